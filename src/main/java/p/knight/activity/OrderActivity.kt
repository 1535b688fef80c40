/*
 * Shows one loan order's outstanding balance, status, code and due time, and lets the user move on
 * to repayment. The order comes first from the launching intent's "extra_order", then is replaced
 * by each successful viewModel.orderInfo reply, which is requested on every onResume and on
 * refresh taps. When a reply succeeds but carries no orders, the screen hands over to MainActivity
 * and finishes. A start-side drawer, which opens only through its button, offers home, contact,
 * logout and account cancellation.
 */
package p.knight.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.viewModelScope
import app.knight.R
import app.task.BaseViewModel
import app.task.AccountCancellationCoroutine
import app.ui.binding.BaseRepayBinding
import utils.ViewClickUtils
import app.ui.dialog.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import p.knight.base.BaseActivity
import p.knight.network.model.OrderInfo
import java.text.DecimalFormat

class OrderActivity : BaseActivity<BaseViewModel, BaseRepayBinding>() {

  /**
   * Null until the intent extra or a successful reply supplies an order; bindOrderInfo and the
   * repay button both read it.
   */
  private var orderInfo: OrderInfo? = null
  /**
   * Groups only the whole part of the amount in thousands; the fraction is added back from the raw
   * text in bindOrderInfo.
   */
  private var amountFormat = DecimalFormat("#,###")

  override fun getLayoutId(): Int = R.layout.activity_order

  override fun observeViewModel() {
    viewModel.orderInfo.observe(this) {
      hideLoading()
      // A failed or null reply only hides loading, so the order already shown stays on screen.
      if (it?.success == true) {
        if (it.result?.orders != null) {
          orderInfo = it.result?.orders
          bindOrderInfo()
        } else {
          // A successful reply without orders means there is no open order to show here.
          startActivity(Intent(this, MainActivity::class.java))
          finish()
        }
      }
    }
  }

  override fun bindClickListeners() {
    /// Remove swipe gesture to open drawer
    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    ViewClickUtils.clickWithDelay(binding.ivDrawer, 600L) {
      binding.drawerLayout.openDrawer(Gravity.START)
    }
    /// home
    ViewClickUtils.clickWithDelay(binding.settingDrawer.tvHome, 600L) {
      // Home is this screen, so the entry only closes the drawer.
      closeDrawerIfOpen(this)
    }
    /// contact us
    ViewClickUtils.clickWithDelay(binding.settingDrawer.tvContact, 600L) {
      closeDrawerIfOpen(this@OrderActivity)
      startActivity(Intent(this@OrderActivity, CustomerActivity::class.java))
    }
    /// logout
    ViewClickUtils.clickWithDelay(binding.settingDrawer.tvLogout, 600L) {
      closeDrawerIfOpen(this@OrderActivity)
      logout()
    }
    /// account cancellation
    ViewClickUtils.clickWithDelay(binding.settingDrawer.tvAccountCancellation, 600L) {
      closeDrawerIfOpen(this@OrderActivity)
      ConfirmDialog(
        this@OrderActivity,
        "Account cancellation",
        "Are you sure to cancel your account?",
        "confirm", "cancel"
      ) {
        if (it) {
          // The cancellation request runs on the IO dispatcher in viewModelScope, tied to the view
          // model rather than the click. logout() is then called at once on the calling thread.
          viewModel.viewModelScope.launch(Dispatchers.IO) {
            AccountCancellationCoroutine.run(viewModel)
          }
          logout()
        }
      }.show()
    }
    /// refresh
    ViewClickUtils.clickWithDelay(binding.tvRefresh, 600L) {
      showLoading()
      viewModel.getOrderInfo()
    }
    /// repay
    ViewClickUtils.clickWithDelay(binding.tvRepay, 600L) {
      // A local copy lets the null check smart-cast, which the mutable property itself would not
      // allow.
      val localInfo = orderInfo
      if (localInfo != null) {
        val intent = Intent(this@OrderActivity, RepayActivity::class.java)
        intent.putExtra("extra_order", localInfo)
        startActivity(intent)
      } else {
        showLoading()
        viewModel.getOrderInfo()
      }
    }

    // init
    orderInfo = intent.getParcelableExtra("extra_order")
    // Loading shows only when no order was passed in; the observer hides it once the fetch from
    // onResume replies.
    if (orderInfo == null) {
      showLoading()
    }
    bindOrderInfo()
  }

  override fun loadData() {
  }

  override fun isBackEnabled(): Boolean = false

  @SuppressLint("SetTextI18n")
  private fun bindOrderInfo() {
    // Nothing is drawn until an order is known.
    val localInfo = orderInfo ?: return
    val amountText = localInfo.totalAmount.toString()
    // For a total whose text is 1234.5, i is 4, decimal is ".5" and the integer 1234 formats as
    // "1,234", giving "Ksh 1,234.5".
    val i = amountText.indexOf(".")
    val decimal = amountText.substring(startIndex = i)
    binding.tvOutstandingBalance.text = "Ksh " + amountFormat.format(localInfo.totalAmount.toInt()) + decimal
    binding.tvPeriod.text = localInfo.statusName()
    binding.tvLoanNo.text = localInfo.ordersCode
    binding.tvDueTime.text = localInfo.endTime
  }

  override fun onResume() {
    super.onResume()
    // Refetching on each resume keeps the screen current after returning from RepayActivity or
    // CustomerActivity.
    viewModel.getOrderInfo()
  }

  /**
   * 用于启动订单界面
   *
   */
  object OrderLauncher {
    @JvmStatic
    fun start(context: BaseActivity<*, *>, orderInfo: OrderInfo?) {
      val intent = Intent(context, OrderActivity::class.java)
      intent.putExtra("extra_order", orderInfo)
      context.startActivity(intent)
    }
  }

  companion object {
    const val DEFAULT_INDEX = 0

    /**
     * Takes the activity explicitly because the companion has no instance; only the start-side
     * drawer is checked and closed.
     */
    fun closeDrawerIfOpen(activity: OrderActivity) {
      if (activity.binding.drawerLayout.isDrawerOpen(Gravity.START)) {
        activity.binding.drawerLayout.closeDrawer(Gravity.START)
      }
    }
  }
}
