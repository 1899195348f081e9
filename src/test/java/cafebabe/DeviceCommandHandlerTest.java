package cafebabe;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A guest-strategy call always answers its caller: a request that succeeds without a response body is reported as
 * a failure rather than left unanswered.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceCommandHandlerTest {
    @Test
    public void successWithoutResponseIsReportedAsFailure() {
        List<String> answers = new ArrayList<>();
        DeviceCommandHandler handler = new DeviceCommandHandler();
        handler.callback = new PluginCallback() {
            @Override
            public void onSuccess(int code, String msg, String object) {
                answers.add("success " + code);
            }

            @Override
            public void onFailure(int code, String msg, String object) {
                answers.add("failure " + code + " " + msg);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };

        handler.onRequestSuccess(200, null);

        assertEquals(List.of("failure 200 operation failure"), answers);
    }
}
