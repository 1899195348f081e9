/*
 * A Runnable that, when run, calls performClick() on the View it was constructed with.
 */
package cafebabe;

import android.view.View;

public final class ViewClickRunnable implements Runnable {
    public final View view;

    public ViewClickRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.performClick();
    }
}
