/*
 * Calls InquiryDevicesHandler.handleCall for getVoiceDevicesInfo with an empty JSON object as its
 * arguments. Each callback answer is recorded as text, so the test can assert both how many
 * answers came and what kind they were.
 */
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
 * A device inquiry whose arguments carry no service id is answered with a failure instead of no answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InquiryDevicesHandlerTest {
    @Test
    public void missingServiceIdIsAnsweredWithFailure() {
        final List<String> answers = new ArrayList<>();
        // The handler is called directly in the same process, so asBinder can return null.
        PluginCallback callback = new PluginCallback() {
            @Override
            public void onSuccess(int code, String msg, String object) {
                answers.add("success " + code);
            }

            @Override
            public void onFailure(int code, String msg, String object) {
                answers.add("failure " + code);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        };

        new InquiryDevicesHandler().handleCall("getVoiceDevicesInfo", "{}", callback);

        // Exactly one entry shows the handler neither stayed silent nor answered twice, and -1004
        // is the failure code expected.
        assertEquals(1, answers.size());
        assertEquals("failure -1004", answers.get(0));
    }
}
