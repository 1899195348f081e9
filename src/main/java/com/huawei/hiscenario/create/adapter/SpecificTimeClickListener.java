/*
 * Handles a debounced click on the add-time row of a SpecificTimeAdapter. It first enforces the
 * event count limit with a toast. When room is left, it reaches the listener's owner and clears
 * its selection when an owner value is present.
 */
package com.huawei.hiscenario.create.adapter;

import android.view.View;

import com.huawei.hiscenario.SunTimeAdapterListener;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.hiscenario.util.ToastHelper;

public final class SpecificTimeClickListener extends MultiClickUtils.AntiShakeListener {
    public final SpecificTimeAdapter.TimeViewHolder holder;

    public SpecificTimeClickListener(SpecificTimeAdapter.TimeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onEffectiveClick(View view) {
        SpecificTimeAdapter adapter = holder.adapter;
        // 事件总数不能超过60
        if (adapter.items.size() + adapter.reservedCount > 60) {
            ToastHelper.showToast(R.string.hiscenario_create_event_count_limit);
            return;
        }

        if (holder.adapter.listener != null) {
            SpecificTimeAdapter.SpecificTimeListener listener = holder.adapter.listener;
            // The adapter's listener must be a SunTimeAdapterListener; any other implementation
            // makes this cast throw ClassCastException.
            SunTimeAdapterListener sunTimeListener = (SunTimeAdapterListener) listener;
            if (sunTimeListener.owner.hasValue()) {
                // Opens the time picker for a new specific time.
                sunTimeListener.owner.value.clearSelection();
            }
        }
    }
}
