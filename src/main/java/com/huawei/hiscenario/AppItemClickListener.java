/*
 * Forwards a click on an app row to the adapter's item listener with the holder's layout position,
 * then records the click for analytics.
 */
package com.huawei.hiscenario;

import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.create.selectapp.SelectAppAdapter;

/**
 * Reports a click on an app holder to the adapter's listener with the holder's current position.
 */
public final class AppItemClickListener implements View.OnClickListener {
    public final SelectAppAdapter adapter;
    public final SelectAppAdapter.SelectAppHolder holder;

    public AppItemClickListener(SelectAppAdapter adapter, SelectAppAdapter.SelectAppHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    @HAInstrumented
    public final void onClick(View view) {
        // The position is read when the click happens, not when the listener is built, so it
        // follows the holder after rows move; onItemClickListener is called with no null check and
        // must be set first.
        this.adapter.onItemClickListener.onItemClick(view, this.holder.getLayoutPosition());
        // Runs only after onItemClick returns normally, so a click whose listener throws is not
        // recorded.
        ViewClickInstrumentation.clickOnView(view);
    }
}
