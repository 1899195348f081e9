/*
 * Forwards RecyclerView adapter change notifications to a DialogPageController.DataChangeListener:
 * a full change and an item-range change both call onDataChanged, while inserts, removals and
 * moves are not overridden here.
 */
package com.huawei.hiscenario;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterDataObserver extends RecyclerView.AdapterDataObserver {
    public final DialogPageController.DataChangeListener listener;

    public AdapterDataObserver(DialogPageController.DataChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        listener.onDataChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        listener.onDataChanged();
    }
}
