/*
 * onChanged reads nothing from the posted value, so a null or failed result hides the activity's
 * loading just as a successful one does.
 */
package listener;

import androidx.lifecycle.Observer;

import p.knight.activity.RetainCapitalActivity;

/** actionResult is posted once the region lists have loaded: the loading shown by loadData ends. */
public final class ActionResultObserver implements Observer<Object> {

    public final RetainCapitalActivity activity;

    public ActionResultObserver(RetainCapitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object result) {
        activity.hideLoading();
    }
}
