/*
 * Keeps the RecyclerView's look of a SystemBaseCapabilityActivity in step with its adapter each
 * time the adapter's data changes. It copies the adapter's itemIdsDiffer flag and the state's
 * itemInfos into itemDecoration. When the flag is 0, it sets a background and a single divider
 * decoration, and otherwise it clears both.
 */
package com.huawei.hiscenario;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.systemcapability.SystemBaseCapabilityActivity;

public final class CapabilityAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final SystemBaseCapabilityActivity activity;

    public CapabilityAdapterObserver(final SystemBaseCapabilityActivity systemBaseCapabilityActivity) {
        super();
        activity = systemBaseCapabilityActivity;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        // With no adapter, the flag counts as 0, so the list gets the background and the divider.
        final int itemIdsDiffer = activity.adapter != null ? activity.adapter.itemIdsDiffer : 0;
        activity.itemDecoration.mode = itemIdsDiffer;
        activity.itemDecoration.items = activity.state.itemInfos;
        if (itemIdsDiffer == 0) {
            activity.recyclerView.setBackground(activity.getResources()
                .getDrawable(R.drawable.hiscenario_detail_action_item_background_changing));
            // Removing before adding keeps only one divider, no matter how many times onChanged
            // fires.
            activity.recyclerView.removeItemDecoration(activity.dividerDecoration);
            activity.recyclerView.addItemDecoration(activity.dividerDecoration);
        } else {
            activity.recyclerView.setBackground(null);
            activity.recyclerView.removeItemDecoration(activity.dividerDecoration);
        }
    }
}
