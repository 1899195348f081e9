/*
 * Drives the Wi-Fi step of a device setup guide for MbbGuideWifiSettingActivity. It loads feature
 * switches and the current WLAN settings from the device, gives them to the activity to show,
 * checks the SSID and password the user types, writes them back, then opens the completed page or
 * the double-net mode page. Every device call is asynchronous: its callback stores results in the
 * shared fields and posts small integer codes to mMainHandler, whose handleGuideMessage moves the
 * flow on (26 loads security settings, 22 checks the login password, 23 saves, 24 finishes, 25
 * jumps). Fields such as mOriginalSsid, mOldSsid5g and mOldPassword5g hold the loaded values that
 * the change checks compare against, so loading has to finish before saveWifiSettings runs.
 */
package cafebabe;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.huawei.hilinkcomp.common.lib.httpclient.ExHttpClient;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CommonInterfaceManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptor;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.CipherUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.HilinkNetworkApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.CradleApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.SimCardApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlDeviceFeatureApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlGlobalApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlLoginApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlSecurityApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlWlanApi;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceBasicInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserPasswordBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetFeatureSwitchModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EncPubKeyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordTypeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserRuleModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanDbhoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanGuestStatusSwitchSettingsIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.manager.LoginManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonPwdOperateUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.mbbguide.activity.MbbDoubleNetModeSettingActivity;
import com.huawei.smarthome.hilink.mbbguide.activity.MbbGuideCompletedActivity;
import com.huawei.smarthome.hilink.mbbguide.activity.MbbGuideWifiSettingActivity;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WifiGuideWifiSettingController {
    /**
     * Log tag passed to every LogUtil call in this class.
     */
    public static final String TAG = "kf7";
    /**
     * Read once when the class loads. Both login paths use it as the fallback user name when the
     * "user_name" preference is missing or empty.
     */
    public static final String DEFAULT_CIPHER = CommonInterfaceManager.getDefaultCipher();
    /**
     * Set only after both handlers exist. The handlers read it when a message arrives, not when
     * they are built, so the ordering in the constructor does not matter to them.
     */
    public final MbbGuideWifiSettingActivity mActivity;
    /**
     * Carries the flow codes handled in handleGuideMessage. Device callbacks and the save timer
     * post here, so the UI work runs on this handler's thread and not on the thread that delivered
     * the response.
     */
    public Handler mMainHandler;
    /**
     * Reacts only to what 1001, which starts initGuideWifiState. It is handed to
     * MbbGuideFlowManager.checkWebFeatureSwitch.
     */
    public Handler mGuideHandler;
    /**
     * Stays null while no save timeout is pending. cancelSaveTimer and startSaveTimeout share it.
     */
    public Timer mSaveTimer;
    /**
     * Comes from the feature switch response. updateWifi5gSsids only tests whether it equals
     * "_5GHz", which picks the "_5GHz" suffix over "_5G".
     */
    public String mWifi5gPostfix;
    public UserRuleModel mUserRule;
    public boolean mIsGuidePowerEnabled;
    /**
     * Loaded by onMultiSecurityResponse. applySsidSecurity uses its list to find the wifi mode of
     * entries whose id carries none, and updateGuideVisibility treats a loaded list as the signal
     * to uncheck 2.4 GHz.
     */
    public WifiMultiSecuritySettingsIoEntityModel mSecuritySettings;
    public boolean mIsDoubleChip;
    /**
     * Becomes 2 whenever the guide power switch is on. It is copied into the security model before
     * that model is sent to the device.
     */
    public int mPowerMode;
    /**
     * Live entries of the loaded SSID list, picked by applyDefaultSsid, apply5gSsid and
     * applyRadio3Ssid. The save paths write the new SSID and keys into these same objects and send
     * them. resetGuideState swaps in empty models.
     */
    public WifiMultiBasicSettingsIoEntityModel mPrimarySsid;
    public WifiMultiBasicSettingsIoEntityModel mBand5gSsid;
    public WifiMultiBasicSettingsIoEntityModel mBand5g2Ssid;
    public CradleStatusInfoEntityModel mCradleStatus;
    public PinStatusEntityModel mPinStatus;
    /**
     * An empty value means the primary entry has not been picked yet. applyDefaultSsid takes a
     * primary entry only while this is empty, and every change check compares mSsid against it.
     */
    public String mOriginalSsid;
    /**
     * Loaded 5 GHz, second 5 GHz and primary values. is5gSettingsChanged, is5gChanged and
     * isSsidOrPwdChanged compare the user's input against them.
     */
    public String mOldSsid5g;
    public String mOldSsid5g2;
    public String mOldPassword;
    public String mOldPassword5g;
    public String mOldPassword5g2;
    /**
     * Device login password, set by the activity. checkLoginPassword sends it as the new password
     * and loginWithSavedPassword logs in with it. putJumpExtras passes it on encrypted.
     */
    public String mLoginPassword;
    /**
     * Its SSID list is replaced on every multi-basic load. findSsidModel, isGuestSsidInList and
     * isGuestWifiSsidExist search that list.
     */
    public WifiMultiBasicSettingsIoEntityModel mMultiBasicSettings = new WifiMultiBasicSettingsIoEntityModel();
    /**
     * The entry edited when multi-SSID mode is off. setCurrentSsidModel swaps it for the loaded
     * entry that matches the phone's network, or for the first entry.
     */
    public WifiMultiBasicSettingsIoEntityModel mGuideBasicSettings = new WifiMultiBasicSettingsIoEntityModel();
    /**
     * Single-SSID basic and security models, used when isSingleSsidMode is true. They are filled
     * by onSingleWlanSettingResponse and onSecuritySettingsLoaded.
     */
    public WifiBasicSettingsIoEntityModel mSingleBasicSettings = new WifiBasicSettingsIoEntityModel();
    public WifiSecuritySettingsIoEntityModel mSingleSecuritySettings = new WifiSecuritySettingsIoEntityModel();
    /**
     * SSIDs from 5 GHz entries on devices with the special dbho feature. buildSsidWithSuffix picks
     * one of them as the base for a generated 5 GHz name.
     */
    public String mDbho5gSsid = "";
    public String mDbho2gSsid = "";
    /**
     * Values the user typed. saveWifiSettings sets mSsid and mPassword, and the 5 GHz names are
     * derived from mSsid.
     */
    public String mSsid = "";
    public String mSsid5g = "";
    public String mSsid5g2 = "";
    public String mPassword = "";
    public boolean mIsNeedModifyLoginPwd = false;
    public boolean mIsNeedModifyCipher = false;
    public boolean mIsSupportChinaSsid = false;
    public boolean mIsMultiSsidEnabled = false;
    /**
     * Dbho state as loaded from the device, while mIs5gPriorChoiceStatus is the user's current
     * choice. Any difference between them means a dbho switch request is needed, as isDbhoChanged
     * shows.
     */
    public boolean mIsDefaultDbhoStatus = false;
    public boolean mIs5gPriorChoiceStatus = false;
    public boolean mIsTriBandEnabled = false;
    /**
     * Whether the phone is on 5 GHz now, refreshed in resetGuideState. It decides which change
     * forces a Wi-Fi restart flag of 0.
     */
    public boolean mIs5gCurrentBandStyle = false;
    /**
     * True when the phone's current frequency is 5700 MHz or above. It is refreshed only while
     * tri-band is enabled, so otherwise it keeps its last value.
     */
    public boolean mIs5700CurrentBandStyle = false;
    public boolean mIsSupportSpecial = false;
    public boolean mIsGuideFrequencyEnabled = false;
    /**
     * When true, the login password step is skipped and the first-login status is set to 1 before
     * the completed page opens.
     */
    public boolean mIsSaveWithoutChangeLoginCipher = false;
    public boolean mIsSmartModeEnabled = false;
    public boolean mIsNeedChooseArea = false;
    public boolean mIsDualWanOnline = false;
    public boolean mIsGuestStatusOpen = false;
    public boolean mIsSupportEasyPwd = false;
    public boolean mIsSupportCipherRule = false;
    public boolean mIsSupportDbhoSpecial = false;
    /**
     * Starts at -1 until a feature switch response arrives, then holds that response's dbho switch
     * show value, which getDbhoSwitchShow returns.
     */
    public int mSupportDbhoSpecial = -1;
    /**
     * mModuleSwitch comes from the cache or the device in resetGuideState and decides multi-SSID
     * versus single-SSID handling. mGlobalModuleSwitch is set from outside through
     * setGlobalModuleSwitch and decides the dual-WAN and ATP branches.
     */
    public GlobalModuleSwitchIoEntityModel mModuleSwitch = null;
    public GlobalModuleSwitchIoEntityModel mGlobalModuleSwitch = null;
    public String mAuthMode = "";
    /**
     * Kept by position in step with the loaded SSID list, so index i here and index i there
     * describe the same entry. It is filled only on the non-multi-SSID load path.
     */
    public List<String> mSsidNames = new ArrayList<>(16);
    /**
     * Stays true until initGuideWifiState reads the flow manager's switch. When false, only the
     * login password is edited.
     */
    public boolean mIsSupportGuideWifiSetting = true;
    /**
     * Passed to getDeviceBasicInfo in finishGuide, so the device's answer reaches
     * onDeviceBasicInfoResponse.
     */
    public EntityResponseCallback deviceInfoCallback = model -> onDeviceBasicInfoResponse(model);

    /**
     * Builds both handlers and then binds the activity. A null activity is rejected with
     * IllegalArgumentException.
     */
    public WifiGuideWifiSettingController(MbbGuideWifiSettingActivity activity) {
        // A Handler built without a Looper binds to the looper of the constructing thread, so this
        // object must be created on the UI thread for the dialog and view calls in
        // handleGuideMessage to run there.
        this.mMainHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (message == null) {
                    LogUtil.e(TAG, "message is null");
                } else if (WifiGuideWifiSettingController.this.mActivity.isFinishing()) {
                    LogUtil.e(TAG, "activity is finishing");
                } else {
                    WifiGuideWifiSettingController.this.handleGuideMessage(message);
                }
            }
        };
        this.mGuideHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                if (message == null) {
                    LogUtil.e(TAG, "mGuideHandler message is null");
                } else if (WifiGuideWifiSettingController.this.mActivity.isFinishing()) {
                    LogUtil.e(TAG, "mGuideHandler activity is finishing");
                } else if (message.what == 1001) {
                    WifiGuideWifiSettingController.this.initGuideWifiState();
                }
            }
        };
        // The check comes after the handlers are created. That order is harmless, because they
        // read mActivity only when a message is handled.
        if (activity != null) {
            this.mActivity = activity;
            return;
        }
        throw new IllegalArgumentException("mActivity is empty");
    }

    /**
     * Fills the extras read by the next page. A second putExtra with the same key replaces the
     * first, so in multi mode the auth mode from the cached save model wins over
     * mMultiBasicSettings whenever that cache entry exists. In that case getAuthMode can also
     * return "" when no entry carries the SSID. Both passwords go through
     * CipherUtil.encryptString, and each 5 GHz name is added only when it is non-empty.
     */
    public final void putJumpExtras(Intent intent, String ssid, String ssid5g, String ssid5g2, boolean needRestartWifi) {
        LogUtil.w(TAG, "initJumpIntent");
        intent.putExtra("mbb_guide_need_restart_wifi", needRestartWifi);
        intent.putExtra("mbb_guide_after_modify_ssid", ssid);
        if (isSingleSsidMode()) {
            intent.putExtra("mbb_guide_after_modify_auth_mode", this.mSingleSecuritySettings.getWifiAuthMode());
        } else {
            intent.putExtra("mbb_guide_after_modify_auth_mode", this.mMultiBasicSettings.getWifiAuthMode());
            BaseEntityModel modelData = MCCache.getModelData("mbb_save_multi_wifi_setting_model");
            if (modelData instanceof WifiMultiBasicSettingsIoEntityModel) {
                intent.putExtra("mbb_guide_after_modify_auth_mode",
                        getAuthMode(ssid, ((WifiMultiBasicSettingsIoEntityModel) modelData).getSsidList()));
            }
        }
        intent.putExtra("mbb_guide_after_modify_password", CipherUtil.encryptString(this.mPassword));
        intent.putExtra("wifi_go_to_wifi_mode_guide_pre_login_psw", CipherUtil.encryptString(this.mLoginPassword));
        if (!TextUtils.isEmpty(ssid5g)) {
            intent.putExtra("mbb_guide_after_modify_5g_ssid", ssid5g);
        }
        if (!TextUtils.isEmpty(ssid5g2)) {
            intent.putExtra("mbb_guide_after_modify_5g_2_ssid", ssid5g2);
        }
        intent.putExtra("mbb_guide_support_tri_band", this.mIsTriBandEnabled);
    }

    /**
     * Any failed or mistyped response sets the guest flag to true. The save paths then also write
     * the new password and SSID into mBand5gSsid.
     */
    public final void handleGuestStatusResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof WlanGuestStatusSwitchSettingsIoEntityMode) || baseEntityModel.errorCode != 0) {
            this.mIsGuestStatusOpen = true;
            return;
        }
        LogUtil.i(TAG, "getWlanStatusSwitchSettings success");
        parseGuestStatusSwitch((WlanGuestStatusSwitchSettingsIoEntityMode) baseEntityModel);
    }

    /**
     * Tri-band always uses the "_5GHz_1" and "_5GHz_2" suffixes. Otherwise the suffix is "_5GHz"
     * when the device postfix equals "_5GHz" and "_5G" in every other case. For example, with
     * mSsid "Home", an original SSID "Old" and postfix "_5GHz", mSsid5g becomes "Home_5GHz".
     */
    public final void updateWifi5gSsids(String ssid) {
        if (this.mIsTriBandEnabled) {
            this.mSsid5g = buildSsid5g(ssid, true, true);
            this.mSsid5g2 = buildSsid5g(ssid, false, true);
            return;
        }
        this.mSsid5g = buildSsid5g(ssid, "_5GHz".equals(this.mWifi5gPostfix), false);
    }

    /**
     * Runs after mGuideHandler gets 1001. When neither the login password nor the Wi-Fi setting is
     * to be edited, it shows the waiting dialog (0) and finishes at once (24). Otherwise it
     * records the web password and cipher rule flags, which may load the user rule, and starts the
     * feature switch load only when the Wi-Fi setting is editable.
     */
    public final void initGuideWifiState() {
        this.mIsSupportGuideWifiSetting = MbbGuideFlowManager.getInstance().isGuideWifiSettingEnabled();
        this.mActivity.updateSettingLayoutVisibility();
        if (!this.mIsNeedModifyLoginPwd && !this.mIsSupportGuideWifiSetting) {
            this.mActivity.dismissLoadingDialog();
            this.mMainHandler.sendEmptyMessage(0);
            this.mMainHandler.sendEmptyMessage(24);
            return;
        }
        setWebPwdSimplify(MbbGuideFlowManager.getInstance().isWebPwdSimplifyEnabled());
        setCipherRuleEnabled(MbbGuideFlowManager.getInstance().isRuleEnabled());
        if (this.mIsSupportGuideWifiSetting) {
            runGuideState();
        } else {
            this.mActivity.dismissLoadingDialog();
        }
    }

    /**
     * The pass type is reset to 0 first, so a failed query or any value other than 1 leaves plain
     * type. The password is then set with retry allowed, and onFixPasswordResponse may then try
     * once more with a public key.
     */
    public final void onUserPasswordTypeResponse(UserPasswordEntityModel userPasswordEntityModel, BaseEntityModel baseEntityModel) {
        UserPasswordBuilder.setPassType(0);
        if ((baseEntityModel instanceof UserPasswordTypeEntityModel) && baseEntityModel.errorCode == 0) {
            UserPasswordTypeEntityModel userPasswordTypeEntityModel = (UserPasswordTypeEntityModel) baseEntityModel;
            if (userPasswordTypeEntityModel.getEncryptionEnable() == 1) {
                UserPasswordBuilder.setPassType(userPasswordTypeEntityModel.getEncryptionEnable());
            }
        }
        setUserPassword(userPasswordEntityModel, true);
    }

    /**
     * Reached only for 5 GHz entries through update5gSsidState. An entry whose id contains
     * "Radio.2.Ssid.1" always overwrites the value. An entry without an id fills it only while it
     * is still empty, so the first such entry wins.
     */
    public final void recordDbhoSsid(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel) {
        String id = wifiMultiBasicSettingsIoEntityModel.getId();
        if (!TextUtils.isEmpty(id)) {
            if (id.contains("Radio.2.Ssid.1")) {
                this.mDbho2gSsid = wifiMultiBasicSettingsIoEntityModel.getWifiSsid();
            }
        } else if (TextUtils.isEmpty(this.mDbho2gSsid)) {
            this.mDbho2gSsid = wifiMultiBasicSettingsIoEntityModel.getWifiSsid();
        }
    }

    /**
     * Only entries whose index is "1" count, and the last one in the list sets the flag. If none
     * match, mIsGuestStatusOpen keeps its earlier value.
     */
    public final void parseGuestStatusSwitch(WlanGuestStatusSwitchSettingsIoEntityMode wlanGuestStatusSwitchSettingsIoEntityMode) {
        if (wlanGuestStatusSwitchSettingsIoEntityMode != null && wlanGuestStatusSwitchSettingsIoEntityMode.getGuestStatusSwitchSettingList() != null) {
            for (WlanGuestStatusSwitchSettingsIoEntityMode wlanGuestStatusSwitchSettingsIoEntityMode2 : wlanGuestStatusSwitchSettingsIoEntityMode.getGuestStatusSwitchSettingList()) {
                if (wlanGuestStatusSwitchSettingsIoEntityMode2 != null && CommonLibUtils.isEquals(wlanGuestStatusSwitchSettingsIoEntityMode2.getIndex(), "1")) {
                    this.mIsGuestStatusOpen = TextUtils.equals("1", wlanGuestStatusSwitchSettingsIoEntityMode2.getWifiEnable());
                }
            }
        }
    }

    /**
     * Clears the guide flags before they are written back. A fresh request model always gets
     * restore default 0. The two auto-update fields are set to 0 only when the device reported
     * them, meaning not -1, so fields it does not have stay unset in the request. The received
     * model is cached under "mbb_device_basic_info" with the same fields cleared, or null when the
     * response had the wrong type. The write result reaches onDeviceBasicSaveResponse.
     */
    public final void onDeviceBasicInfoResponse(BaseEntityModel baseEntityModel) {
        DeviceBasicInfoEntityModel deviceBasicInfoEntityModel;
        if (baseEntityModel instanceof DeviceBasicInfoEntityModel) {
            deviceBasicInfoEntityModel = (DeviceBasicInfoEntityModel) baseEntityModel;
        } else {
            deviceBasicInfoEntityModel = null;
        }
        DeviceBasicInfoEntityModel deviceBasicInfoEntityModel2 = new DeviceBasicInfoEntityModel();
        deviceBasicInfoEntityModel2.setRestoreDefaultStatus(0);
        if (deviceBasicInfoEntityModel != null) {
            deviceBasicInfoEntityModel.setRestoreDefaultStatus(0);
            if (deviceBasicInfoEntityModel.getAutoUpdateGuideStatus() != -1) {
                deviceBasicInfoEntityModel2.setAutoUpdateGuideStatus(0);
                deviceBasicInfoEntityModel.setAutoUpdateGuideStatus(0);
            }
            if (deviceBasicInfoEntityModel.getAutoUpdateRestoreDefaultStatus() != -1) {
                deviceBasicInfoEntityModel2.setAutoUpdateRestoreDefaultStatus(0);
                deviceBasicInfoEntityModel.setAutoUpdateRestoreDefaultStatus(0);
            }
        }
        MCCache.setModelData("mbb_device_basic_info", deviceBasicInfoEntityModel);
        setDeviceBasicInfo(deviceBasicInfoEntityModel2);
    }

    public void setOriginalSsid(String originalSsid) {
        this.mOriginalSsid = originalSsid;
    }

    /**
     * Sorts the loaded entries into primary, 5 GHz and second 5 GHz roles. An entry whose id maps
     * to a wifi mode uses that mode. Otherwise it is matched by index against each security entry.
     * It does nothing unless both the basic and security lists are loaded, and list order matters
     * because each role keeps the first entry that claims it.
     */
    public final void applySsidSecurity(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel) {
        if (wifiMultiBasicSettingsIoEntityModel.getSsidList() != null) {
            WifiMultiSecuritySettingsIoEntityModel securitySettings = this.mSecuritySettings;
            if (securitySettings != null && securitySettings.getSsidList() != null) {
                for (WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel2 : wifiMultiBasicSettingsIoEntityModel.getSsidList()) {
                    if (wifiMultiBasicSettingsIoEntityModel2 != null) {
                        String wifiModeWithId = CommonUtil.getWifiModeWithId(wifiMultiBasicSettingsIoEntityModel2.getId());
                        if (!TextUtils.isEmpty(wifiModeWithId)) {
                            applyDefaultSsid(wifiMultiBasicSettingsIoEntityModel2, wifiModeWithId, wifiMultiBasicSettingsIoEntityModel2.getId());
                            update5gSsidState(wifiMultiBasicSettingsIoEntityModel2, wifiModeWithId);
                        } else {
                            for (WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel : this.mSecuritySettings.getSsidList()) {
                                matchSsidSecurity(wifiMultiBasicSettingsIoEntityModel2, wifiMultiSecuritySettingsIoEntityModel);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The dbho switch write was accepted, with 0, -1 or -2 counted as success, so the SSID lists
     * are sent next.
     */
    public final void onDbhoSaveResponse(BaseEntityModel baseEntityModel) {
        if (isSuccessResponse(baseEntityModel)) {
            LogUtil.i(TAG, "saveDbhoSpecialData success");
            saveDbhoSpecialWifiSettings();
            return;
        }
        handleSaveError(baseEntityModel);
    }

    public void setOldPassword(String oldPassword) {
        this.mOldPassword = oldPassword;
    }

    /**
     * isSecond5g selects the second 5 GHz band. "NONE" encryption stores an empty old password so later
     * comparisons see a change.
     */
    public final void saveWepKey(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel, boolean isSecond5g) {
        if (wifiMultiBasicSettingsIoEntityModel != null) {
            if ("NONE".equals(wifiMultiBasicSettingsIoEntityModel.getWifiBasicEncryptionModes())) {
                if (isSecond5g) {
                    this.mOldPassword5g2 = "";
                } else {
                    this.mOldPassword5g = "";
                }
            } else if (isSecond5g) {
                this.mOldPassword5g2 = wifiMultiBasicSettingsIoEntityModel.getWifiWepKey1();
            } else {
                this.mOldPassword5g = wifiMultiBasicSettingsIoEntityModel.getWifiWepKey1();
            }
        }
    }

    /**
     * Only error code 0 counts as success here, which is stricter than isSuccessResponse.
     */
    public final void onMultiBasicSaveResponse(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel, BaseEntityModel baseEntityModel) {
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            cancelSaveTimer();
            this.mMainHandler.sendEmptyMessage(24);
            return;
        }
        handleMultiSaveFailure(baseEntityModel, wifiMultiBasicSettingsIoEntityModel);
    }

    /**
     * A basic and a security entry belong together when their indexes are equal. The wifi mode
     * then comes from the security entry.
     */
    public final void matchSsidSecurity(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel, WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel) {
        if (wifiMultiSecuritySettingsIoEntityModel != null && wifiMultiBasicSettingsIoEntityModel != null && wifiMultiBasicSettingsIoEntityModel.getIndex() == wifiMultiSecuritySettingsIoEntityModel.getIndex()) {
            applyDefaultSsid(wifiMultiBasicSettingsIoEntityModel, CommonUtil.getWifiMode(wifiMultiSecuritySettingsIoEntityModel.getWifiMode()), wifiMultiBasicSettingsIoEntityModel.getId());
            update5gSsidState(wifiMultiBasicSettingsIoEntityModel, CommonUtil.getWifiMode(wifiMultiSecuritySettingsIoEntityModel.getWifiMode()));
        }
    }

    /**
     * With the frequency guide on and the security list loaded, the 2.4 GHz box starts unchecked.
     * hasGuideFrequencyAndDevice later reads that box.
     */
    public final void updateGuideVisibility() {
        boolean hasSecuritySsidList;
        WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel = this.mSecuritySettings;
        if (wifiMultiSecuritySettingsIoEntityModel == null || wifiMultiSecuritySettingsIoEntityModel.getSsidList() == null) {
            hasSecuritySsidList = false;
        } else {
            hasSecuritySsidList = true;
        }
        if (this.mIsGuideFrequencyEnabled && hasSecuritySsidList) {
            this.mActivity.getWlanModeSettingView().set2gChecked(false);
        }
    }

    /**
     * Power mode path on a single-chip device. The loaded security model gets the chosen power
     * mode and restart 0 and is written back. Reconnecting is flagged first because the device may
     * drop Wi-Fi. Success then posts 22 through onSetModeResponse.
     */
    public final void onSecuritySettingsResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel) || baseEntityModel.errorCode != 0) {
            this.mActivity.dismissWaitingDialogBase();
            LogUtil.w(TAG, "getWlanMultiSecuritySettings failed!");
            MbbGuideWifiSettingActivity mbbGuideWifiSettingActivity = this.mActivity;
            mbbGuideWifiSettingActivity.showErrorMessage(mbbGuideWifiSettingActivity.getString(R.string.IDS_common_failed));
            return;
        }
        WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel = (WifiMultiSecuritySettingsIoEntityModel) baseEntityModel;
        wifiMultiSecuritySettingsIoEntityModel.setWifiPowerMode(this.mPowerMode);
        wifiMultiSecuritySettingsIoEntityModel.setWifiRestart(0);
        BaseActivity.setReconnecting(true);
        sendWlanMode(wifiMultiSecuritySettingsIoEntityModel);
    }

    /**
     * Each role is filled once, checked in this order: an id with "Radio.3." while mOldSsid5g2 is
     * empty, then a "5GHz" mode while mOldSsid5g is empty, then the primary while mOriginalSsid is
     * empty. Later entries for a full role are only logged. Only the primary branch pushes the
     * SSID and password into the activity.
     */
    public final void applyDefaultSsid(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel, String wifiMode, String ssidId) {
        if (wifiMultiBasicSettingsIoEntityModel != null) {
            if (ssidId.contains("Radio.3.") && TextUtils.isEmpty(this.mOldSsid5g2)) {
                applyRadio3Ssid(wifiMultiBasicSettingsIoEntityModel);
            } else if (TextUtils.equals("5GHz", wifiMode) && TextUtils.isEmpty(this.mOldSsid5g)) {
                apply5gSsid(wifiMultiBasicSettingsIoEntityModel);
            } else if (TextUtils.isEmpty(this.mOriginalSsid)) {
                this.mPrimarySsid = wifiMultiBasicSettingsIoEntityModel;
                this.mOriginalSsid = wifiMultiBasicSettingsIoEntityModel.getWifiSsid();
                this.mActivity.setSsidText(this.mOriginalSsid);
                this.mActivity.applyWifiPasswordFromModel(wifiMultiBasicSettingsIoEntityModel);
                this.mActivity.applyWifiPasswordOnLoad(wifiMultiBasicSettingsIoEntityModel);
            } else {
                LogUtil.w(TAG, "originalSsid is not empty");
            }
        }
    }

    public boolean is5gPriorChoice() {
        return this.mIs5gPriorChoiceStatus;
    }

    /**
     * Reply to the full multi-SSID list write. Success goes straight to finishGuide through 24,
     * and any failure ends in handleSetError.
     */
    public final void onMultiBasicSettingsResponse(BaseEntityModel baseEntityModel) {
        if (isSuccessResponse(baseEntityModel)) {
            LogUtil.i(TAG, "setWlanMultiBasicSettings success");
            this.mMainHandler.sendEmptyMessage(24);
            return;
        }
        handleSetError(baseEntityModel);
    }

    public final void matchCurrentSsid(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel) {
        // The names list is filled by position. The scan stops at the first entry matching the
        // phone's current SSID, so entries after it are not recorded. A null entry keeps an empty
        // slot, so the indexes stay in step with the list.
        for (int i = 0; i < wifiMultiBasicSettingsIoEntityModel.getSsidList().size(); i++) {
            WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel2 = (WifiMultiBasicSettingsIoEntityModel) wifiMultiBasicSettingsIoEntityModel.getSsidList().get(i);
            if (wifiMultiBasicSettingsIoEntityModel2 != null) {
                // add(i, ...) requires every earlier index to be filled already; null entries
                // earlier in the list fill their slot in the branch below.
                this.mSsidNames.add(i, wifiMultiBasicSettingsIoEntityModel2.getWifiSsid());
                // If no entry matches the current network, mGuideBasicSettings and the activity's
                // SSID are left as they were.
                if (TextUtils.equals(wifiMultiBasicSettingsIoEntityModel2.getWifiSsid(), CommonLibUtils.getCurrentSsid(this.mActivity))) {
                    setCurrentSsidModel(wifiMultiBasicSettingsIoEntityModel2);
                    return;
                }
            } else {
                this.mSsidNames.add(i, null);
            }
        }
    }

    public boolean getWifiGuestNetworkSwitch() {
        return this.mIsGuestStatusOpen;
    }

    /**
     * Error 0 logs in again with the new password. Error 100008, while a retry is still allowed,
     * fetches the device public key and tries once more. Any other result, or a second failure,
     * restarts the heartbeat and reports a failed change.
     */
    public final void onFixPasswordResponse(boolean canRetryWithPublicKey, UserPasswordEntityModel userPasswordEntityModel, BaseEntityModel baseEntityModel) {
        LogUtil.i(TAG, "fixPass errorCode:", baseEntityModel != null ? Integer.valueOf(baseEntityModel.errorCode) : "null");
        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
            loginWithSavedPassword();
        } else if (baseEntityModel == null || baseEntityModel.errorCode != 100008 || !canRetryWithPublicKey) {
            CommonUtil.startHeartBeat();
            onFixPasswordFailed();
        } else {
            requestEncryptPublicKey(userPasswordEntityModel);
        }
    }

    public void setPowerMode(int powerMode) {
        this.mPowerMode = powerMode;
    }

    /**
     * Does nothing without tri-band. Otherwise it appends the "Radio.3.Ssid.1." entry after its
     * security and second 5 GHz SSID have been copied in by findSsidModel.
     */
    public final void addTriBandSsid(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel) {
        if (this.mIsTriBandEnabled) {
            wifiMultiBasicSettingsIoEntityModel.getSsidList().add(findSsidModel("Radio.3.Ssid.1.", true));
        }
    }

    /**
     * Returns true when the password is rejected, the opposite sense to validateSingleSsid. ATP V2
     * devices switch an open entry to WPA2-PSK. Others switch it to WEP with auth "AUTO" and the
     * same password in all four keys.
     */
    public final boolean validateSingleSsidPassword() {
        if (CommonUtil.isAtpV2Platform()) {
            if (!checkPasswordValid(this.mPassword, "WPA2-PSK", false)) {
                return true;
            }
            this.mGuideBasicSettings.setWifiWpaPsk(this.mPassword);
            this.mGuideBasicSettings.setWifiAuthMode("WPA2-PSK");
        } else if (checkPasswordValid(this.mPassword, "AUTO", false)) {
            this.mGuideBasicSettings.setWifiWepKey1(this.mPassword);
            this.mGuideBasicSettings.setWifiWepKey2(this.mPassword);
            this.mGuideBasicSettings.setWifiWepKey3(this.mPassword);
            this.mGuideBasicSettings.setWifiWepKey4(this.mPassword);
            this.mGuideBasicSettings.setWifiAuthMode("AUTO");
            this.mGuideBasicSettings.setWifiBasicEncryptionModes("WEP");
        } else {
            return true;
        }
        return false;
    }

    /**
     * Last step of the dbho switch path. Success clears the timeout and finishes, and any failure
     * goes through handleSaveError, which reloads the settings.
     */
    public final void onDbhoSwitchResponse(BaseEntityModel baseEntityModel) {
        if (isSuccessResponse(baseEntityModel)) {
            cancelSaveTimer();
            this.mMainHandler.sendEmptyMessage(24);
            return;
        }
        handleSaveError(baseEntityModel);
    }

    /**
     * A null model fails at once with a toast, ending reconnecting mode. Otherwise the reply goes
     * to onSendMultiBasicResponse together with the model that was sent.
     */
    public final void sendMultiBasicSettings(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel) {
        if (wifiMultiBasicSettingsIoEntityModel == null) {
            this.mActivity.dismissWaitingDialogBase();
            BaseActivity.setReconnecting(false);
            MbbGuideWifiSettingActivity mbbGuideWifiSettingActivity = this.mActivity;
            ToastUtil.showShortToast(mbbGuideWifiSettingActivity, mbbGuideWifiSettingActivity.getString(R.string.IDS_common_failed));
            return;
        }
        XmlWlanApi.setWlanMultiBasicSettings(wifiMultiBasicSettingsIoEntityModel,
                response -> onSendMultiBasicResponse(wifiMultiBasicSettingsIoEntityModel, response));
    }

    /**
     * Runs when the password field is empty. Both branches validate the empty password, and
     * checkPasswordValid shows any error in the activity.
     */
    public final void saveSettingsByMode() {
        if (this.mIsMultiSsidEnabled) {
            applyMultiSsidPassword();
        } else {
            isSaveSettingsInvalid();
        }
    }

    /**
     * Returns true when the password is rejected. It is used for an open primary entry with no
     * encryption. Index 0 becomes WPA/WPA2-PSK, ATP V2 becomes WPA2-PSK, and anything else becomes
     * WEP "AUTO". The 5 GHz models get the same change only when guest status is open or tri-band
     * is on.
     */
    public final boolean checkWpaWepPassword() {
        if (this.mPrimarySsid.getIndex() == 0) {
            if (!checkPasswordValid(this.mPassword, "WPA/WPA2-PSK", false)) {
                return true;
            }
            setWpaPskForAll("WPA/WPA2-PSK");
        } else if (CommonUtil.isAtpV2Platform()) {
            if (!checkPasswordValid(this.mPassword, "WPA2-PSK", false)) {
                return true;
            }
            setWpaPskForAll("WPA2-PSK");
        } else if (checkPasswordValid(this.mPassword, "AUTO", false)) {
            setAutoWep(this.mPrimarySsid);
            if (this.mIsGuestStatusOpen) {
                setAutoWep(this.mBand5gSsid);
            }
            if (this.mIsTriBandEnabled) {
                setAutoWep(this.mBand5g2Ssid);
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * 25 moves on to the login status update and the jump. 2 only dismisses the waiting dialog,
     * leaving the user on this page.
     */
    public final void onDeviceBasicSaveResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            this.mMainHandler.sendEmptyMessage(2);
        } else {
            this.mMainHandler.sendEmptyMessage(25);
        }
    }

    /**
     * The field is nulled after cancel because a cancelled Timer refuses new tasks with
     * IllegalStateException. The next startSaveTimeout then builds a fresh one.
     */
    public final void cancelSaveTimer() {
        Timer timer = this.mSaveTimer;
        if (timer != null) {
            timer.cancel();
            this.mSaveTimer = null;
        }
    }

    /**
     * Arms a one-shot 40 second (40000 ms) timeout. The task runs on the Timer thread, so it posts
     * 4 instead of touching the UI. If a timer already exists, another task is added to it and
     * earlier tasks still fire unless cancelSaveTimer runs.
     */
    public final void startSaveTimeout() {
        LogUtil.i(TAG, "checkSaveDataTimerOut Enter");
        this.mMainHandler.sendEmptyMessage(1);
        if (this.mSaveTimer == null) {
            this.mSaveTimer = new Timer();
        }
        this.mSaveTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                LogUtil.w(TAG, "checkSaveDataTimerOut time out");
                WifiGuideWifiSettingController.this.mMainHandler.sendEmptyMessage(4);
            }
        }, 40000L);
    }

    /**
     * WEP-style entries compare the password with key 1, and an entry with encryption "NONE" never
     * matches. Other entries compare it with the WPA pre-shared key.
     */
    public final boolean isPasswordMatch(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel, boolean isWep) {
        if (isWep) {
            if (TextUtils.equals(wifiMultiBasicSettingsIoEntityModel.getWifiBasicEncryptionModes(), "NONE") || !TextUtils.equals(this.mPassword, wifiMultiBasicSettingsIoEntityModel.getWifiWepKey1())) {
                return false;
            }
            return true;
        } else if (TextUtils.equals(this.mPassword, wifiMultiBasicSettingsIoEntityModel.getWifiWpaPsk())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A failed reply goes to handleMultiSaveFailure, which may still continue when the sent list
     * was empty. Success moves on through continueAfterSave.
     */
    public final void onSendMultiBasicResponse(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel, BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            handleMultiSaveFailure(baseEntityModel, wifiMultiBasicSettingsIoEntityModel);
        } else {
            continueAfterSave();
        }
    }

    /**
     * Maps flow codes to actions. 0 shows the save waiting dialog, 2 hides it, 3 shows the loading
     * dialog, 4 reports a general failure, and 5 hides both dialogs and reports an info error. 22
     * checks the login password, 23 saves, 24 finishes, 25 clears the "mbb_need_jumpto_guide" flag
     * before the jump, and 26 shows the waiting dialog and loads security settings.
     */
    public final void handleGuideMessage(Message message) {
        int i = message.what;
        if (i != 0) {
            if (i == 2) {
                this.mActivity.dismissWaitingDialogBase();
            } else if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        switch (i) {
                            case 22:
                                checkLoginPassword();
                                return;
                            case 23:
                                saveSettingsByType();
                                return;
                            case 24:
                                finishGuide();
                                return;
                            case 25:
                                MCCache.setStringData("mbb_need_jumpto_guide", "False");
                                updateLoginFirstStatus();
                                return;
                            case 26:
                                this.mMainHandler.sendEmptyMessage(0);
                                loadSecurityByMode();
                                return;
                            default:
                                LogUtil.i(TAG, "go to default, msg.what is :", Integer.valueOf(i));
                                return;
                        }
                    } else {
                        this.mActivity.dismissLoadingDialog();
                        this.mActivity.dismissWaitingDialogBase();
                        MbbGuideWifiSettingActivity mbbGuideWifiSettingActivity = this.mActivity;
                        mbbGuideWifiSettingActivity.showErrorMessage(mbbGuideWifiSettingActivity.getString(R.string.IDS_plugin_appmng_info_erro));
                        return;
                    }
                } else {
                    this.mActivity.dismissWaitingDialogBase();
                    MbbGuideWifiSettingActivity mbbGuideWifiSettingActivity2 = this.mActivity;
                    mbbGuideWifiSettingActivity2.showErrorMessage(mbbGuideWifiSettingActivity2.getString(R.string.IDS_common_failed));
                    return;
                }
            } else {
                this.mActivity.showLoadingDialog();
            }
        } else {
            MbbGuideWifiSettingActivity mbbGuideWifiSettingActivity3 = this.mActivity;
            mbbGuideWifiSettingActivity3.showWaitingDialogBase(CommonLibUtils.getMbbAdaptChineseString(mbbGuideWifiSettingActivity3.getString(R.string.IDS_plugin_settings_wifi_save_configure)));
        }
    }

    /**
     * With 5 GHz preferred, the target copies every field from the primary. Otherwise it takes the
     * 5 GHz model's security, and its SSID comes from the computed second 5 GHz name when tri-band
     * and isSecond5g are both true.
     */
    public final void copyGuideSettings(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel, boolean isSecond5g) {
        if (this.mIs5gPriorChoiceStatus) {
            wifiMultiBasicSettingsIoEntityModel.setWifiSsid(this.mPrimarySsid.getWifiSsid());
            wifiMultiBasicSettingsIoEntityModel.setWifiWpaPsk(this.mPrimarySsid.getWifiWpaPsk());
            wifiMultiBasicSettingsIoEntityModel.setMixWifiWpaPsk(this.mPrimarySsid.getMixWifiWpaPsk());
            wifiMultiBasicSettingsIoEntityModel.setWifiAuthMode(this.mPrimarySsid.getWifiAuthMode());
            wifiMultiBasicSettingsIoEntityModel.setWifiBasicEncryptionModes(this.mPrimarySsid.getWifiBasicEncryptionModes());
            wifiMultiBasicSettingsIoEntityModel.setWifiWepKey1(this.mPrimarySsid.getWifiWepKey1());
            wifiMultiBasicSettingsIoEntityModel.setWifiWepKey2(this.mPrimarySsid.getWifiWepKey2());
            wifiMultiBasicSettingsIoEntityModel.setWifiWepKey3(this.mPrimarySsid.getWifiWepKey3());
            wifiMultiBasicSettingsIoEntityModel.setWifiWepKey4(this.mPrimarySsid.getWifiWepKey4());
            return;
        }
        if (this.mIsTriBandEnabled && isSecond5g) {
            wifiMultiBasicSettingsIoEntityModel.setWifiSsid(this.mSsid5g2);
        } else {
            wifiMultiBasicSettingsIoEntityModel.setWifiSsid(this.mBand5gSsid.getWifiSsid());
        }
        wifiMultiBasicSettingsIoEntityModel.setWifiWpaPsk(this.mBand5gSsid.getWifiWpaPsk());
        wifiMultiBasicSettingsIoEntityModel.setMixWifiWpaPsk(this.mBand5gSsid.getMixWifiWpaPsk());
        wifiMultiBasicSettingsIoEntityModel.setWifiAuthMode(this.mBand5gSsid.getWifiAuthMode());
        wifiMultiBasicSettingsIoEntityModel.setWifiBasicEncryptionModes(this.mBand5gSsid.getWifiBasicEncryptionModes());
        wifiMultiBasicSettingsIoEntityModel.setWifiWepKey1(this.mBand5gSsid.getWifiWepKey1());
        wifiMultiBasicSettingsIoEntityModel.setWifiWepKey2(this.mBand5gSsid.getWifiWepKey2());
        wifiMultiBasicSettingsIoEntityModel.setWifiWepKey3(this.mBand5gSsid.getWifiWepKey3());
        wifiMultiBasicSettingsIoEntityModel.setWifiWepKey4(this.mBand5gSsid.getWifiWepKey4());
    }

    /**
     * Returns true when the login password the user typed must stop the save. In login-only mode
     * it always checks it. Otherwise it checks it only when a login change is required and the
     * page was not told to save without changing it.
     */
    public boolean isInValidLoginPwd() {
        String str = TAG;
        LogUtil.i(str, "mIsSupportGuideWifiSetting:", Boolean.valueOf(this.mIsSupportGuideWifiSetting), "mIsSupportEasyPwd:", Boolean.valueOf(this.mIsSupportEasyPwd));
        if (!this.mIsSupportGuideWifiSetting && !this.mActivity.validateNewPassword(this.mIsSupportEasyPwd, true, this.mIsSupportSpecial)) {
            LogUtil.i(str, "isInValidLoginPwd return");
            return true;
        }
        LogUtil.i(str, "mIsSaveWithoutChangeLoginCipher:", Boolean.valueOf(this.mIsSaveWithoutChangeLoginCipher), "mIsNeedModifyLoginPwd:", Boolean.valueOf(this.mIsNeedModifyLoginPwd));
        if (this.mIsSaveWithoutChangeLoginCipher || !this.mIsNeedModifyLoginPwd || this.mActivity.validateNewPassword(this.mIsSupportEasyPwd, true, this.mIsSupportSpecial)) {
            return false;
        }
        LogUtil.i(str, "isLegal return");
        return true;
    }

    /**
     * Without a required login change, it goes straight to 23. Otherwise the current password
     * falls back to the default cipher when no guide login cipher is stored, and the user name
     * falls back to DEFAULT_CIPHER. The timeout is armed before the first request, so a silent
     * device still ends in code 4.
     */
    public final void checkLoginPassword() {
        if (this.mIsSaveWithoutChangeLoginCipher || !this.mIsNeedModifyLoginPwd) {
            this.mMainHandler.sendEmptyMessage(23);
            return;
        }
        UserPasswordEntityModel userPasswordEntityModel = new UserPasswordEntityModel();
        String mbbGuideLoginCipher = CommonPwdOperateUtils.getMbbGuideLoginCipher();
        if (TextUtils.isEmpty(mbbGuideLoginCipher)) {
            mbbGuideLoginCipher = CommonInterfaceManager.getDefaultCipher();
        }
        userPasswordEntityModel.setCurrentPassword(mbbGuideLoginCipher);
        userPasswordEntityModel.setNewPassword(this.mLoginPassword);
        String defaultUserName = DEFAULT_CIPHER;
        String userName = SharedPreferencesUtil.getStringSharedPre("user_name", defaultUserName);
        if (TextUtils.isEmpty(userName)) {
            userName = defaultUserName;
        }
        userPasswordEntityModel.setUserName(userName);
        startSaveTimeout();
        XmlLoginApi.getUserPasswordType(response -> onUserPasswordTypeResponse(userPasswordEntityModel, response));
    }

    /**
     * Reached through code 25 after the device basic info was written.
     */
    public final void updateLoginFirstStatus() {
        LogUtil.i(TAG, "updateLoginFirstStatusIfNeed Enter");
        if (this.mIsSaveWithoutChangeLoginCipher) {
            LoginManager.setFirstLoginStatus(1);
        }
        jumpToCompletedPage();
    }

    /**
     * Chooses the restart flag passed to the next page from the band the phone is on. Tri-band at
     * 5700 MHz or above uses is5gChanged. Plain 5 GHz uses is5gSettingsChanged. Otherwise
     * isSsidOrPwdChanged decides. When the band the phone uses is unchanged, the dbho special flag
     * is passed instead.
     */
    public final void setupJumpIntent(Intent intent) {
        if (isTriBandEnabled() && this.mIs5700CurrentBandStyle) {
            putJumpExtras(intent, this.mSsid, this.mSsid5g, this.mSsid5g2, is5gChanged());
        } else if (this.mIs5gCurrentBandStyle && !this.mIs5700CurrentBandStyle) {
            if (is5gSettingsChanged()) {
                putJumpExtras(intent, this.mSsid, this.mSsid5g, this.mSsid5g2, true);
            } else {
                putJumpExtras(intent, this.mSsid, this.mSsid5g, this.mSsid5g2, this.mIsSupportDbhoSpecial);
            }
        } else if (isSsidOrPwdChanged()) {
            putJumpExtras(intent, this.mSsid, this.mSsid5g, this.mSsid5g2, true);
        } else {
            putJumpExtras(intent, this.mSsid, this.mSsid5g, this.mSsid5g2, this.mIsSupportDbhoSpecial);
        }
    }

    /**
     * Returns false when the edited entry and an entry of the other kind, guest versus normal,
     * would share the password. The error is shown only when a normal entry is being edited. For
     * example, editing a normal entry with "abc12345" while a guest entry has WPA key "abc12345"
     * returns false and shows the same-key error. Null input or a missing list counts as usable.
     */
    public final boolean isMultiPwdUseful(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel, WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel2) {
        LogUtil.i(TAG, "isMultiPwdUseful");
        if (wifiMultiBasicSettingsIoEntityModel == null || wifiMultiBasicSettingsIoEntityModel2 == null || wifiMultiBasicSettingsIoEntityModel2.getSsidList() == null) {
            return true;
        }
        for (WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel3 : wifiMultiBasicSettingsIoEntityModel2.getSsidList()) {
            if (wifiMultiBasicSettingsIoEntityModel3 == null) {
                continue;
            }
            // WEP style auth modes compare against the WEP key instead of the WPA key
            boolean isWep = TextUtils.equals(wifiMultiBasicSettingsIoEntityModel3.getWifiAuthMode(), "OPEN")
                    || TextUtils.equals(wifiMultiBasicSettingsIoEntityModel3.getWifiAuthMode(), "AUTO")
                    || TextUtils.equals(wifiMultiBasicSettingsIoEntityModel3.getWifiAuthMode(), "SHARE");
            if (wifiMultiBasicSettingsIoEntityModel.getWifiIsGuestNetwork() == 0 && wifiMultiBasicSettingsIoEntityModel3.getWifiIsGuestNetwork() == 1) {
                if (isPasswordMatch(wifiMultiBasicSettingsIoEntityModel3, isWep)) {
                    this.mActivity.showWpaKeySameError();
                    return false;
                }
            } else if (wifiMultiBasicSettingsIoEntityModel.getWifiIsGuestNetwork() == 1 && wifiMultiBasicSettingsIoEntityModel3.getWifiIsGuestNetwork() == 0) {
                if (isPasswordMatch(wifiMultiBasicSettingsIoEntityModel3, isWep)) {
                    return false;
                }
            } else {
                LogUtil.w(TAG, "check wifiIsGuestNetWork is not matched");
            }
        }
        return true;
    }

    /**
     * Posts 4 so the waiting dialog closes, stops the timeout, shows the modify-failed text and
     * marks the login state as failed.
     */
    public final void onFixPasswordFailed() {
        this.mMainHandler.sendEmptyMessage(4);
        cancelSaveTimer();
        MbbGuideWifiSettingActivity mbbGuideWifiSettingActivity = this.mActivity;
        mbbGuideWifiSettingActivity.showErrorMessage(mbbGuideWifiSettingActivity.getString(R.string.IDS_common_modify_failed));
        CommonUtil.handleLoginStatus(false);
    }

    /**
     * With 5 GHz preferred and no special dbho, every band takes the main SSID. Otherwise the 5
     * GHz names are derived with suffixes. A cipher write is then needed when any band's SSID or
     * password changed, or when the dbho choice differs from the device.
     */
    public final void prepareSsids(String ssid) {
        if (this.mIs5gPriorChoiceStatus && !this.mIsSupportDbhoSpecial) {
            this.mSsid5g = this.mSsid;
            if (this.mIsTriBandEnabled) {
                this.mSsid5g2 = this.mSsid5g;
            }
        } else {
            updateWifi5gSsids(ssid);
        }
        this.mIsNeedModifyCipher = isSsidOrPwdChanged() || is5gSettingsChanged() || isDbhoChanged();
    }

    /**
     * Reply goes to onSetModeResponse, which posts 22 on success.
     */
    public final void sendWlanMode(WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel) {
        XmlWlanApi.setWlanModeSettings(wifiMultiSecuritySettingsIoEntityModel, response -> onSetModeResponse(response));
    }

    /**
     * Returns true when mGuideBasicSettings is ready to save, the opposite sense to
     * validateSingleSsidPassword. An open entry with no encryption is moved to a secured mode.
     * Other WPA modes get both PSK fields, and WEP modes get all four keys. The SSID is written
     * only after the password passes, and the resulting auth mode is mirrored onto
     * mMultiBasicSettings.
     */
    public final boolean validateSingleSsid() {
        this.mAuthMode = this.mGuideBasicSettings.getWifiAuthMode();
        if (TextUtils.equals(this.mAuthMode, "OPEN") && TextUtils.equals(this.mGuideBasicSettings.getWifiBasicEncryptionModes(), "NONE")) {
            this.mGuideBasicSettings.getIndex();
            if (this.mGuideBasicSettings.getIndex() == 0) {
                if (!checkPasswordValid(this.mPassword, "WPA/WPA2-PSK", false)) {
                    return false;
                }
                this.mGuideBasicSettings.setWifiWpaPsk(this.mPassword);
                this.mGuideBasicSettings.setWifiAuthMode("WPA/WPA2-PSK");
            } else if (validateSingleSsidPassword()) {
                return false;
            }
        } else if (!TextUtils.equals(this.mAuthMode, "OPEN") && !TextUtils.equals(this.mAuthMode, "AUTO") && !TextUtils.equals(this.mAuthMode, "SHARE")) {
            if (!checkPasswordValid(this.mPassword, this.mAuthMode, false)) {
                return false;
            }
            this.mGuideBasicSettings.setWifiWpaPsk(this.mPassword);
            this.mGuideBasicSettings.setMixWifiWpaPsk(this.mPassword);
        } else {
            if (!checkPasswordValid(this.mPassword, this.mAuthMode, false)) {
                return false;
            }
            this.mGuideBasicSettings.setWifiWepKey1(this.mPassword);
            this.mGuideBasicSettings.setWifiWepKey2(this.mPassword);
            this.mGuideBasicSettings.setWifiWepKey3(this.mPassword);
            this.mGuideBasicSettings.setWifiWepKey4(this.mPassword);
        }
        this.mGuideBasicSettings.setWifiSsid(this.mSsid);
        this.mMultiBasicSettings.setWifiAuthMode(this.mGuideBasicSettings.getWifiAuthMode());
        return true;
    }

    /**
     * The saved user name is stored again before logging in. The first-login status is set to 1
     * right after the login request starts, not in its callback.
     */
    public final void loginWithSavedPassword() {
        String userName = DEFAULT_CIPHER;
        String savedUserName = SharedPreferencesUtil.getStringSharedPre("user_name", userName);
        if (!TextUtils.isEmpty(savedUserName)) {
            userName = savedUserName;
        }
        CommonPwdOperateUtils.saveUsername(userName);
        LoginRequestEntityModel loginRequestEntityModel = new LoginRequestEntityModel();
        loginRequestEntityModel.setName(userName);
        loginRequestEntityModel.setPassword(this.mLoginPassword);
        loginMbb(loginRequestEntityModel);
        LoginManager.setFirstLoginStatus(1);
    }

    /**
     * Returns a live list entry whose id ends with idSuffix, or a new empty model when none matches.
     * Either way its fields are overwritten by copyGuideSettings. Returns null only when no list
     * is loaded.
     */
    public final WifiMultiBasicSettingsIoEntityModel findSsidModel(String idSuffix, boolean isSecond5g) {
        if (this.mMultiBasicSettings == null || this.mMultiBasicSettings.getSsidList() == null) {
            return null;
        }
        WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel = new WifiMultiBasicSettingsIoEntityModel();
        for (WifiMultiBasicSettingsIoEntityModel next : this.mMultiBasicSettings.getSsidList()) {
            if (next != null && next.getId() != null && next.getId().endsWith(idSuffix)) {
                wifiMultiBasicSettingsIoEntityModel = next;
                break;
            }
        }
        copyGuideSettings(wifiMultiBasicSettingsIoEntityModel, isSecond5g);
        return wifiMultiBasicSettingsIoEntityModel;
    }

    /**
     * False unless multi-SSID is on and a list is loaded. Otherwise it is true when a guest entry
     * carries exactly this SSID.
     */
    public boolean isGuestWifiSsid(String ssid) {
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = this.mModuleSwitch;
        if (globalModuleSwitchIoEntityModel == null || globalModuleSwitchIoEntityModel.getMultSsidEnable() != 1 || this.mMultiBasicSettings.getSsidList() == null) {
            return false;
        }
        return isGuestSsidInList(ssid);
    }

    /**
     * Chooses the save path. Special dbho uses saveDbhoSettings, and no change finishes at once.
     * Multi-SSID sends the band lists when the SSID or password changed, or when the 5 GHz values
     * changed without 5 GHz preferred, and otherwise only flips the dbho switch. Single-SSID mode
     * and the remaining multi case each send their own model.
     */
    public final void saveSettingsByType() {
        LogUtil.i(TAG, "needModifyCipher:", Boolean.valueOf(this.mIsNeedModifyCipher), ", supportSpecial = ", Boolean.valueOf(this.mIsSupportDbhoSpecial));
        if (this.mIsSupportDbhoSpecial) {
            saveDbhoSettings();
        } else if (this.mIsNeedModifyCipher) {
            if (this.mIsMultiSsidEnabled) {
                if (isSsidOrPwdChanged() || (is5gSettingsChanged() && !this.mIs5gPriorChoiceStatus) || (is5gChanged() && !this.mIs5gPriorChoiceStatus)) {
                    save2gSsidData();
                } else {
                    saveDbhoSwitch();
                }
            } else if (isSingleSsidMode()) {
                saveSingleSsidData();
            } else {
                saveMultiSsidData();
            }
        } else {
            finishGuide();
        }
    }

    public String getWifi5gPostfix() {
        return this.mWifi5gPostfix;
    }

    /**
     * Compares with the loaded primary values. Null and empty are different to TextUtils.equals,
     * so an unloaded null original still counts as changed against "".
     */
    public final boolean isSsidOrPwdChanged() {
        return !TextUtils.equals(this.mSsid, this.mOriginalSsid) || !TextUtils.equals(this.mPassword, this.mOldPassword);
    }

    /**
     * Entry point of the save button. In login-only mode it only validates the new login password
     * and posts 26. Otherwise it stores the input, computes whether a cipher write is needed and
     * shows the derived 5 GHz name. After the login password check, multi-SSID validates the SSID
     * and password, no change goes straight to 26, and single-SSID posts 26 when validateSsidInput
     * returns false.
     */
    public void saveWifiSettings(String ssid, String password) {
        View currentFocus = this.mActivity.getCurrentFocus();
        if (currentFocus != null) {
            CommonLibUtils.showSoftKeyBoard(currentFocus, false);
        }
        if (!this.mIsSupportGuideWifiSetting) {
            if (this.mActivity.validateNewPassword(this.mIsSupportEasyPwd, false, this.mIsSupportSpecial)) {
                this.mMainHandler.sendEmptyMessage(26);
            }
            return;
        }
        this.mActivity.hideErrorMessage();
        this.mSsid = ssid;
        this.mPassword = password;
        if (TextUtils.isEmpty(password)) {
            saveSettingsByMode();
            return;
        }
        if (this.mIsMultiSsidEnabled) {
            prepareSsids(ssid);
        } else {
            this.mIsNeedModifyCipher = !TextUtils.equals(this.mSsid, this.mOriginalSsid) || !TextUtils.equals(this.mPassword, this.mOldPassword) || hasGuideFrequencyAndDevice();
        }
        if (this.mActivity.isName5gVisible()) {
            this.mActivity.setName5gText(this.mSsid5g);
        }
        if (this.mIsSaveWithoutChangeLoginCipher || !this.mIsNeedModifyLoginPwd || this.mActivity.validateNewPassword(this.mIsSupportEasyPwd, false, this.mIsSupportSpecial)) {
            if (this.mIsNeedModifyCipher && this.mIsMultiSsidEnabled) {
                validateAndSaveSsid(this.mMultiBasicSettings, this.mSsid, this.mIsSupportChinaSsid, this.mMainHandler, this.mPrimarySsid);
            } else if (!this.mIsNeedModifyCipher) {
                this.mMainHandler.sendEmptyMessage(26);
            } else {
                LogUtil.i(TAG, "mIsSupportChinaSsid:", Boolean.valueOf(this.mIsSupportChinaSsid));
                if (!this.mActivity.validateSsidInput(this.mSsid, this.mIsSupportChinaSsid, this.mIsSupportSpecial)) {
                    this.mMainHandler.sendEmptyMessage(26);
                }
            }
        }
    }

    /**
     * The cached "status-info" model is used when present. Otherwise the device is asked and
     * onCradleStatusResponse fills the cache.
     */
    public final void loadCradleStatus() {
        BaseEntityModel modelData = MCCache.getModelData("status-info");
        if (modelData instanceof CradleStatusInfoEntityModel) {
            this.mCradleStatus = (CradleStatusInfoEntityModel) modelData;
        } else {
            CradleApi.getCradleStatusInfo(response -> onCradleStatusResponse(response));
        }
    }

    /**
     * Always false without tri-band. Otherwise true when the second 5 GHz SSID or the password
     * differs from the loaded second 5 GHz values.
     */
    public final boolean is5gChanged() {
        return isTriBandEnabled() && (!TextUtils.equals(this.mSsid5g2, this.mOldSsid5g2) || !TextUtils.equals(this.mPassword, this.mOldPassword5g2));
    }

    /**
     * A failed login restarts the heartbeat, stops the timeout, closes the dialogs through 5 and
     * shows the password error. Success posts 23 to save the Wi-Fi settings.
     */
    public final void loginMbb(LoginRequestEntityModel loginRequestEntityModel) {
        LoginManager.loginMbb(loginRequestEntityModel, true, new LoginManager.MobileLoginCallback() {
            @Override
            public void loginFail(Entity.EquipmentType equipmentType, int i, BaseEntityModel baseEntityModel) {
                CommonUtil.startHeartBeat();
                WifiGuideWifiSettingController.this.cancelSaveTimer();
                WifiGuideWifiSettingController.this.mMainHandler.sendEmptyMessage(5);
                WifiGuideWifiSettingController.this.mActivity.showErrorMessage(WifiGuideWifiSettingController.this.mActivity.getString(R.string.IDS_plugin_settings_wifi_pwd_fail));
            }

            @Override
            public void loginSuccess(Entity.EquipmentType equipmentType, LoginRequestEntityModel loginRequestEntityModel, LoginResponseEntityModel loginResponseEntityModel) {
                WifiGuideWifiSettingController.this.mMainHandler.sendEmptyMessage(23);
            }
        });
    }

    /**
     * Returns "" for an empty SSID or an empty list. With special dbho the auth mode comes from
     * the 5 GHz or primary model, following the 5 GHz choice. Otherwise the first entry whose SSID
     * matches wins. For example, "Home" against entries "Guest" and "Home" with modes "WPA2-PSK"
     * and "WPA/WPA2-PSK" returns "WPA/WPA2-PSK".
     */
    public final String getAuthMode(String ssid, List<WifiMultiBasicSettingsIoEntityModel> list) {
        if (!TextUtils.isEmpty(ssid) && list != null && !list.isEmpty()) {
            if (this.mIsSupportDbhoSpecial) {
                if (this.mIs5gPriorChoiceStatus) {
                    return this.mBand5gSsid.getWifiAuthMode();
                }
                return this.mPrimarySsid.getWifiAuthMode();
            }
            for (int i = 0; i < list.size(); i++) {
                WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel = list.get(i);
                if (wifiMultiBasicSettingsIoEntityModel != null && TextUtils.equals(ssid, wifiMultiBasicSettingsIoEntityModel.getWifiSsid())) {
                    return wifiMultiBasicSettingsIoEntityModel.getWifiAuthMode();
                }
            }
        }
        return "";
    }

    /**
     * True when the user's 5 GHz preference differs from what the device reported.
     */
    public final boolean isDbhoChanged() {
        return this.mIs5gPriorChoiceStatus != this.mIsDefaultDbhoStatus;
    }

    /**
     * Arms the timeout before sending. Reconnecting is flagged only when the phone is not on 5
     * GHz.
     */
    public final void save2gSsidData() {
        LogUtil.i(TAG, "save2GSsidData");
        View currentFocus = this.mActivity.getCurrentFocus();
        if (currentFocus != null) {
            CommonLibUtils.showSoftKeyBoard(currentFocus, false);
        }
        startSaveTimeout();
        if (!this.mIs5gCurrentBandStyle) {
            BaseActivity.setReconnecting(true);
        }
        sendSaveRequest();
    }

    public int getDbhoSwitchShow() {
        return this.mSupportDbhoSpecial;
    }

    /**
     * Compares the derived 5 GHz SSID and the typed password with the loaded 5 GHz values.
     */
    public final boolean is5gSettingsChanged() {
        return !TextUtils.equals(this.mSsid5g, this.mOldSsid5g) || !TextUtils.equals(this.mPassword, this.mOldPassword5g);
    }

    /**
     * A null entry is ignored. Otherwise the entry becomes the model the user edits, its SSID
     * becomes the original for the change checks, and the activity shows its SSID and password.
     */
    public final void setCurrentSsidModel(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel) {
        if (wifiMultiBasicSettingsIoEntityModel != null) {
            this.mGuideBasicSettings = wifiMultiBasicSettingsIoEntityModel;
            this.mOriginalSsid = wifiMultiBasicSettingsIoEntityModel.getWifiSsid();
            updateGuideVisibility();
            this.mActivity.applyWifiPasswordFromModel(wifiMultiBasicSettingsIoEntityModel);
            this.mActivity.applySsidFromModel(wifiMultiBasicSettingsIoEntityModel);
        }
    }

    /**
     * Reply goes to handleEncPubKeyResponse with the same password model, so the retry sends the
     * same request.
     */
    public final void requestEncryptPublicKey(UserPasswordEntityModel userPasswordEntityModel) {
        XmlDeviceFeatureApi.getEncryptPublicKey(response -> onEncPubKeyResponse(userPasswordEntityModel, response));
    }

    /**
     * Both the frequency guide feature and the activity's 2.4 GHz checkbox must be on.
     */
    public final boolean hasGuideFrequencyAndDevice() {
        return this.mIsGuideFrequencyEnabled && this.mActivity.getWlanModeSettingView().is2gChecked();
    }

    /**
     * If the dbho choice is unchanged, the SSID lists are sent directly. Otherwise the switch is
     * written first with restart 0, and onDbhoSaveResponse sends the lists afterwards.
     */
    public final void saveDbhoSettings() {
        if (this.mIs5gPriorChoiceStatus == this.mIsDefaultDbhoStatus) {
            saveDbhoSpecialWifiSettings();
            return;
        }
        startSaveTimeout();
        WlanDbhoIoEntityModel wlanDbhoIoEntityModel = new WlanDbhoIoEntityModel();
        wlanDbhoIoEntityModel.setDbhoEnable(this.mIs5gPriorChoiceStatus);
        wlanDbhoIoEntityModel.setWifiRestart(0);
        HilinkNetworkApi.setWlanWifiModelStatus(wlanDbhoIoEntityModel, response -> onDbhoSaveResponse(response));
    }

    public GlobalModuleSwitchIoEntityModel getGlobalModuleSwitch() {
        return this.mGlobalModuleSwitch;
    }

    public boolean isNeedModifyLoginPwd() {
        return this.mIsNeedModifyLoginPwd;
    }

    /**
     * Builds the list to send. If the SSID or password changed and 5 GHz is preferred, the list
     * gets Radio.2 (copied from the primary), Radio.3 on tri-band, the primary, then mBand5gSsid.
     * If it changed and 5 GHz is not preferred, the list gets the primary, then Radio.2 (copied
     * from the 5 GHz model) and Radio.3 on tri-band. With no change only the last part is sent.
     * The model is cached before sending so putJumpExtras can read its auth mode.
     */
    public final void saveDbhoSpecialWifiSettings() {
        LogUtil.i(TAG, "saveDbhoSpecialWifiSettings");
        View currentFocus = this.mActivity.getCurrentFocus();
        if (currentFocus != null) {
            CommonLibUtils.showSoftKeyBoard(currentFocus, false);
        }
        if (!this.mIs5gCurrentBandStyle) {
            BaseActivity.setReconnecting(true);
        }
        WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel = new WifiMultiBasicSettingsIoEntityModel();
        wifiMultiBasicSettingsIoEntityModel.setSsidList(new ArrayList<>(16));
        if (isSsidOrPwdChanged()) {
            if (this.mIs5gPriorChoiceStatus) {
                wifiMultiBasicSettingsIoEntityModel.getSsidList().add(findSsidModel("Radio.2.Ssid.1.", false));
                addTriBandSsid(wifiMultiBasicSettingsIoEntityModel);
            }
            wifiMultiBasicSettingsIoEntityModel.getSsidList().add(this.mPrimarySsid);
        }
        if (!this.mIs5gPriorChoiceStatus) {
            wifiMultiBasicSettingsIoEntityModel.getSsidList().add(findSsidModel("Radio.2.Ssid.1.", false));
            addTriBandSsid(wifiMultiBasicSettingsIoEntityModel);
        } else {
            wifiMultiBasicSettingsIoEntityModel.getSsidList().add(this.mBand5gSsid);
        }
        wifiMultiBasicSettingsIoEntityModel.setWifiRestart(0);
        MCCache.setModelData("mbb_save_multi_wifi_setting_model", wifiMultiBasicSettingsIoEntityModel);
        XmlWlanApi.setWlanMultiBasicSettings(wifiMultiBasicSettingsIoEntityModel,
                response -> onMultiBasicSaveResponse(wifiMultiBasicSettingsIoEntityModel, response));
    }

    /**
     * Reply goes to onWlanMultiBasicResponse, which replaces mMultiBasicSettings' SSID list.
     */
    public final void loadWlanMultiBasicSettings() {
        XmlWlanApi.getWlanMultiBasicSettings(response -> onWlanMultiBasicResponse(response));
    }

    /**
     * Only cradle status 1 counts as connected, and an unloaded status counts as not connected.
     */
    public final boolean isCradleConnected() {
        CradleStatusInfoEntityModel cradleStatusInfoEntityModel = this.mCradleStatus;
        if (cradleStatusInfoEntityModel == null || cradleStatusInfoEntityModel.getCradleStatus() != 1) {
            return false;
        }
        return true;
    }

    /**
     * Reply goes to onSecuritySettingsResponse, which writes the power mode.
     */
    public final void loadWlanMultiSecuritySettings() {
        XmlWlanApi.getWlanMultiSecuritySettings(response -> onSecuritySettingsResponse(response));
    }

    public String getLoginPassword() {
        return this.mLoginPassword;
    }

    /**
     * Returns true when the save must stop. In single-SSID mode it uses checkSingleSsidChanged. On
     * ATP V2 with guest Wi-Fi on, a non-empty password shared between guest and normal entries is
     * rejected first. Otherwise validateSingleSsid decides.
     */
    public boolean isSaveSettingsInvalid() {
        if (isSingleSsidMode()) {
            return !checkSingleSsidChanged();
        }
        WifiFeatureSwitchEntityModel wifiFeatureSwitchEntityModel;
        if (MCCache.getModelData("wifi-feature-switch") instanceof WifiFeatureSwitchEntityModel) {
            wifiFeatureSwitchEntityModel = (WifiFeatureSwitchEntityModel) MCCache.getModelData("wifi-feature-switch");
        } else {
            wifiFeatureSwitchEntityModel = null;
        }
        if (CommonUtil.isAtpV2Platform() && wifiFeatureSwitchEntityModel != null && wifiFeatureSwitchEntityModel.getGuestWifiEnable() == 1
                && !TextUtils.isEmpty(this.mPassword) && !isMultiPwdUseful(this.mGuideBasicSettings, this.mMultiBasicSettings)) {
            this.mActivity.showWpaKeySameError();
            return true;
        }
        return !validateSingleSsid();
    }

    /**
     * Reply goes to onSecurityExtendResponse, which is used for the dual-chip power path and the
     * frequency guide.
     */
    public final void loadWlanMultiSecurityExtend() {
        XmlWlanApi.getWlanMultiSecuritySettingsExtend(response -> onSecurityExtendResponse(response));
    }

    /**
     * Tri-band uses "_5GHz_1" when z is true and "_5GHz_2" when it is false. Otherwise it uses
     * "_5GHz" or "_5G". An SSID equal to the original keeps the loaded 5 GHz base through
     * buildSsidWithSuffix, and any other SSID gets the suffix on mSsid. For example, "Home"
     * differing from the original on tri-band with z true gives "Home_5GHz_1".
     */
    public final String buildSsid5g(String ssid, boolean z, boolean isTriBand) {
        String suffix;
        if (isTriBand) {
            if (z) {
                suffix = "_5GHz_1";
            } else {
                suffix = "_5GHz_2";
            }
        } else if (z) {
            suffix = "_5GHz";
        } else {
            suffix = "_5G";
        }
        if (TextUtils.equals(ssid, this.mOriginalSsid)) {
            return buildSsidWithSuffix(suffix);
        }
        return this.mSsid + suffix;
    }

    /**
     * True when the SSID equals a name recorded at position i, and the list entry at i is not the
     * original SSID. The scan stops with false as soon as the loaded list is shorter than the
     * names list. It returns false outright when multi-SSID is off.
     */
    public boolean isGuestWifiSsidExist(String ssid) {
        CommonLibUtil.fuzzyData(ssid);
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = this.mModuleSwitch;
        if (globalModuleSwitchIoEntityModel == null || globalModuleSwitchIoEntityModel.getMultSsidEnable() != 1) {
            return false;
        }
        for (int i = 0; i < this.mSsidNames.size(); i++) {
            CommonLibUtil.fuzzyData(this.mSsidNames.get(i));
            if (this.mMultiBasicSettings.getSsidList() == null || this.mMultiBasicSettings.getSsidList().size() <= i) {
                return false;
            }
            if (TextUtils.equals(ssid, this.mSsidNames.get(i)) && this.mOriginalSsid != null && this.mMultiBasicSettings.getSsidList().get(i) != null
                    && !this.mOriginalSsid.equals(((WifiMultiBasicSettingsIoEntityModel) this.mMultiBasicSettings.getSsidList().get(i)).getWifiSsid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the whole loaded list with restart 0. It is cached first under the same key
     * putJumpExtras reads.
     */
    public final void saveMultiSsidData() {
        LogUtil.i(TAG, "saveMultiSsidData");
        View currentFocus = this.mActivity.getCurrentFocus();
        if (currentFocus != null) {
            CommonLibUtils.showSoftKeyBoard(currentFocus, false);
        }
        BaseActivity.setReconnecting(true);
        this.mMultiBasicSettings.setWifiRestart(0);
        MCCache.setModelData("mbb_save_multi_wifi_setting_model", this.mMultiBasicSettings);
        XmlWlanApi.setWlanMultiBasicSettings(this.mMultiBasicSettings, response -> onMultiBasicSettingsResponse(response));
    }

    /**
     * Asks for the user rule only when the cipher rule is on. A valid reply is stored for
     * getUserRuleModel.
     */
    public final void loadUserRule() {
        if (this.mIsSupportCipherRule) {
            XmlLoginApi.getUserRule(response -> onUserRuleResponse(response));
        }
    }

    /**
     * Counts 0, -1 and -2 as success and null as failure.
     */
    public final boolean isSuccessResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null) {
            return false;
        }
        int i = baseEntityModel.errorCode;
        if (i == 0 || i == -1 || i == -2) {
            return true;
        }
        return false;
    }

    /**
     * Sends the basic model first. The security model follows in onSingleBasicResponse only after
     * that succeeds. The security model is cached before either request.
     */
    public final void saveSingleSsidData() {
        LogUtil.i(TAG, "saveSingleSsidData");
        if (this.mActivity.getCurrentFocus() != null) {
            CommonLibUtils.showSoftKeyBoard(this.mActivity.getCurrentFocus(), false);
        }
        BaseActivity.setReconnecting(true);
        this.mSingleBasicSettings.setWifiRestart(0);
        MCCache.setModelData("mbb_save_single_wifi_setting_model", this.mSingleSecuritySettings);
        XmlWlanApi.setWlanBasicSettings(this.mSingleBasicSettings, response -> onSingleBasicResponse(response));
    }

    /**
     * Only "5GHz" entries update the dbho SSIDs.
     */
    public final void update5gSsidState(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel, String wifiMode) {
        if (wifiMultiBasicSettingsIoEntityModel != null && TextUtils.equals("5GHz", wifiMode)) {
            recordDbhoSsid(wifiMultiBasicSettingsIoEntityModel);
            updateDbhoSpecialSsid(wifiMultiBasicSettingsIoEntityModel);
        }
    }

    public boolean isSupportCipherRule() {
        return this.mIsSupportCipherRule;
    }

    /**
     * The retry flag travels with the request, so onFixPasswordResponse allows one public key
     * retry only when it is true.
     */
    public final void setUserPassword(UserPasswordEntityModel userPasswordEntityModel, boolean canRetryWithPublicKey) {
        XmlLoginApi.setUserPassword(userPasswordEntityModel, response -> onFixPasswordResponse(canRetryWithPublicKey, userPasswordEntityModel, response));
    }

    /**
     * Loads the PIN and cradle status, from the cache when possible. The double-net switches are
     * fetched only when dual WAN is on. jumpToCompletedPage reads all of these.
     */
    public void loadPinAndCradleStatus() {
        loadPinStatus();
        loadCradleStatus();
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = this.mGlobalModuleSwitch;
        if (globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getDualWanEnable() == 1) {
            XmlSecurityApi.getDoubleNetFeatureSwitch(response -> onDoubleNetResponse(response));
        }
    }

    /**
     * True only off ATP V2 when the module switch is loaded and multi-SSID is not 1. A missing
     * switch counts as multi mode.
     */
    public final boolean isSingleSsidMode() {
        if (!CommonUtil.isAtpV2Platform()) {
            GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = this.mModuleSwitch;
            if (globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getMultSsidEnable() != 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks in order. A Chinese-SSID device with an over-long SSID stops when showSsidError(16)
     * shows an error. The SSID validator code then goes to showSsidError. Without a module switch
     * a setting-failed toast is shown. On ATP V2 with guest Wi-Fi a shared password is rejected.
     * Code 26 is posted only when applyMultiSsidPassword accepts the password and the handler is
     * not null.
     */
    public final void validateAndSaveSsid(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel, String ssid, boolean isSupportChinaSsid, Handler handler, WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel2) {
        if (!isSupportChinaSsid || !this.mActivity.isSsidOverMax(ssid, false) || !this.mActivity.showSsidError(16, ssid)) {
            int validateSsid = CommonLibUtils.validateSsid(ssid, isSupportChinaSsid, this.mIsSupportSpecial);
            if (!this.mActivity.showSsidError(validateSsid, ssid)) {
                if (this.mModuleSwitch != null) {
                    WifiFeatureSwitchEntityModel wifiFeatureSwitchEntityModel = null;
                    if (MCCache.getModelData("wifi-feature-switch") instanceof WifiFeatureSwitchEntityModel) {
                        wifiFeatureSwitchEntityModel = (WifiFeatureSwitchEntityModel) MCCache.getModelData("wifi-feature-switch");
                    }
                    if (CommonUtil.isAtpV2Platform() && wifiFeatureSwitchEntityModel != null && wifiFeatureSwitchEntityModel.getGuestWifiEnable() == 1 && !TextUtils.isEmpty(this.mPassword) && !isMultiPwdUseful(wifiMultiBasicSettingsIoEntityModel2, wifiMultiBasicSettingsIoEntityModel)) {
                        this.mActivity.showWpaKeySameError();
                    } else if (handler != null && applyMultiSsidPassword()) {
                        handler.sendEmptyMessage(26);
                    }
                } else {
                    ToastUtil.showShortToast(this.mActivity, R.string.IDS_common_setting_failed);
                }
            }
        } else {
            LogUtil.i(TAG, "ssid is max length");
        }
    }

    /**
     * The cached "pin-status" model is used when present. Otherwise it is fetched and cached by
     * onPinStatusResponse.
     */
    public final void loadPinStatus() {
        BaseEntityModel modelData = MCCache.getModelData("pin-status");
        if (modelData instanceof PinStatusEntityModel) {
            this.mPinStatus = (PinStatusEntityModel) modelData;
        } else {
            SimCardApi.getPinStatus(response -> onPinStatusResponse(response));
        }
    }

    /**
     * SIM state 255 counts as unavailable, and so does an unloaded status.
     */
    public final boolean isSimAvailable() {
        PinStatusEntityModel pinStatusEntityModel = this.mPinStatus;
        return pinStatusEntityModel != null && pinStatusEntityModel.getSimState() != 255;
    }

    /**
     * Frequency guide with 2.4 GHz checked, or power mode on a dual-chip device, uses the extended
     * settings. Power mode on a single chip uses the plain multi security settings. Anything else
     * skips to the login check (22).
     */
    public final void loadSecurityByMode() {
        if (this.mIsGuideFrequencyEnabled && hasGuideFrequencyAndDevice()) {
            loadWlanMultiSecurityExtend();
        } else if (this.mIsGuidePowerEnabled) {
            if (this.mIsDoubleChip) {
                loadWlanMultiSecurityExtend();
            } else {
                loadWlanMultiSecuritySettings();
            }
        } else {
            this.mMainHandler.sendEmptyMessage(22);
        }
    }

    public final void loadSingleWlanSettings() {
        LogUtil.i(TAG, "get single wlan setting");
        XmlWlanApi.getWlanBasicSettings(response -> onSingleWlanResponse(response));
    }

    /**
     * Returns false, which isSaveSettingsInvalid reports as invalid, when a password check fails.
     * In the WEP-style case it also returns false when key 1 already equals the password while the
     * SSID changed. The SSID is written into the basic model before any check. An open entry with
     * no encryption moves to WPA/WPA2-PSK.
     */
    public final boolean checkSingleSsidChanged() {
        this.mAuthMode = this.mSingleSecuritySettings.getWifiAuthMode();
        boolean isKeysRewritten = true;
        boolean isSsidChanged = !TextUtils.equals(this.mSingleBasicSettings.getWifiSsid(), this.mSsid);
        this.mSingleBasicSettings.setWifiSsid(this.mSsid);
        if ("OPEN".equals(this.mAuthMode) && "NONE".equals(this.mSingleSecuritySettings.getWifiBasicEncryptionModes())) {
            if (!checkPasswordValid(this.mPassword, "WPA/WPA2-PSK", false)) {
                return false;
            }
            this.mSingleSecuritySettings.setWifiWpaPsk(this.mPassword);
            this.mSingleSecuritySettings.setWifiAuthMode("WPA/WPA2-PSK");
        } else if ("OPEN".equals(this.mAuthMode) || "AUTO".equals(this.mAuthMode) || "SHARE".equals(this.mAuthMode)) {
            if (!checkPasswordValid(this.mPassword, this.mAuthMode, false)) {
                return false;
            }
            if (!TextUtils.equals(this.mSingleSecuritySettings.getWifiWepKey1(), this.mPassword) || !isSsidChanged) {
                this.mSingleSecuritySettings.setWifiWepKey1(this.mPassword);
                this.mSingleSecuritySettings.setWifiWepKey2(this.mPassword);
                this.mSingleSecuritySettings.setWifiWepKey3(this.mPassword);
                this.mSingleSecuritySettings.setWifiWepKey4(this.mPassword);
            } else {
                isKeysRewritten = false;
            }
            return isKeysRewritten;
        } else {
            if (this.mIsSupportCipherRule) {
                this.mActivity.validateWifiPwdByRule(this.mPassword, this.mIsSupportSpecial);
            }
            if (!checkPasswordValid(this.mPassword, this.mAuthMode, false)) {
                return false;
            }
            this.mSingleSecuritySettings.setWifiWpaPsk(this.mPassword);
        }
        return true;
    }

    /**
     * Applies the frequency guide choice to every entry. A checked 2.4 GHz box gives "b/g/n" and
     * otherwise "a/n/ac", with bandwidth "0" and channel 0.
     */
    public final void setChannelAndMode(WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel) {
        List<WifiMultiSecuritySettingsIoEntityModel> ssidList;
        if (wifiMultiSecuritySettingsIoEntityModel != null && (ssidList = wifiMultiSecuritySettingsIoEntityModel.getSsidList()) != null) {
            for (WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel2 : ssidList) {
                if (wifiMultiSecuritySettingsIoEntityModel2 != null) {
                    wifiMultiSecuritySettingsIoEntityModel2.setWifiMode(this.mActivity.getWlanModeSettingView().is2gChecked() ? "b/g/n" : "a/n/ac");
                    wifiMultiSecuritySettingsIoEntityModel2.setWifiBandwidth("0");
                    wifiMultiSecuritySettingsIoEntityModel2.setWifiChannel(0);
                }
            }
        }
    }

    public WifiBasicSettingsIoEntityModel getBasicSettings() {
        return this.mSingleBasicSettings;
    }

    /**
     * Assumes a loaded list, which isGuestWifiSsid checks before calling.
     */
    public final boolean isGuestSsidInList(String ssid) {
        for (WifiMultiBasicSettingsIoEntityModel next : this.mMultiBasicSettings.getSsidList()) {
            if (next != null && next.getWifiIsGuestNetwork() == 1 && TextUtils.equals(ssid, next.getWifiSsid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The restart flag is 0 when a change touches the band the phone uses, the same rule
     * sendSaveRequest applies, and 1 otherwise. For example, a phone on 2.4 GHz with a changed
     * primary password gives 0. An unchanged dbho choice finishes with no request.
     */
    public final void saveDbhoSwitch() {
        if (this.mIs5gPriorChoiceStatus == this.mIsDefaultDbhoStatus) {
            cancelSaveTimer();
            this.mMainHandler.sendEmptyMessage(24);
            return;
        }
        WlanDbhoIoEntityModel wlanDbhoIoEntityModel = new WlanDbhoIoEntityModel();
        wlanDbhoIoEntityModel.setDbhoEnable(this.mIs5gPriorChoiceStatus);
        if ((!this.mIs5gCurrentBandStyle || this.mIs5700CurrentBandStyle || !is5gSettingsChanged()) && ((this.mIs5gCurrentBandStyle || !isSsidOrPwdChanged()) && (!this.mIs5700CurrentBandStyle || !is5gChanged()))) {
            wlanDbhoIoEntityModel.setWifiRestart(1);
        } else {
            wlanDbhoIoEntityModel.setWifiRestart(0);
        }
        HilinkNetworkApi.setWlanWifiModelStatus(wlanDbhoIoEntityModel, response -> onDbhoSwitchResponse(response));
    }

    public int getPowerMode() {
        return this.mPowerMode;
    }

    /**
     * Callers treat false as rejection, with the error already shown by the activity. A leading
     * space or tab is always rejected. WEP modes use validateWepKey. With the cipher rule on, the
     * rule validator decides. Otherwise the WPA length window is 8–32 on ATP V2 and 8–15 elsewhere
     * when the same-password box is checked, and 8–63 when it is not.
     */
    public final boolean checkPasswordValid(String password, String authMode, boolean z) {
        if (CommonLibUtils.hasSpaceOrTabAtHead(password)) {
            this.mActivity.showLeadingSpaceError();
            return false;
        } else if (TextUtils.equals(authMode, "OPEN") || TextUtils.equals(authMode, "AUTO") || TextUtils.equals(authMode, "SHARE")) {
            return !this.mActivity.validateWepKey(password, this.mIsSupportSpecial);
        } else {
            if (this.mIsSupportCipherRule) {
                return this.mActivity.validateWifiPwdByRule(password, this.mIsSupportSpecial);
            }
            if (this.mActivity.isSamePasswordChecked()) {
                if (CommonUtil.isAtpV2Platform()) {
                    return !this.mActivity.validateWpaPassword(password, 8, 32, this.mIsSupportSpecial, z);
                }
                return !this.mActivity.validateWpaPassword(password, 8, 15, this.mIsSupportSpecial, z);
            }
            return !this.mActivity.validateWpaPassword(password, 8, 63, this.mIsSupportSpecial, z);
        }
    }

    /**
     * Takes the second 5 GHz entry and records its SSID and password as the loaded values.
     * WEP-style auth modes read key 1, where "NONE" encryption stores "". The activity is shown
     * mOriginalSsid, which is still empty if this entry comes before the primary.
     */
    public final void applyRadio3Ssid(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel) {
        this.mBand5g2Ssid = wifiMultiBasicSettingsIoEntityModel;
        this.mOldSsid5g2 = wifiMultiBasicSettingsIoEntityModel.getWifiSsid();
        this.mActivity.setSsidText(this.mOriginalSsid);
        if (TextUtils.equals(wifiMultiBasicSettingsIoEntityModel.getWifiAuthMode(), "OPEN") || TextUtils.equals(wifiMultiBasicSettingsIoEntityModel.getWifiAuthMode(), "AUTO") || TextUtils.equals(wifiMultiBasicSettingsIoEntityModel.getWifiAuthMode(), "SHARE")) {
            saveWepKey(wifiMultiBasicSettingsIoEntityModel, true);
        } else {
            this.mOldPassword5g2 = wifiMultiBasicSettingsIoEntityModel.getWifiWpaPsk();
        }
    }

    public WifiSecuritySettingsIoEntityModel getSecuritySettings() {
        return this.mSingleSecuritySettings;
    }

    /**
     * Returns true when the new password and SSIDs are written into the band models. mBand5gSsid
     * is updated only when guest status is open, and mBand5g2Ssid only on tri-band. An open
     * primary with no encryption goes through checkWpaWepPassword, which also changes its auth
     * mode. The primary's final auth mode is mirrored onto mMultiBasicSettings.
     */
    public final boolean applyMultiSsidPassword() {
        this.mAuthMode = this.mPrimarySsid.getWifiAuthMode();
        if (TextUtils.equals(this.mAuthMode, "OPEN") && TextUtils.equals(this.mPrimarySsid.getWifiBasicEncryptionModes(), "NONE")) {
            this.mPrimarySsid.getIndex();
            if (checkWpaWepPassword()) {
                return false;
            }
        } else if (!TextUtils.equals(this.mAuthMode, "OPEN") && !TextUtils.equals(this.mAuthMode, "AUTO") && !TextUtils.equals(this.mAuthMode, "SHARE")) {
            if (!checkPasswordValid(this.mPassword, this.mAuthMode, false)) {
                return false;
            }
            setWpaPskAndMix(this.mPrimarySsid);
            if (this.mIsGuestStatusOpen) {
                setWpaPskAndMix(this.mBand5gSsid);
            }
            if (this.mIsTriBandEnabled) {
                setWpaPskAndMix(this.mBand5g2Ssid);
            }
        } else {
            if (!checkPasswordValid(this.mPassword, this.mAuthMode, false)) {
                return false;
            }
            setWepKeys(this.mPrimarySsid);
            if (this.mIsGuestStatusOpen) {
                setWepKeys(this.mBand5gSsid);
            }
            if (this.mIsTriBandEnabled) {
                setWepKeys(this.mBand5g2Ssid);
            }
        }
        this.mPrimarySsid.setWifiSsid(this.mSsid);
        if (this.mIsGuestStatusOpen) {
            this.mBand5gSsid.setWifiSsid(this.mSsid5g);
        }
        if (this.mIsTriBandEnabled) {
            this.mBand5g2Ssid.setWifiSsid(this.mSsid5g2);
        }
        this.mMultiBasicSettings.setWifiAuthMode(this.mPrimarySsid.getWifiAuthMode());
        return true;
    }

    /**
     * With special dbho and 5 GHz preferred, only an entry flagged dbho special is accepted. Any
     * other entry is skipped and leaves mOldSsid5g empty for a later candidate. Tri-band shows the
     * original SSID, and other devices show the 5 GHz SSID.
     */
    public final void apply5gSsid(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel) {
        if (!this.mIsSupportDbhoSpecial || !this.mIs5gPriorChoiceStatus || wifiMultiBasicSettingsIoEntityModel.getWifiIsDbhoSpecial() == 1) {
            this.mBand5gSsid = wifiMultiBasicSettingsIoEntityModel;
            this.mOldSsid5g = wifiMultiBasicSettingsIoEntityModel.getWifiSsid();
            String ssid = this.mIsTriBandEnabled ? this.mOriginalSsid : this.mOldSsid5g;
            this.mActivity.setSsidText(ssid);
            if (TextUtils.equals(wifiMultiBasicSettingsIoEntityModel.getWifiAuthMode(), "OPEN") || TextUtils.equals(wifiMultiBasicSettingsIoEntityModel.getWifiAuthMode(), "AUTO") || TextUtils.equals(wifiMultiBasicSettingsIoEntityModel.getWifiAuthMode(), "SHARE")) {
                saveWepKey(wifiMultiBasicSettingsIoEntityModel, false);
            } else {
                this.mOldPassword5g = wifiMultiBasicSettingsIoEntityModel.getWifiWpaPsk();
            }
        }
    }

    /**
     * Reply goes to onWifiFeatureSwitchResponse, which caches the switches and sets the SSID and
     * password rules.
     */
    public final void runGuideState() {
        XmlWlanApi.getWlanFeatureSwitch(response -> onWifiFeatureSwitchResponse(response));
    }

    public boolean isSupportChinaSsid() {
        return this.mIsSupportChinaSsid;
    }

    /**
     * Writes the password into all four WEP keys and sets auth "AUTO" with "WEP" encryption.
     */
    public final void setAutoWep(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel) {
        wifiMultiBasicSettingsIoEntityModel.setWifiWepKey1(this.mPassword);
        wifiMultiBasicSettingsIoEntityModel.setWifiWepKey2(this.mPassword);
        wifiMultiBasicSettingsIoEntityModel.setWifiWepKey3(this.mPassword);
        wifiMultiBasicSettingsIoEntityModel.setWifiWepKey4(this.mPassword);
        wifiMultiBasicSettingsIoEntityModel.setWifiAuthMode("AUTO");
        wifiMultiBasicSettingsIoEntityModel.setWifiBasicEncryptionModes("WEP");
    }

    public UserRuleModel getUserRuleModel() {
        return this.mUserRule;
    }

    /**
     * Reply goes to onMultiSecurityResponse, which loads the basic settings next.
     */
    public final void loadWlanSecuritySettingsExtend() {
        XmlWlanApi.getWlanMultiSecuritySettingsExtend(response -> onMultiSecurityResponse(response));
    }

    public boolean isDbhoSupportSpecial() {
        return this.mIsSupportDbhoSpecial;
    }

    /**
     * Writes the password into all four WEP keys and leaves the auth and encryption modes
     * unchanged.
     */
    public final void setWepKeys(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel) {
        wifiMultiBasicSettingsIoEntityModel.setWifiWepKey1(this.mPassword);
        wifiMultiBasicSettingsIoEntityModel.setWifiWepKey2(this.mPassword);
        wifiMultiBasicSettingsIoEntityModel.setWifiWepKey3(this.mPassword);
        wifiMultiBasicSettingsIoEntityModel.setWifiWepKey4(this.mPassword);
    }

    /**
     * Reply goes to onWifiModelStatusResponse, which sets both dbho flags to the device value.
     */
    public void loadWlanWifiModelStatus() {
        HilinkNetworkApi.getWlanWifiModelStatus(response -> onWifiModelStatusResponse(response));
    }

    public boolean isEastPwd() {
        return this.mIsSupportEasyPwd;
    }

    /**
     * Writes the WPA key and sets the auth mode. The mixed WPA key is left as it is.
     */
    public final void setWpaPskAndAuth(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel, String authMode) {
        wifiMultiBasicSettingsIoEntityModel.setWifiWpaPsk(this.mPassword);
        wifiMultiBasicSettingsIoEntityModel.setWifiAuthMode(authMode);
    }

    /**
     * ATP V2 always loads the multi list. Elsewhere a loaded switch with multi-SSID off loads the
     * single model, and a missing switch counts as multi.
     */
    public final void loadMultiOrSingleSettings() {
        if (CommonUtil.isAtpV2Platform()) {
            loadWlanMultiBasicSettings();
            return;
        }
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = this.mModuleSwitch;
        if (globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getMultSsidEnable() != 1) {
            loadSingleWlanSettings();
        } else {
            loadWlanMultiBasicSettings();
        }
    }

    public boolean isGuideWifiSetting() {
        return this.mIsSupportGuideWifiSetting;
    }

    /**
     * Writes the password into both the WPA and mixed WPA keys and keeps the auth mode.
     */
    public final void setWpaPskAndMix(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel) {
        wifiMultiBasicSettingsIoEntityModel.setWifiWpaPsk(this.mPassword);
        wifiMultiBasicSettingsIoEntityModel.setMixWifiWpaPsk(this.mPassword);
    }

    /**
     * Tri-band sends all three band models. Otherwise only changed ones are sent. The restart flag
     * is 0 when the band the phone is using changed and 1 otherwise. For example, a phone on 5 GHz
     * below 5700 with a changed 5 GHz password gives 0. The cache gets the full loaded model, not
     * the request.
     */
    public final void sendSaveRequest() {
        WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel = new WifiMultiBasicSettingsIoEntityModel();
        wifiMultiBasicSettingsIoEntityModel.setSsidList(new ArrayList<>(16));
        if (isTriBandEnabled()) {
            addAllSsidModels(wifiMultiBasicSettingsIoEntityModel);
        } else {
            addChangedSsids(wifiMultiBasicSettingsIoEntityModel);
        }
        if ((this.mIs5gCurrentBandStyle && !this.mIs5700CurrentBandStyle && is5gSettingsChanged()) || ((!this.mIs5gCurrentBandStyle && isSsidOrPwdChanged()) || (this.mIs5700CurrentBandStyle && is5gChanged()))) {
            wifiMultiBasicSettingsIoEntityModel.setWifiRestart(0);
        } else {
            wifiMultiBasicSettingsIoEntityModel.setWifiRestart(1);
        }
        MCCache.setModelData("mbb_save_multi_wifi_setting_model", this.mMultiBasicSettings);
        sendMultiBasicSettings(wifiMultiBasicSettingsIoEntityModel);
    }

    public boolean isTriBandEnabled() {
        return this.mIsTriBandEnabled;
    }

    /**
     * Records the SSID of the entry flagged dbho special. buildSsidWithSuffix uses it as the base
     * when 5 GHz is preferred.
     */
    public final void updateDbhoSpecialSsid(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel) {
        if (this.mIsSupportDbhoSpecial && wifiMultiBasicSettingsIoEntityModel.getWifiIsDbhoSpecial() == 1) {
            this.mDbho5gSsid = wifiMultiBasicSettingsIoEntityModel.getWifiSsid();
        }
    }

    /**
     * Ends reconnecting mode and shows "system busy" for error 100004. Every other error,
     * including a null response, gets the generic failure text.
     */
    public final void handleSetError(BaseEntityModel baseEntityModel) {
        this.mActivity.dismissWaitingDialogBase();
        BaseActivity.setReconnecting(false);
        if (baseEntityModel == null || baseEntityModel.errorCode != 100004) {
            MbbGuideWifiSettingActivity mbbGuideWifiSettingActivity = this.mActivity;
            mbbGuideWifiSettingActivity.showErrorMessage(mbbGuideWifiSettingActivity.getString(R.string.IDS_common_failed));
            return;
        }
        MbbGuideWifiSettingActivity mbbGuideWifiSettingActivity2 = this.mActivity;
        mbbGuideWifiSettingActivity2.showErrorMessage(mbbGuideWifiSettingActivity2.getString(R.string.IDS_common_system_busy));
    }

    public boolean isMultiSsidEnabled() {
        return this.mIsMultiSsidEnabled;
    }

    /**
     * Reply goes to onDeviceBasicSaveResponse, which posts 25 or 2.
     */
    public final void setDeviceBasicInfo(DeviceBasicInfoEntityModel deviceBasicInfoEntityModel) {
        XmlDeviceFeatureApi.setDeviceBasicInfo(deviceBasicInfoEntityModel, response -> onDeviceBasicSaveResponse(response));
    }

    /**
     * With RSA parts N and E present, it builds and stores the key. A built key resends the
     * password with retry off, so a second 100008 cannot loop. The ECC branch only creates the ECC
     * key. All paths except a successful RSA resend end in onFixPasswordFailed with the heartbeat
     * restarted.
     */
    public final void handleEncPubKeyResponse(BaseEntityModel baseEntityModel, UserPasswordEntityModel userPasswordEntityModel) {
        if ((baseEntityModel instanceof EncPubKeyEntityModel) && baseEntityModel.errorCode == 0) {
            EncPubKeyEntityModel encPubKeyEntityModel = (EncPubKeyEntityModel) baseEntityModel;
            if (!TextUtils.isEmpty(encPubKeyEntityModel.getEncPubKeyN()) && !TextUtils.isEmpty(encPubKeyEntityModel.getEncPubKeyE())) {
                PublicKey publicKey = null;
                try {
                    publicKey = RsaEncryptor.getPublicKey(encPubKeyEntityModel.getEncPubKeyN(), encPubKeyEntityModel.getEncPubKeyE());
                    CommonUtil.setRsaPublicKey(publicKey);
                } catch (InvalidKeySpecException | NoSuchAlgorithmException | ClassCastException e) {
                    LogUtil.w(TAG, "getPublicKey.error:");
                }
                CommonUtil.setRsaPublicKey(publicKey);
                if (publicKey != null) {
                    setUserPassword(userPasswordEntityModel, false);
                    return;
                }
            } else if (!TextUtils.isEmpty(encPubKeyEntityModel.getEccServerPubKey())) {
                MbbEccPublicKeyUtil.createEccPublicKey(encPubKeyEntityModel);
                LogUtil.i(TAG, "Restful getEncPublicKey ecc ok");
            } else {
                CommonUtil.setRsaPublicKey(null);
            }
        }
        CommonUtil.startHeartBeat();
        onFixPasswordFailed();
    }

    /**
     * Posts 2 to close the waiting dialog and fills the completed-page intent. Without dual WAN it
     * jumps straight there. With dual WAN, the double-net mode page opens instead only when the
     * dual-WAN switch is not shown offline, the cradle is connected, a SIM is available and smart
     * mode is on without an area choice. That page gets every extra of the first intent plus
     * "jump_double_mode_setting_action".
     */
    public final void jumpToCompletedPage() {
        this.mMainHandler.sendEmptyMessage(2);
        Intent intent = new Intent();
        intent.setClass(this.mActivity, MbbGuideCompletedActivity.class);
        intent.putExtra("mbb_guide_wlan_mode_setting", this.mIsGuideFrequencyEnabled);
        if (this.mIsMultiSsidEnabled) {
            setupJumpIntent(intent);
        } else if (this.mIsGuideFrequencyEnabled) {
            putJumpExtras(intent, this.mSsid, this.mSsid5g, this.mSsid5g2, this.mIsNeedModifyCipher);
        } else {
            putJumpExtras(intent, this.mSsid, null, null, this.mIsNeedModifyCipher);
        }
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = this.mGlobalModuleSwitch;
        if (globalModuleSwitchIoEntityModel == null || globalModuleSwitchIoEntityModel.getDualWanEnable() != 1) {
            MbbGuideWifiSettingActivity mbbGuideWifiSettingActivity = this.mActivity;
            mbbGuideWifiSettingActivity.jumpActivity(mbbGuideWifiSettingActivity, intent, true);
            return;
        }
        boolean isDirectJump = true;
        boolean isDualWanOffline = this.mGlobalModuleSwitch.getDualWanSwitchDisplay() == 1 && !this.mIsDualWanOnline;
        boolean isSmartModeReady = this.mIsSmartModeEnabled && !this.mIsNeedChooseArea;
        if (!isDualWanOffline && isCradleConnected() && isSimAvailable() && isSmartModeReady) {
            isDirectJump = false;
        }
        if (isDirectJump) {
            MbbGuideWifiSettingActivity mbbGuideWifiSettingActivity2 = this.mActivity;
            mbbGuideWifiSettingActivity2.jumpActivity(mbbGuideWifiSettingActivity2, intent, true);
            return;
        }
        Intent intent2 = new Intent();
        intent2.setClass(this.mActivity, MbbDoubleNetModeSettingActivity.class);
        intent2.putExtras(intent);
        intent2.putExtra("jump_double_mode_setting_action", "true");
        this.mActivity.startActivity(intent2);
    }

    /**
     * With no global switch, or with ATP enabled, the cached basic info is dropped and only
     * restore default 0 is written. Otherwise the current basic info is read first, so
     * onDeviceBasicInfoResponse can clear only the fields the device supports.
     */
    public final void finishGuide() {
        LogUtil.i(TAG, "set finish guide");
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = this.mGlobalModuleSwitch;
        if (globalModuleSwitchIoEntityModel == null || globalModuleSwitchIoEntityModel.getAtpEnabled() == 1) {
            MCCache.removeModelMapData("mbb_device_basic_info");
            DeviceBasicInfoEntityModel deviceBasicInfoEntityModel = new DeviceBasicInfoEntityModel();
            deviceBasicInfoEntityModel.setRestoreDefaultStatus(0);
            setDeviceBasicInfo(deviceBasicInfoEntityModel);
            return;
        }
        XmlDeviceFeatureApi.getDeviceBasicInfo(new DeviceBasicInfoBuilder(), this.deviceInfoCallback);
    }

    /**
     * Stores the single basic model and then loads its security settings. On failure the loading
     * dialog closes and a load-failed toast is shown.
     */
    public final void onSingleWlanSettingResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof WifiBasicSettingsIoEntityModel) || baseEntityModel.errorCode != 0) {
            this.mActivity.dismissLoadingDialog();
            ToastUtil.showShortToast(this.mActivity, R.string.IDS_plugin_settings_profile_load_fail);
            return;
        }
        this.mSingleBasicSettings = (WifiBasicSettingsIoEntityModel) baseEntityModel;
        XmlWlanApi.getWlanSecuritySettings(response -> onSecuritySettingsLoaded(response));
    }

    /**
     * Success posts 22 for the login check. Failure closes the dialogs with 5, ends reconnecting
     * mode and shows "system busy" for 100004 or the generic failure text otherwise.
     */
    public final void onSetModeResponse(BaseEntityModel baseEntityModel) {
        if (isSuccessResponse(baseEntityModel)) {
            this.mMainHandler.sendEmptyMessage(22);
            return;
        }
        this.mMainHandler.sendEmptyMessage(5);
        BaseActivity.setReconnecting(false);
        if (baseEntityModel == null || baseEntityModel.errorCode != 100004) {
            MbbGuideWifiSettingActivity mbbGuideWifiSettingActivity = this.mActivity;
            mbbGuideWifiSettingActivity.showErrorMessage(mbbGuideWifiSettingActivity.getString(R.string.IDS_common_failed));
            return;
        }
        MbbGuideWifiSettingActivity mbbGuideWifiSettingActivity2 = this.mActivity;
        mbbGuideWifiSettingActivity2.showErrorMessage(mbbGuideWifiSettingActivity2.getString(R.string.IDS_common_system_busy));
    }

    public void setFiveGPriorChoice(boolean is5gPriorChoice) {
        this.mIs5gPriorChoiceStatus = is5gPriorChoice;
    }

    /**
     * Stores and caches the module switch, then starts the web feature check that later sends 1001
     * to mGuideHandler. On failure it only logs, so the loading dialog shown by resetGuideState
     * stays open.
     */
    public final void onGlobalModuleSwitchResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) || baseEntityModel.errorCode != 0) {
            LogUtil.w(TAG, " getGlobalModuleSwitch fail");
            return;
        }
        this.mModuleSwitch = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
        MCCache.setModelData("module-switch", this.mModuleSwitch);
        MbbGuideFlowManager.getInstance().checkWebFeatureSwitch(this.mGuideHandler);
    }

    /**
     * Only a successful reply is kept and cached, so jumpToCompletedPage treats a failed one as
     * not connected.
     */
    public final void onCradleStatusResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof CradleStatusInfoEntityModel) && baseEntityModel.errorCode == 0) {
            LogUtil.i(TAG, "get getCradleState Status success");
            this.mCradleStatus = (CradleStatusInfoEntityModel) baseEntityModel;
            MCCache.setModelData("status-info", this.mCradleStatus);
        }
    }

    public void setNeedModifyLoginPwd(boolean isNeedModifyLoginPwd) {
        this.mIsNeedModifyLoginPwd = isNeedModifyLoginPwd;
    }

    /**
     * With guest status open, the dbho switch may still need writing. Otherwise the flow finishes.
     */
    public final void continueAfterSave() {
        if (this.mIsGuestStatusOpen) {
            saveDbhoSwitch();
        } else {
            this.mMainHandler.sendEmptyMessage(24);
        }
    }

    public final void onEncPubKeyResponse(UserPasswordEntityModel userPasswordEntityModel, BaseEntityModel baseEntityModel) {
        handleEncPubKeyResponse(baseEntityModel, userPasswordEntityModel);
    }

    public void setSaveWithoutChangeLoginCipher(boolean isSaveWithoutChangeLoginCipher) {
        this.mIsSaveWithoutChangeLoginCipher = isSaveWithoutChangeLoginCipher;
    }

    /**
     * Error 100004 shows "system busy". Special dbho, a null model or a non-empty sent list show
     * the generic failure. Only an empty sent list without special dbho counts as nothing to save,
     * and the flow continues as if it succeeded.
     */
    public final void handleMultiSaveFailure(BaseEntityModel baseEntityModel, WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel) {
        this.mActivity.dismissWaitingDialogBase();
        BaseActivity.setReconnecting(false);
        if (baseEntityModel != null && baseEntityModel.errorCode == 100004) {
            cancelSaveTimer();
            MbbGuideWifiSettingActivity mbbGuideWifiSettingActivity = this.mActivity;
            ToastUtil.showShortToast(mbbGuideWifiSettingActivity, mbbGuideWifiSettingActivity.getString(R.string.IDS_common_system_busy));
        } else if (this.mIsSupportDbhoSpecial || wifiMultiBasicSettingsIoEntityModel == null || !wifiMultiBasicSettingsIoEntityModel.getSsidList().isEmpty()) {
            cancelSaveTimer();
            MbbGuideWifiSettingActivity mbbGuideWifiSettingActivity2 = this.mActivity;
            ToastUtil.showShortToast(mbbGuideWifiSettingActivity2, mbbGuideWifiSettingActivity2.getString(R.string.IDS_common_failed));
        } else {
            LogUtil.i(TAG, "ssid list is empty");
            continueAfterSave();
        }
    }

    /**
     * Replaces the shared SSID list. Multi-SSID mode assigns band roles and refreshes the combined
     * view. Otherwise the edited entry is the one matching the phone's network. The first entry is
     * used instead when the current SSID is empty, "<unknown ssid>", or the outdoor domain is
     * active.
     */
    public final void onWlanMultiBasicResponse(BaseEntityModel baseEntityModel) {
        this.mActivity.dismissLoadingDialog();
        if (!(baseEntityModel instanceof WifiMultiBasicSettingsIoEntityModel) || baseEntityModel.errorCode != 0) {
            LogUtil.w(TAG, "response == null");
            this.mActivity.dismissLoadingDialog();
            ToastUtil.showShortToast(this.mActivity, R.string.IDS_plugin_settings_profile_load_fail);
            return;
        }
        WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel = (WifiMultiBasicSettingsIoEntityModel) baseEntityModel;
        this.mMultiBasicSettings.setSsidList(wifiMultiBasicSettingsIoEntityModel.getSsidList());
        if (this.mIsMultiSsidEnabled) {
            applySsidSecurity(wifiMultiBasicSettingsIoEntityModel);
            this.mActivity.updateWifiCombineView();
            return;
        }
        if (wifiMultiBasicSettingsIoEntityModel.getSsidList() != null && !wifiMultiBasicSettingsIoEntityModel.getSsidList().isEmpty()) {
            String currentSsid = CommonLibUtils.getCurrentSsid(this.mActivity);
            this.mSsidNames.clear();
            if (TextUtils.isEmpty(currentSsid) || CommonLibUtils.isEquals(currentSsid, "<unknown ssid>") || ExHttpClient.getOutdoorDomain()) {
                setCurrentSsidModel((WifiMultiBasicSettingsIoEntityModel) wifiMultiBasicSettingsIoEntityModel.getSsidList().get(0));
            } else {
                matchCurrentSsid(wifiMultiBasicSettingsIoEntityModel);
            }
        }
    }

    /**
     * Only value 1 enables Chinese SSIDs. The activity receives the whole switch model to apply
     * its own settings.
     */
    public final void applyChineseSsidSwitch(WifiFeatureSwitchEntityModel wifiFeatureSwitchEntityModel) {
        boolean isChineseSsidEnabled;
        if (wifiFeatureSwitchEntityModel.getChineseSsidEnable() == 1) {
            isChineseSsidEnabled = true;
        } else {
            isChineseSsidEnabled = false;
        }
        this.mIsSupportChinaSsid = isChineseSsidEnabled;
        this.mActivity.handleWifiFeatureSwitch(wifiFeatureSwitchEntityModel);
    }

    /**
     * Second step of the single-SSID save. It runs only after the basic model was accepted, and
     * then sends the security model with restart 0.
     */
    public final void onSingleBasicResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            handleSetError(baseEntityModel);
            return;
        }
        LogUtil.i(TAG, "setWlanBasicSettings onResponse", Integer.valueOf(baseEntityModel.errorCode));
        this.mSingleSecuritySettings.setWifiRestart(0);
        XmlWlanApi.setWlanSecuritySettings(this.mSingleSecuritySettings, response -> onSetSecurityResponse(baseEntityModel, response));
    }

    public final void onUserRuleResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof UserRuleModel) && baseEntityModel.errorCode == 0) {
            this.mUserRule = (UserRuleModel) baseEntityModel;
        }
    }

    /**
     * The flag is mirrored into the MCCache string data as "true" or "false", and the user rule is
     * loaded when it is on.
     */
    public final void setCipherRuleEnabled(boolean isEnabled) {
        this.mIsSupportCipherRule = isEnabled;
        if (isEnabled) {
            MCCache.setStringData("cipher_rule_enable_switch", "true");
        } else {
            MCCache.setStringData("cipher_rule_enable_switch", "false");
        }
        loadUserRule();
    }

    /**
     * Reply to the extended settings write from onSecurityExtendResponse. Success continues with
     * the login check, and failure closes the dialogs and reports through handleSetError.
     */
    public final void onSetModeOtherResponse(BaseEntityModel baseEntityModel) {
        if (isSuccessResponse(baseEntityModel)) {
            this.mMainHandler.sendEmptyMessage(22);
            return;
        }
        this.mMainHandler.sendEmptyMessage(5);
        handleSetError(baseEntityModel);
    }

    /**
     * Smart mode counts as on for any value other than 0, and the other two flags need exactly 1.
     * A failed reply keeps the defaults, which keep jumpToCompletedPage on the completed page.
     */
    public final void onDoubleNetResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof DoubleNetFeatureSwitchModel) && baseEntityModel.errorCode == 0) {
            DoubleNetFeatureSwitchModel doubleNetFeatureSwitchModel = (DoubleNetFeatureSwitchModel) baseEntityModel;
            this.mIsSmartModeEnabled = doubleNetFeatureSwitchModel.getSmartModeEnable() != 0;
            this.mIsNeedChooseArea = doubleNetFeatureSwitchModel.getSelectWanTypeEnable() == 1;
            this.mIsDualWanOnline = doubleNetFeatureSwitchModel.getDualWanStatus() == 1;
        }
    }

    /**
     * The flag is mirrored into the MCCache string data, and mIsSupportEasyPwd is passed to the
     * activity's login password validation.
     */
    public final void setWebPwdSimplify(boolean isEnabled) {
        if (isEnabled) {
            MCCache.setStringData("web_pwd_simplify_enabled", "true");
        } else {
            MCCache.setStringData("web_pwd_simplify_enabled", "false");
        }
        this.mIsSupportEasyPwd = isEnabled;
    }

    /**
     * Stops the timeout, closes the waiting dialog, ends reconnecting mode and reloads every
     * loaded value through resetGuideState, so a later save compares against fresh device values.
     */
    public final void handleSaveError(BaseEntityModel baseEntityModel) {
        cancelSaveTimer();
        this.mActivity.dismissWaitingDialogBase();
        BaseActivity.setReconnecting(false);
        resetGuideState();
        if (baseEntityModel == null || baseEntityModel.errorCode != 100004) {
            MbbGuideWifiSettingActivity mbbGuideWifiSettingActivity = this.mActivity;
            ToastUtil.showShortToast(mbbGuideWifiSettingActivity, mbbGuideWifiSettingActivity.getString(R.string.IDS_common_failed));
            return;
        }
        MbbGuideWifiSettingActivity mbbGuideWifiSettingActivity2 = this.mActivity;
        ToastUtil.showShortToast(mbbGuideWifiSettingActivity2, mbbGuideWifiSettingActivity2.getString(R.string.IDS_common_system_busy));
    }

    public final void onPinStatusResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof PinStatusEntityModel) && baseEntityModel.errorCode == 0) {
            LogUtil.i(TAG, "get Pin Status success");
            this.mPinStatus = (PinStatusEntityModel) baseEntityModel;
            MCCache.setModelData("pin-status", this.mPinStatus);
        }
    }

    public void setTriBandEnabled(boolean isTriBandEnabled) {
        this.mIsTriBandEnabled = isTriBandEnabled;
    }

    /**
     * The primary always gets the new WPA key and auth mode. The 5 GHz model follows only when
     * guest status is open, and the second 5 GHz model only on tri-band.
     */
    public final void setWpaPskForAll(String authMode) {
        setWpaPskAndAuth(this.mPrimarySsid, authMode);
        if (this.mIsGuestStatusOpen) {
            setWpaPskAndAuth(this.mBand5gSsid, authMode);
        }
        if (this.mIsTriBandEnabled) {
            setWpaPskAndAuth(this.mBand5g2Ssid, authMode);
        }
    }

    public final void onSingleWlanResponse(BaseEntityModel baseEntityModel) {
        LogUtil.i(TAG, "getSingleWlanSetting mbb response");
        onSingleWlanSettingResponse(baseEntityModel);
    }

    /**
     * Only value 1 enables the frequency guide, and a null model counts as off. The mode view is
     * shown only when it is enabled. Enabled loads the extended security settings first, and off
     * loads the basic settings directly.
     */
    public void applyGuideSwitch(WifiFeatureSwitchEntityModel wifiFeatureSwitchEntityModel) {
        boolean isGuideFrequencyEnabled;
        if (wifiFeatureSwitchEntityModel != null) {
            if (wifiFeatureSwitchEntityModel.getGuideFrequencyEnable() == 1) {
                isGuideFrequencyEnabled = true;
            } else {
                isGuideFrequencyEnabled = false;
            }
            this.mIsGuideFrequencyEnabled = isGuideFrequencyEnabled;
        } else {
            this.mIsGuideFrequencyEnabled = false;
        }
        this.mActivity.getWlanModeSettingView().setVisibility(this.mIsGuideFrequencyEnabled ? View.VISIBLE : View.GONE);
        if (this.mIsGuideFrequencyEnabled) {
            loadWlanSecuritySettingsExtend();
        } else {
            loadMultiOrSingleSettings();
        }
    }

    /**
     * Sends all three band models, used on tri-band where every band is written together.
     */
    public final void addAllSsidModels(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel) {
        wifiMultiBasicSettingsIoEntityModel.getSsidList().add(this.mPrimarySsid);
        wifiMultiBasicSettingsIoEntityModel.getSsidList().add(this.mBand5gSsid);
        wifiMultiBasicSettingsIoEntityModel.getSsidList().add(this.mBand5g2Ssid);
    }

    /**
     * On success it caches the switches, applies the Chinese SSID and power switches, and records
     * special characters, the 5 GHz postfix and both dbho values, each enabled only at value 1.
     */
    public final void onWifiFeatureSwitchResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof WifiFeatureSwitchEntityModel) && baseEntityModel.errorCode == 0) {
            WifiFeatureSwitchEntityModel wifiFeatureSwitchEntityModel = (WifiFeatureSwitchEntityModel) baseEntityModel;
            MCCache.setModelData("wifi-feature-switch", wifiFeatureSwitchEntityModel);
            applyChineseSsidSwitch(wifiFeatureSwitchEntityModel);
            applyGuidePowerSwitch(wifiFeatureSwitchEntityModel);
            boolean isSupportSpecial = true;
            if (wifiFeatureSwitchEntityModel.getWifiSpecialCharEnable() != 1) {
                isSupportSpecial = false;
            }
            this.mIsSupportSpecial = isSupportSpecial;
            this.mWifi5gPostfix = wifiFeatureSwitchEntityModel.getWifi5gNamePostfix();
            this.mIsSupportDbhoSpecial = wifiFeatureSwitchEntityModel.getDbhoSpecialEnable() == 1;
            this.mSupportDbhoSpecial = wifiFeatureSwitchEntityModel.getDbhoSwitchShow();
        }
    }

    public void setMultiSsidEnabled(boolean isMultiSsidEnabled) {
        this.mIsMultiSsidEnabled = isMultiSsidEnabled;
    }

    /**
     * The primary is sent when its SSID or password changed. The 5 GHz model is sent only when its
     * values changed, the dbho choice is unchanged and guest status is open.
     */
    public final void addChangedSsids(WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel) {
        if (isSsidOrPwdChanged()) {
            wifiMultiBasicSettingsIoEntityModel.getSsidList().add(this.mPrimarySsid);
        }
        if (is5gSettingsChanged() && this.mIs5gPriorChoiceStatus == this.mIsDefaultDbhoStatus && this.mIsGuestStatusOpen) {
            wifiMultiBasicSettingsIoEntityModel.getSsidList().add(this.mBand5gSsid);
        }
    }

    /**
     * The security list must be present before the basic list loads, because applySsidSecurity
     * needs it to sort entries.
     */
    public final void onMultiSecurityResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel) || baseEntityModel.errorCode != 0) {
            this.mActivity.dismissLoadingDialog();
            ToastUtil.showShortToast(this.mActivity, R.string.IDS_plugin_settings_profile_load_fail);
            return;
        }
        this.mSecuritySettings = (WifiMultiSecuritySettingsIoEntityModel) baseEntityModel;
        loadWlanMultiBasicSettings();
    }

    /**
     * When enabled, the power mode resets to 2 and the device counts as dual-chip when either chip
     * flag is non-zero. loadSecurityByMode uses that to choose between the extended and plain
     * settings.
     */
    public final void applyGuidePowerSwitch(WifiFeatureSwitchEntityModel wifiFeatureSwitchEntityModel) {
        boolean isGuidePowerEnabled;
        if (wifiFeatureSwitchEntityModel.getGuidePowerEnable() == 1) {
            isGuidePowerEnabled = true;
        } else {
            isGuidePowerEnabled = false;
        }
        this.mIsGuidePowerEnabled = isGuidePowerEnabled;
        if (this.mIsGuidePowerEnabled) {
            this.mIsDoubleChip = wifiFeatureSwitchEntityModel.getIsDoubleChip() != 0 || wifiFeatureSwitchEntityModel.getWifiDbdcEnable() != 0;
            this.mPowerMode = 2;
            this.mActivity.showPowerModeLayout();
            return;
        }
        this.mActivity.hidePowerModeLayout();
    }

    /**
     * Sets the power mode data when power mode is on and the channel and mode when the frequency
     * guide is on, then writes with restart 0 and reconnecting flagged. Failure closes the waiting
     * dialog and shows the generic failure text.
     */
    public final void onSecurityExtendResponse(BaseEntityModel baseEntityModel) {
        if ((baseEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel) && baseEntityModel.errorCode == 0) {
            WifiMultiSecuritySettingsIoEntityModel wifiMultiSecuritySettingsIoEntityModel = (WifiMultiSecuritySettingsIoEntityModel) baseEntityModel;
            if (this.mIsGuidePowerEnabled) {
                wifiMultiSecuritySettingsIoEntityModel.setWifiPowerModeData(this.mPowerMode);
            }
            if (this.mIsGuideFrequencyEnabled) {
                setChannelAndMode(wifiMultiSecuritySettingsIoEntityModel);
            }
            wifiMultiSecuritySettingsIoEntityModel.setWifiRestart(0);
            BaseActivity.setReconnecting(true);
            XmlWlanApi.setWlanModeSettingsOther(wifiMultiSecuritySettingsIoEntityModel, response -> onSetModeOtherResponse(response));
            return;
        }
        this.mActivity.dismissWaitingDialogBase();
        LogUtil.w(TAG, "getWlanMultiSecuritySettingsEx failed!");
        MbbGuideWifiSettingActivity mbbGuideWifiSettingActivity = this.mActivity;
        mbbGuideWifiSettingActivity.showErrorMessage(mbbGuideWifiSettingActivity.getString(R.string.IDS_common_failed));
    }

    /**
     * Both the loaded and the chosen dbho state start at the device value, so isDbhoChanged is
     * false until the user changes the choice.
     */
    public final void onWifiModelStatusResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof WlanDbhoIoEntityModel) || baseEntityModel.errorCode != 0) {
            this.mActivity.dismissLoadingDialog();
            ToastUtil.showShortToast(this.mActivity, R.string.IDS_plugin_settings_profile_load_fail);
            return;
        }
        this.mIsDefaultDbhoStatus = ((WlanDbhoIoEntityModel) baseEntityModel).isDbhoEnable();
        this.mIs5gPriorChoiceStatus = this.mIsDefaultDbhoStatus;
        loadWlanSecuritySettingsExtend();
    }

    public void setGlobalModuleSwitch(GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel) {
        this.mGlobalModuleSwitch = globalModuleSwitchIoEntityModel;
    }

    public final void loadStatusSwitchSettings() {
        XmlWlanApi.getWlanStatusSwitchSettings(response -> handleGuestStatusResponse(response));
    }

    /**
     * On success the loaded SSID becomes the original for the change checks, and the activity
     * loads the SSID and password itself.
     */
    public final void onSecuritySettingsLoaded(BaseEntityModel baseEntityModel) {
        this.mActivity.dismissLoadingDialog();
        if (!(baseEntityModel instanceof WifiSecuritySettingsIoEntityModel) || baseEntityModel.errorCode != 0) {
            ToastUtil.showShortToast(this.mActivity, R.string.IDS_plugin_settings_profile_load_fail);
            return;
        }
        this.mSingleSecuritySettings = (WifiSecuritySettingsIoEntityModel) baseEntityModel;
        this.mOriginalSsid = this.mSingleBasicSettings.getWifiSsid();
        this.mActivity.loadSsid();
        this.mActivity.loadWifiPassword();
    }

    /**
     * The base is the loaded 5 GHz SSID, or the special dbho 5 GHz or 2.4 GHz SSID when that
     * feature is on. The suffix is added only when the base lacks it. For example, "Home_5G" with
     * "_5G" stays as it is, and "Home" gives "Home_5G". An empty base gives the suffix alone.
     */
    public final String buildSsidWithSuffix(String suffix) {
        String baseSsid;
        LogUtil.i(TAG, "mIsSupportDbhoSpecial:", Boolean.valueOf(this.mIsSupportDbhoSpecial), "mIs5gPriorChoiceStatus:", Boolean.valueOf(this.mIs5gPriorChoiceStatus));
        if (!this.mIsSupportDbhoSpecial) {
            baseSsid = this.mOldSsid5g;
        } else if (this.mIs5gPriorChoiceStatus) {
            baseSsid = this.mDbho5gSsid;
        } else {
            baseSsid = this.mDbho2gSsid;
        }
        return (TextUtils.isEmpty(baseSsid) || !baseSsid.contains(suffix)) ? baseSsid + suffix : baseSsid;
    }

    /**
     * Starts or restarts loading. It clears every loaded value and band model so the role checks
     * in applyDefaultSsid accept new entries, reads the phone's band, shows the loading dialog and
     * starts the module switch and guest status loads. The two loads run in parallel, so guest
     * status may arrive before or after the rest.
     */
    public void resetGuideState() {
        this.mOriginalSsid = "";
        this.mOldSsid5g = "";
        this.mOldSsid5g2 = "";
        this.mDbho5gSsid = "";
        this.mDbho2gSsid = "";
        this.mPrimarySsid = new WifiMultiBasicSettingsIoEntityModel();
        this.mBand5gSsid = new WifiMultiBasicSettingsIoEntityModel();
        this.mBand5g2Ssid = new WifiMultiBasicSettingsIoEntityModel();
        this.mIs5gCurrentBandStyle = CommonLibUtils.isCurrentBandStyle5G(this.mActivity);
        if (this.mIsTriBandEnabled) {
            this.mIs5700CurrentBandStyle = CommonExtendUtil.getCurrentFrequencyBand(this.mActivity.getCurrentContext()) >= 5700;
        }
        this.mModuleSwitch = CommonUtil.getCacheGlobalModuleSwitchModel();
        this.mActivity.showLoadingDialog();
        if (this.mModuleSwitch == null) {
            XmlGlobalApi.getGlobalModuleSwitch(response -> onGlobalModuleSwitchResponse(response));
        } else {
            MbbGuideFlowManager.getInstance().checkWebFeatureSwitch(this.mGuideHandler);
        }
        loadStatusSwitchSettings();
    }

    /**
     * Final step of the single-SSID save. The timeout stops whatever the result. Success finishes,
     * and failure closes the dialogs and reports the security write's error.
     */
    public final void onSetSecurityResponse(BaseEntityModel baseEntityModel, BaseEntityModel baseEntityModel2) {
        cancelSaveTimer();
        if (isSuccessResponse(baseEntityModel2)) {
            LogUtil.i(TAG, "setWlanSecuritySettings success");
            this.mMainHandler.sendEmptyMessage(24);
            return;
        }
        this.mMainHandler.sendEmptyMessage(5);
        handleSetError(baseEntityModel2);
    }

    public void setLoginPassword(String loginPassword) {
        this.mLoginPassword = loginPassword;
    }
}
