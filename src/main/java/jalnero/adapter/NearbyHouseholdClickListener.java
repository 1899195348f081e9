/*
 * Handles a tap on the nearby-household link by calling the adapter's listener with null, which
 * callers can tell apart from a card click that passes a model. The click is recorded for
 * analytics whether or not a listener is set.
 */
package jalnero.adapter;

import android.view.View;

import cafebabe.ResultCallback29;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.jalnero.heatmap.household.BuildingModelInfo;

/**
 * Reports a click on the "nearby household" link as a result without a model.
 */
public final class NearbyHouseholdClickListener implements View.OnClickListener {
    /**
     * The listener is read from the adapter at click time.
     */
    public final HouseholdAdapter adapter;

    public NearbyHouseholdClickListener(final HouseholdAdapter adapter, final int position) {
        this.adapter = adapter;
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        ResultCallback29<BuildingModelInfo> resultCallback = this.adapter.listener;
        if (resultCallback == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        resultCallback.onResult(null);
        ViewClickInstrumentation.clickOnView(view);
    }
}
