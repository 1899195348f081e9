package cafebabe;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneNumberTaskTest {
    /** A cloud result that does not parse into a response entity gives an empty list, not a crash. */
    @Test
    public void unparsedResponseGivesEmptyList() {
        assertTrue(new PhoneNumberTask(null).extractPhoneNumbers(null).isEmpty());
    }
}
