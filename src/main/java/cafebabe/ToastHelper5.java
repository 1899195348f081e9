package cafebabe;

import android.content.Context;
import android.widget.Toast;

/**
 * The store pages' toast helper: ToastHelper's main-thread toasts, also from plain text.
 */
public class ToastHelper5 extends ToastHelper {
    private static final ToastHelper5 INSTANCE = new ToastHelper5();

    public static ToastHelper5 getInstance() {
        return INSTANCE;
    }

    /** A short toast of the given text. */
    public void showToast(Context context, String text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }
}
