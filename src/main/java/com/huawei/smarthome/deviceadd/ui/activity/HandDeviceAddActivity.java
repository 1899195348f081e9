/*
 * Runs one manual device-add session on a single screen. onCreate reads the launch intent into
 * fields, builds the views, then startProcess either scans for the product (or reuses a device
 * handed in by the intent) or, for interconnect products, runs the AccessoryRegister scan or
 * connect flow. A found device goes through dispatchNextStep, which picks Wi-Fi switching followed
 * by soft-AP, BLE, SLE or multicast network configuration, a USB one-key register, or direct
 * registration; presenters do the work and call back into the public update methods here. Progress
 * is shared state: ratioTimer moves mProcessRatio one step per second up to mStopRatio, callers
 * raise that ceiling as stages finish, and reaching 101 opens the registration result. Most
 * failure dialogs pass checkCanShowFailDialog, which holds them while the page is paused or the
 * quit dialog is open and lets onResume or onDialogCancelled replay them; onDestroy cancels all
 * three timers and releases whichever presenters were created.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import cafebabe.DeviceSettingHelper;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import cafebabe.AccessoryRegister;
import cafebabe.ActivityStackManager;
import cafebabe.ActivityStarter;
import cafebabe.AddDeviceErrorHelper;
import cafebabe.AddDeviceEventTracker;
import cafebabe.AddDeviceHelper2;
import cafebabe.AiLifeDeviceHelper;
import cafebabe.AppGlobals;
import cafebabe.BleDeviceAddPresenter;
import cafebabe.BluetoothInterconnectManager;
import cafebabe.CardAnimationController;
import cafebabe.DeviceAddCallbackAdapter;
import cafebabe.DeviceAddListener2;
import cafebabe.DeviceAddNavigator;
import cafebabe.DeviceConfigUpdater;
import cafebabe.DeviceImageHelper;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.HandDeviceAddPresenter;
import cafebabe.HandDeviceScanner;
import cafebabe.HandDeviceScanner2;
import cafebabe.CoapChecker;
import cafebabe.HmsAccountManager;
import cafebabe.HomeDataLoader;
import cafebabe.ImagePreloader;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocaleUtil4;
import cafebabe.LogUtil4;
import cafebabe.LogUtil9;
import cafebabe.NearLinkAddPresenter;
import cafebabe.NetworkConfigHelper;
import cafebabe.PrivacyMaskUtil;
import cafebabe.RouterDeviceAddPresenter;
import cafebabe.ServiceRunningChecker;
import cafebabe.SoftApDeviceAddController;
import cafebabe.StringUtils3;
import cafebabe.ThreadPoolUtils2;
import cafebabe.WifiConfigUtil;
import cafebabe.WifiUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddBleDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.entity.BleScanDeviceEntity;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.deviceadd.thirdparty.presenter.HandThirdDeviceAddPresenter;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.oversea.AddOverseaSpeakerFaqActivity;
import com.huawei.smarthome.deviceadd.view.AddDeviceAnimationView;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.Serializable;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * 手动添加设备页面
 */
public class HandDeviceAddActivity extends AddDeviceBaseActivity {
    public static final String TAG = "HandDeviceAddActivity";

    /**
     * Set to this activity in initData and used as the Context for helpers, dialogs and Wi-Fi
     * checks; getContext hands the same reference to presenters.
     */
    public Context mContext;

    /**
     * 存储切换wifi超时
     */
    public SwitchWifiTimer mSwitchWifiTimer = new SwitchWifiTimer(15000L, 3000L);

    /**
     * 是否需要检查网络
     */
    public boolean mIsNeedCheckWifi = false;

    /**
     * Created only by startMulticastNetworkConfig; while it is null, isRouterAdd and the router
     * part of isNeedAppRegister both count as false.
     */
    public RouterDeviceAddPresenter routerPresenter;

    /**
     * Card view taken from CardAnimationController in onCreate and handed back to it in
     * onDialogOkClick, before the page either leaves for router login or retries.
     */
    public View routerCardView;

    /**
     * Set in onPause and cleared in onResume; while it is true, checkCanShowFailDialog stores a
     * failure instead of showing its dialog.
     */
    public boolean mIsPaused = false;

    /**
     * 用于判断是否按下了系统返回键
     */
    public boolean mIsBackKeyPressed = false;

    /**
     * 判断切换wifi失败对话框是否已经显示
     */
    public boolean mIsCancleDialogShowed = false;

    /**
     * One-shot latch read and set only by isWifiPwErrorHandled.
     */
    public boolean mIsWifiPwErrorHandled = false;

    /**
     * 当前的设备信息
     */
    public AddDeviceInfo mCurrentDeviceInfo;

    /**
     * mIsDirectAdd true:直接添加，false:非直接添加(默认)
     */
    public boolean mIsDirectAdd = false;

    /**
     * pin码
     */
    public String pinCode = "";

    /**
     * 添加标识串码
     */
    public String verifyCode;

    /**
     * 进度
     */
    public int mProcessRatio = 0;

    /**
     * 进度停止值
     */
    public int mStopRatio = 30;

    /**
     * 热点添加设备标志位
     */
    public boolean mIsSoftAp = false;

    /**
     * 关联到蓝牙设备标志位
     */
    public boolean mIsFromBleDevice = false;

    /**
     * 是否是无WiFi配置的广播设备
     */
    public boolean mIsDeviceNoWifiConfig = false;

    /**
     * 是否需要跳转
     */
    public boolean mIsJumpAllowed = false;

    /**
     * 用于判断是否是控制中心扫描后输入PIN的添加流程
     */
    public boolean isSkipPin = false;

    /**
     * 管家代理激活接口强制走低功耗蓝牙代理激活
     */
    public boolean mIsDeviceActiveBleProxyByMain = false;

    /**
     * deviceId
     */
    public String deviceId;

    /**
     * deviceSn
     */
    public String deviceSn;

    /**
     * lastSn
     */
    public String lastSn;

    /**
     * 设备mac
     */
    public String deviceMac;

    /**
     * 品类
     */
    public String productId;

    /**
     * 二级品类
     */
    public String subProductId;

    /**
     * mSecondaryDeviceProductId
     */
    public String mSecondaryDeviceProductId;

    /**
     * deviceName
     */
    public String deviceName;

    /**
     * startType
     */
    public String startType;

    /**
     * Device handed in by the intent: parsed from the router JSON extra, then replaced by the
     * scan-info extra when that holds an AddDeviceInfo. When present, startScanDevice skips
     * scanning, and several failure paths branch on whether it is null.
     */
    public AddDeviceInfo intentDevice;

    /**
     * Set only for interconnect launches whose scan-info extra is an AddBleDeviceInfo;
     * startAccessoryConnectProcess logs and returns without it.
     */
    public AddBleDeviceInfo bleDeviceInfo;

    /**
     * 手机wifi名称
     */
    public String wifiName;

    /**
     * 手机wifi密码
     */
    public String wifiPassword;

    /**
     * The guide container and the progress view take turns: showConnectSoftApView shows the
     * container and hides the progress view, and onActivityResult reverses that once the hotspot
     * is joined.
     */
    public View softApFragmentView;

    public View addDeviceView;

    /**
     * Built once in showConnectSoftApView with the phone Wi-Fi SSID, the device soft-AP SSID and
     * the product id as arguments, then queried in onActivityResult.
     */
    public ConnectSoftApGuideFragment connectSoftApFragment;

    /**
     * The margin_xl dimension divided by display density; only computed for pages where
     * isInterconnectNoCm530 is true, otherwise it stays 0.
     */
    public int tipsMargin;

    /**
     * Created lazily by startAccessoryConnectProcess or startAccessoryScan and reused after that;
     * it stays null when neither ran, so every use checks it first.
     */
    public AccessoryRegister accessory;

    /**
     * Looked up only in initHeadsetTips, so it stays null on pages that are not
     * isInterconnectNoCm530.
     */
    public LinearLayout headsetTipsLayout;

    /**
     * Checked inside the synchronized onAccessoryDevicesFound but also written by
     * startAccessoryScan and stopAccessoryRegister outside that lock, hence volatile; once true,
     * later device lists are ignored.
     */
    public volatile boolean isAccessoryFound;

    /**
     * Read only on the interconnect path: "scanAdd" selects the connect flow in startProcess, and
     * "manualAdd" makes onDestroy cancel accessory registration.
     */
    public String addType;

    /**
     * Fixed once in initData from the product id; it switches startProcess, the tips layout, the
     * title help icon, resetFailureView text and the cleanup in onDestroy.
     */
    public boolean isInterconnect;

    /**
     * Both views are looked up in initDeviceImage; each updateAnimation method checks
     * animationView for null before use.
     */
    public LinearLayout deviceInfoLayout;

    public AddDeviceAnimationView animationView;

    /**
     * 用于更新进度的timer
     */
    public CountDownTimer ratioTimer = new CountDownTimer(1000000L, 1000L) {
        // Ticks once per second for the timer's whole span of 1,000,000 ms, about 16.7 minutes.
        // Progress moves only while mProcessRatio is below mStopRatio, so callers pace the bar by
        // changing the ceiling rather than by stopping the timer.
        @Override
        public void onTick(long millisUntilFinished) {
            // At the ceiling the timer keeps running but idles. Example: ratio 30 with stop 30
            // stays at 30 until advanceProcessRatio or updateProcessRatio raises the stop value.
            if (mProcessRatio >= mStopRatio) {
                return;
            }
            mProcessRatio += 1;
            // A ratio of exactly 100 falls through both branches, so a displayed 100 always comes
            // from updateProcessRatio or updateInterconnectProcessRatio, not from a tick.
            if (mProcessRatio < 100) {
                updateRatioText(String.format(LocaleUtil4.getDefaultLocale(), "%d", mProcessRatio));
            } else if (mProcessRatio >= 101) {
                // 进度的最大显示值为100，此处为避免超过最大值，所以做此特殊判断
                cancel();
                // Reachable only once mStopRatio is 101, which the register-success path or
                // advanceProcessRatio sets; the ratio goes 100 to 101 on one tick, the timer is
                // cancelled, and mRegisterResultIntent is handed to the next activity.
                handPresenter.startNextActivity(mRegisterResultIntent);
            }
        }

        @Override
        public void onFinish() {
            // Only logs; when the long span runs out the bar simply stops moving.
            LogUtil4.infoWithFile(true, TAG, "deviceBindProcessRatioUpdateTimer finish");
        }
    };

    /**
     * downCounter
     */
    public int downCounter = 20;

    /**
     * 用户确认倒计时timer
     */
    public CountDownTimer downTimer = new CountDownTimer(20000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Counts downCounter from 20 toward 0 once per second and redraws the confirm tips
            // through updateConfirmStatus; the counter never goes below 0, and nothing here acts
            // when it reaches 0.
            if (downCounter > 0) {
                downCounter--;
                updateConfirmStatus();
            }
        }

