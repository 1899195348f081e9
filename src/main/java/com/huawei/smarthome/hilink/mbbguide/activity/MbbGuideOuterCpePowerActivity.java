/*
 * Runs a three-page swipeable guide for setting up an outdoor CPE and, when the start button on
 * the last page is tapped, gets the phone onto the CPE's Wi-Fi and hands control to
 * MbbGuideManager. The Wi-Fi and login details come from the launching Intent, and most of them
 * are decrypted in parseIntentExtras at the end of initView. If the phone is not already on the
 * saved network, disableAndReconnectWifi drops the current network, arms a 30 s timeout and a
 * manual Wi-Fi detector, and a runnable on TaskExecutor2 updates or creates the network
 * configuration. Domain-check results arrive as EventBus events subscribed in initComplete. Once
 * three events have been counted, onDomainCheckResult either points ExHttpClient at the outdoor
 * domain and logs in, jumps to the add-router login, or reconnects again. The fields
 * isWifiCheckStarted, isGetDeviceInfo and messageCount, together with timeoutHandler, are shared
 * by the click handler, the executor runnable, the handlers and the EventBus callback.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.MbbGuideManager;
import cafebabe.TaskExecutor2;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.httpclient.ExHttpClient;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceParameterProvider;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonWifiInfoUtil;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 外置基站连接引导界面
 */
public class MbbGuideOuterCpePowerActivity extends HiLinkBaseActivity {
    public static final String TAG = "MbbGuideOuterCpePowerActivity";
    /**
     * Stays null until initComplete, and disableAndReconnectWifi and waitWifiRunnable return early
     * while it is null.
     */
    public WifiAdmin wifiAdmin = null;

    public ViewPager viewPager;

    // 设备基础信息
    public String deviceInfoJson = "";

    /**
     * Holds the token event's payload and is cleared by resetConnectState. This value,
     * outdoorSession and deviceInfoJson must all be non-empty for onDomainCheckResult to take the
     * login path.
     */
    public String outdoorToken = "";

    public String outdoorSession = "";

    /**
     * Counts every accepted EventBus event since the last reset, including repeated and unknown
     * actions. It is reset to 0 once it reaches 3.
     */
    public int messageCount = 0;

    // 是否获取设备的基础信息
    public boolean isGetDeviceInfo = false;

    // wifi信息（名称、密码、加密方式）
    public String wifiSsid;
    public String wifiPassword;
    public String wifiMode;

    public boolean isWifiCheckStarted = false;

    /**
     * Pages are stored in left-to-right order, and mapGuidePosition converts pager positions into
     * indexes of this list.
     */
    public List<View> guideViews = new ArrayList<>(3);

    /**
     * The dot highlighted most recently; onPageSelected resets its image before it highlights the
     * dot for the new page.
     */
    public ImageView currentDotView;

    public LinearLayout dotContainer;

    // 自定义域名的wifi产品ID
    public String customDomainProductId;

