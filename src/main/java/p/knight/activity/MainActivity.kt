/*
 * Drives the home screen from two view-model streams. onResume asks for the order info, whose
 * reply either leaves for the order screen or records perfect_status and chooses between the
 * next-apply notice and Apply Now. Apply Now opens the personal form until perfect_status is 1. An
 * OK result from that form starts the risk-control polling, whose final reply opens the loan page
 * or shows the message.
 */
package p.knight.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.viewModelScope
import app.knight.R
import app.task.AccountCancellationCoroutine
import app.task.BaseViewModel
import app.ui.binding.BaseHomeBinding
import app.ui.dialog.ConfirmDialog
import app.ui.dialog.UploadWaitDialog
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import p.knight.BaseApp
import p.knight.base.BaseActivity
import utils.ViewClickUtils

/**
 * 首页
 */
class MainActivity : BaseActivity<BaseViewModel, BaseHomeBinding>() {

  /**
   * Created on the first OK result from the form and reused after that; cleared in onDestroy.
   */
  private var uploadWaitDialog: UploadWaitDialog? = null

  override fun getLayoutId(): Int = R.layout.activity_main

  @SuppressLint("SetTextI18n")
  override fun observeViewModel() {
    // Observed with this activity as owner, so replies that arrive after it is destroyed are not
    // delivered.
    viewModel.orderInfo.observe(this) {
      binding.tvLoading.visibility = View.GONE
      // A failed reply only hides the loading text. An existing order leaves this screen for
      // the order screen.
      if (it?.success == true) {
        val result = it.result
        // Calling finish after the order screen starts keeps the back button from returning here.
        if (result?.orders != null) {
          OrderActivity.OrderLauncher.start(this, result.orders)
          finish()
          return@observe
        }
        // The login token keeps perfect_status (1 once the personal information is complete), so
        // Apply Now goes straight to the loan page.
        BaseApp.instance.token?.perfect_status = result?.perfect_status ?: DEFAULT_VALUE
        // A refused user may apply again only from next_date on.
        if (result?.is_refused == 1 && !result.next_date.isNullOrEmpty()) {
          binding.tvNextApplyTime.text = "You can apply again after ${result.next_date}"
          binding.tvNextApplyTime.visibility = View.VISIBLE
          binding.tvApplyNow.visibility = View.GONE
        } else {
          // Any other case, including is_refused 1 with an empty next_date, shows Apply Now.
          binding.tvNextApplyTime.visibility = View.GONE
          binding.tvApplyNow.visibility = View.VISIBLE
        }
      }
    }
    viewModel.riskControlInfo.observe(this) {
      // result 0 means the uploaded information is still being assessed: the wait dialog stays
      // and the limit is asked again.
      if (it?.success == true && it.result?.result == DEFAULT_VALUE) {
        // The retry runs in viewModelScope, so it stops when the view model is cleared. Its reply
        // comes back to this same observer.
        viewModel.viewModelScope.launch {
          delay(RISK_CONTROL_RETRY_DELAY)
          viewModel.getRiskControlLimit()
        }
        return@observe
      }
      // Reached for a failed reply or for any result other than 0, null included; both paths close
      // the wait dialog first.
      uploadWaitDialog?.dismiss()
      if (it?.success == true) {
        startActivity(Intent(this, LoanPageActivity::class.java))
      } else {
        ToastUtils.showShort(it?.message ?: "Network connection failed, please check the network and try again.")
      }
    }
  }

  override fun bindClickListeners() {
    /// Remove swipe gesture to open drawer
    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    // Each click handler here uses a 600 ms throttle, so a double tap opens one screen or dialog.
    ViewClickUtils.clickWithDelay(binding.ivDrawer, 600L) {
      binding.drawerLayout.openDrawer(Gravity.START)
    }
    /// home
    ViewClickUtils.clickWithDelay(binding.settingDrawer.tvHome, 600L) {
      closeDrawerIfOpen()
    }
    /// contact us
    ViewClickUtils.clickWithDelay(binding.settingDrawer.tvContact, 600L) {
      closeDrawerIfOpen()
      startActivity(Intent(this, CustomerActivity::class.java))
    }
    /// logout
    ViewClickUtils.clickWithDelay(binding.settingDrawer.tvLogout, 600L) {
      closeDrawerIfOpen()
      logout()
    }
    /// account cancellation
    ViewClickUtils.clickWithDelay(binding.settingDrawer.tvAccountCancellation, 600L) {
      closeDrawerIfOpen()
      ConfirmDialog(
        this,
        "Account cancellation",
        "Are you sure to cancel your account?",
        "confirm", "cancel"
      ) { sure ->
        if (sure) {
          // The cancellation runs on the IO dispatcher while logout goes ahead at once on the main
          // thread, without waiting for the cancellation.
          viewModel.viewModelScope.launch(Dispatchers.IO) {
            AccountCancellationCoroutine.run(viewModel)
          }
          logout()
        }
      }.show()
    }
    /// apply now: the personal information first while it is incomplete, else the loan page
    ViewClickUtils.clickWithDelay(binding.tvApplyNow, 600L) {
      // perfect_status comes from the last order reply, or it is set to 1 after the form returns
      // OK. A missing token counts as incomplete.
      if (BaseApp.instance.token?.perfect_status == PERFECT) {
        startActivity(Intent(this, LoanPageActivity::class.java))
      } else {
        startActivityForResult(Intent(this, RetainCapitalActivity::class.java), REQUEST_PERSONAL_INFO)
      }
    }
  }

  override fun loadData() {
  }

  override fun onResume() {
    super.onResume()
    // Refetches every time the screen returns to the foreground, so a new order moves on to the
    // order screen.
    binding.tvLoading.visibility = View.VISIBLE
    viewModel.getOrderInfo()
  }

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The submitted information is assessed before the loan page opens; the wait dialog shows
    // until the limit arrives and finishes this screen after an hour.
    if (requestCode == REQUEST_PERSONAL_INFO && resultCode == Activity.RESULT_OK) {
      // Set locally at once, so Apply Now skips the form even before the next order reply arrives.
      BaseApp.instance.token?.perfect_status = PERFECT
      if (uploadWaitDialog == null) {
        uploadWaitDialog = UploadWaitDialog(this)
      }
      uploadWaitDialog?.show()
      viewModel.getRiskControlLimit()
    }
  }

  override fun onDestroy() {
    // Dismissing here also cancels the dialog's timer, so it cannot finish a destroyed screen.
    uploadWaitDialog?.dismiss()
    uploadWaitDialog = null
    super.onDestroy()
  }

  /**
   * Called before each drawer action so the drawer does not stay open over the next screen or
   * dialog.
   */
  private fun closeDrawerIfOpen() {
    if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
      binding.drawerLayout.closeDrawer(Gravity.START)
    }
  }

  companion object {
    /**
     * DEFAULT_VALUE serves both as the fallback perfect_status and as the risk result that means
     * the assessment is still running.
     */
    const val DEFAULT_VALUE = 0
    const val PERFECT = 1
    const val REQUEST_PERSONAL_INFO = 1001
    /**
     * Milliseconds between risk-control polls: one request every five seconds while the result
     * stays 0.
     */
    const val RISK_CONTROL_RETRY_DELAY = 5000L
  }
}
