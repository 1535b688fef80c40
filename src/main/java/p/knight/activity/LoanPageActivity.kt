/*
 * Shows a loan offer screen. It fetches the user's limit, fills the screen from the returned risk
 * data, lets a seek bar choose a share of that limit, and submits the chosen amount as an order.
 * loadData starts the fetch, and the riskControlInfo observer stores the fee, amount and days
 * before calling updateAmounts, which the seek bar also drives. The apply button sends
 * selectedAmount, and submitResult opens the result screen on success.
 */
package p.knight.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.viewModelScope
import app.knight.R
import app.task.BaseViewModel
import app.task.CreateOrderCoroutine
import app.task.getUserLimit
import app.ui.binding.BaseLoanDetailBinding
import utils.ViewClickUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import p.knight.BaseApp
import p.knight.base.BaseActivity
import p.knight.network.model.RiskControlInfo
import p.knight.network.response.BaseResponse
import java.text.DecimalFormat

@SuppressLint("SetTextI18n")
class LoanPageActivity : BaseActivity<BaseViewModel, BaseLoanDetailBinding>() {
    private var originationFee = DEFAULT_VALUE.toDouble()
    private var amount = DEFAULT_VALUE.toDouble()
    private var days = DEFAULT_VALUE
    private var selectedAmount = DEFAULT_VALUE.toDouble()
    /**
     * Counts limit fetches started by loadData, which refuses to start another once this is above
     * zero.
     */
    private var retryCount = DEFAULT_VALUE
    private val intFormat = DecimalFormat("#,###")
    private val amountFormat = DecimalFormat("#,###.00")

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId() = R.layout.activity_loan_page

    override fun observeViewModel() {
        // The loading indicator is hidden for both outcomes; a missing response is treated as a
        // failure.
        viewModel.submitResult.observe(this) { response: BaseResponse<Any>? ->
            hideLoading()
            if (response?.success == true) {
                BaseApp.trackEvent("android_loan", "mlbsf1")
                startActivity(Intent(this, LoanResultActivity::class.java))
                finish()
            } else {
                ToastUtils.showShort(response?.message ?: "Loan application failed")
            }
        }

        viewModel.riskControlInfo.observe(this) { response: BaseResponse<RiskControlInfo?>? ->
            if (response?.success == true) {
                hideLoading()
                val result = response.result
                originationFee = result?.originationFee ?: DEFAULT_VALUE.toDouble()
                amount = result?.amount ?: DEFAULT_VALUE.toDouble()
                days = result?.days ?: DEFAULT_VALUE
                // A zero amount or zero fee is treated as bad data and sends the user back to
                // MainActivity.
                if (amount != DEFAULT_VALUE.toDouble() && originationFee != DEFAULT_VALUE.toDouble()) {
                    // The minimum is 30% of the limit, the same value updateAmounts gives at
                    // progress 0; for example, an amount of 10000 shows 3,000.
                    binding.tvMinAmount.text = intFormat.format(amount * 3 / 10)
                    binding.tvMaxAmount.text =
                        intFormat.format(amount)
                    binding.tvDueDate.text = viewModel.riskControlInfo.value?.result?.dueDate ?: ""
                    binding.tvDays.text = "$days Days"
                    // For terms of 30 days or less, the origination fee row is shown struck
                    // through, and updateAmounts fills in its text.
                    if (days <= 30) {
                        binding.tvOriginationFeeTitle.visibility = View.VISIBLE
                        binding.tvOriginationFee.visibility = View.VISIBLE
                        binding.vOriginationFee.visibility = View.VISIBLE
                        binding.tvOriginationFee.paint.flags =
                            binding.tvOriginationFee.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    // Recomputes the figures for the current seek bar position; until now they
                    // were computed from zero values.
                    updateAmounts(binding.sbAmount.progress)
                } else {
                    ToastUtils.showShort("Data error, please obtain the quota again.")
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            } else {
                loadData()
            }
        }
    }

    override fun loadData() {
        // After the first launch this count is 1, so a second call, such as the one from a failed
        // riskControlInfo response, returns to MainActivity instead of fetching again.
        if (retryCount > DEFAULT_VALUE) {
            ToastUtils.showShort("Network connection failed, please check the network and try again.")
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } else {
            showLoading()
            val model = viewModel
            // The fetch runs on the IO dispatcher, and its result arrives through the
            // riskControlInfo observer.
            model.viewModelScope.launch(Dispatchers.IO) { model.getUserLimit() }
            retryCount++
        }
    }

    override fun bindClickListeners() {
        binding.sbAmount.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                updateAmounts(binding.sbAmount.progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        // Clicks are throttled to one per 600 ms
        ViewClickUtils.clickWithDelay(binding.tvApplyNow, 600L) { _: View ->
            showLoading()
            val model = viewModel
            // Sent as a Double's string form, for example "7000.0".
            val amountText = selectedAmount.toString()
            model.viewModelScope.launch(Dispatchers.IO) { CreateOrderCoroutine.run(model, amountText) }
        }
    }

    private fun updateAmounts(progress: Int) {
        // Each progress step adds 10% of the limit on top of a 30% base; for example, an amount of
        // 10000 at progress 4 gives 10000 * 7 / 10 = 7000.
        selectedAmount = (amount * (3 + progress).toDouble() / 10)
        binding.tvLoanAmount.text =
            "Ksh " + intFormat.format(selectedAmount)
        // originationFee is a percentage, so 7000 at a fee of 5 gives 350.
        val feeAmount = selectedAmount * originationFee / 100
        binding.tvServiceFee.text = "Ksh " + amountFormat.format(feeAmount)
        // For terms over 30 days the fee is added on top: the user receives 7000.00 and repays
        // 7350.00. For shorter terms the fee is deducted up front: the user receives 6650.00 and
        // repays 7000.00.
        if (days > 30) {
            binding.tvReceivedAmount.text = "Ksh " + amountFormat.format(selectedAmount)
            binding.tvRepaymentAmount.text =
                "Ksh " + amountFormat.format(selectedAmount + feeAmount)
        } else {
            // The struck-through figure uses the fee rate plus 3 points; for example, 7000 * 8 /
            // 100 = 560.00.
            binding.tvOriginationFee.text = "Ksh " + amountFormat.format(
                selectedAmount * (originationFee + 3) / 100
            )
            binding.tvReceivedAmount.text =
                "Ksh " + amountFormat.format(selectedAmount - feeAmount)
            binding.tvRepaymentAmount.text = "Ksh " + amountFormat.format(selectedAmount)
        }
    }
}
