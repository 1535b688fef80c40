/*
 * Serves both account registration and password reset on one screen, with the mode fixed by the
 * "extra_is_register" flag and the phone field prefilled from "extra_phone". The send-code button
 * requests an SMS whose type depends on the mode. The submit button validates the fields in a
 * fixed order, then calls register or resetPassword on the IO dispatcher. Replies come back
 * through three observed results: submitResult for the SMS, updateResult for registration and
 * saveResult for the reset. An SmsCountDownTimer is created on each SMS reply and cancelled in
 * onDestroy.
 */
package p.knight.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.knight.R
import app.task.BaseViewModel
import app.task.register
import app.task.resetPassword
import app.task.sendSms
import app.timer.SmsCountDownTimer
import app.ui.binding.RegisterBindingBase
import utils.ViewClickUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import p.knight.BaseApp
import p.knight.base.BaseActivity

class RegisterActivity : BaseActivity<BaseViewModel, RegisterBindingBase>() {

    /**
     * Set on each SMS reply, then cancelled and cleared in onDestroy.
     */
    private var countDownTimer: SmsCountDownTimer? = null

    private val phone: String by lazy {
        // Blank when the extra is absent.
        intent.getStringExtra("extra_phone") ?: ""
    }
    private val isRegister: Boolean by lazy {
        // Defaults to false, which puts the screen in password-reset mode.
        intent.getBooleanExtra("extra_is_register", false)
    }

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun observeViewModel() {
        // The countdown starts after every SMS reply, whether the send succeeded or failed;
        // loading is hidden first.
        viewModel.submitResult.observe(this) {
            hideLoading()
            countDownTimer = SmsCountDownTimer(this)
            countDownTimer!!.start()
            if (it?.success == true) {
                ToastUtils.showShort(it.message ?: "sms sent successfully")
            } else {
                ToastUtils.showShort(it?.message ?: "SMS sending failed")
            }
        }
        viewModel.updateResult.observe(this) {
            hideLoading()
            // Re-enabled on every reply, as on login, so a failed submit can be retried.
            binding.tvEnter.isEnabled = true
            if (it?.success == true) {
                // The tracking event is sent only when registration succeeds.
                BaseApp.trackEvent("android_register", "YOUR_EVENT_TOKEN")
                ToastUtils.showShort(it.message ?: "Registered successfully")
                // Switch to the login interface.
                LoginActivity.LoginLauncher.start(this, binding.etPhone.text.toString(), true)
                // Finishing keeps back navigation from the login screen from returning to this
                // form.
                finish()
            } else {
                ToastUtils.showShort(it?.message ?: "Login has failed")
            }
        }
        viewModel.saveResult.observe(this) {
            hideLoading()
            // After a reset, success or failure, the user stays on this screen with the button
            // usable again.
            binding.tvEnter.isEnabled = true
            if (it?.success == true) {
                ToastUtils.showShort(it.message ?: "password reset successfully")
            } else {
                ToastUtils.showShort(it?.message ?: "Password reset failed")
            }
        }
    }

    @SuppressLint("SdCardPath")
    override fun bindClickListeners() {
        ViewClickUtils.clickWithDelay(binding.tvEnter, 600L) {
            // Checks run in order and the first failing one shows its toast and stops. Consent to
            // the policy is required only in register mode.
            if (!binding.cbLogin.isChecked && isRegisterMode()) {
                ToastUtils.showShort("Please read and agree to the Privacy Policy and Terms of Service")
            } else if (binding.etPhone.text.isEmpty()) {
                ToastUtils.showShort("please enter your phone number")
            } else if (binding.etSmsCode.text.isEmpty()) {
                ToastUtils.showShort("please enter verification code")
            } else if (binding.etPassword.text.isEmpty()) {
                ToastUtils.showShort("please enter your password")
            } else if (binding.etConfirmPassword.text.isEmpty()) {
                ToastUtils.showShort("please enter your password again")
            } else if (binding.etConfirmPassword.text.toString() != binding.etPassword.text.toString()) {
                ToastUtils.showShort("two passwords do not match")
            } else {
                showLoading()
                // Disabled until one of the result observers re-enables it, so a second submit
                // cannot start while a request is outstanding.
                binding.tvEnter.isEnabled = false
                if (isRegisterMode()) {
                    val phoneNumber = binding.etPhone.text.trim().toString()
                    val password = binding.etPassword.text.trim().toString()
                    val smsCode = binding.etSmsCode.text.trim().toString()
                    // Registration and reset send the same three trimmed values and differ only in
                    // the call made.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.register(
                            phoneNumber,
                            password,
                            smsCode
                        )
                    }
                } else {
                    val phoneNumber = binding.etPhone.text.trim().toString()
                    val password = binding.etPassword.text.trim().toString()
                    val smsCode = binding.etSmsCode.text.trim().toString()
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.resetPassword(
                            phoneNumber,
                            password,
                            smsCode
                        )
                    }
                }
            }
        }
        binding.etPhone.setText(phone)
        // Opens login with the current phone text, without finishing, so this screen stays on the
        // back stack.
        ViewClickUtils.clickWithDelay(binding.tvOperation, 600L) {
            // Switch to the login interface.
            LoginActivity.LoginLauncher.start(this, binding.etPhone.text.toString().trim().toString(), true)
        }
        ViewClickUtils.clickWithDelay(binding.tvSendSmsCode, 600L) {
            // Trimming first means a phone of only spaces is rejected here.
            if (binding.etPhone.text.trim().isEmpty()) {
                ToastUtils.showShort("please enter your phone number")
            } else {
                // Disabled before the request so repeated taps cannot send several codes while
                // waiting.
                binding.tvSendSmsCode.isEnabled = false
                showLoading()
                val phoneNumber = binding.etPhone.text.trim().toString()
                // An empty type is sent for registration and "resetPwd" for a password reset.
                val type = if (isRegisterMode()) "" else "resetPwd"
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.sendSms(
                        phoneNumber,
                        type
                    )
                }
            }
        }
        // The reset link is shown only in reset mode, while the consent box and protocol row are
        // shown only in register mode.
        binding.tvForgetPassword.visibility = if (isRegisterMode()) View.GONE else View.VISIBLE
        binding.cbLogin.visibility = if (isRegisterMode()) View.VISIBLE else View.GONE
        binding.llProtocol.visibility = if (isRegisterMode()) View.VISIBLE else View.GONE
        binding.tvOperation.text =
            if (isRegisterMode()) "Registered Already? Log in Now →" else "Log in Now →"
        binding.tvEnter.text = if (isRegisterMode()) "Next" else "Confirm"
        ViewClickUtils.clickWithDelay(binding.tvTerms, 600L) {
            // The terms link opens WebActivity.
            WebActivity.Navigator.start(this)
        }
    }

    override fun loadData() {
    }

    override fun onDestroy() {
        // The timer was given this activity, so it is stopped and dropped before the activity is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun isRegisterMode(): Boolean = isRegister


    /**
     * Used to start the registration interface
     *
     */
    object RegisterLauncher {
        /**
         * Only a LoginActivity can launch this screen. The phone and mode travel as extras, which
         * the lazy phone and isRegister properties read.
         */
        fun start(context: LoginActivity, phone: String, isRegister: Boolean) {
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra("extra_phone", phone)
            intent.putExtra("extra_is_register", isRegister)
            context.startActivity(intent)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
