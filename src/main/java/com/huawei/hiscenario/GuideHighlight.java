package com.huawei.hiscenario;

import android.graphics.RectF;
import android.view.View;

/**
 * Highlight area of a guide. With a target view GuideView cuts a rounded hole over it; with a text
 * anchor view it draws text in a box above the anchor. rect and the last position and size are
 * kept by GuideView between frames.
 */
public class GuideHighlight {
    public View targetView;

    public View textAnchorView;

    public String text;

    public float padding;

    public float extraWidth;

    public float extraHeight;

    public float cornerRadius;

    public RectF rect;

    public float lastX;

    public float lastY;

    public float lastWidth;

    public float lastHeight;

    public RectF getRect() {
        return rect;
    }
}
