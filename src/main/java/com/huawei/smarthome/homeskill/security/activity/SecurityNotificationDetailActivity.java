/*
 * Shows the notification channels for one security alarm type: phone call, SMS, app push and
 * wechat push. Each channel is a row with a switch, and switch changes are sent to the home's
 * settings through the AiLifeProxy. onCreate builds the rows first, then reads the alarm type and
 * a map of channel states from the launching intent to set the title, make the listed rows visible
 * and preset their switches. Every switch change goes through setNotification, which checks
 * privacy consent and network, sends a one-entry switch list, and flips the switch back if the
 * result carries a nonzero error code. Push and wechat switches are enabled only while the push
 * agreement is stored or the wechat main switch is on, and this is rechecked on every resume.
 */
package com.huawei.smarthome.homeskill.security.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.ActivityLauncher;
import cafebabe.AppGlobals;
import cafebabe.AppLogger;
import cafebabe.DensityUtils2;
import cafebabe.EventBus3;
import cafebabe.JsonUtils3;
import cafebabe.LayoutDirectionHelper;
import cafebabe.NotificationGuideTip;
import cafebabe.SecuritySupportManager;
import cafebabe.SocialAccountUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.entity.healthservice.NotifySettingsEntity;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.entity.operation.WeChatSettingRspBean;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 安防技能：通知界面
 *
 */
public class SecurityNotificationDetailActivity extends SecuritySkillBaseActivity {
    /**
     * Log tag passed to the AppLogger calls in this class.
     */
    public static final String TAG = "SecurityNotificationDetailActivity";

    public View phoneNotificationsView;

    public View smsNotificationsView;

    public View appPushView;

    public View wechatPushView;

    public HwSwitch voiceCallSwitch;

    public HwSwitch smsSwitch;

    public HwSwitch pushSwitch;

    public HwSwitch wechatSwitch;

    /**
     * Channel key ("voiceCall", "sms", "push", "wechat") mapped to the state passed in the intent.
     * A value of 1 means on and any other value means off. The field stays null when the extra is
     * missing or is not a HashMap.
     */
    public HashMap<String, Integer> switchStates;

    /**
     * Built on the first attempt to turn a switch off through showCloseNotificationDialog, then
     * reused for later attempts.
     */
    public CustomDialog closeNotificationDialog;

    /**
     * Alarm id from the intent, such as "smokeAlarm". It chooses the screen title and is sent as
     * the switch id in every settings request.
     */
    public String notificationType;

