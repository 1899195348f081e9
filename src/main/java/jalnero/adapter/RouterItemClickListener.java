/*
 * Sends a tap on a router row's delete icon to the adapter's OnRouterDeleteListener with the
 * position and router captured when the row was bound. The click is recorded for analytics whether
 * or not a listener is set.
 */
package jalnero.adapter;

import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.jalnero.heatmap.router.RouterInfo;

/**
 * Forwards a click on a router's delete icon to the adapter's listener.
 */
public final class RouterItemClickListener implements View.OnClickListener {
    public final RouterListAdapter owner;
    /**
     * Fixed at bind time together with router, so the listener receives both values as they were
     * when the row was last bound.
     */
    public final int position;
    public final RouterInfo router;

    public RouterItemClickListener(final RouterListAdapter owner, final int position, final RouterInfo router) {
        this.owner = owner;
        this.position = position;
        this.router = router;
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        RouterListAdapter.OnRouterDeleteListener onRouterDeleteListener = this.owner.listener;
        if (onRouterDeleteListener != null) {
            onRouterDeleteListener.onRouterDelete(position, router);
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
