/*
 * Lets the user edit a room's environment settings: a six-point temperature schedule for cooling
 * (mode 2) or heating (mode 3) drawn on a chart, and a target humidity stepped by 10 between 30
 * and 70. onCreate reads the room id, asks HomeSkillManager which controls the room has, builds
 * the views, then loads the stored humidity and temperature settings, whose callbacks fill the
 * original values and refresh the UI. Edits are compared with those originals. Saving sends only
 * the changed parts, collects one error code per request through a blocking queue on a pool
 * thread, shows a result toast and finishes. Pressing back with unsaved changes first asks whether
 * to save.
 */
package com.huawei.smarthome.homeskill.environment.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.HomeSkillManager;
import cafebabe.InternalStorageUtil;
import cafebabe.LocaleUtil;
import cafebabe.Logger;
import cafebabe.TemperatureConstants;
import cafebabe.ToastUtil;
import cafebabe.EnvironmentFormatter;
import cafebabe.DialogHelper;

import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.ui.dialog.DialogFactoryUtil;
import com.huawei.iotplatform.appcommon.ui.dialog.DialogInfo;
import com.huawei.iotplatform.appcommon.ui.dialog.LoadDialog;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.activity.BaseActivity;
import com.huawei.smarthome.homeskill.common.activity.SkillRuleActivity;
import com.huawei.smarthome.homeskill.common.view.AdjustCombinedChart;
import com.huawei.smarthome.homeskill.environment.entity.TemperatureTuple;
import com.huawei.uikit.phone.hwradiobutton.widget.HwRadioButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import cafebabe.DialogHelper3;

/**
 * 环境技能调节页面
 */
