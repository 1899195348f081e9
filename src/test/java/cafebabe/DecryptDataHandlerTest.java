/*
 * Drives DecryptDataHandler.handleCall with a decryptData request whose keyName is RSA2048 and
 * records every answer in a list, so the test can check both how many answers arrive and which
 * kind they are.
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
 * A decrypt call naming an unsupported algorithm is answered with a failure, not with success and empty text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DecryptDataHandlerTest {
    @Test
    public void unsupportedAlgorithmIsAnsweredWithFailure() {
        // Collects one "success code" or "failure code" entry per callback invocation; a second
        // answer of either kind would make the size check fail.
        final List<String> answers = new ArrayList<>();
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

        new DecryptDataHandler().handleCall("decryptData", "{\"keyName\":\"RSA2048\",\"data\":\"0A0B\"}", callback);

        assertEquals(1, answers.size());
        // -1111 is the failure code the handler is expected to pass on.
        assertEquals("failure -1111", answers.get(0));
    }
}
