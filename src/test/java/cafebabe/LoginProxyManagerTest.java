package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * With no shop login handler, the shop's sign-in goes through the app's account handler and logs in with its own
 * tokens: an account reply without any Rt, At or AuthCode tells nobody anything, while a failed account login
 * reaches the pending caller (a non-numeric code as -1), goes back to the account handler and leaves the user
 * logged out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginProxyManagerTest {
    /** Records what the shop asks of the account handler and what reaches the caller. */
    private static class Recorder implements DeviceServiceHandler, RequestCallback3<String> {
        final List<String> events = new ArrayList<>();
        ResultCallback13 listener;

        public boolean isConnected() { return false; }
        public void sendMessage(String code, String msg) { events.add("sent " + code + " " + msg); }
        public void init(Context context) { events.add("init"); }
        public void register(ResultCallback13 callback) { listener = callback; }
        public void release() { events.add("release"); }
        public void onError(int code, String msg) { events.add("error " + code + " " + msg); }
        public void onSuccess(String result) { events.add("success " + result); }
    }

    @After
    public void forgetTheLogin() {
        LoginManager2.setLoginImp(null);
    }

    @Test
    public void accountFailureReachesTheCallerAndTokenlessRepliesAreIgnored() {
        Recorder account = new Recorder();
        Recorder caller = new Recorder();
        LoginManager3 shopLogin = new LoginManager3();
        shopLogin.setLoginProvider(new LoginProxyManager(null, account));
        Context context = RuntimeEnvironment.getApplication();

        LoginManager2.requestAccountInfo(context, caller);
        assertEquals(Collections.singletonList("init"), account.events);
        account.listener.onData(Collections.singletonMap("Rt", ""), null);
        account.listener.onData(null, null);
        assertEquals(Collections.emptyList(), caller.events);
        assertFalse(LoginManager2.isLoggedIn(context));

        account.listener.onStatus("6003", "user canceled");
        assertEquals(Collections.singletonList("error 6003 user canceled"), caller.events);
        assertEquals("sent 6003 user canceled", account.events.get(1));
        assertFalse(LoginManager2.isLoggedIn(context));

        LoginManager2.requestAccountInfo(context, caller);
        account.listener.onStatus("E12", "expired");
        assertEquals("error -1 expired", caller.events.get(1));
    }
}
