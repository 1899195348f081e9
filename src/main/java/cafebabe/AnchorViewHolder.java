/*
 * Wraps one view reference, set once at construction and never changed.
 */
package cafebabe;

import android.view.View;

/**
 * 持有悬浮窗定位所用的锚点视图
 */
public final class AnchorViewHolder {
    public final View anchorView;

    public AnchorViewHolder(View anchorView) {
        this.anchorView = anchorView;
    }
}
