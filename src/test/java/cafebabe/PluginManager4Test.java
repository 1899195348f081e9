package cafebabe;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Results of one plugin info query.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginManager4Test {
    /** A late success after the timeout result is not reported a second time. */
    @Test
    public void lateResultAfterTimeoutIsNotReported() {
        List<Integer> codes = new ArrayList<>();
        PluginManager4.PluginInfoQuery query = new PluginManager4.PluginInfoQuery("ZZ99",
                new PluginInfoTableManager(), new Handler(Looper.getMainLooper()), new ArrayList<>(),
                (errorCode, msg, obj) -> codes.add(errorCode));
        query.onTimeout();
        query.processCallbackResult(1005, "", null);
        assertEquals(List.of(1006), codes);
    }
}
