/*
 * Routes a cell click by the cell's type string to the listener registered for that type.
 * Listeners must be registered before clicks arrive. A click on a cell whose type has no listener
 * is logged and dropped.
 */
package cafebabe;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Click service of a page: hands a cell's click to the listener registered for the cell's type.
 */
public class ClickHandlerRegistry implements ClickHandler {
    private static final String TAG = "ClickHandlerRegistry";

    private final Map<String, ViewActionListener> listeners = new HashMap<>();

    public void register(String type, ViewActionListener listener) {
        // A null type or listener is ignored; registering a type again replaces its earlier
        // listener.
        if (type != null && listener != null) {
            listeners.put(type, listener);
        }
    }

    @Override
    public void onItemClick(View view, BaseViewHolder2 cell) {
        if (cell == null) {
            return;
        }
        ViewActionListener listener = listeners.get(cell.type);
        if (listener == null) {
            AppLog.log(TAG, "no click listener for " + cell.type);
            return;
        }
        listener.onAction(view, cell);
    }
}
