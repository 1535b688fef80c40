/*
 * Loan result screen with two back controls, the ivBack icon and the tvBack text. Both open the
 * order screen through OrderActivity.OrderLauncher. Each click is registered through
 * ViewClickUtils.clickWithDelay with 600L; the view-model and data hooks are empty.
 */
package p.knight.activity;

import kotlin.Unit;

import android.view.View;

import app.ui.binding.BaseResultBinding;

import kotlin.jvm.internal.Lambda;

import p.knight.base.BaseActivity;

import utils.ViewClickUtils;

import app.task.BaseViewModel;

/**
 * 借款结果页
 */
public final class LoanResultActivity extends BaseActivity<BaseViewModel, BaseResultBinding> {

    @Override
    public final void initView() {
        // The handlers are inner classes so they can pass the enclosing activity as the launch
        // context.
        ViewClickUtils.clickWithDelay(getBinding().ivBack, 600L, new IvBackClickHandler());
        ViewClickUtils.clickWithDelay(getBinding().tvBack, 600L, new TvBackClickHandler());
    }

    @Override
    public final int getLayoutId() {
        return app.knight.R.layout.activity_loan_result;
    }

    @Override
    public final void observeViewModel() {
    }

    @Override
    public final void loadData() {
    }

    private final class IvBackClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {

        IvBackClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View it) {
            // Passes null as the second argument; TvBackClickHandler makes the identical call, so
            // both controls behave the same.
            OrderActivity.OrderLauncher.start(LoanResultActivity.this, null);
        }

    }

    private final class TvBackClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {

        TvBackClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(View it) {
            OrderActivity.OrderLauncher.start(LoanResultActivity.this, null);
        }

    }

    public static final int DEFAULT_CODE = 0;

}
