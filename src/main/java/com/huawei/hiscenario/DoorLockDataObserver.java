/*
 * Keeps a DoorLockCustomDialog's list styling in step with its adapter. On each data change it
 * copies the adapter's itemIdsDiffer value and the dialog's items into the capability decoration.
 * A value of 0 sets the changing-state background and attaches the divider decoration; any other
 * value clears the background and detaches the divider.
 */
package com.huawei.hiscenario;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.CustomDividerItemDecoration;
import com.huawei.hiscenario.create.systemcapability.adapter.SystemCapabilityItemDecoration;
import com.huawei.hiscenario.features.doorlock.DoorLockCustomDialog;

public final class DoorLockDataObserver extends RecyclerView.AdapterDataObserver {
    public final DoorLockCustomDialog dialog;

    public final SystemCapabilityItemDecoration capabilityDecoration;

    public final CustomDividerItemDecoration dividerDecoration;

    public DoorLockDataObserver(DoorLockCustomDialog dialog, SystemCapabilityItemDecoration capabilityDecoration,
        CustomDividerItemDecoration dividerDecoration) {
        this.dialog = dialog;
        this.capabilityDecoration = capabilityDecoration;
        this.dividerDecoration = dividerDecoration;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        int controlStatus = dialog.adapter.itemIdsDiffer;
        capabilityDecoration.mode = controlStatus;
        capabilityDecoration.items = dialog.items;
        if (controlStatus == 0) {
            dialog.recyclerView.setBackground(
                dialog.getResources().getDrawable(R.drawable.hiscenario_detail_action_item_background_changing));
            // Removing before adding keeps the divider attached exactly once across repeated
            // changes, since RecyclerView would draw a decoration added twice twice over.
            dialog.recyclerView.removeItemDecoration(dividerDecoration);
            dialog.recyclerView.addItemDecoration(dividerDecoration);
        } else {
            dialog.recyclerView.setBackground(null);
            dialog.recyclerView.removeItemDecoration(dividerDecoration);
        }
    }
}
