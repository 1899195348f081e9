/*
 * Wraps one optional exception view: the constructor wires retry taps to it, and the two methods
 * switch its visibility.
 */
package cafebabe;

import android.content.Context;
import android.view.View;

/**
 * Shows or hides a page's exception (load failed) view; tapping the shown view retries.
 */
public class StateHelper {
    public final Context context;

    public final View exceptionView;

    public StateHelper(Context context, View exceptionView, View.OnClickListener retryListener) {
        this.context = context;
        this.exceptionView = exceptionView;
        // A null view makes every method here a no-op.
        if (exceptionView != null) {
            exceptionView.setOnClickListener(retryListener);
        }
    }

    public void showException() {
        if (exceptionView != null) {
            exceptionView.setVisibility(View.VISIBLE);
        }
    }

    public void hideException() {
        if (exceptionView != null) {
            // GONE also frees the view's layout space, unlike INVISIBLE.
            exceptionView.setVisibility(View.GONE);
        }
    }
}
