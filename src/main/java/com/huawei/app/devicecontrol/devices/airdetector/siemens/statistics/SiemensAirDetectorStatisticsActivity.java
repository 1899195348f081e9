/*
 * Shows an air detector cube's statistics for the PM25 or HCHO view mode as a histogram over 24
 * hours, 7 days or 30 days, chosen with three buttons. The initialized flag lets init run its
 * setup once. It reads the view mode and cube ID from the intent, loads strings and colors, binds
 * the chart views, binds the device, sizes the views and wires listeners, then requests 24-hour
 * data. A single StatPresenter, a StatChartPresenter built with the cube ID, is handed to the
 * chart fragment, legend view and result view, and this activity drives it through setViewMode,
 * setStatMode and onStatRequest. Button clicks go through loadStatistics, which sends the request
 * and then marks the pressed button as the active, disabled one.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.statistics;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cafebabe.StatPresenter;
import cafebabe.StatChartPresenter;
import cafebabe.AppGlobals;
import cafebabe.BundleReader;
import cafebabe.MeasureConverter;
import cafebabe.SecurityUtils;
import cafebabe.UiHelper;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.NewTitleView;

import java.lang.ref.SoftReference;

public class SiemensAirDetectorStatisticsActivity extends BaseDeviceActivity implements View.OnClickListener {
    /**
     * Stat mode codes passed to StatPresenter.setStatMode and onStatRequest; loadStatistics acts
     * only on these three values.
     */
    private static final int STAT_MODE_24_HOURS = 0;
    private static final int STAT_MODE_7_DAYS = 1;
    private static final int STAT_MODE_30_DAYS = 2;
    public View contentView;
    /**
     * Set by the first init call, so later calls return at once and setup, including the first
     * 24-hour request, happens only once.
     */
    public boolean initialized = false;
    public FragmentManager fragmentManager;
    public NewTitleView chartTitleView;
    public Button hours24Button;
    public Button days7Button;
    public Button days30Button;
    public SiemensAirDetectorStatisticsFragment statisticsFragment;
    public StatPresenter presenter;
    /**
     * Taken from the "CUBE_DEVICE_ID" extra, falling back to the inherited device's ID, and used
     * to build the presenter.
     */
    public String cubeDeviceId;
    public String cubeDeviceSn;
    /**
     * Starts as "PM25" and is replaced by the "VIEW_MODE" extra when present; updateTitleName
     * treats every other value as the HCHO mode.
     */
    public String viewMode = "PM25";
    public String titleName;
    public String pm25Title;
    public String hchoTitle;
    public int activeTextColor;
    public int inactiveTextColor;
    public RelativeLayout chartContainer;
    public SiemensAirDetectorStatisticsLegendView legendView;
    public SiemensAirDetectorStatisticsResultView resultView;
    public TextView dataCommentView;
    public String hoursComment;
    public String sevenDaysComment;
    public String thirtyDaysComment;

    @Override
    public void updateServiceEntity(final String modelId,
                                    final BaseServiceTypeEntity entity) {
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(
            @NonNull final String modelId) {
        // No service entity is kept for this screen, so every model ID yields null.
        return null;
    }

    @Override
    public View initContentView() {
        // Inflated once with the application context and then reused. initView makes the same
        // check, so whichever runs first creates the single content view.
        if (this.contentView == null) {
            this.contentView = LayoutInflater.from(AppGlobals.getAppContext())
                    .inflate(R.layout.activity_siemens_air_detector_statistics_histogram, null);
        }
        return this.contentView;
    }

    @Override
    public void init() {
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        // readIntentExtras must come before initStrings. It sets viewMode and calls
        // updateTitleName while the title strings are still null, and initStrings then recomputes
        // titleName with the loaded strings before initTitle displays it.
        readIntentExtras();
        initStrings();
        // initChartViews creates the presenter if initView has not, so initData and every later
        // step can call it without a null check.
        initChartViews();
        initData();
        adjustChartHeights();
        initListener();
        initTitle();
        // The mode is pushed again because the presenter may have been created after
        // readIntentExtras applied it, when setViewMode had no presenter to forward to.
        this.presenter.setViewMode(this.viewMode);
        loadStatistics(STAT_MODE_24_HOURS);
    }

    @Override
    public void initView() {
        if (this.contentView == null) {
            this.contentView = LayoutInflater.from(AppGlobals.getAppContext())
                    .inflate(R.layout.activity_siemens_air_detector_statistics_histogram, null);
        }
        // Built with cubeDeviceId as it stands at this call; if the presenter is still null later,
        // initChartViews creates it instead.
        if (this.presenter == null) {
            this.presenter = new StatChartPresenter(this.cubeDeviceId);
        }
    }

    @Override
    public void onEntityChanged() {
    }

    @Override
    public void releaseResources() {
    }

    public void readIntentExtras() {
        Intent intent = getIntent();
        // With no intent or no extras, viewMode keeps its "PM25" default and cubeDeviceId stays
        // unset.
        if (intent == null) {
            return;
        }
        Bundle extras = new SafeIntent(intent).getExtras();
        if (extras == null) {
            return;
        }
        BundleReader reader = new BundleReader(extras);
        String viewModeValue = reader.getString("VIEW_MODE");
        this.cubeDeviceId = reader.getString("CUBE_DEVICE_ID");
        // A missing cube ID falls back to the ID of the device this activity was opened for.
        if (this.cubeDeviceId == null) {
            this.cubeDeviceId = this.mDeviceInfo.getDeviceId();
        }
        if (viewModeValue == null) {
            viewModeValue = "PM25";
        }
        this.viewMode = viewModeValue;
        SecurityUtils.maskText(this.cubeDeviceId);
        applyViewMode(viewModeValue);
    }

    private void initStrings() {
        Resources resources = getResources();
        // The two colors are used by resetButtonStyles and setActiveButton; the three comment
        // strings are shown by loadStatistics, one per period.
        this.activeTextColor = ContextCompat.getColor(this, R.color.siemens_air_detector_historical_button_text_active);
        this.inactiveTextColor = ContextCompat.getColor(this, R.color.siemens_air_detector_historical_button_text);
        this.pm25Title = resources.getString(R.string.siemens_air_detector_statistics_title_pm25);
        this.hchoTitle = resources.getString(R.string.siemens_air_detector_statistics_title_hcho);
        this.hoursComment = resources.getString(R.string.siemens_air_detector_statistics_chart_data_comment_hours);
        this.sevenDaysComment = resources.getString(R.string.siemens_air_detector_statistics_chart_data_comment_7days);
        this.thirtyDaysComment = resources.getString(R.string.siemens_air_detector_statistics_chart_data_comment_30days);
        updateTitleName();
    }

    public final void applyViewMode(String mode) {
        setViewMode(mode);
    }

    private void initChartViews() {
        this.chartTitleView = findViewById(R.id.siemens_air_detector_stat_chart_title);
        this.chartContainer = findViewById(R.id.rl_siemens_air_detector_statistics_chart_container_root);
        this.hours24Button = findViewById(R.id.btn_siemens_air_detector_stat_chart_button_24hours);
        this.days7Button = findViewById(R.id.btn_siemens_air_detector_stat_chart_button_7days);
        this.days30Button = findViewById(R.id.btn_siemens_air_detector_stat_chart_button_30days);
        this.dataCommentView = findViewById(R.id.tv_siemens_air_detector_statistics_chart_data_comment);
        this.fragmentManager = getSupportFragmentManager();
        // A fragment already registered under this tag, for example after the activity is
        // recreated, is reused instead of adding a second chart fragment.
        Fragment existingFragment = this.fragmentManager.findFragmentByTag("statistics_chart_container");
        if (existingFragment instanceof SiemensAirDetectorStatisticsFragment) {
            this.statisticsFragment = (SiemensAirDetectorStatisticsFragment) existingFragment;
        }
        // A newly created fragment and a reused one are both given this activity's presenter.
        if (this.statisticsFragment == null) {
            this.statisticsFragment = SiemensAirDetectorStatisticsFragment.newInstance(this.viewMode);
            this.statisticsFragment.setViewMode(this.viewMode);
            // The new fragment is placed in the chart container under the same tag the lookup
            // above searches for.
            UiHelper.replaceFragment(this.fragmentManager, this.statisticsFragment, R.id.fragemnt_siemens_air_detector_statistics_chart, "statistics_chart_container", true);
        }
        if (this.presenter == null) {
            this.presenter = new StatChartPresenter(this.cubeDeviceId);
        }
        this.statisticsFragment.setPresenter(this.presenter);
        this.legendView = findViewById(R.id.view_siemens_air_detector_statistics_chart_legend);
        this.resultView = findViewById(R.id.view_siemens_air_detector_statistics_stat_result);
        if (this.legendView != null) {
            this.legendView.setPresenter(this.presenter);
        }
        if (this.resultView != null) {
            this.resultView.setPresenter(this.presenter);
        }
    }

    private void initData() {
        // Resets the title and sets the presenter's stat mode to 24 hours before the device is
        // bound.
        resetToDefaultStat();
        if (this.mDeviceInfo != null) {
            // The cube serial number is read from the device's services through
            // MeasureConverter.getCubeEntity. The presenter is then bound with the device's own ID
            // and that serial number, not with cubeDeviceId.
            this.cubeDeviceSn = MeasureConverter.getCubeEntity(this.mDeviceInfo.getServices()).getCubeDeviceSn();
            this.presenter.onDeviceBound(this.mDeviceInfo.getDeviceId(), this.cubeDeviceSn);
        }
    }

    // Sizes the chart, legend and result views as fractions of the usable screen height
    private void adjustChartHeights() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The usable height excludes the virtual navigation bar, and the views get 280, 118 and 98
        // parts of 680. For example, 2040 px gives 840, 354 and 294 px. Multiplying before the
        // integer division keeps the fraction from truncating to zero.
        int height = metrics.heightPixels - UiHelper.getVirtualBarHeight2(this);
        ViewGroup.LayoutParams layoutParams = this.chartContainer.getLayoutParams();
        layoutParams.height = (height * 280) / 680;
        this.chartContainer.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = this.legendView.getLayoutParams();
        layoutParams2.height = (height * 118) / 680;
        this.legendView.setLayoutParams(layoutParams2);
        ViewGroup.LayoutParams layoutParams3 = this.resultView.getLayoutParams();
        layoutParams3.height = (height * 98) / 680;
        this.resultView.setLayoutParams(layoutParams3);
    }

    private void initListener() {
        this.days7Button.setOnClickListener(this);
        this.hours24Button.setOnClickListener(this);
        this.days30Button.setOnClickListener(this);
        // The back arrow uses a static listener that holds the activity through a SoftReference
        // instead of an inner class bound to this instance.
        this.chartTitleView.setBackClickListener(new BackClickListener(this));
    }

    private void initTitle() {
        // The inherited title bar and tip are hidden, and the screen's own chartTitleView shows
        // the title computed from the view mode.
        setTipVisibility(View.GONE);
        this.mTitleView.setTitleEnable(false);
        this.mTitleView.setSettingVisibility(View.GONE);
        setTitleEnable(false);
        setTitleVisibility(View.GONE);
        this.chartTitleView.setTitleName(this.titleName);
    }

    /**
     * Stores the mode, forwards it to the presenter when one exists and recomputes titleName. It
     * does not refresh chartTitleView, which only initTitle sets.
     */
    private void setViewMode(String mode) {
        this.viewMode = mode;
        if (this.presenter != null) {
            this.presenter.setViewMode(mode);
        }
        updateTitleName();
    }

    public final void updateTitleName() {
        // Only the exact string "PM25" selects the PM25 title; any other mode, including null,
        // gets the HCHO title.
        if (TextUtils.equals(this.viewMode, "PM25")) {
            this.titleName = this.pm25Title;
        } else {
            this.titleName = this.hchoTitle;
        }
    }

    private void resetToDefaultStat() {
        updateTitleName();
        if (this.presenter != null) {
            this.presenter.setStatMode(STAT_MODE_24_HOURS);
        }
    }

    /**
     * All three buttons return to the inactive color and are enabled before setActiveButton marks
     * one, so after each valid loadStatistics call exactly one button is disabled.
     */
    public final void resetButtonStyles() {
        this.hours24Button.setTextColor(this.inactiveTextColor);
        this.days7Button.setTextColor(this.inactiveTextColor);
        this.days30Button.setTextColor(this.inactiveTextColor);
        this.hours24Button.setEnabled(true);
        this.days7Button.setEnabled(true);
        this.days30Button.setEnabled(true);
    }

    public final void setActiveButton(Button button) {
        button.setTextColor(this.activeTextColor);
        // Disabling the active button stops a click on it from requesting the same period again.
        button.setEnabled(false);
    }

    public final void setCommentText(String comment) {
        if (this.dataCommentView == null) {
            return;
        }
        this.dataCommentView.setText(comment);
    }

    public void loadStatistics(int mode) {
        // Each branch first requests data for its period and the current viewMode, then restyles
        // the buttons and shows that period's comment. Any mode other than 0, 1 or 2 does nothing.
        if (mode == STAT_MODE_24_HOURS) {
            this.presenter.onStatRequest(STAT_MODE_24_HOURS, this.viewMode);
            resetButtonStyles();
            setActiveButton(this.hours24Button);
            setCommentText(this.hoursComment);
        } else if (mode == STAT_MODE_7_DAYS) {
            this.presenter.onStatRequest(STAT_MODE_7_DAYS, this.viewMode);
            resetButtonStyles();
            setActiveButton(this.days7Button);
            setCommentText(this.sevenDaysComment);
        } else if (mode == STAT_MODE_30_DAYS) {
            this.presenter.onStatRequest(STAT_MODE_30_DAYS, this.viewMode);
            resetButtonStyles();
            setActiveButton(this.days30Button);
            setCommentText(this.thirtyDaysComment);
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // A null view is still reported to the click instrumentation before returning. An
        // unrecognized view ID loads nothing but is reported too.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.btn_siemens_air_detector_stat_chart_button_24hours) {
            loadStatistics(STAT_MODE_24_HOURS);
        } else if (view.getId() == R.id.btn_siemens_air_detector_stat_chart_button_7days) {
            loadStatistics(STAT_MODE_7_DAYS);
        } else if (view.getId() == R.id.btn_siemens_air_detector_stat_chart_button_30days) {
            loadStatistics(STAT_MODE_30_DAYS);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * The activity is held only through a SoftReference. If that reference has been cleared, a
     * back click just reports the click.
     */
    public static class BackClickListener implements View.OnClickListener {
        public SoftReference<SiemensAirDetectorStatisticsActivity> activityRef;

        public BackClickListener(SiemensAirDetectorStatisticsActivity activity) {
            this.activityRef = new SoftReference<>(activity);
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            SiemensAirDetectorStatisticsActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.finish();
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }
}