    @Override
    public void initView() {
        setContentView(R.layout.mbb_guide_outer_cpe_layout);
        DeviceParameterProvider.getInstance().setDeviceTypeBaseOnPage(Entity.EquipmentType.MBB);
        viewPager = findViewById(R.id.outer_cpe_view_pager);
        // Both branches add three pages and put the start button only on the last one. This branch
        // swaps which layout supplies the first two pages and replaces their images and some step
        // texts.
        if (CommonUtil.isTargetDevice("K1DM")) {
            // H352的添加外置基站的引导页面
            initGuidePages();
        } else {
            LayoutInflater inflater = LayoutInflater.from(this);
            // Step numbers 1, 2 and 3 are passed as format arguments to the string resources
            // instead of being written into the text.
            View oneView = inflater.inflate(R.layout.mbb_out_cpe_first_view, null);
            ((TextView) oneView.findViewById(R.id.outdoor_cpe_install_guide_step_one))
                .setText(getString(R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_one, 1));
            ((TextView) oneView.findViewById(R.id.outdoor_cpe_install_guide_step_two))
                .setText(getString(R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_two, 2));
            guideViews.add(oneView);
            View twoView = inflater.inflate(R.layout.mbb_out_cpe_second_view, null);
            guideViews.add(twoView);
            View threeView = inflater.inflate(R.layout.mbb_out_cpe_third_view, null);
            ((TextView) threeView.findViewById(R.id.id_plugin_guide_outer_cpe_power_tip_one))
                .setText(getString(R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_one, 1));
            ((TextView) threeView.findViewById(R.id.id_plugin_guide_outer_cpe_power_tip_two))
                .setText(getString(R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_two, 2));
            ((TextView) threeView.findViewById(R.id.id_plugin_guide_outer_cpe_power_tip_three))
                .setText(getString(R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_three, 3));
            guideViews.add(threeView);
            // Only the third layout contains id_guide_start_connect_button, so the listener is
            // attached to that page alone.
            setStartConnectListener(threeView);
        }
        // Must run after guideViews is filled, because it creates one dot per page. The adapter
        // set below also reads the same list.
        initDotIndicator();
        viewPager.setAdapter(new GuidePagerAdapter());
        viewPager.addOnPageChangeListener(new PageChangeListener());
        // In a right-to-left locale, the pager's last index maps back to logical page 0. For
        // example, with 3 pages, item 2 becomes mapGuidePosition(2) = 0, so the guide still opens
        // on its first page.
        if (CommonLibUtils.isRtlLanguage()) {
            viewPager.setCurrentItem(guideViews.size() - 1);
        } else {
            viewPager.setCurrentItem(0);
        }
        // Runs last, so wifiSsid stays null until here; the click handler below tolerates a null
        // SSID.
        parseIntentExtras();
    }

