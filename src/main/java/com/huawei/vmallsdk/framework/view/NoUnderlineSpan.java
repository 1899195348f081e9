/*
 * Underline span whose draw-state update turns underlining off, so the text it covers draws
 * without an underline.
 */
package com.huawei.vmallsdk.framework.view;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * 去除下划线的span
 */
public class NoUnderlineSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setUnderlineText(false);
    }
}
