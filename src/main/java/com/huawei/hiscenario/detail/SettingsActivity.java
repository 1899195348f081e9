/*
 * Shows and edits one scenario's settings: homepage display, confirm before execution, execution
 * status notification, auto execution, and repeat times and interval. Starting switch states come
 * from launch intent extras, and repeat values come from the scenario detail JSON cached by
 * ScenarioCacheUtil. The repeat dialogs send their choices back through LifeCycleBus topics. Apart
 * from analytics events, user changes only update the public fields. The exception is auto
 * execution, which is published and sent through SceneUpdateProxy at once. onBackPressed returns
 * every field value plus a changed flag as the activity result, and initView sets switch states
 * before onResumeImpl attaches the confirm and notify listeners.
 */
package com.huawei.hiscenario.detail;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.aidl.util.NotifyUtil;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.CommonTitleDialog;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.ScenarioCacheUtil;
import com.huawei.hiscenario.common.util.SpUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.EcaSupportHelper;
import com.huawei.hiscenario.detail.view.FlowRepeatIntervalDialog;
import com.huawei.hiscenario.detail.view.FlowRepeatTimesDialog;
import com.huawei.hiscenario.detail.widgets.SingleLineSwitchButtonListItem;
import com.huawei.hiscenario.mine.helper.EAValidationHelper;
import com.huawei.hiscenario.repository.SceneUpdateProxy;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioCardSetting;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.MultiClickUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SettingsActivity extends AutoResizeToolbarActivity {
    /**
     * Passed as the quantity argument to every getQuantityString call in this class, so the plural
     * form picked is always the one for zero, whatever number is being formatted.
     */
    public static final int ZERO_CODE = 0;

    /**
     * Starts from the launch intent and is forced to false when sceneType is 3. onShowCardChanged
     * resets it to false for any sceneType other than 0 and 1, and onBackPressed hands it back to
     * the caller.
     */
    public boolean addHomePageFlag = false;

    /**
     * Kept as the inverse of the status notify switch: initView checks the switch with
     * !disableOngoing and onExecStatusNotifyChanged stores !isChecked.
     */
    public boolean disableOngoing;

    /**
     * Read from the launch intent. It changes only through the confirm-before-execute flow in
     * showConfirmBeforeExecDialog or onConfirmBeforeExecPositive, and the cancel button leaves it
     * untouched.
     */
    public boolean askBeforeExecute;

    /**
     * Mirrors the auto exec switch. It is also updated by SCENARIO_AUTO_EXEC_CHANGED events for
     * the same scenarioId.
     */
    public boolean autoExecEnabled;

    /**
     * Decides whether the auto exec row and its tip are visible; read once from the launch intent.
     */
    public boolean showAutoExecItem;

    /**
     * Stays -1 when the intent carries no scene type. Values 0 and 3 allow confirm before execute,
     * and homepage display is accepted only for 0 and 1.
     */
    public int sceneType = -1;

    /**
     * Loaded from the cached card settings and replaced by the repeat times dialog. A value of 1
     * hides the interval row and forces repeatInterval to 0 in onRepeatTimesCallback.
     */
    public int repeatTimes;

    /**
     * Counted in seconds, as formatInterval splits it into minutes and seconds. hasSettingsChanged
     * compares it against the cached card settings.
     */
    public int repeatInterval;

    /**
     * Key for the detail cache, filter for auto exec events, and identifier sent with every
     * analytics event; taken from the "scenario_id" extra.
     */
    public String scenarioId;

    public SingleLineSwitchButtonListItem homepageDisplayItem;

    public SingleLineSwitchButtonListItem confirmBeforeExecItem;

    public HwTextView confirmBeforeExecTip;

    public HwTextView execStatusNotifyTip;

    public SingleLineSwitchButtonListItem execStatusNotifyItem;

    public SingleLineSwitchButtonListItem autoExecItem;

    public HwTextView repeatTimesText;

    public HwTextView repeatIntervalText;

    /**
     * Stays null when the cache entry is empty or parsing fails. The OptionalX chains then skip
     * applyRepeatSetting and checkRepeatChanged, and onSaveInstanceState serialises whatever it
     * holds back into the cache.
     */
    public ScenarioDetail scenarioDetail;

    public RelativeLayout repeatTimesLayout;

    public RelativeLayout repeatIntervalLayout;

    /**
     * Kept in a field so onAutoExecChangedEvent can detach and later reattach the same listener
     * instance while it syncs the switch.
     */
    public final CompoundButton.OnCheckedChangeListener autoExecCheckedListener =
        (button, isChecked) -> onAutoExecCheckedChanged(button, isChecked);

    /**
     * Clickable span used for the app-name link in both tip texts. Tapping it opens the system
     * application detail page of the package named in onClick.
     */
    public static final class AppDetailSpan extends ClickableSpan implements View.OnClickListener {
        @Override
        public final void onClick(@NonNull View widget) {
            ScenarioCommonUtil.goToApplicationDetail(AppContext.getContext(), "com.huawei.vassistant");
        }

        @Override
        public final void updateDrawState(@NonNull TextPaint textPaint) {
            // Draws the link in the paint's link colour without an underline, so it differs from
            // plain text by colour only.
            textPaint.setColor(textPaint.linkColor);
            textPaint.setUnderlineText(false);
        }
    }

    /**
     * Runs after the checked-change listener has already handled the toggle. If the scenario's
     * event/action effectiveness is non-zero and the switch was just turned on, it shows a toast
     * and unchecks the switch. That uncheck fires onAutoExecCheckedChanged again with false, which
     * publishes and persists the disable.
     */
    private void onAutoExecClick(int effectiveness, View view) {
        if (effectiveness != 0 && autoExecEnabled) {
            ToastHelper.showToast(getString(R.string.hiscenario_no_executable_action_please_config_in_detailPage));
            autoExecItem.switchButton.setChecked(false);
        }
    }

    /**
     * Called for every change of the auto exec switch. It stores the state, publishes it on the
     * scenario-enabled topic for other subscribers, pushes it through SceneUpdateProxy, and logs
     * the click with the new status.
     */
    private void onAutoExecCheckedChanged(CompoundButton button, boolean isChecked) {
        autoExecEnabled = isChecked;

        Map<String,Object> bodyMap = new HashMap<>();
        bodyMap.put("scenarioId", scenarioId);
        bodyMap.put("enabled", autoExecEnabled);
        LifeCycleBus.getInstance().publish("EventBusConst_SCENARIO_ENABLED", bodyMap);
        SceneUpdateProxy.enableScenario(scenarioId, isChecked);
        boolean status = autoExecEnabled;
        JsonObject biMapJsonObj = new JsonObject();
        biMapJsonObj.addProperty("status", status);
        BiUtils.getHiScenarioClick(
                "click_scene_auto_execute",
                "page_mine_carddetail_setting_scenario",
                "",
                biMapJsonObj.toString(),
                "succ",
                "",
                scenarioId);
    }

    /**
     * Formats a seconds count for the interval row. For example, 45 gives the seconds plural with
     * 45, 125 gives the minutes-seconds plural with 2 and the seconds text for 5, and 120 gives
     * the minutes-seconds plural with 2 and an empty seconds part.
     */
    public final String formatInterval(int interval) {
        if (interval < 60) {
            return getResources().getQuantityString(R.plurals.hiscenario_seconds, ZERO_CODE, interval);
        }

        // The remainder fills the seconds part; when it is zero the part is an empty string, so
        // only minutes are shown.
        int sec = interval % 60;
        String secStr = sec != 0 ? getResources().getQuantityString(R.plurals.hiscenario_seconds, ZERO_CODE, sec) : "";
        return getResources().getQuantityString(R.plurals.hiscenario_minutes_seconds, ZERO_CODE, interval / 60, secStr);
    }

    /**
     * Handles a user toggle of the confirm-before-execute switch. The dialog is built every time
     * but shown only while SpUtils.getAskBeforeExecutingTipPop returns true; otherwise the new
     * state is applied at once. Either dialog button calls addAskBeforeExecutingTipPop, and only
     * the positive one applies the state.
     */
    public final void showConfirmBeforeExecDialog(CompoundButton button, boolean isChecked) {
        View viewContent = View.inflate(this,
            AppUtils.isFontScaleL() ? R.layout.hiscenario_pre_execute_confirm_dialog_big
                : R.layout.hiscenario_pre_execute_confirm_dialog,
            null);
        CommonTitleDialog.Builder dialogBuilder = new CommonTitleDialog.Builder(this)
            .setTitle(getString(R.string.hiscenario_confirm_before_exec));
        Dialog confirmDialog = dialogBuilder
            .setButtonPositive(getString(R.string.hiscenario_confirm).toUpperCase(Locale.ENGLISH),
                (dialog, which) -> onConfirmBeforeExecPositive(button, isChecked, dialog, which))
            .setButtonNegative(getString(R.string.hiscenario_cancel).toUpperCase(Locale.ENGLISH),
                (dialog, which) -> onConfirmDialogDismiss(dialog, which))
            .setContentView(viewContent)
            .build();
        TextView tvSubTitle = viewContent.findViewById(R.id.tv_sub_title);
        // Lets a long subtitle scroll inside the dialog instead of being cut off.
        tvSubTitle.setMovementMethod(new ScrollingMovementMethod());
        // The dialog can only be closed through its buttons, so every close runs one of the two
        // button handlers.
        confirmDialog.setCanceledOnTouchOutside(false);
        if (SpUtils.getAskBeforeExecutingTipPop(this)) {
            confirmDialog.show();
        } else {
            if (sceneType == 0 || sceneType == 3) {
                // The switch already holds isChecked when this listener path runs, so this call
                // changes nothing and does not fire the listener again.
                button.setChecked(isChecked);
                askBeforeExecute = isChecked;
                JsonObject biMapJsonObj = new JsonObject();
                biMapJsonObj.addProperty("status", isChecked);
                BiUtils.getHiScenarioClick(
                    "click_ask_before_running_auto_scenes",
                    "page_mine_carddetail_setting_scenario",
                    "",
                    biMapJsonObj.toString(),
                    "fail",
                    "",
                    scenarioId);
            } else {
                // For scene types other than 0 and 3 the option is hidden entirely, and the chosen
                // state is still stored.
                confirmBeforeExecItem.setVisibility(View.GONE);
                confirmBeforeExecTip.setVisibility(View.GONE);
                askBeforeExecute = isChecked;
            }
        }
    }

    @Override
    public final String getContent() {
        // Analytics content carries only the HMAC form of the scenario id, computed by BiUtils.
        return BiUtils.getContentJson(BiUtils.getHmacScenarioId(scenarioId));
    }

    @Override
    public final String getLastPageId() {
        return "page_mine_carddetail_scenario";
    }

    @Override
    public final String getPageId() {
        return "page_mine_carddetail_setting_scenario";
    }

    public final void initView() {
        // The big layout is used when AppUtils.isFontScaleL reports a large font scale; both
        // layouts must define every view id looked up below.
        setContentView(AppUtils.isFontScaleL() ? R.layout.hiscenario_settings_big : R.layout.hiscenario_settings);
        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        // Passing -1 leaves the title bar without a right-hand icon.
        mTitleView.setRightDrawable(-1);
        mTitleView.setTitle(R.string.hiscenario_settings);
        mTitleView.getLeftImageButton().setOnClickListener(view -> onBackPressed());

        homepageDisplayItem = findViewById(R.id.homepage_display);
        confirmBeforeExecTip = findViewById(R.id.confirm_before_exec_tip);
        execStatusNotifyTip = findViewById(R.id.exec_status_notify_tip);
        confirmBeforeExecItem = findViewById(R.id.confirm_before_exec);
        repeatTimesLayout = findViewById(R.id.execute_repeat_times_layout);
        repeatIntervalLayout = findViewById(R.id.execute_repeat_interval_layout);
        repeatTimesText = findViewById(R.id.execute_repeat_times);
        repeatIntervalText = findViewById(R.id.execute_repeat_interval);

        View confirmBeforeExec = confirmBeforeExecItem;

        LocaleListCompat locales = ConfigurationCompat.getLocales(getResources().getConfiguration());

        // When the first configured locale's upper-cased language code ends with "BO", the confirm
        // row's height is scaled by 1.2. For example, 56 px becomes (int) 67.2 = 67 px. The row's
        // layout params must be LinearLayout params for this cast to succeed.
        if (locales.get(0).getLanguage().toUpperCase(Locale.ENGLISH).endsWith("BO")) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) confirmBeforeExec.getLayoutParams();
            linearParams.height = (int) (linearParams.height * 1.2);
            confirmBeforeExec.setLayoutParams(linearParams);
        }
        execStatusNotifyItem = findViewById(R.id.exec_status_notify);
        autoExecItem = findViewById(R.id.auto_exec);

        HwTextView tvAddShortcut = findViewById(R.id.add_shortcut);

        // Hide the add shortcut entry inside Vassistant.
        boolean isVa = AppUtils.isVassistant();
        tvAddShortcut.setVisibility(isVa ? View.GONE : View.VISIBLE);
        // This app name is substituted into both tip texts and becomes their link.
        String rom = getString(R.string.app_name_R10);
        String confirmTip = getString(R.string.hiscenario_pre_execute_confirm_tip_content);
        // The placeholder is replaced literally, not with String.format, so other format tokens in
        // the string stay as written.
        String confirmTipResult = confirmTip.replace("%1$s", rom);
        SpannableStringBuilder confirmTipSpanBuilder = new SpannableStringBuilder(confirmTipResult);

        AppDetailSpan appDetailSpan = new AppDetailSpan();

        HwTextView confirmTextViewTip = confirmBeforeExecTip;

        // Only the first occurrence of the name is linked. The name must appear in the text,
        // because indexOf returns -1 otherwise and setSpan rejects a negative start.
        confirmTipSpanBuilder.setSpan(appDetailSpan,
            confirmTipResult.indexOf(rom),
            confirmTipResult.indexOf(rom) + rom.length(),
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        confirmTextViewTip.setText(confirmTipSpanBuilder);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        confirmTextViewTip.setMovementMethod(LinkMovementMethod.getInstance());

        String execTip = getString(R.string.hiscenario_exec_notify_tip_content);
        String execTipResult = execTip.replace("%1$s", rom);
        SpannableStringBuilder execTipSpanBuilder = new SpannableStringBuilder(execTipResult);

        AppDetailSpan execDetailSpan = new AppDetailSpan();

        HwTextView execTextViewTip = execStatusNotifyTip;

        execTipSpanBuilder.setSpan(execDetailSpan,
            execTipResult.indexOf(rom),
            execTipResult.indexOf(rom) + rom.length(),
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        execTextViewTip.setText(execTipSpanBuilder);
        execTextViewTip.setMovementMethod(LinkMovementMethod.getInstance());

        homepageDisplayItem.setVisibility(AppUtils.isVassistant() ? View.GONE : View.VISIBLE);
        // This listener is attached before the setChecked(addHomePageFlag) call near the end of
        // initView, so that call runs onShowCardChanged whenever it changes the switch state.
        homepageDisplayItem.switchButton.setOnCheckedChangeListener(
                (button, isChecked) -> onShowCardChanged(button, isChecked));

        View statusNotifyItem = execStatusNotifyItem;

        // The notify row and its tip are shown only when the framework package's meta-data sets
        // is_support_OngoingStatus; both calls read the same flag.
        statusNotifyItem.setVisibility(isOngoingStatusSupported() ? View.VISIBLE : View.GONE);

        View statusNotifyTipItem = execStatusNotifyTip;

        statusNotifyTipItem.setVisibility(isOngoingStatusSupported() ? View.VISIBLE : View.GONE);

        // SafeIntent wraps the launch intent so that reading extras goes through its guarded
        // getters.
        SafeIntent intent = new SafeIntent(getIntent());
        addHomePageFlag = intent.getBooleanExtra("intent_key_scene_add_home_page_flag", false);
        askBeforeExecute = intent.getBooleanExtra("auto_scenes_enable_confirm_flag", false);

        sceneType = intent.getIntExtra("intent_key_scene_type", -1);
        scenarioId = intent.getStringExtra("scenario_id");
        disableOngoing = intent.getBooleanExtra("intent_key_scene_disable_Ongoing_flag", false);
        showAutoExecItem = intent.getBooleanExtra("intent_key_scene_show_auto_exec_flag", false);
        autoExecEnabled = intent.getBooleanExtra("intent_key_scene_auto_exec_flag", false);

        boolean isVoiceOrWater = sceneType == 3 || sceneType == 0;
        String vaMetaData = AppUtils.getMetaDataValue(AppContext.getContext(), "com.huawei.vassistant",
            "is_support_confirm_before_execute");
        // The assistant-side support flag counts only when its meta-data value equals the string
        // "true"; a missing value means unsupported.
        boolean vaSupportConfirm = "true".equals(vaMetaData);

        try {
            ApplicationInfo info = this.getPackageManager().getApplicationInfo("com.huawei.hilink.framework",
                PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            boolean supportConfirmBeforeExecute = false;
            if (bundle != null) {
                Object supportConfirmBeforeExecuteMetaData = bundle.get("is_support_confirm_before_execute");
                if (supportConfirmBeforeExecuteMetaData != null) {
                    // The cast assumes a Boolean meta-data value; any other type throws
                    // ClassCastException, which the catch below handles as a RuntimeException by
                    // hiding the option.
                    supportConfirmBeforeExecute = (boolean) supportConfirmBeforeExecuteMetaData;
                }
            }
            // Shown only when the framework and Vassistant both support it and the scene type allows it.
            if (supportConfirmBeforeExecute && isVoiceOrWater && vaSupportConfirm) {
                confirmBeforeExecItem.setVisibility(View.VISIBLE);
                confirmBeforeExecTip.setVisibility(View.VISIBLE);
                confirmBeforeExecItem.switchButton.setClickable(true);
            } else {
                confirmBeforeExecItem.setVisibility(View.GONE);
                confirmBeforeExecTip.setVisibility(View.GONE);
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            FastLogger.error("Get metaData failed.");
            confirmBeforeExecItem.setVisibility(View.GONE);
            confirmBeforeExecTip.setVisibility(View.GONE);
        }

        if (sceneType != 0 && sceneType != 1) {
            if (AppUtils.isVassistant()) {
                homepageDisplayItem.setVisibility(View.GONE);
            }
            if (sceneType == 0 || sceneType == 3) {
                confirmBeforeExecItem.switchButton.setChecked(askBeforeExecute);
            } else if (sceneType == 1) {
                confirmBeforeExecItem.setVisibility(View.GONE);
                confirmBeforeExecTip.setVisibility(View.GONE);
            }
            if (sceneType == 3) {
                // For scene type 3 homepage display is cleared and the row is dimmed to 0.38
                // alpha; its switch listener stays attached.
                addHomePageFlag = false;
                homepageDisplayItem.setAlpha(0.38F);
            }
        }

        // Confirm and notify listeners are attached only in onResumeImpl, so these calls set the
        // initial states without opening dialogs or logging clicks.
        confirmBeforeExecItem.switchButton.setChecked(askBeforeExecute);
        boolean cancelExecStatusNotify = !disableOngoing;
        execStatusNotifyItem.switchButton.setChecked(cancelExecStatusNotify);
        homepageDisplayItem.switchButton.setChecked(addHomePageFlag);
        // Must run after scenarioId and showAutoExecItem are read from the intent, because
        // bindSceneDetail uses both.
        bindSceneDetail();
    }

    @Override
    public final void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("intent_key_scene_add_home_page_flag", addHomePageFlag);
        data.putExtra("intent_key_scene_disable_Ongoing_flag", disableOngoing);
        data.putExtra("auto_scenes_enable_confirm_flag", askBeforeExecute);
        data.putExtra("intent_key_scene_auto_exec_flag", autoExecEnabled);
        // hasSettingsChanged compares the current fields against the launch extras and the cached
        // repeat settings.
        data.putExtra("intent_key_scene_setting_update", hasSettingsChanged());
        data.putExtra("INTENT_KEY_SCENE_SETTING_REPEAT_TIMES", repeatTimes);
        data.putExtra("INTENT_KEY_SCENE_SETTING_REPEAT_INTERVAL", repeatInterval);
        // The caller receives result code 5000 together with all current values, whether or not
        // anything changed.
        setResult(5000, data);
        super.onBackPressed();
    }

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        FastLogger.debug("onCreate()");
        ScreenUtils.getInstance().setNavAndStatusBarColor(
            ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        // initView does all the setup; it needs the content colours set first and the intent of
        // this launch.
        initView();
    }

    @Override
    public final void onPauseImpl() {
        super.onPauseImpl();
    }

    @Override
    public final void onResumeImpl() {
        super.onResumeImpl();

        // Runs on every resume, so the notify row becomes usable again after notification
        // permission is granted elsewhere and the user returns.
        updateStatusNotifyState();
        bindConfirmListener();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the detail back under scenarioId so that bindSceneDetail can restore it from the
        // cache after the activity is recreated.
        ScenarioCacheUtil.cacheCreateDetail(scenarioId, GsonUtils.toJson(scenarioDetail));
    }

    /**
     * Loads the cached scenario detail and wires the auto exec switch, the repeat rows, their
     * dialogs and the LifeCycleBus callbacks. It returns early without wiring anything when the
     * cache entry is empty or when the auto exec views are missing from the layout.
     */
    public final void bindSceneDetail() {
        HwTextView tvAutoExecTip = findViewById(R.id.auto_exec_tip);
        if (tvAutoExecTip == null || autoExecItem == null) {
            return;
        }
        autoExecItem.setVisibility(showAutoExecItem ? View.VISIBLE : View.GONE);
        tvAutoExecTip.setVisibility(showAutoExecItem ? View.VISIBLE : View.GONE);
        String sceneJson = ScenarioCacheUtil.getCreateDetailByCache(scenarioId);
        if (TextUtils.isEmpty(sceneJson)) {
            FastLogger.error("sceneJson is empty");
            return;
        }
        try {
            // On a parse failure scenarioDetail keeps its previous value, null on first creation,
            // and the steps below still run with it.
            scenarioDetail = GsonUtils.fromJson(sceneJson, ScenarioDetail.class);
        } catch (GsonUtilException e) {
            FastLogger.error("gson parse sceneJson failed");
        }

        // The state is set before the checked listener is attached, so this initial value is
        // neither published nor sent to SceneUpdateProxy.
        autoExecItem.switchButton.setChecked(autoExecEnabled);

        // Computed once here and captured by the click listener, so later changes to
        // scenarioDetail don't affect it.
        int effectiveness = EAValidationHelper.getEventActionEffectiveness(scenarioDetail, false);

        autoExecItem.switchButton.setOnCheckedChangeListener(autoExecCheckedListener);
        autoExecItem.switchButton.setOnClickListener(
                view -> onAutoExecClick(effectiveness, view));

        // Repeat values and texts are filled only when the detail has a card with settings;
        // otherwise repeatTimes and repeatInterval stay 0.
        OptionalX.ofNullable(scenarioDetail)
                .map(ScenarioDetail::getScenarioCard)
                .map(ScenarioCard::getSettings)
                .ifPresent(setting -> applyRepeatSetting(setting));

        boolean isNotSupportRepeat = !EcaSupportHelper.isShowRepeat(scenarioDetail);

        if (isNotSupportRepeat) {
            repeatTimesLayout.setVisibility(View.GONE);
            repeatIntervalLayout.setVisibility(View.GONE);
        } else {
            // The interval row's visibility is left to applyRepeatSetting and
            // onRepeatTimesCallback, which hide it when the repeat count is 1.
            repeatTimesLayout.setVisibility(View.VISIBLE);
        }

        // AntiShakeListener passes only effective clicks to onEffectiveClick, so rapid taps don't
        // stack dialogs.
        repeatTimesLayout.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
            @Override
            public final void onEffectiveClick(View view) {
                FlowRepeatTimesDialog dialog = new FlowRepeatTimesDialog(repeatTimes);
                dialog.show(getSupportFragmentManager());
            }
        });

        repeatIntervalLayout.setOnClickListener(new MultiClickUtils.AntiShakeListener() {
            @Override
            public final void onEffectiveClick(View view) {
                FlowRepeatIntervalDialog dialog = new FlowRepeatIntervalDialog(repeatInterval);
                dialog.show(getSupportFragmentManager());
            }
        });

        // The chosen repeat count arrives on this topic as an Integer; subscriptions are bound to
        // this activity through LifeCycleBus.
        LifeCycleBus.getInstance().subscribe(this,
                "REPEAT_TIMES_SETTING_CALLBACK",
                data -> onRepeatTimesCallback(data));

        LifeCycleBus.getInstance().subscribe(this,
                "REPEAT_INTERVAL_SETTING_CALLBACK",
                data -> onRepeatIntervalCallback(data));

        LifeCycleBus.getInstance().subscribe(this,
                "SCENARIO_AUTO_EXEC_CHANGED",
                data -> onAutoExecChangedEvent(data));
    }

    /**
     * Called on each resume; it replaces the previous listener, so the confirm switch never has
     * more than one.
     */
    public final void bindConfirmListener() {
        confirmBeforeExecItem.switchButton.setOnCheckedChangeListener(
                (button, isChecked) -> onConfirmBeforeExecChanged(button, isChecked));
    }

    /**
     * When notifications are available the switch itself takes the toggles; otherwise the switch
     * is frozen, the row is dimmed, and a tap on the row opens the dialog that leads to the app
     * detail page.
     */
    public final void updateStatusNotifyState() {
        if (AppUtils.isSmarthome() || NotifyUtil.areNotificationsEnabled()) {
            execStatusNotifyItem.setAlpha(1.0F);
            execStatusNotifyItem.switchButton.setClickable(true);
            // The row stops catching clicks so taps reach the switch; the row's earlier click
            // listener stays set but is not used while the row is unclickable.
            execStatusNotifyItem.setClickable(false);
            execStatusNotifyItem.switchButton.setOnCheckedChangeListener(
                    (button, isChecked) -> onExecStatusNotifyChanged(button, isChecked));
        } else {
            execStatusNotifyItem.setAlpha(0.4F);
            execStatusNotifyItem.switchButton.setClickable(false);
            execStatusNotifyItem.setClickable(true);
            execStatusNotifyItem.setOnClickListener(view -> onStatusNotifyClick(view));
        }
    }

    /**
     * Reports true when the homepage, confirm or disable-ongoing flag differs from its launch
     * extra, or when repeat times or interval differ from the cached card settings. Auto exec is
     * not compared, since its toggle is already applied through SceneUpdateProxy.
     */
    public final boolean hasSettingsChanged() {
        SafeIntent intent = new SafeIntent(getIntent());
        boolean previousAddFlag = intent.getBooleanExtra("intent_key_scene_add_home_page_flag", false);
        boolean previousConfirmFlag = intent.getBooleanExtra("auto_scenes_enable_confirm_flag", false);
        boolean previousDisableOngoing = intent.getBooleanExtra("intent_key_scene_disable_Ongoing_flag", false);
        // A mutable holder is needed because the lambda passed to ifPresent cannot assign a local
        // variable.
        AtomicBoolean isChanged = new AtomicBoolean(false);

        OptionalX.ofNullable(scenarioDetail)
                .map(ScenarioDetail::getScenarioCard)
                .map(ScenarioCard::getSettings)
                .ifPresent(setting -> checkRepeatChanged(isChanged, setting));

        if (previousAddFlag != addHomePageFlag) {
            return true;
        }

        if (previousConfirmFlag != askBeforeExecute) {
            return true;
        }
        if (previousDisableOngoing != disableOngoing) {
            return true;
        }
        if (isChanged.get()) {
            return true;
        }
        return false;
    }

    /**
     * Shown when notifications are unavailable. The positive button opens the application detail
     * page of the package named below and dismisses; the negative button only dismisses.
     */
    public final void showOngoingConfirmDialog() {
        View viewContent = View.inflate(this,
            AppUtils.isFontScaleL() ? R.layout.hiscenario_ongoing_execute_confirm_dialog_big
                : R.layout.hiscenario_ongoing_execute_confirm_dialog,
            null);
        CommonTitleDialog.Builder dialogBuilder = new CommonTitleDialog.Builder(this);
        Dialog confirmDialog = dialogBuilder
            .setButtonPositive(getString(R.string.hiscenario_to_open).toUpperCase(Locale.ENGLISH),
                (dialog, which) -> {
                    ScenarioCommonUtil.goToApplicationDetail(AppContext.getContext(), "com.huawei.vassistant");
                    dialog.dismiss();
                })
            .setButtonNegative(getString(R.string.hiscenario_cancel).toUpperCase(Locale.ENGLISH),
                (dialog, which) -> dialog.dismiss()).setContentView(viewContent)
            .build();
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.show();
    }

    /**
     * Cancelling still records the tip as shown but leaves askBeforeExecute as it was.
     */
    private void onConfirmDialogDismiss(DialogInterface dialog, int which) {
        SpUtils.addAskBeforeExecutingTipPop(this);
        dialog.dismiss();
    }

    /**
     * Syncs the switch when another screen changes auto exec for this scenario. The event body
     * must be a map with "scenarioId" and "enabled", and a missing or null "enabled" counts as
     * false.
     */
    private void onAutoExecChangedEvent(Object object) {
        Map<String,Object> bodyMap = FindBugs.cast(object);
        String eventScenarioId = FindBugs.cast(bodyMap.get("scenarioId"));
        Boolean enabled = FindBugs.cast(bodyMap.get("enabled"));
        if (scenarioId.equals(eventScenarioId) && autoExecEnabled != Boolean.TRUE.equals(enabled)) {
            // The listener is detached while the switch is updated, so the incoming state is not
            // published again or re-sent to SceneUpdateProxy.
            autoExecItem.switchButton.setOnCheckedChangeListener(null);
            autoExecEnabled = Boolean.TRUE.equals(enabled);
            autoExecItem.switchButton.setChecked(autoExecEnabled);
            autoExecItem.switchButton.setOnCheckedChangeListener(autoExecCheckedListener);
        }
    }

    private void onStatusNotifyClick(View data) {
        showOngoingConfirmDialog();
    }

    private void onRepeatIntervalCallback(Object object) {
        BiUtils.getHiScenarioClick(
                "click_setting_scenario_interval",
                "page_mine_carddetail_setting_scenario",
                "",
                "",
                "succ",
                "",
                scenarioId);
        // The event payload must be an Integer; the cast unboxes it and throws for any other type.
        repeatInterval = (int) object;
        repeatIntervalText.setText(formatInterval(repeatInterval));
    }

    private void onShowCardChanged(CompoundButton button, boolean isChecked) {
        // Homepage display is rejected for every scene type except 0 and 1: the flag is cleared,
        // the switch is reverted and a toast explains why.
        if (sceneType != 0 && sceneType != 1) {
            addHomePageFlag = false;
            button.setChecked(false);
            ToastHelper.showToast(getString(R.string.hiscenario_scenario_not_supported));
            JsonObject biMapJsonObj = new JsonObject();
            biMapJsonObj.addProperty("status", addHomePageFlag);
            BiUtils.getHiScenarioClick("click_show_card_scenario",
                "page_mine_carddetail_setting_scenario",
                "",
                biMapJsonObj.toString(),
                "fail",
                "card_cannot_add_home",
                scenarioId);
        } else {
            addHomePageFlag = isChecked;
            JsonObject biMapJsonObj = new JsonObject();
            biMapJsonObj.addProperty("status", isChecked);
            BiUtils.getHiScenarioClick("click_show_card_scenario",
                "page_mine_carddetail_setting_scenario",
                "",
                biMapJsonObj.toString(),
                "succ",
                "card_cannot_add_home",
                scenarioId);
        }
    }

    /**
     * A toggle is honoured only when notifications are available; otherwise the row is dimmed and
     * the ongoing confirm dialog is opened.
     */
    private void onConfirmBeforeExecChanged(CompoundButton button, boolean isChecked) {
        if (AppUtils.isSmarthome() || NotifyUtil.areNotificationsEnabled()) {
            confirmBeforeExecItem.setAlpha(1.0F);
            showConfirmBeforeExecDialog(button, isChecked);
        } else {
            confirmBeforeExecItem.setAlpha(0.4F);
            showOngoingConfirmDialog();
        }
    }

    /**
     * The stored flag is the inverse of the switch, so turning notifications on gives
     * disableOngoing false.
     */
    private void onExecStatusNotifyChanged(CompoundButton data, boolean aBoolean) {
        disableOngoing = !aBoolean;
        JsonObject biMapJsonObj = new JsonObject();
        biMapJsonObj.addProperty("status", aBoolean);
        BiUtils.getHiScenarioClick(
            "click_execute_status_notify",
            "page_mine_carddetail_setting_scenario",
            "",
            biMapJsonObj.toString(),
            "fail",
            "",
            scenarioId);
    }

    /**
     * Copies repeat values from the card settings into the fields and rows. The interval row is
     * hidden when the repeat count is 1.
     */
    private void applyRepeatSetting(ScenarioCardSetting setting) {
        repeatTimes = setting.getRepeatTimes();
        repeatTimesText.setText(getResources().getQuantityString(R.plurals.hiscenario_count_range, ZERO_CODE, repeatTimes));

        repeatInterval = setting.getRepeatInterval();
        repeatIntervalText.setText(formatInterval(repeatInterval));
        repeatIntervalLayout.setVisibility(repeatTimes == 1 ? View.GONE : View.VISIBLE);
    }

    private void onRepeatTimesCallback(Object object) {
        // The payload must be an Integer; it is unboxed here.
        repeatTimes = (int) object;
        BiUtils.getHiScenarioClick(
            "click_setting_scenario_repeat_times",
            "page_mine_carddetail_setting_scenario",
            "",
            "",
            "succ",
            "",
            scenarioId);
        repeatTimesText.setText(getResources().getQuantityString(R.plurals.hiscenario_count_range, ZERO_CODE, repeatTimes));

        // A single run has no interval, so the interval becomes 0; otherwise 0 is raised to 1 and
        // any other value is kept. For example, times 1 gives 0, times 3 with interval 0 gives 1,
        // and times 3 with interval 90 keeps 90.
        repeatInterval = (repeatTimes == 1) ? 0 : (repeatInterval == 0 ? 1 : repeatInterval);
        repeatIntervalText.setText(formatInterval(repeatInterval));
        repeatIntervalLayout.setVisibility(repeatTimes == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Marks a change when either repeat value differs from the cached settings.
     */
    private void checkRepeatChanged(AtomicBoolean isChanged, ScenarioCardSetting setting) {
        if (repeatTimes != setting.getRepeatTimes() || repeatInterval != setting.getRepeatInterval()) {
            isChanged.set(true);
        }
    }

    /**
     * Positive button of the confirm dialog; it records the tip as shown, then applies the state
     * the same way the no-dialog path in showConfirmBeforeExecDialog does.
     */
    private void onConfirmBeforeExecPositive(CompoundButton button, boolean isChecked, DialogInterface dialog, int which) {
        SpUtils.addAskBeforeExecutingTipPop(this);
        if (sceneType == 0 || sceneType == 3) {
            button.setChecked(isChecked);
            askBeforeExecute = isChecked;
            JsonObject biMapJsonObj = new JsonObject();
            biMapJsonObj.addProperty("status", isChecked);
            BiUtils.getHiScenarioClick(
                    "click_ask_before_running_auto_scenes",
                    "page_mine_carddetail_setting_scenario",
                    "",
                    biMapJsonObj.toString(),
                    "fail",
                    "",
                    scenarioId);
        } else {
            confirmBeforeExecItem.setVisibility(View.GONE);
            confirmBeforeExecTip.setVisibility(View.GONE);
            askBeforeExecute = isChecked;
        }
        // Dismisses only after the state is applied, whichever branch ran.
        dialog.dismiss();
    }

    // Reads the hilink framework meta-data flag telling whether ongoing status notifications are supported.
    private boolean isOngoingStatusSupported() {
        try {
            Bundle metaData = getPackageManager().getApplicationInfo("com.huawei.hilink.framework",
                PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                Object supported = metaData.get("is_support_OngoingStatus");
                // A Boolean meta-data value is required; any other type makes the cast throw
                // ClassCastException, which the catch turns into false.
                return supported != null && (Boolean) supported;
            }
            return false;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            FastLogger.error("Get metaData failed.");
            return false;
        }
    }
}
