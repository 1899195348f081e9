package cafebabe;

import android.content.Context;

/**
 * A popup menu that its page closes, and whose dialog it re-sizes when the window changes.
 */
public interface PopupMenuController {
    void dismissPopup();

    void updateDialogWindow(Context context);
}
