/*
 * Shows the current loan order and lets the user submit a repayment amount. The order comes from
 * the "extra_order" intent extra or from viewModel.getOrderInfo(), which also runs on every
 * onResume; the orderInfo observer stores each successful reply in order and redraws it through
 * showOrderInfo(). A successful reply with no order means the loan is paid, so the screen goes to
 * MainActivity. Pay Now is disabled when a repayment is sent and enabled again when submitResult
 * replies, and two tab buttons switch between a popup panel and the HTML help text loaded by
 * loadData().
 */
package p.knight.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.Html
import android.view.View
import app.knight.R
import utils.ViewClickUtils
import com.blankj.utilcode.util.ToastUtils
import app.ui.binding.RepaymentBindingBase
import p.knight.BaseApp
import p.knight.base.BaseActivity
import p.knight.network.model.OrderInfo
import app.task.BaseViewModel
import java.text.DecimalFormat

/**
 * 还款页面
 */
class RepayActivity : BaseActivity<BaseViewModel, RepaymentBindingBase>() {

    companion object {

        const val INITIAL_FLAG = 0

    }

    //金额格式化
    private val amountFormat = DecimalFormat("#,###.00")

    //订单信息
    private var order: OrderInfo? = null

    override fun observeViewModel() {

        // Carries the HTML requested by getConfigInfo("knight_repay") in loadData(); a null value
        // keeps the text already shown.
        viewModel.configValue.observe(this) {
            if (it == null) return@observe
            binding.tvPayBillNumberHtml.text = Html.fromHtml(it)
        }

        viewModel.submitResult.observe(this) {
            // Pay Now comes back on every reply, so a failed repayment can be retried.
            binding.tvPayNow.isEnabled = true

            if (it?.success == true) {
                BaseApp.trackEvent("android_repayment", "h43u40")
            }
        }

        // Hides the dialog before the success check, so a failed refresh does not leave the
        // loading dialog open.
        viewModel.orderInfo.observe(this) {
            hideLoading()

            //失败了
            if (it?.success != true) return@observe

            if (it.result?.orders == null) {
                ToastUtils.showShort("Repayment completed")
                //订单信息为空表示还款成功
                startActivity(Intent(this@RepayActivity, MainActivity::class.java))
                // Finishing keeps Back from returning to a paid-off order.
                finish()
                return@observe
            }

            // Replaces the order from the intent extra with the server's copy.
            order = it.result?.orders
            showOrderInfo()
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_repay

    override fun shouldTintStatusBar(): Boolean = false

    override fun loadData() {
        viewModel.getConfigInfo("knight_repay")
    }

    override fun bindClickListeners() {

        //展开提示面板
        ViewClickUtils.clickWithDelay(binding.tvPopup, 10) {
            // Shows the popup panel, hides the HTML help and swaps the two tab styles; the
            // tvPayBillNumber handler below does the reverse.
            binding.clPopup.visibility = View.VISIBLE
            binding.tvPayBillNumberHtml.visibility = View.GONE
            binding.tvPayBillNumber.setBackgroundResource(R.drawable.bg_conor_e5e5e5_white)
            binding.tvPayBillNumber.setTextColor(resources.getColor(R.color.color_666666))
            binding.tvPopup.setBackgroundResource(R.drawable.bg_conor_a78960_5)
            binding.tvPopup.setTextColor(resources.getColor(R.color.white))
        }

        //打开帮助界面
        ViewClickUtils.clickWithDelay(binding.tvPayBillNumber, 10) {
            binding.clPopup.visibility = View.GONE
            binding.tvPayBillNumberHtml.visibility = View.VISIBLE
            binding.tvPayBillNumber.setBackgroundResource(R.drawable.bg_conor_a78960_5)
            binding.tvPayBillNumber.setTextColor(resources.getColor(R.color.white))
            binding.tvPopup.setBackgroundResource(R.drawable.bg_conor_e5e5e5_white)
            binding.tvPopup.setTextColor(resources.getColor(R.color.color_666666))
        }

        //立即还款
        ViewClickUtils.clickWithDelay(binding.tvPayNow, 10_000) {
            val amountText = binding.etRepaymentAmount.text
            // A leading zero is refused, so "0" and "050" both show the toast and nothing is sent.
            if (amountText.isEmpty() || amountText.startsWith("0")) {
                ToastUtils.showShort("Please enter the correct repayment amount")
                return@clickWithDelay
            }
            //提示信息
            ToastUtils.showShort("Please pay attention to the pop-up window")
            //提交还款
            binding.tvPayNow.isEnabled = false

            //开始去还款
            val amount = amountText.toString()
            // The amount is sent as the typed text, with no number parsing here.
            viewModel.repay(amount)

        }

        //刷新订单
        ViewClickUtils.clickWithDelay(binding.tvRefresh, 600) {
            // Pairs with the hideLoading() call in the orderInfo observer.
            showLoading()
            viewModel.getOrderInfo()
        }

        // With no extra, the order is fetched behind the loading dialog; showOrderInfo() then
        // returns at once and redraws when the reply arrives.
        order = intent.getParcelableExtra("extra_order")

        if (order == null) {
            showLoading()
            viewModel.getOrderInfo()
        }
        showOrderInfo()

    }

    @SuppressLint("SetTextI18n")
    private fun showOrderInfo() {
        // A null order leaves every field as it was.
        val info = order ?: return
        // The "#,###.00" pattern groups thousands and keeps two decimals, so 1234.5 shows as "Ksh
        // 1,234.50".
        binding.tvOutstandingBalance.text = "Ksh ${amountFormat.format(info.totalAmount)}"
        binding.tvPeriod.text = info.statusName()
        binding.tvLoanNo.text = info.ordersCode
        binding.tvDueTime.text = info.endTime
        // toInt() drops the fraction, so 1234.99 is prefilled as "1234"; a total below 1 is
        // prefilled as "1", since the Pay Now check refuses "0".
        binding.etRepaymentAmount.setText(info.totalAmount.toInt().coerceAtLeast(1).toString())
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen comes to the front, the first start included, so the order
        // shown is soon replaced by fresh server data; no loading dialog is shown for this
        // request.
        viewModel.getOrderInfo()
    }
}
