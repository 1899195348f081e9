package com.huawei.hms.maps.adv.model;

/**
 * Immutable colored span of a line. The indices are floats and no order between start and end is
 * enforced, so the caller must keep start no greater than end.
 */
public class TrafficFragment {
    /**
     * start index
     */
    private final float startIndex;

    /**
     * end index
     */
    private final float endIndex;

    /**
     * the color of fragment
     */
    private final int fragColor;

    /**
     * stroke color of fragment
     */
    private final int strokeColor;

    /**
     * Create a TrafficFragment
     * @param startIndex start index
     * @param endIndex end index
     * @param fragColor fragment color
     * @param strokeColor stroke color
     */
    public TrafficFragment(float startIndex, float endIndex, int fragColor, int strokeColor) {
        // Values are stored as given, with no range or color check.
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.fragColor = fragColor;
        this.strokeColor = strokeColor;
    }

    /**
     * @return get traffic fragment end index
     */
    public final float getEndIndex() {
        return endIndex;
    }

    /**
     * @return get traffic fragment fragment color
     */
    public final int getFragColor() {
        return fragColor;
    }

    /**
     * @return get traffic fragment start index
     */
    public final float getStartIndex() {
        return startIndex;
    }

    /**
     * @return get traffic fragment stroke color
     */
    public final int getStrokeColor() {
        return strokeColor;
    }
}
