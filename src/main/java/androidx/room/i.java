/*
 * A Runnable that dispatches on a selector to one of several tasks built from two untyped
 * references, c and b. The largest, case 1, sends a one-time install event. It reads a
 * per-application timestamp from shared preferences and builds the request body from attribution
 * identifiers, the anonymous device id and the limit-usage flag. It adds the install referrer when
 * one exists and posts the body to the application's activities path. Only a send that happens
 * while no time is stored and returns no error stores the current time, so later runs skip
 * sending. The other cases log a purchase for a billing client version, show a login button
 * tooltip from an AppSettings result, invoke the object in c, or pass both references to static
 * helpers. Cases 1, 3 and 4 run inside CrashShieldHandler guards, so their failures go to
 * handleThrowable rather than being thrown.
 */
package androidx.room;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.widget.LoginButton;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import app.dialog.AppSettings;
import app.dialog.Logger;
import app.dialog.Utility;

import java.util.Arrays;

import com.facebook.FacebookException;
import com.facebook.LoggingBehavior;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.internal.AppEventsLoggerUtility;
import com.facebook.internal.AttributionIdentifiers;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.iap.InAppPurchaseUtils;

public final class i implements Runnable {
    // Selects which call run() makes.
    public final int a;
    /**
     * First object for the selected case, such as the context, the object invoked in case 2, or
     * the login button.
     */
    public final Object c;
    /**
     * Second object, such as the application id, the settings result or the context.
     */
    public final Object b;

    public i(Object obj, Object obj2, int i) {
        this.a = i;
        this.c = obj;
        this.b = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                // The query-callback lambda of QueryInterceptorDatabase is private in Room 2.6.1: no public call does it.
                return;
            case 1:
                Context applicationContext = (Context) this.c;
                String applicationId = (String) this.b;
                FacebookSdk sdk = FacebookSdk.INSTANCE;
                Intrinsics.checkNotNullParameter(applicationContext, "$applicationContext");
                Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                FacebookSdk sdkInstance = FacebookSdk.INSTANCE;
                sdkInstance.getClass();
                // Checked against the SDK singleton; when it reports crashing, the whole install
                // send is skipped for this run.
                if (!CrashShieldHandler.isObjectCrashing(sdkInstance)) {
                    try {
                        try {
                            AttributionIdentifiers defaultAttribution = AttributionIdentifiers.f;
                            AttributionIdentifiers attribution = AttributionIdentifiers.Companion.getAttributionIdentifiers(applicationContext);
                            // Mode 0 is Context.MODE_PRIVATE. The key is the application id with
                            // "ping" appended, so id "123" reads "123ping", and an absent key
                            // yields 0.
                            SharedPreferences preferences = applicationContext.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                            String pingKey = applicationId + "ping";
                            long previousPingTime = preferences.getLong(pingKey, 0);
                            JSONObject publishParams;
                            try {
                                publishParams = AppEventsLoggerUtility.getJSONObjectForGraphAPICall(AppEventsLoggerUtility.GraphAPIActivityType.MOBILE_INSTALL_EVENT, attribution, AppEventsLoggerImpl.Companion.getAnonymousAppDeviceGUID(applicationContext), FacebookSdk.getLimitEventAndDataUsage(applicationContext), applicationContext);
                            } catch (JSONException e) {
                                // Wrapped as FacebookException, this is caught by the Exception handler below, so
                                // nothing is stored and a later run tries again.
                                throw new FacebookException("An error occurred while publishing install.", e);
                            }
                            String loggerTag = AppEventsLogger.TAG;
                            String installReferrer = AppEventsLogger.Companion.getInstallReferrer();
                            if (installReferrer != null) {
                                publishParams.put("install_referrer", installReferrer);
                            }
                            // For application id "123" this yields "123/activities", the path the
                            // POST goes to.
                            String activityPath = String.format("%s/activities", Arrays.copyOf(new Object[]{applicationId}, 1));
                            Intrinsics.checkNotNullExpressionValue(activityPath, "format(format, *args)");
                            FacebookSdk.graphRequestCreator.getClass();
                            String requestTag = GraphRequest.TAG;
                            // Built with a null access token and a null callback. The request is
                            // created on every run, but the short-circuit && below only executes
                            // it while no time is stored.
                            GraphRequest postRequest = GraphRequest.Companion.newPostRequest(null, activityPath, publishParams, null);
                            // Record the first successful install ping
                            if (previousPingTime == 0 && postRequest.executeAndWait().error == null) {
                                // apply writes the timestamp asynchronously, and a non-zero value
                                // makes every later run skip the request.
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putLong(pingKey, System.currentTimeMillis());
                                editor.apply();
                                Logger.Companion logger = Logger.Companion;
                                LoggingBehavior behavior = LoggingBehavior.APP_EVENTS;
                                String tag = FacebookSdk.TAG;
                                Intrinsics.checkNotNullExpressionValue(tag, "TAG");
                                Logger.Companion.log(behavior, tag, "MOBILE_APP_INSTALL has been logged");
                            }
                        } catch (Exception e) {
                            // Exceptions end the case silently; only Errors and other
                            // non-Exception throwables reach the outer handler.
                            Utility utility = Utility.INSTANCE;
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(sdkInstance, th);
                    }
                }
                return;
            case 2:
                com.facebook.f_2.a_2 callback = (com.facebook.f_2.a_2) this.c;
                com.facebook.i owner = (com.facebook.i) this.b;
                int code = com.facebook.i.i;
                // Both references are null-checked here, though only the object in c is then
                // invoked.
                Intrinsics.checkNotNullParameter(callback, "$callback");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((com.facebook.f_2.b_2) callback).a();
                return;
            case 3:
                InAppPurchaseUtils.BillingClientVersion billingClientVersion = (InAppPurchaseUtils.BillingClientVersion) this.c;
                Context context = (Context) this.b;
                InAppPurchaseAutoLogger autoLogger = InAppPurchaseAutoLogger.INSTANCE;
                // The shield is keyed on the InAppPurchaseAutoLogger class; when it reports
                // crashing, no purchase is logged.
                if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseAutoLogger.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(billingClientVersion, "$billingClientVersion");
                        Intrinsics.checkNotNullParameter(context, "$context");
                        String packageName = context.getPackageName();
                        Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
                        // The purchase is logged under this app's own package name.
                        autoLogger.logPurchase(billingClientVersion, packageName);
                        return;
                    } catch (Throwable th2) {
                        CrashShieldHandler.handleThrowable(InAppPurchaseAutoLogger.class, th2);
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                LoginButton button = (LoginButton) this.c;
                AppSettings result = (AppSettings) this.b;
                int buttonCode = LoginButton.z;
                Intrinsics.checkNotNullParameter(button, "this$0");
                // A null result, or isObjectCrashing reporting true for the button, skips the update
                // entirely.
                if (!CrashShieldHandler.isObjectCrashing(button) && result != null) {
                    try {
                        // The tooltip shows only when the settings enable it and the button's
                        // visibility is 0, View.VISIBLE, so an invisible or gone button gets
                        // nothing.
                        if (result.nuxEnabled && button.getVisibility() == 0) {
                            button.displayToolTip(result.nuxContent);
                        }
                        return;
                    } catch (Throwable th3) {
                        CrashShieldHandler.handleThrowable(button, th3);
                        return;
                    }
                } else {
                    return;
                }
            case 5:
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) this.c, (DrmSessionEventListener) this.b);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) this.c, (String) this.b);
                return;
        }
    }
}
