/*
 * Shows the seconds left on the registration screen's send-code button for one minute, then
 * restores the button's original text and enables it; nothing counts until start() is called.
 */
package app.timer;

import android.os.CountDownTimer;

import p.knight.activity.RegisterActivity;

/**
 * Counts down on the send-code button after each SMS reply; the button, disabled when the code was
 * requested, comes back enabled when the minute is over.
 */
public final class SmsCountDownTimer extends CountDownTimer {
    public final RegisterActivity activity;
    // The button's own word, put back when the countdown ends.
    public final CharSequence buttonText;

    @Override
    public void onTick(long millisUntilFinished) {
        // With 42500 ms left the button shows "42s".
        activity.getBinding().tvSendSmsCode.setText((millisUntilFinished / 1000L) + "s");
    }

    @Override
    public void onFinish() {
        activity.getBinding().tvSendSmsCode.setText(buttonText);
        activity.getBinding().tvSendSmsCode.setEnabled(true);
    }

    public SmsCountDownTimer(RegisterActivity registerActivity) {
        // One minute in 1000 ms ticks.
        super(60000L, 1000L);
        this.activity = registerActivity;
        // The text is read at construction, so the timer must be created before any tick changes
        // it, or the restored word would be a seconds label.
        this.buttonText = registerActivity.getBinding().tvSendSmsCode.getText();
    }
}
