/*
 * Debounced click handler for a type 1 row of SystemAdapter: once the holder still has a valid
 * position and a listener is set, enabled items go to the adapter's listener and disabled ones to
 * clickForbid.
 */
package com.huawei.hiscenario.create.systemcapability.adapter;

import android.view.View;

import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.util.MultiClickUtils;

public final class SystemClickListener extends MultiClickUtils.AntiShakeListener {
    public final SystemAdapter.SystemHolder holder;
    public final SystemCapabilityInfo itemInfo;

    public SystemClickListener(SystemAdapter.SystemHolder holder, SystemCapabilityInfo itemInfo) {
        this.holder = holder;
        this.itemInfo = itemInfo;
    }

    @Override
    public void onEffectiveClick(View view) {
        // A negative position means the row is no longer in the adapter, and a position past the
        // end means the list has shrunk since binding; either way the click is dropped.
        if (holder.adapter.capabilities == null || holder.getAdapterPosition() < 0
                || holder.getAdapterPosition() >= holder.adapter.capabilities.size()
                || holder.adapter.itemClickListener == null) {
            return;
        }
        // The enabled check uses the item captured at bind time, while the listener gets the item
        // read from the list at the current position.
        if (itemInfo.isEnabled()) {
            holder.adapter.itemClickListener.onItemClick(view, holder.getAdapterPosition(),
                    holder.adapter.capabilities.get(holder.getAdapterPosition()));
        } else {
            holder.adapter.clickForbid(itemInfo);
        }
    }
}
