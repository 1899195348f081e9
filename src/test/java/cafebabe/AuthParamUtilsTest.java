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
 * A session body that parses to no JSON object, and a failed auth-code request, are both answered
 * with -1 instead of a crash or silence.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthParamUtilsTest {
    @Test
    public void nullSessionBodyReportsFailure() {
        final List<Integer> codes = new ArrayList<>();
        AuthParamUtils.handleSessionResponse(200, "null", (errorCode, msg, result) -> codes.add(errorCode));

        assertEquals(Collections.singletonList(-1), codes);
    }

    @Test
    public void failedAuthCodeReportsFailure() {
        final List<Integer> codes = new ArrayList<>();
        AuthParamUtils.onAuthCodeResult(null, "", (errorCode, msg, result) -> codes.add(errorCode), 1,
            "getHmsCode fail", "");

        assertEquals(Collections.singletonList(-1), codes);
    }
}
