/*
 * Builds and drives a settings screen: onCreate inflates the layout and wires each row through
 * initView, onResume re-reads stored preferences, login state and red-dot flags, and onDestroy
 * dismisses dialogs and unregisters the event listener. Most taps reach the single onClick
 * dispatcher, which drops rapid repeats and routes by view id to page launches, login, logout or
 * upgrade checks. Account, upgrade and message changes arrive as EventBus3 actions that
 * handleEvent turns into view updates or dialogs. Pages started for a result come back to
 * onActivityResult under request codes 7, 10 and 1111. The account-switch dialog and the
 * child-account dialog are cached in fields and shown through mainHandler.
 */
package com.huawei.smarthome.mine;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AccountLogoutManager;
import cafebabe.ActivityLauncher;
import cafebabe.AppGlobals;
import cafebabe.AppUpgradeChecker;
import cafebabe.CountryResourceMatcher;
import cafebabe.DensityUtils2;
import cafebabe.DeviceControlUtil;
import cafebabe.DeviceFeedbackChecker;
import cafebabe.DeviceUpgradeManager;
import cafebabe.DialogUtils2;
import cafebabe.EventBus3;
import cafebabe.GrsUrlManager;
import cafebabe.ImageLoader2;
import cafebabe.IntentFactory;
import cafebabe.IpAddressUtil;
import cafebabe.LayoutDirectionHelper;
import cafebabe.Logger4;
import cafebabe.LoginFlowManager;
import cafebabe.MessageCenterFacade;
import cafebabe.MineSettingsTracker;
import cafebabe.ResultCallback14;
import cafebabe.ServiceChecker;
import cafebabe.Throttle;
import cafebabe.UpgradeDataManager;
import cafebabe.WindowColorModeUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.about.AboutActivity;
import com.huawei.smarthome.about.SoftwareUpgradeActivity;
import com.huawei.smarthome.about.upgrade.DeviceUpgradeActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.dialog.HwCustomButtonAlertDialog;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.family.activity.FamilyActivity;
import com.huawei.smarthome.family.activity.ShowMyQrActivity;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsLoginManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.mine.plugin.activity.MobileDataDownloadSelectActivity;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 海外版华为云服务账号设置界面
 *
 */