    public LinearLayout notificationRootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_notification_detail);
        // initView must run before initData, because initSwitchStates and setTitleByType write to
        // the rows, switches and app bar that initView looks up.
        initView();
        initData();
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Reapplies the same root margins and app bar padding that initView sets, so the layout
        // follows the new configuration.
        DensityUtils2.setMarginsCompact(notificationRootView);
        DensityUtils2.setPaddingWithOffset(appBar);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Push and wechat availability come from stored values read on each call, so they are
        // re-evaluated every time the screen returns to the foreground.
        updateSwitchStates();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            AppLogger.info(true, TAG, "intent is null");
            return;
        }
        SafeIntent safeIntent = new com.huawei.smarthome.common.lib.utils.SafeIntent(intent);
        notificationType = safeIntent.getStringExtra("security_notification_type");
        // Only the HashMap type is checked here; the cast below assumes String keys and Integer
        // values.
        Serializable switchSerializable = safeIntent.getSerializableExtra("switchState");
        if (switchSerializable instanceof HashMap) {
            switchStates = (HashMap<String, Integer>) switchSerializable;
        }
        // Presets the switches before the title is set; both read fields filled just above.
        initSwitchStates();
        setTitleByType();
    }

    private void initView() {
        initAppBar();
        initPhoneNotificationView();
        initSmsNotificationView();
        initAppPushView();
        initWechatPushView();
        notificationRootView = findViewById(R.id.notification_root_view);
        DensityUtils2.setMarginsCompact(notificationRootView);
        DensityUtils2.setPaddingWithOffset(appBar);
    }

    private void initAppBar() {
        appBar = findViewById(R.id.app_bar);
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
    }

    /**
     * Result callback for setNotifySettingsExtend. currentSwitchState is the state that was
     * requested. A code of 0 changes nothing, because the switch already shows that state. Any
     * nonzero code shows a toast and sets the switch to the opposite state, undoing the user's
     * toggle on screen. errorMsg and resultStr are not read.
     */
    public final void onNotifySettingsResult(
        String closeSwitchType, boolean currentSwitchState, int errorCode, String errorMsg,
        String resultStr) {
        AppLogger.d(true, TAG, "setNotifySettings errorCode: ", errorCode);
        if (errorCode != 0) {
            ToastUtil.showShortToastText(getString(R.string.set_switch_fail));
            setSwitchChecked(closeSwitchType, !currentSwitchState);
        }
    }

    /**
     * Maps a channel key to its switch and sets it. Empty or unknown keys are only logged, and a
     * switch that was not found in the layout is skipped.
     */
    public final void setSwitchChecked(String switchType, boolean isChecked) {
        if (TextUtils.isEmpty(switchType)) {
            AppLogger.info(true, TAG, "notify type is empty");
            return;
        }
        switch (switchType) {
            case "voiceCall":
                if (voiceCallSwitch != null) {
                    voiceCallSwitch.setChecked(isChecked);
                }
                break;
            case "push":
                if (pushSwitch != null) {
                    pushSwitch.setChecked(isChecked);
                }
                break;
            case "sms":
                if (smsSwitch != null) {
                    smsSwitch.setChecked(isChecked);
                }
                break;
            case "wechat":
                if (wechatSwitch != null) {
                    wechatSwitch.setChecked(isChecked);
                }
                break;
            default:
                AppLogger.d(true, TAG, "unknown notify type");
                break;
        }
    }

    /**
     * Checks run in this order: privacy consent, network, then proxy. The first two restore the
     * switch to !notifySwitch because the click has already toggled it. A null proxy returns
     * without touching the switch.
     */
    public final void setNotification(String notifyType, boolean notifySwitch) {
        AppLogger.d(true, TAG, "setNotification state notifyType ：", notifyType);
        String agreementTag = SecuritySupportManager.getInstance().getPrivacyUpdateTag();
        if (TextUtils.equals(DataBaseApi.getInternalStorage(agreementTag), String.valueOf(0))) {
            // 未同意隐私协议，弹出弹窗
            setSwitchChecked(notifyType, !notifySwitch);
            SecuritySupportManager.getInstance().showPrivacyUpdate(this, 1002);
            return;
        }
        // With no network, a bottom toast is shown and no request is sent.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showBottomToast(this, getResources().getString(R.string.feedback_no_network_connection_prompt));
            setSwitchChecked(notifyType, !notifySwitch);
            return;
        }
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            AppLogger.info(true, TAG, "proxy is null");
            return;
        }
        // Example: turning SMS off on the "gasAlarm" screen sends one SwitchInfo with notifyType
        // "sms", id "gasAlarm" and notifySwitch 0.
        NotifySettingsEntity.SwitchInfo switchInfo = new NotifySettingsEntity.SwitchInfo();
        switchInfo.setNotifyType(notifyType);
        switchInfo.setId(notificationType);
        switchInfo.setNotifySwitch(notifySwitch ? 1 : 0);
        NotifySettingsEntity entity = new NotifySettingsEntity();
        List<NotifySettingsEntity.SwitchInfo> list = new ArrayList<>(2);
        list.add(switchInfo);
        entity.setSwitchList(list);

        // The settings key is the current home id with "_security" appended, so home "h1" gives
        // "h1_security". The lambda captures notifyType and notifySwitch, so the result handler
        // can restore the right switch.
        proxy.setNotifySettingsExtend(DataBaseApi.getCurrentHomeId() + "_security",
            JsonUtils3.serializeToJson(entity),
            (errorCode, errorMsg, resultStr) -> onNotifySettingsResult(notifyType, notifySwitch, errorCode, errorMsg,
                resultStr));
    }

    @HAInstrumented
    public final void onPushSwitchClick(View view) {
        // The switch has already toggled when its click listener runs, so isChecked is the newly
        // requested state.
        setNotification("push", pushSwitch.isChecked());
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onWechatSwitchClick(View view) {
        setNotification("wechat", wechatSwitch.isChecked());
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Runs when the push row, not the switch, is tapped. A tip is attached to the push switch only
     * while the push agreement is not accepted, which is when that switch is dimmed and
     * unclickable. "Go setting" opens the app notification settings screen. "Got it" adds nothing
     * beyond the tip's own handling.
     */
    public final void showAppNotificationTip() {
        if (!isPushAgreementAccepted()) {
            NotificationGuideTip tip = new NotificationGuideTip(this,
                    getResources().getString(R.string.security_open_app_notification));
            tip.attachTo(this, pushSwitch);
            tip.setOnClickListener(new NotificationGuideTip.Listener() {
                @Override
                public void onGotItClick() {
                }

                @Override
                public void onGoSettingClick() {
                    launchNotificationSettings(SecurityNotificationDetailActivity.this);
                }
            });
        }
    }

    /**
     * Static bridge used by the tip listener to open the settings screen on the given activity.
     */
    public static void launchNotificationSettings(SecurityNotificationDetailActivity activity) {
        activity.startNotificationSettingActivity();
    }

    /**
     * Same pattern as showAppNotificationTip, keyed on the wechat subscription. Here "go setting"
     * posts an EventBus3 message with the key "security_wechat_notification_setting" instead of
     * starting a screen.
     */
    public final void showWechatNotificationTip() {
        if (!isWechatSubscribed()) {
            NotificationGuideTip tip = new NotificationGuideTip(this,
                    getResources().getString(R.string.security_open_wechat_notification));
            tip.attachTo(this, wechatSwitch);
            tip.setOnClickListener(new NotificationGuideTip.Listener() {
                @Override
                public void onGotItClick() {
                }

                @Override
                public void onGoSettingClick() {
                    EventBus3.post(new EventBus3.EventMessage("security_wechat_notification_setting"));
                }
            });
        }
    }

    /**
     * Wechat is updated before push. Both read the same fields that initAppPushView and
     * initWechatPushView fill.
     */
    public final void updateSwitchStates() {
        updateWechatSwitchState();
        updatePushSwitchState();
    }

    /**
     * When enabled, the switch has full alpha and a click listener; setOnClickListener replaces
     * any earlier listener, so repeated resumes add no duplicates. When disabled, the switch drops
     * to 0.4 alpha and stops taking clicks.
     */
    public final void updatePushSwitchState() {
        if (isPushAgreementAccepted()) {
            pushSwitch.setClickable(true);
            pushSwitch.setAlpha(1.0F);
            pushSwitch.setOnClickListener(this::onPushSwitchClick);
        } else {
            pushSwitch.setClickable(false);
            pushSwitch.setAlpha(0.4F);
        }
    }

    /**
     * 检查微信后台开关
     *
     */
    public final void updateWechatSwitchState() {
        if (isWechatSubscribed()) {
            wechatSwitch.setClickable(true);
            wechatSwitch.setAlpha(1.0F);
            wechatSwitch.setOnClickListener(this::onWechatSwitchClick);
        } else {
            wechatSwitch.setClickable(false);
            wechatSwitch.setAlpha(0.4F);
        }
    }

    /**
     * Only a main switch value of exactly the string "1" counts as subscribed. A null subscribe
     * switch is treated as not subscribed.
     */
    public final boolean isWechatSubscribed() {
        WeChatSettingRspBean.SubscribeSwitch subscribeSwitch = SocialAccountUtils
            .getSubscribeSwitch("wechat", 1);
        if (subscribeSwitch == null) {
            AppLogger.info(true, TAG, "subscribe switch is null");
            return false;
        }
        return TextUtils.equals(subscribeSwitch.getMainSwitch(), "1");
    }

    /**
     * Only the stored string "true" counts as accepted. A missing value or any other value means
     * not accepted.
     */
    public final boolean isPushAgreementAccepted() {
        String pushAgreement = DataBaseApi.getInternalStorage("NEW_PUSH_AGREEMENT");
        return "true".equals(pushAgreement);
    }

    /**
     * An empty type returns before the app bar is touched, keeping its current title. A type
     * outside the five listed cases sets an empty title.
     */
    public final void setTitleByType() {
        String title = "";
        if (TextUtils.isEmpty(notificationType)) {
            AppLogger.warning(TAG, "mNotificationType is empty");
            return;
        }
        switch (notificationType) {
            case "intrudeAlarm":
                title = getResources().getString(R.string.invading_notifications);
                break;
            case "smokeAlarm":
                title = getResources().getString(R.string.smog_notifications);
                break;
            case "waterAlarm":
                title = getResources().getString(R.string.water_immersion_notifications);
                break;
            case "gasAlarm":
                title = getResources().getString(R.string.gas_notifications);
                break;
            case "panicButtonAlarm":
                title = getResources().getString(R.string.urgent_help_notifications);
                break;
            default:
                break;
        }
        appBar.setTitle(title);
    }

    /**
     * All four rows share one layout with the ids text, summary and switch_widget, and each init
     * method fills them the same way. Push state is applied as soon as the switch is found. A tap
     * on the row itself shows the guide tip.
     */
    public final void initAppPushView() {
        appPushView = findViewById(R.id.security_app_push);
        if (appPushView == null) {
            return;
        }
        TextView text = appPushView.findViewById(R.id.text);
        if (text != null) {
            text.setText(getResources().getString(R.string.security_app_push));
            LayoutDirectionHelper.getInstance().applyRtlLayout(text);
        }
        TextView summary = appPushView.findViewById(R.id.summary);
        if (summary != null) {
            summary.setText(getResources().getString(R.string.security_app_push_sum));
            LayoutDirectionHelper.getInstance().applyRtlLayout(summary);
        }
        pushSwitch = appPushView.findViewById(R.id.switch_widget);
        if (pushSwitch != null) {
            updatePushSwitchState();
        }
        // The row listener runs even when the switch is disabled, so the tip can explain why the
        // switch is greyed out.
        appPushView.setOnClickListener(this::onAppPushClick);
    }

    @HAInstrumented
    public final void onAppPushClick(View view) {
        showAppNotificationTip();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Unlike SMS, the phone switch click goes through showCloseNotificationDialog, so turning it
     * off needs confirmation.
     */
    public final void initPhoneNotificationView() {
        phoneNotificationsView = findViewById(R.id.phone_notifications);
        if (phoneNotificationsView == null) {
            return;
        }
        TextView text = phoneNotificationsView.findViewById(R.id.text);
        if (text != null) {
            text.setText(getResources().getString(R.string.phone_notification));
            LayoutDirectionHelper.getInstance().applyRtlLayout(text);
        }
        TextView summary = phoneNotificationsView.findViewById(R.id.summary);
        if (summary != null) {
            summary.setText(getResources().getString(R.string.call_emergency_contacts));
            LayoutDirectionHelper.getInstance().applyRtlLayout(summary);
        }
        voiceCallSwitch = phoneNotificationsView.findViewById(R.id.switch_widget);
        if (voiceCallSwitch == null) {
            return;
        }
        voiceCallSwitch.setOnClickListener(this::onPhoneNotificationClick);
    }

    @HAInstrumented
    public final void onPhoneNotificationClick(View view) {
        showCloseNotificationDialog("voiceCall", voiceCallSwitch.isChecked());
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * The SMS switch sends its change straight to setNotification without confirmation.
     */
    public final void initSmsNotificationView() {
        smsNotificationsView = findViewById(R.id.sms_notifications);
        if (smsNotificationsView == null) {
            return;
        }
        TextView text = smsNotificationsView.findViewById(R.id.text);
        if (text != null) {
            text.setText(getResources().getString(R.string.sms_notification));
            LayoutDirectionHelper.getInstance().applyRtlLayout(text);
        }
        TextView summary = smsNotificationsView.findViewById(R.id.summary);
        if (summary != null) {
            summary.setText(getResources().getString(R.string.message_to_emergency_contact));
            LayoutDirectionHelper.getInstance().applyRtlLayout(summary);
        }
        smsSwitch = smsNotificationsView.findViewById(R.id.switch_widget);
        if (smsSwitch == null) {
            return;
        }
        smsSwitch.setOnClickListener(this::onSmsNotificationClick);
    }

    @HAInstrumented
    public final void onSmsNotificationClick(View view) {
        setNotification("sms", smsSwitch.isChecked());
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Wechat availability is applied as soon as the switch is found. A tap on the row shows the
     * wechat guide tip.
     */
    public final void initWechatPushView() {
        wechatPushView = findViewById(R.id.security_wechat_push_sum);
        if (wechatPushView == null) {
            return;
        }
        TextView descText = wechatPushView.findViewById(R.id.text);
        if (descText != null) {
            descText.setText(getResources().getString(R.string.security_wechat_push));
            LayoutDirectionHelper.getInstance().applyRtlLayout(descText);
        }
        TextView summaryText = wechatPushView.findViewById(R.id.summary);
        if (summaryText != null) {
            summaryText.setText(getResources().getString(R.string.security_wechat_push_sum));
            LayoutDirectionHelper.getInstance().applyRtlLayout(summaryText);
        }
        wechatSwitch = wechatPushView.findViewById(R.id.switch_widget);
        if (wechatSwitch != null) {
            updateWechatSwitchState();
        }
        wechatPushView.setOnClickListener(this::onWechatPushClick);
    }

    @HAInstrumented
    public final void onWechatPushClick(View view) {
        showWechatNotificationTip();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * The target screen is named by a class-name string in the app context, so it is resolved only
     * when the intent starts.
     */
    public final void startNotificationSettingActivity() {
        Intent settingIntent = new Intent();
        settingIntent.setClassName(AppGlobals.getAppContext(),
            "com.huawei.smarthome.mine.NotificationSettingActivity");
        ActivityLauncher.startActivity(this, settingIntent);
    }

    /**
     * Only keys present in the map make a row visible and preset its switch; rows for missing keys
     * keep their layout state. Example: {"sms":1,"push":0} shows SMS on and push off, and leaves
     * the phone and wechat rows untouched.
     */
    public final void initSwitchStates() {
        if (switchStates == null || switchStates.isEmpty()) {
            AppLogger.info(true, TAG, "mSwitch state is empty");
            return;
        }
        if (switchStates.containsKey("voiceCall")) {
            phoneNotificationsView.setVisibility(View.VISIBLE);
            voiceCallSwitch.setChecked(switchStates.get("voiceCall").intValue() == 1);
        }
        if (switchStates.containsKey("sms")) {
            smsNotificationsView.setVisibility(View.VISIBLE);
            smsSwitch.setChecked(switchStates.get("sms").intValue() == 1);
        }
        if (switchStates.containsKey("push")) {
            appPushView.setVisibility(View.VISIBLE);
            pushSwitch.setChecked(switchStates.get("push").intValue() == 1);
        }
        if (switchStates.containsKey("wechat")) {
            wechatPushView.setVisibility(View.VISIBLE);
            wechatSwitch.setChecked(switchStates.get("wechat").intValue() == 1);
        }
    }

    /**
     * currentSwitchState is the state after the click. Turning a switch on is sent at once.
     * Turning it off opens a dialog that cannot be cancelled by tapping outside, so the user must
     * pick cancel or confirm. Confirm then sends false.
     */
    public final void showCloseNotificationDialog(String switchType, boolean currentSwitchState) {
        if (currentSwitchState) {
            setNotification(switchType, true);
            return;
        }
        if (closeNotificationDialog == null) {
            Resources res = getResources();
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW).setCancelable(false)
                .setNegativeButton(res.getString(R.string.button_cancle), this::onCallDialogCancelClick);
            builder.setPositiveColorRes(R.color.emui_functional_red);
            builder.setNegativeTextColor(R.color.smarthome_functional_blue);
            // The message is filled with the phone notification label, matching the only caller,
            // the phone row.
            builder.setMessage(res.getString(R.string.confirm_close_call_notification,
                    res.getString(R.string.phone_notification)))
                .setTitle(res.getString(R.string.close_notification_title_tips))
                .setPositiveButtonRes(R.string.device_card_switch_off,
                    (dialogInterface, which) -> onCallDialogConfirmClick(switchType, dialogInterface, which));
            closeNotificationDialog = builder.create();
        }
        DensityUtils2.setWindowDefaultWidth(closeNotificationDialog.getWindow(), this);
        closeNotificationDialog.show();
    }

    @HAInstrumented
    public final void onCallDialogCancelClick(DialogInterface dialogInterface, int which) {
        if (voiceCallSwitch != null) {
            voiceCallSwitch.setChecked(true);
        }
        dialogInterface.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    @HAInstrumented
    public final void onCallDialogConfirmClick(String switchType, DialogInterface dialogInterface, int which) {
        setNotification(switchType, false);
        dialogInterface.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }
}