    /**
     * 初始化基站引导页面
     */
    public final void initGuidePages() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View firstGuideView = layoutInflater.inflate(R.layout.mbb_out_cpe_second_view, null);
        ImageView guideOneImage = firstGuideView.findViewById(R.id.id_plugin_guide_outer_cpe_guide_two);
        guideOneImage.setImageResource(R.drawable.ic_mbb_out_cpe_h352_guide_one);
        guideViews.add(firstGuideView);
        View secondGuideView = layoutInflater.inflate(R.layout.mbb_out_cpe_first_view, null);
        ImageView guideTwoImage = secondGuideView.findViewById(R.id.id_plugin_guide_outer_cpe_guide_one);
        guideTwoImage.setImageResource(R.drawable.ic_mbb_out_cpe_h352_guide_two);
        TextView stepOneTextView = secondGuideView.findViewById(R.id.outdoor_cpe_install_guide_step_one);
        stepOneTextView.setText(getString(R.string.IDS_mbb_plugin_guide_h352_outer_cpe_install_step_one, 1));
        TextView stepTwoTextView = secondGuideView.findViewById(R.id.outdoor_cpe_install_guide_step_two);
        stepTwoTextView.setText(getString(R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_two, 2));
        guideViews.add(secondGuideView);
        View thirdGuideView = layoutInflater.inflate(R.layout.mbb_out_cpe_third_view, null);
        ImageView guideThreeImage = thirdGuideView.findViewById(R.id.id_plugin_guide_outer_cpe_guide_three);
        guideThreeImage.setImageResource(R.drawable.ic_mbb_out_cpe_h352_guide_three);
        TextView thirdGuideTipOne = thirdGuideView.findViewById(R.id.id_plugin_guide_outer_cpe_power_tip_one);
        thirdGuideTipOne.setText(getString(R.string.IDS_mbb_plugin_guide_h352_base_station_cpe_tip_one, 1));
        TextView thirdGuideTipTwo = thirdGuideView.findViewById(R.id.id_plugin_guide_outer_cpe_power_tip_two);
        thirdGuideTipTwo.setText(getString(R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_two, 2));
        TextView thirdGuideTipThree = thirdGuideView.findViewById(R.id.id_plugin_guide_outer_cpe_power_tip_three);
        thirdGuideTipThree.setText(getString(R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_three, 3));
        guideViews.add(thirdGuideView);
        setStartConnectListener(thirdGuideView);
    }

    /**
     * Wires the start button. With Wi-Fi off, it shows a dialog that can open the system settings.
     * When the phone is already connected to the saved SSID, or no SSID was supplied but some
     * network is connected, it starts MbbGuideManager directly. Otherwise it shows a waiting
     * dialog and either runs a network check on the current connection or forces a reconnect to
     * the saved network.
     */
    private void setStartConnectListener(View thirdView) {
        if (thirdView == null) {
            LogUtil.e(TAG, "view is null");
            return;
        }
        final TextView button = thirdView.findViewById(R.id.id_guide_start_connect_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (!checkWifiEnabled()) {
                    showWifiNotOpenDialog();
                } else {
                    // The first branch needs a non-null SSID that matches the current one. A null
                    // or empty SSID falls through to the second branch, which resets earlier event
                    // results before starting.
                    if (wifiSsid != null && wifiSsid.equals(CommonLibUtils.getCurrentSsid(MbbGuideOuterCpePowerActivity.this))
                        && CommonWifiInfoUtil.isWifiConnected(MbbGuideOuterCpePowerActivity.this)) {
                        MbbGuideManager.getInstance().start(MbbGuideOuterCpePowerActivity.this, true,
                            true, customDomainProductId);
                    } else if (TextUtils.isEmpty(wifiSsid)
                        && CommonWifiInfoUtil.isWifiConnected(MbbGuideOuterCpePowerActivity.this)) {
                        resetConnectState();
                        LogUtil.i(TAG, "start get dev device basic info true");
                        MbbGuideManager.getInstance().start(MbbGuideOuterCpePowerActivity.this, true,
                            true, customDomainProductId);
                    } else {
                        MbbGuideManager.getInstance().showWaitingDialog(MbbGuideOuterCpePowerActivity.this,
                            getResources().getString(R.string.IDS_common_connecting));
                        // Connected, but to a network other than the saved SSID: the network check
                        // runs on that connection without switching networks.
                        if (CommonWifiInfoUtil.isWifiConnected(getCurrentContext())) {
                            resetConnectState();
                            LogUtil.i(TAG, "MbbGuideAutoLoginUtil.getInstance().startCheckDomain");
                            MbbGuideManager.getInstance().startNetworkCheck();
                        } else {
                            disableAndReconnectWifi();
                        }
                    }
                }
                // Cleared after a tap only when no 30 s timeout is pending, so a later tap cannot
                // arm a second detector and timeout while one attempt is still running.
                if (!timeoutHandler.hasMessages(100001)) {
                    isWifiCheckStarted = false;
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * "wifi" is the value of Context.WIFI_SERVICE. The application context is used to look up the
     * WifiManager.
     */
    private boolean checkWifiEnabled() {
        return ((WifiManager) getApplicationContext().getSystemService("wifi")).isWifiEnabled();
    }

    /**
     * The dialog carries the WLAN-off message and is given two listeners: one only dismisses it,
     * the other opens the system Wi-Fi settings.
     */
    private void showWifiNotOpenDialog() {
        createOnlyContentDialog(getString(R.string.IDS_mbb_plugin_guide_wlan_not_open), dismissDialogListener,
            wifiSettingsClickListener);
        showConfirmDialogBase();
    }

    /**
     * A null activity makes this a no-op; otherwise the analytics hook is told about the intent
     * before the settings screen is started.
     */
    private void openWifiSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent configIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        ActivityInstrumentation.instrumentStartActivity(configIntent);
        activity.startActivity(configIntent);
    }

    @Override
    public void initComplete() {
        // Until this runs, wifiAdmin is null, so a forced reconnect does nothing.
        wifiAdmin = WifiAdmin.getInstance(this);
        // The callback receives all three domain-check actions; onDestroy unsubscribes it.
        EventBus.subscribe(domainCheckCallback, 1, "outdoor_cpe_check_success_has_config",
            "outdoor_cpe_check_success_token", "outdoor_cpe_check_success_session");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending timeout stops showConnectFailed from firing after the page is gone.
        // Unsubscribing stops events from touching this activity's fields.
        cancelWifiTimeout();
        EventBus.unsubscribe(domainCheckCallback);
    }

    /**
     * Left empty, so this base-class Wi-Fi event triggers nothing on this page.
     */
    @Override
    public void wifiConnected() {
    }

    /**
     * Left empty, so disconnects reported by the base class trigger nothing on this page.
     */
    @Override
    public void handleWifiDisConnected() {
    }

    /**
     * After the base-class handling, shows a connect-failed dialog whose only labelled button is
     * the positive one, and that button just dismisses the dialog.
     */
    @Override
    public void handleWifiReconnectFail() {
        super.handleWifiReconnectFail();
        ConfirmDialogInfo confirmDialogInfo = new ConfirmDialogInfo();
        confirmDialogInfo.setTitle(getString(R.string.IDS_plugin_settings_wifi_connect_failed));
        confirmDialogInfo.setContent(getString(R.string.IDS_mbb_plugin_guide_base_station_connect_error_tip));
        confirmDialogInfo.setNegativeButtonMsg("");
        confirmDialogInfo.setPositiveButtonMsg(getString(R.string.IDS_plugin_green_chanel_add_no));
        confirmDialogInfo.setNegativeClick(null);
        confirmDialogInfo.setPositiveClick(reconnectFailClickListener);
        createConfirmDialogBase(confirmDialogInfo);
        showConfirmDialogBase();
    }

    /* 点击“设置”按钮，跳转到Wi-Fi设置界面 */
    public DialogInterface.OnClickListener wifiSettingsClickListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            openWifiSettings(MbbGuideOuterCpePowerActivity.this);
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /* 关闭对话框 */
    public DialogInterface.OnClickListener dismissDialogListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /* 点击“否”按钮，隐藏确定对话框 */
    public DialogInterface.OnClickListener reconnectFailClickListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /**
     * The order matters. It drops the current network, sets isGetDeviceInfo so the callbacks
     * accept results even when MbbGuideManager has not flagged a domain check, marks the
     * reconnect, arms the timeout, and only then waits on a background thread for Wi-Fi to become
     * usable.
     */
    private void disableAndReconnectWifi() {
        if (wifiAdmin == null) {
            return;
        }
        wifiAdmin.disableCurrentNetwork();
        isGetDeviceInfo = true;
        BaseActivity.setReconnecting(true);
        startWifiTimeout();
        TaskExecutor2.getInstance().execute(waitWifiRunnable);
    }

    /**
     * Runs on a TaskExecutor2 thread, so updateWifiNetwork below also runs off the UI thread.
     */
    public Runnable waitWifiRunnable = new Runnable() {
        @Override
        public void run() {
            if (wifiAdmin == null) {
                return;
            }
            // Busy-waits on the executor thread in 100 ms steps until Wi-Fi leaves the enabling or
            // disabled state. The wait is bounded by the 30 s timeout; after it, the runnable
            // returns without connecting.
            long waitDeadline = System.currentTimeMillis() + 30000;
            while (wifiAdmin.getWifiState() == WifiManager.WIFI_STATE_ENABLING
                || wifiAdmin.getWifiState() == WifiManager.WIFI_STATE_DISABLED) {
                if (System.currentTimeMillis() > waitDeadline) {
                    return;
                }
                CommonLibUtils.threadSleep(100L);
            }
            updateWifiNetwork();
        }
    };

    /**
     * Arms both the manual Wi-Fi detector on mHandler and the 30 s failure message.
     */
    private void startWifiTimeout() {
        LogUtil.i(TAG, "checkWifiConnTimerOutBase Enter");
        // Guards against arming the detector and timeout twice while one attempt is pending. The
        // flag is cleared by the timeout handler, by cancelWifiTimeout or by a tap with no timeout
        // pending.
        if (isWifiCheckStarted) {
            return;
        }
        isWifiCheckStarted = true;
        addManualWifiDetect(mHandler, MbbGuideOuterCpePowerActivity.this);
        // If cancelWifiTimeout has not removed message 100001 within 30000 ms, timeoutHandler
        // clears the flag and shows the connect-failed dialog.
        timeoutHandler.sendEmptyMessageDelayed(100001, 30000);
    }

    /**
     * Called by retryConnect when a device check succeeds, and by onDestroy, so that the failure
     * dialog is not shown afterwards.
     */
    private void cancelWifiTimeout() {
        timeoutHandler.removeMessages(100001);
        isWifiCheckStarted = false;
    }

    /* 更新Wi-Fi */
    private void updateWifiNetwork() {
        // The security type is used only to find an existing configuration for the same SSID.
        int securityType = getSecurityType(wifiMode);
        WifiConfiguration wifiConfig = wifiAdmin.isExistConfiguration(wifiSsid, securityType);
        WifiManager wifiManager = wifiAdmin.getWifiManager();
        // 若已经配置过该wifi，更新该wifi连接
        if (wifiConfig != null && !TextUtils.isEmpty(wifiPassword) && wifiManager != null) {
            LogUtil.i(TAG, "updateNetwork");
            wifiAdmin.getWifiConfiguration(wifiConfig, wifiSsid, wifiPassword, wifiMode);
            int resId = wifiConfig.networkId;
            int result = wifiManager.updateNetwork(wifiConfig);
            LogUtil.i(TAG, "resId:", resId, "result:", result);
            // Passing true as the second argument of enableNetwork also disables the other
            // configured networks, which makes the phone try this one.
            boolean isFlagResult = wifiManager.enableNetwork(resId, true);
            LogUtil.i(TAG, "isFlagResult:", isFlagResult);
            wifiManager.reconnect();
        } else {
            LogUtil.i(TAG, "createNetwork");
            WifiConfiguration wifiConfiguration = wifiAdmin.createWifiInfo(wifiSsid, wifiPassword, wifiMode);
            wifiAdmin.applyNewConfiguration(wifiConfiguration);
        }
    }

    /**
     * Reverses indexes in right-to-left locales. For example, with 3 pages, position 0 maps to 2
     * and position 2 maps to 0; in left-to-right locales the position is returned unchanged.
     */
    private int mapGuidePosition(int position) {
        if (CommonLibUtils.isRtlLanguage()) {
            return (guideViews.size() - 1) - position;
        } else {
            return position;
        }
    }

    /**
     * Maps "NONE" to 0 and "SHARE" or "OPEN" to 1. Every other value, including null, gives 2.
     */
    private int getSecurityType(String wifiMode) {
        int security;
        if ("NONE".equals(wifiMode)) {
            security = 0;
        } else if ("SHARE".equals(wifiMode)
            || "OPEN".equals(wifiMode)) {
            security = 1;
        } else {
            security = 2;
        }
        return security;
    }

    /**
     * Keeps the dot indicator in step with the logical page, using the same position mapping as
     * the adapter.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // 不处理
        }

        @Override
        public void onPageSelected(int position) {
            final int newPos = mapGuidePosition(position);
            LogUtil.i(TAG, "on page selected position:", position);
            // 从第三页起隐藏底部圆点
            if (newPos >= 2) {
                dotContainer.setVisibility(View.GONE);
            } else {
                dotContainer.setVisibility(View.VISIBLE);
            }
            if (currentDotView != null) {
                currentDotView.setImageResource(R.drawable.ic_mbb_dote_normal);
            }
            // getChildAt returns null for an index past the last dot, and the type check then
            // skips highlighting. This happens, for example, when initDotIndicator added no dots
            // because the bitmap failed to decode.
            View imageView = dotContainer.getChildAt(newPos);
            if (imageView instanceof ImageView) {
                ImageView dotView = (ImageView) imageView;
                dotView.setImageResource(R.drawable.ic_mbb_dote_choose);
                currentDotView = dotView;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // 不处理
        }
    }

    /**
     * Serves the prebuilt views from guideViews; no view is inflated or recreated when the pager
     * pages.
     */
    public class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            if (guideViews == null) {
                return 0;
            }
            return guideViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the page view itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            LogUtil.i(TAG, "destroy item: ", position);
            int newPos = mapGuidePosition(position);
            // Positions are mapped the same way as in instantiateItem, so the removed view is the
            // one that was added for that position.
            if (newPos >= 0 && newPos < guideViews.size() && container instanceof ViewPager) {
                ((ViewPager) container).removeView(guideViews.get(newPos));
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LogUtil.i(TAG, "instantiate item: ", position);
            if (container == null) {
                return container;
            }
            int newPos = mapGuidePosition(position);
            if (newPos >= 0 && newPos < guideViews.size() && container instanceof ViewPager) {
                ((ViewPager) container).addView(guideViews.get(newPos), 0);
                return guideViews.get(newPos);
            }
            return null;
        }
    }

    // 获取wifi信息
    private void parseIntentExtras() {
        // With no Intent, wifiSsid and the other fields stay null, and the click handler then
        // treats the SSID as absent.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // The SSID, password, user name and cipher are passed through decryptCbcMode. The Wi-Fi
        // mode and product ID are read as they are.
        wifiSsid = CommonLibUtils.decryptCbcMode(safeIntent.getStringExtra("wifi_ssid"));
        wifiPassword = CommonLibUtils.decryptCbcMode(safeIntent.getStringExtra("wifi_pwd"));
        wifiMode = safeIntent.getStringExtra("wifi_mode");
        String userName = CommonLibUtils.decryptCbcMode(safeIntent.getStringExtra("user_name"));
        // The user name and cipher are stored on the MbbGuideManager singleton rather than on this
        // activity.
        MbbGuideManager.getInstance().setUserName(userName);
        String userCipher = CommonLibUtils.decryptCbcMode(safeIntent.getStringExtra("user_cipher"));
        customDomainProductId = safeIntent.getStringExtra("custom_domain_wifi_product_id");
        // The product ID is logged only through fuzzyData.
        LogUtil.i(TAG, "mProdId:", CommonLibUtil.fuzzyData(customDomainProductId));
        MbbGuideManager.getInstance().setUserCipher(userCipher);
    }

    /**
     * Creates one dot per page, each sized to the chosen-dot bitmap with 3 dp margins on both
     * sides. If the bitmap fails to decode, the container shows no dots and page selection
     * highlights nothing.
     */
    public final void initDotIndicator() {
        dotContainer = findViewById(R.id.round_dot_container);
        dotContainer.setVisibility(View.VISIBLE);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_mbb_dote_choose);
        if (bitmap == null) {
            LogUtil.e(TAG, "bitmap is null!");
            return;
        }
        for (int i = 0; i < guideViews.size(); i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(bitmap.getWidth(),
                bitmap.getHeight());
            layoutParams.setMarginStart(CommonLibUtils.dip2px(this, 3));
            layoutParams.setMarginEnd(CommonLibUtils.dip2px(this, 3));
            ImageView dotView = new ImageView(this);
            dotView.setLayoutParams(layoutParams);
            dotView.setScaleType(ImageView.ScaleType.CENTER);
            // The first dot starts highlighted and becomes currentDotView, which matches the page
            // that opens first.
            if (i <= 0) {
                dotView.setImageResource(R.drawable.ic_mbb_point_blue);
                currentDotView = dotView;
            } else {
                dotView.setImageResource(R.drawable.ic_mbb_point_gray);
            }
            dotContainer.addView(dotView);
        }
    }

    @Override
    public void checkDeviceComplete() {
        LogUtil.i(TAG, "getIsStartCheckDomain:", MbbGuideManager.getInstance().isStartCheckDomain(),
            "mIsGetDeviceInfo:", isGetDeviceInfo);
        boolean isGetBasicInfo = TextUtils.equals(CommonLibUtils.getCurrentSsid(getCurrentContext()), wifiSsid);
        LogUtil.i(TAG, "mWifiName:", CommonLibUtil.fuzzyData(wifiSsid), " ,isGetBasicInfo:", isGetBasicInfo);

        // 当前wifi名称和保存的wifi名称一致时，延时获取设备信息
        if (isGetBasicInfo && (!MbbGuideManager.getInstance().isStartCheckDomain() || isGetDeviceInfo)) {
            isGetDeviceInfo = false;
            mHandler.removeCallbacks(checkDeviceRunnable);
            mHandler.postDelayed(checkDeviceRunnable, 5000);
        }
    }

    @Override
    public void deviceAvailable() {
        // 不处理
    }

    /**
     * Created during construction with no explicit Looper, so it delivers messages on the thread
     * that built the activity. Its only message is the Wi-Fi timeout.
     */
    public Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 100001:
                    isWifiCheckStarted = false;
                    // Clears the guard first, so that a later tap can arm a new attempt.
                    showConnectFailed();
                    break;
                default:
                    break;
            }
        }
    };

    public Runnable checkDeviceRunnable = new Runnable() {
        @Override
        public void run() {
            retryConnect();
        }
    };

    /**
     * Cancels the 30 s timeout before restarting the guide, so the failure dialog cannot appear
     * after a device check has succeeded.
     */
    private void retryConnect() {
        cancelWifiTimeout();
        MbbGuideManager.getInstance().start(MbbGuideOuterCpePowerActivity.this, false,
            false, customDomainProductId);
    }

    /**
     * Posts to the UI thread, dismisses the waiting dialog, and shows the failure dialog only
     * while the activity is not finishing.
     */
    private void showConnectFailed() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MbbGuideManager.getInstance().dismissWaitingDialog();
                LogUtil.i(TAG, "connect failed");
                // 创建Wi-Fi设置失败弹出框
                if (!isFinishing()) {
                    createConnectFailDialog(getString(R.string.IDS_plugin_settings_wifi_manual_connect));
                }
            }
        });
    }

    /**
     * Clears the results of earlier events, so that stale values are not counted toward the next
     * set of three.
     */
    private void resetConnectState() {
        outdoorToken = "";
        outdoorSession = "";
        deviceInfoJson = "";
        messageCount = 0;
    }

    /**
     * Collects the three domain-check results into fields and acts once three events have arrived,
     * or at once when the check reports failure.
     */
    public EventBus.EventBusCallback domainCheckCallback = new EventBus.EventBusCallback() {
        @Override
        public void onEvent(EventBus.Event event) {
            if (event == null || event.getAction() == null) {
                return;
            }
            LogUtil.i(TAG, "isStartCheckDomain:", MbbGuideManager.getInstance().isStartCheckDomain(),
                "mIsGetDeviceInfo:", isGetDeviceInfo);
            // Ignores events unless MbbGuideManager has a domain check running or a forced
            // reconnect set isGetDeviceInfo.
            if (!MbbGuideManager.getInstance().isStartCheckDomain() && !isGetDeviceInfo) {
                LogUtil.i(TAG, "current is not check domain");
                return;
            }
            final String action = event.getAction();
            LogUtil.i(TAG, "callback.action", action);
            Object object = event.getObject();
            // A payload that is not a String is stored as an empty string, and an empty value
            // later sends onDomainCheckResult to its incomplete-result branch.
            final String value = object instanceof String ? (String) object : "";
            // The count increases before the action is checked, so unknown or repeated actions
            // also count toward 3.
            messageCount += 1;
            // Clears MbbGuideManager's timer on every accepted event, not only on the third.
            MbbGuideManager.getInstance().clearTimer();
            if (TextUtils.equals(action, "outdoor_cpe_check_success_has_config")) {
                deviceInfoJson = value;
            } else if (TextUtils.equals(action, "outdoor_cpe_check_success_token")) {
                outdoorToken = value;
            } else if (TextUtils.equals(action, "outdoor_cpe_check_success_session")) {
                outdoorSession = value;
            } else {
                LogUtil.i(TAG, "do other nothing");
            }
            // Failure is signalled by the has_config payload being the literal
            // "outdoor_cpe_check_fail". State is reset, the check flag is cleared and a forced
            // reconnect starts.
            if (TextUtils.equals("outdoor_cpe_check_fail", deviceInfoJson)) {
                LogUtil.i(TAG, "check domain fail");
                resetConnectState();
                MbbGuideManager.getInstance().setIsStartCheckDomain(false);
                disableAndReconnectWifi();
            } else {
                LogUtil.i(TAG, "mGetMessageCount:", messageCount);
                onDomainCheckResult();
            }
        }
    };

    /**
     * Acts only on the third counted event. For example, after has_config, token and session
     * events, all three fields are set and the login path runs. If the token event arrives twice
     * instead of the session event, outdoorSession stays empty and the incomplete branch runs.
     */
    private void onDomainCheckResult() {
        if (messageCount != 3) {
            return;
        }
        // Resets the counters and flags before branching, so that events arriving later start a
        // fresh round.
        messageCount = 0;
        isGetDeviceInfo = false;
        MbbGuideManager.getInstance().setIsStartCheckDomain(false);
        // 将设备基础信息存储在内存缓存中
        if (!TextUtils.isEmpty(deviceInfoJson) && !TextUtils.isEmpty(outdoorToken)
            && !TextUtils.isEmpty(outdoorSession)) {
            MbbGuideManager.getInstance().dismissWaitingDialog();
            LogUtil.i(TAG, "start check is restore");
            HilinkDeviceEntity hilinkDeviceEntity = FastJsonUtils.parseObject(deviceInfoJson,
                HilinkDeviceEntity.class);
            LogUtil.i(TAG, "entity.getStatus():",
                hilinkDeviceEntity == null ? "entity is null" : hilinkDeviceEntity.getStatus());
            String domain = ProxyCommonUtil.getOutDoorCpeDomain();
            // A device reporting "un_configured" is logged into locally through the outdoor
            // domain. Any other status, including a failed parse, goes to the add-router login
            // with the raw JSON.
            if (hilinkDeviceEntity != null
                && TextUtils.equals(hilinkDeviceEntity.getStatus(), "un_configured")) {
                ExHttpClient.setCustomDomainValue(domain);
                // The stored token and session are cleared before the new ones are set, and the
                // outdoor domain flag is turned on last.
                ExHttpClient.clearOutdoorToken();
                ExHttpClient.setOutdoorSession("");
                ExHttpClient.setOutdoorToken(outdoorToken);
                ExHttpClient.setOutdoorSession(outdoorSession);
                ExHttpClient.setOutdoorDomain(true);
                MCCache.setStringData("is_device_available",
                    "TRUE");
                HomeDeviceManager.switchToLocal();
                cacheDeviceBasicInfo(hilinkDeviceEntity);
                MbbGuideManager.getInstance().loginWithStoredCredentials(this);
            } else {
                LogUtil.i(TAG, "start jump to main Activity");
                MbbGuideManager.getInstance().jumpToAddRouterLogin(this, deviceInfoJson, domain, outdoorToken,
                    outdoorSession);
            }
        } else {
            // With incomplete results while already on the saved SSID, the user sees a failure
            // toast; on any other network, another forced reconnect is tried.
            if (!TextUtils.isEmpty(wifiSsid)
                && TextUtils.equals(wifiSsid, CommonLibUtils.getCurrentSsid(MbbGuideOuterCpePowerActivity.this))) {
                MbbGuideManager.getInstance().dismissWaitingDialog();
                ToastUtil.showShortToast(getCurrentContext(),
                    getResources().getString(R.string.IDS_common_settings_fail));
            } else {
                disableAndReconnectWifi();
            }
        }
    }

    /**
     * Caches the device name under "device-mbb-basic" only when the entity has a Device. The
     * caller has already checked that the entity itself is not null.
     */
    private void cacheDeviceBasicInfo(HilinkDeviceEntity hilinkDeviceEntity) {
        Device device = hilinkDeviceEntity.getDevice();
        if (device != null) {
            MCCache.setStringData("device-mbb-basic", device.getDeviceName());
        }
    }
}
