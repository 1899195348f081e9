/*
 * Lists the floor-area filter options. Each option pairs a string resource title with minimum and
 * maximum bounds. Adjacent options share an edge, for example 60 is both the maximum of
 * LESS_THAN_60 and the minimum of BETWEEN_60_90. Whether a bound counts as inclusive is left to
 * the code that compares against them.
 */
package com.huawei.smarthome.jalnero.heatmap.household;

import com.huawei.smarthome.jalnero.R;

/**
 * 房屋面积选项
 *
 */
public enum HouseholdArea {
    /**
     * 不限.
     */
    NO_LIMIT(R.string.jalnero_search_house_type_unlimit, 0, 1000),

    /**
     * 60平以下.
     */
    LESS_THAN_60(R.string.jalnero_search_house_area_small, 0, 60),

    /**
     * 60~90平.
     */
    BETWEEN_60_90(R.string.jalnero_search_house_area_60_90, 60, 90),

    /**
     * 90~120平.
     */
    BETWEEN_90_120(R.string.jalnero_search_house_area_90_120, 90, 120),

    /**
     * 120~140平.
     */
    BETWEEN_120_140(R.string.jalnero_search_house_area_120_140, 120, 140),

    /**
     * 最大.
     */
    MORE_THAN_140(R.string.jalnero_search_house_area_largest, 140, Integer.MAX_VALUE);

    /**
     * The top option uses Integer.MAX_VALUE as an open upper end, so adding to this value
     * overflows. NO_LIMIT stops at 1000.
     */
    private final int maxArea;

    private final int minArea;

    private final int titleId;

    HouseholdArea(int titleId, int minArea, int maxArea) {
        this.titleId = titleId;
        this.minArea = minArea;
        this.maxArea = maxArea;
    }

    public int getMaxArea() {
        return this.maxArea;
    }

    public int getMinArea() {
        return this.minArea;
    }

    public int getTitleId() {
        return this.titleId;
    }
}
