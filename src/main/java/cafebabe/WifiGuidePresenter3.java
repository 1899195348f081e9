/*
 * Collects and stages a router's Wi-Fi guide choices in a shared GuideSetupWifiModel, whose source
 * type decides which steps apply. setGuideSetupModel loads the band SSIDs and the 2.4 GHz key, and
 * setWifi5Capability derives compatibility SSIDs from them. setSetupStep, reportSetupResult,
 * setRestoreStateInfo and saveWifiConfig then write backup, router-config, restore and network
 * choices back into that model. startWifiScan publishes names and login data to static holders for
 * the speed test screen. showErrorCode reads the router's radio settings asynchronously and then
 * either writes the staged radio model or hands straight back to the view.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SecretKeyUtils;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RestoreStateIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRadioIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.HomeCurrentDeviceUtils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;
import com.huawei.smarthome.hilink.pluginhome.PrepareForSpeedTestActivity;

import java.util.List;

public class WifiGuidePresenter3 implements WifiGuideView3 {
    public static final String TAG;
    public final OnActionListener view;
    /**
     * Radio settings staged by showErrorCode; they reach the router only through applyWlanRadio.
     */
    public WlanRadioIoEntityModel wlanRadioModel = new WlanRadioIoEntityModel();
    /**
     * Compatibility SSIDs set in setWifi5Capability; they stay null until it runs with the guide
     * finished and compatibility on, and wifi5Name5g is empty when isDbhoEnabled is true.
     */
    public String wifi5Name;
    public String wifi5Name5g;
    public String wifi5gName;
    /**
     * Filled by loadWifiBasicItems only on tri-band devices with the game band; startWifiScan
     * publishes it as both the 5G2 name and the game name.
     */
    public String wifi5g2Name;
    /**
     * setGuideSetupModel replaces this with whatever the setup model holds, possibly null, which
     * is why several methods null-check it.
     */
    public WifiGuideBasicIoEntityModel wifiGuideBasicModel = new WifiGuideBasicIoEntityModel();
    public WifiBackUpModel wifiBackUpModel = new WifiBackUpModel();
    public String wifiCipher;
    /**
     * Starts as a new-setup model; setGuideSetupModel swaps it only for a non-null model.
     */
    public GuideSetupWifiModel guideSetupWifiModel = new GuideSetupWifiModel(BizSourceType.NEW_SETUP);
    public String wifiName;
    /**
     * Null until resetWifiState runs; isDeviceConnected treats null like an old backup version.
     */
    public WlanModeCapResponseEntityModel wlanModeCap;

    static {
        TAG = "t55";
    }

    /**
     * Names read by startWifiScan, setSetupStep and setWifi5Capability start null and are filled
     * only by setGuideSetupModel and setWifi5Capability, so those must run first to get real
     * names.
     */
    public WifiGuidePresenter3(@NonNull OnActionListener onActionListener) {
        this.view = onActionListener;
    }

    @Override
    public void resetWifiState() {
        this.wlanModeCap = CommonUtil.getBindDeviceSecondCapability();
        // The speed-dialog flag copies isSpeedTestGuideSupported as it stands at this call.
        CommonLibUtils.setIsNeedShowWifi6SpeedDialog(isSpeedTestGuideSupported());
    }

    @Override
    public boolean isWifiConnected() {
        // True only when the device supports Wi-Fi 5 compatibility, the flow is not a repeater
        // setup, and setWifi5Capability stored canWifiCompat as true.
        return isGuideFinished() && this.wifiGuideBasicModel.getCanWifiCompat();
    }

    @Override
    public boolean isPasswordSet() {
        // Backup configuration applies only to setups that are neither line-bridge nor repeater,
        // in the Chinese area, on devices with cap92 or cap104.
        return !isWifi5Capable() && !isWifiEnabled() && App.isChineseArea() && (DeviceCapability.isSupportCap92() || DeviceCapability.isSupportCap104());
    }

    @Override
    public GuideSetupWifiModel getGuideSetupWifiModel() {
        return this.guideSetupWifiModel;
    }

    @Override
    public String getWifiCipher() {
        return this.wifiCipher;
    }

    @Override
    public String getWifiCompat() {
        WifiGuideBasicIoEntityModel wifiGuideBasicIoEntityModel = this.wifiGuideBasicModel;
        // The basic model can be null after setGuideSetupModel, in which case the empty string is
        // returned.
        if (wifiGuideBasicIoEntityModel != null) {
            String wifiCompat = wifiGuideBasicIoEntityModel.getWifiCompat();
            return wifiCompat;
        }
        return "";
    }

    @Override
    public WifiGuideBasicIoEntityModel getWifiGuideBasicModel() {
        return this.wifiGuideBasicModel;
    }

    @Override
    public String getWifiName() {
        return this.wifiName;
    }

    @Override
    public void startWifiScan() {
        LogUtil.i(TAG, "setGuideWifi6TestInfo");
        // Nothing is published unless net speed, guide Wi-Fi measurement and AX connection mode
        // are all supported.
        if (!isSpeedTestGuideSupported()) {
            LogUtil.i(TAG, "setGuideWifi6TestInfo,no need set");
            return;
        }
        // An empty or null 2.4 GHz key marks the network as NONE; any key marks it WPA/WPA2-PSK.
        String wifi2gMode = TextUtils.isEmpty(this.wifiCipher) ? "NONE" : "WPA/WPA2-PSK";
        GuideWifiInfoModel guideWifiInfoModel = new GuideWifiInfoModel(this.wifiName, this.wifiCipher, wifi2gMode);
        guideWifiInfoModel.setWifi5gName(this.wifi5gName);
        // The Wi-Fi 5 names are attached only when compatibility is on; otherwise those fields of
        // the info model stay unset.
        if (isWifiConnected()) {
            guideWifiInfoModel.setWifi5Name(this.wifi5Name);
            guideWifiInfoModel.setWifi5Name5g(this.wifi5Name5g);
        }
        PrepareForSpeedTestActivity.setWifiInfoModel(guideWifiInfoModel);
        CommonLibUtils.setForGuideWifiName(this.wifiName);
        CommonLibUtils.setForGuide5g1WifiName(this.wifi5gName);
        CommonLibUtils.setForGuide5g2WifiName(this.wifi5g2Name);
        // The game name reuses the second 5 GHz SSID, the same value as the 5G2 name.
        CommonLibUtils.setForGuide5gGameWifiName(this.wifi5g2Name);
        // One login entity, with the basic model's password and the default account name, goes to
        // both GuideLoginStore and the speed test activity.
        LoginRequestEntityModel loginRequestEntityModel = new LoginRequestEntityModel();
        loginRequestEntityModel.setPassword(this.wifiGuideBasicModel.getUpassword());
        loginRequestEntityModel.setName(SecretKeyUtils.getDefaultAccountInfo());
        GuideLoginStore.setGuideLoginEntity(loginRequestEntityModel);
        PrepareForSpeedTestActivity.setGuideLoginEntity(loginRequestEntityModel);
    }

    @Override
    public boolean isWifiEnabled() {
        // A repeater setup turns off isGuideFinished, isWifiSupported and isPasswordSet, since
        // each of them checks this.
        return this.guideSetupWifiModel.getBizSourceType() == BizSourceType.WIFI_REPEAT_SETUP;
    }

    @Override
    public boolean isGuideFinished() {
        return DeviceCapability.isSupportWifi5Compat() && !isWifiEnabled();
    }

    @Override
    public boolean isDeviceConnected() {
        // Returns false for cap92 without cap104, and also for cap104 when wlanModeCap has a
        // backup version that RouterCfgBuilder counts as new. Every other case returns true,
        // including a device with neither capability or a null wlanModeCap.
        if (DeviceCapability.isSupportCap92() && !DeviceCapability.isSupportCap104()) {
            return false;
        } else if (!DeviceCapability.isSupportCap104() || this.wlanModeCap == null || !RouterCfgBuilder.isNewDecryptBackupVersion(this.wlanModeCap.getBackupVersion())) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isWifiSupported() {
        return DeviceCapability.isSupportCap55() && !isWifiEnabled();
    }

    @Override
    public void setSetupStep(int powerMode) {
        // Does nothing unless the basic model and its band list both exist; the power mode and
        // test SSID are set only after this check.
        if (!(this.wifiGuideBasicModel == null || this.wifiGuideBasicModel.getWifiGuideBasicList() == null)) {
            this.wifiGuideBasicModel.setPowerMode(powerMode);
            if (isSpeedTestGuideSupported()) {
                LogUtil.i(TAG, "is ax mode");
                // A random test SSID is generated from the 2.4 GHz name and published for the
                // guide test.
                this.wifiGuideBasicModel.setTestWifiName(CommonLibUtils.getRandomWifiName(this.wifiName));
                CommonLibUtils.setForGuideTestWifiName(this.wifiGuideBasicModel.getTestWifiName());
            }
            List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiGuideBasicList = this.wifiGuideBasicModel.getWifiGuideBasicList();
            // Copies each band's SSID and key into the backup model; if a band appears twice, the
            // later item wins. The game band gets no Wi-Fi 5 key copy.
            for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem wifiGuideBasicItem : wifiGuideBasicList) {
                if (wifiGuideBasicItem != null) {
                    String frequencyBand = wifiGuideBasicItem.getFrequencyBand();
                    if ("2.4GHz".equals(frequencyBand)) {
                        this.wifiBackUpModel.setSsid(wifiGuideBasicItem.getWifiSsid());
                        this.wifiBackUpModel.setPwd(wifiGuideBasicItem.getWpaPreSharedKey());
                        this.wifiBackUpModel.setCipherWifi5(wifiGuideBasicItem.getWpaPreSharedKey());
                    }
                    if ("5GHz".equals(frequencyBand)) {
                        this.wifiBackUpModel.setSsid5G(wifiGuideBasicItem.getWifiSsid());
                        this.wifiBackUpModel.setPwd5G(wifiGuideBasicItem.getWpaPreSharedKey());
                        this.wifiBackUpModel.setCipher5gWifi5(wifiGuideBasicItem.getWpaPreSharedKey());
                    }
                    if ("5GHz_2".equals(frequencyBand)) {
                        this.wifiBackUpModel.setSsid5gGame(wifiGuideBasicItem.getWifiSsid());
                        this.wifiBackUpModel.setPwd5gGame(wifiGuideBasicItem.getWpaPreSharedKey());
                    }
                }
            }
            if (isWifiConnected()) {
                this.wifiBackUpModel.setCanWifi5Mode(true);
                this.wifiBackUpModel.setSsidWifi5(this.wifi5Name);
                this.wifiBackUpModel.setSsid5gWifi5(this.wifi5Name5g);
            } else {
                this.wifiBackUpModel.setCanWifi5Mode(false);
                this.wifiBackUpModel.setSsidWifi5("");
                this.wifiBackUpModel.setSsid5gWifi5("");
            }
            this.wifiBackUpModel.setCanConfigDbho(this.wifiGuideBasicModel.isDbhoEnable());
            this.wifiGuideBasicModel.setCanSupportWifiCompat(DeviceCapability.isSupportWifi5Compat());
            // Both models are attached to the shared setup model only after all their fields are
            // written.
            this.guideSetupWifiModel.setWifiGuideBasicIoEntityModel(this.wifiGuideBasicModel);
            this.guideSetupWifiModel.setWifiInfoModel(this.wifiBackUpModel);
        }
    }

    @Override
    public void reportSetupResult(int enable, int pwdEnable, String backupPwd, boolean isSameWithWifiCipher) {
        LogUtil.i(TAG, "setRouterCfgModel");
        // The flag is stored even when false; the router config is built only when it is true, and
        // an earlier config is otherwise left as it was.
        this.guideSetupWifiModel.setCanConfigBackup(isPasswordSet());
        if (isPasswordSet()) {
            RouterCfgModel routerCfgModel = new RouterCfgModel();
            routerCfgModel.setEnable(enable);
            routerCfgModel.setPwdEnable(pwdEnable);
            // A null or empty backup password leaves the config's backup password unset.
            if (!TextUtils.isEmpty(backupPwd)) {
                routerCfgModel.setBackupPwd(backupPwd.toCharArray());
            }
            routerCfgModel.setIsSameWithWifiCipher(isSameWithWifiCipher);
            this.guideSetupWifiModel.setRouterCfgModel(routerCfgModel);
        }
    }

    @Override
    public void saveWifiConfig(boolean isOpenIpv6, String networkModel, String detailType, boolean isNewVersion) {
        this.guideSetupWifiModel.setOpenIpv6(isOpenIpv6);
        this.guideSetupWifiModel.setNetworkModel(networkModel);
        this.guideSetupWifiModel.setDetailType(detailType);
        this.guideSetupWifiModel.setNewVersion(isNewVersion);
    }

    @Override
    public void showErrorCode(int powerMode) {
        LogUtil.i(TAG, "saveWifiModeAndPower");
        // The reconnecting flag and the toast are set before the asynchronous read, and every
        // callback path ends with dismissDialog and onAction.
        BaseActivity.setReconnecting(true);
        this.view.showToast(R.string.IDS_plugin_wifimode_setting);
        // Both bands are always enabled; the game band follows tri-band support, and the power
        // mode is the caller's value.
        this.wlanRadioModel.setSupportGame(CommonUtil.isSupportWifiTriBand());
        this.wlanRadioModel.setEnable2g(true);
        this.wlanRadioModel.setEnable5g(true);
        this.wlanRadioModel.setPowerMode(powerMode);
        // A repeater dial model, when present, gets the same power mode so the two models agree.
        if (!(this.guideSetupWifiModel == null || this.guideSetupWifiModel.getRepeaterDialModel() == null)) {
            this.guideSetupWifiModel.getRepeaterDialModel().setPowerMode(powerMode);
        }
        Entity.getIentity().getWlanRadio(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof WlanRadioIoEntityModel && baseEntityModel.errorCode == 0) {
                    WlanRadioIoEntityModel wlanRadioIoEntityModel = (WlanRadioIoEntityModel) baseEntityModel;
                    // The change tip is stored only when a repeater dial model exists, as with the
                    // synchronous power mode write above.
                    if (!(WifiGuidePresenter3.this.guideSetupWifiModel == null || WifiGuidePresenter3.this.guideSetupWifiModel.getRepeaterDialModel() == null)) {
                        WifiGuidePresenter3.this.guideSetupWifiModel.getRepeaterDialModel().setPowerModeChgTip(wlanRadioIoEntityModel.isPowerModeChgTip());
                    }
                    // When the router reports the change tip, the staged radio model is not
                    // written and the flow continues at once; otherwise applyWlanRadio writes it
                    // first.
                    if (wlanRadioIoEntityModel.isPowerModeChgTip()) {
                        LogUtil.i(WifiGuidePresenter3.TAG, "the router is support powerMode");
                        WifiGuidePresenter3.this.view.dismissDialog();
                        WifiGuidePresenter3.this.view.onAction();
                    } else {
                        LogUtil.i(WifiGuidePresenter3.TAG, "the router is not support powerMode");
                        WifiGuidePresenter3.this.applyWlanRadio();
                    }
                } else {
                    // A failed read or an unexpected model type skips the write and still lets the
                    // flow continue.
                    LogUtil.i(WifiGuidePresenter3.TAG, "getWlanRadio fail");
                    WifiGuidePresenter3.this.view.dismissDialog();
                    WifiGuidePresenter3.this.view.onAction();
                }
            }
        });
    }

    @Override
    public boolean isWifi5Capable() {
        return this.guideSetupWifiModel.getBizSourceType() == BizSourceType.LINE_BRIDGE_SETUP;
    }

    /**
     * Fills wifiName, wifiCipher, wifi5gName and wifi5g2Name from the band list. Fields are
     * overwritten but never cleared, so a band missing from a new list keeps its old value. The
     * 5GHz_2 band counts only on tri-band devices with the game band.
     */
    public final void loadWifiBasicItems() {
        if (this.wifiGuideBasicModel == null) {
            return;
        }
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiGuideBasicList = this.wifiGuideBasicModel.getWifiGuideBasicList();
        if (wifiGuideBasicList == null || wifiGuideBasicList.isEmpty()) {
            return;
        }
        int size = wifiGuideBasicList.size();
        for (int i = 0; i < size; i++) {
            WifiGuideBasicIoEntityModel.WifiGuideBasicItem wifiGuideBasicItem = wifiGuideBasicList.get(i);
            if (wifiGuideBasicItem != null) {
                if ("2.4GHz".equals(wifiGuideBasicItem.getFrequencyBand())) {
                    this.wifiName = wifiGuideBasicItem.getWifiSsid();
                    this.wifiCipher = wifiGuideBasicItem.getWpaPreSharedKey();
                } else if ("5GHz".equals(wifiGuideBasicItem.getFrequencyBand())) {
                    this.wifi5gName = wifiGuideBasicItem.getWifiSsid();
                } else if ("5GHz_2".equals(wifiGuideBasicItem.getFrequencyBand()) && CommonUtil.isSupportWifiTriBand() && CommonUtil.isSupportTriBandGame()) {
                    this.wifi5g2Name = wifiGuideBasicItem.getWifiSsid();
                }
            }
        }
    }

    public final void applyWlanRadio() {
        // The callback ignores the response, so a failed write still dismisses the dialog and
        // continues.
        Entity.getIentity().setWlanRadio(this.wlanRadioModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                WifiGuidePresenter3.this.view.dismissDialog();
                WifiGuidePresenter3.this.view.onAction();
            }
        });
    }

    @Override
    public void setGuideSetupModel(GuideSetupWifiModel guideSetupWifiModel2) {
        // A null model is ignored and the current state kept; otherwise the band names are
        // reloaded from the new basic model at once.
        if (guideSetupWifiModel2 != null) {
            this.guideSetupWifiModel = guideSetupWifiModel2;
            this.wifiGuideBasicModel = guideSetupWifiModel2.getWifiGuideBasicIoEntityModel();
            loadWifiBasicItems();
        }
    }

    @Override
    public void setRestoreStateInfo(boolean isEnable) {
        LogUtil.i(TAG, "setRestoreStateInfo");
        // The save flag follows isWifiSupported, and the restore entity is built only when that
        // flag is true.
        this.guideSetupWifiModel.setSaveRestoreState(isWifiSupported());
        if (this.guideSetupWifiModel.isSaveRestoreState()) {
            RestoreStateIoEntityModel restoreStateIoEntityModel = new RestoreStateIoEntityModel();
            restoreStateIoEntityModel.setEnable(isEnable);
            this.guideSetupWifiModel.setRestoreStateIoEntityModel(restoreStateIoEntityModel);
        }
    }

    @Override
    public void setWifi5Capability(boolean canWifiCompat) {
        // Stored first because isWifiConnected reads this flag back from the model.
        if (this.wifiGuideBasicModel != null) {
            this.wifiGuideBasicModel.setCanWifiCompat(canWifiCompat);
        }
        // Example: if getWifiCompat returns X, wifi5Name is built by CommonExtendUtil from
        // wifiName and X, and wifi5Name5g from wifiName and _5GX. If this condition fails, earlier
        // names remain.
        if (isGuideFinished() && canWifiCompat) {
            this.wifi5Name = CommonExtendUtil.getWifi5SsidName(this.wifiName, getWifiCompat(), DeviceCapability.isSupportZhSsid());
            if (isDbhoEnabled()) {
                LogUtil.i(TAG, "wifiBasicSetting.dbhoEnable");
                this.wifi5Name5g = "";
            } else {
                this.wifi5Name5g = CommonExtendUtil.getWifi5SsidName(this.wifiName, "_5G" + getWifiCompat(), DeviceCapability.isSupportZhSsid());
            }
        }
    }

    public boolean isDbhoEnabled() {
        return this.wifiGuideBasicModel != null && this.wifiGuideBasicModel.isDbhoEnable();
    }

    public boolean isSpeedTestGuideSupported() {
        Object[] objArr = new Object[4];
        objArr[0] = "isSupport speedTestGuide:";
        boolean supportNetSpeed = HomeCurrentDeviceUtils.isSupportNetSpeed();
        boolean supportGuideWifiMeasure = HomeCurrentDeviceUtils.isSupportGuideWifiMeasure();
        String str = TAG;
        objArr[1] = Boolean.valueOf(supportNetSpeed);
        objArr[2] = Boolean.valueOf(supportGuideWifiMeasure);
        objArr[3] = Boolean.valueOf(CommonLibUtils.isAxConnectionMode());
        LogUtil.i(str, objArr);
        // All three flags are logged first, and the result needs every one of them to be true.
        return supportNetSpeed && supportGuideWifiMeasure && CommonLibUtils.isAxConnectionMode();
    }
}
