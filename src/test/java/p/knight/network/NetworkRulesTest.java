/*
 * Tests the request rules of p.knight.network against one backend started for the class. call
 * builds a request from the shared retrofit client, passes it to NetFacade.doRequest and records
 * in an Outcome which callback ran. It then pumps the main looper until that callback has run. The
 * tests cover the token header, moving a region id into the path, code 503 reaching onSuccess,
 * other failures reaching onFail with the server's message, and the logout that a rejected token
 * causes. Tests share the backend's users, so each one registers its own phone.
 */
package p.knight.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.LoanBackend;
import io.reactivex.rxjava3.core.Observable;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import p.knight.BaseApp;
import p.knight.activity.LoanResultActivity;
import p.knight.activity.LoginActivity;
import p.knight.network.model.TokenResult;
import p.knight.network.okhttp.INetSubscriber;
import p.knight.network.okhttp.NetFacade;
import p.knight.network.okhttp.NetworkClientManager;
import p.knight.network.request.api.BaseRequestApi;
import p.knight.network.response.BaseResponse;

/** The request rules of p.knight.network, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NetworkRulesTest {

    private static LoanBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = LoanBackend.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** What reached the subscriber: the response (onSuccess) or the message (onFail). */
    private static final class Outcome<T> {
        /**
         * response and failure are set by one callback each, and done is set by both, so the wait
         * ends on either.
         */
        BaseResponse<T> response;
        String failure;
        boolean done;
    }

    private static BaseRequestApi api() {
        return NetworkClientManager.retrofit.create(BaseRequestApi.class);
    }

    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of idling and a 10 ms sleep while the reply comes in on another thread;
        // the last idle runs anything posted after the condition turned true or time ran out.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T> Outcome<T> call(Observable<BaseResponse<T>> request) throws InterruptedException {
        Outcome<T> outcome = new Outcome<>();
        new NetFacade().doRequest(request, new INetSubscriber<T>() {
            @Override
            public void onSuccess(BaseResponse<T> result) {
                outcome.response = result;
                outcome.done = true;
            }

            @Override
            public void onFail(String message, String data) {
                outcome.failure = message;
                outcome.done = true;
            }
        });
        idleUntil(() -> outcome.done);
        // Fails the test if neither callback ran in time.
        assertTrue("no callback", outcome.done);
        return outcome;
    }

    private static TokenResult registerAndLogin(String phone) throws InterruptedException {
        call(api().sendSms(phone, "", "130"));
        // The code comes from the backend's record of the SMS, so register and then login succeed.
        call(api().register(phone, "secret1", backend.lastSmsCode(phone), "130"));
        return call(api().login(phone, "secret1", "130")).response.getResult();
    }

    @Test
    public void tokenHeaderIsSentOnlyOnceATokenIsHeld() throws InterruptedException {
        // With no token held, the request reaches the backend with no token recorded.
        BaseApp.instance.token = null;
        call(api().getAppStatus());
        assertNull(backend.received.get(backend.received.size() - 1).token());

        BaseApp.instance.token = registerAndLogin("0711000001");
        Outcome<?> limit = call(api().getUserLimit());
        // Once the login's token is held, the next request carries exactly that token.
        assertEquals(BaseApp.instance.token.getToken(), backend.received.get(backend.received.size() - 1).token());
        assertTrue(limit.response.getSuccess());
    }

    @Test
    public void regionIdIsMovedIntoThePath() throws InterruptedException {
        Outcome<?> counties = call(api().getSubordinateRegions("101"));
        // The region id ends up as the last segment of the path the backend received, and the
        // reply holds three entries.
        assertEquals("/zxs8/gbo/7uBh/101", backend.received.get(backend.received.size() - 1).path());
        assertEquals(3, ((java.util.List<?>) counties.response.getResult()).size());
    }

    @Test
    public void code503ReachesOnSuccessThoughNotSuccessful() throws InterruptedException {
        // Only the next status reply is 503 "busy"; it reaches onSuccess with code 503, and
        // failure stays null.
        backend.replyNext("/api/app/status", 503, "busy");
        Outcome<?> outcome = call(api().getAppStatus());
        assertNull(outcome.failure);
        assertEquals(503, outcome.response.getCode());
    }

    @Test
    public void otherFailuresReachOnFailWithTheServerMessage() throws InterruptedException {
        registerAndLogin("0711000002");
        Outcome<?> outcome = call(api().login("0711000002", "wrong", "130"));
        // A wrong password reaches onFail with the server's text and no response.
        assertNull(outcome.response);
        assertEquals("Wrong phone number or password", outcome.failure);
    }

    @Test
    public void code510LogsTheCurrentScreenOut() throws InterruptedException {
        BaseApp app = BaseApp.instance;
        // A "stale" token is put both in the preferences and in BaseApp, with a screen open, so
        // the logout can be seen on all three.
        app.getSharedPreferences("knight_config", Context.MODE_PRIVATE).edit().putString("token", "stale").commit();
        app.token = new TokenResult(null, 0, "stale");
        ActivityController<LoanResultActivity> screen = Robolectric.buildActivity(LoanResultActivity.class).setup();

        Outcome<?> outcome = call(api().getOrderInfo());
        // The screen may finish after the callback has run, so the test waits for it separately.
        idleUntil(() -> screen.get().isFinishing());

        assertEquals("you have not logged in", outcome.failure);
        // The logout empties the token preference rather than removing it, so it reads "" and not
        // the null default.
        assertEquals("", app.getSharedPreferences("knight_config", Context.MODE_PRIVATE).getString("token", null));
        assertTrue(screen.get().isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
