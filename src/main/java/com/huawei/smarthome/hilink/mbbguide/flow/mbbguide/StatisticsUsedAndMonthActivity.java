/*
 * Shows a bottom dialog (or a centred half-width one in pad landscape) where the user types a
 * traffic figure plus a unit: the month's used traffic, the daily plan limit, or a monthly or
 * three-day plan limit. initView reads the launching extras and picks one of the three input
 * set-ups by comparing the "name" extra with string resources. Prefill values come from models in
 * MCCache. The shared unit field is written by the unit buttons, setTrafficAmount,
 * applyDataLimitUnit and selectUnitButton, and is read when Sure is tapped. onSendRestfulClick
 * then either updates the local traffic balance or sends a limit to the device through
 * XmlMonitoringStatusApi, writes the new value back to MCCache, and finishes.
 */
package com.huawei.smarthome.hilink.mbbguide.flow.mbbguide;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.TrafficMonitor;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.NotificationUtil;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlMonitoringStatusApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitIEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.mbbguide.flow.message.model.NetFlowQueryInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StatisticsUsedAndMonthActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * 三日流量套餐设置的最大值
     */
    private static final int MAX_LIMIT_DAYS_PACKAGES = 30;

    private static final String TAG = StatisticsUsedAndMonthActivity.class.getSimpleName();

    private Button mbButton;
    private Button gbButton;
    private Button tbButton;
    private TextView gbOnlyText;
    private TextView chooseTitleView;
    private TextView trafficUsedInfo;
    private TextView trafficLimitText;
    private EditText usedInput;
    private Button sureButton;
    private Button cancelButton;
    private Button reviseButton;
    private LinearLayout mbOrGbLayout;
    private View gbOnlyLine;
    /**
     * Month statistics from MCCache, set only in the used-traffic mode and only when the cache
     * holds that model type.
     */
    private MonitoringMonthStatisticsEntityModel monthStatistics;

    /**
     * Title passed as the "name" extra. Comparing it with string resources selects the mode here
     * and in onSendRestfulClick, so it must equal one of those strings exactly.
     */
    private String statisticName;
    /**
     * True only after the feature-switch model reports TB support. Until that model is applied,
     * the unit buttons cycle between MB and GB only.
     */
    private boolean tbSupported;
    /**
     * Unit appended to the typed number on submit, e.g. "10" + "GB" = "10GB". It defaults to MB
     * when nothing else sets it.
     */
    private String unit = "MB";
    /**
     * Upper bound for limit inputs. It is replaced by the device's data-limit length when the
     * device allows GB only.
     */
    private int maxLimit = 999999;
    /**
     * Saved month setting passed by the caller. selectUnitButton only checks whether it contains
     * "TB" or "GB".
     */
    private String settingMonth = "";
    /**
     * When true, a valid limit is sent as the daily limit instead of through the start-date
     * settings.
     */
    private boolean fromDailyActivity = false;

    @Override
    public void initView() {
        // The theme is set before setContentView so the dialog style applies to the inflated
        // layout.
        setTheme(R.style.notice_dialog);
        setContentView(R.layout.statistics_used_and_month);

        // Creates the base class's waiting dialog.
        createWaitingDialogBase();
        trafficUsedInfo = findViewById(R.id.traffic_used_input_info);
        trafficLimitText = findViewById(R.id.statistics_trafflic_limit);
        reviseButton = this.findViewById(R.id.statistic_revise_btn);
        usedInput = findViewById(R.id.statistics_used_month_edittext);
        usedInput.setFocusable(true);
        usedInput.requestFocus();

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bun = intent.getExtras();
            if (bun != null) {
                statisticName = bun.getString("name");
                fromDailyActivity = bun.getBoolean("is_from_daily_activity", false);
                settingMonth = bun.getString("statistic_month_setting");
            }
        }

        // Without a title no mode can be chosen, so the dialog closes at once.
        if (statisticName == null) {
            finish();
        } else {
            chooseTitleView = findViewById(R.id.statistic_chosetitle);
            cancelButton = this.findViewById(R.id.btn_cancle);
            sureButton = this.findViewById(R.id.btn_sure);
            cancelButton.setOnClickListener(this);
            sureButton.setOnClickListener(this);
            chooseTitleView.setText(statisticName);
            // The unit buttons must be looked up before the mode set-up, because setTrafficAmount
            // in the used-traffic mode changes their visibility.
            initUnitButtons();
            // Two different title strings both mean the used-traffic mode. The daily plan title
            // selects the daily-limit mode, and any other title falls to the start-date mode
            // (monthly or three-day limit).
            if (statisticName.equals(getString(R.string.IDS_plugin_statistics_traffic_used))
                    || statisticName.equals(getString(R.string.IDS_main_traffic_used))) {
                initMonthTrafficInput();
            } else if (CommonLibUtils.isEquals(statisticName,
                    getString(R.string.IDS_mbb_plugin_statistics_daily_traffic_plan))) {
                initDailyLimitInput();
            } else {
                initStartDateInput();
            }
        }
    }

    @Override
    public void setTranslucentWindows() {
        /* do nothing */
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the window already exists when its attributes are changed.
        setDialogWindowLayout();
    }

    @Override
    public void initComplete() {
        /* do nothing */
    }

    /**
     * Sizes the window from the display width. For example, a 1600-pixel-wide pad in landscape
     * gets an 800-pixel window centred on screen, while other devices get the full width anchored
     * to the bottom.
     */
    private void setDialogWindowLayout() {
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        Point size = new Point();
        display.getSize(size);
        if (DensityUtils.isPadLandscapeMode(this)) {
            params.width = size.x / 2;
            params.gravity = Gravity.CENTER;
        } else {
            params.width = (int) size.x;
            params.gravity = Gravity.BOTTOM;
        }
        getWindow().setAttributes(params);
        // ADJUST_RESIZE resizes the window when the soft keyboard opens, which keeps the focused
        // input in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getWindow().setBackgroundDrawableResource(R.color.mbb_color_common_dialog_backgroud);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setDimAmount(0.2f);
    }

    /**
     * Prefills the used-traffic mode. If no month statistics are cached, the field stays empty and
     * the unit stays at its MB default.
     */
    private void initMonthTrafficInput() {
        trafficUsedInfo.setText(getString(R.string.IDS_plugin_statistics_total_traffic_used_known));
        trafficLimitText.setText(statisticName);

        if (MCCache.getModelData("month-statistics")
                instanceof MonitoringMonthStatisticsEntityModel) {
            monthStatistics = (MonitoringMonthStatisticsEntityModel)
                    MCCache.getModelData("month-statistics");
        }
        if (monthStatistics != null) {
            // Adds upload and download for the current month, then combines that total with
            // TrafficMonitor's current balance through sumNonNegative. The result is the byte
            // count that setTrafficAmount formats.
            double traffic = TrafficMonitor.sumNonNegative(
                    monthStatistics.getCurrentMonthUpload() + monthStatistics.getCurrentMonthDownload(),
                    TrafficMonitor.getCurrentBalance());
            setTrafficAmount(traffic);
        }
    }

    /**
     * Prefills the daily-limit mode from the cached daily model. Without a cached model, it shows
     * the formatted range hint and a numeric keyboard instead.
     */
    private void initDailyLimitInput() {
        trafficUsedInfo.setText(getString(R.string.IDS_mbb_plugin_statistics_daily_plan_prompt));
        MonitoringGetDailyDataLimitOEntityModel dailyLimitModel = null;
        if (MCCache.getModelData("monitoring_daily_data_limit")
                instanceof MonitoringGetDailyDataLimitOEntityModel) {
            dailyLimitModel = (MonitoringGetDailyDataLimitOEntityModel)
                    MCCache.getModelData("monitoring_daily_data_limit");
        }
        if (dailyLimitModel != null) {
            setInputText(dailyLimitModel.dayDataLimit);
        } else {
            usedInput.setHint(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_statistics_input_remind), "1-6"));
            usedInput.setHintTextColor(ContextCompat.getColor(this, R.color.router_color_black_30alpha));
            usedInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Prefills the start-date mode. The three-day plan shows the three-day limit; every other
     * title shows the monthly data limit.
     */
    private void initStartDateInput() {
        MonitoringStartDateResponseEntityModel startDateModel = null;
        if (MCCache.getModelData("monitoring-start-date")
                instanceof MonitoringStartDateResponseEntityModel) {
            startDateModel = (MonitoringStartDateResponseEntityModel)
                    MCCache.getModelData("monitoring-start-date");
        }
        if (startDateModel != null) {
            String limit = startDateModel.getDataLimit();
            if (CommonLibUtils.isEquals(statisticName,
                    getString(R.string.IDS_plugin_statistics_three_days_packages))) {
                limit = startDateModel.getData3DaysLimit();
                // The hint watcher is attached only for the three-day plan with a cached model, so
                // clearing the field there brings back the "1-30" hint.
                usedInput.addTextChangedListener(hintWatcher);
            }
            setInputText(limit);
        } else {
            setDefaultHint();
        }
    }

    /**
     * Restores the hint, hint colour and numeric keyboard each time the text becomes empty. A hint
     * only shows on an empty field, so it is refreshed there.
     */
    private TextWatcher hintWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(final CharSequence charSequence, final int start,
            final int count, final int after) {
        }

        @Override
        public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int
            count) {
        }

        @Override
        public void afterTextChanged(final Editable editable) {
            if (TextUtils.isEmpty(usedInput.getText())) {
                usedInput.setHint("1-30");
                usedInput.setHintTextColor(
                        ContextCompat.getColor(getCurrentContext(), R.color.router_color_black_30alpha));
                usedInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }
    };

    /**
     * Each unit button, when tapped, hides itself and shows the next one, so the three buttons
     * share one spot. The cycle is MB → GB → TB → MB when TB is supported, and MB ↔ GB otherwise.
     */
    private void initUnitButtons() {
        mbButton = findViewById(R.id.button_mb);
        gbButton = findViewById(R.id.button_gb);
        tbButton = findViewById(R.id.button_tb);
        mbButton.setOnClickListener(new GbSelectListener());
        gbButton.setOnClickListener(new TbOrMbSelectListener());
        tbButton.setOnClickListener(new MbSelectListener());
        mbButton.setText("MB");
        gbButton.setText("GB");
        tbButton.setText("TB");

        gbOnlyText = findViewById(R.id.button_gb_only);
        gbOnlyLine = findViewById(R.id.button_gb_only_line);
        gbOnlyText.setText("GB");

        mbOrGbLayout = findViewById(R.id.mb_or_gb_layout);
        // Unit settings from the device apply only to limit modes. In the used-traffic mode,
        // setTrafficAmount picks the unit from the byte count.
        if (!statisticName.equals(getString(R.string.IDS_plugin_statistics_traffic_used))
                && !statisticName.equals(getString(R.string.IDS_main_traffic_used))) {
            MonitoringStartDateResponseEntityModel monitoringStartDateModel = null;
            if (MCCache.getModelData("monitoring-start-date")
                    instanceof MonitoringStartDateResponseEntityModel) {
                monitoringStartDateModel = (MonitoringStartDateResponseEntityModel)
                        MCCache.getModelData("monitoring-start-date");
            }
            // A cached model is applied right away. Otherwise the start-date settings are fetched,
            // and applyDataLimitUnit runs later, only for a response of the right type with
            // errorCode 0.
            if (monitoringStartDateModel != null) {
                applyDataLimitUnit(monitoringStartDateModel);
            } else {
                XmlMonitoringStatusApi.getMonitoringStartDate(new EntityResponseCallback() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        if (baseEntityModel instanceof MonitoringStartDateResponseEntityModel
                                && baseEntityModel.errorCode == 0) {
                            MonitoringStartDateResponseEntityModel responseModel =
                                    (MonitoringStartDateResponseEntityModel) baseEntityModel;
                            applyDataLimitUnit(responseModel);
                        }
                    }
                });
            }
            loadFeatureSwitch();
            // When the model had to be fetched, this runs with null and falls back to settingMonth
            // or MB. The later asynchronous applyDataLimitUnit can then switch the unit to GB.
            selectUnitButton(monitoringStartDateModel);
        }
    }

    /**
     * Uses the cached feature-switch model when present. Otherwise it fetches one, caches it on
     * success and applies it, so later dialogs skip the request.
     */
    private void loadFeatureSwitch() {
        BaseEntityModel featureSwitchBaseModel = MCCache.getModelData("monitor_statistic_feature_switch");
        if (featureSwitchBaseModel == null
            || !(featureSwitchBaseModel instanceof MonitoringStatisticFeatureSwitchEntityModel)) {
            XmlMonitoringStatusApi.getMonitoringStatisticFeatureSwitch(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel != null && baseEntityModel.errorCode == 0
                            && baseEntityModel instanceof MonitoringStatisticFeatureSwitchEntityModel) {
                        MonitoringStatisticFeatureSwitchEntityModel responseModel =
                                (MonitoringStatisticFeatureSwitchEntityModel) baseEntityModel;
                        MCCache.setModelData("monitor_statistic_feature_switch", responseModel);
                        applyFeatureSwitch(responseModel);
                    }
                }
            });
        } else {
            applyFeatureSwitch((MonitoringStatisticFeatureSwitchEntityModel) featureSwitchBaseModel);
        }
    }

    private void applyFeatureSwitch(MonitoringStatisticFeatureSwitchEntityModel featureSwitchModel) {
        // Only a code of exactly 1 enables TB; any other value, including a refreshed one, turns
        // it off.
        if (featureSwitchModel.getSupportUnitTbCode() == 1) {
            this.tbSupported = true;
        } else {
            this.tbSupported = false;
        }
    }

    /**
     * Unit type 1 replaces the MB/GB/TB toggle with a fixed GB label and caps input by the
     * device's limit length. Any other type shows the toggle.
     */
    private void applyDataLimitUnit(MonitoringStartDateResponseEntityModel startDateModel) {
        if (startDateModel.getDataLimitUnitType() == 1) {
            gbOnlyText.setVisibility(View.VISIBLE);
            gbOnlyLine.setVisibility(View.VISIBLE);
            mbOrGbLayout.setVisibility(View.GONE);
            unit = "GB";
            // The limit length becomes both the numeric maximum checked on submit and, through its
            // digit count, the input length. For example, 500 allows at most 3 typed digits and
            // values up to 500.
            maxLimit = startDateModel.getDataLimitLength();
            String maxLimitStr = startDateModel.getDataLimitLength() + "";
            int maxLength = maxLimitStr.length();
            if (maxLength > 0) {
                InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
                usedInput.setFilters(filters);
            }
        } else {
            mbOrGbLayout.setVisibility(View.VISIBLE);
            gbOnlyText.setVisibility(View.GONE);
            gbOnlyLine.setVisibility(View.GONE);
        }
    }

    // Shows the unit from the saved month setting, else from the start date settings
    private void selectUnitButton(MonitoringStartDateResponseEntityModel startDateModel) {
        // TB is tested before GB, so a setting such as "2TB" always selects TB.
        if (!TextUtils.isEmpty(settingMonth) && settingMonth.contains("TB")) {
            tbButton.setVisibility(View.VISIBLE);
            gbButton.setVisibility(View.GONE);
            mbButton.setVisibility(View.GONE);
            unit = "TB";
        } else if (!TextUtils.isEmpty(settingMonth) && settingMonth.contains("GB")) {
            tbButton.setVisibility(View.GONE);
            gbButton.setVisibility(View.VISIBLE);
            mbButton.setVisibility(View.GONE);
            unit = "GB";
        } else if (startDateModel != null && startDateModel.getDataLimitUnitType() == 1) {
            unit = "GB";
        } else {
            tbButton.setVisibility(View.GONE);
            gbButton.setVisibility(View.GONE);
            mbButton.setVisibility(View.VISIBLE);
            unit = "MB";
        }
    }

    // tb button onclick listener, switches back to MB
    public class MbSelectListener implements View.OnClickListener {
        @Override
        @HAInstrumented
        public void onClick(View view) {
            mbButton.setVisibility(View.VISIBLE);
            gbButton.setVisibility(View.GONE);
            tbButton.setVisibility(View.GONE);

            // This listener sits on the TB button, so the cycle returns to MB after TB.
            unit = "MB";
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    // mb button onclick listener, switches to GB
    public class GbSelectListener implements View.OnClickListener {
        @Override
        @HAInstrumented
        public void onClick(View view) {
            // Both branches end on GB. The first also hides the TB button.
            if (tbSupported) {
                mbButton.setVisibility(View.GONE);
                gbButton.setVisibility(View.VISIBLE);
                tbButton.setVisibility(View.GONE);
                unit = "GB";
            } else {
                mbButton.setVisibility(View.GONE);
                gbButton.setVisibility(View.VISIBLE);
                unit = "GB";
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    // gb button onclick listener
    public class TbOrMbSelectListener implements View.OnClickListener {
        @Override
        @HAInstrumented
        public void onClick(View view) {
            // This listener sits on the GB button. With TB support the next step is TB; without it
            // the cycle goes straight back to MB.
            if (tbSupported) {
                mbButton.setVisibility(View.GONE);
                gbButton.setVisibility(View.GONE);
                tbButton.setVisibility(View.VISIBLE);
                unit = "TB";
            } else {
                mbButton.setVisibility(View.VISIBLE);
                gbButton.setVisibility(View.GONE);
                unit = "MB";
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * The three-day plan gets the fixed "1-30" hint; every other limit uses the resource template
     * filled with "1-6".
     */
    private void setDefaultHint() {
        if (CommonLibUtils.isEquals(statisticName, getString(R.string.IDS_plugin_statistics_three_days_packages))) {
            usedInput.setHint("1-30");
            usedInput.setHintTextColor(ContextCompat.getColor(this, R.color.router_color_black_30alpha));
            usedInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            usedInput.setHint(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_statistics_input_remind), "1-6"));
            usedInput.setHintTextColor(ContextCompat.getColor(this, R.color.router_color_black_30alpha));
            usedInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Shows a stored limit without its unit. The regex removes two trailing capital letters, so
     * "500MB" becomes "500". A stored "0GB" becomes "0", which is shown as an empty field with the
     * cursor at the start.
     */
    private void setInputText(String input) {
        // An empty stored value gets the default hint instead of text.
        if (TextUtils.isEmpty(input)) {
            setDefaultHint();
            return;
        }
        String amount = input.replaceAll("[A-Z]{2}$", "");
        if (TextUtils.equals(amount, "0")) {
            usedInput.setText("");
            usedInput.setSelection(0);
        } else {
            usedInput.setText(amount);
            usedInput.setSelection(amount.length());
        }
    }

    /**
     * Chooses the unit from the byte count: below 1024^3 shows MB, below 1024^4 shows GB, and
     * anything larger shows TB. For example, 5e8 bytes falls in the MB branch. The matching unit
     * button is made the only visible one.
     */
    private void setTrafficAmount(double balance) {
        String amount;
        if (balance < 1.073741824E09) {
            amount = String.valueOf(ByteFormatUtil.getTrafficNumByUnit(balance, "MB", 2));
            unit = "MB";
            mbButton.setVisibility(View.VISIBLE);
            gbButton.setVisibility(View.GONE);
            tbButton.setVisibility(View.GONE);
        } else if (balance < 1.099511627776E12) {
            amount = String.valueOf(ByteFormatUtil.getTrafficNumByUnit(balance, "GB", 2));
            unit = "GB";
            gbButton.setVisibility(View.VISIBLE);
            mbButton.setVisibility(View.GONE);
            tbButton.setVisibility(View.GONE);
        } else {
            amount = String.valueOf(ByteFormatUtil.getTrafficNumByUnit(balance, "TB", 2));
            unit = "TB";
            tbButton.setVisibility(View.VISIBLE);
            gbButton.setVisibility(View.GONE);
            mbButton.setVisibility(View.GONE);
        }

        // Long formatted values lose their decimal part, and the field is capped at the remaining
        // length. For example, "1234.56" (7 characters) becomes "1234", and a 4-character length
        // filter is set.
        if (amount.length() > 6) {
            amount = amount.replaceAll("\\.\\w*", "");
            InputFilter[] filters = {new InputFilter.LengthFilter(amount.length())};
            usedInput.setFilters(filters);
        }
        // A zero amount leaves the field empty, so the user sees the hint rather than "0.0".
        if (TextUtils.equals(amount, "0.0")) {
            usedInput.setText("");
            usedInput.setSelection(0);
        } else {
            usedInput.setText(amount);
            usedInput.setSelection(amount.length());
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view != null) {
            int viewId = view.getId();
            if (viewId == R.id.btn_cancle) {
                onBackClick(view);
            } else if (viewId == R.id.btn_sure) {
                onSendRestfulClick(view);
            }
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 点击确定按钮回调数据给上层页面
     *
     * @param view 确认控件
     */
    public void onSendRestfulClick(View view) {
        // Checks shared by all modes: a null unit fails at once. Then the input plus unit is
        // converted to bytes, and empty input or anything above 1024^5 bytes is rejected.
        if (unit == null) {
            ToastUtil.showShortToast(this, getString(R.string.IDS_common_failed));
            return;
        }
        String input = usedInput.getText().toString();
        String currentUnit = unit;
        // For example, "10" with unit "GB" is passed as "10GB". The cast to long keeps the
        // whole-byte part for the range check.
        long limitBalanceLong = (long) ByteFormatUtil.byteFormat(input + currentUnit);

        if ("".equals(input) || limitBalanceLong > 1125899906842624L) {
            ToastUtil.showShortToast(this, getString(R.string.IDS_plugin_statistics_input_invalid_prompt));
            return;
        }

        if (statisticName.equals(getString(R.string.IDS_plugin_statistics_traffic_used))
                || statisticName.equals(getString(R.string.IDS_main_traffic_used))) {
            reviseUsedTraffic();
        } else {
            // Limit modes take the input as an integer count of the chosen unit. The used-traffic
            // mode instead passes the raw text with its unit to reviseUsedTraffic.
            int limitBalance = NumberParser.parseStringNum(input);
            if (CommonLibUtils.isEquals(statisticName, getString(R.string.IDS_plugin_statistics_three_days_packages))
                    && limitBalance > MAX_LIMIT_DAYS_PACKAGES) {
                usedInput.setText("");
                usedInput.setHint("1-" + MAX_LIMIT_DAYS_PACKAGES);
                usedInput.setHintTextColor(ContextCompat.getColor(this, R.color.router_color_black_30alpha));
                usedInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                // Zero, negative values and values above maxLimit get the invalid-input toast and
                // keep the dialog open. For example, 600 fails when the GB-only limit length is
                // 500.
                if (limitBalance <= 0 || limitBalance > maxLimit) {
                    ToastUtil.showShortToast(this, getString(R.string.IDS_plugin_statistics_input_invalid_prompt));
                } else {
                    if (fromDailyActivity) {
                        sendDailyLimit(limitBalance, currentUnit);
                    } else {
                        sendStartDateLimit(limitBalance, currentUnit);
                    }
                }
            }
        }
    }

    /**
     * Builds a full start-date request from the cached settings, changes only the edited limit,
     * and sends it. The cache, result and finish happen right after sending, without waiting for
     * the reply. Nothing is sent and the dialog stays open if no start-date model is cached.
     */
    private void sendStartDateLimit(int limitBalance, String currentUnit) {
        final String limitBalanceStr = String.valueOf(limitBalance);
        MonitoringStartDateResponseEntityModel startDateModel = null;
        if (MCCache.getModelData("monitoring-start-date")
                instanceof MonitoringStartDateResponseEntityModel) {
            startDateModel = (MonitoringStartDateResponseEntityModel)
                    MCCache.getModelData("monitoring-start-date");
        }
        MonitoringStartDateRequestEntityModel model = new MonitoringStartDateRequestEntityModel();
        if (startDateModel == null) {
            return;
        }
        // The start day and the limit not being edited are copied from the cache, so the request
        // does not change them.
        model.setStartDay(startDateModel.getStartDay());
        if (CommonLibUtils.isEquals(statisticName,
                getString(R.string.IDS_plugin_statistics_three_days_packages))) {
            model.setDataLimit(startDateModel.getDataLimit());
            model.setData3DaysLimit(limitBalanceStr + currentUnit);
            model.getData3DaysLimit();
        } else {
            model.setDataLimit(limitBalanceStr + currentUnit);
            model.setData3DaysLimit(startDateModel.getData3DaysLimit());
            model.getDataLimit();
        }

        final MonitoringStartDateRequestEntityModel modelTemp = model;
        // modelCache and startDateModel refer to the same cached object. The update below and the
        // later success callback both write to that one instance.
        final MonitoringStartDateResponseEntityModel modelCache = startDateModel;
        // Thresholds and switches are copied after the limits are set, so the request carries
        // every cached setting.
        copyThresholds(modelTemp, startDateModel);

        XmlMonitoringStatusApi.setMonitoringStartDate(modelTemp, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    // Only errorCode 0 counts as success. A null or failing reply shows a toast,
                    // but the cached value has already been changed below.
                    saveDataLimitAndFinish(modelCache, limitBalanceStr, currentUnit);
                } else {
                    ToastUtil.showShortToast(StatisticsUsedAndMonthActivity.this,
                            getString(R.string.IDS_common_failed));
                }
            }
        });
        Intent successIntent = new Intent();
        if (CommonLibUtils.isEquals(statisticName,
                getString(R.string.IDS_plugin_statistics_three_days_packages))) {
            startDateModel.setData3DaysLimit(limitBalanceStr + currentUnit);
        } else {
            startDateModel.setDataLimit(limitBalanceStr + currentUnit);
        }
        // The caller receives the new limit text, e.g. "20GB", under "successData" with result
        // code 1001.
        successIntent.putExtra("successData", limitBalanceStr + currentUnit);
        MCCache.setModelData("monitoring-start-date", startDateModel);
        setResult(1001, successIntent);
        finish();
    }

    /**
     * Copies the reminder, threshold, month-data, max-limit and turn-off-switch settings unchanged
     * from the cached response into the request.
     */
    private void copyThresholds(MonitoringStartDateRequestEntityModel model,
                                MonitoringStartDateResponseEntityModel startDateModel) {
        model.setDataLimitAwoke(startDateModel.getDataLimitAwoke());
        model.setMonthThreshold(startDateModel.getMonthThreshold());
        model.setDayThreshold(startDateModel.getDayThreshold());
        model.setSetMonthData(startDateModel.getSetMonthData());
        model.setTrafficMaxLimit(startDateModel.getTrafficMaxLimit());
        model.setTurnOffDataSwitch(startDateModel.getTurnOffDataSwitch());
        model.setTraffic3DaysMaxLimit(startDateModel.getTraffic3DaysMaxLimit());
    }

    /**
     * Runs from the success callback. It writes the edited limit to the cached model again, clears
     * the handle-statistics flag, cancels notifications 3 and 17, and resets the monthly, daily
     * and net-cut notification flags before finishing.
     */
    private void saveDataLimitAndFinish(MonitoringStartDateResponseEntityModel cacheModel,
                                        String limitBalance, String currentUnit) {
        if (CommonLibUtils.isEquals(statisticName,
                getString(R.string.IDS_plugin_statistics_three_days_packages))) {
            cacheModel.setData3DaysLimit(limitBalance + currentUnit);
        } else {
            cacheModel.setDataLimit(limitBalance + currentUnit);
        }
        MCCache.setModelData("monitoring-start-date", cacheModel);
        CommonLibUtils.setIsHandleStatistics(StatisticsUsedAndMonthActivity.this, false);
        NotificationUtil.cancelNotification(getApplicationContext(), 3);
        NotificationUtil.cancelNotification(getApplicationContext(), 17);
        TrafficNotificationUtils.setTrafficNotificationFlag(false);
        TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
        TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
        finish();
    }

    /**
     * Sends a new daily limit built from the cached daily model, keeping its setDayData and
     * dailyTurnOffDataSwitch values. If no such model is cached, it logs a warning and returns
     * with the dialog still open.
     */
    private void sendDailyLimit(int limitBalance, String currentUnit) {
        final String limitBalanceStr = String.valueOf(limitBalance);
        if (!(MCCache.getModelData("monitoring_daily_data_limit")
                instanceof MonitoringGetDailyDataLimitOEntityModel)) {
            LogUtil.w(TAG, "sendDailySettings() MonitoringGetDailyDataLimitOEntityModel is null");
            return;
        }
        final MonitoringGetDailyDataLimitOEntityModel dailyLimitModel =
                (MonitoringGetDailyDataLimitOEntityModel) MCCache.getModelData("monitoring_daily_data_limit");
        MonitoringGetDailyDataLimitIEntityModel model = new MonitoringGetDailyDataLimitIEntityModel();
        model.setDayData = dailyLimitModel.setDayData;
        model.dailyTurnOffDataSwitch = dailyLimitModel.dailyTurnOffDataSwitch;
        // The limit is stored as number plus unit, e.g. "3GB", which matches the format
        // setInputText strips when prefilling.
        model.dayDataLimit = limitBalanceStr + currentUnit;
        XmlMonitoringStatusApi.setMonitoringGetDailyDataLimit(model, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // On success the callback only clears the daily-related state: notification 17,
                // the daily flag and the net-cut flag. The monthly notification flag is left as it
                // is.
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    ToastUtil.showShortToast(StatisticsUsedAndMonthActivity.this,
                            getString(R.string.IDS_common_failed));
                } else {
                    dailyLimitModel.dayDataLimit = limitBalanceStr + currentUnit;
                    MCCache.setModelData("monitoring_daily_data_limit", dailyLimitModel);
                    CommonLibUtils.setIsHandleStatistics(StatisticsUsedAndMonthActivity.this, false);
                    NotificationUtil.cancelNotification(getApplicationContext(), 17);
                    TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
                    TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
                }
            }
        });
        // The cache update, the 1001 result and finish run right after the request is sent,
        // whatever the later reply.
        Intent successIntent = new Intent();
        dailyLimitModel.dayDataLimit = limitBalanceStr + currentUnit;
        successIntent.putExtra("successData", limitBalanceStr + currentUnit);
        MCCache.setModelData("monitoring_daily_data_limit", dailyLimitModel);
        setResult(1001, successIntent);
        finish();
    }

    /**
     * Sets the used traffic locally instead of on the device. The input plus unit is turned into a
     * byte count and handed to TrafficMonitor under the "traffic_balance" key.
     */
    private void reviseUsedTraffic() {
        NetFlowQueryInfo netFlowQueryInfo = new NetFlowQueryInfo();
        String inputBalance = usedInput.getText().toString();
        String currentUnitStr = unit;
        // Empty text or an empty unit string returns without closing the dialog.
        if ("".equals(inputBalance) || "".equals(currentUnitStr)) {
            return;
        }

        long usedBytes = (long) ByteFormatUtil.byteFormat(inputBalance + currentUnitStr);
        netFlowQueryInfo.setUsed(usedBytes);
        TrafficMonitor.updateTrafficBalance(StatisticsUsedAndMonthActivity.this, netFlowQueryInfo,
                "traffic_balance");

        // The revision time is saved as "yyyy-MM-dd HH:mm:ss" in an English locale, so the stored
        // text does not depend on the device language.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        SharedPreferencesUtil.setStringSharedPre("last_revise_time", dateFormatter.format(new Date(
                System.currentTimeMillis())));
        // After a revision, notifications 3 and 17 are cancelled and all three traffic
        // notification flags are reset. No result intent is set for this mode before finishing.
        NotificationUtil.cancelNotification(getApplicationContext(), 3);
        NotificationUtil.cancelNotification(getApplicationContext(), 17);
        TrafficNotificationUtils.setTrafficNotificationFlag(false);
        TrafficNotificationUtils.setDayTrafficNotificationFlag(false);
        TrafficNotificationUtils.setTrafficNetCutNotificationSendFlag(false);
        finish();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
