package com.huawei.app.devicecontrol.devices.airdetector.siemens.view.formatter;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.huawei.smarthome.devicecontrol.R;

import java.text.DecimalFormat;

/**
 * Marker of the air detector's histogram: shows the value of the highlighted bar.
 */
public class AxisMarkerView extends MarkerView {
    private final TextView valueView;

    public AxisMarkerView(Context context) {
        super(context, R.layout.chart_marker_layout);
        // The marker layout's ids are declared in the home skill's R.
        valueView = findViewById(com.huawei.smarthome.homeskill.R.id.chart_marker_tv_value_normal);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        if (entry != null && valueView != null) {
            valueView.setText(new DecimalFormat("0.##").format(entry.getY()));
        }
        super.refreshContent(entry, highlight);
    }
}
