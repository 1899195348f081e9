/*
 * Abstract RelativeLayout base for the capability-switch screens. Each subclass supplies its
 * SystemCapabilityAdapter and accepts a parent item click listener.
 */
package com.huawei.hiscenario.create.systemcapability.view;

import android.content.Context;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.create.systemcapability.adapter.SystemCapabilityAdapter;

/**
 * 能力开关相关的UI界面基类
 *
 */
public abstract class BaseView extends RelativeLayout {
    /**
     * 构造方法
     *
     * @param context Context
     */
    public BaseView(Context context) {
        // Passes no attribute set and zero style attribute and resource, so no XML attributes or
        // default style are applied.
        super(context, null, 0, 0);
    }

    /**
     * 设置 ParentItemClickListener
     *
     * @param listener ParentItemClickListener
     */
    public abstract void setParentItemClickListener(
        SystemCapabilityAdapter.OnItemClickListener2 listener);

    /**
     * 获取 SystemCapabilityAdapter
     *
     * @return SystemCapabilityAdapter
     */
    public abstract SystemCapabilityAdapter getAdapter();
}
