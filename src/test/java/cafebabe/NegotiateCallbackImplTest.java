package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.iotplatform.security.pin.openapi.exception.NegotiateException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The PIN negotiation result is passed on to the negotiation listener.
 */
@RunWith(RobolectricTestRunner.class)
public class NegotiateCallbackImplTest {
    /** A failed negotiation without a session key reports its own result code. */
    @Test
    public void failureWithoutKeyReportsItsResultCode() {
        final int[] reported = {0};
        NegotiateCallbackImpl impl = new NegotiateCallbackImpl(new NegotiateListener() {
            @Override
            public void onDataReady(JSONObject request) {
            }

            @Override
            public void onKeyReady(AesKeyHolder aesKeyHolder) {
            }

            @Override
            public void onError(NegotiateException exception) {
                reported[0] = exception.getReturnCode();
            }
        });
        impl.onPinResult("session-1", null, 5, null);
        assertEquals(5, reported[0]);
    }
}
