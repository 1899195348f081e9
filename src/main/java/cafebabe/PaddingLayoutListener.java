/*
 * After the view's next global layout, adds DensityUtils4.displayModeA to its left padding and
 * displayModeB to its right padding. The listener unregisters itself first, so the padding grows
 * only once.
 */
package cafebabe;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PaddingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View view;

    public PaddingLayoutListener(View view) {
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View view = this.view;
        view.setPadding(view.getPaddingLeft() + DensityUtils4.displayModeA, this.view.getPaddingTop(),
            this.view.getPaddingRight() + DensityUtils4.displayModeB, this.view.getPaddingBottom());
    }
}
