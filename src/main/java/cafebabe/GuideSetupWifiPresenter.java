/*
 * Runs the last step of a router setup guide. The view hands in the Wi-Fi setup data; the class
 * pushes it to the router through a chain of asynchronous Entity requests and reports progress to
 * the view and to analytics. setGuideSetupWifiModel must run first, because it caches the
 * sub-models and derives the Wi-Fi name and keys. gotoNextStep then starts a 40-second timer and
 * walks restoreState, setRouterCfg, the IPv6 steps and saveWlanGuideBasic, each step starting the
 * next from its response callback. Delayed view callbacks travel through WifiSetupHandler as
 * message codes 2 to 5, and configSaved records that a save or secondary setup request has
 * answered.
 */
package cafebabe;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.DeviceInfoFactory;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkSlaveSetUpRequestModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.Ipv6EntityNetTypeModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MainRouterSsidModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRepeaterDailIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.guide.bi.RouterSampleInstallBiUtils;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;
import com.huawei.smarthome.hilink.pluginhome.PrepareForSpeedTestActivity;

import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

public class GuideSetupWifiPresenter implements GuideSetupCallback {
    public static final String TAG = "m45";
    public BizSourceType bizSourceType;
    /**
     * Filled by finishGuide from the model cache and read by showSuccessPage; it stays null until
     * finishGuide finds a DeviceInfoEntityModel there.
     */
    public DeviceInfoEntityModel cachedDeviceInfo;
    /**
     * Set only by a successful hideLoading request; once non-null, later hideLoading calls send no
     * request.
     */
    public DeviceInfoEntityModel deviceInfoModel;
    public final Entity entity;
    public Handler handler;
    public DetectWanStatusEntityModel detectWanStatusModel;
    public GuideSetupWifiModel guideSetupWifiModel;
    public String loginCipher;
    public MainRouterSsidModel mainRouterSsidModel;
    /**
     * Counts failed device info requests in hideLoading; it is reset to 0 on success.
     */
    public int retryCount = 0;
    public WlanRepeaterDailIoEntityModel repeaterDialModel;
    /**
     * Epoch milliseconds stored by startSearch and subtracted in showRouterSetup.
     */
    public long speedTestStartTime;
    /**
     * Created lazily by startSpeedTestTimer and set back to null by cancelTimer, so each guide run
     * after a cancel gets a fresh Timer.
     */
    public Timer timer;
    public final DeviceInfoCallback3 view;
    public WifiBackUpModel wifiBackupModel;
    public WifiGuideBasicIoEntityModel wifiGuideBasicModel;
    public String wifiCipher;
    public String wifiName;
    /**
     * Returned by isGuideFinished; it is set true by a successful saveWlanGuideBasic, by any
     * answer to a secondary setup request, and by stopSearch's short path.
     */
    public boolean configSaved = false;

    /**
     * Dispatches the delayed guide messages to the view.
     */
    public static final class WifiSetupHandler extends StaticHandler<DeviceInfoCallback3> {
        public WifiSetupHandler(DeviceInfoCallback3 deviceInfoCallback3) {
            super(deviceInfoCallback3);
        }

        /**
         * Maps message codes to view callbacks: 2 to onComplete, 3 to onStart2, 4 to onCancel and
         * 5 to onDeviceInfo(null). Any other code is logged and ignored.
         */
        @Override
        public void handleMessage(DeviceInfoCallback3 deviceInfoCallback3, Message message) {
            if (message == null || deviceInfoCallback3 == null) {
                LogUtil.i(GuideSetupWifiPresenter.TAG, "message or object is null");
                return;
            }
            LogUtil.i(GuideSetupWifiPresenter.TAG, "handleMessage, msg is :", Integer.valueOf(message.what));
            int what = message.what;
            if (what == 2) {
                deviceInfoCallback3.onComplete();
            } else if (what == 3) {
                deviceInfoCallback3.onStart2();
            } else if (what == 4) {
                deviceInfoCallback3.onCancel();
            } else if (what == 5) {
                deviceInfoCallback3.onDeviceInfo(null);
            }
        }
    }

