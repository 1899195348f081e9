package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A call whose JSON lacks the parameter type is answered as not supported instead of throwing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncHttpParameterHandlerTest {
    @Test
    public void missingTypeIsAnsweredNotSupported() {
        List<Integer> failures = new ArrayList<>();
        PluginCallback callback = new PluginCallback() {
            @Override
            public void onSuccess(int code, String msg, String object) {
            }

            @Override
            public void onFailure(int code, String msg, String object) {
                failures.add(code);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };

        new SyncHttpParameterHandler().handleCall("syncHttpParameters", "{\"httpParameterAction\":\"get\"}", callback);

        List<Integer> expected = new ArrayList<>();
        expected.add(-1000);
        assertEquals(expected, failures);
    }
}
