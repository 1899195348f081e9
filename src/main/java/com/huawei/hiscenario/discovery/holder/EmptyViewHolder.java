/*
 * Placeholder holder for rows with an unknown view type or no tabs. Binding does nothing, so the
 * common layout stays empty.
 */
package com.huawei.hiscenario.discovery.holder;

import android.view.View;

import com.huawei.hiscenario.service.bean.discovery.TabInfo;

import java.util.List;

public class EmptyViewHolder extends DiscoverBaseViewHolder<List<TabInfo>> {

    /**
     * 构造
     *
     * @param view 根view
     */
    public EmptyViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(List<TabInfo> tabInfos, int tabPosition, long layoutId) {

    }
}
