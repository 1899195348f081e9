package cafebabe;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import java.util.List;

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

    /**
     * Enables or disables each given view; null views are skipped.
     */
    public static void setViewsEnabled(boolean isEnabled, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setEnabled(isEnabled);
            }
        }
    }

    /**
     * Enables or disables every view in the list; null views are skipped.
     */
    public static void setViewListEnabled(boolean isEnabled, List<View> views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setEnabled(isEnabled);
            }
        }
    }
}
