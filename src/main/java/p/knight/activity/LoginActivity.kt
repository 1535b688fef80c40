/*
 * A two-step login screen: the same widgets are shown or hidden to switch between a phone-only
 * step and a password step, then the credentials go to the view model and the result decides where
 * to navigate. The visibility of tvRegister serves as the step flag: visible means the phone step,
 * gone means the password step. loginMode comes from the launch intent and decides whether back
 * leaves the screen or collapses the form. The login runs on the IO dispatcher, and the
 * tokenResult observer re-enables the button, saves the phone and opens the next screen before
 * finishing.
 */
package p.knight.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.knight.R
import app.ui.binding.BaseLoginBinding
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listener.LogoLongClickListener
import p.knight.BaseApp
import p.knight.base.BaseActivity
import utils.ViewClickUtils
import app.task.BaseViewModel
import app.task.login

class LoginActivity : BaseActivity<BaseViewModel, BaseLoginBinding>() {

    /**
     * When true, back always leaves the screen instead of returning to the phone step; it is set
     * in bindClickListeners and replaced on each onNewIntent.
     */
    private var loginMode: Boolean = false
    /**
     * Read once on first access; a missing extra leaves the phone field empty.
     */
    private val initialPhone by lazy { intent.getStringExtra("extra_phone") ?: "" }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun observeViewModel() {
        viewModel.tokenResult.observe(this) { response ->
            hideLoading()
            // Undoes the disable from the submit branch so a failed login can be retried.
            binding.tvEnter.isEnabled = true
            if (response != null && response.success) {
                // Stores whatever the field holds when the response arrives.
                val phone = binding.etPhone.text.toString()
                val editor = BaseApp.instance.getSharedPreferences("knight_config", Context.MODE_PRIVATE).edit()
                // commit writes synchronously, so the phone is saved before finish.
                editor.putString("phone", phone).commit()
                BaseApp.trackEvent("android_login", "rfmfk5")
                // Only an explicit true opens the order screen; false or a null result goes to
                // MainActivity.
                if (response.result?.orders_status == true) {
                    OrderActivity.OrderLauncher.start(this, null)
                } else {
                    startActivity(Intent(this, MainActivity::class.java))
                }
                finish()
            } else {
                // A null response or a missing message falls back to the generic text.
                ToastUtils.showShort(response?.message ?: "Login failed")
            }
        }
    }

    @SuppressLint("SdCardPath")
    override fun bindClickListeners() {
        loginMode = intent.getBooleanExtra("extra_is_login", false)
        ViewClickUtils.clickWithDelay(binding.ivBack, 600L) {
            onBackPressed()
        }
        ViewClickUtils.clickWithDelay(binding.tvRegister, 600L) {
            RegisterActivity.RegisterLauncher.start(this, binding.etPhone.text.toString().trim(), true)
        }

        binding.ivLogo.setOnLongClickListener(LogoLongClickListener(this))

        // The first tap reveals the password form, later taps submit the login
        ViewClickUtils.clickWithDelay(binding.tvEnter, 600L) {
            if (binding.tvRegister.visibility == View.VISIBLE) {
                binding.ivBack.visibility = View.VISIBLE
                binding.etPassword.visibility = View.VISIBLE
                binding.tvOperation.visibility = View.VISIBLE
                binding.tvRegister.visibility = View.GONE
            } else {
                // Checks run in order (consent, phone, password), and the first failure shows its
                // toast and stops.
                if (!binding.cbLogin.isChecked) {
                    ToastUtils.showShort("Please read and agree to the Privacy Policy and Terms of Service")
                    return@clickWithDelay
                }
                val phone = binding.etPhone.text
                if (phone.trim().isEmpty()) {
                    ToastUtils.showShort("please enter your phone number")
                    return@clickWithDelay
                }
                val password = binding.etPassword.text
                if (password.trim().isEmpty()) {
                    ToastUtils.showShort("please enter your password")
                    return@clickWithDelay
                }
                showLoading()
                // Stays disabled until the observer fires, which blocks duplicate submits.
                binding.tvEnter.isEnabled = false
                val model = viewModel
                // Whitespace-only input was already rejected above, so the trimmed values are
                // non-empty.
                val phoneNumber = binding.etPhone.text.trim().toString()
                val pwd = binding.etPassword.text.trim().toString()
                // The result comes back through tokenResult, not from this call.
                model.viewModelScope.launch(Dispatchers.IO) {
                    model.login(phoneNumber, pwd)
                }
            }
        }
        ViewClickUtils.clickWithDelay(binding.tvOperation, 600L) {
            RegisterActivity.RegisterLauncher.start(this, binding.etPhone.text.toString().trim(), false)
        }
        binding.etPhone.setText(initialPhone)
        ViewClickUtils.clickWithDelay(binding.tvTerms, 600L) {
            WebActivity.Navigator.start(this)
        }
    }

    override fun loadData() {
    }

    override fun onBackPressed() {
        // Otherwise it reverses the four visibility changes made by the first tap on tvEnter.
        if (binding.tvRegister.visibility == View.VISIBLE || loginMode) {
            super.onBackPressed()
        } else {
            binding.ivBack.visibility = View.GONE
            binding.etPassword.visibility = View.GONE
            binding.tvOperation.visibility = View.GONE
            binding.tvRegister.visibility = View.VISIBLE
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the flag is taken from the new intent; the phone field keeps its current text.
        loginMode = intent?.getBooleanExtra("extra_is_login", false) ?: false
        if (loginMode) {
            binding.etPassword.visibility = View.VISIBLE
            binding.tvOperation.visibility = View.VISIBLE
            binding.tvRegister.visibility = View.GONE
        }
    }

    object LoginLauncher {
        /**
         * The extras written here are the ones read by initialPhone and loginMode.
         */
        fun start(context: RegisterActivity, phone: String, isLogin: Boolean) {
            val intent = Intent(context, LoginActivity::class.java).apply {
                putExtra("extra_phone", phone)
                putExtra("extra_is_login", isLogin)
            }
            context.startActivity(intent)
        }
    }

}
