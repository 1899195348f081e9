/*
 * Checks that disconnect answers a request that sendRequest queued and that never got a reply, by
 * passing -1 to its callback.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;

import com.huawei.iotplatform.appcommon.homebase.ble.advble.NetConfigCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A request still waiting when the link is closed gets a result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleConnectionManagerTest {
    @Test
    public void disconnectFailsPendingRequest() {
        // The manager runs its work on the main looper.
        BleConnectionManager manager = new BleConnectionManager(Looper.getMainLooper());
        // A GATT endpoint wired to the manager's own endpoint callback is installed directly, so
        // sendRequest has a link to send on.
        manager.advBleEndPoint = new BleGattManager(RuntimeEnvironment.getApplication(), manager.endPointCallback, null);
        List<Integer> codes = new ArrayList<>();
        // The command carries the single byte 1, and the lambda records each result code.
        manager.sendRequest(new NetConfigCommand((byte) 1), (code, result) -> codes.add(code));

        // Closing the link must answer the request that is still waiting.
        manager.disconnect("", false);

        // A single -1 shows that the request got a result exactly once.
        assertEquals(Collections.singletonList(-1), codes);
    }
}
