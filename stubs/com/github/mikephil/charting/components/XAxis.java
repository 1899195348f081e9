// Stand-in for MPAndroidChart XAxis: the horizontal axis and where its labels go.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public int mLabelWidth = 1;
    public int mLabelHeight = 1;
    protected float mLabelRotationAngle;
    private boolean mAvoidFirstLastClipping;
    private XAxisPosition mPosition = XAxisPosition.TOP;

    public XAxis() {
        mYOffset = com.github.mikephil.charting.utils.Utils.convertDpToPixel(4f);
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }

    public void setLabelRotationAngle(float angle) {
        mLabelRotationAngle = angle;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return mAvoidFirstLastClipping;
    }
}
