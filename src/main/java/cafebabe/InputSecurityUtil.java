package cafebabe;

import android.content.Context;
import android.widget.EditText;

/**
 * Switches a group of password inputs on or off together.
 */
public class InputSecurityUtil {
    public static void setEditTextsEnabled(boolean isEnabled, EditText... editTexts) {
        if (editTexts == null) {
            return;
        }
        for (EditText editText : editTexts) {
            if (editText != null) {
                editText.setEnabled(isEnabled);
            }
        }
    }

    /**
     * A disabled input also loses its long-press menu (copy, paste).
     */
    public static void setEditTextsLongClickable(boolean isLongClickable, Context context, EditText... editTexts) {
        if (editTexts == null) {
            return;
        }
        for (EditText editText : editTexts) {
            if (editText != null) {
                editText.setLongClickable(isLongClickable);
            }
        }
    }
}
