/*
 * Row click handler that forwards the click, with the holder's current layout position, to the
 * adapter's itemClickListener and then reports it to view-click instrumentation.
 */
package com.huawei.hiscenario.create.basecapability.selectapp;

import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;

public final class ItemClickListener implements View.OnClickListener {
    private final SelectAppAdapter adapter;
    private final SelectAppAdapter.SelectAppHolder holder;

    public ItemClickListener(SelectAppAdapter adapter, SelectAppAdapter.SelectAppHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        // Read at click time, so a reused holder reports the row it shows now rather than the one
        // it was created for.
        int adapterPosition = holder.getLayoutPosition();
        adapter.itemClickListener.onItemClick(v, adapterPosition);
        ViewClickInstrumentation.clickOnView(v);
    }
}
