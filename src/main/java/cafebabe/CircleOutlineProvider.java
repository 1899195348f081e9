/*
 * Gives a view an oval outline spanning its full width and height, with the stored int alpha cast
 * to float; a null view or outline leaves the outline untouched.
 */
package cafebabe;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class CircleOutlineProvider extends ViewOutlineProvider {
    public int alpha;

    public CircleOutlineProvider(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (view != null && outline != null) {
            outline.setOval(0, 0, view.getWidth(), view.getHeight());
            outline.setAlpha((float) this.alpha);
        }
    }
}
