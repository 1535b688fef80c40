/*
 * Provides the base for the app's screens. onCreate makes the status bar transparent, rescales
 * display density to a 375-wide layout, inflates the data-binding layout, and builds the ViewModel
 * from the first type argument. It then calls observeViewModel(), bindClickListeners() and
 * loadData() in that order. Each instance registers itself in BaseApp.instance.cache under its
 * simple class name and removes that entry in onDestroy, while onResume and onPause set and clear
 * BaseApp.instance.currentActivity. logout() uses the cache to finish the open screens before it
 * starts LoginActivity.
 */
package p.knight.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.knight.R
import utils.ViewClickUtils
import app.ui.dialog.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.logd
import logging.logi
import p.knight.BaseApp
import p.knight.activity.CustomerActivity
import p.knight.activity.LoginActivity
import app.task.BaseViewModel
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : FragmentActivity() {

    /**
     * Set to this in onCreate.
     */
    protected var currentActivity: BaseActivity<*, *>? = null

    /**
     * Stays 0 until configScreenDisplay() runs, so the rescaling happens once per instance.
     */
    private var density: Float = 0f

    lateinit var binding: DB

    protected lateinit var viewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun observeViewModel()

    abstract fun loadData()

    // The Java screens override initView(), the Kotlin ones bindClickListeners(): the same hook.
    open fun bindClickListeners() = initView()

    open fun initView() {}

    open fun isBackEnabled(): Boolean = true

    /**
     * By default every screen except CustomerActivity gets dark status-bar icons.
     */
    open fun shouldTintStatusBar(): Boolean = this !is CustomerActivity

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        logd("${javaClass.simpleName} -> onCreate()")

        // Runs before super.onCreate and setContentView, so the layout is inflated with the
        // rescaled metrics.
        configScreenDisplay()

        val shouldTintStatusBar = shouldTintStatusBar()
        val sdkVersion = Build.VERSION.SDK_INT
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
        val uiOptions = if (shouldTintStatusBar) {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices get a
            // translucent dark bar (alpha 55) instead.
            if (sdkVersion >= 23) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            } else {
                window.statusBarColor = Color.argb(55, 0, 0, 0)
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView.systemUiVisibility = uiOptions

        super.onCreate(savedInstanceState)
        currentActivity = this

        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        // Reflection needs the concrete screen to extend BaseActivity directly with a real class
        // as the first type argument, or the cast fails; for RepayActivity this gives
        // BaseViewModel.
        viewModel = ViewModelProvider(this).get(
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
        )

        // Observers are attached before bindClickListeners() and loadData() start any requests.
        observeViewModel()

        var statusHeight = 0
        // The system status bar height, or 0 if the dimen is missing; statusPlaceView is sized to
        // it so content sits below the transparent bar.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusHeight = resources.getDimensionPixelSize(resourceId)
        }
        val statusBarPadding = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, statusHeight
        )
        findViewById<View>(R.id.statusPlaceView)?.layoutParams = statusBarPadding

        // The back arrow is optional; screens without ivBack skip this.
        findViewById<View>(R.id.ivBack)?.let {
            ViewClickUtils.clickWithDelay(it, 600) {
                finish()
            }
        }

        bindClickListeners()
        //加载数据
        loadData()

        // Keyed by simple class name, so a second instance of the same screen overwrites the first
        // one's entry.
        BaseApp.instance.cache[javaClass.simpleName] = WeakReference(this)
    }

    //以375宽度为基准适配屏幕密度
    private fun configScreenDisplay() {
        // Changes the application's metrics, so later screens read already-scaled values; each
        // ratio is kept, so the rescaling does not compound. Example: widthPixels 1080 gives
        // density 2.88 and densityDpi 460 (460.8 truncated). A system density of 3 with a
        // scaledDensity of 3.3 gives a scaledDensity of 3.168, which keeps the user's font scale.
        val metrics: DisplayMetrics = BaseApp.instance.resources.displayMetrics
        if (density == 0f) {
            density = metrics.density
            val systemDensity = density
            val systemScallDensity = metrics.scaledDensity
            val targetDensity: Float = metrics.widthPixels / 375f
            val targetScallDensity =
                targetDensity * (systemScallDensity / systemDensity)
            val targetDensityDpi = 160 * targetDensity
            metrics.density = targetDensity
            metrics.scaledDensity = targetScallDensity
            metrics.densityDpi = targetDensityDpi.toInt()
            logi("configScreenDisplay() targetDensity=$targetDensity targetScallDensity=$targetScallDensity targetDensityDpi=$targetDensityDpi")
            val appResources: Resources = resources
            val appDisplayMetrics: DisplayMetrics = appResources.displayMetrics
            appDisplayMetrics.density = targetDensity
            appDisplayMetrics.scaledDensity = targetScallDensity
            appDisplayMetrics.densityDpi = metrics.densityDpi
        }
    }

    fun showLoading() {
        // Created once and reused; onDestroy dismisses it and drops the reference.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        BaseApp.instance.currentActivity = this
    }

    fun logout() {
        // Runs on the main thread; commit() writes the emptied token before any screen is closed.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            //清除token
            val editor = BaseApp.instance.getSharedPreferences("knight_config", Context.MODE_PRIVATE).edit()
            editor.putString("token", "").commit()
            val temp: WeakReference<*>? = BaseApp.instance.cache.values.firstOrNull()
            val currentActivityName = temp?.get()?.javaClass?.simpleName
            if (currentActivityName == LoginActivity::class.java.simpleName) {
                return@launch
            }
            // Finishes every cached screen that is still alive; cleared weak references are
            // skipped.
            for ((_, value) in BaseApp.instance.cache) {
                val activity: Any? = value?.get()
                (activity as? Activity)?.finish()
            }
            val loginIntent = Intent(
                BaseApp.instance, LoginActivity::class.java
            )
            loginIntent.putExtra("extra_is_login", true)
            // Needed because the launch comes from the application context rather than an
            // activity.
            loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            BaseApp.instance.startActivity(loginIntent)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Screens that disable Back ignore it.
        if (isBackEnabled()) {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared on pause, so it is non-null only while a screen is in the foreground.
        BaseApp.instance.currentActivity = null
    }

    override fun onDestroy() {
        super.onDestroy()
        logd("${javaClass.simpleName} -> onDestroy()")
        loadingDialog?.dismiss()
        loadingDialog = null
        // Removes the entry by class name, the same key that onCreate used to add it.
        BaseApp.instance.cache.remove(javaClass.simpleName)
    }

}
