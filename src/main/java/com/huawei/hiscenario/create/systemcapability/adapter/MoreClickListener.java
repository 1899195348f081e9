/*
 * Debounced click handler for a "more" row of SystemCapabilityAdapter: a grayed record-and-delay
 * item only shows an error toast, and every other item goes to
 * SystemCapabilityAdapter.dispatchItemClick with the holder's current adapter position.
 */
package com.huawei.hiscenario.create.systemcapability.adapter;

import android.view.View;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.SystemCapabilityItemInfo;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.hiscenario.util.ToastHelper;

public final class MoreClickListener extends MultiClickUtils.AntiShakeListener {
    public final SystemCapabilityAdapter.CapabilityMoreHolder holder;
    public final SystemCapabilityItemInfo itemInfo;

    public MoreClickListener(SystemCapabilityAdapter.CapabilityMoreHolder holder, SystemCapabilityItemInfo itemInfo) {
        this.holder = holder;
        this.itemInfo = itemInfo;
    }

    @Override
    public void onEffectiveClick(View view) {
        // Both conditions must hold; a grayed item with another id, or this id when not grayed,
        // still takes the dispatch branch.
        if (itemInfo.isGrayUI() && "custom.action.playRecordAndDelay".equals(itemInfo.getId())) {
            ToastHelper.showToast(holder.adapter.context.getString(R.string.hiscenario_one_voice_add_err_toast));
        } else {
            SystemCapabilityAdapter.dispatchItemClick(holder.adapter, view, holder.getAdapterPosition(), itemInfo);
        }
    }
}
