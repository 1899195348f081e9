/*
 * Feeds the same net-info object to one handler twice and counts how many times a stub
 * PluginCallback receives onSuccess.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A net-info round answers its plug-in once: a later data-changed event after the answer was sent
 * does not send another success.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceNetInfoHandlerTest {
    @Test
    public void roundAnswersOnlyOnce() {
        // A one-element array lets the anonymous callback raise the count, because a captured
        // local must be effectively final.
        int[] successes = new int[1];
        PluginCallback callback = new PluginCallback() {
            @Override
            public void onSuccess(int code, String msg, String object) {
                successes[0]++;
            }

            @Override
            public void onFailure(int code, String msg, String object) {
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };
        DeviceNetInfoHandler handler = new DeviceNetInfoHandler();
        JSONObject netInfo = new JSONObject();
        // One device, "dev1", with the value "-40" is enough for a reply.
        netInfo.put("dev1", "-40");
        handler.callbackNetInfo(netInfo, callback, true);
        // The second call stands for a data-changed event that comes after the answer. On the same
        // handler it must not reach onSuccess again, so the count stays at 1.
        handler.callbackNetInfo(netInfo, callback, true);
        assertEquals(1, successes[0]);
    }
}
