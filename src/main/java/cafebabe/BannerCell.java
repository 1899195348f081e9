/*
 * Holds the state of one banner card cell: its pages, optional header and footer cells, size and
 * spacing, indicator look, and scrolling rules. Setters store values as given, with two
 * exceptions. setData renumbers the pages, and setSpecialInterval rebuilds the per-position
 * interval map from JSON. Both clear their earlier content first.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The one cell of a banner card: its pages (items), header and footer cells and the banner's style.
 */
public class BannerCell extends BaseViewHolder2 {
    /**
     * Pages in display order; setData keeps each page's position equal to its index here.
     */
    public final List<BaseViewHolder2> items = new ArrayList<>();

    public BaseViewHolder2 headerCell;

    public BaseViewHolder2 footerCell;

    /** Page ratio of the banner and of each item; NaN when unset. */
    public float ratio = Float.NaN;

    /**
     * Unset while NaN; test with Double.isNaN, since NaN never equals itself.
     */
    public double itemRatio = Double.NaN;

    public double pageWidth = Double.NaN;

    /** Left and right scroll margins. */
    public final int[] scrollMargins = new int[2];

    public int[] margin = new int[4];

    /**
     * -1 while no height is set.
     */
    public int height = -1;

    public int hGap;

    public int indicatorRadius;

    public int indicatorColor;

    public int indicatorDefaultColor;

    public int indicatorGap;

    public int indicatorMargin;

    public int indicatorHeight;

    public String indicatorFocus;

    public String indicatorNor;

    public String indicatorGravity;

    public String indicatorPos;

    /** Auto scroll interval in ms, 0 for none; per-position intervals override it. */
    public int autoScrollInternal;

    /**
     * Maps a position to its auto scroll interval; only setSpecialInterval fills it.
     */
    public final Map<Integer, Integer> specialInterval = new HashMap<>();

    public boolean infinite;

    public int infiniteMinCount;

    /** Replaces the pages, each one taking its place as position. */
    public void setData(List<BaseViewHolder2> list) {
        // Clearing first means a null list leaves the banner with no pages rather than the old
        // ones.
        items.clear();
        if (list == null) {
            return;
        }
        for (BaseViewHolder2 cell : list) {
            // Positions count from 0 in list order, so three cells get 0, 1 and 2. Each element
            // must be non-null, because its position is written before it is added.
            cell.position = items.size();
            items.add(cell);
        }
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setPageWidth(double pageWidth) {
        this.pageWidth = pageWidth;
    }

    public void sethGap(int hGap) {
        this.hGap = hGap;
    }

    public void setIndicatorRadius(int indicatorRadius) {
        this.indicatorRadius = indicatorRadius;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public void setIndicatorDefaultColor(int indicatorDefaultColor) {
        this.indicatorDefaultColor = indicatorDefaultColor;
    }

    public void setIndicatorGap(int indicatorGap) {
        this.indicatorGap = indicatorGap;
    }

    public void setIndicatorMargin(int indicatorMargin) {
        this.indicatorMargin = indicatorMargin;
    }

    public void setIndicatorHeight(int indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
    }

    public void setIndicatorFocus(String indicatorFocus) {
        this.indicatorFocus = indicatorFocus;
    }

    public void setIndicatorNor(String indicatorNor) {
        this.indicatorNor = indicatorNor;
    }

    public void setIndicatorGravity(String indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
    }

    public void setIndicatorPos(String indicatorPos) {
        this.indicatorPos = indicatorPos;
    }

    public void setAutoScrollInternal(int autoScrollInternal) {
        this.autoScrollInternal = autoScrollInternal;
    }

    /** Reads {"position": interval, ...}; keys that are not numbers are skipped. */
    public void setSpecialInterval(JSONObject json) {
        // Earlier entries are dropped even when json is null, so each call replaces the whole map.
        specialInterval.clear();
        if (json == null) {
            return;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                // optInt yields 0 for a value that is not a number. For example, {"2": 5000, "x":
                // 300, "4": "y"} stores 2 to 5000 and 4 to 0, and skips x.
                specialInterval.put(Integer.parseInt(key), json.optInt(key));
            } catch (NumberFormatException e) {
                // Only the bad key is lost; the loop goes on with the remaining keys.
                AppLog.warn("BannerCell", "setSpecialInterval bad position");
            }
        }
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    public void setInfiniteMinCount(int infiniteMinCount) {
        this.infiniteMinCount = infiniteMinCount;
    }
}
