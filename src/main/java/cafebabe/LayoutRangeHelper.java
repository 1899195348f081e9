/*
 * Maps adapter positions to vlayout LayoutHelpers. setLayouts replaces all state: it keeps the
 * helpers in the given order and in reverse order, and it builds an array of ranges sorted by
 * lower bound. getLayout binary-searches that array for the helper whose range contains a
 * position.
 */
package cafebabe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.LayoutHelper;

import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class LayoutRangeHelper extends LayoutAdapter {
    @NonNull
    public List<LayoutRange> ranges = new LinkedList<>();
    @NonNull
    public List<LayoutHelper> layouts = new LinkedList<>();
    @NonNull
    public List<LayoutHelper> reversedLayouts = new LinkedList<>();

    /**
     * Stays null until setLayouts receives a non-null list, and is rebuilt from ranges on each
     * such call.
     */
    public LayoutRange[] sortedRanges = null;
    @NonNull
    public Comparator<LayoutRange> comparator = new Comparator<LayoutRange>() {
        @Override
        public int compare(LayoutRange layoutRange, LayoutRange other) {
            return layoutRange.getLower2() - other.getLower2();
        }
    };

    @Nullable
    @Override
    public LayoutHelper getLayout(int position) {
        // The search expects the sorted ranges not to overlap. Example: with ranges [0,4], [5,9]
        // and [10,12], position 13 first hits mid 1, whose upper bound 9 is below 13, so l becomes
        // 2. It then hits mid 2, whose upper bound 12 is below 13, so l becomes 3, l > r, and null
        // is returned. Position 7 hits mid 1 and breaks with l <= r.
        if (sortedRanges == null || sortedRanges.length == 0) {
           return null;
        }
        int l = 0;
        int r = sortedRanges.length - 1;
        int mid;
        LayoutRange range = null;
        while (l <= r) {
            mid = (l + r) / 2;
            range = sortedRanges[mid];
            if (range.getLower2() > position) {
                r = mid - 1;
            } else if (range.getUpper2() < position) {
                l = mid + 1;
            } else if (range.getLower2() <= position && range.getUpper2() >= position) {
                break;
            }
        }

        // 搜索区间为空时没有包含该位置的区间
        if (range == null || l > r) {
            return null;
        }
        return range.layout;
    }

    @Override
    @NonNull
    public List<LayoutHelper> getLayouts() {
        return layouts;
    }

    @Override
    public List<LayoutHelper> getLayoutItems() {
        return reversedLayouts;
    }

    @Override
    public void setLayouts(@Nullable List<LayoutHelper> l) {
        layouts.clear();
        reversedLayouts.clear();
        ranges.clear();
        sortedRanges = null;

        // A null list leaves sortedRanges null along with the cleared lists, so getLayout finds
        // no helper.
        if (l != null) {
            ListIterator<LayoutHelper> listIterator = l.listIterator();

            while (listIterator.hasNext()) {
                LayoutHelper layout = listIterator.next();
                layouts.add(layout);
                ranges.add(new LayoutRange(layout));
            }

            // The same iterator, now at the end of the list, is walked backwards, so
            // reversedLayouts holds layouts in reverse order.
            while (listIterator.hasPrevious()) {
                reversedLayouts.add(listIterator.previous());
            }

            sortedRanges = ranges.toArray(new LayoutRange[ranges.size()]);
            Arrays.sort(sortedRanges, comparator);
        }
    }

    public static class LayoutRange {
        public LayoutHelper layout;

        public LayoutRange(LayoutHelper layout) {
            this.layout = layout;
        }

        /**
         * Both bounds are read from the helper's current range on every call.
         */
        public int getUpper2() {
            return layout.getRange().getUpper();
        }

        public int getLower2() {
            return layout.getRange().getLower();
        }
    }
}
