/*
 * Calls the encryption handler directly with a keyName it does not support and checks, through a
 * callback that logs each answer, that exactly one failure with code -1111 comes back.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The plugin's encryptData call answers a keyName other than AES256-GCM-NoPadding with failure -1111, as
 * decryptData does, not with success and an empty ciphertext.
 */
@RunWith(RobolectricTestRunner.class)
public class EncryptDataHandlerTest {
    /**
     * Each callback call appends its kind and then its code, so one answer leaves two entries
     * here.
     */
    private final List<Object> answers = new ArrayList<>();

    private final PluginCallback callback = new PluginCallback() {
        @Override
        public void onSuccess(int code, String msg, String object) {
            answers.add("success");
            answers.add(code);
        }

        @Override
        public void onFailure(int code, String msg, String object) {
            answers.add("failure");
            answers.add(code);
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    };

    @Test
    public void unsupportedKeyNameFails() {
        new EncryptDataHandler().handleCall("encryptData", "{\"keyName\":\"RSA2048\",\"data\":\"secret\"}", callback);

        // A list equal to failure then -1111 also proves that onSuccess never ran and that
        // onFailure ran only once.
        assertEquals(List.of("failure", -1111), answers);
    }
}
