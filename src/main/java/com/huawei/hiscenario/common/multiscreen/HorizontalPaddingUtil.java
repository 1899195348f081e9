/*
 * A single shared instance, created lazily through a holder class, stores left and right edge
 * widths. One caller sets them and others read them; both start at zero.
 */
package com.huawei.hiscenario.common.multiscreen;

/**
 * HorizontalPaddingUtil
 */
public class HorizontalPaddingUtil {
    private int mLeftEdgeWidth = 0;
    private int mRightEdgeWidth = 0;

    public static HorizontalPaddingUtil getInstance() {
        return BaseUtilHolder.INSTANCE;
    }

    public int getLeftEdgeWidth() {
        return mLeftEdgeWidth;
    }

    public int getRightEdgeWidth() {
        return mRightEdgeWidth;
    }

    public void setEdgeWidth(int leftEdge, int rightEdge) {
        this.mLeftEdgeWidth = leftEdge;
        this.mRightEdgeWidth = rightEdge;
    }

    /**
     * The JVM initializes INSTANCE only when getInstance first touches this holder class.
     */
    public static final class BaseUtilHolder {
        private static final HorizontalPaddingUtil INSTANCE = new HorizontalPaddingUtil();

        private BaseUtilHolder() {}
    }
}
