package cafebabe;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Plugin answers routed through handleDeleteResult.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginNotifierTest {
    /** The plugin's answer to an authorization event goes back to its caller, not into a device delete. */
    @Test
    public void authEventResultIsPassedToCaller() {
        JSONObject request = new JSONObject();
        request.put("functionName", "handleAuthEvent");
        final int[] code = {0};
        PluginNotifier.getInstance().handleDeleteResult(2000, request, (errorCode, msg, data) -> code[0] = errorCode);
        assertEquals(2000, code[0]);
    }
}
