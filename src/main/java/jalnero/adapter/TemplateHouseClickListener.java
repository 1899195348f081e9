/*
 * On a tap, reports the house captured at bind time to the adapter's listener, and records the
 * click for analytics even when no listener is set.
 */
package jalnero.adapter;

import android.view.View;

import cafebabe.ResultCallback29;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.jalnero.heatmap.room.model.LocalHouseInfoModel;

/**
 * Reports the clicked template house to the adapter's listener.
 */
public final class TemplateHouseClickListener implements View.OnClickListener {
    public final TemplateHouseAdapter adapter;
    /**
     * Holds the row's holder so the position tag can be read from its item view.
     */
    public final TemplateHouseAdapter.TemplateViewHolder holder;
    /**
     * The house bound to the row when this listener was created.
     */
    public final LocalHouseInfoModel model;

    public TemplateHouseClickListener(TemplateHouseAdapter adapter, TemplateHouseAdapter.TemplateViewHolder holder, LocalHouseInfoModel model) {
        this.adapter = adapter;
        this.holder = holder;
        this.model = model;
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        ResultCallback29<LocalHouseInfoModel> resultCallback = this.adapter.listener;
        if (resultCallback != null) {
            if (this.holder.itemView.getTag() instanceof Integer) {
                int intValue = ((Integer) holder.itemView.getTag()).intValue();
            }
            // The reported house is the model from the constructor, not one looked up by the tag,
            // so it is the house bound when this listener was made.
            resultCallback.onResult(model);
        }
        ViewClickInstrumentation.clickOnView(view);
    }
}