    public GuideSetupWifiPresenter(@NonNull DeviceInfoCallback3 deviceInfoCallback3) {
        this.view = deviceInfoCallback3;
        this.entity = Entity.getIentity();
        // Bound to the view, so the delayed messages posted by showLoading, refreshWifiList, the
        // timer and hideLoading all reach this view.
        this.handler = new WifiSetupHandler(deviceInfoCallback3);
    }

    /**
     * Derives loginCipher, wifiCipher and wifiName from whichever model fits the current
     * bizSourceType. If neither source applies, the three fields keep their previous values, which
     * are null on a fresh presenter.
     */
    public final void loadWifiInfo() {
        WlanRepeaterDailIoEntityModel wlanRepeaterDailIoEntityModel;
        // Wi-Fi repeater and Wi-Fi HiLink setups take all three values from the repeater dial
        // model and skip the basic list entirely; with a null repeater model they fall through to
        // the basic list.
        if ((this.bizSourceType == BizSourceType.WIFI_REPEAT_SETUP || this.bizSourceType == BizSourceType.WIFI_HILINK_SETUP) && (wlanRepeaterDailIoEntityModel = this.repeaterDialModel) != null) {
            this.loginCipher = wlanRepeaterDailIoEntityModel.getUserPassword();
            this.wifiCipher = this.repeaterDialModel.getWiFiCipher();
            this.wifiName = this.repeaterDialModel.getWifiSsid();
            return;
        }
        WifiGuideBasicIoEntityModel wifiGuideBasicIoEntityModel = this.wifiGuideBasicModel;
        if (wifiGuideBasicIoEntityModel != null && wifiGuideBasicIoEntityModel.getWifiGuideBasicList() != null && !this.wifiGuideBasicModel.getWifiGuideBasicList().isEmpty()) {
            // The login cipher is taken as soon as the list is non-empty, even when no item turns
            // out to be 2.4GHz.
            this.loginCipher = this.wifiGuideBasicModel.getUpassword();
            // The loop does not break, so the last 2.4GHz item wins. With two 2.4GHz items, for
            // example, the name and key come from the second one.
            for (int i = 0; i < this.wifiGuideBasicModel.getWifiGuideBasicList().size(); i++) {
                WifiGuideBasicIoEntityModel.WifiGuideBasicItem wifiGuideBasicItem = this.wifiGuideBasicModel.getWifiGuideBasicList().get(i);
                if (wifiGuideBasicItem != null && "2.4GHz".equals(wifiGuideBasicItem.getFrequencyBand())) {
                    this.wifiName = wifiGuideBasicItem.getWifiSsid();
                    this.wifiCipher = wifiGuideBasicItem.getWpaPreSharedKey();
                }
            }
        }
    }

