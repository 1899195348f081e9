/*
 * Turns three environment buttons (temperature, humidity, air quality) into skill intents that
 * HomeSkillManager runs for the current space, and shows the results. setSpaceInfo has to be
 * called after construction and before any button is used: it stores the space, reads the button
 * states and attaches the listeners, which take spaceId and spaceName when they are built. Turning
 * temperature on may go through a hint dialog, a cloud fetch of the temperature curve, a chart
 * dialog and a post back to the cloud, or through a mode dialog, before the open intent runs. Each
 * callback picks a toast or dialog by error code and then re-reads button states or refreshes the
 * host activity after a delay. Flags in preferences and internal storage keep the hint, bubble and
 * tip from showing again.
 */
package com.huawei.smarthome.homeskill.environment.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cafebabe.DialogHelper;
import cafebabe.HomeSkillManager;
import cafebabe.EnvironmentFormatter;
import cafebabe.InternalStorageUtil;
import cafebabe.LogUtil;
import cafebabe.TemperatureConstants;
import cafebabe.BooleanPreferenceUtil;
import cafebabe.ToastUtil;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.ui.dialog.DialogFactoryUtil;
import com.huawei.iotplatform.appcommon.ui.dialog.DialogInfo;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.factory.DialogFactory;
import com.huawei.smarthome.homeskill.common.view.AdjustCombinedChart;
import com.huawei.smarthome.homeskill.environment.activity.EnvironmentMainActivity;
import com.huawei.smarthome.homeskill.environment.entity.EnvironmentEntity;
import com.huawei.smarthome.homeskill.environment.entity.TemperatureChartEntity;
import com.huawei.smarthome.homeskill.environment.entity.TemperatureTuple;
import com.huawei.uikit.phone.hwbubblelayout.widget.HwBubbleLayout;
import com.huawei.uikit.phone.hwcheckbox.widget.HwCheckBox;
import com.huawei.uikit.phone.hwradiobutton.widget.HwRadioButton;

import java.net.HttpURLConnection;
import java.util.List;
import cafebabe.DialogHelper3;

/**
 * 环境调节类
 *
 */
public class EnvironmentOperateLayout extends LinearLayout {
    public static final String TAG = "EnvironmentOperateLayout";

    /**
     * The constructor's context. Dialog paths cast it to FragmentActivity and refresh paths cast
     * it to EnvironmentMainActivity; each step is skipped when the cast does not apply.
     */
    public Context context;
    /**
     * Set only by setSpaceInfo. It keys the per-space hint preference and every cloud call, and
     * executeSkillWithParam refuses to run while it is empty.
     */
    public String spaceId;
    public String spaceName;
    public String mLabel = "";

    /**
     * Found in initViews. Their states are read with type codes 1 (temperature), 2 (humidity) and
     * 0 (air quality), and the listeners use the same codes.
     */
    public EnvironmentOperateView temperatureView;
    public EnvironmentOperateView humidityView;
    public EnvironmentOperateView airQualityView;

    /**
     * The bubble's views and popup are created by showTemperatureBubble and stay null until it
     * runs. The popup is kept in a field so that dismissTipsBubble can close it.
     */
    public View tipsView;
    public HwBubbleLayout tipsBubbleLayout;
    public PopupWindow tipsPopupWindow;
    /**
     * Set in setSpaceInfo from isShareSpace. A shared space disables the bottom click on the
     * temperature and humidity views.
     */
    public boolean isTemperatureNotSupported;

    /**
     * All four constructors chain down to the last one, so inflation and view lookup happen the
     * same way whichever one the framework calls.
     */
    public EnvironmentOperateLayout(@NonNull Context context) {
        this(context, null);
    }

