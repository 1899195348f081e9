/*
 * Extends React Native's text view manager so that ellipsizeMode "marquee" makes text scroll on
 * one line without end; every other mode goes to the base class unchanged.
 */
package com.huawei.smarthome.views.text;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.views.text.ReactTextView;

/**
 * 文本管理类
 */
@ReactModule(name = "RCTText")
public class ReactTextViewManager extends com.facebook.react.views.text.ReactTextViewManager {

    @Override
    @ReactProp(name = "ellipsizeMode")
    public void setEllipsizeMode(ReactTextView view, @Nullable String ellipsizeMode) {
        if ("marquee".equals(ellipsizeMode)) {
            // A marquee scrolls only on a single-line view that has focus, hence the single line,
            // focusability and focus request; a repeat limit of -1 means repeat indefinitely.
            view.setEllipsizeLocation(TextUtils.TruncateAt.MARQUEE);
            view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            view.setSingleLine(true);
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.setMarqueeRepeatLimit(-1);
            view.requestFocus();
        } else {
            super.setEllipsizeMode(view, ellipsizeMode);
        }
    }
}
