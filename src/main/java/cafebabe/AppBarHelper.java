package cafebabe;

import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Moves the home page app bar by hand while a card is dragged, because the list does not scroll
 * the bar during a drag.
 */
public class AppBarHelper {
    private static final String TAG = "AppBarHelper";

    /**
     * How far (px) the current drag has pushed the app bar up.
     */
    private static int sAppBarScrollOffset;

    private AppBarHelper() {
    }

    public static void setAppBarScrollOffset(int offset) {
        sAppBarScrollOffset = offset;
    }

    /**
     * Collapses the app bar by unit px from its current offset (verticalOffset, 0 or negative),
     * never beyond its total scroll range.
     */
    public static void scrollBy(AppBarLayout appBarLayout, int unit, int verticalOffset) {
        if (appBarLayout == null) {
            return;
        }
        ViewGroup.LayoutParams params = appBarLayout.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            LogUtil4.warn(true, TAG, "scrollBy app bar is not in a CoordinatorLayout");
            return;
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof AppBarLayout.Behavior)) {
            return;
        }
        int offset = Math.max(verticalOffset - unit, -appBarLayout.getTotalScrollRange());
        ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(offset);
    }

    /**
     * Lets the app bar take the drag's scroll delta first. True once the bar is fully collapsed,
     * or the drag has pushed it by its whole range, so the list has to scroll instead.
     */
    public static boolean isAppBarScrollBlocked(AppBarLayout appBarLayout, int delta, int verticalOffset) {
        if (appBarLayout == null) {
            return true;
        }
        int range = appBarLayout.getTotalScrollRange();
        if (-verticalOffset >= range || sAppBarScrollOffset >= range) {
            return true;
        }
        sAppBarScrollOffset += delta;
        scrollBy(appBarLayout, delta, verticalOffset);
        return false;
    }
}
