/*
 * Vertical linear layout standing in for a list: setting an ItemViewAdapter adds one full-width,
 * wrap-content child per item, each built by the adapter.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.ItemViewAdapter;

/**
 * 模拟ListView
 */
public class CustomLinearLayoutAsListView extends LinearLayout {
    public ItemViewAdapter adapter;

    public CustomLinearLayoutAsListView(@NonNull Context context) {
        super(context);
    }

    public CustomLinearLayoutAsListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayoutAsListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 填充适配器
     */
    public final void fillViews() {
        // The orientation is forced to vertical even when no adapter is present.
        setOrientation(VERTICAL);
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        if (count > 0) {
            // 子项宽度占满，高度自适应
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // All items share one layout params object; null item views are skipped, and new views
            // are appended after any children already present.
            for (int i = 0; i < count; i++) {
                View itemView = adapter.getView(i);
                if (itemView != null) {
                    addView(itemView, layoutParams);
                }
            }
        }
    }

    /**
     * 设置适配器
     *
     * @param adapter 自定义适配器
     */
    public void setAdapter(ItemViewAdapter adapter) {
        this.adapter = adapter;
        fillViews();
    }
}
