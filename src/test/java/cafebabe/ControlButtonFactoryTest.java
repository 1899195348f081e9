package cafebabe;

import static org.junit.Assert.assertNull;


import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A profile entry whose characteristic has no name is checked like any other and gives no button for a service
 * the factory does not know, instead of a crash.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlButtonFactoryTest {
    @Test
    public void unnamedCharacteristicGivesNoButton() {
        CharacteristicInfo unnamed = new CharacteristicInfo();
        assertNull(new ControlButtonFactory().createButton(RuntimeEnvironment.getApplication(), "fan", unnamed));
    }
}
