package cafebabe;

import static org.junit.Assert.assertEquals;

import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The show-password box: ticking it shows the text as a visible password of the text class.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordVisibilityListener2Test {
    @Test
    public void tickedBoxKeepsTextClass() {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        new PasswordVisibilityListener2(edit).onCheckedChanged(new CheckBox(RuntimeEnvironment.getApplication()), true);

        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, edit.getInputType());
    }
}
