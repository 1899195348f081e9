package cafebabe;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A failed switch-status request still answers the caller, with an empty string.
 */
@RunWith(RobolectricTestRunner.class)
public class VipSwitchCallbackTest {
    @Test
    public void failedRequestAnswersEmptyString() {
        List<Object> results = new ArrayList<>();
        new VipSwitchCallback(MusicVipChecker.getInstance(), results::add).onRequestFailure(-1, null);

        assertEquals(Collections.singletonList(""), results);
    }
}
