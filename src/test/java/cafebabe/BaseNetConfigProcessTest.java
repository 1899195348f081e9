/*
 * Checks that onConnectFail passes -1 to the connect callback exactly once.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A failed connect reaches the connect callback before the state is reset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseNetConfigProcessTest {
    @Test
    public void connectFailReachesCallback() {
        BaseNetConfigProcess process = new BaseNetConfigProcess();
        List<Integer> codes = new ArrayList<>();
        process.setConnectCallback((code, msg, data) -> codes.add(code));

        // Called directly, without a connect attempt, so the callback set above must still be in
        // place when the failure is handled.
        process.onConnectFail();

        List<Integer> expected = new ArrayList<>();
        expected.add(-1);
        // A list holding a single -1 rules out both no call and a repeated call.
        assertEquals(expected, codes);
    }
}
