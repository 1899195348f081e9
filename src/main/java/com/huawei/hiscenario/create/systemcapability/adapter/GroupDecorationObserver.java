/*
 * Watches an adapter's data and, after each full change, restyles the group holder's RecyclerView
 * in one of two ways: no background and no divider, or the changing-item background with a single
 * divider decoration.
 */
package com.huawei.hiscenario.create.systemcapability.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.core.R;

public final class GroupDecorationObserver extends RecyclerView.AdapterDataObserver {
    public final SystemCapabilityAdapter.CapabilityGroupHolder holder;

    public GroupDecorationObserver(SystemCapabilityAdapter.CapabilityGroupHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        // The bare style needs both a nested adapter and a nonzero itemIdsDiffer; if either is
        // missing, the styled branch below applies.
        if (holder.nestedAdapter != null && holder.adapter.itemIdsDiffer != 0) {
            holder.rcvGroupList.setBackground(null);
            holder.rcvGroupList.removeItemDecoration(holder.divider);
        } else {
            holder.rcvGroupList.setBackground(holder.adapter.context.getResources()
                    .getDrawable(R.drawable.hiscenario_detail_action_item_background_changing));
            // Removing the divider before adding it keeps repeated onChanged calls from stacking
            // the same decoration more than once.
            holder.rcvGroupList.removeItemDecoration(holder.divider);
            holder.rcvGroupList.addItemDecoration(holder.divider);
        }
    }
}
