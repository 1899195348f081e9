/*
 * Hosts three histogram child fragments (hours, week and month) in one container and keeps exactly
 * one of them shown, acting as the chart view that a presenter feeds. The first onCreateView
 * inflates the layout and runs init, which loads unit strings, binds the unit label, creates and
 * adds the three charts, and then applies viewMode to the unit text. A presenter registers this
 * view through setPresenter. It then switches charts with onStatChanged or setStatMode using 0 for
 * hours, 1 for week and 2 for month, and pushes lists through showStatData. currentChart and
 * previousChart record which chart is visible and which one was visible before.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.statistics;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cafebabe.UiHelper;
import cafebabe.HistogramFragmentFactory;
import cafebabe.StatPresenter;
import cafebabe.StatDataView;
import cafebabe.Logger;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatData;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatDataSet;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.view.GradientHistogramFragment;
import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.smarthome.devicecontrol.R;

import java.util.List;
import java.util.Locale;

/**
 * The type Siemens air detector statistics fragment.
 */
public class SiemensAirDetectorStatisticsFragment extends Fragment implements StatDataView {
    public static final String TAG = SiemensAirDetectorStatisticsFragment.class.getSimpleName();

    /**
     * Inflated only once and then reused by later onCreateView calls; bindUnitView and
     * setViewHeight read from it.
     */
    public View rootView;

    // view mode
    public String viewMode;

    /**
     * Last view mode data fragment. it can be one of three types(month/week/hours).
     */
    public Fragment previousChart;

    /**
     * Latest used view mode data fragment, it can be one of three types(month/week/hours).
     */
    public Fragment currentChart;

    /**
     * These stay null until initCharts runs during the first view creation, which is why the
     * refresh methods and hideAllCharts check them.
     */
    public GradientHistogramFragment weekChart;
    public GradientHistogramFragment hoursChart;
    public GradientHistogramFragment monthChart;

    /**
     * Unit last chosen by updateUnitText: pmUnit for "PM25", hchoUnit for "HCHO", and an empty
     * string for anything else, including null.
     */
    public String unit;

    /**
     * Loaded by loadUnitLabels before setViewMode reads them in init.
     */
    public String pmUnit;
    public String hchoUnit;

    /**
     * Bound in bindUnitView; until then setUnitText does nothing.
     */
    public TextView unitView;

    /**
     * Create instance of Siemens air detector statistics fragment.
     *
     * @param viewMode the view mode
     * @return the siemens air detector statistics fragment
     */
    public static SiemensAirDetectorStatisticsFragment newInstance(String viewMode) {
        Bundle bundle = new Bundle();
        bundle.putString("mode", viewMode);
        Logger.warnWithFile(true, TAG, "newInstance: mode", viewMode);
        // The new fragment's viewMode stays null until setViewMode is called, so a first init
        // before that shows an empty unit and the non-HCHO charts.
        SiemensAirDetectorStatisticsFragment fragment = new SiemensAirDetectorStatisticsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused root view is detached from its old parent first, because a view can have only
        // one parent and adding it to the new container would otherwise throw.
        if (rootView != null) {
            ViewParent parent = rootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(rootView);
            }
        } else if (inflater == null) {
            // With no cached view and no inflater, this returns null.
            return rootView;
        } else {
            rootView = inflater.inflate(R.layout.fragment_siemens_air_detector_statistics_chart, container, false);
            // init must run after rootView is set, because bindUnitView looks the unit label up
            // inside it.
            init();
        }

