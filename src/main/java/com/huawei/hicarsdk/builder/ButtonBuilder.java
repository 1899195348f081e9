/*
 * Collects a button's text, action bundle, style code and index in one Bundle through chained
 * setters. getBundle returns that same Bundle, so setter calls made after it still change what the
 * caller holds.
 */
package com.huawei.hicarsdk.builder;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hicarsdk.constant.ConstantEx;

public class ButtonBuilder {
    public Bundle bundle = new Bundle();
    public Context context;

    public ButtonBuilder(Context context) {
        this.context = context;
    }

    public ButtonBuilder setText(String text) {
        this.bundle.putString("text", text);
        return this;
    }

    public ButtonBuilder setAction(Bundle bundle) {
        this.bundle.putParcelable("action", bundle);
        return this;
    }

    /**
     * A null style falls back to CHIPS, so the "style" key always gets an int code rather than
     * being skipped.
     */
    public ButtonBuilder setStyle(ConstantEx.ButtonStyle style) {
        if (style == null) {
            style = ConstantEx.ButtonStyle.CHIPS;
        }
        this.bundle.putInt("style", style.getValue());
        return this;
    }

    public ButtonBuilder setIndex(int i) {
        this.bundle.putInt("index", i);
        return this;
    }

    public Bundle getBundle() {
        return this.bundle;
    }
}
