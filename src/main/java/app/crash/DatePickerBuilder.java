/*
 * Builds, but does not show, an AlertDialog holding three NumberPicker wheels, so the caller must
 * show dialog itself. Year and month changes call refresh(), which resizes the day wheel, and the
 * Confirm button reads all three wheels at the moment it is tapped.
 */
package app.crash;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * A date dialog of three wheels (year, month 1-12, day). Confirm hands the chosen date to the
 * listener; refresh() fits the day wheel to the chosen year and month.
 */
public final class DatePickerBuilder {

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int dayOfMonth);
    }

    public final NumberPicker yearPicker;
    public final NumberPicker monthPicker;
    public final NumberPicker dayPicker;
    public final AlertDialog dialog;

    public DatePickerBuilder(Context context, OnDateSelectedListener listener) {
        yearPicker = new NumberPicker(context);
        yearPicker.setMinValue(1900);
        // The upper year is read once here, so a dialog kept past New Year does not offer the new
        // year.
        yearPicker.setMaxValue(Calendar.getInstance().get(Calendar.YEAR));
        monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        dayPicker = new NumberPicker(context);
        dayPicker.setMinValue(1);
        // Only year and month listen, because changing the day never alters the month length and
        // so needs no refresh.
        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> refresh();
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);
        // Called before the dialog exists so the day wheel already has its maximum when it is
        // first shown.
        refresh();

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (NumberPicker picker : new NumberPicker[]{yearPicker, monthPicker, dayPicker}) {
            // Blocking descendant focus keeps each wheel's inner text field from taking focus, so
            // values change by scrolling rather than typing.
            picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            // Zero width with weight 1 splits the row into three equal columns.
            wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        // Month reaches the listener as 1-12, not Calendar's 0-11; Cancel has no listener, so it
        // only dismisses.
        dialog = new AlertDialog.Builder(context)
                .setView(wheels)
                .setPositiveButton("Confirm", (shown, which) -> listener.onDateSelected(
                        yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue()))
                .setNegativeButton("Cancel", null)
                .create();
    }

    /** Sets the day wheel to the length of the chosen month; a day past its end moves to the last. */
    public void refresh() {
        Calendar month = Calendar.getInstance();
        month.clear();
        // Calendar months count from 0, so month 2 becomes 1 (February), and clear() first drops
        // the current time fields; for 2024 the maximum is 29, for 2023 it is 28.
        month.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        dayPicker.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
