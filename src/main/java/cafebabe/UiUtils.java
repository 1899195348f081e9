package cafebabe;

import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Layout helpers for dialogs and lists, on LayoutSizeUtil's grid.
 */
public final class UiUtils {
    private UiUtils() {
    }

    /** Dialog width of the grid (see LayoutSizeUtil.applyWindowLayout), centred. */
    public static void setDialogLayout(Window window) {
        if (window != null) {
            LayoutSizeUtil.applyWindowLayout(window, window.getContext(), 0);
        }
    }

    public static void updateLayoutMargin(View view, int offset, int type) {
        LayoutSizeUtil.setMarginsAlt(view, offset, type);
    }

    /** Side padding of the grid's margins. */
    public static void adaptView(View view) {
        LayoutSizeUtil.setPaddingDefault(view);
    }

    /** Adapter position of the first visible item, -1 when there is none or the layout is unknown. */
    public static int findFirstVisiblePosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView == null ? null : recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int first = -1;
            for (int position : ((StaggeredGridLayoutManager) manager).findFirstVisibleItemPositions(null)) {
                if (position >= 0 && (first < 0 || position < first)) {
                    first = position;
                }
            }
            return first;
        }
        return -1;
    }

    /** Adapter position of the last visible item, -1 when there is none or the layout is unknown. */
    public static int findLastVisiblePosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView == null ? null : recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            int last = -1;
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        return -1;
    }
}