    public EnvironmentOperateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnvironmentOperateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public EnvironmentOperateLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr,
                                    int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        // Inflation must come before initViews, because findViewById only finds the children once
        // they have been added to this layout.
        LayoutInflater.from(context).inflate(R.layout.environment_operate_layout, this);
        initViews();
    }

    public final void initViews() {
        temperatureView = findViewById(R.id.operate_temperature);
        humidityView = findViewById(R.id.operate_humidity);
        airQualityView = findViewById(R.id.operate_air_quality);
    }

    /**
     * The key joins "need_hint" with spaceId, so each space has its own flag. It defaults to true,
     * so the hint dialog comes up the first time temperature is opened in a space.
     */
    public final boolean isNeedShowTipsDialog() {
        return BooleanPreferenceUtil.getBoolean("need_hint" + spaceId, true);
    }

    private void setIsNeedShowTipsDialog(boolean isNeedShowTips) {
        BooleanPreferenceUtil.putBoolean("need_hint" + spaceId, isNeedShowTips);
    }

    /**
     * Puts the button into its control state before the intent is sent, so the user sees progress
     * until the states are read again; a null view is skipped.
     */
    private void setButtonOnControl(EnvironmentOperateView view) {
        if (view != null) {
            view.setOnControl(true);
        }
    }

    /**
     * 刷新按钮状态
     */
    public void refreshButtonStates() {
        // With no entity for the space, the method returns and every button keeps its current
        // state.
        final EnvironmentEntity entity = HomeSkillManager.getInstance().findEnvironmentEntity(spaceId);
        if (entity == null) {
            return;
        }
        setButtonState(entity.getBtnState(1), temperatureView);
        setButtonState(entity.getBtnState(2), humidityView);
        setButtonState(entity.getBtnState(0), airQualityView);
    }

    public final void setButtonState(int state, final EnvironmentOperateView view) {
        if (view == null) {
            return;
        }
        // setState is posted to the view's queue so it runs on the UI thread, even when a skill
        // callback calls this from another thread.
        view.post(() -> view.setState(state));
    }

    /**
     * Wraps refreshButtonStates as a method reference for delayed runs on the main thread.
     */
    public final void refreshButtonStatesOnMain() {
        refreshButtonStates();
    }

    /**
     * Callback for every executeSkillWithParam call. The temperature open result is handled on its
     * own; for every other skill the code picks a toast or a log line: 0 success, 1
     * partial-execution toast, 200201 only logs an expired token, 429 a too-frequent toast, -1
     * only logs, and any other code a failure toast.
     */
    public final void onSkillExecuted(String skillName, int errorCode, String message, Object obj) {
        LogUtil.info(true, TAG, "executeSkill errorCode = ", errorCode);

        if (TextUtils.equals("environment_intent_temperature_open", skillName)) {
            handleTemperatureOpenResult(errorCode);
            return;
        }
        if (errorCode == 0) {
            LogUtil.info(true, TAG, "dealIntentExecuteResult : success");
        } else if (errorCode == 1) {
            ToastUtil.showResourceAsync(context, R.string.light_shade_part_executed, Toast.LENGTH_SHORT);
            LogUtil.info(true, TAG, "dealIntentExecuteResult : success");
        } else if (errorCode == 200201) {
            LogUtil.warn(true, TAG, "dealIntentExecuteResult : AT is expired, login hms");
        } else if (errorCode == 429) {
            ToastUtil.showResourceAsync(context, R.string.frequent_opration, Toast.LENGTH_SHORT);
            LogUtil.info(true, TAG, "dealIntentExecuteResult : too many requests intent fail");
        } else if (errorCode == -1) {
            LogUtil.info(true, TAG, "dealIntentExecuteResult : customizing fail");
        } else {
            LogUtil.warn(true, TAG, "dealIntentExecuteResult : fail");
            ToastUtil.showResourceAsync(context, R.string.light_shade_executed_faild, Toast.LENGTH_SHORT);
        }

        // After reporting, a temperature close waits 1500 ms and refreshes the whole main page,
        // while every other intent only re-reads the button states after 500 ms.
        if (TextUtils.equals("environment_intent_temperature_close",
            skillName)) {
            refreshMainPageAfterDelay();
        } else {
            ThreadPoolUtil.executeInMainThreadDelay(this::refreshButtonStatesOnMain, 500L);
        }
    }

    /**
     * Callback for postTemperatureData. Code 100310119 opens the conflict dialog, as it does in
     * handleTemperatureOpenResult. Code 0 shows the recommended-time toast computed from the same
     * list that was posted, and any other code shows the failure toast.
     */
    public final void onTemperatureDataPosted(List<Integer> adjustTemperatureData, int errorCode,
        String errorMsg, Object obj) {
        LogUtil.info(true, TAG, "postTemperatureDataToCloud errorCode = ", errorCode);

        if (errorCode == 100310119) {
            showConflictDialog();
        } else if (errorCode == 0) {
            showAdjustToast(adjustTemperatureData);
        } else {
            ToastUtil.showResourceAsync(context, R.string.light_shade_executed_faild, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Waits 1500 ms, then runs refreshMainPageDelayed on the main thread.
     */
    public final void refreshMainPageAfterDelay() {
        ThreadPoolUtil.executeInMainThreadDelay(this::refreshMainPageDelayed, 1500L);
    }

    /**
     * Rebuilds the cached space states from the environment list, then redraws the fragments only
     * when the host is EnvironmentMainActivity.
     */
    public final void refreshMainPageDelayed() {
        EnvironmentFormatter.refreshSpaceStates(HomeSkillManager.getInstance().getEnvironmentList());
        if (context instanceof EnvironmentMainActivity) {
            ((EnvironmentMainActivity) context).updateFragments();
        }
    }

    /**
     * Also installed as the popup's dismiss listener, so it runs both when called directly and
     * when the popup closes by itself.
     */
    public final void dismissTipsBubble() {
        if (tipsPopupWindow != null) {
            tipsPopupWindow.dismiss();
        }
    }

    /**
     * Listener of the mode dialog. setButtonOnControl runs first, and the chosen mode then goes to
     * the open intent as its parameter.
     */
    public final void openTemperatureByMode(int mode) {
        setButtonOnControl(temperatureView);
        LogUtil.info(true, TAG, "temperatureControl mode = ", mode);
        executeSkillWithParam("environment_intent_temperature_open", mode);
    }

    /**
     * Positive button of the hint dialog. A checked "no longer show" box stores false, so the hint
     * is skipped next time in this space. It then fetches the temperature config, which leads to
     * the chart dialog.
     */
    @HAInstrumented
    public final void onHintConfirmed(HwCheckBox noLongerShowBox, FragmentActivity activity,
        DialogInterface dialog, int which) {
        boolean isChecked = noLongerShowBox.isChecked();
        setIsNeedShowTipsDialog(!isChecked);
        fetchTemperatureParam(activity);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Cancel still saves the checkbox choice but does not fetch or open anything.
     */
    @HAInstrumented
    public final void onHintCancelled(HwCheckBox noLongerShowBox, DialogInterface dialog, int which) {
        boolean isChecked = noLongerShowBox.isChecked();
        setIsNeedShowTipsDialog(!isChecked);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * dataObj is parsed only when the code is HTTP 200 and the payload is a String. If parsing
     * fails, or the mode and data pair is not valid, the code builds a default tuple instead: mode
     * 2, DEFAULT_TEMPERATURE_DATA and the current time as creation time. For example, a 500
     * response leaves the tuple null and the chart opens with these defaults.
     */
    public final void onTemperatureParamFetched(FragmentActivity activity, int errorCode,
        String errorMsg, Object dataObj) {
        LogUtil.info(true, TAG, "getTemperatureParam finished, errorCode = ", errorCode);
            TemperatureTuple temperatureTuple = null;
            if (errorCode == HttpURLConnection.HTTP_OK && dataObj instanceof String) {
                temperatureTuple = EnvironmentFormatter.parseTemperatureTuple((String) dataObj);
            }

            if (temperatureTuple == null
                || !EnvironmentFormatter.isValidTemperatureData(temperatureTuple.getMode(),
                temperatureTuple.getTemperatureData())) {
                temperatureTuple = new TemperatureTuple();
                temperatureTuple.setMode(2);
                temperatureTuple.setTemperatureData(TemperatureConstants.DEFAULT_TEMPERATURE_DATA);
                temperatureTuple.setCreationTime(EnvironmentFormatter.getCurrentTime());
            }

            // Both a fetched tuple and a default tuple are marked enabled before the chart is
            // shown.
            temperatureTuple.setIsEnable(true);
            showTemperatureChartDialog(activity, temperatureTuple, temperatureTuple.getMode(),
                temperatureTuple.getTemperatureData());
    }

    /**
     * OK of the chart dialog posts what the chart now holds, then reports the click to analytics.
     */
    @HAInstrumented
    public final void onTemperatureModeConfirmed(TemperatureChartEntity chartEntity,
        TemperatureTuple temperatureTuple, DialogInterface dialog, int which) {
        postTemperatureData(chartEntity, temperatureTuple);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    public final void showToast(int stringId) {
        ToastUtil.showResourceAsync(context, stringId, Toast.LENGTH_SHORT);
    }

    /**
     * Mode and target data come from the chart entity, so they hold the user's edits. The creation
     * time comes from the fetched or default tuple. The posted list is captured in the lambda, so
     * the success toast describes exactly that list.
     */
    public final void postTemperatureData(TemperatureChartEntity chartEntity, TemperatureTuple temperatureTuple) {
        List<Integer> modifiedTemperatureData = chartEntity.getTargetTemperatureData();
        JSONObject requestBody = EnvironmentFormatter.createTempJsonDataToCloud(
            chartEntity.getMode(), temperatureTuple.getCreationTime(), modifiedTemperatureData);
        EnvironmentFormatter.postTemperatureDataToCloud(spaceId, true, requestBody,
            (errorCode, errorMsg, obj) ->
                onTemperatureDataPosted(modifiedTemperatureData, errorCode, errorMsg, obj));
    }

    /**
     * The recommended time from the posted data fills the single placeholder of the adjust string,
     * which is shown as a long toast.
     */
    public final void showAdjustToast(List<Integer> adjustTemperatureData) {
        Object[] object = new Object[1];
        object[0] = EnvironmentFormatter.getRecommendedTime(adjustTemperatureData);
        String result = context.getString(R.string.homeskill_system_adjust_toast, object);
        ToastUtil.showTextAsync(context, result, Toast.LENGTH_LONG);
    }

    /**
     * 显示标签提示
     *
     * @param activity Activity
     */
    public void showTemperatureBubble(Activity activity) {
        // Each guard returns silently: a missing view, a destroyed or finishing activity, a bubble
        // already shown, no entity for the space, or a temperature state of -1.
        if (temperatureView == null || activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }

        // The shown flag is global in internal storage, not per space, so the bubble appears once
        // across all spaces.
        if (TextUtils.equals(InternalStorageUtil.getInternalStorage2("temperature_bubble_has_shown"),
            "true")) {
            return;
        }

        final EnvironmentEntity entity = HomeSkillManager.getInstance().findEnvironmentEntity(spaceId);
        if (entity == null) {
            return;
        }
        if (entity.getBtnState(1) == -1) {
            return;
        }

        tipsView = LayoutInflater.from(activity).inflate(R.layout.environment_temperature_tips, null);
        tipsBubbleLayout = tipsView.findViewById(R.id.environment_temperature_tips_root_layout);
        // The arrow points up because showAsDropDown places the popup below the temperature view.
        tipsBubbleLayout.setArrowDirection(com.huawei.uikit.hwbubblelayout.widget.HwBubbleLayout.ArrowDirection.TOP);
        tipsBubbleLayout.setArrowStartLocation(1);
        tipsPopupWindow = new PopupWindow(tipsView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true);
        tipsPopupWindow.setOnDismissListener(this::dismissTipsBubble);
        tipsPopupWindow.setContentView(tipsView);
        tipsPopupWindow.setFocusable(true);
        // Arrow offset is half the view width minus 28 dp. For example, a 400 px view at density 3
        // gives 200 - 84 = 116 px. If the view has not been laid out yet its width is 0.
        tipsBubbleLayout.setArrowPosition(temperatureView.getWidth() / 2 - DensityUtilsBase.dipToPx(28F));
        tipsPopupWindow.showAsDropDown(temperatureView);
        // The flag is written only after the popup has been shown, so a run stopped by a guard can
        // still show the bubble later.
        InternalStorageUtil.setInternalStorage("temperature_bubble_has_shown", "true");
    }

    /**
     * Shows an information dialog with only the OK button and no click handler, so OK just closes
     * it. A context that is not a FragmentActivity shows nothing.
     */
    public final void showConflictDialog() {
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity fragment = (FragmentActivity) context;
        DialogInfo dialogInfo = new DialogInfo("", fragment
            .getString(R.string.homeskill_intelligent_temp_conflict_with_subsystem));
        dialogInfo.setIsCancelButtonVisible(false);
        dialogInfo.setIsCancelButtonVisible(false);
        dialogInfo.setOkButtonText(fragment.getResources().getString(R.string.tips_known));
        dialogInfo.setOkButtonColor(ContextCompat.getColor(fragment, R.color.smarthome_functional_blue));
        dialogInfo.setOnClickListener(null, null);
        DialogFactoryUtil.showCommonDialog(fragment, dialogInfo);
    }

    /**
     * The dialog's listener is openTemperatureByMode, so picking a mode sends the open intent with
     * that mode. The fragment is shown under the tag "temperature_open".
     */
    public final void showTemperatureModeDialog(FragmentActivity fragment) {
        TemperatureModeDialogFragment dialogFragment = TemperatureModeDialogFragment.newInstance();
        dialogFragment.setListener(this::openTemperatureByMode);
        DialogFactoryUtil.checkDialoIisAdded(fragment, dialogFragment);
        dialogFragment.show(fragment.getSupportFragmentManager(), "temperature_open");
    }

    /**
     * Both button lambdas capture the checkbox, so its state is read at the moment of the click,
     * not when the dialog is built.
     */
    public final void showHintDialog(@NonNull FragmentActivity activity) {
        View rootView = View.inflate(context, R.layout.environment_hint_confirm, null);
        HwCheckBox noLongerShowBox = rootView.findViewById(R.id.on_check);
        DialogHelper3.showDialog(activity.getSupportFragmentManager(), DialogFactory.DialogConfig.create()
            .setContentView(rootView)
            .setTitle(activity.getString(R.string.environment_control_temperature))
            .setPositiveAction(
                activity.getString(R.string.homeskill_on),
                (dialog, which) -> onHintConfirmed(noLongerShowBox, activity, dialog, which))
            .setNegativeAction(
                activity.getString(R.string.common_ui_sdk_dialog_cancel_text),
                (dialog, which) -> onHintCancelled(noLongerShowBox, dialog, which)));
    }

    /**
     * The config is fetched asynchronously, and the result goes back to onTemperatureParamFetched
     * together with the same activity.
     */
    public final void fetchTemperatureParam(@NonNull FragmentActivity fragment) {
        HomeSkillManager.getInstance().fetchTemperatureConfig(spaceId,
            (errorCode, errorMsg, obj) ->
                onTemperatureParamFetched(fragment, errorCode, errorMsg, obj));
    }

    /**
     * Builds the chart dialog. The mode description gets a zero top margin while its other margins
     * are kept. TemperatureChartEntity ties the two radio buttons and the chart together and is
     * filled with the given mode and data. Cancel has a null action, so it closes without posting.
     */
    public final void showTemperatureChartDialog(@NonNull FragmentActivity activity,
        @NonNull TemperatureTuple temperatureTuple, int mode, List<Integer> temperatureData) {
        View rootView = View.inflate(context, R.layout.environment_chart_dialog, null);
        View selectView = rootView.findViewById(R.id.temperature_mode_select);
        TextView modeDescView = selectView.findViewById(R.id.mode_select_desc);
        modeDescView.setText(R.string.homeskill_mode_select_desc);
        if (modeDescView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) modeDescView.getLayoutParams();
            params.setMargins(params.leftMargin, 0, params.rightMargin, params.bottomMargin);
            modeDescView.setLayoutParams(params);
        }
        HwRadioButton coldRadioButton = selectView.findViewById(R.id.cold_radio_button);
        HwRadioButton hotRadioButton = selectView.findViewById(R.id.hot_radio_button);
        AdjustCombinedChart temperatureControlChart = rootView.findViewById(R.id.temp_control_chart_adjust_temp);
        temperatureControlChart.setXaxisYoffset(8F);
        TemperatureChartEntity chartEntity = new TemperatureChartEntity(
            activity, coldRadioButton, hotRadioButton, temperatureControlChart);
        chartEntity.setModeAndData(mode, temperatureData);
        DialogHelper3.showDialog(activity.getSupportFragmentManager(), DialogFactory.DialogConfig.create()
            .setContentView(rootView)
            .setTitle(activity.getString(R.string.environment_control_temperature))
            .setPositiveAction(
                activity.getString(R.string.common_ui_sdk_dialog_ok_text),
                (dialog, which) -> onTemperatureModeConfirmed(chartEntity, temperatureTuple, dialog, which))
            .setNegativeAction(
                activity.getString(R.string.common_ui_sdk_dialog_cancel_text), null));
    }

    /**
     * Shown once in total: the global storage flag is checked first and written only after the
     * dialog has actually been shown. A context that is not a FragmentActivity returns before the
     * flag is set.
     */
    public final void showTemperatureOpenDialogIfNeeded() {
        if (TextUtils.equals(InternalStorageUtil.getInternalStorage2(
            "environment_temperature_tip_has_shown"), "true")) {
            LogUtil.info(true, TAG, "showTemperatureOpenDialogIfNeed : has shown before");
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity fragment = (FragmentActivity) context;
        DialogInfo dialogInfo = new DialogInfo(fragment.getResources().getString(R.string.hints),
            fragment.getResources().getString(R.string.environment_temperature_tip_new));
        dialogInfo.setIsCancelButtonVisible(false);
        dialogInfo.setOkButtonText(fragment.getResources().getString(R.string.tips_known));
        dialogInfo.setOkButtonColor(ContextCompat.getColor(fragment, R.color.smarthome_functional_blue));
        dialogInfo.setOnClickListener(null, null);
        DialogFactoryUtil.showCommonDialog(fragment, dialogInfo);
        LogUtil.info(true, TAG, "showTemperatureOpenDialogIfNeed : start to show");
        InternalStorageUtil.setInternalStorage("environment_temperature_tip_has_shown", "true");
    }

    /**
     * Sends the open intent without a mode; executeSkill passes -1.
     */
    public final void openTemperatureDirectly() {
        setButtonOnControl(temperatureView);
        executeSkill("environment_intent_temperature_open");
    }

    /**
     * The order of checks decides the path. A shared space gets a toast. A context that is not a
     * FragmentActivity opens directly. A pending hint opens the hint dialog, then the fetch and
     * chart path. When mode selection is enabled the mode dialog opens. Otherwise temperature
     * opens directly.
     */
    public final void onTemperatureSwitchClicked() {
        if (HomeSkillManager.getInstance().isShareSpace(spaceId)) {
            ToastUtil.showResourceAsync(context, R.string.environment_not_support_temperature, Toast.LENGTH_SHORT);
            return;
        }

        FragmentActivity activity = context instanceof FragmentActivity
            ? (FragmentActivity) context
            : null;
        if (activity == null) {
            openTemperatureDirectly();
            return;
        }

        if (isNeedShowTipsDialog()) {
            showHintDialog(activity);
        } else if (HomeSkillManager.getInstance().shouldShowModeSelect()) {
            showTemperatureModeDialog(activity);
        } else {
            openTemperatureDirectly();
        }
    }

    /**
     * 设置空间信息
     *
     * @param spaceId 空间id
     * @param spaceName 空间名称
     */
    public void setSpaceInfo(String spaceId, String spaceName) {
        // The listeners built below take the values stored here, so a second call rebuilds them
        // for the new space. The bottom click is only disabled here, never enabled again.
        this.spaceId = spaceId;
        this.spaceName = spaceName;
        isTemperatureNotSupported = HomeSkillManager.getInstance().isShareSpace(spaceId);
        if (isTemperatureNotSupported) {
            temperatureView.setBottomClickable(false);
            humidityView.setBottomClickable(false);
        }
        refreshButtonStates();
        initHumidityAndAirQualityListeners();
    }

    /**
     * Button states are read again first, whatever the result. On success the one-time tip may
     * appear, and the main page refreshes after 1500 ms.
     */
    public final void handleTemperatureOpenResult(int errorCode) {
        refreshButtonStates();
        if (errorCode == 100310119) {
            showConflictDialog();
        } else if (errorCode == 0) {
            showTemperatureOpenDialogIfNeeded();
            ThreadPoolUtil.executeInMainThreadDelay(this::refreshMainPage, 1500L);
        } else if (errorCode == 429) {
            ToastUtil.showResourceAsync(context, R.string.frequent_opration, Toast.LENGTH_SHORT);
        } else {
            ToastUtil.showResourceAsync(context, R.string.light_shade_executed_faild, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Same steps as refreshMainPageDelayed; it is scheduled by the open-success path.
     */
    public final void refreshMainPage() {
        EnvironmentFormatter.refreshSpaceStates(HomeSkillManager.getInstance().getEnvironmentList());
        if (context instanceof EnvironmentMainActivity) {
            ((EnvironmentMainActivity) context).updateFragments();
        }
    }

    /**
     * -1 is the mode value used when an intent takes no mode.
     */
    public final void executeSkill(String skillName) {
        executeSkillWithParam(skillName, -1);
    }

    public final void executeSkillWithParam(String skillName, int mode) {
        // With an empty or null spaceId the call only logs and returns, so onSkillExecuted never
        // runs.
        if (TextUtils.isEmpty(spaceId)) {
            LogUtil.info(true, TAG, "executeSkill : mSpaceId = ", spaceId);
            return;
        }

        LogUtil.info(true, TAG, "executeSkill : skillName = ", skillName);
        // The skill name is captured in the callback so that onSkillExecuted can tell the
        // temperature open and close results apart.
        HomeSkillManager.getInstance().executeSkillIntent(skillName, mode, spaceId,
            (errorCode, errorMsg, obj) ->
                onSkillExecuted(skillName, errorCode, errorMsg, obj));
    }

    /**
     * Attaches the temperature listener first, then humidity (type 2) and air quality (type 0).
     * Each listener's on and off actions put its own button into the control state and send their
     * own intent names.
     */
    public final void initHumidityAndAirQualityListeners() {
        initTemperatureListener();
        humidityView.setListener(new EnvironmentOperateView.OperateListener(context, spaceId, spaceName, 2) {
            @Override
            public void onAbnormal() {
                showToast(R.string.environment_no_humidity_device);
            }

            @Override
            public void onTurnOn() {
                setButtonOnControl(humidityView);
                executeSkill("environment_intent_humidity_on");
            }

            @Override
            public void onTurnOff() {
                setButtonOnControl(humidityView);
                executeSkill("environment_intent_open_humidifier_reverse");
            }
        });
        airQualityView.setListener(new EnvironmentOperateView.OperateListener(context, spaceId, spaceName, 0) {
            @Override
            public void onAbnormal() {
                showToast(R.string.environment_no_purify_device);
            }

            @Override
            public void onTurnOn() {
                setButtonOnControl(airQualityView);
                executeSkill("environment_intent_open_air_purifier");
            }

            @Override
            public void onTurnOff() {
                setButtonOnControl(airQualityView);
                executeSkill("environment_intent_open_air_purifier_reverse");
            }
        });
    }

    /**
     * Turning on goes through onTemperatureSwitchClicked. Turning off checks the shared space
     * again, because the listener can fire whatever the stored flag says, and then sends the close
     * intent, whose result refreshes the whole main page.
     */
    public final void initTemperatureListener() {
        temperatureView.setListener(
            new EnvironmentOperateView.OperateListener(context, spaceId, spaceName, 1) {
                @Override
                public void onAbnormal() {
                    showToast(R.string.environment_no_temperature_device);
                }

                @Override
                public void onTurnOn() {
                    onTemperatureSwitchClicked();
                }

                @Override
                public void onTurnOff() {
                    if (HomeSkillManager.getInstance().isShareSpace(EnvironmentOperateLayout.this.spaceId)) {
                        ToastUtil.showResourceAsync(EnvironmentOperateLayout.this.context,
                            R.string.environment_not_support_temperature, Toast.LENGTH_SHORT);
                        return;
                    }
                    setButtonOnControl(temperatureView);
                    executeSkill("environment_intent_temperature_close");
                }
            });
    }
}
