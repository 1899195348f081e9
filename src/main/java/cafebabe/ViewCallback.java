/*
 * Declares callbacks for drawing to a canvas, measuring, and laying out a view group.
 */
package cafebabe;

import android.graphics.Canvas;

public interface ViewCallback {
    void draw(Canvas canvas);

    void onMeasure(int i, int i2);

    void onViewGroupLayout(boolean z, int i, int i2, int i3, int i4);
}
