/*
 * Debounced click handler for a row built by SystemAdapter.BeanHolder: on an effective click it
 * reads the holder's current adapter position and passes the capability at that position to the
 * adapter's item click listener.
 */
package com.huawei.hiscenario.create.systemcapability.adapter;

import android.view.View;

import com.huawei.hiscenario.util.MultiClickUtils;

public final class BeanClickListener extends MultiClickUtils.AntiShakeListener {
    public final SystemAdapter.BeanHolder holder;

    public BeanClickListener(SystemAdapter.BeanHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onEffectiveClick(View v) {
        // The position is read when the click lands, not at bind time, so a click is dropped if
        // the row is no longer in the adapter (negative position), the position is past the end of
        // the list, or the list or listener is null.
        if (holder.adapter.capabilities == null || holder.getAdapterPosition() < 0
                || holder.getAdapterPosition() >= holder.adapter.capabilities.size()
                || holder.adapter.itemClickListener == null) {
            return;
        }
        holder.adapter.itemClickListener.onItemClick(v, holder.getAdapterPosition(),
                holder.adapter.capabilities.get(holder.getAdapterPosition()));
    }
}
