package cafebabe;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An Environment skill with an empty device list counts as having no non-small device instead of
 * crashing room card creation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardViewFactoryTest {
    @Test
    public void emptyDeviceListGivesFalse() {
        HomeSkillExecutor skill = new HomeSkillExecutor();
        skill.setDevices(new ArrayList<>());

        assertFalse(CardViewFactory.hasNonSmallDevice(skill));
    }
}
