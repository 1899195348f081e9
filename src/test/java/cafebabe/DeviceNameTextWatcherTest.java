package cafebabe;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A device name over 48 UTF-8 bytes is cut back to whole characters: when the cut falls inside a
 * four-byte character, that character is dropped, with no replacement character left behind.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceNameTextWatcherTest {
    @Test
    public void cutInsideFourByteCharacterDropsIt() {
        StringBuilder ascii = new StringBuilder();
        for (int i = 0; i < 45; i++) {
            ascii.append('a');
        }
        String name = ascii + "\uD83D\uDE00" + "bc";
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setText(name);
        new DeviceNameTextWatcher(null).truncateToByteLimit(editText, name);
        assertEquals(ascii.toString(), editText.getText().toString());
    }
}
