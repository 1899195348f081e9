// Stand-in for MPAndroidChart Legend: the legend settings (the stand-in keeps them; it draws no legend).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public class Legend extends ComponentBase {
    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendForm mShape = LegendForm.SQUARE;
    private boolean mDrawInside;
    private float mFormSize = 8f;
    private float mXEntrySpace = 6f;

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public void setOrientation(LegendOrientation value) {
        mOrientation = value;
    }

    public LegendOrientation getOrientation() {
        return mOrientation;
    }

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public LegendForm getForm() {
        return mShape;
    }

    public void setDrawInside(boolean value) {
        mDrawInside = value;
    }

    public boolean isDrawInsideEnabled() {
        return mDrawInside;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }

    public float getFormSize() {
        return mFormSize;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public float getXEntrySpace() {
        return mXEntrySpace;
    }

    /**
     * This override converts the size without the 6 to 24 clamp that ComponentBase.setTextSize
     * applies, so legend text can be any size here, unlike the library's Legend, which inherits
     * the clamped setter.
     */
    @Override
    public void setTextSize(float size) {
        mTextSize = Utils.convertDpToPixel(size);
    }
}
