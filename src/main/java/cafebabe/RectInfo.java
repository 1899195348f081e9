/*
 * Holds a RectF with an int type and an enabled flag that starts false.
 */
package cafebabe;

import android.graphics.RectF;

/**
 * 长方形信息
 */
public final class RectInfo {
    public RectF rect;
    public int type;
    public boolean enabled;

    public RectInfo(RectF rect, int type) {
        this.rect = rect;
        this.type = type;
    }
}
