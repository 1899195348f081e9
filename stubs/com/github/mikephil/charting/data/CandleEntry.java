// Stand-in for MPAndroidChart CandleEntry: a candle value (high, low, open, close); its y is the middle of high and low.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class CandleEntry extends Entry {
    private float shadowHigh;
    private float shadowLow;
    private float open;
    private float close;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        this.shadowHigh = shadowH;
        this.shadowLow = shadowL;
        this.open = open;
        this.close = close;
    }

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close, Object data) {
        this(x, shadowH, shadowL, open, close);
        setData(data);
    }

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close, Drawable icon) {
        this(x, shadowH, shadowL, open, close);
        setIcon(icon);
    }

    public float getHigh() {
        return shadowHigh;
    }

    public void setHigh(float high) {
        shadowHigh = high;
    }

    public float getLow() {
        return shadowLow;
    }

    public void setLow(float low) {
        shadowLow = low;
    }

    public float getOpen() {
        return open;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public float getClose() {
        return close;
    }

    public void setClose(float close) {
        this.close = close;
    }

    @Override
    public float getY() {
        return super.getY();
    }
}
