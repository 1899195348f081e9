/*
 * Chart marker that, for a highlighted point, shows its x value as an hour and its y value
 * followed by a localized suffix, drawn centred above the point.
 */
package com.huawei.smarthome.laboratory.chart;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.huawei.smarthome.laboratory.R;

/**
 * Custom MarkerView
 *
 */
public class CustomMarkerView extends MarkerView {
    private final TextView mValueTxt;
    private Context mContext;

    /**
     * Construct
     *
     * @param context context
     * @param layoutResource layoutResource
     */
    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        // value_txt must exist in the layout passed in; otherwise this lookup yields null and
        // setText in refreshContent throws.
        mValueTxt = (TextView) findViewById(R.id.value_txt);
        mContext = context;
    }

    // runs every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e == null) {
            return;
        }
        // Both coordinates are truncated toward zero: x 7.8 and y 3.6 give "7:00 3" followed by
        // the dialog_times string.
        int xEntry = (int) e.getX();
        int yEntry = (int) e.getY();
        mValueTxt.setText(getValues(xEntry, yEntry));
        // The parent call comes after setText because it measures and lays out the view, so the
        // size getOffset reads matches the new text.
        super.refreshContent(e, highlight);
    }

    private String getValues(int xEntry, int yEntry) {
        return "" + (xEntry + ":00" + " " + yEntry + mContext.getString(R.string.dialog_times));
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker left by half its width and up by its full height; a 120x40 view is
        // drawn at (-60, -40) from the point, centred above it.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
