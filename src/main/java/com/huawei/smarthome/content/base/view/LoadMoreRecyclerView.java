/*
 * Subclass of the common LoadMoreRecyclerView that only forwards the code and XML constructors,
 * adding no behaviour of its own.
 */
package com.huawei.smarthome.content.base.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * LoadMoreRecyclerView
 *
 */
public class LoadMoreRecyclerView extends com.huawei.smarthome.common.ui.view.LoadMoreRecyclerView {
    public LoadMoreRecyclerView(Context context) {
        super(context);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
