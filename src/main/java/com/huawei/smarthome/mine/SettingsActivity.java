/*
 * Builds and runs the app's settings screen. onCreate creates a main-looper handler, registers an
 * event-bus listener and initialises app settings, then initView inflates the layout and runs a
 * fixed chain of init methods. Each init method finds one row, sets its text, restores its state
 * from DataBaseApi internal storage or an asynchronous lookup, and attaches a listener. Rows and
 * dividers are collected into two lists so that basic service mode can later hide everything
 * outside a short whitelist. Taps open other activities, and their results come back through
 * onActivityResult by request code; asynchronous answers reach the views through runOnUiThread,
 * runOnMainThread or MessageHandler2.
 */
package com.huawei.smarthome.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.AppInitHelper;
import cafebabe.AppUpgradeChecker;
import cafebabe.ClickFeedback;
import cafebabe.CommControl;
import cafebabe.CommonUtils2;
import cafebabe.DeviceUpgradeManager;
import cafebabe.AppEnvironment2;
import cafebabe.DialogHelper;
import cafebabe.DialogHelper2;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.HmsAccountManager;
import cafebabe.HouseMemberManager;
import cafebabe.IntentFactory;
import cafebabe.LayoutDirectionHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.ThreadPoolUtils2;
import cafebabe.MessageCenterFacade;
import cafebabe.NormalStartActivityUtil;
import cafebabe.PluginAutoUpgradeUtil;
import cafebabe.RequestCallback2;
import cafebabe.ResultCallback14;
import cafebabe.ResultCallback19;
import cafebabe.ScoreServiceHelper;
import cafebabe.SecurityUtils2;
import cafebabe.SharedPrefsHelper2;
import cafebabe.SkillButtonAuthHelper;
import cafebabe.SpeakerLogger;
import cafebabe.MineSettingsTracker;
import cafebabe.Throttle;
import cafebabe.UpgradeDataManager;
import cafebabe.VibratorHelper;
import cafebabe.WifiDiscoverSwitchHelper;
import cafebabe.WifiUtils2;

