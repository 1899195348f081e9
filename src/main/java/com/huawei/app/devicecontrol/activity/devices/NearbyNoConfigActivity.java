/*
 * Shows a waiting screen for one device, identified by the product id and MAC passed in the
 * launching intent, and opens the device control page once both the main help row and the device
 * profile for that product are stored locally. onCreate first rejects the wrong build variant or a
 * product already known to be absent, then onNetworkChanged either shows the network-problem view
 * or starts the downloads and a polling timer. Completion is detected three ways: event bus
 * callbacks, one-second timer checks and connectivity broadcasts. The timer and the receiver post
 * codes to the handler, which dispatches to startDevicePage, showNotAllowedDialog or
 * refreshNetworkState. The isJumped flag lets only the first of the two exits run.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cafebabe.ActivityStarter;
import cafebabe.DeviceConfigUpdater;
import cafebabe.DomainLoader;
import cafebabe.EventBus3;
import cafebabe.GrsUrlManager;
import cafebabe.LogUtil4;
import cafebabe.StringUtils5;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.Timer;
import java.util.TimerTask;

public class NearbyNoConfigActivity extends BaseActivity {
    public static final String TAG = NearbyNoConfigActivity.class.getSimpleName();
    public HwAppBar appBar;
    public String productId;
    public String mac;
    /**
     * Time of the last accepted retry tap, in milliseconds. It starts at 0, so the first tap
     * always passes the 5000 ms check in retryDownloadConfig.
     */
    public long lastClickTime;
    /**
     * Turns every connectivity broadcast into message 103, so onNetworkChanged runs on the
     * handler's thread rather than inside the receiver.
     */
    public BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            LogUtil4.infoWithFile(true, NearbyNoConfigActivity.TAG, "Network state changed");
            Message message = NearbyNoConfigActivity.this.handler.obtainMessage(103);
            NearbyNoConfigActivity.this.handler.sendMessage(message);
        }
    };
    public View networkProblemView;
    public TextView networkStateText;
    public View loadingProgressView;

    /**
     * Set only by registerNetworkReceiver, which onCreate skips on the not-allowed path. onDestroy
     * checks it because unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    public boolean isReceiverRegistered = false;
    /**
     * Reacts to the three actions registered in registerEventListener. Each branch re-reads the
     * local tables instead of trusting the event, so a device page opens only when both pieces of
     * config are really present.
     */
    public EventBus3.EventListener eventListener = new EventBus3.EventListener() {
        @Override
        public void onEvent(EventBus3.BusEvent eventMessage) {
            if (eventMessage != null) {
                String action = eventMessage.getAction();
                if (StringUtils5.isEmpty(action)) {
                    LogUtil4.warnWithFile(true, NearbyNoConfigActivity.TAG, "event action is empty");
                    return;
                }
                LogUtil4.infoWithFile(true, NearbyNoConfigActivity.TAG, "onEvent action:", action);
                switch (action) {
                    // The profile has arrived, but the page opens only if the main help row exists
                    // too. Otherwise the deviceinfo_refresh branch or the timer finishes the wait.
                    case "ACTION_DOWNLOAD_DEVICE_PROFILE":
                        LogUtil4.infoWithFile(true, NearbyNoConfigActivity.TAG, "profile download success");
                        if (DataBaseApi.getSingleDeviceTable(NearbyNoConfigActivity.this.productId) != null) {
                            LogUtil4.infoWithFile(true, NearbyNoConfigActivity.TAG,
                                "profile download and exist mainHelp, startDevicePage productId=", NearbyNoConfigActivity.this.productId);
                            NearbyNoConfigActivity.this.startDevicePage();
                        }
                        break;
                    // Domains can be reported missing at any time, so loading is retried here as
                    // well as in downloadDeviceInfo.
                    case "domain_missed":
                        NearbyNoConfigActivity.this.loadDomains();
                        break;
                    // The main help data has been refreshed. If this product still has no row it
                    // is treated as not allowed; if it has a row and the profile is already
                    // stored, the page opens at once.
                    case "deviceinfo_refresh":
                        LogUtil4.infoWithFile(true, NearbyNoConfigActivity.TAG, "mainHelp download success");
                        if (DataBaseApi.getSingleDeviceTable(NearbyNoConfigActivity.this.productId) == null) {
                            LogUtil4.infoWithFile(true, NearbyNoConfigActivity.TAG,
                                "mainHelp download success, but product not in, productId=", NearbyNoConfigActivity.this.productId);
                            NearbyNoConfigActivity.this.showNotAllowedDialog();
                            return;
                        }
                        if (DeviceProfileManager.getDeviceProfile(NearbyNoConfigActivity.this.productId) != null) {
                            LogUtil4.infoWithFile(true, NearbyNoConfigActivity.TAG,
                                "mainHelp download and exist profile, startDevicePage productId=", NearbyNoConfigActivity.this.productId);
                            NearbyNoConfigActivity.this.startDevicePage();
                        }
                        break;
                    default:
                        break;
                }
                LogUtil4.infoWithFile(true, NearbyNoConfigActivity.TAG, "Event: act finished.");
            }
        }
    };
    /**
     * Counts timer ticks that found config still missing. startTimer resets it, startDevicePage
     * clears it, and it is cleared when it reaches 5.
     */
    public int timerCheckCount = 0;
    public Timer timer;
    /**
     * Codes: 100 shows the not-allowed dialog, 101 opens the device page, 102 shows the network
     * state after the polling timeout, and 103 handles a connectivity change. Any other code is
     * ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message == null) {
                LogUtil4.warnWithFile(true, NearbyNoConfigActivity.TAG, "handleMessage message == null");
                return;
            }
            switch (message.what) {
                case 100:
                    LogUtil4.infoWithFile(true, NearbyNoConfigActivity.TAG, "START_MAIN_ACTIVITY");
                    NearbyNoConfigActivity.this.showNotAllowedDialog();
                    return;
                case 101:
                    LogUtil4.infoWithFile(true, NearbyNoConfigActivity.TAG, "START_DEVICE_PAGE_ACTIVITY");
                    NearbyNoConfigActivity.this.startDevicePage();
                    return;
                case 102:
                    LogUtil4.infoWithFile(true, NearbyNoConfigActivity.TAG, "REFRESH_PAGE_NETWORK_STATE");
                    NearbyNoConfigActivity.this.refreshNetworkState();
                    return;
                case 103:
                    LogUtil4.infoWithFile(true, NearbyNoConfigActivity.TAG, "NETWORK_STATE_CHANGE");
                    NearbyNoConfigActivity.this.onNetworkChanged();
                    return;
                default:
                    return;
            }
        }
    };
    /**
     * Set by whichever of startDevicePage or showNotAllowedDialog runs first. Both return early
     * once it is true, so an event and a timer tick arriving together cannot open the page twice
     * or open both the page and the dialog.
     */
    public boolean isJumped = false;

    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public void onCreate(Bundle bundle) {
        LogUtil4.infoWithFile(true, TAG, "onCreate");
        super.onCreate(bundle);
        setContentView(R.layout.activity_nearby_medium_state);
        // The listener is registered before any check, so onDestroy's unregister always matches.
        // Domain-missed events can also arrive even if the dialog is shown.
        registerEventListener();
        initData();
        initView();
        // A non-domestic build, or a finished main help download that lacks this product, goes
        // straight to the dialog. On that path there are no downloads, no timer and no network
        // receiver.
        if (!CustCommUtil.isDomesticVersion() || !isConfigReady()) {
            showNotAllowedDialog();
            return;
        }
        // Called once directly so the screen reflects the current connection before any broadcast
        // arrives.
        onNetworkChanged();
        registerNetworkReceiver();
    }

    /**
     * Reads "prodId" and "mac" through SafeIntent and finishes the activity when either is empty
     * or the intent is absent.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.infoWithFile(true, TAG, "intent is null");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        this.productId = safeIntent.getStringExtra("prodId");
        this.mac = safeIntent.getStringExtra("mac");
        if (StringUtils5.isEmpty(this.productId) || StringUtils5.isEmpty(this.mac)) {
            LogUtil4.infoWithFile(true, TAG, "productId or mac is empty");
            finish();
        }
    }

    /**
     * The app bar's back button closes the activity. Tapping the network-problem view goes through
     * retryDownloadConfig, which applies the debounce and network checks.
     */
    private void initView() {
        this.appBar = (HwAppBar) findViewById(R.id.nearby_activity_bar);
        this.appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                NearbyNoConfigActivity.this.finish();
            }
        });
        this.networkStateText = (TextView) findViewById(R.id.network_state_text);
        this.loadingProgressView = findViewById(R.id.download_loading_progress);
        this.networkProblemView = findViewById(R.id.network_problem);
        this.networkProblemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                NearbyNoConfigActivity.this.retryDownloadConfig();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    private void registerEventListener() {
        // Subscribes to the three actions handled in eventListener; onDestroy removes the
        // listener.
        EventBus3.register(this.eventListener, 2, "ACTION_DOWNLOAD_DEVICE_PROFILE", "deviceinfo_refresh", "domain_missed");
    }

    // Polls once per second until both the main help entry and the profile are available.
    public final void startTimer() {
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.timer = new Timer();
        this.timerCheckCount = 0;
        // Each call replaces the previous Timer, so only one poller uses timerCheckCount.
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Ticks come at 1 s, 2 s and so on. Five misses raise the count to 5 by the 5 s
                // tick, so the 6 s tick stops polling and posts 102, which shows the
                // network-problem view. This cancel() stops only this TimerTask, while the Timer
                // itself stays referenced until replaced or cancelled.
                if (NearbyNoConfigActivity.this.timerCheckCount >= 5) {
                    LogUtil4.infoWithFile(true, NearbyNoConfigActivity.TAG, "timer check count more than MAX_TIMER_CHECK_COUNT, cancel timer");
                    cancel();
                    NearbyNoConfigActivity.this.timerCheckCount = 0;
                    Message message = NearbyNoConfigActivity.this.handler.obtainMessage(102);
                    NearbyNoConfigActivity.this.handler.sendMessage(message);
                    return;
                }
                MainHelpEntity singleDeviceTable = DataBaseApi.getSingleDeviceTable(NearbyNoConfigActivity.this.productId);
                String internalStorage = DataBaseApi.getInternalStorage("DeviceInfoDownloadFlag");
                // When the stored flag reads "true", a missing row is treated as final: polling
                // stops and the not-allowed dialog is requested.
                if ("true".equals(internalStorage) && singleDeviceTable == null) {
                    cancel();
                    Message message2 = NearbyNoConfigActivity.this.handler.obtainMessage(100);
                    NearbyNoConfigActivity.this.handler.sendMessage(message2);
                    return;
                }
                DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(NearbyNoConfigActivity.this.productId);
                // Both the main help row and the profile are present, so polling stops and message
                // 101 opens the device page on the handler's thread.
                if (singleDeviceTable != null && deviceProfile != null) {
                    LogUtil4.infoWithFile(true, NearbyNoConfigActivity.TAG, "download config finished, startDevicePage");
                    cancel();
                    Message message3 = NearbyNoConfigActivity.this.handler.obtainMessage(101);
                    NearbyNoConfigActivity.this.handler.sendMessage(message3);
                    return;
                }
                NearbyNoConfigActivity.this.timerCheckCount++;
                LogUtil4.infoWithFile(true, NearbyNoConfigActivity.TAG, "timer check, config is not finish downloading mProductId = ", NearbyNoConfigActivity.this.productId);
            }
        }, 1000, 1000);
    }

    /**
     * Only starts requests, each skipped when its data is already present: domains when the cloud
     * host is empty on a domestic build, the default allowlist when there is no row and the flag
     * is not "true", and the profile when none is stored. The listener and the timer detect
     * completion.
     */
    public final void downloadDeviceInfo() {
        if (CustCommUtil.isDomesticVersion() && TextUtils.isEmpty(IotHostManager.getInstance().getCloudHostServer())) {
            loadDomains();
        }
        String internalStorage = DataBaseApi.getInternalStorage("DeviceInfoDownloadFlag");
        if (DataBaseApi.getSingleDeviceTable(this.productId) == null && !"true".equals(internalStorage)) {
            LogUtil4.infoWithFile(true, TAG, "has no mainHelp, download productId = ", this.productId);
            DeviceConfigUpdater.loadDefaultAllowlist();
        }
        if (DeviceProfileManager.getDeviceProfile(this.productId) == null) {
            LogUtil4.infoWithFile(true, TAG, "has no profile, download productId = ", this.productId);
            DeviceConfigUpdater.downloadDeviceConfig(this.productId);
        }
    }

    /**
     * Returns false only when the flag is "true" and the product has no row. For example, flag
     * "true" with no row gives false, while flag absent with no row gives true, because the
     * download may still bring the row.
     */
    public final boolean isConfigReady() {
        String internalStorage = DataBaseApi.getInternalStorage("DeviceInfoDownloadFlag");
        MainHelpEntity singleDeviceTable = DataBaseApi.getSingleDeviceTable(this.productId);
        return !"true".equals(internalStorage) || singleDeviceTable != null;
    }

    /**
     * Initialises the GRS SDK first, then calls loadDomainsFromGrsAndCloud. Each reflection
     * failure is logged and swallowed, so the screen carries on without domains.
     */
    public final void loadDomains() {
        LogUtil4.infoWithFile(true, TAG, "domain not init, loadDomains");
        GrsUrlManager.initGrsSdk(this);
        try {
            // Static method is invoked reflectively
            Class<?> loadClass = Class.forName(DomainLoader.class.getName());
            // invoke is passed null because the method is static and takes no arguments.
            loadClass.getMethod("loadDomainsFromGrsAndCloud").invoke(null);
        } catch (ClassNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            LogUtil4.errorWithFile(true, TAG, "NoSuchMethodException");
        } catch (IllegalAccessException e) {
            LogUtil4.errorWithFile(true, TAG, "IllegalAccessException");
        } catch (InvocationTargetException e) {
            LogUtil4.errorWithFile(true, TAG, "InvocationTargetException");
        }
    }

    /**
     * Runs after the polling timeout. With a connection it reports an unstable network; without
     * one it shows the failure text. The app bar is shown again so the user can go back, and the
     * null checks skip the update if the views are not bound.
     */
    public final void refreshNetworkState() {
        int stateTextId;
        if (this.networkProblemView != null && this.networkStateText != null) {
            if (NetworkUtil.isNetworkAvailable(this)) {
                stateTextId = R.string.network_is_not_stable;
            } else {
                stateTextId = R.string.IDS_plugin_skytone_feedback_failed;
            }
            this.appBar.setVisibility(View.VISIBLE);
            this.loadingProgressView.setVisibility(View.GONE);
            this.networkProblemView.setVisibility(View.VISIBLE);
            this.networkStateText.setText(stateTextId);
        }
    }

    public final void registerNetworkReceiver() {
        LogUtil4.infoWithFile(true, TAG, "registerNetworkStateReceiver start");
        // Listens for the platform connectivity-change broadcast; each delivery reaches
        // onNetworkChanged through message 103.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(this.networkReceiver, intentFilter);
        this.isReceiverRegistered = true;
    }

    /**
     * Offline, it shows the problem view with the app bar visible. Online, it hides both, shows
     * the loading view, starts downloads and restarts the timer. Each change therefore resets the
     * poll count to 0.
     */
    public final void onNetworkChanged() {
        LogUtil4.infoWithFile(true, TAG, "network changed");
        if (!NetworkUtil.isNetworkAvailable(this)) {
            LogUtil4.infoWithFile(true, TAG, "network not connected");
            this.appBar.setVisibility(View.VISIBLE);
            this.loadingProgressView.setVisibility(View.GONE);
            this.networkProblemView.setVisibility(View.VISIBLE);
            this.networkStateText.setText(R.string.IDS_plugin_skytone_feedback_failed);
            return;
        }
        this.appBar.setVisibility(View.GONE);
        this.loadingProgressView.setVisibility(View.VISIBLE);
        this.networkProblemView.setVisibility(View.GONE);
        downloadDeviceInfo();
        startTimer();
    }

    public final void retryDownloadConfig() {
        // Taps closer than 5000 ms to the last accepted retry are ignored. For example, a tap 3000
        // ms after the previous retry gives 3000 < 5000 and is only logged.
        long currentTimeMillis = System.currentTimeMillis() - this.lastClickTime;
        if (currentTimeMillis < 5000) {
            LogUtil4.infoWithFile(true, TAG, "onClick to fast, clickInterval=", Long.valueOf(currentTimeMillis));
        } else if (!NetworkUtil.isNetworkAvailable(this)) {
            LogUtil4.infoWithFile(true, TAG, "mNetworkStateView onClick but no network");
            this.appBar.setVisibility(View.VISIBLE);
            this.loadingProgressView.setVisibility(View.GONE);
            this.networkProblemView.setVisibility(View.VISIBLE);
            this.networkStateText.setText(R.string.IDS_plugin_skytone_feedback_failed);
        } else {
            LogUtil4.infoWithFile(true, TAG, "onClick try to download config again");
            this.lastClickTime = System.currentTimeMillis();
            downloadDeviceInfo();
            startTimer();
            this.appBar.setVisibility(View.GONE);
            this.loadingProgressView.setVisibility(View.VISIBLE);
            this.networkProblemView.setVisibility(View.GONE);
        }
    }

    /**
     * Stops polling before leaving, so no later tick posts another code after the jump.
     */
    public final void startDevicePage() {
        if (!this.isJumped) {
            this.isJumped = true;
            Timer timer2 = this.timer;
            if (timer2 != null) {
                timer2.cancel();
                this.timer.purge();
                this.timer = null;
                this.timerCheckCount = 0;
            }
            LogUtil4.infoWithFile(true, TAG, "startDevicePage mProductId = ", this.productId);
            // The target page receives the product id, the MAC and, if a main help row exists, its
            // spread device name. These are serialised with fastjson under
            // "transfer_device_info_flag".
            DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
            deviceInfoEntity.setProductId(this.productId);
            deviceInfoEntity.setMac(this.mac);
            HiLinkDeviceEntity aiLifeDeviceEntity = new AiLifeDeviceEntity();
            MainHelpEntity singleDeviceTable = DataBaseApi.getSingleDeviceTable(this.productId);
            if (singleDeviceTable != null) {
                aiLifeDeviceEntity.setDeviceName(singleDeviceTable.getDeviceNameSpreading());
            }
            aiLifeDeviceEntity.setDeviceInfo(deviceInfoEntity);
            Intent intent = new Intent();
            intent.putExtra("transfer_device_info_flag", JSON.toJSONString(aiLifeDeviceEntity));
            intent.setClassName(getPackageName(), "com.huawei.app.devicecontrol.activity.devices.DeviceBleControlMainActivity");
            // The page is opened by class name in this package, and this screen then finishes.
            ActivityStarter.getInstance().startActivityFromBase(this, intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus3.unregister(this.eventListener);
        if (this.isReceiverRegistered) {
            unregisterReceiver(this.networkReceiver);
        }
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.cancel();
            this.timer.purge();
            this.timer = null;
        }
    }

    /**
     * Shares the isJumped guard with startDevicePage. It hides every view so only the dialog
     * remains, and the dialog cannot be dismissed by tapping outside or pressing back.
     */
    public final void showNotAllowedDialog() {
        if (this.isJumped) {
            return;
        }
        this.isJumped = true;
        View view = this.networkProblemView;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        View view2 = this.loadingProgressView;
        if (view2 != null) {
            view2.setVisibility(View.GONE);
        }
        HwAppBar hwAppBar = this.appBar;
        if (hwAppBar != null) {
            hwAppBar.setVisibility(View.GONE);
        }
        DialogInfo2 dialogInfo = new DialogInfo2(null, getString(R.string.add_device_authentication_fail));
        dialogInfo.setCancelable(false);
        dialogInfo.setOkText(getString(R.string.device_control_i_know));
        dialogInfo.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                LogUtil4.infoWithFile(true, NearbyNoConfigActivity.TAG,
                    "jump to MainActivity, device not in allowlist, productId=", NearbyNoConfigActivity.this.productId);
                Intent intent = new Intent();
                // Domestic builds, or builds that use the domestic main page, return to
                // MainActivity; all others go to OverseaMainActivity. Either way this activity
                // finishes.
                if (CustCommUtil.isDomesticVersion() || CustCommUtil.usesDomesticMainPage()) {
                    intent.setClassName(NearbyNoConfigActivity.this.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
                } else {
                    intent.setClassName(NearbyNoConfigActivity.this.getPackageName(), "com.huawei.smarthome.commoversea.ui.OverseaMainActivity");
                }
                ActivityInstrumentation.instrumentStartActivity(intent);
                NearbyNoConfigActivity.this.startActivity(intent);
                NearbyNoConfigActivity.this.finish();
            }
        }, new DialogInfo2.CancelButtonListener() {
            @Override
            public void onCancelButtonClick(View view) {
                LogUtil4.infoWithFile(true, NearbyNoConfigActivity.TAG, "onCancelButtonClick");
            }
        });
        DialogHelper.showCommonDialog(this, dialogInfo);
    }
}
