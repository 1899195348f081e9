/*
 * Forwards a debounced click on a trigger row to the adapter's item click listener. An enabled
 * capability goes to onItemSelect and a disabled one to onItemClick. Nothing happens while the
 * adapter has no listener set.
 */
package com.huawei.hiscenario.create.adapter;

import android.view.View;

import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.util.MultiClickUtils;

public final class ActionEventClickListener extends MultiClickUtils.AntiShakeListener {
    public final SystemCapabilityInfo info;

    public final AddActionEventAdapter.TriggerHolder listener;

    public ActionEventClickListener(AddActionEventAdapter.TriggerHolder listener, SystemCapabilityInfo info, int position) {
        this.listener = listener;
        this.info = info;
    }

    @Override
    public final void onEffectiveClick(View view) {
        if (listener.adapter.itemClickListener == null) {
            return;
        }
        if (info.isEnabled()) {
            listener.adapter.itemClickListener.onItemSelect(info);
        } else {
            listener.adapter.itemClickListener.onItemClick(info);
        }
    }
}
