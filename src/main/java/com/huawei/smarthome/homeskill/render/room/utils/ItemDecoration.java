/*
 * Sets spacing between the cells of a RecyclerView grid of spanCount columns and can treat items
 * of one view type as headers after which column counting starts again. Header positions are
 * learned only as getItemOffsets runs for header views, so items are numbered from the last header
 * already laid out above them. setHeaderViewType turns header handling on.
 */
package com.huawei.smarthome.homeskill.render.room.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CountryCodeHelper;

import com.huawei.smarthome.common.lib.base.LanguageUtil;

import java.util.LinkedHashSet;

public class ItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * space
     */
    public int space;

    /**
     * spanCount
     */
    public int spanCount;

    /**
     * hasHeader
     */
    public boolean hasHeader;

    /**
     * headerViewType
     */
    public int headerViewType;

    /**
     * headerSeen
     */
    public boolean headerSeen;

    /**
     * headerPositions
     */
    public LinkedHashSet<Integer> headerPositions = new LinkedHashSet<>(10);

    /**
     * constructor
     *
     * @param spanCount spanCount
     * @param space space
     */
    public ItemDecoration(int spanCount, int space) {
        // A spanCount of 0 or less makes getItemOffsets leave every offset untouched.
        this.spanCount = spanCount;
        this.space = space;
    }

    /**
     * findPreviousHeaderPosition
     *
     * @param position position
     * @return int
     */
    private int findPreviousHeaderPosition(int position) {
        // Starts at -1, so items before any recorded header keep their own position.
        int previousHeader = -1;
        // The set keeps insertion order, not numeric order, so every header is checked.
        for (Integer header : this.headerPositions) {
            // Keeps the largest header strictly below position, e.g. headers {5, 0} and position 7
            // give 5.
            if (position > header && header > previousHeader) {
                previousHeader = header;
            }
        }
        return previousHeader;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A spanCount of zero would divide by zero in the modulo below, so the whole method is
        // skipped then.
        if (parent != null && outRect != null && this.spanCount > 0) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            if (this.hasHeader && parent.getAdapter() != null) {
                // Header views get no spacing of their own. Their position is recorded so later
                // items can count from the header.
                if (parent.getAdapter().getItemViewType(position) == this.headerViewType) {
                    this.headerPositions.add(Integer.valueOf(position));
                    this.headerSeen = true;
                    return;
                } else if (this.headerSeen) {
                    // Adding 1 turns the header index into the first item after it. With no header
                    // above, -1 + 1 gives 0 and the position is unchanged. Example: header at 5,
                    // position 7 becomes 7 - 6 = 1, which is column 1.
                    int previousHeaderPosition = findPreviousHeaderPosition(position) + 1;
                    if (position >= previousHeaderPosition) {
                        position -= previousHeaderPosition;
                    }
                }
            }
            // Each cell gives up space*(spanCount-1)/spanCount in total, so neighbouring gaps add
            // up to space. Example: space 30, spanCount 3 gives left/right of 0/20, 10/10 and 20/0
            // for columns 0, 1 and 2.
            int column = position % this.spanCount;
            outRect.left = (this.space * column) / this.spanCount;
            outRect.right = this.space - (((column + 1) * this.space) / this.spanCount);
            boolean isRegionChinaLeft = CountryCodeHelper.isRegionChina() && LanguageUtil.isUighur() && !LanguageUtil.isLanguageIndexSet();
            boolean isRegionChinaRight = !CountryCodeHelper.isRegionChina() && !LanguageUtil.isUighur() && !LanguageUtil.isLanguageIndexSet() && LanguageUtil.isRtlLanguage();
            // Under these region and language checks the same amounts are swapped so the columns
            // mirror from the right.
            if (isRegionChinaLeft || isRegionChinaRight) {
                int i3 = this.space;
                int i4 = this.spanCount;
                outRect.right = (column * i3) / i4;
                outRect.left = i3 - (((column + 1) * i3) / i4);
            }
            // With headers every item gets space below it; without them, only items from the
            // second row on get space above.
            if (this.hasHeader) {
                outRect.bottom = this.space;
            } else if (position >= this.spanCount) {
                outRect.top = this.space;
            }
        }
    }

    /**
     * setHeaderViewType
     *
     * @param headerViewType headerViewType
     */
    public void setHeaderViewType(int headerViewType) {
        // Setting the type also turns on header handling; nothing in this class turns it off
        // again.
        this.headerViewType = headerViewType;
        this.hasHeader = true;
    }

    /**
     * setSpace
     *
     * @param space space
     */
    public void setSpace(int space) {
        this.space = space;
    }

    /**
     * setSpanCount
     *
     * @param spanCount spanCount
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }
}
