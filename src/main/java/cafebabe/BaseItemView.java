package cafebabe;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binds a page cell to its item view for the Tangram engine. In optimized mode a view that already
 * shows the same cell is not bound again.
 */
public class BaseItemView {
    public boolean optimizedMode;

    public final Map<View, BaseViewHolder2> boundCells = new WeakHashMap<>();

    public void setOptimizedMode(boolean optimizedMode) {
        this.optimizedMode = optimizedMode;
    }

    /**
     * Records the cell's position and tells a listening view that the cell was set and bound.
     */
    public void onBindItem(View itemView, BaseViewHolder2 baseViewHolder, int position) {
        if (itemView == null || baseViewHolder == null) {
            return;
        }
        if (optimizedMode && boundCells.get(itemView) == baseViewHolder && baseViewHolder.position == position) {
            return;
        }
        baseViewHolder.position = position;
        boundCells.put(itemView, baseViewHolder);
        if (itemView instanceof LoadStateListener) {
            ((LoadStateListener) itemView).onLoadStarted2(baseViewHolder);
            ((LoadStateListener) itemView).onLoadFailed(baseViewHolder);
        }
    }
}
