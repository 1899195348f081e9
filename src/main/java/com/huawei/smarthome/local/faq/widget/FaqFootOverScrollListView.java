/*
 * A plain ListView subclass whose three constructors only forward to ListView, so it inflates from
 * XML and builds in code exactly like ListView.
 */
package com.huawei.smarthome.local.faq.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * FAQ 列表：滑到底部继续上拉时，显示由 setOverscrollFooter 设置的“没有更多”提示。
 */
public class FaqFootOverScrollListView extends ListView {
    public FaqFootOverScrollListView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument form, so it has to be kept for XML use.
     */
    public FaqFootOverScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FaqFootOverScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
