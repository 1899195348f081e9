/*
 * Passes a reply that has a code but no "result" key to syncRecommendedMusicList and records each
 * error code its callback receives.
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
 * A recommendation reply without a "result" list reports failure instead of never answering.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeakerPlayHelperTest {
    @Test
    public void replyWithoutResultReportsFailure() {
        final List<Integer> codes = new ArrayList<>();
        SpeakerPlayHelper.syncRecommendedMusicList("{\"code\":0}", "dev1", "owner",
            (errorCode, msg, response) -> codes.add(errorCode));

        // A single -1 means one failure answer; an empty list would mean the caller was never
        // answered.
        assertEquals(Collections.singletonList(-1), codes);
    }
}
