/*
 * Shows the customer-service contact page as HTML in tvHtml. initView renders an HTML string
 * cached in the "knight_config" preferences when one is present; otherwise it shows loading and
 * asks the view model for the "knight_contact" config. observeViewModel wires the view model's
 * config LiveData to ContactResultHandler, which hides loading and then renders the result or
 * shows a toast.
 */
package p.knight.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;

import androidx.lifecycle.LiveData;

import app.ui.binding.BaseTitleBinding;

import p.knight.BaseApp;
import p.knight.base.BaseActivity;

import app.task.BaseViewModel;

/**
 * 联系客服
 */
public final class CustomerActivity extends BaseActivity<BaseViewModel, BaseTitleBinding> {

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void initView() {
        getBinding().titleBinding.tvTitleName.setText("Contact customer service");
        SharedPreferences config = BaseApp.getInstance().getSharedPreferences("knight_config", Context.MODE_PRIVATE);
        String code = config.getString("code_knight_contact", "");
        // An empty stored string counts as missing, so the request runs.
        if (code != null && code.length() > 0) {
            getBinding().tvHtml.setText(Html.fromHtml(code));
        } else {
            showLoading();
            getViewModel().getConfigInfo("knight_contact");
        }
    }

    @Override
    public final void observeViewModel() {
        LiveData configValue = getViewModel().getConfigValue();
        ContactResultHandler handler = new ContactResultHandler(this);
        // Observation is bound to this activity's lifecycle, so results stop arriving once it is
        // destroyed.
        configValue.observe(this, new ContactObserver(handler));
    }

    @Override
    public final int getLayoutId() {
        return app.knight.R.layout.activity_customer;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void loadData() {
    }

}
