/*
 * Shows a web page in a WebView under a title bar, with a progress bar that tracks loading. The
 * URL and title come from the "extra_url" and "extra_title" intent extras, read lazily by
 * UrlGetter and TitleGetter the first time initView asks for them. loadData configures the WebView
 * settings and installs a WebChromeClient that drives the progress bar, plus SimpleWebViewClient.
 * Navigator.start launches this activity for the privacy policy page.
 */
package p.knight.activity;

import kotlin.LazyKt;
import kotlin.Lazy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ui.binding.WebViewBindingBase;

import logging.LogUtils;
import logging.Logger;

import kotlin.jvm.internal.Lambda;

import p.knight.base.BaseActivity;

import app.task.BaseViewModel;

/**
 * 隐私政策
 */
public final class WebActivity extends BaseActivity<BaseViewModel, WebViewBindingBase> {

    /**
     * Resolved on the first getValue call, not when it is constructed.
     */
    public final Lazy urlLazy;

    public final Lazy titleLazy;

    @Override
    public final boolean shouldTintStatusBar() {
        return false;
    }

    @Override
    public final void initView() {
        // A missing extra yields an empty title and URL rather than null.
        getBinding().titleBar.tvTitleName.setText((String) titleLazy.getValue());
        getBinding().webView.loadUrl((String) urlLazy.getValue());
    }

    @Override
    public final int getLayoutId() {
        return app.knight.R.layout.activity_web;
    }

    @Override
    public final void observeViewModel() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void loadData() {
        WebSettings webSettings = getBinding().webView.getSettings();
        webSettings.setMixedContentMode(0);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(false);
        // Text is scaled to 250 percent of normal.
        webSettings.setTextZoom(250);
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        getBinding().webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public final void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                String message = "网页加载当前进度 --> " + newProgress;
                LogUtils.checkInit();
                Logger logger = LogUtils.logger;
                // The progress message is logged at level 4 only when the logger's configured
                // level is 4 or lower.
                if (4 >= logger.config.level) {
                    logger.log(4, message == null ? "" : message);
                }
                getBinding().progressBar.setProgress(newProgress);
                View progressBar = getBinding().progressBar;
                // Trace: below 100 the inner test yields 1, so visibility is 0 (VISIBLE); at 100
                // it yields 0, so visibility is 8 (GONE), which hides the bar once loading
                // completes.
                progressBar.setVisibility((newProgress != 100 ? 1 : 0) == 0 ? 8 : 0);
            }

            @Override
            public final void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

        });
        getBinding().webView.setWebViewClient(new SimpleWebViewClient());
    }

    public static final int DEFAULT_CODE = 0;

    /**
     * getIntent() is not yet available while the activity is being constructed, so the extras are
     * wrapped in lazy getters instead of being read here.
     */
    public WebActivity() {
        super();
        this.urlLazy = LazyKt.lazy(new UrlGetter());
        this.titleLazy = LazyKt.lazy(new TitleGetter());
    }

    public static final class Navigator {

        /**
         * Opens the fixed privacy-policy URL and title each time; the title's leading spaces reach
         * the title bar unchanged.
         */
        public static void start(BaseActivity context) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("extra_url", "https://www.finance-app.example/PrivacyAgreement.html");
            intent.putExtra("extra_title", "  PRIVACY POLICY");
            context.startActivity(intent);
        }

    }

    private final class UrlGetter extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {

        UrlGetter() {
            super(0);
        }

        @Override
        public final String invoke() {
            // A null extra becomes an empty string, so initView never hands null to loadUrl;
            // TitleGetter below does the same for the title.
            String it = getIntent().getStringExtra("extra_url");
            return it != null ? it : "";
        }

    }

    private final class TitleGetter extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {

        TitleGetter() {
            super(0);
        }

        @Override
        public final String invoke() {
            String it = getIntent().getStringExtra("extra_title");
            return it != null ? it : "";
        }

    }

}
