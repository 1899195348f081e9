/*
 * Keeps discarded views in per-type piles keyed by slot index, so they can be handed out again
 * instead of inflated. setViewTypeCount must be called first: it creates one SparseArray pile per
 * type and points currentScrapViews at pile 0, and the other methods use these piles directly.
 * clearActiveViews moves active views into piles and trims them, addScrapView adds one view, and
 * getScrapView takes one back from the current pile.
 */
package cafebabe;

import android.util.SparseArray;
import android.view.View;

/**
 * 自建recycler
 */
public class ViewRecycler {
    /**
     * Parallel to activeViewPositions; its length also caps the size of each pile in
     * pruneScrapViews.
     */
    public View[] activeViews = new View[0];
    /**
     * For each slot, the index of the pile its view goes to in clearActiveViews; it becomes -1
     * once the slot is cleared.
     */
    public int[] activeViewPositions = new int[0];
    /**
     * 不同类型的scrapViews，有多少种view，就有多少种scrap，用来存放废弃的view
     */
    public SparseArray<View>[] scrapViews;
    /**
     * 当前类型的scrapViews，代码中操作的就是currentScrapViews
     */
    public SparseArray<View> currentScrapViews = null;

    public int viewTypeCount;

    public void clearActiveViews() {
        final View[] activeViews = this.activeViews;
        final int[] activePositions = this.activeViewPositions;
        // With a single type every view goes to currentScrapViews; otherwise the pile is chosen
        // per view.
        final boolean hasMultipleScrap = viewTypeCount > 1;

        SparseArray<View> scrapViews = currentScrapViews;
        final int count = activeViews.length;
        for (int i = count - 1; i >= 0; i--) {
            final View victim = activeViews[i];
            if (victim != null) {
                // The slot is emptied before the pile check, so a view with a negative pile index
                // is dropped rather than scrapped.
                int whichScrap = activePositions[i];
                activeViews[i] = null;
                activePositions[i] = -1;

                if (!hasValidPosition(whichScrap)) {
                    continue;
                }

                if (hasMultipleScrap) {
                    scrapViews = this.scrapViews[whichScrap];
                }

                // 把无效的view放到scrap
                scrapViews.put(i, victim);
                // Clears any accessibility delegate so a reused view does not carry the old one.
                victim.setAccessibilityDelegate(null);
            }
        }

        // 移除多余的废弃view，避免内存浪费
        pruneScrapViews();
    }

    /**
     * 收回view到相应viewType的swap数组
     *
     * @param scrap     废弃view
     * @param position  index
     * @param viewType  viewType
     */
    public void addScrapView(View scrap, int position, int viewType) {
        // With one type the view goes to the current pile; otherwise viewType must be a valid pile
        // index. A view already stored at that position is replaced.
        if (viewTypeCount == 1) {
            currentScrapViews.put(position, scrap);
        } else {
            scrapViews[viewType].put(position, scrap);
        }
        scrap.setAccessibilityDelegate(null);
    }

    /**
     * 获取废弃的view，进而避免创建过多view，节省资源
     *
     * @param position position
     * @param viewType viewType
     * @return View
     */
    public View getScrapView(int position, int viewType) {
        // viewType is not used: the view always comes from currentScrapViews, which
        // setViewTypeCount sets to pile 0.
        return retrieveFromScrap(position);
    }

    /**
     * 设置有多少种view，并初始化scrapViews
     *
     * @param viewTypeCount 多少种view
     */
    public void setViewTypeCount(int viewTypeCount) {
        // Zero or negative counts are ignored, and the previous piles are kept.
        if (viewTypeCount <= 0) {
            return;
        }
        @SuppressWarnings("unchecked")
        SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrapViews[i] = new SparseArray<>();
        }
        this.viewTypeCount = viewTypeCount;
        currentScrapViews = scrapViews[0];
        // Replacing the array drops every previously scrapped view.
        this.scrapViews = scrapViews;
    }

    /**
     * 放入废弃view的长度不能超过activeviews
     */
    public final void pruneScrapViews() {
        // Each pile is trimmed to at most activeViews.length entries, removing the largest keys
        // first. With 3 active slots and keys 1, 4, 6, 8, 10, keys 10 and 8 are removed. With no
        // active slots, every pile is emptied.
        final int maxViews = activeViews.length;
        final int viewTypeCount = this.viewTypeCount;
        final SparseArray<View>[] scrapViews = this.scrapViews;
        for (int i = 0; i < viewTypeCount; ++i) {
            final SparseArray<View> scrapPile = scrapViews[i];
            int size = scrapPile.size();
            final int extras = size - maxViews;
            size--;
            // extras is zero or negative when a pile is small enough, and then nothing is removed.
            for (int j = 0; j < extras; j++) {
                scrapPile.remove(scrapPile.keyAt(size--));
            }
        }
    }

    /**
     * 复用废弃view，从currentScrapViews获取废弃view
     *
     * @param position position
     * @return View
     */
    public final View retrieveFromScrap(int position) {
        // SparseArray keeps its keys sorted, so the fallback takes the highest position. For keys
        // 2, 5, 9, position 5 returns the view at 5 and position 7 returns the view at 9; an empty
        // pile returns null.
        final int size = currentScrapViews.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                int fromPosition = currentScrapViews.keyAt(i);
                View view = currentScrapViews.get(fromPosition);
                if (fromPosition == position) {
                    currentScrapViews.remove(fromPosition);
                    return view;
                }
            }

            View scrap = currentScrapViews.valueAt(size - 1);
            currentScrapViews.remove(currentScrapViews.keyAt(size - 1));
            return scrap;
        }
        return null;
    }

    /**
     * 判断是否有效的position
     *
     * @param position position
     * @return boolean
     */
    public final boolean hasValidPosition(int position) {
        // Only negative values count as invalid.
        return position >= 0;
    }
}