public class EnvironmentAdjustActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = EnvironmentAdjustActivity.class.getSimpleName();

    private HwAppBar appBar;
    private HwRadioButton refrigerationButton;
    private HwRadioButton heatingButton;
    private TextView resetButton;
    private HwTextView temperatureHintText;
    private View temperatureControlView;
    private ImageButton humidityDecreaseButton;
    private ImageButton humidityIncreaseButton;
    private TextView humidityValueView;
    private AdjustCombinedChart temperatureChart;
    private View humidityControlView;
    private LoadDialog loadingDialog;
    private Context context;

    private String roomId;
    /**
     * initData clears these flags when the room has no matching device. initView then hides the
     * section, onCreate skips its load, and the change checks ignore it.
     */
    private boolean hasTemperatureControl = true;
    private boolean hasHumidityControl = true;
    /**
     * When true, a save reuses the creation time read from the stored config; while false, each
     * save stamps the current time.
     */
    private boolean useCreationTime = false;

    /**
     * Holds the schedule as loaded, either from the fetched config or from the cooling defaults.
     * isTemperatureChanged compares the chart's points with it by string form.
     */
    private List<Integer> originalTemperatures = new ArrayList<>(10); // 原始温度
    /**
     * Per-mode stash: switching mode saves the chart's current points into the list of the mode
     * being left, so switching back restores the edits.
     */
    private List<Integer> heatingTemperatures = TemperatureConstants.DEFAULT_HEATING_TEMPERATURES; // 保存的制热数据，默认制热数据
    private List<Integer> refrigerationTemperatures =
        TemperatureConstants.DEFAULT_REFRIGERATION_TEMPERATURES; // 保存的制冷数据，默认制冷数据
    private String creationTime; // 初始配置创建时间
    /**
     * Enable flag taken from the fetched config and sent back as is on save.
     */
    private boolean temperatureEnabled = false;
    /**
     * originalHumidity keeps the loaded value while targetHumidity follows the buttons. Both start
     * at 0, so no humidity change is seen before loading finishes.
     */
    private int originalHumidity; // 原始湿度
    private int targetHumidity; // 期望的湿度

    /**
     * Mode code of the stored config, compared with getSelectedMode, where 2 means cooling and 3
     * means heating.
     */
    private int originalMode;

    /**
     * The chart's data model; its Y data set is read back as the current schedule.
     */
    private AdjustCombinedChart.DataHolder chartDataHolder;

    private void refreshChartOnUiThread(List<Integer> data) {
        // Chart updates are posted to the UI thread, so this can be called from both click
        // handlers and data callbacks.
        runOnUiThread(() -> updateChart(data));
    }

    /**
     * Mode 2 selects cooling; any other value selects heating. The selected button is made not
     * clickable and the other one clickable, so clicking the current mode fires no click.
     */
    private void updateModeButtons(int mode) {
        if (refrigerationButton == null || heatingButton == null) {
            return;
        }
        if (mode == 2) {
            refrigerationButton.setClickable(false); // 取消点击事件
            refrigerationButton.setSelected(true);
            heatingButton.setClickable(true);
            heatingButton.setSelected(false);
        } else {
            refrigerationButton.setClickable(true);
            refrigerationButton.setSelected(false);
            heatingButton.setClickable(false); // 取消点击事件
            heatingButton.setSelected(true);
        }
    }

    /**
     * The OK button runs saveChanges and the cancel button finishes without saving.
     */
    private void showUnsavedChangesDialog() {
        DialogInfo dialog =
            new DialogInfo(null, getResources().getString(R.string.environment_current_modify));
        dialog.setOkButtonText(getResources().getString(R.string.environment_save));
        dialog.setOkButtonColor(ContextCompat.getColor(this, R.color.smarthome_functional_blue));
        dialog.setCancleButtonText(getResources().getString(R.string.environment_not_save));
        dialog.setCancleButtonColor(ContextCompat.getColor(this, R.color.smarthome_functional_blue));
        dialog.setOnClickListener(this::onSaveDialogConfirm, this::onSaveDialogCancel);
        DialogFactoryUtil.showCommonDialog(this, dialog);
    }

    /**
     * The field is cleared after dismissing so a later save builds a fresh dialog.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Must run before initView, which hides the temperature or humidity section when its flag was
     * cleared here. A null or empty device list for the room counts as no device.
     */
    private void initData() {
        List<String> temperatureDeviceList =
            HomeSkillManager.getInstance().getDeviceListForSpace(1, roomId);
        if (temperatureDeviceList == null || temperatureDeviceList.isEmpty()) {
            this.hasTemperatureControl = false;
        }

        List<String> humidityDeviceList =
            HomeSkillManager.getInstance().getDeviceListForSpace(2, roomId);
        if (humidityDeviceList == null || humidityDeviceList.isEmpty()) {
            this.hasHumidityControl = false;
        }
    }

    /**
     * The app bar's back icon goes through onBackPressed so the unsaved-changes check applies, and
     * its right icon saves. Mode, reset and humidity buttons all route to onClick.
     */
    private void initListener() {
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                onBackPressed();
            }

            @Override
            public void onRightIconClick() {
                saveChanges();
            }
        });
        findViewById(R.id.adjust_ll_more_rule).setOnClickListener(this::onMoreRuleClicked);
        refrigerationButton.setOnClickListener(this);
        heatingButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        humidityDecreaseButton.setOnClickListener(this);
        humidityIncreaseButton.setOnClickListener(this);
    }

    private void initView() {
        appBar = findViewById(R.id.appbar);
        refrigerationButton = findViewById(R.id.refrigeration_button);
        heatingButton = findViewById(R.id.heating_button);
        resetButton = findViewById(R.id.reset_to_default);
        humidityDecreaseButton = findViewById(R.id.humidity_decrease);
        humidityIncreaseButton = findViewById(R.id.humidity_increase);
        humidityValueView = findViewById(R.id.humidity_value);
        temperatureChart = findViewById(R.id.temp_control_chart_adjust_temp);
        // Fixes the chart to six X points (0 to 5), a draggable range of 16 to 35 and a Y axis
        // from 14 to 37. chartDataHolder is bound here because the chart and change-check code
        // read it later.
        temperatureChart.setAdjustRange(16.0F, 35.0F);
        temperatureChart.setXdAxisRange(0, 5);
        temperatureChart.setYdAxisRange(14.0F, 37);
        chartDataHolder = temperatureChart.getDataHolder();
        chartDataHolder.setBarValueUnitForTemp(getString(R.string.environment_adjust_temperature));
        initTimeAxis();
        temperatureHintText = findViewById(R.id.temp_control_text);
        // The reminder text is formatted with the values 18 and 23.
        temperatureHintText.setText(getString(R.string.environment_adjust_kind_reminder, 18, 23));
        temperatureControlView = findViewById(R.id.adjust_il_temp_control);
        humidityControlView = findViewById(R.id.adjust_il_humidity_control);
        if (!hasTemperatureControl) {
            temperatureControlView.setVisibility(View.GONE);
        }
        if (!hasHumidityControl) {
            humidityControlView.setVisibility(View.GONE);
        }
    }

    /**
     * Called from onCreate and again on each configuration change, so the app bar and body margins
     * follow the new layout.
     */
    private void updateHarmonyLayout() {
        DensityUtils.updateAppBarForHarmonyOs(appBar);
        View bodyView = findViewById(R.id.root_content);
        DensityUtils.updateViewMarginForHarmonyOs(this, bodyView);
    }

    /**
     * Opens the rule page, then reports the click to the analytics instrumentation.
     */
    @HAInstrumented
    private void onMoreRuleClicked(View view) {
        startSkillRuleActivity();
        ViewClickInstrumentation.clickOnView(view);
    }

    private void onSaveDialogConfirm(View view) {
        saveChanges();
    }

    private void onSaveDialogCancel(View view) {
        finish();
    }

    /**
     * Each save callback adds its error code to the shared queue. The queue is sized to hold
     * exactly one code per request sent.
     */
    private void onExecuteHumidityResult(BlockingQueue<Integer> result, int errorCode, String description,
        Object data) {
        Logger.info(true, TAG, "executeHumidityControl errorCode = ", errorCode);
        result.add(errorCode);
    }

    private void onSaveTemperatureResult(BlockingQueue<Integer> result, int errorCode, String description, Object data) {
        Logger.info(true, TAG, "saveTemperatureData errorCode = ", errorCode);
        result.add(errorCode);
    }

    /**
     * A 200 code with a String payload is parsed and applied only if the mode and data pass
     * validation. Any other code or payload falls back to cooling with the default schedule and
     * the current time. A 200 reply that fails parsing or validation changes nothing, so
     * originalMode keeps its value, and updateModeButtons shows heating for anything but 2.
     */
    private void onTemperatureParamResult(int errorCode, String description, Object dataObject) {
        Logger.info(true, TAG, "getTemperatureParam finished, errorCode = ", errorCode);
        if (errorCode == 200 && dataObject instanceof String) {
            TemperatureTuple tuple = EnvironmentFormatter.parseTemperatureTuple((String) dataObject);
            if (tuple != null && EnvironmentFormatter.isValidTemperatureData(tuple.getMode(), tuple.getTemperatureData())) {
                applyTemperatureTuple(tuple);
            }
        } else {
            originalMode = 2;
            originalTemperatures.addAll(TemperatureConstants.DEFAULT_REFRIGERATION_TEMPERATURES);
            creationTime = EnvironmentFormatter.getCurrentTime();
        }

        // This callback may arrive off the UI thread, so both the mode buttons and the chart
        // refresh are posted to the UI thread.
        final int mode = originalMode;
        // The mode is copied into a final local so the posted lambda can capture it.
        runOnUiThread(() -> updateModeButtons(mode));
        refreshChartOnUiThread(originalTemperatures);
    }

    /**
     * Only the chart is reset, to the defaults of the mode now selected. The originals stay as
     * loaded, so the reset counts as an edit whenever the defaults differ from them.
     */
    private void onResetToDefault() {
        if (refrigerationButton != null && refrigerationButton.isSelected()) {
            refreshChartOnUiThread(TemperatureConstants.DEFAULT_REFRIGERATION_TEMPERATURES);
        } else {
            refreshChartOnUiThread(TemperatureConstants.DEFAULT_HEATING_TEMPERATURES);
        }
    }

    /**
     * Counts the changed parts first. With none, the page finishes at once; without a network, a
     * toast shows and the page stays open. Otherwise one request goes out per changed part, and
     * awaitSaveResults waits for exactly changeNum codes, so the change checks below must agree
     * with the ones used for counting. Example: only humidity changed gives changeNum 1, a queue
     * of capacity 1 and a single wait.
     */
    private void saveChanges() {
        int changeNum = 0;
        if (isHumidityChanged()) {
            changeNum++;
        }
        if (isTemperatureChanged()) {
            changeNum++;
        }

        if (changeNum == 0) {
            finish();
            return;
        }

        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtil.showResourceAsync(context,
                R.string.homeskill_common_update_network_error, 0);
            return;
        }
        // Closes any earlier loading dialog before a new one is created.
        dismissLoading();
        loadingDialog = DialogHelper3.createLoadDialog(
            this,
            getString(R.string.environment_adjust_saving),
            20000);
        loadingDialog.show();
        BlockingQueue<Integer> results = new ArrayBlockingQueue<>(changeNum);

        if (isHumidityChanged()) {
            HomeSkillManager.getInstance().setHumidityTarget(roomId, targetHumidity,
                (errorCode, description, data) -> onExecuteHumidityResult(results, errorCode, description, data));
        }

        if (isTemperatureChanged()) {
            Logger.info(true, TAG, "modify temperature control");
            String creationTimeValue = useCreationTime ? creationTime : EnvironmentFormatter.getCurrentTime();
            // The payload carries the selected mode, the creation time and the chart's current six
            // points.
            JSONObject tempJsonData = EnvironmentFormatter.createTempJsonDataToCloud(getSelectedMode(), creationTimeValue,
                getCurrentTemperatureData());
            EnvironmentFormatter.postTemperatureDataToCloud(roomId, temperatureEnabled, tempJsonData,
                (errorCode, description, data) -> onSaveTemperatureResult(results, errorCode, description, data));
        }
        awaitSaveResults(changeNum, results);
    }

    /**
     * Opens SkillRuleActivity in this package with the extra that selects the environment rule
     * type.
     */
    private void startSkillRuleActivity() {
        Intent intent = new Intent();
        intent.putExtra("type_of_Skill_Rule", "home_skill_environment_skill_rule_type");
        intent.setClassName(getPackageName(), SkillRuleActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        this.startActivity(intent);
    }

    private void loadTemperatureParam() {
        Logger.debug(true, TAG, "getTemperatureParam start");
        // The reply is handled by onTemperatureParamResult.
        HomeSkillManager.getInstance()
            .fetchTemperatureConfig(roomId, this::onTemperatureParamResult);
    }

    /**
     * Stores the target and disables a step button at its bound: decrease turns off at 30 and
     * increase turns off at 70. Example: from 50, two decreases give 40 and then 30, after which
     * only increase stays enabled.
     */
    private void updateHumidityDisplay(int target) {
        targetHumidity = target;
        if (humidityValueView != null) {
            humidityValueView.setText(String.valueOf(target));
        }
        if (humidityDecreaseButton != null) {
            humidityDecreaseButton.setEnabled(targetHumidity > 30);
        }
        if (humidityIncreaseButton != null) {
            humidityIncreaseButton.setEnabled(targetHumidity < 70);
        }
    }

    /**
     * Reads the mode from the cooling button. Selected gives 2; anything else, including a missing
     * button, gives 3.
     */
    private int getSelectedMode() {
        if (refrigerationButton != null && refrigerationButton.isSelected()) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Returns the holder's own Y data list. Without a holder it returns an empty list, which the
     * size check in isTemperatureChanged treats as no change.
     */
    @NonNull
    private List<Integer> getCurrentTemperatureData() {
        List<Integer> temperatureList = new ArrayList<>(6);
        if (chartDataHolder == null) {
            return temperatureList;
        }
        temperatureList = chartDataHolder.getYdataSet();
        return temperatureList;
    }

    /**
     * Runs on a pool thread because take blocks until each request reports back. Codes are
     * gathered in arrival order, then resolveTrend's result picks the toast: 0 means saved, 1
     * means partly executed, and anything else means failed. The finally block closes the loading
     * dialog and finishes the page whatever the outcome.
     */
    private void awaitSaveResults(int saveCount, BlockingQueue<Integer> results) {
        ThreadPoolUtil.execute(() -> {
            List<Integer> errorCodeList = new ArrayList<>(saveCount);
            try {
                for (int index = 0; index < saveCount; index++) {
                    errorCodeList.add(results.take());
                }
                final int result = EnvironmentFormatter.resolveTrend(errorCodeList);
                if (result == 0) {
                    ToastUtil.showResourceAsync(context, R.string.saved_successfully, 0);
                } else if (result == 1) {
                    ToastUtil.showResourceAsync(context, R.string.light_shade_part_executed, 0);
                } else {
                    ToastUtil.showResourceAsync(context, R.string.saved_failed, 0);
                }
            } catch (InterruptedException ignored) {
                ToastUtil.showResourceAsync(context, R.string.saved_successfully, 0);
            } finally {
                dismissLoading();
                finish();
            }
        });
    }

    /**
     * Replaces the originals with the fetched config. The list is cleared first so a repeated
     * reply does not append to it.
     */
    private void applyTemperatureTuple(TemperatureTuple tuple) {
        temperatureEnabled = tuple.isIsEnable();
        creationTime = tuple.getCreationTime();
        originalMode = tuple.getMode();
        originalTemperatures.clear();
        originalTemperatures.addAll(tuple.getTemperatureData());
    }

    /**
     * Rebuilds the chart from scratch: clears the old points, records the list as the holder's
     * original data, adds each value at an X equal to its index, then hands the combined data to
     * the chart.
     */
    private void updateChart(List<Integer> chartData) {
        if (chartDataHolder == null || temperatureChart == null) {
            return;
        }
        chartDataHolder.clearData();
        chartDataHolder.setOriginalData(chartData);
        for (int index = 0; index < chartData.size(); index++) {
            chartDataHolder.addPoint(index, chartData.get(index));
        }
        temperatureChart.setData(chartDataHolder.getCombinedData());
    }

    /**
     * Builds six labels for today's hours 0, 4, 8, 12, 16 and 20 in HH:mm with the app locale, one
     * for each X index from 0 to 5. The formatter rounds the axis value, so 2.4 maps to index 2,
     * the label for hour 8. Values outside 0 to 5 are shown as plain numbers.
     */
    private void initTimeAxis() {
        List<String> xdAxisData = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        DateFormat timeFormat = new SimpleDateFormat("HH:mm", LocaleUtil.getLocale());
        for (int index = 0; index < 24; index = index + 4) {
            calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE),
                index, 0);
            xdAxisData.add(timeFormat.format(calendar.getTime()));
        }
        temperatureChart.setXdAxisValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int intValue = Math.round(value);
                if (intValue < 0 || intValue >= xdAxisData.size()) {
                    return String.valueOf(intValue);
                }
                return xdAxisData.get(intValue);
            }
        });
    }

    /**
     * Always false when the room has no humidity device, so no humidity request is ever sent for
     * it.
     */
    private boolean isHumidityChanged() {
        return hasHumidityControl && targetHumidity != originalHumidity;
    }

    /**
     * Reports a change only when the chart holds exactly six points and either the selected mode
     * differs from the loaded one or the points' string form differs from the loaded list, for
     * example [18, 20, 22, 22, 20, 18] against the same list with one value moved. Any other point
     * count counts as no change.
     */
    private boolean isTemperatureChanged() {
        if (!hasTemperatureControl) {
            // 如果当前房间没有环境相关设备则不支持温度调节控制
            return false;
        }
        boolean requestError = false;
        if (getCurrentTemperatureData().size() != 6) {
            requestError = true;
        }
        boolean modeChanged = false;
        boolean temperatureChanged = false;
        if (getSelectedMode() != originalMode) {
            modeChanged = true;
        }
        if (!TextUtils.equals(getCurrentTemperatureData().toString(), originalTemperatures.toString())) {
            temperatureChanged = true;
        }
        return !requestError && (temperatureChanged || modeChanged);
    }

    /**
     * Any pending change shows the save dialog instead of leaving the page.
     */
    @Override
    public void onBackPressed() {
        if (isHumidityChanged() || isTemperatureChanged()) {
            showUnsavedChangesDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * A mode button click always means a switch, because the selected button is not clickable. The
     * handler stashes the chart's points for the mode being left, then draws the stash of the
     * other mode. Humidity buttons step by 10 and rely on updateHumidityDisplay to disable them at
     * 30 and 70.
     */
    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.refrigeration_button) {
            // 选择制冷模式
            heatingTemperatures = getCurrentTemperatureData();
            updateModeButtons(2);
            refreshChartOnUiThread(refrigerationTemperatures);
        } else if (viewId == R.id.heating_button) {
            // 选择制热模式
            refrigerationTemperatures = getCurrentTemperatureData();
            updateModeButtons(3);
            refreshChartOnUiThread(heatingTemperatures);
        } else if (viewId == R.id.reset_to_default) {
            onResetToDefault();
        } else if (viewId == R.id.humidity_decrease) {
            targetHumidity -= 10;
            updateHumidityDisplay(targetHumidity);
        } else if (viewId == R.id.humidity_increase) {
            targetHumidity += 10;
            updateHumidityDisplay(targetHumidity);
        } else {
            Logger.debug(true, TAG, "unknown id");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateHarmonyLayout();
    }

    /**
     * Finishes at once when there is no intent or no room id. The order matters: initData sets the
     * flags that initView reads, and the views exist before listeners are attached and before the
     * loads whose callbacks update them. Each load runs only for a control the room has, and the
     * last step records that the mode selection has been shown.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_environment_adjust);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        roomId = safeIntent.getStringExtra("intent_room_id");
        if (TextUtils.isEmpty(roomId)) {
            finish();
            return;
        }
        initData();
        initView();
        updateHarmonyLayout();
        initListener();
        if (hasHumidityControl) {
            loadTargetHumidity();
        }
        if (hasTemperatureControl) {
            loadTemperatureParam();
        }
        InternalStorageUtil.setInternalStorage(
            "environment_temperature_mode_select_has_shown",
            "true");
    }

    @Override
    public void onDestroy() {
        // Closes any loading dialog still showing before the activity is destroyed.
        dismissLoading();
        super.onDestroy();
    }

    /**
     * Load Current Humidity Target Value
     */
    private void loadTargetHumidity() {
        // A null value, a value outside 30 to 70, or a failed request all fall back to 50, so a
        // stored 80 shows as 50. The display call also sets targetHumidity equal to the original,
        // so humidity does not count as changed until a button is pressed.
        HomeSkillManager.getInstance().getHumidityTarget(roomId, new DataCallback<Integer>() {

            @Override
            public void onSuccess(Integer data) {
                if (data == null || data < 30 || data > 70) {
                    Logger.warn(true, TAG, "getTargetHumidity : success, but invalid, so get default value");
                    originalHumidity = 50;
                } else {
                    originalHumidity = data;
                    Logger.info(true, TAG, "getTargetHumidity : success, value = ", originalHumidity);
                }
                updateHumidityDisplay(originalHumidity);
            }

            @Override
            public void onFailure(int errorCode, String errorCodeStr) {
                Logger.warn(true, TAG, "getTargetHumidity : fail");
                originalHumidity = 50;
                updateHumidityDisplay(originalHumidity);
            }
        });
    }
}
