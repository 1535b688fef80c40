/*
 * Launch screen that gates the app on privacy-agreement consent, stored as "agreement_consent" in
 * the "knight_config" preferences. Without consent it reveals the embedded agreement dialog. Its
 * cancel button kills the process; its confirm button saves consent and then requests
 * READ_PHONE_STATE. When consent is already saved, the permission request starts at once.
 * PermissionGranted and PermissionDenied receive this activity. launchLoginPage opens
 * LoginActivity and finishes the splash.
 */
package p.knight.activity;

import kotlin.Unit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.AgreementBindingBase;

import callback.PermissionDenied;
import callback.PermissionGranted;

import kotlin.jvm.internal.Lambda;

import p.knight.BaseApp;
import p.knight.base.BaseActivity;

import utils.ViewClickUtils;

import app.task.BaseViewModel;

/**
 * 启动页
 */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseActivity<BaseViewModel, AgreementBindingBase> {

    @Override
    public final void initView() {
        SharedPreferences config = BaseApp.getInstance().getSharedPreferences("knight_config", Context.MODE_PRIVATE);
        // Defaults to false, so a first launch or cleared app data shows the dialog.
        boolean consent = config.getBoolean("agreement_consent", false);
        if (!consent) {
            // 获取隐私协议页同意状态，没有同意前，弹出弹窗；
            getBinding().agreementDialog.getRoot().setVisibility(View.VISIBLE);
            TextView btnCancel = getBinding().agreementDialog.btnCancel;
            ViewClickUtils.clickWithDelay(btnCancel, 600L, DisagreeClickHandler.INSTANCE);
            TextView btnConfirm = getBinding().agreementDialog.btnConfirm;
            ViewClickUtils.clickWithDelay(btnConfirm, 600L, new ConfirmClickHandler());
        } else {
            // Same request the confirm handler makes, so both paths end at the same permission
            // callbacks.
            ViewClickUtils.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, new PermissionGranted(this), new PermissionDenied(this));
        }
    }

    @Override
    public final int getLayoutId() {
        return app.knight.R.layout.activity_splash;
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void loadData() {
    }

    public static final int DEFAULT_CODE = 0;

    /**
     * Static helper that takes the activity explicitly and passes an empty phone and a false login
     * flag as extras; finish() keeps Back from returning to the splash.
     */
    public static final void launchLoginPage(SplashActivity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("extra_phone", "");
        intent.putExtra("extra_is_login", false);
        activity.startActivity(intent);
        // 打开登录界面，销毁当前界面
        activity.finish();
    }

    private final class ConfirmClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {

        ConfirmClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View it) {
            SharedPreferences.Editor edit = BaseApp.getInstance().getSharedPreferences("knight_config", Context.MODE_PRIVATE).edit();
            // commit() writes synchronously, so consent is stored before the permission request
            // below starts.
            edit.putBoolean("agreement_consent", true).commit();
            ViewClickUtils.requestPermissions(SplashActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, new PermissionGranted(SplashActivity.this), new PermissionDenied(SplashActivity.this));
        }

    }

}
