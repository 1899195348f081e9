/*
 * Robolectric test of AirConditionerControlFactory.ToggleClickListener. The listener is attached
 * to a SwitchControlButton that starts unselected. The first click must select the button and the
 * second must clear it again. This shows the listener flips the current state rather than always
 * setting one value.
 */
package cafebabe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.app.devicecontrol.view.dynamicview.SwitchControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Tapping the power switch toggles its shown selection.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AirConditionerControlFactoryTest {
    @Test
    public void tapTogglesSelection() {
        // The button is built with key "switch" and an empty CharacteristicInfo, enough for the
        // listener to act on.
        SwitchControlButton button = new SwitchControlButton(RuntimeEnvironment.getApplication(), "switch",
            new CharacteristicInfo(), 0, 0);
        // Starting unselected makes the outcome of the first tap known.
        button.setSelected(false);
        AirConditionerControlFactory.ToggleClickListener listener =
            new AirConditionerControlFactory.ToggleClickListener(button, "on");

        listener.onClick(button);
        assertTrue(button.isSelected());

        // The second tap must undo the first, so a listener that only ever selects would fail
        // here.
        listener.onClick(button);
        assertFalse(button.isSelected());
    }
}
