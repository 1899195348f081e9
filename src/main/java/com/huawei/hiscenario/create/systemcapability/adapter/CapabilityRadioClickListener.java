/*
 * Debounced click handler for a radio row of SystemCapabilityAdapter; it keeps the item captured
 * at bind time and hands it, with the view and the holder's current adapter position, to
 * SystemCapabilityAdapter.dispatchItemClick.
 */
package com.huawei.hiscenario.create.systemcapability.adapter;

import android.view.View;

import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.hiscenario.util.MultiClickUtils;

public final class CapabilityRadioClickListener extends MultiClickUtils.AntiShakeListener {
    public final SystemCapabilityAdapter.CapabilityRadioHolder radioHolder;
    public final SystemCapabilityItemInfo itemInfo;

    public CapabilityRadioClickListener(SystemCapabilityAdapter.CapabilityRadioHolder radioHolder, SystemCapabilityItemInfo itemInfo) {
        this.radioHolder = radioHolder;
        this.itemInfo = itemInfo;
    }

    @Override
    public void onEffectiveClick(View v) {
        // The item is the one bound when this listener was made, while the position is read at
        // click time, so the two can disagree if the list changed after binding.
        SystemCapabilityAdapter.dispatchItemClick(radioHolder.adapter, v, radioHolder.getAdapterPosition(), itemInfo);
    }
}
