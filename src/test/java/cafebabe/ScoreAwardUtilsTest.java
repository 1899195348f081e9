package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A template id that ends the action string is read whole.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScoreAwardUtilsTest {
    @Test
    public void templateIdAtEndOfActionIsParsed() {
        assertEquals("12345", ScoreAwardUtils.parseTemplateId("hilink://scene/add?from=score&templateId=12345"));
    }
}