public class OverseaCloudSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Used as the tag for every Logger4 call in this class; getSimpleName gives the bare class
     * name.
     */
    private static final String logTag = OverseaCloudSettingActivity.class.getSimpleName();
    private View softwareUpgradeView;
    private RelativeLayout deviceUpgradeLayout;
    private RelativeLayout scanCodeLayout;
    private View countrySwitchView;
    private TextView pluginDownloadTypeText;
    /**
     * The plugin download row; its right-hand text shows the label chosen by
     * getPluginDownloadTypeResId from the stored download type.
     */
    private View pluginDownloadView;
    private View countrySwitchDivider;
    private TextView countrySwitchText;
    private HwSwitch wifiAutoDownloadSwitch;
    private View scanSwitchDivider;
    private RelativeLayout aboutLayout;
    private RelativeLayout thirdAccountLayout;
    private HwTextView userNameText;
    private HwTextView notLoginText;
    private ImageView personImage;
    private ImageView personRightArrow;
    private HwButton logoutButton;
    private ImageView softwareUpgradeRedDot;
    private ImageView deviceUpgradeRedDot;
    /**
     * Both codes are resolved once at class load. updateCountrySwitchText falls back to one of
     * them, chosen by region, when the stored country code has no display name.
     */
    private static final String cnCountryCode = CustCommUtil.getCnCountryCode();
    private static final String overseaCountryCode = CustCommUtil.getOverseaCountryCode();
    /**
     * Set to this activity in onCreate before initView runs; it stays null until then, and every
     * helper that takes a Context uses it.
     */
    private Context context;
    private RelativeLayout rootLayout;
    private RelativeLayout personInfoContainer;
    private LinearLayout personInfoLayout;
    private LinearLayout contentLayout;
    /**
     * The progress bar and the app upgrade icon share one slot on the software upgrade row;
     * showUpgradeProgress makes exactly one of them visible.
     */
    private HwProgressBar upgradeProgressBar;
    private ImageView appUpgradeIcon;
    private View wlanAutoDownloadView;

    private LinearLayout shareRootLayout;

    private FrameLayout messageCenterLayout;
    private ImageView messageRedDot;
    private HwAppBar appBar;
    private ScrollView scrollView;
    /**
     * Taken from the builder when the child-account dialog is first created, and reused on later
     * shows for button text sizing.
     */
    private TextView childAccountPositiveButton;
    private CustomDialog childAccountDialog;

    /**
     * Created on the first account-switch event and reused afterward; later shows only refresh its
     * message and listener.
     */
    private HwCustomButtonAlertDialog switchAccountDialog;

    /**
     * Dialog shows are posted here so they run as a later message on the main thread, whichever
     * thread delivered the event.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Kept in a field so onDestroy unregisters the same instance that initView registered.
     */
    private EventBus3.ArkEventListener eventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage message) {
            handleEvent(message);
        }
    };

    /**
     * Dispatches on the action string. A null message is ignored, and an action not listed has no
     * effect. Account-related actions are acted on only when CustCommUtil.isHmsAccountSupported()
     * is true, which matches initPersonInfo: without that support the person card views are never
     * bound and stay null.
     */
    private void handleEvent(EventBus3.EventMessage message) {
        if (message == null) {
            return;
        }
        String action = message.getAction();
        if ("app_version".equals(action)) {
            // A new app version flag may have changed, so the software upgrade dot is recomputed
            // from all three version sources.
            updateUpgradeRedDot();
        } else if ("grs_select_account_is_not_the_desired".equals(action)
                || "hms_account_switch".equals(action)) {
            if (CustCommUtil.isHmsAccountSupported()) {
                showAccountSwitchDialog();
            }
        } else if ("dismiss_dialog_when_hw_account_logout".equals(action)) {
            if (CustCommUtil.isHmsAccountSupported()) {
                dismissSwitchAccountDialog();
                dismissChildAccountDialog();
            }
        } else if ("app_check_finish".equals(action)) {
            // The upgrade check has finished, so the progress bar gives its slot back to the app
            // icon.
            showUpgradeProgress(false);
        } else if ("hw_account_state_changed".equals(action)) {
            if (!CustCommUtil.isHmsAccountSupported()) {
                return;
            }
            // forceRefresh is false here, so if the account has a photo URL but isHmsInstalled is
            // false, updateUserInfo returns before loading the image.
            updateAccountInfo(false);
            // The log marks a stored state of 1 as a successful login; only that state triggers a
            // message count query.
            if (DataBaseApi.getHmsLoginState() == 1) {
                Logger4.infoWithFile(true, logTag, "hw account login success");
                queryMessageNumber();
            }
        } else if ("hw_account_info_changed".equals(action)) {
            if (!CustCommUtil.isHmsAccountSupported()) {
                return;
            }
            Logger4.infoWithFile(true, logTag, "account info changed, update user info");
            // Refreshes the name, photo and logout button from the stored login info without
            // checking login state first.
            updateUserInfo(false);
        } else if ("child_account_login".equals(action)) {
            if (CustCommUtil.isHmsAccountSupported()) {
                showChildAccountLoginDialog();
            }
        } else if (TextUtils.equals(action, "refresh_message")) {
            updateMessageRedDot();
        }
    }

    /**
     * Single click handler for every row that registered this activity as its listener. Each exit
     * path calls ViewClickInstrumentation.clickOnView, so the analytics hook sees the click even
     * when it is dropped.
     */
    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // A true result from Throttle.checkInterval(1000L) means this click came too soon after
        // the previous one; it is logged and dropped before any routing.
        if (Throttle.checkInterval(1000L)) {
            Logger4.warnWithFile(true, logTag, "onClick is double");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.setting_software_upgrade) {
            checkAppNewVersion();
        } else if (viewId == R.id.setting_device_upgrade) {
            // When context is a BaseActivity (it is this activity once onCreate has run) and it
            // lacks window focus, the click is dropped without launching the device upgrade page.
            if (context instanceof BaseActivity) {
                if (!((BaseActivity) context).isCurrentActivityHasFocus()) {
                    Logger4.infoWithFile(true, logTag, "isCurrentActivityHasFocus is false");
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
            }
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), DeviceUpgradeActivity.class.getName());
            // Request code 7 brings the result back to onActivityResult, where the result code
            // sets or clears the device upgrade red dot.
            ActivityLauncher.startActivityForResult(this, intent, 7, null);
        } else if (viewId == R.id.setting_about) {
            openAboutPage();
        } else if (viewId == R.id.country_switch) {
            openCountrySelect();
        } else if (viewId == R.id.rl_setting_scan_code) {
            openScanCode();
        } else if (viewId == R.id.faq) {
            openFaq();
        } else if (viewId == R.id.mine_person_info_contain) {
            handlePersonInfoClick();
        } else if (viewId == R.id.logout_service_btn) {
            logoutAccount();
        } else if (viewId == R.id.oversea_cloud_message_center_number) {
            openMessageCenter();
        } else if (viewId == R.id.myQrcode) {
            // The QR page needs both network and a logged-in account; isLoginAndNetworkAvailable
            // shows the matching toast when either is missing.
            if (isLoginAndNetworkAvailable()) {
                openShareQrCode();
            }
        } else if (viewId == R.id.shareManager) {
            openFamilyShare();
        } else {
            // Any other id that reaches this dispatcher closes the screen.
            finish();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Does nothing without account support. With no network a toast is shown; otherwise a
     * logged-out user starts the login flow and a logged-in user goes to account handling in
     * DeviceControlUtil.
     */
    public final void handlePersonInfoClick() {
        if (!CustCommUtil.isHmsAccountSupported()) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showShortToast(this, getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        if (!DeviceControlUtil.isHmsLoggedIn()) {
            DeviceControlUtil.login(this, true);
        } else {
            DeviceControlUtil.handleAccountClick(this, true);
        }
    }

    private void openScanCode() {
        // IntentFactory builds the scan intent from the key qrcode and starts it.
        IntentFactory.startActivity(this, IntentFactory.createIntent(this, "qrcode"));
    }

    /**
     * Requires network and login, which isLoginAndNetworkAvailable reports with a toast. The
     * target activity is named by a string, so renaming that class is not caught at compile time.
     */
    public final void openMessageCenter() {
        if (!isLoginAndNetworkAvailable()) {
            Logger4.warnWithFile(true, OverseaCloudSettingActivity.logTag, "can't start message center Activity");
            return;
        }
        Intent messageCenterIntent = new Intent();
        messageCenterIntent.setClassName(getPackageName(),
            "com.huawei.smarthome.message.activity.MessageCenterListActivity");
        // Each direct startActivity call in this class is preceded by this instrumentation call on
        // the same intent.
        ActivityInstrumentation.instrumentStartActivity(messageCenterIntent);
        startActivity(messageCenterIntent);
    }

    /**
     * Falls back to an empty name and an empty photo URL when no stored login info exists, so
     * ShowMyQrActivity receives both extras in every case.
     */
    public final void openShareQrCode() {
        HmsLoginInfoTable hmsUserData = DataBaseApi.getHmsLoginInfo();
        String userName = "";
        String imagePath = "";
        if (hmsUserData != null) {
            userName = hmsUserData.getDisplayName();
            imagePath = hmsUserData.getPhotoUrl();
        }
        Intent intent = new Intent(context, ShowMyQrActivity.class);
        intent.putExtra("USER_NAME", userName);
        intent.putExtra("USER_IMAGE_URL", imagePath);
        ActivityInstrumentation.instrumentStartActivity(intent);
        context.startActivity(intent);
    }

    /**
     * Checks network first, then login, and each failing check shows its own short toast, so
     * callers only return on false. With network off, the network toast is shown even when the
     * user is also logged out.
     */
    public final boolean isLoginAndNetworkAvailable() {
        if (NetworkUtil.isNetworkAvailable(context)) {
            if (DeviceControlUtil.isHmsLoggedIn()) {
                return true;
            }
            ToastUtil.showShortToast(context,
                context.getResources().getString(R.string.smarthome_not_logged_in));
            return false;
        } else {
            ToastUtil.showShortToast(context,
                context.getResources().getString(R.string.feedback_no_network_connection_prompt));
            return false;
        }
    }

    /**
     * After a rotation or size change, LoginFlowManager updates its dialogs, and the logout button
     * width, app bar padding and content margins are recomputed.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LoginFlowManager.getInstance().updateDialogs();
        adjustLayoutForDisplay();
    }

    /**
     * Order matters: context must be set before initView, whose helpers read it. initView
     * registers the event listener before the two HmsLoginManager posts, so events raised by those
     * calls find the listener already registered.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Wide color mode and the status bar color are applied before initView calls
        // setContentView.
        WindowColorModeUtil.enableWideColorMode(this);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        initView();
        adjustLayoutForDisplay();
        HmsLoginManager.postAccountSwitchEvent();
        HmsLoginManager.postChildAccountLogin();
    }

    /**
     * Dialogs are dismissed before the listener is unregistered, and super runs last.
     * dismissSwitchAccountDialog only acts when the stored country code passes
     * checkGrsCountryLogic, so the explicit check below still dismisses a showing switch dialog
     * and resets the prompt flag.
     */
    @Override
    public void onDestroy() {
        dismissSwitchAccountDialog();
        if (switchAccountDialog != null && switchAccountDialog.isShowing()) {
            switchAccountDialog.dismiss();
            HmsLoginManager.setIsHmsPromptShowing(false);
        }
        dismissChildAccountDialog();
        EventBus3.unregister(eventListener);
        super.onDestroy();
    }

    /**
     * Refreshes everything that can change while another page is on top: logout button, sign-in
     * result, software upgrade dot, auto-download switch, plugin download label and the message
     * count.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateLogoutButton();
        DeviceControlUtil.getSignInResult();
        updateUpgradeRedDot();
        // If the stored value differs from the switch state, setChecked fires the listener
        // attached in initWlanAutoDownloadSwitch, which writes the value back and reports a
        // setting change.
        updateAutoDownloadSettings();
        queryMessageNumber();
    }

    /**
     * Without account support the FAQ row and its divider keep their layout visibility. With
     * support both are shown, and the title depends on ServiceChecker.isRestricted().
     */
    public final void initFaqEntry() {
        if (!CustCommUtil.isHmsAccountSupported()) {
            return;
        }
        View view = findViewById(R.id.faq);
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(this);
        View dividerView = findViewById(R.id.settings_faq_divider);
        dividerView.setVisibility(View.VISIBLE);
        TextView title = view.findViewById(R.id.title);
        if (ServiceChecker.isRestricted()) {
            title.setText(R.string.faq_sdk_help_feedback);
        } else {
            title.setText(R.string.global_setting_help);
        }
    }

    /**
     * messageRedDot is bound only in the supported branch. updateMessageRedDot checks the same
     * support flag and a non-null messageCenterLayout before touching the dot.
     */
    public final void initMessageCenter() {
        messageCenterLayout = findViewById(R.id.oversea_cloud_message_center_number);
        if (isMessageCenterSupported()) {
            messageRedDot = findViewById(R.id.oversea_cloud_message_center_red_dot);
            messageCenterLayout.setOnClickListener(this);
            updateMessageRedDot();
        } else {
            messageCenterLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a constant true, so every branch guarded by it takes the supported path.
     */
    public final boolean isMessageCenterSupported() {
        return true;
    }

    public final void updateMessageRedDot() {
        if (isMessageCenterSupported() && messageCenterLayout != null) {
            // The unread flag comes from the local database. The dot is redrawn here at init and
            // on each refresh_message event.
            if (MineDataBaseApi.isMessageUnread()) {
                messageRedDot.setVisibility(View.VISIBLE);
            } else {
                messageRedDot.setVisibility(View.GONE);
            }
        }
    }

    public final void queryMessageNumber() {
        if (isMessageCenterSupported()) {
            // The callback only logs the status code and does not touch the red dot itself.
            MessageCenterFacade.queryMessageCenter("", (code, message, data) -> {
                Logger4.infoWithFile(true, logTag, "get message number status = ", code);
            });
        }
    }

    /**
     * Also sets up the country switch row: in lite mode it is hidden; otherwise it becomes
     * clickable, gets its title with RTL layout applied, and binds the right-hand text that
     * updateCountrySwitchText fills.
     */
    public final void initScanCodeEntry() {
        scanCodeLayout = findViewById(R.id.rl_setting_scan_code);
        scanCodeLayout.setOnClickListener(this);
        TextView scanCodeTitle = scanCodeLayout.findViewById(R.id.title);
        scanCodeTitle.setText(R.string.settings_scan_code);

        countrySwitchView = findViewById(R.id.country_switch);
        if (countrySwitchView != null) {
            if (CustCommUtil.isLiteMode(context)) {
                countrySwitchView.setVisibility(View.GONE);
            } else {
                countrySwitchView.setVisibility(View.VISIBLE);
                countrySwitchView.setOnClickListener(this);
                TextView countrySwitchTitle = countrySwitchView.findViewById(R.id.title);
                if (countrySwitchTitle != null && context.getResources() != null
                    && context.getResources().getString(R.string.smarthome_mine_country_switch) != null) {
                    countrySwitchTitle.setText(context.getResources().getString(R.string.smarthome_mine_country_switch));
                    LayoutDirectionHelper.getInstance().applyRtlLayout(countrySwitchTitle);
                }
                // countrySwitchText stays null in lite mode or when the row is absent, and
                // updateCountrySwitchText then returns at once.
                countrySwitchText = countrySwitchView.findViewById(R.id.tv_right_txt);
            }
        }
    }

    /**
     * Runs at the end of initView, after softwareUpgradeView and deviceUpgradeLayout are found. It
     * binds the progress bar and the icon and starts with the icon shown.
     */
    private void initUpgradeItems() {
        if (softwareUpgradeView == null) {
            return;
        }
        TextView softwareUpgradeTitle = (TextView) softwareUpgradeView.findViewById(R.id.title);
        softwareUpgradeTitle.setText(R.string.settings_Check_app_Update);
        softwareUpgradeView.setOnClickListener(this);

        TextView deviceUpgradeTitle = deviceUpgradeLayout.findViewById(R.id.title);
        deviceUpgradeTitle.setText(R.string.device_update);
        deviceUpgradeLayout.setOnClickListener(this);
        upgradeProgressBar = (HwProgressBar) softwareUpgradeView.findViewById(R.id.progress_bar);
        appUpgradeIcon = (ImageView) softwareUpgradeView.findViewById(R.id.icon1);
        showUpgradeProgress(false);
    }

    /**
     * The dot is shown when any of the three sources (app, HiLink service, plugin) reports a newer
     * version, and hidden only when all three report none.
     */
    private void updateUpgradeRedDot() {
        if (softwareUpgradeRedDot == null) {
            return;
        }
        boolean hasNewAppVersion = DeviceUpgradeManager.hasNewAppVersion2(this);
        boolean hasNewSvcVersion = DeviceUpgradeManager.hasHiLinkSvcNewVersion();
        boolean isPluginVersionUpdate = DeviceUpgradeManager.hasPluginNewVersion();
        if (!hasNewAppVersion && !hasNewSvcVersion && !isPluginVersionUpdate) {
            softwareUpgradeRedDot.setVisibility(View.GONE);
        } else {
            softwareUpgradeRedDot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing until initUpgradeItems has bound both views, so an event arriving earlier
     * changes nothing.
     */
    private void showUpgradeProgress(boolean show) {
        if (upgradeProgressBar == null || appUpgradeIcon == null) {
            return;
        }
        if (show) {
            upgradeProgressBar.setVisibility(View.VISIBLE);
            appUpgradeIcon.setVisibility(View.GONE);
        } else {
            upgradeProgressBar.setVisibility(View.GONE);
            appUpgradeIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes the current country code as the country_code extra. The selector is named by a string
     * class name resolved against the application context.
     */
    private void openCountrySelect() {
        Intent intent = new Intent();
        intent.setClassName(AppGlobals.getAppContext(), "com.huawei.smarthome.mine.CountrySelectActivity");
        String currentCountryCode = CustCommUtil.getCurrentCountryCode(context);
        intent.putExtra("country_code", currentCountryCode);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    private void openAboutPage() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), AboutActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Shows the stored country's display name. If the code maps to a name, selectMatchingCountry
     * sets it only when that name is also in getCountryList. If the code has no name, the text
     * becomes the name of cnCountryCode or overseaCountryCode by region, and that code is saved as
     * the current country. An empty country list leaves the text visible but unchanged.
     */
    private void updateCountrySwitchText() {
        if (countrySwitchText == null || context.getResources() == null) {
            return;
        }

        countrySwitchText.setVisibility(View.VISIBLE);
        List<String> countryList = CustCommUtil.getCountryList(context);
        if (countryList.isEmpty()) {
            return;
        }

        String currentCountryCode = CustCommUtil.getCurrentCountryCode(context);
        String currentCountryName = CustCommUtil.getCountryMap().get(currentCountryCode);
        if (!TextUtils.isEmpty(currentCountryName)) {
            selectMatchingCountry(countryList, currentCountryName);
        } else {
            // 当前国家无对应名称时，按区域使用默认国家
            if (CustCommUtil.isChinaRegion()) {
                countrySwitchText.setText(CustCommUtil.getCountryMap().get(cnCountryCode));
                CustCommUtil.setCurrentCountryCode(context, cnCountryCode);
            } else {
                countrySwitchText.setText(CustCommUtil.getCountryMap().get(overseaCountryCode));
                CustCommUtil.setCurrentCountryCode(context, overseaCountryCode);
            }
        }
    }

    /**
     * Scans the whole list, skips empty entries, and sets the text on each exact match. With no
     * match the text keeps whatever it held before.
     */
    private void selectMatchingCountry(List<String> countryList, String currentCountryName) {
        if (TextUtils.isEmpty(currentCountryName)) {
            return;
        }

        for (String name : countryList) {
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            if (TextUtils.equals(name, currentCountryName)) {
                countrySwitchText.setText(currentCountryName);
            }
        }
    }

    /**
     * pluginDownloadTypeText is bound even in lite mode, which updateAutoDownloadSettings and
     * onActivityResult rely on when they set its text. The anonymous listener set at the end
     * replaces the activity listener set in the visible branch, so taps on this row open
     * MobileDataDownloadSelectActivity and never reach onClick.
     */
    public final void initPluginDownloadEntry() {
        pluginDownloadView = findViewById(R.id.cloud_update_switch);
        pluginDownloadTypeText = (TextView) pluginDownloadView.findViewById(R.id.right_text);
        if (CustCommUtil.isLiteMode(context)) {
            pluginDownloadView.setVisibility(View.GONE);
        } else {
            pluginDownloadView.setVisibility(View.VISIBLE);
            pluginDownloadView.setOnClickListener(this);
            TextView pluginDownloadTitle = pluginDownloadView.findViewById(R.id.left_text);
            pluginDownloadTitle.setText(R.string.mobile_data_download_plugin);
            LayoutDirectionHelper.getInstance().applyRtlLayout(pluginDownloadTitle);
            // The initial label comes from the stored download type; the same lookup runs again in
            // onResume and after request 1111.
            String pluginDownloadType = DataBaseApi.getInternalStorage("mobile_download_plugin_type");
            pluginDownloadTypeText.setText(getPluginDownloadTypeResId(pluginDownloadType));
        }
        pluginDownloadView.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View v) {
                // Throttle.isThrottled() drops rapid repeat taps on this row.
                if (Throttle.isThrottled()) {
                    ViewClickInstrumentation.clickOnView(v);
                    return;
                }
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), MobileDataDownloadSelectActivity.class.getName());
                // Request code 1111 returns to onActivityResult, which re-reads the stored
                // download type when the result code is 0.
                ActivityLauncher.startActivityForResult(OverseaCloudSettingActivity.this, intent, 1111, null);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * Maps the stored mobile_download_plugin_type string to a label. "0" gives the open label;
     * "1", null, empty or any other value gives the reminder label.
     */
    private int getPluginDownloadTypeResId(String pluginDownloadType) {
        if ("0".equals(pluginDownloadType)) {
            return R.string.mobile_data_download_plugin_open;
        } else if ("1".equals(pluginDownloadType)) {
            return R.string.mobile_data_download_reminder;
        }
        return R.string.mobile_data_download_reminder;
    }

    /**
     * Called from onResume after initView has bound both views. The switch is checked only when
     * the stored string is exactly "true", so a missing value reads as off.
     */
    private void updateAutoDownloadSettings() {
        String isWifiAutoDownloadString = DataBaseApi.getInternalStorage("wifi_auto_download_plugin");
        wifiAutoDownloadSwitch.setChecked("true".equals(isWifiAutoDownloadString));
        String pluginDownloadType = DataBaseApi.getInternalStorage("mobile_download_plugin_type");
        pluginDownloadTypeText.setText(getPluginDownloadTypeResId(pluginDownloadType));
    }

    /**
     * The title wording depends on region. The stored state is applied before the listener is
     * attached, so this first setChecked neither writes to storage nor reports a change.
     */
    private void initWlanAutoDownloadSwitch() {
        wlanAutoDownloadView = findViewById(R.id.wlan_auto_download_plugin);
        TextView wlanAutoDownloadTitle = wlanAutoDownloadView.findViewById(R.id.text);
        if (CustCommUtil.isChinaRegion()) {
            wlanAutoDownloadTitle.setText(R.string.wlan_auto_download_plugin);
        } else {
            wlanAutoDownloadTitle.setText(R.string.wifi_auto_download_plugin);
        }
        wifiAutoDownloadSwitch = wlanAutoDownloadView.findViewById(R.id.switch_widget);
        String isWifiAutoDownloadString = DataBaseApi.getInternalStorage("wifi_auto_download_plugin");
        Logger4.infoWithFile(true, logTag, "wifiAutoDownload=", isWifiAutoDownloadString);
        wifiAutoDownloadSwitch.setChecked("true".equals(isWifiAutoDownloadString));
        wifiAutoDownloadSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @HAInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the literal strings "true" or "false", the format that
                // updateAutoDownloadSettings compares against.
                if (isChecked) {
                    DataBaseApi.setInternalStorage("wifi_auto_download_plugin", "true");
                } else {
                    DataBaseApi.setInternalStorage("wifi_auto_download_plugin", "false");
                }
                MineSettingsTracker.reportSettingChange("wlan_auto_upgrade", isChecked);
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    @Override
    public String getSupportRegion() {
        return "OVERSEA|FOREIGNCLOUD";
    }

    /**
     * Order matters: initPersonInfo binds logoutButton and the person views before anything reads
     * them, the upgrade row and its red dots are found before initUpgradeItems runs, and
     * initScanCodeEntry sets scanCodeLayout before the divider check below. The EventBus3
     * registration covers the nine actions that handleEvent handles.
     */
    private void initView() {
        setContentView(R.layout.activity_oversea_cloud_setting);
        rootLayout = (RelativeLayout) findViewById(R.id.oversea_cloud_setting);

        appBar = (HwAppBar) findViewById(R.id.global_setting_app_bar);
        appBar.setTitle(getString(R.string.settings));
        appBar.setLeftIconImage(R.drawable.common_appbar_back);
        appBar.setRightIconClickable(false);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                OverseaCloudSettingActivity.this.finish();
            }
        });
        initPersonInfo();
        initMessageCenter();
        softwareUpgradeView = findViewById(R.id.setting_software_upgrade);
        softwareUpgradeRedDot = softwareUpgradeView.findViewById(R.id.mine_red_pot);
        deviceUpgradeLayout = (RelativeLayout) findViewById(R.id.setting_device_upgrade);
        deviceUpgradeRedDot = deviceUpgradeLayout.findViewById(R.id.mine_red_pot);
        contentLayout = findViewById(R.id.global_setting_content);
        initShareEntry();
        initScanCodeEntry();
        initWlanAutoDownloadSwitch();
        initPluginDownloadEntry();

        countrySwitchDivider = findViewById(R.id.settings_country_switch_divider);
        // The country switch divider is shown only when the scan-code row is visible.
        if (countrySwitchDivider != null && scanCodeLayout.getVisibility() == View.VISIBLE) {
            countrySwitchDivider.setVisibility(View.VISIBLE);
        }
        updateCountrySwitchText();
        aboutLayout = (RelativeLayout) findViewById(R.id.setting_about);
        aboutLayout.setOnClickListener(this);
        TextView aboutTitle = aboutLayout.findViewById(R.id.title);
        aboutTitle.setText(R.string.settings_about);
        initFaqEntry();
        /* 注册事件监听 */
        EventBus3.register(eventListener, 2, "app_version",
            "app_check_finish", "hw_account_state_changed", "grs_select_account_is_not_the_desired",
            "dismiss_dialog_when_hw_account_logout", "hms_account_switch",
            "hw_account_info_changed", "child_account_login", "refresh_message");

        scanSwitchDivider = findViewById(R.id.setting_scanswitch_divider);
        thirdAccountLayout = (RelativeLayout) findViewById(R.id.setting_third_account);
        // The scan-switch divider and the third-account row are always hidden on this screen.
        scanSwitchDivider.setVisibility(View.GONE);
        thirdAccountLayout.setVisibility(View.GONE);
        initUpgradeItems();
        initScrollBar();
    }

    /**
     * Returns early without account support. The share_root container becomes visible only with
     * the deviceShare feature, but the share manager and QR rows get their titles and listeners
     * either way.
     */
    public final void initShareEntry() {
        if (!CustCommUtil.isHmsAccountSupported()) {
            return;
        }
        if (CustCommUtil.isFeatureEnabled("deviceShare")) {
            shareRootLayout = findViewById(R.id.share_root);
            shareRootLayout.setVisibility(View.VISIBLE);
        }
        View shareManagerDeviceView = findViewById(R.id.shareManager);
        shareManagerDeviceView.setOnClickListener(this);
        TextView shareManagerTitle = shareManagerDeviceView.findViewById(R.id.title);
        shareManagerTitle.setText(R.string.smarthome_share_management);

        View myQrcodeView = findViewById(R.id.myQrcode);
        myQrcodeView.setOnClickListener(this);
        TextView myQrcodeTitle = myQrcodeView.findViewById(R.id.title);
        myQrcodeTitle.setText(R.string.my_qrcode);
        myQrcodeView.setOnClickListener(this);
    }

    /**
     * Binds the custom scrollbar to the scroll view so it follows the scroll position.
     */
    private void initScrollBar() {
        scrollView = (ScrollView) findViewById(R.id.setting_scroll_layout);
        HwScrollbarView scrollbarView = (HwScrollbarView) findViewById(R.id.scroll_bar);
        HwScrollbarHelper.bindScrollView(scrollView, scrollbarView);
    }

    /**
     * Called from onCreate and onConfigurationChanged; logoutButton, appBar, contentLayout and
     * rootLayout must already be bound by initView.
     */
    private void adjustLayoutForDisplay() {
        DensityUtils2.setWidthHalfOrFraction(logoutButton, this);
        DensityUtils2.setPaddingDefault(appBar);
        DensityUtils2.setMarginsAlt(contentLayout, 12, 2);
        updateRootViewMargin(rootLayout, 0, 0);
    }

    /**
     * DeviceFeedbackChecker.isSupported() chooses between the FAQ-more page and the FAQ main page.
     */
    public final void openFaq() {
        if (DeviceFeedbackChecker.isSupported()) {
            openFaqMore();
        } else {
            openFaqMain();
        }
    }

    public final void openFaqMain() {
        Intent toShowFaqMain = new Intent();
        toShowFaqMain.setClassName(getPackageName(), "com.huawei.smarthome.local.faq.ui.FaqMainActivity");
        ActivityInstrumentation.instrumentStartActivity(toShowFaqMain);
        startActivity(toShowFaqMain);
    }

    public final void openFaqMore() {
        Intent toShowFaqMore = new Intent();
        toShowFaqMore.setClassName(getPackageName(), "com.huawei.smarthome.local.faq.ui.FaqMoreActivity");
        // The title extra and moreType 1 are passed as-is for the target page to read.
        toShowFaqMore.putExtra("faqTitle", AppGlobals.getString3(R.string.device_widget_title));
        toShowFaqMore.putExtra("moreType", 1);
        ActivityInstrumentation.instrumentStartActivity(toShowFaqMore);
        startActivity(toShowFaqMore);
    }

    /**
     * 初始化设置项-个人信息布局
     *
     */
    public final void initPersonInfo() {
        // logoutButton is bound in both branches because adjustLayoutForDisplay and onResume use
        // it even without account support. onResume's updateLogoutButton sets its visibility from
        // install and login state without checking account support.
        View personLine = findViewById(R.id.user_info_bottom_line);
        logoutButton = (HwButton) findViewById(R.id.logout_service_btn);
        personInfoContainer = (RelativeLayout) findViewById(R.id.mine_person_info_contain);
        personInfoLayout = personInfoContainer.findViewById(R.id.mine_person_info);
        if (CustCommUtil.isHmsAccountSupported()) {
            updateLogoutButton();
            personLine.setVisibility(View.VISIBLE);
            personInfoContainer.setVisibility(View.VISIBLE);
            personImage = (ImageView) personInfoContainer.findViewById(R.id.person_image);
            userNameText = (HwTextView) personInfoContainer.findViewById(R.id.setting_family_user_name);
            notLoginText = (HwTextView) personInfoContainer.findViewById(R.id.setting_family_user_name_not_login);
            personRightArrow = (ImageView) personInfoContainer.findViewById(R.id.setting_family_right_arrow);
            personInfoContainer.setOnClickListener(this);
            logoutButton.setOnClickListener(this);
            // forceRefresh true makes updateUserInfo load the photo even when isHmsInstalled is
            // false.
            updateAccountInfo(true);
        } else {
            personLine.setVisibility(View.GONE);
            logoutButton.setVisibility(View.GONE);
            personInfoContainer.setVisibility(View.GONE);
        }
    }

    /**
     * When logged out, the card switches to the login prompt; when logged in, the name, photo and
     * logout button are refreshed from the stored login info.
     */
    public final void updateAccountInfo(boolean forceRefresh) {
        boolean isHmsLogin = DeviceControlUtil.isHmsLoggedIn();
        Logger4.infoWithFile(true, logTag, "updateAccountInfo isHmsLogin:", isHmsLogin);
        if (!isHmsLogin) {
            showNotLoggedInState();
        } else {
            // 登录状态：个人信息等刷新
            updateUserInfo(forceRefresh);
        }
    }

    /**
     * The card views are touched only when bound, which initPersonInfo does only with account
     * support. logoutButton is hidden in every case.
     */
    public final void showNotLoggedInState() {
        if (userNameText != null && notLoginText != null && personRightArrow != null) {
            // hms未登录，隐藏用户名，显示登录文案
            personInfoLayout.setBackground(getDrawable(R.drawable.hwlistdrawable_round_rectangle_card_bg));
            notLoginText.setVisibility(View.VISIBLE);
            personRightArrow.setVisibility(View.VISIBLE);
            userNameText.setVisibility(View.GONE);
            notLoginText.setText(getString(R.string.smarthome_mine_login_huawei_account));
        }
        if (personImage != null) {
            personImage.setImageResource(R.drawable.ic_mine_default_person_image);
        }
        logoutButton.setVisibility(View.GONE);
    }

    /**
     * Returns early when the person views are unbound. A non-empty photo URL is loaded through
     * ImageLoader2, with the default image on error, but the load is skipped when isHmsInstalled
     * is false and forceRefresh is false, which leaves the previous image. An empty URL shows the
     * default image.
     */
    public final void updateUserInfo(boolean forceRefresh) {
        if (userNameText == null || personImage == null || notLoginText == null || personRightArrow == null) {
            Logger4.warnWithFile(true, logTag, "updateHeadInfo mUserName or mUserImage is null");
            return;
        }
        // 更新退出按钮的显示
        updateLogoutButton();

        String hmsUserName;
        String hmsUserImage;
        HmsLoginInfoTable hmsUserData = DataBaseApi.getHmsLoginInfo();
        if (hmsUserData != null) {
            hmsUserName = hmsUserData.getDisplayName();
            hmsUserImage = hmsUserData.getPhotoUrl();
            notLoginText.setVisibility(View.GONE);
            // When the account center is not available, the card loses its background and arrow,
            // since tapping it leads nowhere further.
            if (DeviceControlUtil.isAccountCenterAvailable(AppGlobals.getAppContext())) {
                personInfoLayout.setBackground(getDrawable(R.drawable.hwlistdrawable_round_rectangle_card_bg));
                personRightArrow.setVisibility(View.VISIBLE);
            } else {
                personInfoLayout.setBackground(null);
                personRightArrow.setVisibility(View.GONE);
            }
            userNameText.setVisibility(View.VISIBLE);
            userNameText.setText(hmsUserName);
        } else {
            // 用户信息为空
            Logger4.warnWithFile(true, logTag, "user info is error");
            // Same login-prompt look as showNotLoggedInState, except that logoutButton keeps the
            // visibility that updateLogoutButton set above.
            personInfoLayout.setBackground(getDrawable(R.drawable.hwlistdrawable_round_rectangle_card_bg));
            notLoginText.setVisibility(View.VISIBLE);
            personRightArrow.setVisibility(View.VISIBLE);
            userNameText.setVisibility(View.GONE);
            notLoginText.setText(getString(R.string.smarthome_mine_login_huawei_account));
            personImage.setImageResource(R.drawable.ic_mine_default_person_image);
            return;
        }
        if (!TextUtils.isEmpty(hmsUserImage)) {
            if (!DeviceControlUtil.isHmsInstalled(AppGlobals.getAppContext()) && !forceRefresh) {
                return;
            }
            ImageLoader2.setImageViewByUrlWithErrorId(personImage, hmsUserImage, R.drawable.ic_mine_default_person_image);
        } else {
            // 无头像时，使用默认头像
            personImage.setImageResource(R.drawable.ic_mine_default_person_image);
        }
    }

    /**
     * Visible only when isHmsInstalled is false and isHmsLoggedIn is true; hidden in every other
     * case. logoutAccount applies the same install check.
     */
    public final void updateLogoutButton() {
        logoutButton.setText(R.string.logout_account);
        if (DeviceControlUtil.isHmsInstalled(this)) {
            logoutButton.setVisibility(View.GONE);
        } else if (DeviceControlUtil.isHmsLoggedIn()) {
            logoutButton.setVisibility(View.VISIBLE);
        } else {
            logoutButton.setVisibility(View.GONE);
        }
    }

    /**
     * DeviceControlUtil sees every result first, whatever the request code. For request 7, result
     * 0 hides the device dot, refreshes the software dot and posts action_hide_reddot; a positive
     * result shows the device dot and posts action_show_reddot; a negative result is only logged.
     * Request 1111 with result 0 refreshes the plugin label. Request 10 starts an app and HiLink
     * check whatever the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DeviceControlUtil.onActivityResult(requestCode, resultCode, data);
        Logger4.infoWithFile(true, logTag, "onActivityResult() requestCode = ", requestCode,
            ", resultCode = ", resultCode);
        if (requestCode == 7) {
            if (resultCode == 0) {
                hideDeviceUpgradeRedDot();
                this.updateUpgradeRedDot();
                EventBus3.post(new EventBus3.EventMessage("action_hide_reddot"));
            } else if (resultCode > 0) {
                showDeviceUpgradeRedDot();
                EventBus3.post(new EventBus3.EventMessage("action_show_reddot"));
            } else {
                Logger4.errorWithFile(true, logTag, "onActivityResult the else branch");
            }
        } else if (requestCode == 1111 && resultCode == 0) {
            if (pluginDownloadTypeText == null) {
                return;
            }
            String pluginDownloadType = DataBaseApi.getInternalStorage("mobile_download_plugin_type");
            pluginDownloadTypeText.setText(getPluginDownloadTypeResId(pluginDownloadType));
        } else if (requestCode == 10) {
            final OverseaCloudSettingActivity that = this;
            AppUpgradeChecker.checkAppUpgradeAndHiLink(context, (code, message, data1) ->
                    that.handCheckUpgrade(code, message, data1));
        }
    }

    /**
     * Only code 0 with a non-null map goes on to plugin upgrade handling; anything else is logged.
     */
    public final void handCheckUpgrade(int code, String message, Map data1) {
        if (code == 0 && data1 != null) {
            // 插件升级
            handlePluginUpgradeTips(data1);
        } else {
            Logger4.warnWithFile(true, logTag, "handCheckUpgrade else branch");
        }
    }

    /**
     * Checks the current visibility first, so setVisibility runs only on an actual change. The dot
     * is null until initView binds it.
     */
    public void showDeviceUpgradeRedDot() {
        if (deviceUpgradeRedDot != null && deviceUpgradeRedDot.getVisibility() != View.VISIBLE) {
            deviceUpgradeRedDot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirror of showDeviceUpgradeRedDot: the dot is hidden only if bound and currently visible.
     */
    public void hideDeviceUpgradeRedDot() {
        if (deviceUpgradeRedDot != null && deviceUpgradeRedDot.getVisibility() == View.VISIBLE) {
            deviceUpgradeRedDot.setVisibility(View.GONE);
        }
    }

    /**
     * Without network a toast is shown and nothing starts. CLEAR_TOP together with SINGLE_TOP
     * brings an existing SoftwareUpgradeActivity in the task back to the top instead of stacking a
     * new one; request 10 returns to onActivityResult.
     */
    private void checkAppNewVersion() {
        Logger4.infoWithFile(true, logTag, "start check App New Version");
        if (!IpAddressUtil.isNetworkAvailable(context)) {
            ToastUtil.showToast(this.context, getString(R.string.feedback_no_network_connection_prompt));
            return;
        }
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(getPackageName(), SoftwareUpgradeActivity.class.getName());
        ActivityLauncher.startActivityForResult(this, intent, 10, null);
    }

    /**
     * Logout from this screen happens only when isHmsInstalled is false; otherwise the tap is only
     * logged. This matches updateLogoutButton, which hides the button in that case.
     */
    public final void logoutAccount() {
        if (!DeviceControlUtil.isHmsInstalled(this)) {
            showLogoutDialog();
        } else {
            Logger4.infoWithFile(true, logTag, "hms installed");
        }
    }

    /**
     * After UpgradeDataManager processes the intents, the new-version flags are recomputed from
     * its data list and the software dot is refreshed. A non-empty list also posts plugin_version.
     */
    private void handlePluginUpgradeTips(final Map<String, SafeIntent> map) {
        UpgradeDataManager.getInstance().handleUpgradeIntents(map, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object data) {
                Logger4.infoWithFile(true, logTag, "dealpulginUpgradeTips errorCode:", errorCode);
                DeviceUpgradeManager.updateHasNewVersionFlags(UpgradeDataManager.getInstance().getDataList());
                if (UpgradeDataManager.getInstance().getDataList().isEmpty()) {
                    updateUpgradeRedDot();
                } else {
                    updateUpgradeRedDot();
                    EventBus3.post(new EventBus3.EventMessage("plugin_version"));
                }
            }
        });
    }

    /**
     * Only an OK listener is set, and no cancel listener is passed. Confirming calls
     * AccountLogoutManager's logout with the argument -7.
     */
    public final void showLogoutDialog() {
        DialogInfo2 dialogInfo = new DialogInfo2(getString(R.string.dialog_area_title), getString(
            R.string.logout_account_msg));
        dialogInfo.setOkText(getString(R.string.logout_account));
        dialogInfo.setDialogType(ContextCompat.getColor(this, R.color.material_rad_color));
        dialogInfo.setCancelText(getString(R.string.cancel));
        dialogInfo.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                Logger4.infoWithFile(true, logTag, "logout confirm");
                AccountLogoutManager.getInstance().logout(-7);
            }
        }, null);
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    /**
     * Returns if the dialog is already showing. It is built once with a title and three buttons;
     * later calls only refresh the message and reattach the listener. The posted runnable checks
     * isShowing again, so two posts queued before either runs still show the dialog once, and
     * HmsLoginManager is told a prompt is showing.
     */
    public void showAccountSwitchDialog() {
        if (switchAccountDialog != null && switchAccountDialog.isShowing()) {
            return;
        }
        String buttons1 = getResources().getString(R.string.grs_change_huawei_account);
        String buttons2 = getResources().getString(R.string.grs_change_huawei_account_switch_region);
        String buttons3 = getResources().getString(R.string.grs_change_huawei_account_exit);
        final List<String> buttons = new ArrayList<>(Arrays.asList(buttons1, buttons2, buttons3));
        String message = buildAccountErrorMessage();
        if (switchAccountDialog == null) {
            switchAccountDialog = new HwCustomButtonAlertDialog(this,
                (getResources().getString(R.string.grs_change_huawei_account_title)), message, buttons);
        }
        switchAccountDialog.setMessage(message);
        switchAccountDialog.setCancelable(false);
        setSwitchAccountDialogListener();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!switchAccountDialog.isShowing()) {
                    Logger4.warnWithFile(true, logTag, "showHmsAccountSwitchCustomDialog");
                    HmsLoginManager.setIsHmsPromptShowing(true);
                    switchAccountDialog.show();
                }
            }
        });
    }

    /**
     * When the stored account country code maps to a resource id other than -1, the format gets
     * four arguments: country name, MCC region name twice, then country name again. Otherwise it
     * gets two: the MCC region name and the change_country_other text. Each format string must
     * consume its arguments in that order.
     */
    public final String buildAccountErrorMessage() {
        String countryCode = DataBaseApi.getInternalStorage("current_hw_account_service_country_code");
        int resourceId = CountryResourceMatcher.getCountryResourceId(countryCode);
        String errorMessage;
        if (resourceId != -1) {
            Object[] contentArgs = new Object[] {getResources().getString(resourceId),
                CustCommUtil.getMccRegionName(), CustCommUtil.getMccRegionName(),
                getResources().getString(resourceId)};
            errorMessage = getResources().getString(R.string.grs_hms_login_account_is_not_correct_new, contentArgs);
        } else {
            Object[] contentArgs = new Object[] {CustCommUtil.getMccRegionName(),
                getResources().getString(R.string.change_country_other)};
            errorMessage = getResources().getString(R.string.grs_hms_login_account_is_not_exist_new, contentArgs);
        }
        return errorMessage;
    }

    /**
     * First button: resets the GrsUrlManager area-selection flags and opens the country selector
     * with the account's stored country code. Second button: with network, DeviceControlUtil
     * reinitializes after logout; without network a toast is shown. Third button: logs out and
     * posts action_kill_all_process.
     */
    private void setSwitchAccountDialogListener() {
        switchAccountDialog.setListener(new HwCustomButtonAlertDialog.ButtonClickListener() {
            @Override
            public void onFirstButtonClick() {
                GrsUrlManager.setLoadExceptionDialogShow(false);
                GrsUrlManager.setSelectAreaFlag(true);
                GrsUrlManager.setIsSelectAreaCancelFlag(false);
                Intent intent = new Intent();
                intent.setClassName(OverseaCloudSettingActivity.this.context,
                    "com.huawei.smarthome.mine.CountrySelectActivity");
                String currentHwAccountCountryCode = DataBaseApi
                    .getInternalStorage("current_hw_account_service_country_code");
                intent.putExtra("country_code", currentHwAccountCountryCode);
                ActivityInstrumentation.instrumentStartActivity(intent);
                OverseaCloudSettingActivity.this.startActivity(intent);
            }

            @Override
            public void onSecondButtonClick() {
                if (NetworkUtil.isNetworkAvailable(OverseaCloudSettingActivity.this.context)) {
                    DeviceControlUtil.reinitializeAfterLogout(OverseaCloudSettingActivity.this);
                } else {
                    ToastUtil.showToast(OverseaCloudSettingActivity.this.context,
                        OverseaCloudSettingActivity.this.getResources().getString(
                            R.string.feedback_no_network_connection_prompt));
                }
            }

            @Override
            public void onThirdButtonClick() {
                DeviceControlUtil.logoutAccount();
                EventBus3.post(new EventBus3.EventMessage("action_kill_all_process"));
            }
        });
    }

    /**
     * Dismisses only when checkGrsCountryLogic passes, that is when the stored code is empty or
     * matches the service country. On dismissal the stored code is cleared to an empty string, so
     * a later call passes the empty check.
     */
    public void dismissSwitchAccountDialog() {
        String accountCountryCode = DataBaseApi
            .getInternalStorage("current_hw_account_service_country_code");
        if (checkGrsCountryLogic(accountCountryCode)) {
            if (switchAccountDialog != null && switchAccountDialog.isShowing()) {
                switchAccountDialog.dismiss();
                HmsLoginManager.setIsHmsPromptShowing(false);
                DataBaseApi.setInternalStorage("current_hw_account_service_country_code", "");
            }
        }
    }

    /**
     * An empty or null code counts as a match and returns true; otherwise
     * CustCommUtil.isServiceCountryMatched decides. The code is logged through fuzzyData rather
     * than as the raw value.
     */
    public final boolean checkGrsCountryLogic(String countryCode) {
        Logger4.infoWithFile(true, logTag, "judgeGrsLogic : account countryCode is ",
            CommonLibUtil.fuzzyData(countryCode));
        if (TextUtils.isEmpty(countryCode)) {
            return true;
        } else {
            return CustCommUtil.isServiceCountryMatched(countryCode);
        }
    }

    /**
     * Checks network first, then login, with a separate toast for each. FamilyActivity is
     * launched, with the source tag group_from_mine, only when both checks pass.
     */
    public final void openFamilyShare() {
        if (NetworkUtil.isNetworkAvailable(context)) {
            if (!DeviceControlUtil.isHmsLoggedIn()) {
                ToastUtil.showShortToast(context, getString(R.string.smarthome_msg_not_login_to_share));
            } else {
                FamilyActivity.launch(context, "group_from_mine");
            }
        } else {
            ToastUtil.showShortToast(context, getString(R.string.feedback_no_network_connection_prompt));
        }
    }

    /* 子女账号登录提示框只保留一个实例，正在显示时不重复弹出 */
    public void showChildAccountLoginDialog() {
        if (childAccountDialog != null && childAccountDialog.isShowing()) {
            Logger4.infoWithFile(true, logTag, "child account login dialog is showing");
            return;
        }
        Resources resources = getResources();
        if (resources == null) {
            Logger4.warnWithFile(true, logTag, "resources is null");
            return;
        }
        // The resource and builder checks run on the calling thread; creating and showing the
        // dialog are posted to mainHandler.
        final CustomDialog.Builder builder = DialogUtils2.createAreaDialog(this, resources);
        if (builder == null) {
            Logger4.warnWithFile(true, logTag, "ChildAccount dialog builder is null");
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The dialog and its positive button are created once, from the first builder;
                // builders made on later calls are discarded, but the button sizing and window
                // width are reapplied on each show.
                if (childAccountDialog == null) {
                    childAccountDialog = builder.create();
                    childAccountPositiveButton = builder.getPositiveButton();
                }
                // 按钮文案自适应大小
                DialogUtils2.setAutoSizeForButton(childAccountPositiveButton);
                DensityUtils2.setWindowDefaultWidth(childAccountDialog.getWindow(), childAccountDialog.getContext());
                if (!childAccountDialog.isShowing()) {
                    Logger4.infoWithFile(true, logTag, "showRejectChildAccountLoginDialog");
                    HmsLoginManager.setIsChildAccountDialogShowing(true);
                    childAccountDialog.show();
                }
            }
        });
    }

    /**
     * The HmsLoginManager showing flag is cleared only when a dialog that was showing is actually
     * dismissed.
     */
    public void dismissChildAccountDialog() {
        if (childAccountDialog != null && childAccountDialog.isShowing()) {
            Logger4.infoWithFile(true, logTag, "dismissChildAccountCustomDialog");
            childAccountDialog.dismiss();
            HmsLoginManager.setIsChildAccountDialogShowing(false);
        }
    }
}
