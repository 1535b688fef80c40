/*
 * Counts one hour in one-second ticks for UploadWaitDialog, showing elapsed time as mm:ss and
 * finishing the dialog's activity at the end.
 */
package app.ui.dialog;

import android.os.CountDownTimer;

import app.ui.binding.DialogUploadWaitBinding;

public final class WaitCountDownTimer extends CountDownTimer {
    public final UploadWaitDialog dialog;

    @Override
    public void onFinish() {
        this.dialog.activity.finish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Seconds elapsed since the one-hour countdown started
        long second = (3600000L - millisUntilFinished) / 1000L;
        // For example, 3,475,000 ms left gives 125 s elapsed, shown as 02:05.
        long min = second / 60;
        long sec = second % 60;
        String time = String.format("%02d:%02d", min, sec);
        ((DialogUploadWaitBinding) dialog.getBinding()).tvTime.setText("Please wait " + time);
    }

    public WaitCountDownTimer(UploadWaitDialog uploadWaitDialog) {
        super(3600000L, 1000L);
        this.dialog = uploadWaitDialog;
    }
}