        return rootView;
    }

    /**
     * set the data of hours statistic chart
     *
     * @param hoursData the hours chart data source
     */
    public void refreshHoursChart(List<StatData> hoursData) {
        // Data that arrives before the charts exist, or a null list, is dropped silently rather
        // than kept for later.
        if (hoursData == null || hoursChart == null) {
            return;
        }

        Logger.warnWithFile(true, TAG, "refresh Hours Chart : size ", hoursData.size());
        hoursChart.setData(hoursData);
    }

    /**
     * set the data of month statistic chart
     *
     * @param monthData the month chart data source
     */
    public void refreshMonthChart(List<StatData> monthData) {
        if (monthData == null || monthChart == null) {
            return;
        }

        Logger.warnWithFile(true, TAG, "refresh Month Chart : size ", monthData.size());
        monthChart.setData(monthData);
    }

    /**
     * set the data of week statistic chart
     *
     * @param weekData the week chart data source
     */
    public void refreshWeekChart(List<StatData> weekData) {
        if (weekData == null || weekChart == null) {
            return;
        }

        Logger.warnWithFile(true, TAG, "refresh Week Chart : size ", weekData.size());
        weekChart.setData(weekData);
    }

    /**
     * set unit text label
     *
     * @param unitRes the unit text label
     */
    public final void setUnitText(String unitRes) {
        if (unitView == null) {
            return;
        }

        // The pattern is read from resources on each call, and unitRes fills its format specifier.
        // Locale.ENGLISH keeps the formatting the same whatever the device locale.
        String pattern = getResources()
                .getString(R.string.siemens_air_detector_statistics_chart_unit_format_pattern);
        String unit = String.format(Locale.ENGLISH, pattern, unitRes);
        unitView.setText(unit);
    }

    /**
     * Switch show fragment.
     *
     * @param target the target
     */
    public final void switchFragment(Fragment target) {
        if (target == null) {
            return;
        }

        // Hiding and showing happen in one transaction, so the old and new charts change together.
        // If target is already the current chart, it is hidden and shown again in the same step.
        getChildFragmentManager().beginTransaction().hide(currentChart).show(target).commit();

        // previousChart becomes the chart that was visible just before; when target equals
        // currentChart, both fields end up pointing at the same chart.
        previousChart = currentChart;
        currentChart = target;
    }

    /**
     * Hide fragment.
     *
     * @param target the target
     */
    public final void hideFragment(Fragment target) {
        if (target == null) {
            return;
        }

        // Each hide is its own committed transaction; hideAllCharts therefore commits up to three
        // of them.
        getChildFragmentManager().beginTransaction().hide(target).commit();
    }

    /**
     * Each lifecycle override below calls super first and then forwards the same event to the
     * analytics instrumentation hooks.
     */
    @HAInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @HAInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    @HAInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @HAInstrumented
    @Override
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @HAInstrumented
    @Override
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    public void setPresenter(StatPresenter presenter) {
        // A null presenter is ignored; otherwise this fragment registers itself as the presenter's
        // chart view.
        if (presenter == null) {
            return;
        }
        presenter.setStatChartView(this);
    }

    @Override
    public void showStatData(String viewMode, int statMode, StatDataSet statDataSet) {
        // TextUtils.equals treats two nulls as equal, so data for a null mode reaches a fragment
        // whose viewMode is also null. Data tagged with another mode, for example "HCHO" while
        // this shows "PM25", is ignored, as is any statMode outside 0 to 2.
        if (!TextUtils.equals(viewMode, this.viewMode) || statDataSet == null) {
            return;
        }

        // 0: hours, 1: week, 2: month
        switch (statMode) {
            case 0:
                refreshHoursChart(statDataSet.getStatDataList());
                break;
            case 1:
                refreshWeekChart(statDataSet.getStatDataList());
                break;
            case 2:
                refreshMonthChart(statDataSet.getStatDataList());
                break;
            default:
                break;
        }
    }

    /**
     * The order matters: the unit strings and the unit label must exist before setViewMode calls
     * updateUnitText, and the charts are created before the mode is applied.
     */
    private void init() {
        loadUnitLabels();
        bindUnitView();
        initCharts();
        setViewMode(this.viewMode);
    }

    private void initCharts() {
        // HCHO charts are chosen only for the exact value "HCHO"; any other mode, including null,
        // gets the other variant. A later setViewMode call does not recreate the charts.
        boolean isHcho = "HCHO".equals(viewMode);
        hoursChart = HistogramFragmentFactory.createHourHistogram(isHcho);
        // All three charts share one container id, and the switching methods decide which of them
        // is visible.
        UiHelper.addOrShowFragment(getChildFragmentManager(), hoursChart,
                R.id.fl_siemens_air_detector_statistics_chart_container, false);

        weekChart = HistogramFragmentFactory.createWeekHistogram(isHcho);
        UiHelper.addOrShowFragment(getChildFragmentManager(), weekChart,
                R.id.fl_siemens_air_detector_statistics_chart_container, false);

        monthChart = HistogramFragmentFactory.createDayHistogram(isHcho);
        UiHelper.addOrShowFragment(getChildFragmentManager(), monthChart,
                R.id.fl_siemens_air_detector_statistics_chart_container, false);

        // currentChart must be set before showChartFragment, because switchFragment hides
        // currentChart inside its transaction.
        currentChart = hoursChart;
        showChartFragment(hoursChart);
    }

    public final void showChartFragment(Fragment target) {
        // Hides every chart first, so only target is left visible. On the first call from
        // initCharts, previousChart is null and takes target; switchFragment then sets it to
        // currentChart, so both fields point at hoursChart.
        hideAllCharts();

        if (previousChart == null) {
            previousChart = target;
        }
        switchFragment(target);
    }

    private void bindUnitView() {
        unitView = rootView.findViewById(R.id.tv_siemens_air_detector_statistics_chart_unit);
    }

    private void loadUnitLabels() {
        pmUnit = getResources().getString(R.string.siemens_air_detector_pm_unit);
        hchoUnit = getResources().getString(R.string.siemens_air_detector_hcho_unit);
    }

    @Override
    public void setStatMode(int statMode) {
        // Both entry points share the same mapping from mode number to chart.
        onStatChanged(statMode);
    }

    @Override
    public void onStatChanged(int statMode) {
        // 0: hours, 1: week, 2: month
        switch (statMode) {
            // A statMode outside 0 to 2 leaves the visible chart unchanged.
            case 0:
                switchFragment(hoursChart);
                break;
            case 1:
                switchFragment(weekChart);
                break;
            case 2:
                switchFragment(monthChart);
                break;
            default:
                break;
        }
    }

    @Override
    public void setViewHeight(int viewHeight) {
        // Changes only the height of the inflated root's layout params, then sets them again so
        // the new height takes effect.
        if (rootView == null) {
            return;
        }
        ViewGroup.LayoutParams params = rootView.getLayoutParams();
        params.height = viewHeight;
        rootView.setLayoutParams(params);
    }

    @Override
    public void setViewMode(String viewMode) {
        Logger.warnWithFile(true, TAG, "SetViewMode", viewMode);
        // Only the unit text follows a mode change; the chart variants picked in initCharts stay
        // as they are.
        this.viewMode = viewMode;
        updateUnitText();
    }

    public final void updateUnitText() {
        // For example, "PM25" selects pmUnit and "HCHO" selects hchoUnit. Any other value,
        // including null, clears the label to the bare pattern formatted with an empty string.
        if ("PM25".equals(viewMode)) {
            unit = pmUnit;
        } else if ("HCHO".equals(viewMode)) {
            unit = hchoUnit;
        } else {
            unit = "";
        }

        Logger.warnWithFile(true, TAG, "resetViewData:", viewMode, " unit:", unit);
        setUnitText(unit);
    }

    public final void hideAllCharts() {
        // Each chart is checked separately, since this can run before initCharts has created them.
        if (weekChart != null) {
            hideFragment(weekChart);
        }

        if (monthChart != null) {
            hideFragment(monthChart);
        }

        if (hoursChart != null) {
            hideFragment(hoursChart);
        }
    }
}
