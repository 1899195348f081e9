/*
 * Builds the response handler with a null first argument and a listener that records each error
 * code, then reports a failed result whose two strings are both empty.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A failed pin command with no reply data still reaches the listener with its error code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeakPinResponseHandlerTest {
    @Test
    public void failedSendWithEmptyDataNotifiesListener() {
        final List<Integer> codes = new ArrayList<>();
        SpeakPinResponseHandler handler = new SpeakPinResponseHandler(null, new ConfigListener() {
            @Override
            public void onResponse(String responseData, int errorCode) {
                codes.add(errorCode);
            }
        });

        // Code -1 with empty strings is a failure with no reply data at all to parse.
        handler.onResult(-1, "", "");

        // One recorded -1 shows the listener was called once and got the error code unchanged.
        assertEquals(Collections.singletonList(-1), codes);
    }
}
