/*
 * An empty RelativeLayout subclass with no behavior of its own; its three constructors only pass
 * their arguments to RelativeLayout.
 */
package com.huawei.smarthome.score.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 历史签到
 *
 */
public class SignHistoryView extends RelativeLayout {
    public SignHistoryView(Context context) {
        super(context);
    }

    public SignHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