        @Override
        public void onFinish() {
            // Only logs when the 20 s span ends; the status text stays as last drawn.
            LogUtil4.infoWithFile(true, TAG, "deviceBindProcessDownUpdateTimer finish");
        }
    };

    /**
     * Created at the very start of initData, before the intent is checked, because retries, FAQ
     * pages, rescan dialogs and result navigation all route through it and most callers use it
     * without a null check.
     */
    public AddDeviceErrorHelper handPresenter;

    /**
     * Each add path creates its own presenter: NearLink for devices with status 102, the BLE
     * presenter for ble_device and sle_device sources, the soft-AP controller, the two scanners
     * and the third-party adder; onDestroy releases whichever exists.
     */
    public NearLinkAddPresenter mNearLinkAddPresenter;

    public BleDeviceAddPresenter mBleDeviceAddPresenter;

    public SoftApDeviceAddController mSoftApPresenter;

    /**
     * HandDeviceScanner serves products where ProductUtils.isHiLinkBleDevice is true and
     * HandDeviceScanner2 serves the rest; both also receive onPause and destroy.
     */
    public HandDeviceScanner mHandDeviceScanPresenter;

    public HandDeviceScanner2 mHandDeviceScanPresenterNew;

    /**
     * Third-party platform adder started by startScanDevice; onDestroy cancels its add.
     */
    public HandThirdDeviceAddPresenter thirdDevicePresenter;

    /**
     * Together with mFailMessage this holds a failure that checkCanShowFailDialog deferred;
     * onResume and onDialogCancelled replay it through showMissedDialog or showFailureDialog.
     */
    public PromptDialogFragment.ContentText mFailDialogContent;

    public String mFailMessage;

    /**
     * Read from the "deivcePinAutoFillFlag" extra; lets jumpToScanGuideIfPinAutoFill return the
     * user to the scan guide.
     */
    public boolean isPinAutoFill;

    public HwAppBar mApBar;

    /**
     * mIsDownRunning is true while downTimer counts; mIsDownDone is set when updateStatusText ends
     * the countdown, and from then on updateConfirmStatus never starts it again for this page.
     */
    public boolean mIsDownRunning = false;

    public boolean mIsDownDone = false;

    public boolean isRegisterPending = false;

    /**
     * 注册结果
     */
    public Intent mRegisterResultIntent;

    /**
     * Holds the first icon from initDeviceImage and, later, the sub-product bitmap from
     * loadDeviceImage; it is also the image passed into every animationView call.
     */
    public ImageView deviceImage;

    /**
     * Created by startMulticastNetworkConfig; its isConfigDone result is one input of
     * isNeedAppRegister().
     */
    public NetworkConfigHelper appNetConfigPresenter;

    /**
     * Each register entry point builds a new instance and replaces the old one; only
     * updateAppNetworkConfigSuccess keeps an existing instance and restarts it.
     */
    public HandDeviceAddPresenter registerPresenter;

    /**
     * 是否需要应用侧走注册，获取到整机设备信息后应用侧走注册可通过此条件获取到
     */
    public boolean isNeedAppRegister = false;

    /**
     * Set in onActivityResult once the guide fragment reports the phone joined the device hotspot;
     * it makes startSoftApNetworkConfig call startSoftApRegisterSimple, which takes no verify
     * code.
     */
    public boolean isSoftApConnected = false;

    /**
     * Progress views looked up in initProcessViews; whether mSuccessImage is shown also decides
     * whether back navigation leaves at once or asks for confirmation.
     */
    public ImageView mSuccessImage;

    public RelativeLayout mRatioLayout;

    public TextView mNumber;

    public TextView mSymbol;

    public TextView mProcessInfo;

    public TextView mProcessTips;

    public TextView mConnectResult;

    /**
     * dialog ok
     *
     * @param isRouterAdd isRouterAdd
     * @param view        view
     */
    public final void onDialogOkClick(boolean isRouterAdd, View view) {
        // The card view is handed back before either branch, so it is restored whether the page
        // leaves or retries.
        if (routerCardView != null) {
            CardAnimationController.setRouterMbbDeviceCardView(routerCardView);
        }
        // isRouterAdd here is the isJump flag forwarded by showGeneralError, not the result of the
        // isRouterAdd() method.
        if (isRouterAdd) {
            LogUtil4.infoWithFile(true, TAG, "move to add router login activity.");
            DeviceAddNavigator.moveToAddRouterLoginActivity(mContext, intentDevice);
            finish();
        } else {
            handPresenter.retryAddDevice();
        }
    }

    /**
     * dialog cancel
     */
    public final void onDialogCancelled() {
        // Cancelling the quit dialog ends the back-press hold first, so a replayed failure below
        // is not stored again by checkCanShowFailDialog for that reason.
        mIsBackKeyPressed = false;
        if (!mIsCancleDialogShowed) {
            return;
        }
        mIsCancleDialogShowed = false;
        // A failure asking the user to connect to the device Wi-Fi goes to showMissedDialog, which
        // may choose the rescan dialog instead; any other stored failure runs the full
        // showFailureDialog routing again.
        if (mFailMessage != null && mFailDialogContent != null) {
            if (!TextUtils.isEmpty(mFailDialogContent.getPrimaryContent())
                    && mFailDialogContent.getPrimaryContent()
                    .contains(getString(R.string.deviceadd_ui_sdk_softap_please_connect_device_wifi_direct))) {
                LogUtil4.infoWithFile(true, TAG, "after back dialog cancel, show missed dialog");
                showMissedDialog();
            } else {
                showFailureDialog(mFailMessage, mFailDialogContent);
            }
        }
    }

    /**
     * Opens the FAQ page and finishes, which ends this add flow; it is the OK action of the
     * config-failed dialog.
     */
    public final void moveToOverseaSpeakerFaq() {
        LogUtil4.infoWithFile(true, TAG, "move to oversea-speaker help center.");
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), AddOverseaSpeakerFaqActivity.class.getName());
        startActivity(intent);
        finish();
    }

    /**
     * Opens the system Wi-Fi settings, reports result code 1 to the caller and ends this page, so
     * the user restarts the add afterwards.
     */
    private void moveToWifiSettings() {
        LogUtil4.infoWithFile(true, TAG, "move to wifi setting.");
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        setResult(1);
        finish();
    }

    /**
     * Hands the error id and product id to AddDeviceCheckWifiPwdActivity; the Wi-Fi password goes
     * into the intent only in its AesCryptUtils.aesEncrypt form. This page finishes, so the check
     * page does not return to it.
     */
    public final void moveToHelpCenter(String errorId) {
        LogUtil4.infoWithFile(true, TAG, "move to help center.");
        Intent intent = new Intent();
        intent.putExtra("prodId", productId);
        intent.putExtra("faqErrorCode", errorId);
        intent.putExtra("wifipwd", AesCryptUtils.aesEncrypt(wifiPassword));
        intent.setClassName(getPackageName(), AddDeviceCheckWifiPwdActivity.class.getName());
        startActivity(intent);
        finish();
    }

    /**
     * 跳转Portal网络界面
     */
    public void moveToPortalNetwork() {
        // If a portal page already exists in the task, CLEAR_TOP removes the activities above it,
        // this one included, and SINGLE_TOP delivers the intent to that instance instead of
        // creating another.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClassName(getPackageName(), PortalNetworkActivity.class.getName());
        intent.putExtra("prodId", productId);
        startActivity(intent);
    }

    /**
     * 跳转二维码扫描界面
     */
    public void moveToQrCodeScan() {
        //判断中间界面是否存在
        if (!ActivityStackManager.getInstance().containsActivity(AddDeviceQrCodeScanGuide.class.getName())) {
            // Without the scan guide in the activity stack there is nothing to go back to, so the
            // call does nothing.
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // REFRESH_PIN_CODE asks the reused scan guide to refresh its pin; the start goes through
        // handPresenter.startNextActivity instead of startActivity directly.
        intent.putExtra("REFRESH_PIN_CODE", true);
        intent.setClassName(getPackageName(), AddDeviceQrCodeScanGuide.class.getName());
        handPresenter.startNextActivity(intent);
    }

    /**
     * pin码自动填充时返回二维码扫描界面
     *
     * @return true if jumped
     */
    public boolean jumpToScanGuideIfPinAutoFill() {
        if (!isPinAutoFill) {
            return false;
        }
        // Copies the launch intent so the scan guide gets the same extras minus the filled pin and
        // the auto-fill flag; setFlags then replaces any flags copied with it.
        Intent intent = new Intent(getIntent());
        intent.removeExtra("pinCode");
        intent.removeExtra("deivcePinAutoFillFlag");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClassName(getPackageName(), AddDeviceQrCodeScanGuide.class.getName());
        // Returns true right after starting; this page is not finished here, though CLEAR_TOP
        // clears it when the scan guide already sits below it in the task.
        startActivity(intent);
        return true;
    }

    public final void finishWithResult() {
        // Starts the launch intent CoapChecker.buildRouterLaunchIntent derives from this page's
        // intent, then finishes; the Jump button of router failure dialogs ends here.
        ActivityStarter.getInstance().startActivitySafe(mContext,
                CoapChecker.buildRouterLaunchIntent(getIntent()));
        finish();
    }

    public final void onQuitConfirmClick(View view) {
        // Quit confirmed: the finish flag is sent through handPresenter, a pending router register
        // timeout is cancelled, then retryAddDevice runs.
        handPresenter.sendFinishFlag();
        cancelRouterRegisterTimeout();
        handPresenter.retryAddDevice();
    }

    public final void cancelRouterRegisterTimeout() {
        // Acts only when both an intent device and a register presenter exist and the source type
        // is unregister_router; other flows have no such timeout to cancel.
        if (intentDevice != null && registerPresenter != null) {
            if (!TextUtils.equals("unregister_router", intentDevice.getSourceType())) {
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "finish for source type is unregister router and remove timeout ");
            registerPresenter.cancelTimeout();
        }
    }

    public final void onQuitCancelClick(View view) {
        onDialogCancelled();
    }

    public final void onJumpButtonClick(View view) {
        // Clearing mIsJumpAllowed lets later router failure dialogs appear again, since
        // setFailureButtons set it when the current one was built.
        mIsJumpAllowed = false;
        finishWithResult();
    }

    public final void onRetryButtonClick(View view) {
        // Same unblocking as the Jump button, but the add is retried instead of leaving.
        mIsJumpAllowed = false;
        handPresenter.retryAddDevice();
    }

    public final void onFailRetryClick(View view) {
        // The retry-type buttons of the failure, Wi-Fi settings, cancel and no-router dialogs all
        // end in handPresenter.retryAddDevice.
        handPresenter.retryAddDevice();
    }

    public final void onSettingsButtonClick(View view) {
        moveToWifiSettings();
    }

    public final void onFaqHelpClick(View view) {
        moveToOverseaSpeakerFaq();
    }

    public final void onVerifyFailedCancelClick(View view) {
        // cancel get verify button click.
        LogUtil4.infoWithFile(true, TAG, "on get verify failed dialog cancel btn click.");
        // Cancel simply ends the page; the OK button below opens the account center first and then
        // ends the page.
        finish();
    }

    public final void onVerifyFailedOkClick(View view) {
        // ok get verify button click.
        LogUtil4.infoWithFile(true, TAG, "on get verify failed dialog ok btn click.");
        HmsAccountManager.jumpToAccountCenter();
        finish();
    }

    public final void onCancelClick(View view) {
        handPresenter.retryAddDevice();
    }

    public final void onHelpButtonClick(View view) {
        // Opens the FAQ for the current productId; wired to the help text added by
        // setExtendDialogViews.
        handPresenter.openFaqPage(productId);
    }

    public final void onNoRouterCancelClick(View view) {
        handPresenter.retryAddDevice();
    }

    /**
     * initialization
     */
    private void initDeviceImage() {
        // The info area and the icon are sized before any loading, so the icon arrives in its
        // final square; with a null productId no icon is loaded at all.
        deviceInfoLayout = (LinearLayout) findViewById(R.id.add_device_info_layout);
        animationView = (AddDeviceAnimationView) findViewById(R.id.device_add_animation);
        deviceImage = (ImageView) findViewById(R.id.device_info_img);
        setDeviceInfoLayoutHeight(deviceInfoLayout.getLayoutParams());
        setImageLayoutSize(deviceImage.getLayoutParams(), 0.7F);
        if (productId != null) {
            deviceImage.setContentDescription(deviceName);

            // Fallback drawable for every URL load below; products where
            // StringUtils3.isHistoryRouterDevice is true switch it to their own icon.
            int defaultResId = R.drawable.ic_router_equi;
            if (StringUtils3.isHistoryRouterDevice(productId)) {
                defaultResId = R.drawable.history_mbb_icon_d;
                // When DeviceImageHelper.setMbbDeviceIcon reports success the icon is set already
                // and no URL load follows.
                if (DeviceImageHelper.setMbbDeviceIcon(true, deviceImage)) {
                    return;
                }
            }
            // In the global region the region icon URL is always built with an empty sub-product
            // id.
            if (CustCommUtil.isGlobalRegion()) {
                DeviceImageHelper.setImageWithDefault(deviceImage,
                    DeviceImageHelper.getDeviceIconUrlByRegion(productId, "", "iconD.png"), defaultResId);
                return;
            }

            if (CustCommUtil.isSubProductIconSupported()) {
                // The sub-product id counts only when the product supports one and this id is
                // valid for it. Example: a valid id builds the URL from subProductId, an invalid
                // one builds it from an empty string, giving the base product icon.
                boolean isSubProductId = ProductUtils.isSupportSubProductId(productId)
                    && ProductUtils.isValidSubProductId(productId, subProductId);
                String iconUrl =
                        DeviceImageHelper.getDeviceIconUrlByRegion(
                                productId, isSubProductId ? subProductId : "", "iconD.png");
                DeviceImageHelper.setImageWithDefault(deviceImage, iconUrl, defaultResId);
                return;
            }

            // Last branch: a preloaded bitmap avoids any download; without one, the URL uses
            // subProductId as is.
            Bitmap cacheBitmap = ImagePreloader.getCachedBitmap(productId, subProductId);
            if (cacheBitmap != null) {
                deviceImage.setImageBitmap(cacheBitmap);
                return;
            }
            String iconUrl = DeviceImageHelper.getDeviceIconUrlByRegion(productId, subProductId, "iconD.png");
            DeviceImageHelper.setImageWithDefault(deviceImage, iconUrl, defaultResId);
        }
    }

    private void setDeviceInfoLayoutHeight(ViewGroup.LayoutParams layoutParams) {
        // Null params are only logged; the height is left as the layout set it.
        if (layoutParams == null) {
            LogUtil4.errorWithFile(true, TAG, "layoutParams is null");
            return;
        }
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = (int) (ScreenUtils.getScreenHeight() * 0.5f);
        // Height is 80% of the smaller of screen width and half the screen height. Example: a 1080
        // x 2340 screen gives min(1080, 1170) = 1080, so 864 px.
        layoutParams.height = (int) (Math.min(screenHeight, screenWidth) * 0.8f);
    }

    private void setImageLayoutSize(ViewGroup.LayoutParams layoutParams, float imageScale) {
        if (layoutParams == null) {
            return;
        }
        // The side is imageScale times the smaller of half the height and the width. Example: at
        // 0.7 on a 1080 x 2340 screen, 1080 is smaller, giving a 756 px square.
        int screenHeightHalf = (int) (ScreenUtils.getScreenHeight() * 0.5f);
        int screenWidth = ScreenUtils.getScreenWidth();
        if (screenWidth >= screenHeightHalf) {
            setLayoutSize(layoutParams, imageScale, screenHeightHalf);
        } else {
            setLayoutSize(layoutParams, imageScale, screenWidth);
        }
    }

    private void setLayoutSize(ViewGroup.LayoutParams layoutParams, float imageScale, int length) {
        layoutParams.width = (int) (length * imageScale);
        // Height copies the width that is already scaled, so the image stays square.
        layoutParams.height = layoutParams.width;
    }

    private void initData() {
        mContext = this;
        // handPresenter is made before the intent check so dialogs and retries work on both
        // branches; a missing intent blanks product and device info instead of reading extras.
        handPresenter = new AddDeviceErrorHelper(this);

        Intent intent = getIntent();
        if (intent == null) {
            resetDeviceInfo();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // productId may be overwritten three times below: by the router JSON device, by the
        // scan-info device, and finally by a String "proId" extra. Because that last step reads
        // the same key, a String extra always wins. Example: extra A with a scan-info device of
        // product B ends as A.
        productId = safeIntent.getStringExtra("proId");
        lastSn = safeIntent.getStringExtra("deviceLastSn");
        deviceSn = safeIntent.getStringExtra("deviceSn");
        deviceMac = safeIntent.getStringExtra("deviceMac");
        deviceId = safeIntent.getStringExtra("DEVICE_ID");
        // 路由流程的设备信息传递
        Serializable addScanDeviceInfo = safeIntent.getSerializableExtra("addScanDeviceInfoKey");
        String routerDeviceInfoStr = safeIntent.getStringExtra("routerdeviceinfo");
        // Router JSON is parsed first, so a scan-info AddDeviceInfo later in the intent replaces
        // it as intentDevice.
        AddDeviceInfo routerDeviceInfo = parseDeviceInfo(routerDeviceInfoStr);
        if (routerDeviceInfo != null) {
            intentDevice = routerDeviceInfo;
            productId = intentDevice.getProductId();
        }
        if (addScanDeviceInfo instanceof AddDeviceInfo) {
            intentDevice = (AddDeviceInfo) addScanDeviceInfo;
            productId = intentDevice.getProductId();
            // Only the scan-info path supplies subProductId; the router JSON path leaves it null.
            subProductId = intentDevice.getSubProductId();
        }
        startType = safeIntent.getStringExtra("startType");
        LogUtil4.infoWithFile(true, TAG, "mStartType： ", startType);
        Serializable serializableProId = safeIntent.getSerializableExtra("proId");
        if (serializableProId instanceof String) {
            productId = (String) serializableProId;
        }
        isInterconnect = ProductUtils.isInterconnectDevice(productId);
        // Interconnect launches stop here, so the secondary product id, the name extra, the Wi-Fi
        // credentials and every flag from readIntentExtras stay at their defaults for them.
        if (isInterconnect) {
            initInterconnect(safeIntent, addScanDeviceInfo);
            return;
        }

        mSecondaryDeviceProductId = safeIntent.getStringExtra("slaveDeviceProId");
        deviceName = safeIntent.getStringExtra("name");
        if (intentDevice != null) {
            // A device from the intent overrides the plain name extra.
            deviceName = intentDevice.getDeviceNameSpreading();
        }
        // The Wi-Fi credentials are read before the other extras; readIntentExtras also stores the
        // pin for later cleanup.
        initLoginManager(safeIntent);
        readIntentExtras(safeIntent);
        LogUtil4.infoWithFile(true, TAG, "productId is ", productId, " mSecondaryDeviceProductId is ",
                mSecondaryDeviceProductId, " skipPin ", isSkipPin);
    }

    public final void initInterconnect(SafeIntent safeIntent, Serializable addScanDeviceInfo) {
        // Any other scan-info type leaves bleDeviceInfo null, which blocks the scan-add connect
        // flow later.
        if (addScanDeviceInfo instanceof AddBleDeviceInfo) {
            bleDeviceInfo = (AddBleDeviceInfo) addScanDeviceInfo;
        }
        Serializable addTypeTemp = safeIntent.getSerializableExtra("addType");
        // Only a String is accepted; anything else leaves addType null, which startProcess treats
        // as a scan.
        if (addTypeTemp instanceof String) {
            addType = (String) addTypeTemp;
        }
        // When reached from initData, deviceName has not been read from the intent yet, so it is
        // filled from the device list table entry looked up with productId.
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = DeviceInfoUtils
                .getDeviceNameSpreading(DeviceListManager.getDeviceListTableByDeviceId(productId));
        }
        // The name is logged only through PrivacyMaskUtil.maskLegacy.
        LogUtil4.infoWithFile(true, TAG, "interconnect productId is ", productId, ", deviceName is ",
            PrivacyMaskUtil.maskLegacy(deviceName));
    }

    public final void resetDeviceInfo() {
        // Ids and the verify code become empty strings rather than null, and intentDevice is
        // cleared so startScanDevice will scan rather than dispatch.
        productId = "";
        mSecondaryDeviceProductId = "";
        intentDevice = null;
        verifyCode = "";
    }

    public final AddDeviceInfo parseDeviceInfo(String deviceInfoJson) {
        // Null JSON returns null without parsing; any other text goes to
        // FastJsonUtils2.parseObjectOfClass.
        if (deviceInfoJson == null) {
            return null;
        }
        return FastJsonUtils2.parseObjectOfClass(deviceInfoJson, AddDeviceInfo.class);
    }

    public final void initLoginManager(SafeIntent intent) {
        // A null intent leaves both Wi-Fi fields null; the name is logged only masked.
        if (intent == null) {
            return;
        }
        wifiName = intent.getStringExtra("wifiname");
        LogUtil4.infoWithFile(true, TAG, "initLoginManager wifiName ", StringUtils3.maskText(wifiName));
        wifiPassword = intent.getStringExtra("wifipwd");
    }

    private void initView() {
        // Order matters: the title bar must exist before updateTipsMargin pads it, and
        // initProcessViews must set mProcessTips and headsetTipsLayout before updateTipsMargin
        // adjusts them.
        initTitleView();
        initDeviceImage();
        initProcessViews();
        updateTipsMargin();
        softApFragmentView = findViewById(R.id.connect_soft_ap_fragment);
        addDeviceView = findViewById(R.id.device_add_view);
        View marginView = findViewById(R.id.margin_view);
        updateRootViewMarginDefault(marginView);
    }

    private void initTitleView() {
        mApBar = (HwAppBar) findViewById(R.id.hand_device_title);
        mApBar.setTitle(R.string.homecommon_sdk_add_device_connect_device);
        // The help icon appears only for non-interconnect products outside the global region.
        if (!isInterconnect && !CustCommUtil.isGlobalRegion()) {
            mApBar.setRightIconImage(R.drawable.ic_help, getString(R.string.deviceadd_ui_sdk_look_help));
        }
        mApBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // Back after success ends the flow with a hilink_add_end event; before success it
                // asks for confirmation instead.
                if (mSuccessImage.isShown()) {
                    LogUtil4.infoWithFile(true, TAG, "on back icon click.");
                    EventBus4.post(new EventBus4.Event2("hilink_add_end"));
                    finish();
                } else {
                    showQuitDialog();
                }
            }

            @Override
            public void onOkClick() {
                // The help intent may be null, in which case nothing is started and a warning is
                // logged.
                super.onOkClick();
                Intent helpIntent = AddDeviceHelper2.getHelpIntent(mContext);
                if (helpIntent != null) {
                    ActivityInstrumentation.instrumentStartActivity(helpIntent);
                    startActivity(helpIntent);
                } else {
                    LogUtil4.warnWithFile(true, TAG, "help intent is invalid");
                }
            }
        });
    }

    private void showQuitDialog() {
        // Set first so that any failure arriving while this dialog is open is stored; it is shown
        // after the dialog is cancelled, through onQuitCancelClick and onDialogCancelled.
        mIsBackKeyPressed = true;
        String promptContent = getString(R.string.deviceadd_ui_sdk_add_device_quit_confirm);
        String okText = getString(R.string.homecommon_sdk_add_device_quit_confirm_ok);
        int titleColor = ContextCompat.getColor(this, R.color.emui_functional_red);
        String cancelText = getString(R.string.homecommon_sdk_add_device_quit_confirm_cancel);
        DialogInfo2 dialogInfo = new DialogInfo2(null, promptContent);
        dialogInfo.setOkText(okText);
        dialogInfo.setOkTextColor(titleColor);
        dialogInfo.setCancelText(cancelText);
        dialogInfo.setStyleMode(-1);
        // Confirm quits through onQuitConfirmClick; cancel replays a stored failure through
        // onQuitCancelClick.
        dialogInfo.setButtonListeners(this::onQuitConfirmClick, this::onQuitCancelClick);
        dialogInfo.setFontStyle("si", 4.0F, 5.0F);
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    private void updateTipsMargin() {
        // Called from initView and on every configuration change; the app bar is padded each time
        // and also gets default margins when the font scale is large.
        LayoutSizeUtil.setPaddingDefault(mApBar);
        if (LayoutSizeUtil.isLargeFontScale()) {
            LayoutSizeUtil.setMarginDefault(mApBar);
        }
        String currentLayouScreen0Column = LayoutSizeUtil.getScreenCategory(mContext);
        // Without a screen category the tip margins stay as they are.
        if (TextUtils.isEmpty(currentLayouScreen0Column)) {
            return;
        }
        switch (currentLayouScreen0Column) {
            // pad_land passes 0 to updateContentLayoutMargin for the process tips, and also for
            // the headset tips on interconnect pages.
            case "pad_land":
                updateContentLayoutMargin(mProcessTips, 0);
                if (isInterconnect) {
                    updateContentLayoutMargin(headsetTipsLayout, 0);
                }
                break;
            case "pad_port":
                // pad_port passes 24 and 24 to updateViewMargin for the process tips.
                updateViewMargin(mProcessTips, 24, 24);
                if (isInterconnect) {
                    updateContentLayoutMargin(headsetTipsLayout, 0);
                }
                break;
            case "big_phone":
                updateViewMargin(headsetTipsLayout);
                break;
            default:
                LogUtil4.infoWithFile(true, TAG, "other column, do not change tips margin");
                break;
        }
    }

    /**
     * is need start App register flow
     *
     * @return true if need register
     */
    public boolean isNeedAppRegister() {
        // Two answers come out of this method. The return is true when the router is not adding
        // the device and the app network config is done; the isNeedAppRegister field is set true
        // only when that return is false, a router presenter exists and it can register the
        // current product.
        boolean isRouterAddDevice = (routerPresenter != null && routerPresenter.isRouterAddDevice());
        boolean isConfigDone = (appNetConfigPresenter != null && appNetConfigPresenter.isConfigDone());
        boolean needAppRegister = (!isRouterAddDevice && isConfigDone);
        boolean canRegister = false;
        if (!needAppRegister && routerPresenter != null) {
            AddDeviceInfo deviceInfo = mCurrentDeviceInfo;
            // With no current device, an empty product id is passed to canRegisterDevice.
            if (routerPresenter.canRegisterDevice((deviceInfo != null) ? deviceInfo.getProductId() : "")) {
                canRegister = true;
            }
        }
        // Example: no router presenter and config done returns true but leaves the field false.
        // updateAppNetworkConfigSuccess reads the field, so whether this ran first decides whether
        // it creates a register presenter.
        isNeedAppRegister = canRegister;
        LogUtil4.infoWithFile(true, TAG, " isNeedAppRegister:", needAppRegister, ", ", isNeedAppRegister);
        return needAppRegister;
    }

    /**
     * is router add
     *
     * @return true if router add, false for app add
     */
    public boolean isRouterAdd() {
        boolean isRouterAdd = (routerPresenter != null && routerPresenter.isRouterAddDevice());
        LogUtil4.infoWithFile(true, TAG, "isRouterAdd:", isRouterAdd);
        return isRouterAdd;
    }

    /**
     * on config network success
     *
     * @param deviceInfo deviceInfo
     */
    public void updateAppNetworkConfigSuccess(AddDeviceInfo deviceInfo) {
        // A null device changes nothing, progress included.
        if (deviceInfo == null) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "updateAppNetworkConfigSuccess in ",
            isNeedAppRegister, ", ", (registerPresenter != null));
        // Ratio goes to 60 with a ceiling of 80, unless it is already past 60, in which case
        // updateProcessRatio changes nothing.
        updateProcessRatio(60, 80);
        updateViewInStartRegister(deviceInfo);
        // A register presenter is created only when the field is set and none exists; an existing
        // one is restarted with the same flags.
        if (isNeedAppRegister && registerPresenter == null) {
            registerPresenter =
                    new HandDeviceAddPresenter(HandDeviceAddActivity.this, deviceInfo);
        }
        if (registerPresenter != null) {
            registerPresenter.onAddDeviceStart(isSkipPin, isNeedAppRegister);
        }
    }

    /**
     * on router config network success
     *
     * @param deviceInfo deviceInfo
     */
    public void updateNetworkConfigSuccess(AddDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        // Without a CoAP IP and without app registration, the router keeps the device and only the
        // view advances; otherwise the app takes over registration.
        boolean isRouterWithCoapIp = CoapChecker.isRouterWithCoapIp(deviceInfo);
        // Short-circuiting means isNeedAppRegister(), and its refresh of the field, runs only when
        // the device has no CoAP IP.
        if (!isRouterWithCoapIp && !isNeedAppRegister()) {
            LogUtil4.infoWithFile(true, TAG, "updateNetworkConfigSuccess: need not app to register, just update view.");
            // update net config ui
            updateAnimationNetConfig();
            updateProcessRatio(60, 80);
            updateStatusText(R.string.homecommon_sdk_add_device_register_tip);
        } else {
            LogUtil4.warnWithFile(true, TAG, "updateRouterNetworkConfigSuccess: in");
            if (isRouterWithCoapIp) {
                // A device with a CoAP IP is taken off the router-add path before the presenter is
                // released.
                routerPresenter.setIsRouterAddDevice(false);
            }
            if (routerPresenter != null) {
                routerPresenter.release();
            }
            updateProcessRatio(60, 80);
            // startDeviceRegister builds a new register presenter, replacing any earlier one.
            startDeviceRegister(deviceInfo);
        }
    }

    /**
     * 路由器注册设备成功
     *
     * @param deviceInfo deviceInfo
     * @param entity     entity
     */
    public void onHiRouterRegisterDeviceSuccess(AddDeviceInfo deviceInfo, DeviceInfoEntity entity) {
        LogUtil4.infoWithFile(true, TAG, "onHiRouterRegisterDeviceSuccess: in");
        updateAnimationNetConfig();
        updateProcessRatio(60, 80);
        // The router has already registered the device; a fresh register presenter finishes from
        // the entity the router returned.
        registerPresenter = new HandDeviceAddPresenter(this, deviceInfo);
        registerPresenter.onHiRouterRegisterSuccess(entity);
    }

    public final boolean isInterconnectNoCm530() {
        // True for interconnect products that ProductUtils.isCm530Speaker does not match; those
        // pages show the headset tips layout in place of mProcessTips.
        return isInterconnect && !ProductUtils.isCm530Speaker(productId);
    }

    public final void setHeadsetTips(Resources resources) {
        if (resources == null) {
            return;
        }
        // Products where isZaahProduct is true get the two-line tip set; all others get four
        // numbered tips whose texts vary with the eyewear checks.
        if (BluetoothInterconnectManager.getInstance().isZaahProduct(productId)) {
            initNeckbandHeadsetTips(resources);
            return;
        }
        setEyeWearTipsFirst(resources);
        setHeadsetSecondTips(resources);
        setHeadsetThirdTips(resources);
        setHeadsetFourthTips(resources);
    }

    public final void initNeckbandHeadsetTips(Resources resources) {
        // Only the first and fourth text views are used, numbered 1 and 2; the middle two are
        // hidden.
        HwTextView headsetTipsOne = (HwTextView) findViewById(R.id.bluetooth_headset_bind_tips_first);
        headsetTipsOne.setText(String.format(LocaleUtil4.getDefaultLocale(),
                getString(R.string.deviceadd_ui_sdk_neckband_headset_tips_one), 1));
        ((HwTextView) findViewById(R.id.bluetooth_headset_bind_tips_second)).setVisibility(View.GONE);
        ((HwTextView) findViewById(R.id.bluetooth_headset_bind_tips_third)).setVisibility(View.GONE);
        TextView tipsFourText = (HwTextView) findViewById(R.id.bluetooth_headset_bind_tips_fourth);
        String tips = LayoutSizeUtil.isPadDevice()
                ? resources.getString(R.string.deviceadd_ui_sdk_headset_fourth_tips_pad)
                : resources.getString(R.string.deviceadd_ui_sdk_headset_fourth_tips_phone);
        tipsFourText.setText(String.format(LocaleUtil4.getDefaultLocale(), tips, 2));
    }

    public final void setEyeWearTipsFirst(Resources resources) {
        // Eyewear-for-UI products get their own first step text, numbered 1.
        String bluetoothTipsOneStr = BluetoothInterconnectManager.getInstance().isEyeWearForUi(productId)
                ? resources.getString(R.string.deviceadd_ui_sdk_eye_wear_tips_first)
                : resources.getString(R.string.deviceadd_ui_sdk_headset_tips_one);
        HwTextView headsetTipsOne = (HwTextView) findViewById(R.id.bluetooth_headset_bind_tips_first);
        headsetTipsOne.setText(String.format(LocaleUtil4.getDefaultLocale(), bluetoothTipsOneStr, 1));
    }

    /**
     * 显示配置失败弹窗
     */
    public final void showConfigFailedDialog() {
        // OK opens the FAQ and ends the page; the close button retries the add.
        Resources resources = getResources();
        if (resources == null) {
            return;
        }
        String content = resources.getText(R.string.add_device_config_failed_dialog_content).toString();
        String okText = resources.getText(R.string.faq_help_center).toString();

        DialogInfo2 dialogInfo = new DialogInfo2("", content);
        dialogInfo.setOkText(okText);
        dialogInfo.setButtonListeners(this::onFaqHelpClick, this::onConfigFailedCloseClick);
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    public final void onConfigFailedCloseClick(View view) {
        //关闭按钮显示后重试
        handPresenter.retryAddDevice();
    }

    public final void setHeadsetSecondTips(Resources resources) {
        BluetoothInterconnectManager manager = BluetoothInterconnectManager.getInstance();
        String bluetoothTipsTwoStr;
        // Order of checks: accessories keep the headset text even if they also match an eyewear
        // test, and isEyeWear is checked before isEyeWearForUi. The chosen text is numbered 2.
        if (manager.isAccessory(productId)) {
            bluetoothTipsTwoStr = resources.getString(R.string.deviceadd_ui_sdk_headset_tips_two);
        } else if (BluetoothInterconnectManager.getInstance().isEyeWear(productId)) {
            bluetoothTipsTwoStr = resources.getString(R.string.deviceadd_ui_sdk_eye_wear_tips_two);
        } else if (BluetoothInterconnectManager.getInstance().isEyeWearForUi(productId)) {
            bluetoothTipsTwoStr = resources.getString(R.string.deviceadd_ui_sdk_eye_wear_tips_two_new);
        } else {
            bluetoothTipsTwoStr = resources.getString(R.string.deviceadd_ui_sdk_headset_tips_two);
        }
        HwTextView headsetTipsTwo = (HwTextView) findViewById(R.id.bluetooth_headset_bind_tips_second);
        headsetTipsTwo.setText(String.format(LocaleUtil4.getDefaultLocale(), bluetoothTipsTwoStr, 2));
    }

    public final void setHeadsetThirdTips(Resources resources) {
        String tips;
        // Eyewear-for-UI products use the fourth-tip text as their third step, and
        // setHeadsetFourthTips hides the fourth line for them.
        if (BluetoothInterconnectManager.getInstance().isEyeWearForUi(productId)) {
            tips = LayoutSizeUtil.isPadDevice()
                ? resources.getString(R.string.deviceadd_ui_sdk_headset_fourth_tips_pad) :
                resources.getString(R.string.deviceadd_ui_sdk_headset_fourth_tips_phone);
        } else {
            tips = (LayoutSizeUtil.isPadDevice()
                    ? resources.getString(R.string.deviceadd_ui_sdk_headset_third_tips_pad)
                    : resources.getString(R.string.deviceadd_ui_sdk_headset_third_tips_phone));
        }

        String tipsText =
                String.format(LocaleUtil4.getDefaultLocale(), tips, 3);
        HwTextView tipsThree = (HwTextView) findViewById(R.id.bluetooth_headset_bind_tips_third);
        tipsThree.setText(tipsText);
    }

    public final void setHeadsetFourthTips(Resources resources) {
        HwTextView tipsFourText = (HwTextView) findViewById(R.id.bluetooth_headset_bind_tips_fourth);
        // Hidden for eyewear-for-UI products; otherwise set and made visible again, which restores
        // a line hidden earlier.
        if (BluetoothInterconnectManager.getInstance().isEyeWearForUi(productId)) {
            tipsFourText.setVisibility(View.GONE);
            return;
        }
        String tips = LayoutSizeUtil.isPadDevice()
                ? resources.getString(R.string.deviceadd_ui_sdk_headset_fourth_tips_pad) :
                resources.getString(R.string.deviceadd_ui_sdk_headset_fourth_tips_phone);

        tipsFourText.setText(String.format(LocaleUtil4.getDefaultLocale(), tips, 4));
        tipsFourText.setVisibility(View.VISIBLE);
    }

    public void updateForbiddenView(String error) {
        LogUtil4.infoWithFile(true, TAG, "updateForbiddenView, in: ", error);
        // The progress timer stops on the calling thread right away; the dialog is built on the UI
        // thread.
        if (ratioTimer != null) {
            ratioTimer.cancel();
        }
        runOnUiThread(() -> showForbiddenDialog(error));
    }

    public final void showForbiddenDialog(String error) {
        // The page switches to its failure look first, so the dialog sits over a stopped
        // animation.
        resetFailureView(error);
        showForbiddenView();
    }

    /**
     * show forbidden view
     */
    public void showForbiddenView() {
        String title = getString(R.string.add_soft_ap_device_register_fail);
        String text = getString(R.string.deviceadd_ui_sdk_add_device_forbidden);
        DialogInfo2 dialogInfo = new DialogInfo2(title, text);
        dialogInfo.setOkText(AppGlobals.getString3(R.string.homecommon_sdk_add_device_fail_dialog_btn_text));
        // Not cancelable, and the only button retries the add.
        dialogInfo.setCancelable(false);
        dialogInfo.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                handPresenter.retryAddDevice();
            }
        }, null);
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    public void updateConnectSoftApView() {
        runOnUiThread(() -> showConnectSoftApView());
    }

    public final void showConnectSoftApView() {
        LogUtil4.infoWithFile(true, TAG, "show connect SoftAp View");
        // Arguments are set only when the fragment is first built, so a later call reuses the
        // SSIDs captured then.
        if (connectSoftApFragment == null) {
            connectSoftApFragment = new ConnectSoftApGuideFragment();
            Bundle bundle = new Bundle();
            bundle.putString("connectWifiSsid", wifiName);
            if (mCurrentDeviceInfo != null) {
                bundle.putString("softApSsid", mCurrentDeviceInfo.getSsid());
            }
            bundle.putString("proId", productId);
            connectSoftApFragment.setArguments(bundle);
        }
        mApBar.setTitle(LanguageUtil.isChineseLanguage()
            ? getString(R.string.connect_to_device_ssid) : getString(R.string.connect_to_device_ssid_oversea));
        // A commit after the state is saved throws IllegalStateException; it is caught and logged,
        // and the progress view then stays visible.
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.connect_soft_ap_fragment, connectSoftApFragment);
            transaction.commit();
            softApFragmentView.setVisibility(View.VISIBLE);
            addDeviceView.setVisibility(View.GONE);
        } catch (IllegalStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "show soft Ap View error");
        }
    }

    public final boolean isSoftApNoDirectAdd(String softApSource) {
        LogUtil4.infoWithFile(true, TAG, "sourceType:", softApSource, ", directAdd:", mIsDirectAdd);
        // True only for soft-AP sources on a direct add; startSwitchWifiConnect then skips the
        // Wi-Fi switch.
        return "softap".equals(softApSource) && mIsDirectAdd;
    }

    public final boolean isSpecialSoftApDevice(String errorCode) {
        // Both code checks apply only while mIsSoftAp is set; the codes come from
        // AddDeviceEventTracker and steer showGeneralError to showErrorByCode.
        return (mIsSoftAp && ("a0001000005".equals(errorCode)
                || "a0001000007".equals(errorCode)
                || "a0001000008".equals(errorCode)));
    }

    public final boolean isNoRouterErrorCode(String errorCode) {
        return (mIsSoftAp && ("a0001000014".equals(errorCode)
                || "a0001000015".equals(errorCode)));
    }

    public final void showGeneralError(String errorMessage, PromptDialogFragment.ContentText primaryContent,
                                       boolean isJump) {
        String errorCode = AddDeviceEventTracker.getInstance().getErrorCode();
        // The listed soft-AP codes take the code-based route with the help bar; everything else
        // gets a non-cancelable dialog whose OK text is upper-cased in the default locale.
        if (isSpecialSoftApDevice(errorCode) || isNoRouterErrorCode(errorCode)) {
            showErrorByCode(errorMessage, primaryContent, true);
        } else {
            String okText = getString(R.string.homecommon_sdk_add_device_fail_dialog_btn_text);
            if (!TextUtils.isEmpty(okText)) {
                okText = okText.toUpperCase(LocaleUtil4.getDefaultLocale());
            }
            DialogInfo2 dialogInfo = new DialogInfo2(errorMessage, primaryContent);
            dialogInfo.setOkText(okText);
            dialogInfo.setCancelable(false);
            // OK forwards isJump to onDialogOkClick, so true means router login and false means
            // retry; the cancel listener does nothing.
            dialogInfo.setButtonListeners(
                view -> onDialogOkClick(isJump, view),
                new DialogInfo2.CancelButtonListener() {
                    @Override
                    public void onCancelButtonClick(View view) {
                    }
                });
            DialogHelper.showCommonDialog(this, dialogInfo);
        }
    }

    /**
     * show exception
     *
     * @param errorMessage      shown message
     * @param primaryContent    primary content
     * @param hasExtendedViews  hasExtendedViews
     */
    public final void showErrorByCode(String errorMessage, PromptDialogFragment.ContentText primaryContent,
                                      boolean hasExtendedViews) {
        // Branches in order: isOverseaSpeakerId products get the config-failed FAQ dialog; smart
        // speakers and voice panels get handPresenter's dialog (both only when not
        // isHiLinkBleDevice); no-router codes get their own dialog; the rest fall to the checks
        // below.
        String errorCode = AddDeviceEventTracker.getInstance().getErrorCode();
        LogUtil9.printInfo(true, TAG, "errorCode:", errorCode);
        // oversea-speaker error
        if (AddDeviceHelper2.isOverseaSpeakerId(productId)
            && !ProductUtils.isHiLinkBleDevice(productId)) {
            showConfigFailedDialog();
            return;
        }
        // speaker, voicePanel error
        if ((DeviceUtils.isHwSmartSpeaker(productId) || ProductUtils.isVoicePanelWithPid(productId))
                && !ProductUtils.isHiLinkBleDevice(productId)) {
            handPresenter.showAddFailDialog(errorMessage, primaryContent);
            return;
        }
        if (isNoRouterErrorCode(errorCode)) {
            LogUtil4.infoWithFile(true, TAG, "in noRouter dialog");
            showNoRouterDialog(errorMessage, primaryContent);
            return;
        }
        // isAudioAuth is true for codes AddDeviceHelper2.isKnownDeviceId accepts or for the
        // special soft-AP codes.
        boolean isAudioAuth = AddDeviceHelper2.isKnownDeviceId(errorCode) || isSpecialSoftApDevice(errorCode);
        // showErrorDialog is reached only when all three hold: not logged in, isAudioAuth true and
        // a non-empty Wi-Fi password; every other case stays in this branch.
        if (DataBaseApi.getHilinkLoginState() || !isAudioAuth || TextUtils.isEmpty(wifiPassword)) {
            // For this one code, router-type devices still get the help dialog while all others
            // get the verification-failure dialog.
            if ("a0001000002".equals(errorCode)) {
                if (CoapChecker.isRouterDeviceType(intentDevice)) {
                    showFailDialogWithHelp(errorMessage, primaryContent, hasExtendedViews);
                } else {
                    showGetVerifyFailedDialog();
                }
            } else {
                // common error
                showFailDialogWithHelp(errorMessage, primaryContent, hasExtendedViews);
            }
        } else {
            showErrorDialog(errorCode);
        }
    }

    public final void showFailDialogWithHelp(String errorMessage, PromptDialogFragment.ContentText primaryContent,
                                             boolean hasExtendedViews) {
        // For router-type devices, mIsJumpAllowed true means a Jump dialog is still open, so no
        // second one is stacked on it.
        if (CoapChecker.isRouterDeviceType(intentDevice)) {
            if (mIsJumpAllowed) {
                return;
            }
        }
        DialogInfo2 dialogInfo = new DialogInfo2(errorMessage, primaryContent);
        String okText = getString(R.string.homecommon_sdk_add_device_fail_dialog_btn_text);
        setFailureButtons(dialogInfo, okText);
        // The help bar is added once the dialog content inflates, through addDirectBar.
        if (hasExtendedViews) {
            dialogInfo.setContentListener(new PromptDialogFragment.ExtendListener() {
                @Override
                public void onContentInflated(View view) {
                    addDirectBar(view, errorMessage);
                }
            });
        }
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    public final void showErrorDialog(String errorCode) {
        String content = getResources().getText(R.string.add_device_config_failed_dialog_content).toString();
        String okText = getResources().getText(R.string.add_device_config_failed_dialog_ok).toString();

        DialogInfo2 dialogInfo = new DialogInfo2("", content);
        dialogInfo.setOkText(okText);
        // OK carries the error code to onConfigFailedRetryClick; cancel ends the page.
        dialogInfo.setButtonListeners(view -> onConfigFailedRetryClick(errorCode, view),
                this::onConfigFailedCancelClick);
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    public final void onConfigFailedRetryClick(String errorCode, View view) {
        // Without a product id nothing happens. No-router and agent-active products open their FAQ
        // through handPresenter, falling back to the password check page if it is missing; every
        // other product goes to the password check page.
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "showConfigFailedDialog mIntentDevice is null");
            return;
        }
        if (DeviceUtils.isDeviceNoRouter(productId) || ProductUtils.isAgentActiveDevice(productId)) {
            if (handPresenter == null) {
                LogUtil4.warnWithFile(true, TAG, "showConfigFailedDialog mHandDeviceAddPresenter is null");
                moveToHelpCenter(errorCode);
                return;
            }
            handPresenter.openFaqPage(productId);
        } else {
            moveToHelpCenter(errorCode);
        }
    }

    public final void onConfigFailedCancelClick(View view) {
        LogUtil4.infoWithFile(true, TAG, "on config failed dialog cancel btn click.");
        finish();
    }

    public final void showGetVerifyFailedDialog() {
        String title = getResources().getText(R.string.add_device_getverify_failed_dialog_title).toString();
        String content = getResources().getText(R.string.add_device_getverify_failed_dialog_content).toString();
        String okText = getResources().getText(R.string.add_device_getverfiy_failed_dialog_ok).toString();

        DialogInfo2 dialogInfo = new DialogInfo2(title, content);
        dialogInfo.setOkText(okText);
        // OK opens the account center and ends the page; cancel just ends it.
        dialogInfo.setButtonListeners(this::onVerifyFailedOkClick, this::onVerifyFailedCancelClick);
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    /**
     * update update router process ratio.
     */
    public void advanceProcessRatio() {
        // Steps through fixed stages keyed by the current ceiling: 30 sets ratio 30 and stop 60,
        // 60 sets 60 and 100, 100 sets 100 and 101 so the next tick opens the result. Any other
        // ceiling, such as 40 or 80, leaves both unchanged.
        switch (mStopRatio) {
            case 30:
                mProcessRatio = 30;
                mStopRatio = 60;
                break;
            case 60:
                mProcessRatio = 60;
                mStopRatio = 100;
                break;
            case 100:
                mProcessRatio = 100;
                // 进度的最大显示值为100，此处为避免进度更新逻辑受影响，所以做此特殊处理
                mStopRatio = 101;
                break;
            default:
                break;
        }
    }

    /**
     * update interconnect process ratio
     *
     * @param ratio ratio
     */
    public void updateInterconnectProcessRatio(int ratio) {
        // The ratio is set exactly, even when lower than before, and the ceiling is fixed at 100
        // so ratioTimer keeps creeping toward 100 between reports. Values outside 0 to 100 are
        // only logged.
        if (ratio >= 0 && ratio <= 100) {
            mProcessRatio = ratio;
            mStopRatio = 100;
            LogUtil4.infoWithFile(true, TAG, "updateInterconnectProcessRatio, ratio ", ratio);
            updateRatioText(String.format(LocaleUtil4.getDefaultLocale(), "%d", mProcessRatio));
            return;
        }
        LogUtil4.errorWithFile(true, TAG, "updateInterconnectProcessRatio: ratio is abnormal");
    }

    public final void saveDeviceInfo(AddDeviceInfo deviceInfo) {
        // Records the device, the router name, event data and the direct-add mode for event
        // tracking, then registers the result listener before starting the home data query.
        AddDeviceEventTracker instance = AddDeviceEventTracker.getInstance();
        instance.recordAddDeviceInfo(deviceInfo);
        instance.setRouterInfo(wifiName, mContext);
        instance.initEventData(mContext);
        instance.setAddDirectMode(String.valueOf(mIsDirectAdd));

        HomeDataLoader.registerResultListener();
        HomeDataLoader.queryHomeData();
    }

    /**
     * update register hilink complete
     *
     * @param registerInfo registerInfo
     */
    public void updateDeviceRegisterSuccess(Intent registerInfo) {
        LogUtil4.infoWithFile(true, TAG, "updateDeviceRegisterSuccess: in");
        // If the result text is already showing, the ceiling 101 lets the next tick open the
        // result straight away.
        if (DeviceSettingHelper.isViewVisible(mConnectResult)) {
            updateProcessRatio(100, 101);
            LogUtil4.infoWithFile(true, TAG, "already show result.");
            return;
        }
        // The success view appears after a 200 ms delay; the timer holds at 100 until then, so that
        // its next tick does not leave the page before the view shows.
        updateProcessRatio(100, 100);
        // Kept for ratioTimer, which passes it to handPresenter.startNextActivity at 101, and for
        // onDestroy, which tells the BLE presenter whether a result exists.
        mRegisterResultIntent = registerInfo;
        mBaseHandler.postDelayed(() -> {
            updateAnimationComplete();
            mStopRatio = 101;
        }, 200L);
    }

    /**
     * update process ratio
     *
     * @param startRatio start ratio
     * @param stopRatio  stop ratio
     */
    public void updateProcessRatio(int startRatio, int stopRatio) {
        // Checks reject lowering the ratio, a start above the stop, a start outside 0 to 100, and
        // a stop above 101; a rejected call changes neither value. Example: current 45 with (60,
        // 80) sets 60 and 80; current 70 with (60, 80) changes nothing, ceiling included.
        LogUtil4.infoWithFile(true, TAG, "updateProcessRatio current ratio:", mProcessRatio,
                " stop ratio: ", mStopRatio, " new ratio: ", startRatio, " stop ratio: ", stopRatio);

        if (mProcessRatio > startRatio) {
            // 不允许降低进度
            return;
        }
        if (startRatio > stopRatio) {
            // 起始进度不能大于结束进度
            return;
        }
        if (startRatio < 0 || startRatio > 100) {
            // 不合法的进度
            return;
        }
        if (stopRatio > 101) {
            // 不合法的进度
            return;
        }
        mProcessRatio = startRatio;
        mStopRatio = stopRatio;
        // Only an accepted start value is drawn.
        updateRatioText(String.format(LocaleUtil4.getDefaultLocale(), "%d", mProcessRatio));
    }

    public final void updateRatioText(String ratio) {
        // Posts to the UI thread, so the timer and presenters may call it from any thread.
        runOnUiThread(() -> showProcessRatioText(ratio));
    }

    public final void showProcessRatioText(String ratio) {
        // Nothing is drawn once the activity is finishing or destroyed; otherwise drawing a number
        // hides the success image and result text, returning the page to its in-progress look.
        if (isActivityGone()) {
            return;
        }
        mSuccessImage.setVisibility(View.GONE);
        mRatioLayout.setVisibility(View.VISIBLE);
        mNumber.setText(ratio);
        mConnectResult.setVisibility(View.GONE);
    }

    public final void updateDeviceImage(AddDeviceInfo deviceInfo) {
        LogUtil4.infoWithFile(true, TAG, "updateDeviceImage");
        // Goes straight to loadDeviceImage on the same thread.
        loadDeviceImage(deviceInfo);
    }

    public final void loadDeviceImage(AddDeviceInfo deviceInfo) {
        // Picasso's get() loads synchronously and may not run on the main thread, which is why
        // updateDeviceFound hands this work to ThreadPoolUtils2.execute. Without a sub-product id,
        // a URL or a bitmap nothing changes and the first icon stays.
        if (deviceInfo == null) {
            return;
        }
        String subProductId = deviceInfo.getSubProductId();
        if (TextUtils.isEmpty(subProductId)) {
            return;
        }
        // Uses the page's productId together with the device's sub-product id.
        String imageUrl = DeviceImageHelper.getDeviceIconUrlByRegion(productId, subProductId, "iconD.png");
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        Bitmap bitmap = null;
        try {
            bitmap = Picasso.get().load(imageUrl).get();
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "updateDeviceImage error");
        }
        if (bitmap == null) {
            return;
        }
        // An effectively final copy for the lambda; only setImageBitmap runs on the UI thread.
        Bitmap tempBmap = bitmap;
        runOnUiThread(() -> setDeviceBitmap(tempBmap));
    }

    public final void setDeviceBitmap(Bitmap bitmap) {
        deviceImage.setImageBitmap(bitmap);
    }

    public final void updateViewInStartRegister(AddDeviceInfo deviceFound) {
        // Picks the register-step animation: launches from a BLE device and isRouterMbbDevice
        // products show a static image, ble_device sources keep the current animation, and routed
        // products that are not agent-active switch to net config. No-router and agent-active
        // products keep theirs.
        if (mIsFromBleDevice) {
            // 静止画面
            updateAnimationStatic();
            return;
        }
        if (TextUtils.equals("ble_device", deviceFound.getSourceType())) {
            return;
        }
        if (ProductUtils.isRouterMbbDevice(deviceFound.getProductId())) {
            updateAnimationStatic();
            return;
        }
        if (!DeviceUtils.isDeviceNoRouter(productId) && !ProductUtils.isAgentActiveDevice(productId)) {
            // update net config ui
            updateAnimationNetConfig();
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "updateViewInStartRegister: mDeviceProductId ", productId,
                " no need updateViewNetConfig");
    }

    /**
     * update status text
     *
     * @param statusTextId status text id
     */
    public void updateStatusText(int statusTextId) {
        // A running confirm countdown ends here: ratioTimer starts again, downTimer stops, and
        // mIsDownDone keeps updateConfirmStatus from restarting the countdown.
        if (mIsDownRunning) {
            ratioTimer.start();
            downTimer.cancel();
            mIsDownRunning = false;
            mIsDownDone = true;
        }
        String status = getString(statusTextId);
        // Tips are passed as null, so updateProcessStatus restores the default tips.
        updateStatusView(status, null);
    }

    public final void updateProcessStatus(String status, String tips) {
        // A null status shows the default text; isInterconnectNoCm530 pages stop after the status
        // because they show headset tips in place of mProcessTips.
        if (isActivityGone()) {
            return;
        }
        if (status != null) {
            mProcessInfo.setText(status);
        } else {
            mProcessInfo.setText(R.string.homecommon_sdk_add_device_process_status);
        }
        if (isInterconnectNoCm530()) {
            return;
        }

        if (tips != null) {
            mProcessTips.setText(tips);
        } else {
            // Null tips restore the pad or phone default; formatting with no arguments still
            // resolves any format escapes in the resource text.
            int tipsId = (LayoutSizeUtil.isPadDevice()
                ? R.string.homecommon_sdk_add_device_bind_tips_pad : R.string.homecommon_sdk_add_device_bind_tips_phone);
            String showTips = getString(tipsId);
            String tipsText = String.format(LocaleUtil4.getDefaultLocale(), showTips);
            mProcessTips.setText(tipsText);
        }
    }

    /**
     * update interconnect failure view
     *
     * @param errorMessage error message
     */
    public void updateInterConnectFailureView(String errorMessage) {
        // An empty message is ignored and the progress timer keeps running.
        if (TextUtils.isEmpty(errorMessage)) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "updateInterConnectFailureView: in");
        if (ratioTimer != null) {
            ratioTimer.cancel();
        }
        runOnUiThread(() -> showInterConnectFailure(errorMessage));
    }

    public final void showInterConnectFailure(String errorMessage) {
        showRegisterFailView(errorMessage);
    }

    public final void resetFailureView(String errorMessage) {
        // Puts the page in its failure look: progress area and result text visible, status, tips
        // and success image hidden, animation stopped.
        if (mRatioLayout != null) {
            mRatioLayout.setVisibility(View.VISIBLE);
        }
        if (mConnectResult != null) {
            mConnectResult.setVisibility(View.VISIBLE);
            // Interconnect pages whose error is the device-off text say the scan failed; every
            // other case says binding failed.
            if (isInterconnect && TextUtils.equals(errorMessage, getString(R.string.add_device_hand_device_statu_off_1))) {
                mConnectResult.setText(R.string.homecommon_sdk_add_device_scan_failure);
            } else {
                mConnectResult.setText(R.string.homecommon_sdk_add_device_bind_failure);
            }
        }
        if (mProcessInfo != null) {
            mProcessInfo.setVisibility(View.GONE);
        }
        if (mSuccessImage != null) {
            // The success image gets the fail icon but stays hidden.
            mSuccessImage.setImageResource(R.drawable.ic_add_device_fail);
            mSuccessImage.setVisibility(View.GONE);
        }
        if (mProcessTips != null) {
            mProcessTips.setVisibility(View.GONE);
        }
        updateAnimationStop();
    }

    /**
     * 更新设备注册失败结果
     *
     * @param errorMessage   errorMessage
     * @param primaryContent primaryContent
     * @param okText         okText
     */
    public void updateProcessFailureView(String errorMessage, PromptDialogFragment.ContentText primaryContent,
                                         String okText) {
        LogUtil4.infoWithFile(true, TAG, "updateProcessFailureView: in: ", errorMessage);
        // Stops the progress timer right away, then shows the dialog with the caller's OK text on
        // the UI thread.
        if (ratioTimer != null) {
            ratioTimer.cancel();
        }
        runOnUiThread(() -> showProcessFailDialog(errorMessage, primaryContent, okText));
    }

    public final void showProcessFailDialog(String errorMessage, PromptDialogFragment.ContentText primaryContent,
                                            String okText) {
        // A deferred failure is replayed later through showFailureDialog, which routes it again,
        // not through this method.
        if (!checkCanShowFailDialog(errorMessage, primaryContent)) {
            return;
        }
        // Same router-type suppression as in showFailDialogWithHelp.
        if (CoapChecker.isRouterDeviceType(intentDevice)) {
            if (mIsJumpAllowed) {
                return;
            }
        }
        DialogInfo2 dialogInfo = new DialogInfo2(errorMessage, primaryContent);
        setFailureButtons(dialogInfo, okText);
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    /**
     * update device find
     *
     * @param deviceFound deviceFound
     */
    public void updateDeviceFound(AddDeviceInfo deviceFound) {
        // Setting the ratio straight to 30 marks the scan stage done without touching the ceiling;
        // the image update is handed to ThreadPoolUtils2 while dispatchNextStep picks the add
        // path.
        mProcessRatio = 30;
        ThreadPoolUtils2.execute(() -> updateDeviceImage(deviceFound));
        dispatchNextStep(deviceFound);
    }

    /**
     * startDeviceRegister
     *
     * @param deviceFound deviceFound
     */
    public final void startDeviceRegister(AddDeviceInfo deviceFound) {
        LogUtil4.infoWithFile(true, TAG, "startDeviceRegister");
        // view update
        updateViewInStartRegister(deviceFound);
        // A non-empty startType from the intent is copied onto the device before any branch uses
        // it.
        if (!TextUtils.isEmpty(startType)) {
            LogUtil4.infoWithFile(true, TAG, "startDeviceRegister mStartType: ", startType);
            deviceFound.setStartType(startType);
        }
        // Full-house and home-center devices, unless the flow came from faulty-device replacement,
        // continue in NfcDeviceRegisterActivity with the product id and serial, and this page
        // finishes.
        if (DeviceAddNavigator.isFullHouseOrHomeCenter(deviceFound)
            && !TextUtils.equals(startType, "jumpFromFaultyDeviceReplace")) {
            Intent nfcRegisterIntent = new Intent();
            nfcRegisterIntent.putExtra("proId", deviceFound.getProductId());
            nfcRegisterIntent.putExtra("startType", "jumpFromHandAddDevice");
            nfcRegisterIntent.putExtra("deviceLastSn", deviceFound.getDeviceSn());
            nfcRegisterIntent.setClassName(getPackageName(), NfcDeviceRegisterActivity.class.getName());
            startActivity(nfcRegisterIntent);
            finish();
            return;
        }
        // nearLink设备走独立流程
        if (deviceFound.getStatus() == 102) {
            // Devices with status 102 take the NearLink presenter instead of the register
            // presenter.
            LogUtil4.infoWithFile(true, TAG, "nearLink connectNearLinkDevice");
            mNearLinkAddPresenter = new NearLinkAddPresenter(this);
            mNearLinkAddPresenter.onAddDeviceInfo(deviceFound);
        } else {
            // Other devices get a new register presenter with the Wi-Fi credentials; the flag slot
            // that updateAppNetworkConfigSuccess fills with isNeedAppRegister is always true here.
            registerPresenter = new HandDeviceAddPresenter(this, deviceFound);
            registerPresenter.setBleInfo(wifiName, wifiPassword);
            registerPresenter.onAddDeviceStart(isSkipPin, true);
        }
    }

    /**
     * 添加设备成功动效
     */
    public final void updateAnimationComplete() {
        // The complete animation starts from the current thread; the success view is posted to the
        // UI thread.
        updateAnimationNetConfigComplete();
        runOnUiThread(this::showBindSuccessView);
    }

    public final void showBindSuccessView() {
        // Showing mSuccessImage also lets back navigation leave without the quit dialog.
        if (isActivityGone()) {
            return;
        }
        if (isInterconnect) {
            if (headsetTipsLayout != null) {
                headsetTipsLayout.setVisibility(View.GONE);
            }
        }
        mRatioLayout.setVisibility(View.GONE);
        mConnectResult.setVisibility(View.VISIBLE);
        mConnectResult.setText(R.string.homecommon_sdk_add_device_bind_success);
        mProcessInfo.setVisibility(View.GONE);
        mSuccessImage.setImageResource(R.drawable.ic_add_device_done);
        mSuccessImage.setVisibility(View.VISIBLE);
        mProcessTips.setVisibility(View.GONE);
    }

    /**
     * 添加设备失败动效
     */
    public final void showRegisterFailView(String errorMessage) {
        // Like resetFailureView, but the caller's message becomes the result text instead of a
        // fixed string.
        if (isActivityGone()) {
            return;
        }
        if (mConnectResult != null) {
            mConnectResult.setVisibility(View.VISIBLE);
            mConnectResult.setText(errorMessage);
        }
        if (mRatioLayout != null) {
            mRatioLayout.setVisibility(View.VISIBLE);
        }
        if (mSuccessImage != null) {
            mSuccessImage.setImageResource(R.drawable.ic_add_device_fail);
            mSuccessImage.setVisibility(View.GONE);
        }
        if (mProcessInfo != null) {
            mProcessInfo.setVisibility(View.GONE);
        }
        if (mProcessTips != null) {
            mProcessTips.setVisibility(View.GONE);
        }
        updateAnimationStop();
    }

    public final void addDirectBar(View view, String errorMessage) {
        // Inflates the direct bar into the dialog's extend_fragment; nothing is added if the view,
        // the inflated bar or the container is missing.
        if (view == null) {
            return;
        }
        View dialogExtendContent = View.inflate(mContext, R.layout.add_device_direct_bar, null);
        if (dialogExtendContent == null) {
            return;
        }
        setExtendDialogViews(dialogExtendContent, errorMessage);
        FrameLayout extendFragment = (FrameLayout) view.findViewById(R.id.extend_fragment);
        if (extendFragment != null) {
            extendFragment.setVisibility(View.VISIBLE);
            extendFragment.addView(dialogExtendContent);
        }
    }

    public final void setExtendDialogViews(View extendView, String errorMessage) {
        // Config-network and device-register failures show the no-resolve text plus a help link;
        // any other message hides the text and gets no link.
        boolean needFeedback = true;

        // setDirectAddShow & addDeviceFail tip
        TextView dialogText = (TextView) extendView.findViewById(R.id.dialog_extend_textview_1);
        if (dialogText != null) {
            dialogText.setVisibility(View.VISIBLE);
            if (getString(R.string.deviceadd_sdk_config_network_fail).equals(errorMessage)) {
                dialogText.setText(R.string.deviceadd_sdk_add_device_fail_no_reslove);
            } else if (!errorMessage.equals(getString(R.string.deviceadd_sdk_device_register_fail))) {
                needFeedback = false;
                dialogText.setVisibility(View.GONE);
            } else {
                dialogText.setText(R.string.deviceadd_sdk_add_device_fail_no_reslove);
            }
        }

        // setCommon config error tip
        TextView helpText = (TextView) extendView.findViewById(R.id.dialog_extend_textview_2);
        // The help link and the whole bar both open the FAQ through onHelpButtonClick.
        if (helpText != null && needFeedback) {
            helpText.setText(R.string.deviceadd_ui_sdk_look_help);
            helpText.setVisibility(View.VISIBLE);
            View.OnClickListener helpListener = this::onHelpButtonClick;
            helpText.setOnClickListener(helpListener);
            extendView.setOnClickListener(helpListener);
        }
    }

    public final void setFailureButtons(DialogInfo2 dialogInfo, String okText) {
        // Router-type devices get Jump (finishWithResult) and quit (retry) buttons and set
        // mIsJumpAllowed, which blocks further failure dialogs until one is pressed; other devices
        // get one non-cancelable retry button with the given text.
        if (CoapChecker.isRouterDeviceType(intentDevice)) {
            mIsJumpAllowed = true;
            dialogInfo.setCancelText(getString(R.string.homecommon_sdk_add_device_quit_confirm_ok));
            dialogInfo.setOkText(getString(R.string.jump));
            dialogInfo.setButtonListeners(this::onJumpButtonClick, this::onRetryButtonClick);
        } else {
            dialogInfo.setOkText(okText);
            dialogInfo.setCancelable(false);
            dialogInfo.setButtonListeners(this::onFailRetryClick, null);
        }
    }

    public final void showMissedDialog() {
        // Same device-off rule as showProcessFailure: with no intent device the rescan dialog is
        // used, otherwise the connect-to-hotspot dialog.
        if (intentDevice == null && getString(R.string.add_device_hand_device_statu_off_1).equals(mFailMessage)) {
            handPresenter.showRescanDialog(mFailMessage, mFailDialogContent);
        } else {
            showSoftApWifiDirectDialog(mFailMessage, mFailDialogContent);
        }
    }

    public final void startSoftApNetworkConfig(AddDeviceInfo deviceInfo, String wifiSsid, String wifiPassword) {
        LogUtil4.infoWithFile(true, TAG, "startSoftApNetworkConfig");
        // An invalid device SSID ends here, with checkSoftApSsidValid having shown the failure.
        if (!checkSoftApSsidValid(deviceInfo.getSsid())) {
            return;
        }
        mSoftApPresenter = new SoftApDeviceAddController(this);
        // Soft-AP config caps progress at 40; a phone already on the hotspot takes the simple
        // register without the verify code.
        mStopRatio = 40;
        if (isSoftApConnected) {
            mSoftApPresenter.startSoftApRegisterSimple(deviceInfo, wifiSsid, wifiPassword);
        } else {
            mSoftApPresenter.startSoftApRegister(deviceInfo, wifiSsid, wifiPassword, verifyCode);
        }
    }

    public final void startMulticastNetworkConfig(AddDeviceInfo deviceInfo, String wifiSsid, String wifiPassword) {
        LogUtil4.infoWithFile(true, TAG, "start multicast network config...");
        mStopRatio = 60;

        // Wi-Fi settings must be restored first; if not, the page finishes and nothing else
        // starts.
        boolean isWiFiConfigSuccess = WifiConfigUtil.restoreWifiOrPrompt(mContext);
        if (!isWiFiConfigSuccess) {
            LogUtil4.warnWithFile(true, TAG, "ProbeRequestUtil.isWifiConfigRestoreSuccess failed");
            finish();
            return;
        }

        boolean skipRegisterStep = false;
        routerPresenter = new RouterDeviceAddPresenter(this, deviceInfo);
        // When the router can register this product it starts adding, and the app only runs
        // network config; otherwise a register presenter supplies the register callback.
        if (routerPresenter.canRegisterDevice(deviceInfo.getProductId())) {
            routerPresenter.startAddDevice();
            skipRegisterStep = true;
        }

        appNetConfigPresenter = new NetworkConfigHelper(HandDeviceAddActivity.this, deviceInfo,
                wifiSsid, wifiPassword, mIsDirectAdd);

        DeviceAddListener2 deviceRegisterCallback = null;
        if (!skipRegisterStep) {
            LogUtil4.infoWithFile(true, TAG, "not addDevice by router");
            // app流程
            registerPresenter = new HandDeviceAddPresenter(this, deviceInfo);
            deviceRegisterCallback = registerPresenter.getDeviceRegisterCallback();
        }

        // The adapter gets the source type, the skip flag, the network-config callback and the
        // register callback, which is null when the router registers.
        appNetConfigPresenter.startDeviceBind(new DeviceAddCallbackAdapter(deviceInfo.getSourceType(),
                skipRegisterStep, appNetConfigPresenter.getNetworkConfigCallback(), deviceRegisterCallback));
    }

    /**
     * update SoftAp bind complete
     *
     * @param deviceInfo addDeviceInfo
     */
    public void updateSoftApProcessSuccess(AddDeviceInfo deviceInfo) {
        LogUtil4.infoWithFile(true, TAG, "updateSoftApProcessSuccess: in");
        // Soft-AP done: ratio 80 with ceiling 100, then registration.
        updateProcessRatio(80, 100);
        startDeviceRegister(deviceInfo);
    }

    /**
     * update animation image view
     */
    public void updateAnimationScan() {
        LogUtil4.infoWithFile(true, TAG, "update animation view: scan device");
        // Each animation update copies the field to a local and does nothing when it is null.
        AddDeviceAnimationView animationView = this.animationView;
        if (animationView != null) {
            animationView.startScanAnimation();
        }
    }

    /**
     * update animation image view
     */
    public void updateAnimationNetConfig() {
        LogUtil4.infoWithFile(true, TAG, "update animation view: net config");
        AddDeviceAnimationView animationView = this.animationView;
        if (animationView != null) {
            animationView.startNetConfigAnimation(deviceImage, true);
        }
    }

    /**
     * update complete animation
     */
    public void updateAnimationNetConfigComplete() {
        LogUtil4.infoWithFile(true, TAG, "update animation view: net config complete");
        AddDeviceAnimationView animationView = this.animationView;
        if (animationView != null) {
            animationView.showNetConfigComplete(deviceImage);
        }
    }

    /**
     * update add send info animation
     */
    public void updateAnimationSendInfo() {
        LogUtil4.infoWithFile(true, TAG, "update animation view: send info");
        AddDeviceAnimationView animationView = this.animationView;
        if (animationView != null) {
            animationView.startSendInfoAnimation(deviceImage);
        }
    }

    /**
     * update complete view
     */
    public void updateAnimationStatic() {
        LogUtil4.infoWithFile(true, TAG, "update animation view: static image");
        AddDeviceAnimationView animationView = this.animationView;
        if (animationView != null) {
            animationView.showStaticImage(deviceImage);
        }
    }

    /**
     * stop animation
     */
    public void updateAnimationStop() {
        LogUtil4.infoWithFile(true, TAG, "update animation view: stop");
        AddDeviceAnimationView animationView = this.animationView;
        if (animationView != null) {
            animationView.stopAnimation();
        }
    }

    /**
     * start process
     */
    public void startProcess() {
        // 关闭牵引
        if (ServiceRunningChecker.isServiceRunning(AutoScanDeviceService.class.getName())) {
            // A running auto-scan service is asked to unbind through EventBus4 rather than stopped
            // directly.
            LogUtil4.infoWithFile(true, TAG, "stop autoScanDeviceService");
            EventBus4.post(new EventBus4.Event2("action_unbind_auto_san_device"));
        }
        if (isInterconnect) {
            LogUtil4.warnWithFile(true, TAG, "startProcess interConnect enter");
            // Any addType other than scanAdd, including null, scans for the accessory instead.
            if (TextUtils.equals(addType, "scanAdd")) {
                startAccessoryConnectProcess();
            } else {
                startAccessoryScan();
            }
            return;
        }
        // start process
        showScanView();
        // Scan stage runs from 0 to 30 before startScanDevice.
        mProcessRatio = 0;
        mStopRatio = 30;
        ratioTimer.start();
        startScanDevice();
        // download profile for aiLife
        if (!DeviceProfileManager.hasDeviceProfile(productId)) {
            // The profile is downloaded only when none exists for this product.
            DeviceConfigUpdater.downloadDeviceConfig(productId);
        }
    }

    /**
     * switch wifi and start network config
     *
     * @param deviceInfo deviceInfo
     */
    public final void startSwitchWifiConnect(AddDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            // A null device is treated as a location-permission failure; onGetPermissionSuccess
            // passes mCurrentDeviceInfo here, which dispatchNextStep sets for AP, BLE and SLE
            // devices.
            updateLocationPermissionFailure();
            return;
        }
        LogUtil4.infoWithFile(true, "startSwitchWifiConnect mIsNeedCheckWifi=", mIsNeedCheckWifi);
        updateAnimationSendInfo();
        // Products where CoapChecker.needSwitchWifi is true, and AP or cascade sources, configure
        // at once without switching.
        if (CoapChecker.needSwitchWifi(deviceInfo.getProductId(),
                mIsDeviceActiveBleProxyByMain, mIsDeviceNoWifiConfig)
            || CoapChecker.isApOrCascadeType(deviceInfo.getSourceType())) {
            LogUtil4.warnWithFile(true, TAG, "start network config, no need switch wifi prodId ", deviceInfo.getProductId());
            startNetworkConfig(deviceInfo);
            return;
        }

        // ap direct add: no indicator
        if (CoapChecker.isCurrentWifiMatch(mIsDeviceNoWifiConfig, mContext, wifiName)
                && !mIsNeedCheckWifi || isSoftApNoDirectAdd(deviceInfo.getSourceType())) {
            // Reached when (current Wi-Fi matches and no check is needed) or the add is a soft-AP
            // direct add; either skips switching.
            LogUtil4.warnWithFile(true, TAG, "need not to switch wifi!");
            startNetworkConfig(deviceInfo);
        } else {
            if (mIsNeedCheckWifi) {
                updateStatusText(R.string.deviceadd_ui_sdk_check_network);
            } else {
                showSwitchWifiTip();
            }
            // On Android 10 (Q) and later the page does not switch Wi-Fi itself: it sets result
            // 1001 and configures directly. Earlier versions poll with mSwitchWifiTimer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                setResult(1001);
                startNetworkConfig(deviceInfo);
                return;
            }
            // Cancelled before rebinding, so an older countdown cannot finish against a different
            // device.
            mSwitchWifiTimer.cancel();
            mSwitchWifiTimer.bindDeviceInfo(deviceInfo);
            mSwitchWifiTimer.start();
        }
    }

    public final void showSwitchWifiTip() {
        if (CustCommUtil.isChinaRegion()) {
            updateStatusText(R.string.add_device_switch_wifi);
        } else {
            updateStatusText(R.string.add_device_switch_wifi_oversea);
        }
    }

    /**
     * is show dialog in background
     *
     * @param errorMessage   errorMessage
     * @param primaryContent primaryContent
     * @return true if the dialog can be shown now
     */
    public final boolean checkCanShowFailDialog(String errorMessage, PromptDialogFragment.ContentText primaryContent) {
        if (isActivityGone()) {
            // A finishing or destroyed page shows nothing and stores nothing.
            return false;
        }
        // The failure look is applied before deciding, so the page shows failure even while the
        // dialog waits.
        resetFailureView(errorMessage);
        if (!mIsPaused && !mIsBackKeyPressed) {
            return true;
        }
        // Only one failure is stored: a newer one overwrites an older one still waiting.
        mFailMessage = errorMessage;
        mFailDialogContent = primaryContent;
        mIsCancleDialogShowed = true;
        LogUtil4.warnWithFile(true, TAG, "activity paused!");
        return false;
    }

    public final boolean isActivityGone() {
        // Both destroyed and finishing count as gone, so UI updates stop as soon as finish() is
        // called.
        return this.isDestroyed() || this.isFinishing();
    }

    public final void showSwitchWifiFailDialog(String errorMessage, PromptDialogFragment.ContentText primaryContent) {
        LogUtil4.infoWithFile(true, TAG, "showSwitchWifiFailDialog");
        String cancaleText = getString(R.string.add_device_dialog_btn_cancle);
        String okText = getString(R.string.phone_permission_denied_setting);
        // primaryContent is read without a check; showProcessFailure only routes here after
        // confirming it is non-null.
        DialogInfo2 dialogInfo = new DialogInfo2(errorMessage, primaryContent.getPrimaryContent());
        dialogInfo.setOkText(okText);
        dialogInfo.setCancelText(cancaleText);
        dialogInfo.setButtonListeners(this::onSettingsButtonClick, this::onCancelClick);
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    public final void updateLocationPermissionFailure() {
        LogUtil4.infoWithFile(true, TAG, "updateLocationPermissionFailure: in");
        String errorMessage = getString(R.string.homecommon_sdk_add_device_bind_failure);
        PromptDialogFragment.ContentText primaryContent = new PromptDialogFragment.ContentText();
        // Location on means the permission itself was refused; location off gets the switch text.
        if (isLocationSwitchOn()) {
            primaryContent.setPrimaryContent(getString(R.string.add_device_permission_fail_tips));
        } else {
            primaryContent.setPrimaryContent(getString(R.string.add_device_location_switch_fail_tips));
        }
        showFailureDialog(errorMessage, primaryContent);
    }

    /**
     * update switch wifi failure
     */
    public final void updateSwitchWifiFailure() {
        LogUtil4.infoWithFile(true, TAG, "updateSwitchWifiFailure: in");
        String errorMessage = getString(R.string.homecommon_sdk_add_device_bind_failure);
        PromptDialogFragment.ContentText primaryContent = new PromptDialogFragment.ContentText();
        // The text follows the region, and showProcessFailure matches either version to pick the
        // settings dialog.
        if (CustCommUtil.isChinaRegion()) {
            primaryContent.setPrimaryContent(getString(R.string.add_device_switch_wifi_fail_tips));
        } else {
            primaryContent.setPrimaryContent(getString(R.string.add_device_switch_wifi_fail_tips_oversea));
        }
        showFailureDialog(errorMessage, primaryContent);
    }

    /**
     * show dialog
     */
    public void showFailureDialog(String errorMessage, PromptDialogFragment.ContentText primaryContent) {
        // Always with the extended help bar.
        showFailureDialogWithFlag(errorMessage, primaryContent, true);
    }

    /**
     * show failure dialog
     */
    /**
     * The Wi-Fi password error is handled once per page: the first call marks it handled and
     * returns false, later calls return true.
     */
    public boolean isWifiPwErrorHandled() {
        // The first call marks the error handled and returns false; every later call returns true.
        if (mIsWifiPwErrorHandled) {
            return true;
        }
        mIsWifiPwErrorHandled = true;
        return false;
    }

    public void showFailureDialogWithFlag(String errorMessage, PromptDialogFragment.ContentText primaryContent, boolean hasExtendContent) {
        // isJump is always false through this path, so its OK button retries and never moves to
        // router login.
        showProcessFailureWithFlags(errorMessage, primaryContent, false, hasExtendContent);
    }

    public final void showProcessFailureWithFlags(String errorMessage, PromptDialogFragment.ContentText primaryContent,
                                                  boolean isJump, boolean hasExtendContent) {
        // The progress timer stops on the calling thread; the routing below runs on the UI thread.
        LogUtil4.infoWithFile(true, TAG, "updateProcessFailureView, in: ", errorMessage);
        if (ratioTimer != null) {
            ratioTimer.cancel();
        }
        runOnUiThread(() -> showProcessFailure(errorMessage, primaryContent, hasExtendContent, isJump));
    }

    /**
     * show failure
     *
     * @param errorMessage      shown message
     * @param primaryContent    primary content
     * @param hasExtendedViews  hasExtendedViews
     * @param isJump            isJump
     */
    public final void showProcessFailure(String errorMessage, PromptDialogFragment.ContentText primaryContent,
                                         boolean hasExtendedViews, boolean isJump) {
        // A stopped or deferred failure ends here; the failure look has been applied either way.
        if (!checkCanShowFailDialog(errorMessage, primaryContent)) {
            return;
        }
        if (intentDevice == null && getString(R.string.add_device_hand_device_statu_off_1).equals(errorMessage)) {
            // Device-off message with no intent device: a rescan prompt, except for robot
            // launches, which get only the failure look.
            if (!TextUtils.equals(startType, "jumpFromRobot")) {
                PromptDialogFragment.ContentText rescanContent = new PromptDialogFragment.ContentText();
                rescanContent.setPrimaryContent(getString(R.string.add_device_scan_failed_dialog_content));
                handPresenter.showRescanDialog("", rescanContent);
            }
        } else if (getString(R.string.deviceadd_sdk_config_network_fail).equals(errorMessage)
                || getString(R.string.deviceadd_sdk_device_register_fail).equals(errorMessage)) {
            // Config-network and register failures pick their dialog from the tracked error code.
            showErrorByCode(errorMessage, primaryContent, hasExtendedViews);
        } else if (primaryContent != null && (getString(R.string.add_device_switch_wifi_fail_tips).equals(primaryContent.getPrimaryContent())
                || getString(R.string.add_device_switch_wifi_fail_tips_oversea)
                .equals(primaryContent.getPrimaryContent()))) {
            // Switch-Wi-Fi failures, matched by either region's text, offer the Wi-Fi settings.
            showSwitchWifiFailDialog(errorMessage, primaryContent);
        } else if (primaryContent != null && !TextUtils.isEmpty(primaryContent.getPrimaryContent())
                && primaryContent.getPrimaryContent()
                .contains(getString(R.string.deviceadd_ui_sdk_softap_please_connect_device_wifi_direct))) {
            // Content asking to connect to the device Wi-Fi directly gets the hotspot dialog.
            showSoftApWifiDirectDialog(errorMessage, primaryContent);
        } else {
            // Anything else gets the general dialog, where isJump decides the OK action.
            showGeneralError(errorMessage, primaryContent, isJump);
        }
    }

    public final void showScanView() {
        // Zero and the percent sign are formatted for the default locale, so digits and symbol
        // follow the user's language.
        mNumber.setText(NumberFormat.getInstance(Locale.getDefault()).format(0L));
        mSymbol.setText(String.valueOf(DecimalFormatSymbols.getInstance(Locale.getDefault()).getPercent()));
        mRatioLayout.setVisibility(View.VISIBLE);
        mSuccessImage.setVisibility(View.GONE);
        mProcessInfo.setVisibility(View.VISIBLE);
        // The tips line is hidden on isInterconnectNoCm530 pages, which show headset tips instead.
        mProcessTips.setVisibility(isInterconnectNoCm530() ? View.GONE : View.VISIBLE);
        mConnectResult.setVisibility(View.GONE);
    }

    public final void updateStatusView(final String statusInfo, final String statusTips) {
        runOnUiThread(() -> updateProcessStatus(statusInfo, statusTips));
    }

    /**
     * start networkConfig
     *
     * @param deviceInfo deviceInfo
     */
    public final void startNetworkConfig(AddDeviceInfo deviceInfo) {
        // mIsSoftAp is recomputed here and later gates the soft-AP error codes. Source type picks
        // the path: softap, ble_device, sle_device, and anything else goes multicast.
        mIsSoftAp = TextUtils.equals(deviceInfo.getSourceType(), "softap");
        LogUtil4.infoWithFile(true, TAG, "startNetworkConfig isSoftAp: ", mIsSoftAp);
        if (mIsSoftAp) {
            startSoftApNetworkConfig(deviceInfo, wifiName, wifiPassword);
        } else if ("ble_device".equals(deviceInfo.getSourceType())) {
            startHiLinkBleNetworkConfig(deviceInfo, wifiName, wifiPassword);
        } else if ("sle_device".equals(deviceInfo.getSourceType())) {
            startHiLinkSleNetworkConfig(deviceInfo, wifiName, wifiPassword);
        } else {
            startMulticastNetworkConfig(deviceInfo, wifiName, wifiPassword);
        }
    }

    public final void startHiLinkBleNetworkConfig(AddDeviceInfo deviceInfo, String wifiSsid, String wifiPassword) {
        LogUtil4.infoWithFile(true, TAG, "startHiLinkBleNetworkConfig");
        // The BLE presenter is built with false here and true in the SLE variant below; both paths
        // cap progress at 40.
        mBleDeviceAddPresenter = new BleDeviceAddPresenter(this, false);
        mStopRatio = 40;
        mBleDeviceAddPresenter.startHiLinkBleDeviceBind(deviceInfo, wifiSsid, wifiPassword, mIsDeviceActiveBleProxyByMain);
    }

    public final void startHiLinkSleNetworkConfig(AddDeviceInfo deviceInfo, String wifiSsid, String wifiPassword) {
        LogUtil4.infoWithFile(true, TAG, "startHiLinkSleNetworkConfig");
        mBleDeviceAddPresenter = new BleDeviceAddPresenter(this, true);
        mStopRatio = 40;
        mBleDeviceAddPresenter.startBleDeviceBind(deviceInfo, wifiSsid, wifiPassword, mIsDeviceActiveBleProxyByMain);
    }

    /**
     * oneKeyDeviceRegister
     */
    public final void startOneKeyDeviceRegister(AddDeviceInfo deviceInfo) {
        LogUtil4.infoWithFile(true, TAG, "startOneKeyDeviceRegister");
        // update status ui
        updateViewInStartRegister(deviceInfo);
        // USB devices skip network config and register through startBleRegister on a new register
        // presenter.
        registerPresenter = new HandDeviceAddPresenter(HandDeviceAddActivity.this, deviceInfo);
        registerPresenter.startBleRegister(deviceInfo);
    }

    /**
     * start scan device
     */
    public final void startScanDevice() {
        LogUtil4.infoWithFile(true, TAG, "startScanDevice");
        // A device from the intent skips scanning entirely and goes straight to dispatchNextStep.
        if (intentDevice != null) {
            LogUtil4.infoWithFile(true, TAG, "startScanDevice mIntentDevice is exist");
            dispatchNextStep(intentDevice);
            return;
        }
        updateAnimationScan();
        // Third-party platform products use their own adder, but only when they are not
        // isThirdCloudBleConfig and an adder is registered.
        if (AiLifeDeviceHelper.isThirdPartyPlatformDevice(productId) &&
            !ProductUtils.isThirdCloudBleConfig(productId) &&
            (HandThirdDeviceAddPresenter.getThirdDeviceAdder() != null)) {
            // start third scan
            LogUtil4.infoWithFile(true, TAG, "HandThirdDeviceAddPresenter");
            thirdDevicePresenter = new HandThirdDeviceAddPresenter(this, productId);
            thirdDevicePresenter.startAddDevice(wifiName, wifiPassword);
        } else if (ProductUtils.isHiLinkBleDevice(productId)) {
            LogUtil4.infoWithFile(true, TAG, "isHiLinkBleDevice mStartType： ", startType);
            // Scanning for isHiLinkBleDevice products uses the ids, serials, MAC and start type
            // read from the intent.
            BleScanDeviceEntity deviceEntity = new BleScanDeviceEntity();
            deviceEntity.setDeviceId(deviceId);
            deviceEntity.setProductId(productId);
            deviceEntity.setDeviceLastSn(lastSn);
            deviceEntity.setSn(deviceSn);
            deviceEntity.setMac(deviceMac);
            deviceEntity.setStartType(startType);
            mHandDeviceScanPresenter = new HandDeviceScanner(this, deviceEntity);
            mHandDeviceScanPresenter.startScan();
        } else {
            LogUtil4.infoWithFile(true, TAG, "HandDeviceScanPresenter");
            // All other products scan by product id, secondary product id and last serial.
            mHandDeviceScanPresenterNew =
                new HandDeviceScanner2(HandDeviceAddActivity.this, productId, mSecondaryDeviceProductId, lastSn);
            mHandDeviceScanPresenterNew.startScan();
        }
    }

    /**
     * update confirm status
     */
    public void updateConfirmStatus() {
        String status = getString(R.string.add_soft_ap_device_get_register);
        // The name comes from mCurrentDeviceInfo; without it nothing is shown and the countdown
        // does not start.
        if (mCurrentDeviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "updateProcessStatusViewWithConfirm mCurrentDeviceInfo is null");
            return;
        }
        String tips = getString(R.string.homecommon_sdk_add_device_user_confirm,
                mCurrentDeviceInfo.getDeviceNameSpreading(), downCounter);
        updateStatusView(status, tips);
        // The first call pauses the progress timer and starts the 20 s countdown; later calls, one
        // per tick, only redraw the seconds. Example: after five ticks the tips show 15.
        if (mIsDownRunning || mIsDownDone) {
            return;
        }
        ratioTimer.cancel();
        downTimer.start();
        mIsDownRunning = true;
    }

    public final void dispatchNextStep(AddDeviceInfo deviceInfo) {
        // A null device is only logged; nothing is saved or started.
        if (deviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "dispatchNextStep device Info is null");
            return;
        }
        // save device info
        saveDeviceInfo(deviceInfo);

        String deviceSourceType = deviceInfo.getSourceType();
        LogUtil4.infoWithFile(true, TAG, "onClick deviceSourceType ", deviceSourceType);
        // Unregistered routers go straight to registration.
        if ("unregister_router".equals(deviceSourceType)) {
            updateClientRegisterSuccess(deviceInfo);
        } else if (CoapChecker.isApConnectType(deviceSourceType)
            || CoapChecker.isBleDevice(deviceInfo)
            || CoapChecker.isSleDevice(deviceInfo)) {
            // AP, BLE and SLE devices are remembered for the permission callbacks and need
            // location on before any Wi-Fi switch.
            mCurrentDeviceInfo = deviceInfo;
            if (isLocationSwitchOn()) {
                startSwitchWifiConnect(deviceInfo);
            } else {
                LogUtil4.infoWithFile(true, TAG, "location switch not enabled");
                showLocationSwitchDialog(getString(R.string.add_device_location_switch_dialog_msg));
            }
        } else if (CoapChecker.isUsbDevice(deviceInfo)) {
            // USB devices and everything else are capped at 100, since they register without a
            // network-config stage.
            mStopRatio = 100;
            startOneKeyDeviceRegister(deviceInfo);
        } else {
            mStopRatio = 100;
            startDeviceRegister(deviceInfo);
        }
    }

    /**
     * 未注册的路由器直接开始设备注册
     *
     * @param deviceInfo deviceInfo
     */
    public void updateClientRegisterSuccess(AddDeviceInfo deviceInfo) {
        LogUtil4.infoWithFile(true, TAG, "updateLoginRouterSuccess: in");
        // An unregistered router skips network config: the ratio jumps to 60 with ceiling 100,
        // then registration starts.
        mProcessRatio = 60;
        mStopRatio = 100;
        startDeviceRegister(deviceInfo);
    }

    public final void initProcessViews() {
        mNumber = (TextView) findViewById(R.id.number);
        mSymbol = (TextView) findViewById(R.id.symbol);
        mRatioLayout = (RelativeLayout) findViewById(R.id.ratio_layout);
        mConnectResult = (TextView) findViewById(R.id.connect_result);
        mSuccessImage = (ImageView) findViewById(R.id.success_image);
        mProcessInfo = (TextView) findViewById(R.id.bind_process_info);
        mProcessTips = (TextView) findViewById(R.id.bind_process_tips);

        // Default tips depend on pad or phone; formatting with no arguments resolves any format
        // escapes in the text.
        int tipsId = (LayoutSizeUtil.isPadDevice()
            ? R.string.homecommon_sdk_add_device_bind_tips_pad : R.string.homecommon_sdk_add_device_bind_tips_phone);
        String showTips = getString(tipsId);
        String tipsText = String.format(LocaleUtil4.getDefaultLocale(), showTips);
        mProcessTips.setText(tipsText);

        // The ratio layout direction is set explicitly from LanguageUtil.isRtlLayoutNeeded: LTR
        // unless RTL is needed.
        if (!LanguageUtil.isRtlLayoutNeeded()) {
            mRatioLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        if (LanguageUtil.isRtlLayoutNeeded()) {
            mRatioLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        if (isInterconnectNoCm530()) {
            initHeadsetTips();
            DisplayMetrics displayMetrics = LayoutSizeUtil.getDisplayMetrics(mContext);
            float density = 0;
            if (displayMetrics != null) {
                density = displayMetrics.density;
            }
            if (density > 0) {
                // Pixels divided by density give the value in dp. Example: 48 px at density 2.0
                // gives a tipsMargin of 24.
                int tipsLateralMargin = (int) (getResources().getDimension(R.dimen.margin_xl) / density);
                tipsMargin = tipsLateralMargin;
            }
            LogUtil4.infoWithFile(true, TAG, "tips default margin = ", tipsMargin);
        }
    }

    public final void initHeadsetTips() {
        // The headset tips are filled and shown only when both the layout and resources exist; the
        // generic tips are hidden either way.
        headsetTipsLayout = (LinearLayout) findViewById(R.id.bluetooth_headset_bind_tips);
        Resources resources = getResources();
        if (headsetTipsLayout != null && resources != null) {
            setHeadsetTips(resources);
            headsetTipsLayout.setVisibility(View.VISIBLE);
        }
        if (mProcessTips != null) {
            mProcessTips.setVisibility(View.GONE);
        }
    }

    /**
     * getIntentDevice
     *
     * @return intentDevice
     */
    public AddDeviceInfo getIntentDevice() {
        return intentDevice;
    }

    /**
     * get StartType
     *
     * @return StartType
     */
    public String getStartType() {
        return startType;
    }

    /**
     * get context
     *
     * @return context
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * get  Device ProductId
     *
     * @return String
     */
    public String getDeviceProductId() {
        return productId;
    }

    /**
     * setErrorConstant
     *
     * @param errorConstant errorConstant
     */
    public void setErrorConstant(String errorConstant) {
       handPresenter.setErrorConstant(errorConstant);
    }

    @Override
    public String getSupportRegion() {
        // The regions this page supports, as the base activity expects them.
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil4.infoWithFile(true, TAG, "requestCode : ", requestCode, "resultCode : ", resultCode);
        // Request code 1 returns from the soft-AP guide. A joined hotspot with a known device
        // restores the progress view and resumes network config here; otherwise the guide shows
        // its failure.
        if (requestCode == 1) {
            ConnectSoftApGuideFragment fragment = connectSoftApFragment;
            if (fragment != null) {
                if (fragment.isConnectedToSoftAp() && mCurrentDeviceInfo != null) {
                    isSoftApConnected = true;
                    softApFragmentView.setVisibility(View.GONE);
                    addDeviceView.setVisibility(View.VISIBLE);
                    mApBar.setTitle(R.string.homecommon_sdk_add_device_connect_device);
                    startNetworkConfig(mCurrentDeviceInfo);
                } else {
                    connectSoftApFragment.showConnectFail();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Same rule as the title bar back icon: leave after success, otherwise confirm.
        if (mSuccessImage.isShown()) {
            super.onBackPressed();
        } else {
            showQuitDialog();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Re-applies the margin rules after rotation or resizing.
        updateTipsMargin();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Taken before the layout is set; onDialogOkClick hands it back.
        routerCardView = CardAnimationController.getRouterMbbDeviceCardView();
        setContentView(R.layout.hand_device_bind);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        // initData must run first: initView reads productId, isInterconnect and deviceName, and
        // startProcess needs the views.
        initData();
        initView();
        startProcess();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil4.infoWithFile(false, TAG, "onDestroy()");
        // All three timers are cancelled, so no tick can touch views or start activities after
        // destruction.
        mSwitchWifiTimer.cancel();
        ratioTimer.cancel();
        downTimer.cancel();
        if (thirdDevicePresenter != null) {
            thirdDevicePresenter.cancelAdd();
        }
        if (mHandDeviceScanPresenterNew != null) {
            mHandDeviceScanPresenterNew.destroy();
        }
        if (mHandDeviceScanPresenter != null) {
            mHandDeviceScanPresenter.destroy();
        }
        if (appNetConfigPresenter != null) {
            appNetConfigPresenter.release();
        }
        if (routerPresenter != null) {
            routerPresenter.destroy();
        }
        if (mSoftApPresenter != null) {
            mSoftApPresenter.destroy();
        }
        if (mBleDeviceAddPresenter != null) {
            // The flag tells the BLE presenter whether a register result exists.
            mBleDeviceAddPresenter.destroy(mRegisterResultIntent != null);
        }
        if (registerPresenter != null) {
            registerPresenter.releaseResources();
        }
        if (mNearLinkAddPresenter != null) {
            mNearLinkAddPresenter.cancelPending();
        }
        // Manual interconnect adds cancel registration; the registering state is cleared whenever
        // an accessory exists.
        if (isInterconnect) {
            if (TextUtils.equals(addType, "manualAdd")) {
                stopAccessoryRegister();
            }
            // accessory may be missing when startProcess returned before creating it.
            if (accessory != null) {
                accessory.setRegisteringState(false, "");
            }
        }
        // Clears the pin that readIntentExtras stored.
        DataBaseApi.setInternalStorage("devicePin", "");
    }

    @Override
    public void onGetPermissionError() {
        // Permission errors and user cancellation both show the location-permission failure.
        updateLocationPermissionFailure();
    }

    @Override
    public void onGetPermissionFailed() {
        showLocationPermissionPrompt(getString(R.string.app_permission_location_title),
                getString(R.string.app_permission_location_reason));
    }

    @Override
    public void onGetPermissionSuccess() {
        // Uses the device stored by dispatchNextStep; a null there becomes a permission failure.
        startSwitchWifiConnect(mCurrentDeviceInfo);
    }

    @Override
    public void onPause() {
        super.onPause();
        // mIsPaused is set before the presenters pause, so any failure reported from here on is
        // stored rather than shown.
        mIsPaused = true;
        LogUtil4.infoWithFile(false, TAG, "onPause()");
        if (mHandDeviceScanPresenterNew != null) {
            mHandDeviceScanPresenterNew.onPause();
        }
        if (mHandDeviceScanPresenter != null) {
            mHandDeviceScanPresenter.onPause();
        }
        if (appNetConfigPresenter != null) {
            appNetConfigPresenter.onPause();
        }
        if (registerPresenter != null) {
            registerPresenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A stored failure is replayed only when the quit dialog is not open; with it open,
        // onDialogCancelled replays it instead.
        mIsPaused = false;
        boolean isBackKeyPressed = mIsBackKeyPressed;
        if (!isBackKeyPressed && mIsCancleDialogShowed) {
            mIsCancleDialogShowed = false;
            if (mFailMessage != null && mFailDialogContent != null) {
                if (!TextUtils.isEmpty(mFailDialogContent.getPrimaryContent())
                        && mFailDialogContent.getPrimaryContent()
                        .contains(getString(R.string.deviceadd_ui_sdk_softap_please_connect_device_wifi_direct))) {
                    showMissedDialog();
                } else {
                    showFailureDialog(mFailMessage, mFailDialogContent);
                }
            }
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "mIsBackPressed = ", isBackKeyPressed,
                "mIsConfirmDialogShow = ", mIsCancleDialogShowed);
    }

    @Override
    public void onUserCancelRequest() {
        super.onUserCancelRequest();
        updateLocationPermissionFailure();
    }

    public final void stopAccessoryConnect() {
        // Calls beginAddFlow on the accessory when one exists.
        if (accessory != null) {
            accessory.beginAddFlow();
        }
    }

    public final void stopAccessoryRegister() {
        // Also clears isAccessoryFound, which is why onAccessoryDevicesFound sets the flag only
        // after calling it.
        if (accessory != null) {
            accessory.onRegisterCancel();
        }
        isAccessoryFound = false;
    }

    public final void startAccessoryConnectProcess() {
        // Scan-add path for interconnect products: the BLE info from the intent is required,
        // progress runs 0 to 30, and AccessoryRegister starts its add flow, reusing an existing
        // accessory.
        if (bleDeviceInfo == null) {
            LogUtil4.errorWithFile(true, TAG, "startAccessoryConnectProcess deviceInfo is null");
            return;
        }
        showScanView();
        mProcessRatio = 0;
        mStopRatio = 30;
        //启动进度条
        if (ratioTimer != null) {
            ratioTimer.start();
        }
        LogUtil4.infoWithFile(true, TAG, "start register accessory device");
        if (accessory == null) {
            accessory = new AccessoryRegister(this, bleDeviceInfo);
        }
        accessory.beginAddFlow();
    }

    public final void startAccessoryScan() {
        // Manual path: clears the found flag, starts progress 0 to 30 and scans by product id,
        // reusing an existing accessory.
        LogUtil4.infoWithFile(true, TAG, "start scan device");
        showScanView();
        isAccessoryFound = false;
        mProcessRatio = 0;
        mStopRatio = 30;
        //启动进度条
        if (ratioTimer != null) {
            ratioTimer.start();
        }
        if (accessory == null) {
            accessory = new AccessoryRegister(this, productId);
        }
        accessory.startScan();
    }

    /**
     * 设置无源设备的mac
     *
     * @param accMac accMac
     */
    public final void setAccessoryMac(String accMac) {
        if (accessory != null) {
            accessory.setAccessoryMac(accMac);
        }
    }

    /**
     * onBleAccessoryDevicesFound
     *
     * @param deviceInfos deviceInfos
     */
    public synchronized void onAccessoryDevicesFound(List<AddDeviceInfo> deviceInfos) {
        // Synchronized, so two lists arriving together cannot both claim the device. The first
        // entry with this product id and a non-empty MAC wins, and later entries are skipped.
        if (deviceInfos == null || deviceInfos.isEmpty()) {
            return;
        }
        if (isAccessoryFound) {
            LogUtil4.infoWithFile(true, TAG, "the ble accessory device has been found");
            return;
        }
        for (AddDeviceInfo info : deviceInfos) {
            if (info == null) {
                continue;
            }
            String accessoryMac = info.getMac();
            if (TextUtils.equals(productId, info.getProductId()) && !TextUtils.isEmpty(accessoryMac)) {
                LogUtil4.warnWithFile(true, TAG, "find the ble accessory device");
                setAccessoryMac(accessoryMac);
                stopAccessoryConnect();
                stopAccessoryRegister();
                isAccessoryFound = true;
                break;
            }
        }
    }

    public void onAccessoryConnectStop() {
        // A stopped connect or scan both end registration and clear the found flag.
        stopAccessoryRegister();
    }

    public void onAccessoryScanStop() {
        stopAccessoryRegister();
    }

    /**
     * 切换wifi的计时器
     */
    public class SwitchWifiTimer extends CountDownTimer {
        /**
         * Must be bound before start; startSwitchWifiConnect cancels, binds, then starts the
         * timer.
         */
        public AddDeviceInfo deviceInfo;

        /**
         * Constructor
         *
         * @param millisInFuture    total time in millis
         * @param countDownInterval tick interval in millis
         */
        public SwitchWifiTimer(long millisInFuture, long countDownInterval) {
            // mSwitchWifiTimer is built with 15 s total and a 3 s tick.
            super(millisInFuture, countDownInterval);
        }

        public final void bindDeviceInfo(AddDeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        @Override
        public void onFinish() {
            // Products where isHiLinkBleConfigDevice is true count as matched whatever the Wi-Fi;
            // others must be on wifiName. A match starts network config, no match shows the
            // switch-Wi-Fi failure.
            boolean matchWifi = ProductUtils.isHiLinkBleConfigDevice(deviceInfo.getProductId())
                    || CoapChecker.isCurrentWifiMatch(mIsDeviceNoWifiConfig, mContext, wifiName);
            if (!matchWifi) {
                LogUtil4.warnWithFile(true, TAG, "SwitchWifiTimer onFinish switch wifi failed");
                updateSwitchWifiFailure();
            } else {
                LogUtil4.infoWithFile(true, TAG, "SwitchWifiTimer onFinish switch wifi success");
                startNetworkConfig(deviceInfo);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick without a match asks WifiUtils to join wifiName with the stored password.
            // A matched tick only updates status and sets result 1001, leaving network config to
            // onFinish.
            boolean matchWifi = ProductUtils.isHiLinkBleConfigDevice(deviceInfo.getProductId())
                    || CoapChecker.isCurrentWifiMatch(mIsDeviceNoWifiConfig, mContext, wifiName);
            if (!matchWifi) {
                boolean isConnected = WifiUtils.connectToTargetAp(mContext, wifiName, wifiPassword);
                LogUtil4.warnWithFile(true, TAG, "switch wifi. ret = ", isConnected, " time: ", millisUntilFinished);
            } else {
                updateStatusText(R.string.deviceadd_ui_sdk_check_network);
                setResult(1001);
                LogUtil4.infoWithFile(true, TAG, "switch wifi success. time: ", millisUntilFinished);
            }
        }
    }

    /**
     * 展示无路由器弹窗
     *
     * @param errorMessage     errorMessage
     * @param primaryContent   primaryContent
     */
    public final void showNoRouterDialog(String errorMessage,
                                         PromptDialogFragment.ContentText primaryContent) {
        // Non-cancelable, and its one button retries the add.
        DialogInfo2 dialogInfo = new DialogInfo2(errorMessage, primaryContent);
        String okText = getString(R.string.homecommon_sdk_add_device_fail_dialog_btn_text);
        dialogInfo.setOkText(okText);
        dialogInfo.setCancelable(false);
        dialogInfo.setButtonListeners(this::onNoRouterCancelClick, null);
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    /**
     * 显示不合法的softap dialog
     *
     * @return true:合法 false:非法
     */
    public final boolean checkSoftApSsidValid(String ssid) {
        // Invalid SSIDs show the failure view with the unsupported-SSID guide; the return value
        // tells the caller whether to go on.
        boolean isSsidValid = StringUtils3.isSsidValid(ssid);
        if (!isSsidValid) {
            LogUtil4.infoWithFile(true, TAG, "isSoftApSsidValid ssid is invalid");
            PromptDialogFragment.ContentText primaryContent = new PromptDialogFragment.ContentText();
            primaryContent.setPrimaryContent(getString(R.string.deviceadd_ui_unsupported_ssid_guide));
            updateProcessFailureView(getString(R.string.add_device_location_permission_prompt_msg), primaryContent,
                    getString(R.string.homecommon_sdk_add_device_fail_dialog_btn_text));
        }
        return isSsidValid;
    }

    /**
     * 展示连接设备热点弹窗
     *
     * @param errorMessage     errorMessage
     * @param primaryContent   primaryContent
     */
    public final void showSoftApWifiDirectDialog(String errorMessage,
                                                 PromptDialogFragment.ContentText primaryContent) {
        // OK opens the Wi-Fi settings and ends the page; cancel retries the add.
        LogUtil4.infoWithFile(true, TAG, "showConnectSoftApDeviceWifiDirectDialog");
        String cancaleText = getString(R.string.add_device_dialog_btn_cancle);
        String okText = getString(R.string.phone_permission_denied_setting);
        DialogInfo2 dialogInfo = new DialogInfo2(errorMessage, primaryContent);
        dialogInfo.setOkText(okText);
        dialogInfo.setCancelText(cancaleText);
        dialogInfo.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                moveToWifiSettings();
            }
        }, new DialogInfo2.CancelButtonListener() {
            @Override
            public void onCancelButtonClick(View view) {
                handPresenter.retryAddDevice();
            }
        });
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    private void readIntentExtras(SafeIntent safeIntent) {
        // Missing booleans default to false, and isFromSystemSetting sets mIsNeedCheckWifi. The
        // pin is also written to internal storage under devicePin, which onDestroy clears.
        mIsDirectAdd = safeIntent.getBooleanExtra("directAdd", false);
        mIsNeedCheckWifi = safeIntent.getBooleanExtra("isFromSystemSetting", false);
        pinCode = safeIntent.getStringExtra("pinCode");
        DataBaseApi.setInternalStorage("devicePin", pinCode);
        verifyCode = safeIntent.getStringExtra("verifyCode");
        mIsFromBleDevice = safeIntent.getBooleanExtra("key_is_from_ble_device", false);
        mIsDeviceNoWifiConfig = safeIntent.getBooleanExtra("isDeviceNoWifiConfig", false);
        isPinAutoFill = safeIntent.getBooleanExtra("deivcePinAutoFillFlag", false);
        isSkipPin = safeIntent.getBooleanExtra("router_home_center_skip_pin", false);
        mIsDeviceActiveBleProxyByMain = safeIntent.getBooleanExtra("device_ble_proxy_active_mandatory", false);
    }
}
