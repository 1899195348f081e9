package com.huawei.hiscenario.discovery.holder;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.CapabilityMarker;
import com.huawei.hiscenario.service.bean.discovery.TabInfo;

import java.util.List;

/**
 * Base holder for the discovery main list; the adapter sets listener before each bind.
 */
public abstract class DiscoverBaseViewHolder<T> extends BaseViewHolder {
    public CapabilityMarker listener;

    /**
     * 构造
     *
     * @param view 根view
     */
    public DiscoverBaseViewHolder(View view) {
        super(view);
    }

    /**
     * 发现首页viewHolder实现
     *
     * @param beans 数据
     * @param position tabPosition
     * @param layoutId layoutId
     */
    public abstract void bind(List<TabInfo> beans, int position, long layoutId);
}
