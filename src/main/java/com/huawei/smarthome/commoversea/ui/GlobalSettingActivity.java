/*
 * Builds the overseas global settings screen, whose rows open other screens or write
 * plugin-download choices to DataBaseApi storage. onCreate inflates the layout through initView,
 * which wires most rows to onClick and subscribes to app-version events so onHomeEvent can refresh
 * the upgrade red dot and the check spinner. A manual update check flows from onClick through
 * checkAppNewVersion to an asynchronous callback that may open the upgrade screen for result.
 * onActivityResult then either rechecks or rereads the stored mobile-download setting.
 * mIsAppCheckVersion and a delayed handler message together gate repeated checks, and the event
 * listener is unregistered in onDestroy.
 */
package com.huawei.smarthome.commoversea.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.AppUpgradeChecker;
import cafebabe.ActivityStarter;
import cafebabe.DensityUtils;
import cafebabe.DeviceUpgradeManager;
import cafebabe.EventBus3;
import cafebabe.HmsAccountManager;
import cafebabe.IntentFactory;
import cafebabe.LayoutDirectionHelper;
import cafebabe.LogUtil;
import cafebabe.LoginFlowManager;
import cafebabe.NormalStartActivityUtil;
import cafebabe.Throttle;
import cafebabe.WifiUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.about.SoftwareUpgradeActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.commoversea.R;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.util.List;

/**
 * 实现海外全局设置页， 继承BaseActivity属性
 *
 */