import com.alibaba.fastjson.JSONObject;
import com.huawei.ailife.service.kit.model.HomeInfo;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.about.SoftwareUpgradeActivity;
import com.huawei.smarthome.about.upgrade.DeviceUpgradeActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.discovery.activity.DiscoveryRecommendedActivity;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.mine.language.activity.ChangeLanguageActivity;
import com.huawei.smarthome.mine.plugin.activity.AccountAuthActivity;
import com.huawei.smarthome.mine.plugin.activity.MobileDataDownloadSelectActivity;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements both listener interfaces so rows can register the activity itself: onClick dispatches
 * by view id, while onCheckedChanged acts only when the button is autoFindSwitch. Many rows use
 * their own anonymous listeners or lambdas instead.
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = "SettingsActivity";
    /**
     * Both codes are read once, when the class loads. refreshCountryText uses them as fallbacks
     * when the stored country code has no entry in the country map.
     */
    public static final String CN_COUNTRY_CODE = CustCommUtil.getCnCountryCode();
    public static final String OVERSEA_COUNTRY_CODE = CustCommUtil.getOverseaCountryCode();
    public HwSwitch autoFindSwitch;
    public TextView countryValueView;
    public HwAppBar appBar;
    public HwProgressBar upgradeProgressBar;
    public ImageView upgradeIcon;
    public RelativeLayout aboutLayout;
    public Context context;
    public TextView languageValueView;
    public TextView healthKitValueView;
    public TextView mobileDataValueView;
    public HwSwitch soundSwitch;
    public HwSwitch vibrateSwitch;
    public View softwareUpgradeView;
    public ImageView softwareUpgradeRedDot;
    public ImageView deviceUpgradeRedDot;
    public RelativeLayout deviceUpgradeLayout;
    public LinearLayout vmallLayout;
    public LinearLayout settingLayout;
    /**
     * Index into R.array.language_items_new. refreshLanguageText sets it, clamping out-of-range
     * values to 0, and openLanguageSelect passes it on as "language_index".
     */
    public int languageIndex;
    public RelativeLayout basicModeLayout;
    public HwSwitch speakerControlSwitch;
    /**
     * Holds the dialog built by showJumpToWechatDialog so that onDestroy can dismiss it if it is
     * still showing.
     */
    public CustomDialog upgradeDialog;
    /**
     * Set by registerEventListener. onDestroy unregisters it and nulls it so a second teardown
     * skips the call.
     */
    public EventBus4.Listener eventListener;
    /**
     * Created in onCreate before registerEventListener, because both the event listener and the
     * speaker callbacks send messages through it.
     */
    public MessageHandler2 mainHandler;
    /**
     * Starts false, so the account-auth row stays hidden until handleAuthItems finds a matching
     * home. Only handleAuthItems ever sets it to true.
     */
    public boolean hasAuthItem;
    public View accountAuthView;
    public View accountAuthDivider;
    /**
     * Both lists are filled by the init methods in initView order, and an entry may be null when
     * findViewById finds nothing. A row or divider that is never added here is not touched by
     * applyServiceModeVisibility and stays visible in basic mode.
     */
    public List<View> itemViews = CommonUtils2.newArrayList();
    public List<View> dividerViews = CommonUtils2.newArrayList();

    // In basic service mode only a few items stay visible.
    private void applyServiceModeVisibility() {
        // Runs only when both conditions hold. It must run after initView, because the loops below
        // only see views already added to itemViews and dividerViews.
        if (CustCommUtil.isChinaRegion() && CustCommUtil.isBasicServiceMode()) {
            List<Integer> visibleIds = Arrays.asList(
                R.id.settings_about,
                R.id.smarthome_basic_mode_service_setting,
                R.id.setting_btn_sound,
                R.id.setting_btn_vibrate
            );
            // Example: settings_about is on the list and keeps its state, while language_switch is
            // not and becomes GONE. Null entries are skipped.
            for (View item : this.itemViews) {
                if (item != null && !visibleIds.contains(item.getId())) {
                    item.setVisibility(View.GONE);
                }
            }
            List<Integer> visibleDividerIds = Arrays.asList(
                R.id.service_mode_selection_btn_divider,
                R.id.settings_sound_divider
            );
            for (View divider : this.dividerViews) {
                if (divider != null && !visibleDividerIds.contains(divider.getId())) {
                    divider.setVisibility(View.GONE);
                }
            }
            // These three containers are hidden by id because they are not in either list, so the
            // loops above never reach them.
            findViewById(R.id.second_layout).setVisibility(View.GONE);
            findViewById(R.id.third_layout).setVisibility(View.GONE);
            findViewById(R.id.setting_locale_layout).setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main looper, so the switch updates below happen on the UI thread. A message
     * whose obj has the wrong type is ignored, and unknown what values fall to default.
     */
    public class MessageHandler2 extends Handler {
        public MessageHandler2(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Sent by setSpeakerControl's failure callback with the negated requested state,
                // which puts the switch back where it was.
                case 98: {
                    Object obj = msg.obj;
                    if (obj instanceof Boolean) {
                        SettingsActivity.this.setSpeakerSwitchChecked((Boolean) obj);
                    }
                    break;
                }
                // Expects a JSON string, which updateSpeakerControlFromValue parses for its
                // "value" field.
                case 99: {
                    Object obj = msg.obj;
                    if (obj instanceof String) {
                        SettingsActivity.this.updateSpeakerControlFromValue((String) obj);
                    }
                    break;
                }
                // Sent by the event listener when a cloud settings sync is announced; it re-reads
                // the stored sound and vibrate flags.
                case 100:
                    SettingsActivity.this.refreshSettingSwitchStatus();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The row is added to itemViews so that basic mode hides it. Its tap goes through startQrScan,
     * which applies its own throttle and focus checks.
     */
    private void initScanCode() {
        View qrView = findViewById(R.id.setting_qr_code);
        this.itemViews.add(qrView);
        TextView qrName = (TextView) qrView.findViewById(R.id.text);
        TextView qrSummary = (TextView) qrView.findViewById(android.R.id.summary);
        ((ImageView) qrView.findViewById(android.R.id.icon)).setImageResource(R.drawable.hwlist_pattern_arrow_right_mirror);
        qrName.setText(this.context.getResources().getString(R.string.settings_scan_code));
        qrSummary.setText(this.context.getResources().getString(R.string.smarthome_settings_activity_content_new));
        LayoutDirectionHelper.getInstance().applyRtlLayout(qrName);
        LayoutDirectionHelper.getInstance().applyRtlLayout(qrSummary);
        qrView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                SettingsActivity.this.startQrScan();
                // The handlers in this class report each click to ViewClickInstrumentation after
                // doing their work, and also on each early-return path.
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Runs from initView and again from onConfigurationChanged, so the margins follow a new screen
     * size. vmallLayout has to be found before this, which initView does first.
     */
    private void initScrollViews() {
        this.settingLayout = (LinearLayout) findViewById(R.id.activity_my_setting);
        LayoutSizeUtil.setMarginsAlt(findViewById(R.id.scroll_view), 0, 2);
        LayoutSizeUtil.setMarginsAlt(findViewById(R.id.scroll_bar), 0, 2);
        LayoutSizeUtil.setMarginsAlt(this.settingLayout, 12, 2);
        updateRootViewMargin(this.vmallLayout, 0, 0);
    }

    /**
     * Binds the custom scrollbar to the ScrollView so the bar tracks the scroll position.
     */
    private void bindScrollbar() {
        HwScrollbarView scrollbar = (HwScrollbarView) findViewById(R.id.scroll_bar);
        ScrollView scroll = (ScrollView) findViewById(R.id.setting_scroll_layout);
        HwScrollbarHelper.bindScrollView(scroll, scrollbar);
    }

    /**
     * Relies on initDeviceUpgrade having already found softwareUpgradeView and
     * deviceUpgradeLayout, so initView calls it after that method.
     */
    private void initSoftwareUpgrade() {
        ((TextView) this.softwareUpgradeView.findViewById(R.id.title)).setText(R.string.settings_Check_app_Update);
        this.softwareUpgradeView.setOnClickListener(this);
        this.softwareUpgradeView.setVisibility(View.VISIBLE);
        this.upgradeProgressBar = (HwProgressBar) this.softwareUpgradeView.findViewById(R.id.progress_bar);
        this.upgradeIcon = (ImageView) this.softwareUpgradeView.findViewById(R.id.icon1);
        // Shows the arrow icon and hides the spinner. The helper does nothing until both fields
        // above are set, which is why this call comes after them.
        setUpgradeLoading(false);
        View softwareDivider = findViewById(R.id.settings_language_software_upgrade_divider);
        this.dividerViews.add(softwareDivider);
        // For the agent role the device-upgrade row was already hidden by initDeviceUpgrade, so
        // its divider is hidden and the row gets no title or listener.
        if (AppGlobals.isAgentRoleStatic()) {
            softwareDivider.setVisibility(View.GONE);
            return;
        }
        softwareDivider.setVisibility(View.VISIBLE);
        ((TextView) this.deviceUpgradeLayout.findViewById(R.id.title)).setText(R.string.device_update);
        this.deviceUpgradeLayout.setOnClickListener(this);
    }

    /**
     * Only registers these dividers for the basic-mode pass and leaves their visibility unchanged.
     * initView calls it near the end, after the rows exist.
     */
    private void collectDividers() {
        View soundDivider = findViewById(R.id.settings_sound_divider);
        this.dividerViews.add(soundDivider);
        View vibrateDivider = findViewById(R.id.setting_vibrate_divider);
        this.dividerViews.add(vibrateDivider);
        View discoveryDividers = findViewById(R.id.settings_discovery_devices_divider);
        this.dividerViews.add(discoveryDividers);
        View hilinkDividers = findViewById(R.id.settings_auto_discovery_devices_divider);
        this.dividerViews.add(hilinkDividers);
        View languageDivider = findViewById(R.id.settings_language_device_upgrade_divider);
        this.dividerViews.add(languageDivider);
        View wlanDivider = findViewById(R.id.wlan_download_plugin_divider);
        this.dividerViews.add(wlanDivider);
        View mobileDivider = findViewById(R.id.mobile_download_plugin_divider);
        this.dividerViews.add(mobileDivider);
    }

    /**
     * Built only when isChinaRegion is true; otherwise the score row and its divider keep their
     * layout visibility and are not added to the lists.
     */
    public final void initScoreService() {
        if (CustCommUtil.isChinaRegion()) {
            LinearLayout scoreLayout = (LinearLayout) findViewById(R.id.score_service_switch);
            scoreLayout.setVisibility(View.VISIBLE);
            this.itemViews.add(scoreLayout);
            View splitLine = findViewById(R.id.score_service_switch_push_divider);
            splitLine.setVisibility(View.VISIBLE);
            this.dividerViews.add(splitLine);
            TextView title = (TextView) scoreLayout.findViewById(R.id.text);
            title.setText(this.context.getResources().getString(R.string.score_service));
            LayoutDirectionHelper.getInstance().applyRtlLayout(title);
            TextView desc = (TextView) scoreLayout.findViewById(R.id.summary);
            desc.setText(this.context.getResources().getString(R.string.score_service_content));
            LayoutDirectionHelper.getInstance().applyRtlLayout(desc);
            HwSwitch scoreSwitch = (HwSwitch) scoreLayout.findViewById(R.id.switch_widget);
            // The stored state arrives asynchronously, and loadScoreServiceStatus posts it back to
            // the UI thread.
            loadScoreServiceStatus(scoreSwitch);
            scoreSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                // Confirming the score-service dialog stops the message center's user session.
                @HAInstrumented
                public void onDialogConfirm(DialogInterface dialog, int which) {
                    MessageCenterFacade.stopUserSession();
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }

                @HAInstrumented
                public final void onDialogCancel(DialogInterface dialog, int which) {
                    revertSwitch();
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }

                // Calling setChecked re-enters onCheckedChanged with the old state. Trace: the
                // user turns the switch on, true is stored and the dialog appears; Cancel flips it
                // off, onCheckedChanged(false) stores false, and no dialog shows because the state
                // is off.
                public final void revertSwitch() {
                    scoreSwitch.setChecked(!scoreSwitch.isChecked());
                }

                @Override
                @HAInstrumented
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Without a network connection the change is undone and a toast explains why.
                    if (!WifiUtils2.isNetworkAvailable(SettingsActivity.this)) {
                        ToastUtil.showToast(SettingsActivity.this, AppGlobals.getString3(R.string.feedback_no_network_connection_prompt));
                        scoreSwitch.setChecked(!scoreSwitch.isChecked());
                        ViewClickInstrumentation.clickOnView(compoundButton);
                        return;
                    }
                    // The new state is stored before the dialog appears, and the dialog shows only
                    // when the switch was turned on.
                    ScoreServiceHelper.setScoreServiceStatus(scoreSwitch.isChecked());
                    if (scoreSwitch.isChecked()) {
                        DialogHelper2.showScoreServiceDialog(SettingsActivity.this,
                                (dialog, which) -> onDialogCancel(dialog, which),
                                (dialog, which) -> onDialogConfirm(dialog, which));
                    }
                    ViewClickInstrumentation.clickOnView(compoundButton);
                }
            });
            // Runs last so that, for a logged-out user, it replaces the listener attached above.
            disableSwitchWhenNotLoggedIn(scoreLayout, scoreSwitch);
        }
    }

    /**
     * Order matters here. context is set first because every init method reads it, the handler
     * exists before the listener that uses it, and the basic-mode pass runs after initView has
     * filled the view lists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.mainHandler = new MessageHandler2(Looper.getMainLooper());
        registerEventListener();
        AppInitHelper.initAppSetting();
        initView();
        applyServiceModeVisibility();
    }

    /**
     * Dependencies in this sequence: vmallLayout is found before initScrollViews,
     * initCountrySwitch sets countryValueView before refreshCountryText, and initDeviceUpgrade
     * finds the red dots before the device-tips check and before initSoftwareUpgrade.
     */
    private void initView() {
        setContentView(R.layout.activity_settings);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.hm_common_emui_background_color));
        this.vmallLayout = (LinearLayout) findViewById(R.id.activity_my_vmall);
        initAppBar();
        initNotificationSettings();
        initCountrySwitch();
        refreshCountryText();
        initLanguageSwitch();
        initHealthKit();
        initAccountAuth();
        loadHealthKitStatus();
        initWlanAutoDownload();
        initMobileDataDownload();
        initScanCode();
        bindScrollbar();
        initRecommendedSetting();
        initLauncherSetting();
        initDeviceUpgrade();
        initSoundSwitch();
        initVibrateSwitch();
        initRecommendPush();
        initNearbyDevice();
        // Has a visible effect only when deviceUpgradeRedDot was found, which is not the case for
        // the agent role.
        if (DeviceUpgradeManager.hasDeviceNewVersion()) {
            showDeviceUpgradeTips();
        }
        initSoftwareUpgrade();
        initBasicModeService();
        initAboutItem();
        initScoreService();
        collectDividers();
        refreshAppBar();
        initScrollViews();
    }

    /**
     * The title differs by region. The switch state is filled in asynchronously, and the row is
     * added to itemViews for the basic-mode pass.
     */
    private void initWlanAutoDownload() {
        View wlanView = findViewById(R.id.wlan_auto_download_plugin);
        TextView wlanTitle = (TextView) wlanView.findViewById(R.id.text);
        if (CustCommUtil.isChinaRegion()) {
            wlanTitle.setText(R.string.wlan_auto_download_plugin);
        } else {
            wlanTitle.setText(R.string.wifi_auto_download_plugin);
        }
        HwSwitch wlanSwitch = (HwSwitch) wlanView.findViewById(R.id.switch_widget);
        // The callback ignores its result fields and re-reads the stored flag on the main thread.
        PluginAutoUpgradeUtil.getPluginAutoUpgradeKey((errorCode, msg, object) -> onWlanAutoDownloadKeyLoaded(wlanSwitch, errorCode, msg, object));
        wlanSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> onWlanAutoDownloadChecked(compoundButton, isChecked));
        this.itemViews.add(wlanView);
        // The switch is disabled only when the build is a demo device or demo version and
        // getConnectedType() returns 1. Example: a demo version with type 1 gives a disabled
        // switch, and the same build with type 0 gives an enabled one.
        if ((!AppGlobals.isDemoDevice() && !AppGlobals.isDemoVersion()) || NetworkUtil.getConnectedType() != 1) {
            wlanSwitch.setEnabled(true);
        } else {
            wlanSwitch.setEnabled(false);
        }
    }

    /**
     * Runs for every errorCode and always re-reads what storage holds at that point.
     */
    public static void onWlanAutoDownloadKeyLoaded(HwSwitch wlanSwitch, int errorCode, String msg, Object object) {
        ThreadPoolUtils2.runOnMainThread(() -> refreshWlanSwitch(wlanSwitch));
    }

    /**
     * Only the exact string "true" checks the switch; null, empty or any other text leaves it
     * unchecked.
     */
    public static void refreshWlanSwitch(HwSwitch wlanSwitch) {
        String wifiAutoDownload = DataBaseApi.getInternalStorage("wifi_auto_download_plugin");
        LogUtil4.infoWithFile(true, TAG, "wifiAutoDownload=", wifiAutoDownload);
        wlanSwitch.setChecked("true".equals(wifiAutoDownload));
    }

    @HAInstrumented
    public final void onWlanAutoDownloadChecked(CompoundButton compoundButton, boolean isChecked) {
        setWlanAutoDownload(isChecked);
        ViewClickInstrumentation.clickOnView(compoundButton);
    }

    /**
     * The save is asynchronous, and its outcome is handled in onPluginAutoUpgradeSaved with the
     * value the user chose.
     */
    public final void setWlanAutoDownload(boolean isChecked) {
        PluginAutoUpgradeUtil.setPluginAutoUpgradeKey(isChecked, (errorCode, msg, object) -> onPluginAutoUpgradeSaved(isChecked, errorCode, msg, object));
    }

    public static void onPluginAutoUpgradeSaved(boolean isChecked, int errorCode, String msg, Object object) {
        // Both 0 and 1000 count as success. Any other code shows saved_failed and skips the change
        // report.
        if (errorCode != 0 && errorCode != 1000) {
            ToastUtil.showToast(R.string.saved_failed);
            return;
        }
        MineSettingsTracker.reportSettingChange("wlan_auto_upgrade", isChecked);
    }

    /**
     * The value text comes from the stored download type. The selector is opened for request 1111,
     * and onActivityResult refreshes the text when that request returns result code 0.
     */
    public final void initMobileDataDownload() {
        View mobileDataView = findViewById(R.id.mobile_data_download_plugin);
        TextView mobileDataName = (TextView) mobileDataView.findViewById(R.id.left_text);
        this.mobileDataValueView = (TextView) mobileDataView.findViewById(R.id.right_text);
        mobileDataName.setText(R.string.mobile_data_download_plugin);
        this.mobileDataValueView.setText(getMobileDataText(DataBaseApi.getInternalStorage("mobile_download_plugin_type")));
        mobileDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Throttle drops taps that come in too quickly after a previous one, so the
                // selector does not open twice.
                if (Throttle.isThrottled()) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                Intent intent = new Intent();
                intent.setClassName(SettingsActivity.this.context.getPackageName(), MobileDataDownloadSelectActivity.class.getName());
                NormalStartActivityUtil.startActivityForResult(SettingsActivity.this, intent, 1111, null);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.itemViews.add(mobileDataView);
    }

    /**
     * Only "0" maps to the open text; null, empty or anything else maps to the reminder text.
     * Example: "1" gives mobile_data_download_reminder.
     */
    private int getMobileDataText(String pluginUpdateType) {
        if ("0".equals(pluginUpdateType)) {
            return R.string.mobile_data_download_plugin_open;
        }
        return R.string.mobile_data_download_reminder;
    }

    /**
     * Re-reads both stored flags after a cloud sync. These switches save through click listeners,
     * not checked-change listeners, so setChecked here does not write the values back.
     */
    public final void refreshSettingSwitchStatus() {
        this.soundSwitch.setChecked("true".equals(DataBaseApi.getInternalStorage("NEW_CLICK_SOUND")));
        this.vibrateSwitch.setChecked("true".equals(DataBaseApi.getInternalStorage("NEW_CLICK_VIBRATE")));
    }

    /**
     * Accepts only {"value":"true"} or {"value":"false"}. Example: "true" while storage holds
     * "false" checks the switch and stores "true"; if storage already holds "true" it only logs. A
     * missing key or any other value returns without changes.
     */
    public final void updateSpeakerControlFromValue(String value) {
        JSONObject object = FastJsonUtils2.parseJsonObject(value);
        if (!object.containsKey("value")) {
            return;
        }
        String switchStatus = object.getString("value");
        if (TextUtils.isEmpty(switchStatus) || (!switchStatus.equals("true") && !switchStatus.equals("false"))) {
            LogUtil4.warnWithFile(true, TAG, "value error");
            return;
        }
        boolean isSpeakerControl = switchStatus.equals("true");
        this.speakerControlSwitch.setChecked(isSpeakerControl);
        if (!TextUtils.equals(switchStatus, DataBaseApi.getInternalStorage("NEW_CLICK_SPEAKER_CONTROL"))) {
            saveSpeakerControl(isSpeakerControl);
        } else {
            LogUtil4.infoWithFile(true, TAG, "same value, no need to save");
        }
    }

    /**
     * Hands the intents from the upgrade check to UpgradeDataManager, then refreshes the
     * new-version flags from its data list. An empty list hides the red dot, and a non-empty one
     * shows it.
     */
    private void dealPluginUpgrade(Map<String, SafeIntent> intentMap) {
        UpgradeDataManager.getInstance().handleUpgradeIntents(intentMap, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object object) {
                LogUtil4.infoWithFile(true, TAG, "dealpulginUpgradeTips errorCode:" + errorCode);
                DeviceUpgradeManager.updateHasNewVersionFlags(UpgradeDataManager.getInstance().getDataList());
                if (UpgradeDataManager.getInstance().getDataList().isEmpty()) {
                    SettingsActivity.this.hideAppUpgradeTips();
                    EventBus4.post(new EventBus4.Event2("manual_check_app_version"));
                } else {
                    SettingsActivity.this.showAppUpgradeTips();
                    // "plugin_version" is also registered by this activity's own listener, so
                    // posting it leads to one more showAppUpgradeTips call.
                    EventBus4.post(new EventBus4.Event2("plugin_version"));
                }
            }
        });
    }

    /**
     * The back button delegates to onBackPressed; the OK button has no action on this screen.
     */
    private void initAppBar() {
        this.appBar = (HwAppBar) findViewById(R.id.setting_app_bar);
        this.appBar.setTitle(R.string.settings);
        this.appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                SettingsActivity.this.onBackPressed();
            }

            @Override
            public void onOkClick() {
            }
        });
    }

    /**
     * A null result leaves the switch as it is, and a failure is ignored. The success callback
     * posts to the UI thread before touching the view.
     */
    public final void loadScoreServiceStatus(HwSwitch scoreSwitch) {
        ScoreServiceHelper.checkScoreSwitch(new ResultCallback19<Boolean>() {
            @Override
            public void onSuccess(Boolean res) {
                SettingsActivity.this.runOnUiThread(() -> {
                    if (res != null) {
                        scoreSwitch.setChecked(res);
                    }
                });
            }

            @Override
            public void onFailure(int type, String message) {
            }
        });
    }

    /**
     * Example with five language entries: id "2" selects entry 2, and id "9" is out of range and
     * clamps to 0. Non-numeric text is logged and leaves both the text and languageIndex
     * unchanged. An empty id shows entry 0 without changing languageIndex.
     */
    public final void refreshLanguageText() {
        String languageId = LanguageUtil.getLanguageIndex();
        String[] languages = this.context.getResources().getStringArray(R.array.language_items_new);
        if (TextUtils.isEmpty(languageId) && languages.length > 0) {
            this.languageValueView.setText(languages[0]);
            return;
        }
        try {
            this.languageIndex = Integer.parseInt(languageId);
            if (this.languageIndex < 0 || this.languageIndex >= languages.length) {
                this.languageIndex = 0;
            }
            this.languageValueView.setText(languages[this.languageIndex]);
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "NumberFormatException");
        }
    }

    /**
     * Compares display names rather than codes. The text is set only when defaultCountry appears
     * in the list; otherwise the view keeps its current text.
     */
    private void selectCountryIfMatch(List<String> matches, String defaultCountry) {
        if (TextUtils.isEmpty(defaultCountry) || matches == null) {
            return;
        }
        for (String country : matches) {
            if (!TextUtils.isEmpty(country) && TextUtils.equals(country, defaultCountry)) {
                this.countryValueView.setText(defaultCountry);
                return;
            }
        }
    }

    private void refreshCountryText() {
        this.context.getResources();
        // countryValueView is null when initCountrySwitch found no country row, and the whole
        // refresh is then skipped.
        if (this.countryValueView != null && this.context.getResources() != null) {
            this.countryValueView.setVisibility(View.VISIBLE);
            List<String> matches = CustCommUtil.getCountryNameList(this.context);
            String countryCode = CustCommUtil.getCountryCode(this.context);
            String defaultCountry = CustCommUtil.getCountryMap().get(countryCode);
            // Three cases. A code with a mapped name is shown if that name is in the list. An
            // unmapped code in China falls back to the CN name, and elsewhere to the overseas
            // name; the fallback code is also stored so that the next read maps.
            if (!TextUtils.isEmpty(defaultCountry)) {
                selectCountryIfMatch(matches, defaultCountry);
            } else if (CustCommUtil.isChinaRegion()) {
                this.countryValueView.setText(CustCommUtil.getCountryMap().get(CN_COUNTRY_CODE));
                CustCommUtil.setCountryCode(this.context, CN_COUNTRY_CODE);
            } else {
                this.countryValueView.setText(CustCommUtil.getCountryMap().get(OVERSEA_COUNTRY_CODE));
                CustCommUtil.setCountryCode(this.context, OVERSEA_COUNTRY_CODE);
            }
        }
    }

    /**
     * Called from initView and again when HealthKitActivity returns with request 128. The
     * outcomes: errorCode 0 with a JSONObject uses its "healthkitstatus" field, errorCode 0 with
     * anything else counts as "unbound", and a non-zero code only logs, leaving the text as it
     * was.
     */
    public final void loadHealthKitStatus() {
        CommControl.getInstance().getCustomerData("healthkitstatus", new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object object) {
                LogUtil4.infoWithFile(true, TAG, "getLinkStatus onResult errorCode = ", errorCode);
                if (errorCode == 0 && object instanceof JSONObject) {
                    // The payload is passed through maskText before it is written to the log.
                    LogUtil4.infoWithFile(true, TAG, "getLinkStatus onResult object = ", SecurityUtils2.maskText(object.toString()));
                    SettingsActivity.this.updateHealthKitText(((JSONObject) object).getString("healthkitstatus"));
                } else if (errorCode == 0) {
                    LogUtil4.infoWithFile(true, TAG, "getLinkStatus onResult object is null");
                    SettingsActivity.this.updateHealthKitText("unbound");
                } else {
                    LogUtil4.warnWithFile(true, TAG, "getLinkStatus onResult error branch");
                }
            }
        }, 3);
    }

    /**
     * For a logged-in user this returns and the real listener stays. Otherwise the listener is
     * detached first, so setChecked(false) does not run the real handler; then the row is dimmed
     * and a listener that shows a toast and forces the switch off takes its place.
     */
    public final void disableSwitchWhenNotLoggedIn(View row, HwSwitch sw) {
        if (HmsAccountManager.isHmsLoggedIn()) {
            return;
        }
        sw.setOnCheckedChangeListener(null);
        row.setAlpha(0.5f);
        sw.setChecked(false);
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ToastUtil.showShortToastById(R.string.smarthome_not_logged_in);
                sw.setChecked(false);
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    /**
     * Mapping: null, empty or "unbound" gives the plain tips text, and "bound" gives the linked
     * text. Any other value logs a warning.
     */
    private void updateHealthKitText(final String type) {
        int textId = R.string.setting_health_kit_tips;
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("bound")) {
                textId = R.string.setting_health_kit_linked_tips;
            } else if (!type.equals("unbound")) {
                LogUtil4.warnWithFile(true, TAG, "updateBtnText error branch");
                textId = -1;
            }
        }
        final int finalTextId = textId;
        // The status callback may arrive off the UI thread, so the text is set through
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SettingsActivity.this.healthKitValueView.setText(finalTextId);
            }
        });
    }

    /**
     * Built only when isChinaRegion is true. Both the row and its divider are on the basic-mode
     * whitelist, so they stay visible in that mode.
     */
    public final void initBasicModeService() {
        if (CustCommUtil.isChinaRegion()) {
            this.basicModeLayout = (RelativeLayout) findViewById(R.id.smarthome_basic_mode_service_setting);
            findViewById(R.id.service_mode_selection_btn_divider).setVisibility(View.VISIBLE);
            this.basicModeLayout.setVisibility(View.VISIBLE);
            this.itemViews.add(this.basicModeLayout);
            ((TextView) this.basicModeLayout.findViewById(R.id.title)).setText(this.context.getResources().getString(R.string.smarthome_basic_mode_service_setting));
            this.basicModeLayout.setOnClickListener(this);
        }
    }

    /**
     * The value shows the tips text until loadHealthKitStatus answers. The click is throttled,
     * requires login state 1, and opens HealthKitActivity for request 128.
     */
    public final void initHealthKit() {
        View healthKitView = findViewById(R.id.setting_health_kit);
        this.itemViews.add(healthKitView);
        TextView healthKitName = (TextView) healthKitView.findViewById(R.id.left_text);
        this.healthKitValueView = (TextView) healthKitView.findViewById(R.id.right_text);
        healthKitName.setText(this.context.getResources().getString(R.string.setting_health_kit_app_bar_title));
        this.healthKitValueView.setText(this.context.getResources().getString(R.string.setting_health_kit_tips));
        healthKitView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (Throttle.isThrottled()) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                // Any login state other than 1 shows the not-logged-in toast instead of opening
                // the screen.
                if (DataBaseApi.getHmsLoginState() != 1) {
                    ToastUtil.showToast(SettingsActivity.this.context, R.string.smarthome_not_logged_in);
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                Intent intent = new Intent();
                intent.setClassName(SettingsActivity.this.getPackageName(), HealthKitActivity.class.getName());
                NormalStartActivityUtil.startActivityForResult(SettingsActivity.this, intent, 128, null);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Both rows click through the shared onClick. The we_chat_push row and the notification
     * divider are hidden unless the "social" feature is enabled.
     */
    public final void initNotificationSettings() {
        View notificationView = findViewById(R.id.notification_setting);
        this.itemViews.add(notificationView);
        View notificationDivider = findViewById(R.id.notification_setting_divider);
        this.dividerViews.add(notificationDivider);
        TextView view = (TextView) notificationView.findViewById(R.id.left_text);
        view.setText(this.context.getResources().getString(R.string.homecommon_sdk_settings_btn_push_msg));
        notificationView.setOnClickListener(this);
        View weChatView = findViewById(R.id.we_chat_push);
        this.itemViews.add(weChatView);
        TextView weChatName = (TextView) weChatView.findViewById(R.id.left_text);
        weChatName.setText(this.context.getResources().getString(R.string.message_setting_title));
        weChatView.setOnClickListener(this);
        if (CustCommUtil.isFeatureEnabled("social")) {
            weChatView.setVisibility(View.VISIBLE);
            return;
        }
        weChatView.setVisibility(View.GONE);
        notificationDivider.setVisibility(View.GONE);
    }

    /**
     * Each step checks for null, so a layout without these ids leaves countryValueView null. The
     * possibly null views are still added to the lists, and the basic-mode pass skips null
     * entries.
     */
    public final void initCountrySwitch() {
        View countrySwitchView = findViewById(R.id.country_switch);
        this.itemViews.add(countrySwitchView);
        View countryDivider = findViewById(R.id.settings_country_switch_divider);
        this.dividerViews.add(countryDivider);
        if (countryDivider != null) {
            countryDivider.setVisibility(View.VISIBLE);
        }
        if (countrySwitchView != null) {
            TextView countrySwitchTitle = (TextView) countrySwitchView.findViewById(R.id.title);
            if (!(countrySwitchTitle == null || this.context.getResources() == null)) {
                countrySwitchTitle.setText(this.context.getResources().getString(R.string.smarthome_mine_country_switch));
                LayoutDirectionHelper.getInstance().applyRtlLayout(countrySwitchTitle);
            }
            this.countryValueView = (TextView) countrySwitchView.findViewById(R.id.tv_right_txt);
            countrySwitchView.setVisibility(View.VISIBLE);
            countrySwitchView.setOnClickListener(this);
        }
    }

    /**
     * Passes the current country code so the selector can start from it. The change is reported to
     * BiReportEventUtil after the launch.
     */
    public final void openCountrySelect() {
        Intent intent = new Intent();
        intent.setClassName(this.context.getPackageName(), CountrySelectActivity.class.getName());
        intent.putExtra("country_code", CustCommUtil.getCountryCode(this.context));
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        BiReportEventUtil.reportMineSettingsSwitch("setting_change_area", true, "null");
    }

    /**
     * Built only when getRegion() returns "ZH". Elsewhere languageValueView stays null, which is
     * why refreshLanguageText is called only from this branch.
     */
    public final void initLanguageSwitch() {
        View languageSwitchView = findViewById(R.id.language_switch);
        this.itemViews.add(languageSwitchView);
        if ("ZH".equals(CustCommUtil.getRegion())) {
            ((TextView) languageSwitchView.findViewById(R.id.title)).setText(R.string.smarthome_mine_language_switch);
            this.languageValueView = (TextView) languageSwitchView.findViewById(R.id.tv_right_txt);
            languageSwitchView.setOnClickListener(this);
            languageSwitchView.setVisibility(View.VISIBLE);
            refreshLanguageText();
            return;
        }
        languageSwitchView.setVisibility(View.GONE);
    }

    /**
     * Outside China it returns before the row is found, so the row is never added to itemViews. A
     * tap requires HmsAccountManager.isLoggedIn() before opening LauncherPageSelectActivity.
     */
    public final void initLauncherSetting() {
        if (!CustCommUtil.isChinaRegion()) {
            LogUtil4.warnWithFile(true, TAG, "not china ragin");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "curPage=", DataBaseApi.getInternalStorage("current_launcher_setting"));
        View launcherSettingView = findViewById(R.id.launcher_setting);
        this.itemViews.add(launcherSettingView);
        TextView launcherSettingTitle = (TextView) launcherSettingView.findViewById(R.id.text);
        TextView launcherSettingSummary = (TextView) launcherSettingView.findViewById(android.R.id.summary);
        ((ImageView) launcherSettingView.findViewById(android.R.id.icon)).setImageResource(R.drawable.hwlist_pattern_arrow_right_mirror);
        launcherSettingTitle.setText(this.context.getResources().getString(R.string.settings_launcher_title));
        launcherSettingSummary.setText(this.context.getResources().getString(R.string.smarthome_settings_activity_launcher));
        LayoutDirectionHelper.getInstance().applyRtlLayout(launcherSettingTitle);
        LayoutDirectionHelper.getInstance().applyRtlLayout(launcherSettingSummary);
        launcherSettingView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (!HmsAccountManager.isLoggedIn()) {
                    ToastUtil.showToast(R.string.smarthome_not_logged_in);
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                Intent intent = new Intent(SettingsActivity.this, LauncherPageSelectActivity.class);
                ActivityInstrumentation.instrumentStartActivity(intent);
                SettingsActivity.this.startActivity(intent);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * languageIndex holds the value set by the last refreshLanguageText call, or 0 if that call
     * never parsed an id.
     */
    public final void openLanguageSelect() {
        Intent intent = new Intent();
        intent.setClassName(this.context.getPackageName(), ChangeLanguageActivity.class.getName());
        intent.putExtra("language_index", this.languageIndex);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        BiReportEventUtil.reportMineSettingsSwitch("setting_change_language", true, "null");
    }

    /**
     * Visibility follows isRecommendAvailable, and the switch starts from the stored status.
     * disableSwitchWhenNotLoggedIn runs last so that, for a logged-out user, it replaces the
     * lambda listener.
     */
    public final void initRecommendPush() {
        LinearLayout recommendLayout = (LinearLayout) findViewById(R.id.home_member_recommend_btn_push);
        if (!AppInitHelper.isRecommendAvailable()) {
            recommendLayout.setVisibility(View.GONE);
        } else {
            recommendLayout.setVisibility(View.VISIBLE);
        }
        this.itemViews.add(recommendLayout);
        HwSwitch recommendSwitch = (HwSwitch) recommendLayout.findViewById(R.id.switch_widget);
        TextView recommendTitle = (TextView) recommendLayout.findViewById(R.id.text);
        recommendTitle.setText(R.string.recommend_member_desc);
        LayoutDirectionHelper.getInstance().applyRtlLayout(recommendTitle);
        recommendSwitch.setChecked(AppInitHelper.isRecommendSwitchOpen());
        recommendSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> onRecommendChecked(compoundButton, isChecked));
        disableSwitchWhenNotLoggedIn(recommendLayout, recommendSwitch);
    }

    @HAInstrumented
    public static void onRecommendChecked(CompoundButton compoundButton, boolean isChecked) {
        AppInitHelper.setOpenRecommendSwitchStatus(isChecked);
        ViewClickInstrumentation.clickOnView(compoundButton);
    }

    /**
     * parseBoolean ignores case and treats null as false, so a switch with nothing stored starts
     * unchecked.
     */
    public final void initNearbyDevice() {
        LinearLayout scanAutoDiscoverySettingLayout = (LinearLayout) findViewById(R.id.setting_btn__auto_discovery_devices);
        this.itemViews.add(scanAutoDiscoverySettingLayout);
        TextView textView = (TextView) scanAutoDiscoverySettingLayout.findViewById(R.id.text);
        textView.setText(this.context.getResources().getString(R.string.homecommon_sdk_settings_btn_discovery_devices));
        LayoutDirectionHelper.getInstance().applyRtlLayout(textView);
        HwSwitch nearbySwitch = (HwSwitch) scanAutoDiscoverySettingLayout.findViewById(R.id.switch_widget);
        nearbySwitch.setChecked(Boolean.parseBoolean(DataBaseApi.getInternalStorage("nearby_find_device")));
        nearbySwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> onNearbyFindDeviceChecked(compoundButton, isChecked));
    }

    @HAInstrumented
    public static void onNearbyFindDeviceChecked(CompoundButton switchButton, boolean isChecked) {
        // Stored as "true" or "false", the same form that parseBoolean reads back in
        // initNearbyDevice.
        DataBaseApi.setInternalStorage("nearby_find_device", Boolean.toString(isChecked));
        ViewClickInstrumentation.clickOnView(switchButton);
    }

    /**
     * With no stored agree list, the row is hidden at once, because hasAuthItem is still false.
     * Otherwise the house list is queried and the row is shown only when a matching home is found;
     * if none is found, the row keeps its layout visibility.
     */
    public final void initAccountAuth() {
        this.accountAuthView = findViewById(R.id.settings_account_auth);
        this.itemViews.add(this.accountAuthView);
        this.accountAuthDivider = findViewById(R.id.settings_account_auth_divider);
        this.dividerViews.add(this.accountAuthDivider);
        ((TextView) this.accountAuthView.findViewById(R.id.title)).setText(this.context.getResources().getString(R.string.scenario_auth));
        this.accountAuthView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClassName(SettingsActivity.this.getPackageName(), AccountAuthActivity.class.getName());
                try {
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    SettingsActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtil4.error(TAG, "Go to AccountAuthActivity error");
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        if (TextUtils.isEmpty(DataBaseApi.getInternalStorage("third_auth_agree_list_key"))) {
            updateAccountAuthVisibility();
        } else {
            loadThirdAuthList();
        }
    }

    /**
     * Posted to the UI thread because it can be called from the house-list callback.
     */
    public final void updateAccountAuthVisibility() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (SettingsActivity.this.hasAuthItem) {
                    SettingsActivity.this.accountAuthView.setVisibility(View.VISIBLE);
                    SettingsActivity.this.accountAuthDivider.setVisibility(View.VISIBLE);
                    return;
                }
                SettingsActivity.this.accountAuthView.setVisibility(View.GONE);
                SettingsActivity.this.accountAuthDivider.setVisibility(View.GONE);
            }
        });
    }

    public final void loadThirdAuthList() {
        HouseMemberManager.getInstance().queryHouseList(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object object) {
                SettingsActivity.this.handleAuthItems(errorCode, object);
            }
        });
    }

    // Shows the auth item when the user owns a home that has third-party ids.
    public final void handleAuthItems(int errorCode, @Nullable Object object) {
        LogUtil4.infoWithFile(true, TAG, "isShowAuthItem errorCode= ", errorCode);
        if (errorCode == 0 && object != null) {
            // The response is turned into a string and parsed as a list of HomeInfo, and the loop
            // stops at the first match. Example: a member home with ids, an owner home with an
            // empty id list, and an owner home with one id match only at the third. A non-zero
            // errorCode or a null object does nothing.
            Iterator it = FastJsonUtils2.parseList(ObjectConvertUtil.convertToString(object), HomeInfo.class).iterator();
            while (true) {
                if (it.hasNext()) {
                    HomeInfo homeInfo = (HomeInfo) it.next();
                    if (homeInfo != null && TextUtils.equals(homeInfo.getRole(), "owner") && homeInfo.getThirdIds() != null && homeInfo.getThirdIds().size() > 0) {
                        this.hasAuthItem = true;
                        updateAccountAuthVisibility();
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Uses a click listener, so only taps save a value, while programmatic setChecked calls from
     * refreshSettingSwitchStatus do not.
     */
    public final void initSoundSwitch() {
        LinearLayout soundLayout = (LinearLayout) findViewById(R.id.setting_btn_sound);
        this.itemViews.add(soundLayout);
        TextView soundName = (TextView) soundLayout.findViewById(R.id.text);
        soundName.setText(this.context.getResources().getString(R.string.homecommon_sdk_setting_btn_sound));
        LayoutDirectionHelper.getInstance().applyRtlLayout(soundName);
        this.soundSwitch = (HwSwitch) soundLayout.findViewById(R.id.switch_widget);
        this.soundSwitch.setChecked("true".equals(DataBaseApi.getInternalStorage("NEW_CLICK_SOUND")));
        this.soundSwitch.setOnClickListener(view -> onSoundClicked(view));
    }

    @HAInstrumented
    public final void onSoundClicked(View view) {
        // At click time isChecked() already holds the toggled state, which is the value that gets
        // saved.
        saveClickSetting(this.soundSwitch.isChecked(), "NEW_CLICK_SOUND");
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void initVibrateSwitch() {
        LinearLayout vibrateLayout = (LinearLayout) findViewById(R.id.setting_btn_vibrate);
        this.itemViews.add(vibrateLayout);
        TextView vibrateText = (TextView) vibrateLayout.findViewById(R.id.text);
        vibrateText.setText(this.context.getResources().getString(R.string.homecommon_sdk_setting_btn_vibrate));
        LayoutDirectionHelper.getInstance().applyRtlLayout(vibrateText);
        this.vibrateSwitch = (HwSwitch) vibrateLayout.findViewById(R.id.switch_widget);
        // The row is hidden only when the named haptic effect is unsupported and a Vibrator object
        // exists but reports no vibrator. A null Vibrator leaves the row visible.
        if (!VibratorHelper.isHwVibratorSupported("haptic.virtual_navigation_single.long_press")) {
            Vibrator vibrator = AppGlobals.getVibrator();
            if (vibrator != null && !vibrator.hasVibrator()) {
                vibrateLayout.setVisibility(View.GONE);
                LogUtil4.infoWithFile(true, TAG, "No vibrator of equipment");
            }
        }
        this.vibrateSwitch.setChecked("true".equals(DataBaseApi.getInternalStorage("NEW_CLICK_VIBRATE")));
        this.vibrateSwitch.setOnClickListener(view -> onVibrateClicked(view));
    }

    @HAInstrumented
    public final void onVibrateClicked(View view) {
        // Same flow as the sound switch; the toggled state is passed under the vibrate key.
        saveClickSetting(this.vibrateSwitch.isChecked(), "NEW_CLICK_VIBRATE");
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Six actions are registered but only three are acted on. handleMessage is called directly, so
     * the work runs at once on the thread that delivers the event, rather than being queued on the
     * main looper.
     */
    public final void registerEventListener() {
        this.eventListener = new EventBus4.Listener() {
            @Override
            public void onEvent(EventBus4.Event2 response) {
                if (response == null) {
                    return;
                }
                String type = response.getAction();
                if ("sync_app_setting_config_from_cloud".equals(type)) {
                    Message msg = SettingsActivity.this.mainHandler.obtainMessage();
                    msg.what = 100;
                    SettingsActivity.this.mainHandler.handleMessage(msg);
                } else if ("refresh_personal_recommendation".equals(type)) {
                    Message msg2 = SettingsActivity.this.mainHandler.obtainMessage();
                    msg2.what = 101;
                    SettingsActivity.this.mainHandler.handleMessage(msg2);
                } else if ("plugin_version".equals(type)) {
                    LogUtil4.info(TAG, "PLUGIN refresh Red point");
                    SettingsActivity.this.showAppUpgradeTips();
                }
            }
        };
        EventBus4.register(this.eventListener, 2, "sync_app_setting_config_from_cloud", "app_version", "manual_check_app_version", "refresh_personal_recommendation", "app_check_finish", "plugin_version");
    }

    /**
     * Routing by request code: 7 is device upgrade, where result 0 hides the red dot, a positive
     * code shows it, and a negative code is only logged. 10 is the software upgrade screen, which
     * triggers a fresh check. 1111 with result 0 refreshes the mobile-data text, and 128 reloads
     * the health kit status.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil4.warnWithFile(true, TAG, "onActivityResult() requestCode = ", requestCode, ", resultCode = ", resultCode);
        if (requestCode == 7) {
            if (resultCode == 0) {
                hideDeviceUpgradeTips();
                // The posted event lets other screens sync their red dot with the one changed
                // here.
                EventBus4.post(new EventBus4.Event2("action_hide_reddot"));
            } else if (resultCode > 0) {
                showDeviceUpgradeTips();
                EventBus4.post(new EventBus4.Event2("action_show_reddot"));
            } else {
                LogUtil4.errorWithFile(true, TAG, "onActivityResult the else branch");
            }
        } else {
            if (requestCode == 10) {
                AppUpgradeChecker.checkAppUpgradeAndHiLink(this.context, (errorCode, msg, map) -> handleUpgradeResult(errorCode, msg, map));
            }
            if (requestCode == 1111 && resultCode == 0) {
                if (this.mobileDataValueView == null) {
                    return;
                }
                this.mobileDataValueView.setText(getMobileDataText(DataBaseApi.getInternalStorage("mobile_download_plugin_type")));
            }
            if (requestCode == 128) {
                LogUtil4.infoWithFile(true, TAG, "onActivityResult from health kit activity");
                loadHealthKitStatus();
            }
        }
    }

    /**
     * Only success with a non-null map goes on to dealPluginUpgrade; anything else is logged.
     */
    public final void handleUpgradeResult(int errorCode, String msg, Map map) {
        if (errorCode == 0 && map != null) {
            dealPluginUpgrade(map);
        } else {
            LogUtil4.warnWithFile(true, TAG, "handCheckUpgrade the else branch");
        }
    }

    /**
     * Re-evaluates the software-upgrade red dot each time the screen comes back, for example after
     * an upgrade screen closes. Playback is stopped if active and started otherwise, and the
     * back-from-chat flag is reset.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtil4.infoWithFile(true, TAG, "onResume");
        showAppUpgradeTips();
        if (MessageCenterFacade.isPlaybackActive()) {
            MessageCenterFacade.stopPlayback();
        } else {
            MessageCenterFacade.startPlayback();
        }
        MessageCenterFacade.setIsBackFromWeChat(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * AppInitHelper.release runs at each stop, not only when the activity is destroyed.
     */
    @Override
    public void onStop() {
        super.onStop();
        releaseRecommend();
    }

    public final void releaseRecommend() {
        AppInitHelper.release();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The helper's dialog is dismissed before super.onDestroy. Unregistering the listener stops
     * further bus callbacks into this destroyed activity, and the jump dialog is dismissed only if
     * it is still showing.
     */
    @Override
    public void onDestroy() {
        dismissDialog(DialogHelper.getUpgradeDialog());
        super.onDestroy();
        if (this.eventListener != null) {
            EventBus4.unregister(this.eventListener);
            this.eventListener = null;
        }
        Dialog dialog = this.upgradeDialog;
        if (dialog != null && dialog.isShowing()) {
            this.upgradeDialog.dismiss();
        }
    }

    /**
     * With no network it shows a toast and never opens the upgrade screen.
     */
    public final void checkAppUpgrade() {
        LogUtil4.infoWithFile(true, TAG, "dealWithUpgrade");
        if (!WifiUtils2.isNetworkAvailable(this.context)) {
            ToastUtil.showToast(this.context, getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        startSoftwareUpgrade();
    }

    /**
     * Re-applies padding and margins for the new configuration and lets DialogHelper adapt its
     * upgrade dialog, if one exists.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshAppBar();
        initScrollViews();
        updateDialog(DialogHelper.getUpgradeDialog());
    }

    private void refreshAppBar() {
        LayoutSizeUtil.setPaddingDefault(this.appBar);
    }

    /**
     * Started for request 10, so onActivityResult re-runs the app and HiLink upgrade check when
     * this screen returns.
     */
    public final void startSoftwareUpgrade() {
        LogUtil4.infoWithFile(true, TAG, " beginHandCheckUpgrade");
        Intent intent = new Intent();
        // An instance already in the task is reused, and the activities above it are
        // cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(getPackageName(), SoftwareUpgradeActivity.class.getName());
        NormalStartActivityUtil.startActivityForResult(this, intent, 10, null);
    }

    /**
     * Throttled, and acts only while this activity has focus. On an emulator it shows
     * DialogHelper's dialog instead of the scanner. A missing scanner activity is logged, not
     * thrown.
     */
    public final void startQrScan() {
        if (Throttle.isThrottled()) {
            return;
        }
        if (isCurrentActivityHasFocus()) {
            BiReportEventUtil.reportMineSettingsSwitch("setting_scan", true, "null");
            if (AppEnvironment2.isEmulator()) {
                DialogHelper.showUpgradeDialog(this.context);
                return;
            }
            Intent intent = IntentFactory.createIntent(this, "qrcode");
            try {
                IntentFactory.startActivity(this, intent);
            } catch (ActivityNotFoundException e) {
                LogUtil4.error(TAG, "Go to QrCodeActivity error");
            }
        }
    }

    public void showJumpToWechatDialog(final Activity activity) {
        // Guards against showing a dialog on an activity that is gone or finishing.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            LogUtil4.warnWithFile(true, TAG, " activity is null or destroyed");
            return;
        }
        // The notice is only shown until the user has confirmed it once.
        if (!"false".equals(SharedPrefsHelper2.getString(activity, "jumpToWechatTag", "false"))) {
            MessageCenterFacade.showMessage(activity, "wechat", 1);
            return;
        }
        // Not cancelable, so one of the two buttons must be pressed. Cancel only dismisses, which
        // means the next tap asks again; confirm stores "true" and then shows the message.
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE).setCancelable(false)
                .setMessage(activity.getString(R.string.setting_about_jump_to_other_app_notice,
                        activity.getString(R.string.setting_about_jump_to_wechat_tips)))
                .setNegativeButton(activity.getString(R.string.setting_about_cancel), (dialog, which) -> onCancelJumpToWechat(dialog, which))
                .setPositiveButton2(activity.getString(R.string.setting_about_ok), (dialog, which) -> onConfirmJumpToWechat(activity, dialog, which));
        // Kept in a field so that onDestroy can dismiss it.
        this.upgradeDialog = builder.create();
        LayoutSizeUtil.setWindowDefaultWidth(this.upgradeDialog.getWindow(), activity);
        this.upgradeDialog.show();
    }

    @HAInstrumented
    public static void onCancelJumpToWechat(DialogInterface dialog, int which) {
        BaseActivity.dismissDialog(dialog);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    public static void onConfirmJumpToWechat(Activity activity, DialogInterface dialog, int which) {
        BaseActivity.dismissDialog(dialog);
        // Stored before showMessage, so the dialog is skipped on later taps.
        SharedPrefsHelper2.putString(activity, "jumpToWechatTag", "true");
        MessageCenterFacade.showMessage(activity, "wechat", 1);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Opens the about screen by its class-name string rather than a class literal.
     */
    public final void openAboutActivity() {
        Intent intent = new Intent();
        intent.setClassName(this.context.getPackageName(), "com.huawei.smarthome.about.AboutActivity");
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Always built and always on the basic-mode whitelist.
     */
    public final void initAboutItem() {
        this.aboutLayout = (RelativeLayout) findViewById(R.id.settings_about);
        this.itemViews.add(this.aboutLayout);
        ((TextView) this.aboutLayout.findViewById(R.id.title)).setText(this.context.getResources().getString(R.string.smarthome_mine_about));
        this.aboutLayout.setOnClickListener(this);
    }

    /**
     * The row and its divider become visible, and the row joins itemViews, only in China. The
     * listener is attached in every region, and a tap requires isLoggedIn().
     */
    public final void initRecommendedSetting() {
        LogUtil4.infoWithFile(true, TAG, "ageRange=", DataBaseApi.getInternalStorage("current_hw_account_service_age_range"));
        View recommendedDivider = findViewById(R.id.recommended_setting_divider);
        View recommendedSetting = findViewById(R.id.recommended_setting);
        if (CustCommUtil.isChinaRegion()) {
            recommendedDivider.setVisibility(View.VISIBLE);
            recommendedSetting.setVisibility(View.VISIBLE);
            this.itemViews.add(recommendedSetting);
        }
        recommendedSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (!HmsAccountManager.isLoggedIn()) {
                    ToastUtil.showToast(R.string.smarthome_not_logged_in);
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                Intent intent = new Intent(SettingsActivity.this, DiscoveryRecommendedActivity.class);
                ActivityInstrumentation.instrumentStartActivity(intent);
                SettingsActivity.this.startActivity(intent);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * The change flag is written first, for any key. The sound and vibrate keys store
     * "true"/"false", update ClickFeedback and report the change. The speaker key stores only
     * after the remote update succeeds, and an unknown key just sets the flag.
     */
    public final void saveClickSetting(boolean isChecked, String key) {
        saveSettingChangeFlag();
        switch (key) {
            case "NEW_CLICK_SPEAKER_CONTROL":
                setSpeakerControl(isChecked);
                break;
            case "NEW_CLICK_VIBRATE":
                DataBaseApi.setInternalStorage("NEW_CLICK_VIBRATE", isChecked ? "true" : "false");
                ClickFeedback.setClickVibrateFlag(isChecked);
                BiReportEventUtil.reportMineSettingsSwitch("vibration", isChecked, "null");
                break;
            case "NEW_CLICK_SOUND":
                DataBaseApi.setInternalStorage("NEW_CLICK_SOUND", isChecked ? "true" : "false");
                ClickFeedback.setClickSoundFlag(isChecked);
                BiReportEventUtil.reportMineSettingsSwitch("sound_effect", isChecked, "null");
                break;
            default:
                break;
        }
    }

    /**
     * Writes only when login state is 1. It records the flag plus the current epoch milliseconds
     * as a decimal string.
     */
    public final void saveSettingChangeFlag() {
        if (DataBaseApi.getHmsLoginState() == 1) {
            DataBaseApi.setInternalStorage("new_setting_value_save_flag", "true");
            DataBaseApi.setInternalStorage("new_setting_value_save_time", String.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * Checks run in order: network, then login. Either failure reverts the switch on the UI thread
     * and shows a toast. On success the change is reported and the remote update starts; its
     * failure reverts the switch through message 98, and its success stores the value.
     */
    public final void setSpeakerControl(final boolean isChecked) {
        if (!WifiUtils2.isNetworkAvailable(this)) {
            runOnUiThread(() -> restoreSpeakerSwitchNoNetwork(isChecked));
            ToastUtil.showToast(this, AppGlobals.getString3(R.string.feedback_no_network_connection_prompt));
            return;
        }
        if (!HmsAccountManager.isHmsLoggedIn()) {
            runOnUiThread(() -> restoreSpeakerSwitchNotLoggedIn(isChecked));
            ToastUtil.showToast(R.string.no_login);
            return;
        }
        BiReportEventUtil.reportMineSettingsSwitch("speakerControl", isChecked, "null");
        SkillButtonAuthHelper.updateSkillButtonAsync(isChecked, new RequestCallback2() {
            @Override
            public void onRequestFailure(int errCode, Object errObj) {
                LogUtil4.infoWithFile(true, TAG, "auth fail");
                Message msg = Message.obtain();
                msg.what = 98;
                // The value is boxed to a Boolean so that the handler's instanceof Boolean check
                // passes.
                msg.obj = !isChecked;
                SettingsActivity.this.mainHandler.sendMessage(msg);
            }

            @Override
            public void onRequestSuccess(int errorCode, Object object) {
                LogUtil4.infoWithFile(true, TAG, "auth success");
                SettingsActivity.this.saveSpeakerControl(isChecked);
            }
        });
        // Runs as soon as the request starts, before either callback, so it logs the requested
        // value whatever the outcome.
        SpeakerLogger.logSwitchValue(isChecked ? "[true]" : "[false]");
    }

    /**
     * Sets the switch to the opposite of the requested state, so it shows what it showed before
     * the tap.
     */
    public final void restoreSpeakerSwitchNoNetwork(boolean isChecked) {
        this.speakerControlSwitch.setChecked(!isChecked);
    }

    public final void restoreSpeakerSwitchNotLoggedIn(boolean isChecked) {
        this.speakerControlSwitch.setChecked(!isChecked);
    }

    /**
     * Stored as "true"/"false", the same strings updateSpeakerControlFromValue compares against.
     */
    public final void saveSpeakerControl(boolean isChecked) {
        DataBaseApi.setInternalStorage("NEW_CLICK_SPEAKER_CONTROL", isChecked ? "true" : "false");
    }

    /**
     * setChecked is called only when the state differs, so nothing fires when the switch already
     * matches.
     */
    public final void setSpeakerSwitchChecked(boolean isChecked) {
        if (this.speakerControlSwitch.isChecked() != isChecked) {
            this.speakerControlSwitch.setChecked(isChecked);
        }
    }

    /**
     * The software-upgrade row is always found and registered. For the agent role the device row
     * is hidden and deviceUpgradeRedDot stays null, so showDeviceUpgradeTips and
     * hideDeviceUpgradeTips do nothing.
     */
    public final void initDeviceUpgrade() {
        this.softwareUpgradeView = findViewById(R.id.setting_software_upgrade);
        this.itemViews.add(this.softwareUpgradeView);
        this.softwareUpgradeRedDot = (ImageView) this.softwareUpgradeView.findViewById(R.id.mine_red_pot);
        this.deviceUpgradeLayout = (RelativeLayout) findViewById(R.id.setting_device_upgrade);
        if (AppGlobals.isAgentRoleStatic()) {
            this.deviceUpgradeLayout.setVisibility(View.GONE);
            return;
        }
        this.itemViews.add(this.deviceUpgradeLayout);
        this.deviceUpgradeRedDot = (ImageView) this.deviceUpgradeLayout.findViewById(R.id.mine_red_pot);
    }

    public void hideDeviceUpgradeTips() {
        // Null-safe, and it changes visibility only when the dot is currently visible.
        if (this.deviceUpgradeRedDot != null && this.deviceUpgradeRedDot.getVisibility() == View.VISIBLE) {
            this.deviceUpgradeRedDot.setVisibility(View.GONE);
        }
    }

    public void showDeviceUpgradeTips() {
        if (this.deviceUpgradeRedDot != null && this.deviceUpgradeRedDot.getVisibility() != View.VISIBLE) {
            this.deviceUpgradeRedDot.setVisibility(View.VISIBLE);
        }
    }

    public void hideAppUpgradeTips() {
        LogUtil4.warnWithFile(true, TAG, "hideAppUpgradeItemTips");
        if (this.softwareUpgradeRedDot != null && this.softwareUpgradeRedDot.getVisibility() == View.VISIBLE) {
            this.softwareUpgradeRedDot.setVisibility(View.GONE);
        }
    }

    /**
     * The dot shows if any of the three flags is set. Example: app false, HiLink false and plugin
     * true shows it. It is called from onResume, dealPluginUpgrade and the plugin_version event.
     */
    public void showAppUpgradeTips() {
        boolean hasNewAppVersion = DeviceUpgradeManager.hasNewAppVersion2(this.context);
        boolean hasNewSdkVersion = DeviceUpgradeManager.hasHiLinkSvcNewVersion();
        boolean isNewPluginVersion = DeviceUpgradeManager.hasPluginNewVersion();
        LogUtil4.infoWithFile(true, TAG, "showAppUpgradeItemTips app:", hasNewAppVersion, " hilink:", hasNewSdkVersion, " plugin:", isNewPluginVersion);
        if (hasNewAppVersion || hasNewSdkVersion || isNewPluginVersion) {
            LogUtil4.warnWithFile(true, TAG, "showAppUpgradeItemTips");
            if (this.softwareUpgradeRedDot != null && this.softwareUpgradeRedDot.getVisibility() != View.VISIBLE) {
                this.softwareUpgradeRedDot.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        this.softwareUpgradeRedDot.setVisibility(View.GONE);
        LogUtil4.warnWithFile(true, TAG, "upgrade tip is not show.");
    }

    @Override
    @HAInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (compoundButton == this.autoFindSwitch) {
            LogUtil4.warnWithFile(true, TAG, "onCheckedChanged() isChecked = ", isChecked);
            BiReportEventUtil.reportMineSettingsSwitch("setting_activity_auto_find_devices", isChecked, "null");
            // A return value of 0 counts as success. Any other value reverts the switch and shows
            // a toast that matches the direction of the failed change.
            if (WifiDiscoverSwitchHelper.updateSwitchFlag(isChecked ? 1 : 0) == 0) {
                ViewClickInstrumentation.clickOnView(compoundButton);
                return;
            }
            this.autoFindSwitch.setChecked(!isChecked);
            if (isChecked) {
                ToastUtil.showToast(this, R.string.homecommon_sdk_settings_btn_discovery_device_failed_to_open);
            } else {
                ToastUtil.showToast(this, R.string.homecommon_sdk_settings_btn_discovery_device_failed_to_close);
            }
        } else {
            LogUtil4.warnWithFile(true, TAG, "Other conditions");
        }
        ViewClickInstrumentation.clickOnView(compoundButton);
    }

    /**
     * Null views and throttled taps are rejected before dispatch. Cases that open activities pass
     * through their own guards first.
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            LogUtil4.errorWithFile(true, TAG, "onClick view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        switch (view.getId()) {
            case R.id.country_switch:
                openCountrySelect();
                break;
            case R.id.language_switch:
                openLanguageSelect();
                break;
            case R.id.notification_setting: {
                Intent intent = new Intent(this, NotificationSettingActivity.class);
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivity(intent);
                break;
            }
            case R.id.setting_device_upgrade: {
                if (!WifiUtils2.isNetworkAvailable(this.context)) {
                    ToastUtil.showToast(this.context, getString(R.string.feedback_no_network_connection_prompt));
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                // context is this activity, set in onCreate, so the cast holds. The tap is skipped
                // while isCurrentActivityHasFocus reports false.
                if (this.context instanceof BaseActivity && !((BaseActivity) this.context).isCurrentActivityHasFocus()) {
                    LogUtil4.infoWithFile(true, TAG, "isCurrentActivityHasFocus is false");
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                openDeviceUpgrade();
                break;
            }
            case R.id.setting_software_upgrade:
                checkAppUpgrade();
                break;
            case R.id.settings_about: {
                if (this.context instanceof BaseActivity && !((BaseActivity) this.context).isCurrentActivityHasFocus()) {
                    LogUtil4.infoWithFile(true, TAG, "isCurrentActivityHasFocus is false");
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                openAboutActivity();
                break;
            }
            case R.id.smarthome_basic_mode_service_setting:
                openServiceModeSelection();
                break;
            case R.id.we_chat_push:
                showJumpToWechatDialog(this);
                break;
            default:
                break;
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Starts the selection screen by its class-name string.
     */
    public final void openServiceModeSelection() {
        Intent intent = new Intent();
        intent.setClassName(this.context.getPackageName(), "com.huawei.smarthome.mine.plugin.activity.ServiceModeSelectionActivity");
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * force_check is set to false, and request 7 lets onActivityResult show or hide the device red
     * dot from the result code.
     */
    public final void openDeviceUpgrade() {
        String deviceUpgradeActivityName = DeviceUpgradeActivity.class.getName();
        Intent deviceUpgradeIntent = new Intent();
        deviceUpgradeIntent.setClassName(getPackageName(), deviceUpgradeActivityName);
        deviceUpgradeIntent.putExtra("force_check", false);
        deviceUpgradeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        NormalStartActivityUtil.startActivityForResult(this, deviceUpgradeIntent, 7, null);
        BiReportEventUtil.reportMineSettingsSwitch("upgrade", true, "null");
    }

    /**
     * Toggles between the spinner and the arrow icon. It does nothing until both views have been
     * found in initSoftwareUpgrade.
     */
    private void setUpgradeLoading(boolean show) {
        if (this.upgradeProgressBar != null && this.upgradeIcon != null) {
            if (show) {
                this.upgradeProgressBar.setVisibility(View.VISIBLE);
                this.upgradeIcon.setVisibility(View.GONE);
                return;
            }
            this.upgradeProgressBar.setVisibility(View.GONE);
            this.upgradeIcon.setVisibility(View.VISIBLE);
        }
    }
}
