/*
 * Legend panel that shows a title and three level labels (good, moderate and unhealthy), each with
 * its value range, for the current pollutant mode. The constructor loads the strings for the
 * default mode "PM25", inflates the layout into this RelativeLayout, binds the text views and
 * writes the strings to them. setViewMode reloads the strings for the new mode and writes them
 * again, while setStatMode has no effect. Every resource lookup goes through the font-scale
 * adjustment in getResources.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.statistics;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.ScreenSleepUtils;
import cafebabe.PresenterView;
import cafebabe.StatPresenter;

import com.huawei.smarthome.devicecontrol.R;

/**
 * The class of legend view in panel
 */
public class SiemensAirDetectorStatisticsLegendView extends RelativeLayout implements PresenterView {
    /**
     * Kept for inflating the legend layout.
     */
    public Context context;
    /**
     * The default mode makes the first loadLabelsForMode in the constructor fill every string.
     */
    public String viewMode = "PM25";

    public TextView titleView;

    public TextView goodValueView;
    public TextView moderateValueView;
    public TextView unhealthyValueView;

    public TextView goodRangeView;
    public TextView moderateRangeView;
    public TextView unhealthyRangeView;

    /**
     * The cached strings for the current mode: loadLabelsForMode fills them and applyLabels copies
     * them into the matching views.
     */
    public String title;

    public String goodLevel;
    public String moderateLevel;
    public String unhealthyLevel;

    public String goodRange;
    public String moderateRange;
    public String unhealthyRange;

    public View rootView;

    /**
     * This two-argument constructor is the one used when the view is inflated from XML; it builds
     * the whole legend right away.
     */
    public SiemensAirDetectorStatisticsLegendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * The strings need only resources, so they can load before inflation. The views, however, must
     * be bound before applyLabels runs, which is why showLabels comes last.
     */
    private void initView() {
        loadLabels();
        inflateLayout();
        showLabels();
    }

    private void showLabels() {
        applyLabels();
    }

    private void inflateLayout() {
        // When inflate is given a root, it attaches the layout to this view and returns that root,
        // so rootView is this legend view itself.
        rootView = LayoutInflater.from(context).inflate(
                R.layout.layout_siemens_air_detector_statistics_legend,
                this);
        bindViews();
    }

    private void bindViews() {
        titleView = rootView.findViewById(R.id.tv_siemens_air_detector_statistics_legend_title);

        goodValueView = rootView.findViewById(R.id.tv_siemens_air_detector_statistics_legend_good_value);
        moderateValueView = rootView.findViewById(R.id.tv_siemens_air_detector_statistics_legend_moderate_value);
        unhealthyValueView = rootView.findViewById(R.id.tv_siemens_air_detector_statistics_legend_unhealthy_value);

        goodRangeView = rootView.findViewById(R.id.tv_siemens_air_detector_statistics_legend_good_value_range);
        moderateRangeView = rootView.findViewById(R.id.tv_siemens_air_detector_statistics_legend_moderate_value_range);
        unhealthyRangeView = rootView.findViewById(R.id.tv_siemens_air_detector_statistics_legend_unhealthy_value_range);
    }

    @Override
    public void setViewHeight(int viewHeight) {
        if (rootView == null) {
            return;
        }
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        // Because rootView is this view, this sets the legend's own height through its current
        // layout params.
        params.height = viewHeight;
        rootView.setLayoutParams(params);
    }

    /**
     * set view mode
     *
     * @param viewMode String
     */
    @Override
    public void setViewMode(String viewMode) {
        this.viewMode = viewMode;
        refreshLabels();
    }

    @Override
    public void setStatMode(int mode) {
    }

    private void loadLabels() {
        loadLabelsForMode();
    }

    public final void loadLabelsForMode() {
        // The three level names are the same for both modes; only the title and the ranges differ.
        // Any mode other than "PM25" or "HCHO" leaves the strings from the previous mode in place,
        // so the legend keeps showing them.
        if (TextUtils.equals("PM25", viewMode)) {
            title = getResources().getString(R.string.siemens_air_detector_statistics_legend_title_pm25);

            goodLevel = getResources().getString(R.string.siemens_air_detector_indicator_level_good_string);
            moderateLevel = getResources().getString(R.string.siemens_air_detector_indicator_level_moderate_string);
            unhealthyLevel = getResources().getString(R.string.siemens_air_detector_indicator_level_unhealthy_string);

            goodRange = getResources().getString(R.string.siemens_air_detector_statistics_legend_good_pm25_range);
            moderateRange = getResources().getString(R.string.siemens_air_detector_statistics_legend_moderate_pm25_range);
            unhealthyRange = getResources().getString(R.string.siemens_air_detector_statistics_legend_unhealthy_pm25_range);
        } else if (TextUtils.equals("HCHO", viewMode)) {
            title = getResources().getString(R.string.siemens_air_detector_statistics_legend_title_hcho);

            goodLevel = getResources().getString(R.string.siemens_air_detector_indicator_level_good_string);
            moderateLevel = getResources().getString(R.string.siemens_air_detector_indicator_level_moderate_string);
            unhealthyLevel = getResources().getString(R.string.siemens_air_detector_indicator_level_unhealthy_string);

            goodRange = getResources().getString(R.string.siemens_air_detector_statistics_legend_good_hcho_range);
            moderateRange = getResources().getString(R.string.siemens_air_detector_statistics_legend_moderate_hcho_range);
            unhealthyRange = getResources().getString(R.string.siemens_air_detector_statistics_legend_unhealthy_hcho_range);
        }
    }

    @Override
    public Resources getResources() {
        // Every resource lookup in this view, including those in loadLabelsForMode, returns the
        // adjusted resources rather than the raw ones.
        return ScreenSleepUtils.adjustFontScale(super.getResources());
    }

    @Override
    public void setPresenter(StatPresenter presenter) {
        // Registers this view as the presenter's legend view; a null presenter is ignored.
        if (presenter != null) {
            presenter.setStatLegendView(this);
        }
    }

    /**
     * Reload first, then apply, so the views show the strings for the mode just set.
     */
    public void refreshLabels() {
        loadLabelsForMode();
        applyLabels();
    }

    public void applyLabels() {
        // Each view is null-checked on its own, so a layout that lacks one of the ids still shows
        // the rest.
        if (titleView != null) {
            titleView.setText(title);
        }

        if (goodValueView != null) {
            goodValueView.setText(goodLevel);
        }

        if (goodRangeView != null) {
            goodRangeView.setText(goodRange);
        }

        if (moderateValueView != null) {
            moderateValueView.setText(moderateLevel);
        }

        if (moderateRangeView != null) {
            moderateRangeView.setText(moderateRange);
        }

        if (unhealthyValueView != null) {
            unhealthyValueView.setText(unhealthyLevel);
        }

        if (unhealthyRangeView != null) {
            unhealthyRangeView.setText(unhealthyRange);
        }
    }
}