    /**
     * A null response counts as success, as do error codes 0, -1 and -2. For example, code 0
     * yields true while code 5 yields false. Only saveWlanGuideBasic uses this looser test; the
     * other callbacks require exactly 0.
     */
    public final boolean isResponseSuccessful(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null) {
            return true;
        }
        int errorCode = baseEntityModel.errorCode;
        if (errorCode == 0 || errorCode == -1 || errorCode == -2) {
            return true;
        }
        return false;
    }

    public final void restoreState() {
        if (this.guideSetupWifiModel != null) {
            // A failed or null answer ends the whole chain here. The view is cancelled, the
            // 40-second timer is stopped and a toast is shown, so no config is written.
            this.entity.setRestoreState(this.guideSetupWifiModel.getRestoreStateIoEntityModel(), new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                        LogUtil.w(GuideSetupWifiPresenter.TAG, "change restore state fail!");
                        GuideSetupWifiPresenter.this.view.onCancel();
                        GuideSetupWifiPresenter.this.cancelTimer();
                        ToastUtil.showShortToast(GuideSetupWifiPresenter.this.view.getContext(), R.string.IDS_plugin_settings_retain_config_error_1);
                        return;
                    }
                    // Chooses the next step in the same order as gotoNextStep does after this one:
                    // backup config first, then IPv6, otherwise the Wi-Fi save directly.
                    if (GuideSetupWifiPresenter.this.guideSetupWifiModel.isCanConfigBackup()) {
                        GuideSetupWifiPresenter.this.setRouterCfg();
                    } else if (GuideSetupWifiPresenter.this.guideSetupWifiModel.isSupportIpv6()) {
                        GuideSetupWifiPresenter.this.configIpv6();
                    } else {
                        GuideSetupWifiPresenter.this.saveWlanGuideBasic();
                    }
                }
            });
        }
    }

    /**
     * Final step of every chain. It reads guideSetupWifiModel without a null check, so it must
     * only be reached after gotoNextStep has confirmed the model is set. The first argument is
     * true only for BACKUP_SETUP.
     */
    public final void saveWlanGuideBasic() {
        this.entity.setWlanGuideBasic(this.bizSourceType == BizSourceType.BACKUP_SETUP, this.guideSetupWifiModel.isGuestWifi(), this.wifiGuideBasicModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // The timer is cancelled before the result is examined, so message 4 never fires
                // once the router has answered, whether or not the save succeeded.
                GuideSetupWifiPresenter.this.cancelTimer();
                if (!GuideSetupWifiPresenter.this.isResponseSuccessful(baseEntityModel)) {
                    LogUtil.w(GuideSetupWifiPresenter.TAG, "setWlanGuideBasic failed, errorCode = ", baseEntityModel == null ? "" : String.valueOf(baseEntityModel.errorCode));
                    ToastUtil.showShortToast(GuideSetupWifiPresenter.this.view.getContext(), R.string.IDS_common_failed);
                    GuideSetupWifiPresenter.this.view.hideLoading();
                    // The failure path clears the reconnecting flag that gotoNextStep set; the
                    // success path leaves it set.
                    BaseActivity.setReconnecting(false);
                    GuideSetupWifiPresenter.this.setSimpleInstallBi(false);
                    return;
                }
                // Marks the guide finished before notifying anything, so isGuideFinished is
                // already true when the view callbacks below run.
                GuideSetupWifiPresenter.this.configSaved = true;
                if (GuideSetupWifiPresenter.this.bizSourceType == BizSourceType.NEW_SETUP || GuideSetupWifiPresenter.this.bizSourceType == BizSourceType.BACKUP_SETUP) {
                    EventBus.publish(new EventBus.Event("hilink_home_guide_save_configuration"));
                }
                GuideSetupWifiPresenter.this.view.onError();
                GuideSetupWifiPresenter.this.view.onRetry();
                // NEW_SETUP reports "key_guide_complete". BACKUP_SETUP passes
                // "key_guide_backup_success", which setWifiName does not match, so that report
                // carries an empty map. Other source types send no guide event here, but still
                // record BI completion on the next line.
                if (GuideSetupWifiPresenter.this.bizSourceType == BizSourceType.NEW_SETUP) {
                    GuideSetupWifiPresenter.this.setWifiName("key_guide_complete");
                } else if (GuideSetupWifiPresenter.this.bizSourceType == BizSourceType.BACKUP_SETUP) {
                    GuideSetupWifiPresenter.this.setWifiName("key_guide_backup_success");
                } else {
                    LogUtil.i(GuideSetupWifiPresenter.TAG, "saveWlanGuideBasic other");
                }
                GuideSetupWifiPresenter.this.setSimpleInstallBi(true);
            }
        });
    }

    /**
     * Builds a secondary setup request with HiLink allowed. It sets the user cipher only when
     * non-empty, and the power mode only when it is not -1, so passing null and -1 sends just the
     * allow flag.
     */
    public final void sendSlaveSetUp(@Nullable String userCipher, int powerMode) {
        HiLinkSlaveSetUpRequestModel hiLinkSlaveSetUpRequestModel = new HiLinkSlaveSetUpRequestModel();
        hiLinkSlaveSetUpRequestModel.setIsHiLinkAllow(true);
        if (!TextUtils.isEmpty(userCipher)) {
            hiLinkSlaveSetUpRequestModel.setUserCipher(userCipher);
        }
        if (powerMode != -1) {
            hiLinkSlaveSetUpRequestModel.setPowerMode(powerMode);
        }
        this.entity.setHilinkSlaveSetUp(hiLinkSlaveSetUpRequestModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Set before the result is checked, so a failed request still counts as a finished
                // guide and still reports BI completion.
                GuideSetupWifiPresenter.this.configSaved = true;
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    LogUtil.i(GuideSetupWifiPresenter.TAG, "setHilinkSecondarySetUp is fail");
                } else {
                    LogUtil.i(GuideSetupWifiPresenter.TAG, "setHilinkSecondarySetUp is success");
                }
                GuideSetupWifiPresenter.this.setSimpleInstallBi(true);
                GuideSetupWifiPresenter.this.view.onError();
            }
        });
    }

    /**
     * Does nothing beyond a warning when the router install BI data holder is absent. Otherwise it
     * records the completion flag and the stay page and hands them to setBi together with the view
     * context.
     */
    public final void setSimpleInstallBi(boolean isComplete) {
        if (RouterSampleInstallBiUtils.getInfoData() != null) {
            RouterSampleInstallBiUtils.getInfoData().setComplete(isComplete);
            RouterSampleInstallBiUtils.getInfoData().setStayPage("GuideSetupSuccessAct");
            RouterSampleInstallBiUtils.getInfoData().getAccessMode();
            RouterSampleInstallBiUtils.getInfoData().setBi(this.view.getContext(), isComplete);
            return;
        }
        LogUtil.w(TAG, "setSimpleInstallBi, getInfoData is null");
    }

    // Sends message 4 to the view if the setup has not finished within 40 seconds.
    public final void startSpeedTestTimer() {
        if (this.timer == null) {
            this.timer = new Timer();
        }
        // The task runs on the Timer's own thread and only posts message 4, so onCancel reaches
        // the view through the handler. Calling this again before cancelTimer adds a second task
        // to the same Timer.
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                GuideSetupWifiPresenter.this.handler.sendEmptyMessage(4);
            }
        }, 40000);
    }

    /**
     * Does nothing when no setup model is set. Once the model is set, the IPv6 switch response is
     * not checked: every answer moves the chain on.
     */
    public final void configIpv6() {
        if (this.guideSetupWifiModel != null) {
            LogUtil.i(TAG, "configIpv6 isOpenIpv6 = ", Boolean.valueOf(this.guideSetupWifiModel.isOpenIpv6()));
            this.entity.setIpv6Setting(this.guideSetupWifiModel.isOpenIpv6(), new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    GlobalModuleSwitchIoEntityModel capacity = HomeDeviceManager.getCapacity();
                    // Skips the tunnel step and saves directly if the capacity is unknown, if the
                    // network model is "IPv4", or if the router supports neither DS-Lite nor
                    // MAP-E.
                    if (capacity == null || TextUtils.equals(GuideSetupWifiPresenter.this.guideSetupWifiModel.getNetworkModel(), "IPv4") || (!capacity.isSupportDsLite() && !capacity.isSupportMapE())) {
                        GuideSetupWifiPresenter.this.saveWlanGuideBasic();
                    } else {
                        GuideSetupWifiPresenter.this.fetchIpv6NetType();
                    }
                }
            });
        }
    }

    /**
     * Reads the router's current IPv6 network type and then writes it back with the guide's
     * choices applied. If the read fails or returns another model type, the chain falls back to
     * saving Wi-Fi directly.
     */
    public final void fetchIpv6NetType() {
        this.entity.getIpv6NetType(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof Ipv6EntityNetTypeModel) || baseEntityModel.errorCode != 0) {
                    LogUtil.w(GuideSetupWifiPresenter.TAG, "getDsLiteData is failed");
                    GuideSetupWifiPresenter.this.saveWlanGuideBasic();
                    return;
                }
                Ipv6EntityNetTypeModel ipv6EntityNetTypeModel = (Ipv6EntityNetTypeModel) baseEntityModel;
                ipv6EntityNetTypeModel.setTunnelType(GuideSetupWifiPresenter.this.guideSetupWifiModel.getNetworkModel());
                ipv6EntityNetTypeModel.setDetailType(GuideSetupWifiPresenter.this.guideSetupWifiModel.getDetailType());
                // Auto mode on and an empty peer address are always written, whatever the router
                // returned for them.
                ipv6EntityNetTypeModel.setAutoMode(true);
                ipv6EntityNetTypeModel.setPeerAddr("");
                GuideSetupWifiPresenter.this.setIpv6NetType(ipv6EntityNetTypeModel);
            }
        });
    }

    /**
     * The write result is not checked; the Wi-Fi save follows on any answer.
     */
    public final void setIpv6NetType(Ipv6EntityNetTypeModel ipv6EntityNetTypeModel) {
        this.entity.setIpv6NetType(ipv6EntityNetTypeModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                GuideSetupWifiPresenter.this.saveWlanGuideBasic();
            }
        });
    }

    /**
     * Does nothing when no setup model is set. The backup write's result is ignored, and the chain
     * moves on to IPv6 or the Wi-Fi save.
     */
    public final void setRouterCfg() {
        if (this.guideSetupWifiModel != null) {
            this.entity.setRouterCfgToRouter(true, this.guideSetupWifiModel.getRouterCfgModel(), false, new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (GuideSetupWifiPresenter.this.guideSetupWifiModel.isSupportIpv6()) {
                        GuideSetupWifiPresenter.this.configIpv6();
                    } else {
                        GuideSetupWifiPresenter.this.saveWlanGuideBasic();
                    }
                }
            });
        }
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so the field is cleared and
     * startSpeedTestTimer then creates a new Timer.
     */
    public final void cancelTimer() {
        Timer timer2 = this.timer;
        if (timer2 != null) {
            timer2.cancel();
            this.timer = null;
        }
    }

    @Override
    public void backToPrevious() {
        // Drops the pending message 2 queued by refreshWifiList, so onComplete does not fire after
        // leaving the page.
        if (this.handler.hasMessages(2)) {
            this.handler.removeMessages(2);
        }
    }

    @Override
    public BizSourceType getBizSourceType() {
        return this.bizSourceType;
    }

    @Override
    public String getLoginCipher() {
        return this.loginCipher;
    }

    @Override
    public MainRouterSsidModel getMainRouterSsidModel() {
        return this.mainRouterSsidModel;
    }

    @Override
    public WifiBackUpModel getWifiBackupModel() {
        return this.wifiBackupModel;
    }

    @Override
    public String getWifiCipher() {
        return this.wifiCipher;
    }

    @Override
    public String getWifiName() {
        return this.wifiName;
    }

    @Override
    public boolean isFirstSetup() {
        BizSourceType bizSourceType2 = this.bizSourceType;
        // True for the two line setups and the two Wi-Fi setups; NEW_SETUP, BACKUP_SETUP and null
        // give false.
        return bizSourceType2 == BizSourceType.LINE_BRIDGE_SETUP || bizSourceType2 == BizSourceType.LINE_HILINK_SETUP || bizSourceType2 == BizSourceType.WIFI_REPEAT_SETUP || bizSourceType2 == BizSourceType.WIFI_HILINK_SETUP;
    }

    @Override
    public boolean isGuideFinished() {
        return this.configSaved;
    }

    @Override
    public void requestDetectWanStatus() {
        this.entity.getDetectWanStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Only a successful DetectWanStatusEntityModel replaces the stored status. A
                // failure keeps the previous one, which stays null if no request has succeeded
                // yet.
                if (baseEntityModel instanceof DetectWanStatusEntityModel && baseEntityModel.errorCode == 0) {
                    GuideSetupWifiPresenter.this.detectWanStatusModel = (DetectWanStatusEntityModel) baseEntityModel;
                } else {
                    LogUtil.i(GuideSetupWifiPresenter.TAG, "getDetectWanStatus failed errorCode = ", baseEntityModel == null ? "" : String.valueOf(baseEntityModel.errorCode));
                }
            }
        });
    }

    @Override
    public boolean isRouterConnected() {
        DetectWanStatusEntityModel detectWanStatusEntityModel = this.detectWanStatusModel;
        // False until requestDetectWanStatus has succeeded once. After that it needs both the
        // connected flag and an HTTP status equal to 2.
        return detectWanStatusEntityModel != null && detectWanStatusEntityModel.isConnected() && this.detectWanStatusModel.getHttpStatus() == 2;
    }

    @Override
    public boolean isWifiConnected() {
        DetectWanStatusEntityModel detectWanStatusEntityModel = this.detectWanStatusModel;
        // Compares the access status to "Up" exactly, so any other case or a null status gives
        // false.
        return detectWanStatusEntityModel != null && "Up".equals(detectWanStatusEntityModel.getAccessStatus());
    }

    @Override
    public void gotoNextStep() {
        // With no setup model, nothing happens: no timer starts and the reconnecting flag is left
        // alone.
        if (this.guideSetupWifiModel != null) {
            // The 40-second timer starts before the first request, so a chain that never reaches
            // saveWlanGuideBasic or a restore failure ends with message 4 and onCancel.
            startSpeedTestTimer();
            BaseActivity.setReconnecting(true);
            if (this.guideSetupWifiModel.isSaveRestoreState()) {
                LogUtil.i(TAG, "mGuideSetupWifiModel isSaveRestoreState");
                restoreState();
            } else if (this.guideSetupWifiModel.isCanConfigBackup()) {
                LogUtil.i(TAG, "mGuideSetupWifiModel isSupportBackup");
                setRouterCfg();
            } else if (this.guideSetupWifiModel.isSupportIpv6()) {
                LogUtil.i(TAG, "mGuideSetupWifiModel isSupportIpv6");
                configIpv6();
            } else {
                saveWlanGuideBasic();
            }
        } else {
            LogUtil.i(TAG, "mGuideSetupWifiModel is null");
        }
    }

    @Override
    public void hideLoading() {
        // Requests device info at most until one succeeds. A failed request retries itself
        // recursively while retryCount is below 3, so the start and three retries make four
        // requests. After that, message 5 tells the view after 2 seconds with null info.
        if (this.deviceInfoModel != null) {
            LogUtil.i(TAG, "mDeviceInfoModel is not null,no need request");
        } else {
            Entity.getIentity().getDeviceInfo(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    // Guards against overlapping requests: if another callback has already stored
                    // the info, this answer is dropped.
                    if (GuideSetupWifiPresenter.this.deviceInfoModel != null) {
                        LogUtil.i(GuideSetupWifiPresenter.TAG, "mDeviceInfoModel has been update,no need handle");
                        return;
                    }
                    if (baseEntityModel instanceof DeviceInfoEntityModel && baseEntityModel.errorCode == 0) {
                        GuideSetupWifiPresenter.this.retryCount = 0;
                        LogUtil.i(GuideSetupWifiPresenter.TAG, "requestAllDeviceInfo success");
                        DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) baseEntityModel;
                        DeviceInfoFactory.newInstance().handleRouterDeviceInfo(deviceInfoEntityModel);
                        GuideSetupWifiPresenter.this.deviceInfoModel = deviceInfoEntityModel;
                        GuideSetupWifiPresenter.this.view.onDeviceInfo(deviceInfoEntityModel);
                        return;
                    }
                    LogUtil.w(GuideSetupWifiPresenter.TAG, "requestAllDeviceInfo fail, errorCode =", baseEntityModel == null ? "null" : String.valueOf(baseEntityModel.errorCode), ",retryCount =", Integer.valueOf(GuideSetupWifiPresenter.this.retryCount));
                    // Trace: the failures leave retryCount at 1, 2 and 3 after the start and two
                    // retries. The fourth failure sees 3, which is not below 3, and posts message
                    // 5. Nothing resets the count on that path.
                    if (GuideSetupWifiPresenter.this.retryCount < 3) {
                        GuideSetupWifiPresenter.this.retryCount++;
                        GuideSetupWifiPresenter.this.hideLoading();
                    } else {
                        GuideSetupWifiPresenter.this.handler.sendEmptyMessageDelayed(5, 2000);
                    }
                }
            });
        }
    }

    @Override
    public void showLoading() {
        Message obtain = Message.obtain();
        obtain.what = 3;
        // Queues message 3 for onStart2 one second later.
        this.handler.sendMessageDelayed(obtain, 1000);
    }

    @Override
    public void onRetry() {
        // Reports to analytics that the speed test dialog's confirm button was not clicked.
        LinkedHashMap linkedHashMap = new LinkedHashMap(8);
        linkedHashMap.put("key_guide_speed_test_dialog_confirm_button_clicked", "false");
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this.view.getContext(), "key_guide_speed_test", linkedHashMap);
    }

    @Override
    public void refreshWifiList() {
        LogUtil.i(TAG, "sendManualConnectTimeOutMsg");
        Message obtain = Message.obtain();
        obtain.what = 2;
        // Queues message 2 for onComplete after 10 seconds; backToPrevious can still withdraw it.
        this.handler.sendMessageDelayed(obtain, 10000);
    }

    @Override
    public void setConfigSavedStatus(boolean configSavedStatus) {
        this.configSaved = configSavedStatus;
    }

    @Override
    public void setHiLinkSlaveSetUp(@Nullable String userCipher) {
        HiLinkSlaveSetUpRequestModel hiLinkSlaveSetUpRequestModel = new HiLinkSlaveSetUpRequestModel();
        hiLinkSlaveSetUpRequestModel.setIsHiLinkAllow(true);
        if (!TextUtils.isEmpty(userCipher)) {
            hiLinkSlaveSetUpRequestModel.setUserCipher(userCipher);
        }
        this.entity.setHilinkSlaveSetUp(hiLinkSlaveSetUpRequestModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                GuideSetupWifiPresenter.this.configSaved = true;
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    LogUtil.i(GuideSetupWifiPresenter.TAG, "setHilinkSecondarySetUp is fail");
                } else {
                    LogUtil.i(GuideSetupWifiPresenter.TAG, "setHilinkSecondarySetUp is success");
                }
                GuideSetupWifiPresenter.this.setSimpleInstallBi(true);
                GuideSetupWifiPresenter.this.view.onError();
            }
        });
    }

    @Override
    public void setGuideSetupWifiModel(GuideSetupWifiModel guideSetupWifiModel) {
        // A null model is ignored and the previous state is kept.
        if (guideSetupWifiModel == null) {
            LogUtil.w(TAG, "setGuideSetupWifiModel fail, model is null");
            return;
        }
        this.guideSetupWifiModel = guideSetupWifiModel;
        this.wifiBackupModel = guideSetupWifiModel.getWifiInfoModel();
        this.wifiGuideBasicModel = this.guideSetupWifiModel.getWifiGuideBasicIoEntityModel();
        this.mainRouterSsidModel = this.guideSetupWifiModel.getMainRouterSsidModel();
        this.repeaterDialModel = this.guideSetupWifiModel.getRepeaterDialModel();
        // bizSourceType must be assigned before loadWifiInfo, because that method branches on it.
        this.bizSourceType = guideSetupWifiModel.getBizSourceType();
        LogUtil.i(TAG, "setGuideSetupWifiModel, mBizSourceType =", this.bizSourceType);
        loadWifiInfo();
    }

    @Override
    public void showSuccessPage() {
        // Relies on finishGuide having filled cachedDeviceInfo. Without it the product id is an
        // empty string, and the device and friendly names are left unset.
        DeviceInfoEntityModel deviceInfoEntityModel = this.cachedDeviceInfo;
        String smartDevProdId = deviceInfoEntityModel == null ? "" : deviceInfoEntityModel.getSmartDevProdId();
        PrepareForSpeedTestActivity.RouterInfo2 routerInfo2 = new PrepareForSpeedTestActivity.RouterInfo2();
        routerInfo2.setProductId(smartDevProdId);
        DeviceInfoEntityModel deviceInfoEntityModel2 = this.cachedDeviceInfo;
        if (deviceInfoEntityModel2 != null) {
            if (!(deviceInfoEntityModel2.getCustInfo() == null || this.cachedDeviceInfo.getCustInfo().getCustDeviceName() == null)) {
                routerInfo2.setDeviceName(this.cachedDeviceInfo.getCustInfo().getCustDeviceName());
            }
            if (!TextUtils.isEmpty(this.cachedDeviceInfo.getFriendlyName())) {
                routerInfo2.setFriendlyName(this.cachedDeviceInfo.getFriendlyName());
            }
        }
        PrepareForSpeedTestActivity.setRouterInfo(routerInfo2);
        LogUtil.i(TAG, "has set the guide router info");
    }

    @Override
    public void showRouterSetup() {
        LinkedHashMap linkedHashMap = new LinkedHashMap(8);
        linkedHashMap.put("key_guide_speed_test_dialog_confirm_button_clicked", "true");
        // Elapsed milliseconds since startSearch. If startSearch never ran, speedTestStartTime is
        // 0 and the value is the raw current epoch time.
        linkedHashMap.put("key_guide_speed_test_dialog_confirm_button_clicked_time", Long.toString(System.currentTimeMillis() - this.speedTestStartTime));
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this.view.getContext(), "key_guide_speed_test", linkedHashMap);
    }

    @Override
    public void startSearch() {
        LinkedHashMap linkedHashMap = new LinkedHashMap(8);
        linkedHashMap.put("key_guide_speed_test_show_confirm_dialog", "true");
        long currentTimeMillis = System.currentTimeMillis();
        linkedHashMap.put("key_guide_speed_test_show_confirm_dialog_time", Long.toString(currentTimeMillis));
        // Uses the same timestamp as the one just reported, so the later elapsed time in
        // showRouterSetup measures from exactly this moment.
        this.speedTestStartTime = currentTimeMillis;
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this.view.getContext(), "key_guide_speed_test", linkedHashMap);
    }

    @Override
    public void stopSearch() {
        // Both flags are set before the null check, so they change even when there is no repeater
        // model and no request is sent.
        BaseActivity.setReconnecting(true);
        CommonUtil.setWifiOffloadForGuide(true);
        if (this.repeaterDialModel != null) {
            // Read before the request, so the branch below uses the password as it was when
            // dialing started.
            final String userPassword = this.repeaterDialModel.getUserPassword();
            this.entity.setWlanRepeaterDial(this.repeaterDialModel, new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel != null) {
                        LogUtil.i(GuideSetupWifiPresenter.TAG, "setWlanRepeaterDial result:", Integer.valueOf(baseEntityModel.errorCode));
                    }
                    // Without guide optimisation, or with a user password, the guide is marked
                    // finished right away. Otherwise the heartbeat and its loop stop before the
                    // secondary setup request, which then marks the guide finished itself.
                    if (!DeviceCapability.isSupportGuideOptimize() || !TextUtils.isEmpty(userPassword)) {
                        GuideSetupWifiPresenter.this.configSaved = true;
                        GuideSetupWifiPresenter.this.view.onError();
                        return;
                    }
                    HeartBeatManager.stopHeartBeat(false);
                    HeartBeatManager.stopLoop();
                    // When a power mode change tip applies, the secondary setup also carries the
                    // repeater's power mode; otherwise it is sent with the allow flag only.
                    if (GuideSetupWifiPresenter.this.repeaterDialModel.isPowerModeChgTip()) {
                        GuideSetupWifiPresenter guideSetupWifiPresenter = GuideSetupWifiPresenter.this;
                        guideSetupWifiPresenter.sendSlaveSetUp(null, guideSetupWifiPresenter.repeaterDialModel.getPowerMode());
                        return;
                    }
                    GuideSetupWifiPresenter.this.setHiLinkSlaveSetUp(null);
                }
            });
        }
    }

    @Override
    public void setWifiName(String eventKey) {
        String tag = TAG;
        LogUtil.i(tag, "reportGuideEvent :", eventKey);
        LinkedHashMap linkedHashMap = new LinkedHashMap(8);
        // "key_guide_complete" and "key_guide_wifi_reconnect_success" map to "success", and
        // "key_guide_wifi_reconnect_timeout" maps to "timeout". Any other key still sends the
        // event, with an empty map, and still marks BI as complete.
        if ("key_guide_complete".equals(eventKey)) {
            linkedHashMap.put(eventKey, "success");
        } else if ("key_guide_wifi_reconnect_success".equals(eventKey)) {
            linkedHashMap.put(eventKey, "success");
        } else if ("key_guide_wifi_reconnect_timeout".equals(eventKey)) {
            linkedHashMap.put(eventKey, "timeout");
        } else {
            LogUtil.i(tag, "not match");
        }
        setSimpleInstallBi(true);
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this.view.getContext(), "key_guide", linkedHashMap);
    }

    @Override
    public void finishGuide() {
        // The guide is over: pages stop treating themselves as guide pages.
        HiLinkBaseActivity.setIsGuideActivity(false);
        // Takes the device info from the model cache under "device-info" for showSuccessPage. Any
        // other cached type leaves cachedDeviceInfo unchanged.
        BaseEntityModel modelData = MCCache.getModelData("device-info");
        if (modelData instanceof DeviceInfoEntityModel) {
            this.cachedDeviceInfo = (DeviceInfoEntityModel) modelData;
        }
    }
}
