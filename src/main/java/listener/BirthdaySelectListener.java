/*
 * Writes zero-padded year-month-day text with Locale.US, so the digits stay ASCII in any device
 * locale; for example 2001, 3, 7 becomes 2001-03-07. The month is written as received, with no
 * offset added.
 */
package listener;

import java.util.Locale;

import app.crash.DatePickerBuilder;
import p.knight.activity.RetainCapitalActivity;

/** The birthday picker's callback: writes the chosen date into etBirthday. */
public final class BirthdaySelectListener implements DatePickerBuilder.OnDateSelectedListener {

    public final RetainCapitalActivity activity;

    public BirthdaySelectListener(RetainCapitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {
        activity.getBinding().etBirthday.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month, dayOfMonth));
    }
}