public class GlobalSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 日志标签
     */
    public static final String TAG = "GlobalSettingActivity";
    /**
     * Read once when the class is initialized. updateCountrySwitchShow falls back to this code,
     * and saves it, when the stored country code has no display name.
     */
    public static final String I_OVER_SEA_COUNTRY_CODE = CustCommUtil.getOverseaCountryCode();
    public Context mContext;
    public LinearLayout mOverseaSetContent;
    public View mSoftwareUpgradeView;
    public HwProgressBar mAppCheckProgress;
    public ImageView mAppCheckIcon;
    /**
     * Bound to the main looper and built with no callback of its own. A pending
     * MSG_CHECK_UPDATE_TIMEOUT only marks a check as in flight until it is removed or its delay
     * elapses.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * True from a software-upgrade click until the check callback ends or the network check fails.
     * While it is true, further upgrade clicks are ignored.
     */
    public boolean mIsAppCheckVersion = false;
    public ImageView mMineRedPot;
    public View mCountrySwitchView;
    public TextView mCountrySwitchCountryName;
    public HwAppBar mGlobalSettingAppBar;
    public RelativeLayout mRlSettingScanCode;
    public RelativeLayout mSettingAboutView;
    public View mOverseaSetRootView;
    public TextView mMobileDataDownloadPlugin;
    /**
     * Kept in a field so the same instance passed to EventBus3.register in initView can be
     * unregistered in onDestroy.
     */
    public EventBus3.ArkEventListener mEventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage eventMessage) {
            onHomeEvent(eventMessage);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Tints the status bar with the sub-background color before the layout is inflated.
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        initView();
        // Must follow initView, because the margin helpers act on views it looks up.
        // onConfigurationChanged repeats this so margins follow configuration changes.
        updateRootViewMargin();
    }

    /**
     * Resets the root view margins to zero, then applies DensityUtils margins to the content
     * container and default padding to the app bar. All three views must already be found.
     */
    private void updateRootViewMargin() {
        updateRootViewMargin(mOverseaSetRootView, 0, 0);
        DensityUtils.setMarginsAlt(mOverseaSetContent,
                12, 2);
        DensityUtils.setPaddingDefault(mGlobalSettingAppBar);
    }

    private void initView() {
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_global_setting);
        mOverseaSetRootView = findViewById(R.id.global_setting);
        mOverseaSetContent = findViewById(R.id.global_setting_content);
        // The app bar and the two plugin-download rows are set up first. initAppUpgrade reads
        // their stored values from DataBaseApi.
        initAppBar();
        initAppUpgrade();
        mRlSettingScanCode = findViewById(R.id.rl_setting_scan_code);
        mRlSettingScanCode.setOnClickListener(this);
        TextView title = mRlSettingScanCode.findViewById(R.id.title);
        title.setText(R.string.settings_scan_code_oversea);
        mSoftwareUpgradeView = findViewById(R.id.setting_software_upgrade);
        mMineRedPot = mSoftwareUpgradeView.findViewById(R.id.mine_red_pot);
        mCountrySwitchView = findViewById(R.id.country_switch);
        if (mCountrySwitchView != null) {
            // In that region the row is hidden and gets no click listener, so
            // mCountrySwitchCountryName stays null and updateCountrySwitchShow returns at once.
            if (CustCommUtil.isTaiwanRegion(mContext)) {
                LogUtil.warnWithFile(true, TAG, "isInitTaiwanRegion is true and set countrySwitch gone");
                mCountrySwitchView.setVisibility(View.GONE);
            } else {
                mCountrySwitchView.setVisibility(View.VISIBLE);
                mCountrySwitchView.setOnClickListener(this);
                TextView countrySwitchTitle = mCountrySwitchView.findViewById(R.id.title);
                if (countrySwitchTitle != null && mContext.getResources() != null
                    && mContext.getResources().getString(R.string.smarthome_mine_country_switch) != null) {
                    countrySwitchTitle.setText(
                        mContext.getResources().getString(R.string.smarthome_mine_country_switch));
                    LayoutDirectionHelper.getInstance().applyRtlLayout(countrySwitchTitle);
                }

                mCountrySwitchCountryName = mCountrySwitchView.findViewById(R.id.tv_right_txt);
            }
        }
        // The divider is shown even when the country row above it is hidden.
        View countrySwitchDivider = findViewById(R.id.settings_country_switch_divider);
        if (countrySwitchDivider != null) {
            countrySwitchDivider.setVisibility(View.VISIBLE);
        }
        updateCountrySwitchShow();
        mSettingAboutView = findViewById(R.id.setting_about);
        mSettingAboutView.setOnClickListener(this);
        TextView settingsAboutTitle = mSettingAboutView.findViewById(R.id.title);
        settingsAboutTitle.setText(R.string.settings_about_oversea);

        // 订阅app版本更新事件
        EventBus3.register(mEventListener, 2,
            "app_version", "manual_check_app_version", "app_check_finish");
        // Runs after mSoftwareUpgradeView is found above, and leaves the row in the idle icon
        // state.
        initSoftwareUpgrade();
    }

    /**
     * 处理app版本相关事件
     *
     * @param eventMessage 事件消息
     */
    public final void onHomeEvent(EventBus3.EventMessage eventMessage) {
        // Null messages are ignored. app_version can only show the red dot, and app_check_finish
        // swaps the spinner back to the icon. Any other action, including
        // manual_check_app_version, has no effect here.
        if (eventMessage == null) {
            return;
        }
        String action = eventMessage.getAction();
        if ("app_version".equals(action)) {
            updateAppUpgrade();
        } else if ("app_check_finish".equals(action)) {
            setCheckStart(false);
        }
    }

    private void initAppBar() {
        mGlobalSettingAppBar = findViewById(R.id.global_setting_app_bar);
        mGlobalSettingAppBar.setTitle(getString(R.string.global_setting_oversea));
        mGlobalSettingAppBar.setLeftIconImage(R.drawable.common_appbar_back);
        // Only the back icon reacts, and it finishes this activity.
        mGlobalSettingAppBar.setRightIconClickable(false);
        mGlobalSettingAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    public final void initSoftwareUpgrade() {
        // 软件更新功能
        TextView appUpgradeText = mSoftwareUpgradeView.findViewById(R.id.title);
        appUpgradeText.setText(R.string.settings_Check_app_Update);
        mSoftwareUpgradeView.setOnClickListener(this);
        mAppCheckProgress = mSoftwareUpgradeView.findViewById(R.id.progress_bar);
        mAppCheckIcon = mSoftwareUpgradeView.findViewById(R.id.icon1);
        // Starts in the idle state, with the spinner hidden and the icon shown.
        setCheckStart(false);
    }

    public final void initAppUpgrade() {
        initMobileSwitchWifiAutoDownload();
        initMobileNetworkDownloadManager();
    }

    public final void initMobileNetworkDownloadManager() {
        View plugin = findViewById(R.id.mobile_data_download_plugin);
        TextView leftText = plugin.findViewById(R.id.left_text);
        mMobileDataDownloadPlugin = plugin.findViewById(R.id.right_text);
        leftText.setText(R.string.mobile_data_download_plugin);

        // The stored string picks the right-hand label through getMobileDataDownloadState.
        // onActivityResult repeats this read after the selection screen closes.
        String mobileNetworkDownloadType =
            DataBaseApi.getInternalStorage("mobile_download_plugin_type");
        mMobileDataDownloadPlugin.setText(getMobileDataDownloadState(mobileNetworkDownloadType));

        plugin.setOnClickListener(this);
    }

    public final int getMobileDataDownloadState(String state) {
        // Only "0" maps to the open label. "1", null and any other value map to the reminder
        // label.
        if ("0".equals(state)) {
            return R.string.mobile_data_download_plugin_open;
        } else if ("1".equals(state)) {
            return R.string.mobile_data_download_reminder;
        } else {
            return R.string.mobile_data_download_reminder;
        }
    }

    /**
     * Shows the red dot when DeviceUpgradeManager reports a newer app. Nothing here hides it, so
     * once shown it stays for the life of this screen.
     */
    private void updateAppUpgrade() {
        if (DeviceUpgradeManager.hasNewAppVersion(this)) {
            if (mMineRedPot != null && mMineRedPot.getVisibility() != View.VISIBLE) {
                mMineRedPot.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 设置app检测显示信息
     *
     * @param isStart 是否开始检测
     */
    public final void setCheckStart(boolean isStart) {
        // Does nothing until initSoftwareUpgrade has found both views, so calls made before then
        // have no effect.
        if (mAppCheckProgress != null && mAppCheckIcon != null) {
            if (isStart) {
                mAppCheckProgress.setVisibility(View.VISIBLE);
                mAppCheckIcon.setVisibility(View.GONE);
            } else {
                mAppCheckProgress.setVisibility(View.GONE);
                mAppCheckIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 跳转到GlobalAboutActivity页面
     */
    public final void startGlobalAboutActivity() {
        // Builds an explicit Intent inside this package, and the instrumentation call records the
        // start before startActivity.
        Intent intent = new Intent();

        // 配置显式Intent并进行跳转
        intent.setClassName(getPackageName(), GlobalAboutActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * 触发检查跟新动作ID
     */
    private static final int MSG_CHECK_UPDATE_TIMEOUT = 102;

    /**
     * 10000 ms, the lifetime of the in-flight marker message posted in checkAppNewVersion.
     */
    private static final int DELAY_TIME_FOR_MESSAGE_CHECK = 10000;

    // 调用mine模块设置界面国家选择
    public final void startCountrySelectActivity() {
        Intent intent = new Intent();
        // Started without a request code, so the choice made there does not reach
        // onActivityResult. The country label here is set only by updateCountrySwitchShow from
        // initView.
        intent.setClassName(AppGlobals.getAppContext(), "com.huawei.smarthome.mine.CountrySelectActivity");
        intent.putExtra("country_code", CustCommUtil.getCountryCode(mContext));
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Request codes for the upgrade screen started in checkAppNewVersion and for the download-type
     * selection screen started from onClick. onActivityResult dispatches on them.
     */
    private static final int REQUEST_UPDATE_APP_CODE = 10;
    private static final int REQUEST_MOBILE_NET_DOWNLOAD_CODE = 1111;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.infoWithFile(true, TAG, "onActivityResult() requestCode = ", requestCode,
            ", resultCode = ", resultCode);
        // Any return from the upgrade screen triggers a fresh manual check whose callback
        // refreshes the red dot, whatever resultCode was.
        if (requestCode == REQUEST_UPDATE_APP_CODE) {
            AppUpgradeChecker.checkAppUpgradeManually(mContext, (errorCode, message, reserved) -> {
                updateAppUpgrade();
            });
        } else if (requestCode == REQUEST_MOBILE_NET_DOWNLOAD_CODE && resultCode == 0) {
            // resultCode 0 equals Activity.RESULT_CANCELED. In that case the stored type is reread
            // and the label rebuilt, unless the label view was never found.
            if (mMobileDataDownloadPlugin == null) {
                return;
            }
            String mobileNetworkDownloadType =
                DataBaseApi.getInternalStorage("mobile_download_plugin_type");
            mMobileDataDownloadPlugin.setText(getMobileDataDownloadState(mobileNetworkDownloadType));
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        if (v == null) {
            ViewClickInstrumentation.clickOnView(v);return;
        }
        // A click that Throttle.checkInterval judges to fall within one second of the previous one
        // is dropped after being reported to instrumentation.
        if (Throttle.checkInterval(1000L)) {
            LogUtil.warnWithFile(true, TAG, "onClick is double");
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.setting_software_upgrade) {
            // Any pending marker is cleared first, so the hasMessages check in checkAppNewVersion
            // does not block this click. mIsAppCheckVersion alone then decides whether a check is
            // already running.
            mHandler.removeMessages(MSG_CHECK_UPDATE_TIMEOUT);
            if (mIsAppCheckVersion) {
                ViewClickInstrumentation.clickOnView(v);
                return;
            }

            // Set before the check starts. checkAppNewVersion clears it when there is no network
            // or when the check callback returns.
            mIsAppCheckVersion = true;
            checkAppNewVersion();
        } else if (viewId == R.id.setting_about) {
            startGlobalAboutActivity();
        } else if (viewId == R.id.country_switch) {
            startCountrySelectActivity();
        } else if (viewId == R.id.rl_setting_scan_code) {
            startScanCodeActivity();
        } else if (viewId == R.id.mobile_data_download_plugin) {
            Intent intent = new Intent();
            intent.setClassName(
                mContext.getPackageName(), "com.huawei.smarthome.mine.plugin.activity.MobileDataDownloadSelectActivity");
            // Started for result, so closing the selection screen reaches onActivityResult with
            // REQUEST_MOBILE_NET_DOWNLOAD_CODE.
            NormalStartActivityUtil.startActivityForResult(this, intent,
                REQUEST_MOBILE_NET_DOWNLOAD_CODE, null);
        } else {
            // Any clicked view not matched above closes the screen.
            finish();
        }

        // Every path that does not return early reports the click once here.
        ViewClickInstrumentation.clickOnView(v);
    }

    @Override
    public String getSupportRegion() {
        // Passed to BaseActivity as the supported-region string, two names joined by "|".
        return "OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Dialogs held by LoginFlowManager are refreshed, then margins are recomputed for the new
        // configuration.
        LoginFlowManager.getInstance().updateDialogs();
        updateRootViewMargin();
    }

    /**
     * 检测apk是否有新版本 没有联网时，直接提示联网
     */
    public final void checkAppNewVersion() {
        LogUtil.infoWithFile(true, TAG, "start check App New Version");
        // Without a network, a toast is shown and the flag is reset so the next click can retry.
        // No spinner or marker is set.
        if (!WifiUtils.isNetworkAvailable(mContext)) {
            ToastUtil.showShortToast(mContext, getString(R.string.feedback_no_network_connection_prompt));
            mIsAppCheckVersion = false;
            return;
        }

        // Returns while a marker is still pending, which leaves mIsAppCheckVersion true. From
        // onClick the marker has already been removed, so this only applies to other callers.
        if (mHandler.hasMessages(MSG_CHECK_UPDATE_TIMEOUT)) {
            return;
        }
        setCheckStart(true);
        // The marker expires after DELAY_TIME_FOR_MESSAGE_CHECK, unless the callback below removes
        // it first.
        mHandler.sendEmptyMessageDelayed(MSG_CHECK_UPDATE_TIMEOUT, DELAY_TIME_FOR_MESSAGE_CHECK);

        AppUpgradeChecker.checkAppUpgradeManually(mContext, (errorCode, message, appUpdateInfo) -> {
            // Only a success code with update info opens SoftwareUpgradeActivity, carrying the
            // info under update_app_info_key. CLEAR_TOP plus SINGLE_TOP reuse an existing instance
            // in the task instead of stacking a new one.
            if (errorCode == 0 && appUpdateInfo != null) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setClassName(getPackageName(), SoftwareUpgradeActivity.class.getName());
                intent.putExtra("update_app_info_key", appUpdateInfo);
                // Started for result with REQUEST_UPDATE_APP_CODE, so returning triggers the
                // recheck in onActivityResult.
                NormalStartActivityUtil.startActivityForResult(
                    GlobalSettingActivity.this, intent, REQUEST_UPDATE_APP_CODE, null);
            }
            // On success or failure alike, the spinner is hidden, the marker removed and the flag
            // cleared, so the row accepts the next click.
            LogUtil.infoWithFile(true, TAG, "action check is finished");
            setCheckStart(false);
            mHandler.removeMessages(MSG_CHECK_UPDATE_TIMEOUT);
            mIsAppCheckVersion = false;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queries the sign-in result, then refreshes the red dot so a newer version reported while
        // this screen was in the background shows on return.
        HmsAccountManager.getSignInResult();
        updateAppUpgrade();
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy, so no later event reaches onHomeEvent.
        EventBus3.unregister(mEventListener);
        super.onDestroy();
    }

    /**
     * 跳转到scanCode 界面
     */
    private void startScanCodeActivity() {
        // Builds the Intent from the qrcode key through IntentFactory and starts it through
        // ActivityStarter rather than startActivity directly.
        Intent intent = IntentFactory.createIntent(this, "qrcode");
        ActivityStarter.getInstance().startActivitySafe(this, intent);
    }

    public final void updateCountrySwitchShow() {
        // Null when the country row was hidden or not found, and then nothing is shown.
        if (mCountrySwitchCountryName == null || mContext.getResources() == null) {
            return;
        }
        mCountrySwitchCountryName.setVisibility(View.VISIBLE);
        List<String> countryList = CustCommUtil.getCountryList(mContext);
        // An empty country list leaves the label visible with no text set here.
        if (countryList.isEmpty()) {
            return;
        }
        String countryCode = CustCommUtil.getCountryCode(mContext);
        // Say the stored code maps to a name that is also in countryList: that name is shown. If
        // the name is not in the list, the text is left unchanged. A code with no map entry falls
        // back to I_OVER_SEA_COUNTRY_CODE, whose name is shown and saved as the new country code.
        String showName = CustCommUtil.getCountryMap().get(countryCode);
        if (!TextUtils.isEmpty(showName)) {
            updateShowTextByCountryCode(countryList, showName);
        } else {
            mCountrySwitchCountryName.setText(CustCommUtil.getCountryMap().get(I_OVER_SEA_COUNTRY_CODE));
            CustCommUtil.saveCountryCode(mContext, I_OVER_SEA_COUNTRY_CODE);
        }
    }

    /**
     * Sets the label only when showName equals a non-empty entry of countryList. Repeated equal
     * entries set the same text again, and no match leaves the label as it was.
     */
    public final void updateShowTextByCountryCode(List<String> countryList, String showName) {
        if (TextUtils.isEmpty(showName)) {
            return;
        }
        for (String item : countryList) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            if (TextUtils.equals(item, showName)) {
                mCountrySwitchCountryName.setText(showName);
            }
        }
    }

    /**
     * The WLAN auto-download switch mirrors the stored string. Only "true" checks it, and anything
     * else, including null, leaves it off.
     */
    public final void initMobileSwitchWifiAutoDownload() {
        View wlanAutoDownload = findViewById(R.id.wlan_auto_download_plugin);

        TextView leftText = wlanAutoDownload.findViewById(R.id.text);
        leftText.setText(R.string.wifi_auto_download_plugin);
        HwSwitch switchWidget = wlanAutoDownload.findViewById(R.id.switch_widget);
        String wifiAutoDownload = DataBaseApi.getInternalStorage(
            "wifi_auto_download_plugin");
        LogUtil.infoWithFile(true, TAG, "wifiAutoDownload=", wifiAutoDownload);
        switchWidget.setChecked("true".equals(wifiAutoDownload));
        switchWidget.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton cb, boolean isChecked) {
                // Each toggle writes "true" or "false" at once, so after any user change the
                // stored value matches the switch.
                if (isChecked) {
                    DataBaseApi.setInternalStorage("wifi_auto_download_plugin", "true");
                } else {
                    DataBaseApi.setInternalStorage("wifi_auto_download_plugin", "false");
                }
                ViewClickInstrumentation.clickOnView(cb);
            }
        });
    }
}
