/*
 * Gathers static helpers for the entity layer, covering several jobs. It picks RSA or ECC payload
 * encryption from device capability flags and derives AES keys for backup decryption. It reads
 * capability and device-info models from MCCache or the bound Device, runs a login heartbeat on a
 * private HandlerThread, and updates cached login state with App broadcasts when login or logout
 * completes. Most checks branch on Entity.getDeviceType(): HOME reads the bound device's
 * capability, other types read cached module-switch or device-info models. State lives in static
 * fields, so encryptRestful follows whatever cipher the last isSupportPassEncode call recorded.
 * The heartbeat keeps going only while the cached login-status reads "0".
 */
package com.huawei.hilinkcomp.hilink.entity.utils;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.EditText;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.except.TooBigZipDataException;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CryptParameters;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.ActivityTaskManager;
import com.huawei.hilinkcomp.common.lib.utils.AesCryptUtils;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.EmuiRouterSharePreferenceUtil;
import com.huawei.hilinkcomp.common.lib.utils.IoCloseUtils;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptor;
import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonDeviceFeatureApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonLoginApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonMonitoringStatusApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.MbbDeviceInfoApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlDeviceFeatureApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlLoginApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlMonitoringStatusApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EncPubKeyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LogoutEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserSessionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.VendorNameEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.smarthome.hilink.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.zip.GZIPInputStream;

/**
 * 通用功能工具类
 */
public class CommonUtil {
    /**
     * Case-insensitive patterns that getMbbAdaptChineseString applies one after another, so
     * "Wi-Fi", "WIFI" and "wifi" all end up as WLAN.
     */
    private static final String[] WIFI_REGEX_ARRAY = {"(?i)wi-fi", "(?i)wifi"};

    /**
     * 未知加密
     */
    public static final int ENCRYPT_TYPE_NULL = 0;

    /**
     * RSA 加密
     */
    public static final int ENCRYPT_TYPE_RSA = 1;

    /**
     * BASE64&RSA 加密
     */
    public static final int ENCRYPT_TYPE_BASE64RSA = 2;

    /**
     * 设置ui 的用户操作UI
     */
    private static final int USER_OPERATION_UI = 1;

    /**
     * mobile wifi
     */
    private static final String MOBILE_WIFI = "mobile-wifi";

    /**
     * Cipher that encryptRestful applies. It is written by isSupportPassEncode (and so by
     * getIsSupportEncrypt) and by setEncryptType. It starts at ENCRYPT_TYPE_NULL, so content
     * passes through unencrypted until a capability check runs.
     */
    private static int sEncryptType = ENCRYPT_TYPE_NULL;

    /**
     * Read only through isSupportHostZip; no code in this class assigns it, so within this class
     * it keeps its initial false.
     */
    private static boolean sIsSupportZip = false;

    /**
     * In-flight guard for getMonitoringState so at most one request goes out while no model is
     * cached. It is set before the request and cleared in handleMonitoringStatus whatever the
     * response.
     */
    private static boolean sIsSendMonitoringState = false;

    /**
     * Held for callers through the getter and setter; nothing else in this class reads it.
     */
    private static BaseEntityModel sCurrentDeviceCapacityModel = null;

    private static boolean sIsWifiOffloadForGuide = false;

    private static boolean sIsSendWifiDisconnectBroadcast = true;

    /**
     * Limits handleDeviceFeature to one automatic re-fetch when a response leaves no RSA key and
     * no ECC secret. It is set just before that re-fetch and cleared by the next response that
     * either yields a key or follows a re-fetch.
     */
    private static boolean sIsRepeatKey = false;

    /**
     * 荣耀路由类型属性值
     */
    private static final String HONOR_ROUTER_TYPE = "router_honor";

    /**
     * 荣耀路由厂商ID
     */
    private static final String HONOR_MANUFACTURE_ID = "002";

    /**
     * 华为A2 手机路由器
     */
    private static final String HUAWEI_ROUTER_A2_COMMON = "WS5800";

    /**
     * Friendly name compared exactly by the brand-name lookup, which maps it to the default
     * welcome tip string.
     */
    private static final String HUAWEI_ROUTER_TYPE_WS832 = "WS832";

    /**
     * wlan
     */
    private static final String WLAN = "WLAN";

    /**
     * Heartbeat interval: 15 * 1000 = 15000 ms between beats once the loop is running.
     */
    private static final int HEART_TIME = 15 * 1000;

    /**
     * Timer for the one-off delayed broadcast in sendWifiConnectMsg; it is created and cancelled
     * only while LOCK is held.
     */
    private static volatile Timer sTimer;

    /**
     * 加密参数
     */
    private static final int ITERATION_COUNT = 1000;

    private static final int INTERCEPT_PWD_OR_IV_LENGTH = 24;

    /**
     * 序列号哈希截取长度
     */
    private static final int SUB_HASH_LENGTH = 7;

    /**
     * Task scheduled on sTimer; kept so clearTime can cancel it separately from the timer.
     */
    private static volatile TimerTask sTimerTask;

    /**
     * Delay in milliseconds (2 s) before sendWifiConnectMsg's delayed 100003 broadcast fires.
     */
    private static final long DELAY_TIME = 2000;

    /**
     * Serialises access to sTimer and sTimerTask between clearTime and the scheduling block in
     * sendWifiConnectMsg.
     */
    private static final Object LOCK = new Object();

    private static final String TAG = CommonUtil.class.getSimpleName();

    /**
     * Handler bound to the CommonUtil HandlerThread. Every heartbeat post and removal goes through
     * it, so beats run one at a time off the main thread.
     */
    private static Handler sHandler = null;

    private static boolean sIsDiagnosing = false;

    static {
        // 开启异步线程执行心跳逻辑
        HandlerThread handlerThread = new HandlerThread("CommonUtil");
        // The thread must be started before getLooper is called; HandlerThread.getLooper returns
        // null for a thread that is not alive. The thread is never quit here, so it lasts for the
        // whole process.
        handlerThread.start();
        sHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * Only static members exist, so instances are not created.
     */
    private CommonUtil() {
    }

    /**
     * 清除RSA公钥
     */
    public static void clearRsaPublicKey() {
        // Stores null as the RSA key through setRsaPublicKey. handleDeviceFeature calls this when
        // a key response fails or its modulus and exponent cannot be turned into a key.
        setRsaPublicKey(null);
    }

    public static void clearEccPublicKey() {
        LogUtil.i(TAG, "clearEccPublicKey");
        // Called together with clearRsaPublicKey when the key response is not a successful
        // EncPubKeyEntityModel.
        CryptParameters.setEccSecretKey(null);
    }

    /**
     * 按当前加密类型加密内容
     *
     * @param content 内容
     * @return 加密后的数据，不加密时返回原内容
     */
    public static String encryptRestful(String content) {
        // Copies the static once, so both comparisons below see the same value even if another
        // thread changes sEncryptType meanwhile.
        int encryptType = sEncryptType;
        if (encryptType == ENCRYPT_TYPE_BASE64RSA) {
            return RsaEncryptor.base64AndRsaEncrypt(content, getRsaPublicKey());
        }
        // Any type other than BASE64RSA or RSA, including the initial 0, returns content
        // unchanged. For example, a non-HOME device whose module switch has encryptEnabled == 1
        // has been set to BASE64RSA by isSupportPassEncode and takes the branch above.
        return encryptType == ENCRYPT_TYPE_RSA ? RsaEncryptor.encrypt(content, getRsaPublicKey()) : content;
    }

    /**
     * 对报文内容进行aes解密，
     *
     * @param content 内容
     * @return 返回解密后的数据
     */
    public static String getAesDecryptForBackup(String content, String saltIn, String ivIn) {
        String AES_IV_FALS = "";
        // Derives 32 bytes from content (used as the password) and saltIn with 1000 iterations.
        // Hex-encoding turns them into 64 characters, which the length check below relies on.
        byte[] saltPassword = CommonLibUtils.getSaltPassword(content,
                saltIn, ITERATION_COUNT, 32);
        String aesKeyIv = CommonLibUtils.toHex(saltPassword);
        // Wipes the raw derived bytes once the hex copy exists.
        CommonPwdOperateUtils.cleanByteTemporaryData(saltPassword);
        if (TextUtils.isEmpty(aesKeyIv)) {
            return AES_IV_FALS;
        }
        // The substrings below need all 64 hex characters; a shorter or empty result returns the
        // empty string instead.
        if (aesKeyIv.length() < 64) {
            return AES_IV_FALS;
        }
        String aesKey = aesKeyIv.substring(0, 32);
        // Key is hex characters 0 to 31 and IV is 32 to 63, 32 characters each. For a hex string
        // h, that means h[0..32) and h[32..64).
        String aesIv = aesKeyIv.substring(32, 64);
        // ivIn is passed as the first argument of aesDecryptForBackup, with the derived key and IV
        // after it; an empty string means derivation failed.
        return CommonLibUtils.aesDecryptForBackup(ivIn, aesKey, aesIv);
    }

    /**
     * AES-GCM解密
     *
     * @param content 内容
     * @param saltIn salt
     * @param ivIn iv
     * @return 解密数据
     */
    public static String getAesGcmDecryptForBackup(String content, String saltIn, String ivIn) {
        String aesDecryptFalse = "";
        // Same derivation as getAesDecryptForBackup: 32 bytes from 1000 iterations, hex-encoded to
        // 64 characters.
        byte[] saltPassword = CommonLibUtils.getSaltPassword(content,
                saltIn, ITERATION_COUNT, 32);
        String aesKeyIv = CommonLibUtils.toHex(saltPassword);
        CommonPwdOperateUtils.cleanByteTemporaryData(saltPassword);
        if (TextUtils.isEmpty(aesKeyIv)) {
            return aesDecryptFalse;
        }
        if (aesKeyIv.length() < 64) {
            return aesDecryptFalse;
        }
        String aesKey = aesKeyIv.substring(0, 32);
        // This GCM variant takes only 24 hex characters (positions 32 to 55) for the IV, so the
        // last 8 derived characters go unused.
        String aesIv = aesKeyIv.substring(32, 56);
        // As in the CBC variant, ivIn is the first argument handed to the decryptor.
        return AesCryptUtils.aesGcmDecryptForBackup(ivIn, aesKey, aesIv);
    }

    /**
     * 获取并保存公钥
     */
    public static void getAndSaveEncPublicKey() {
        LogUtil.i(TAG, "getAndSaveEncPublicKey ", Entity.getDeviceType());
        // Fetches only when HomeDeviceManager.isbLocal() is true; otherwise nothing is requested
        // and any stored keys stay as they are. HOME devices use the JSON API and all other types
        // the XML API, and both deliver to handleDeviceFeature.
        if (HomeDeviceManager.isbLocal()) {
            if (Entity.getDeviceType() == Entity.EquipmentType.HOME) {
                JsonDeviceFeatureApi.getEncryptPublicKey(response -> {
                    handleDeviceFeature(response);
                });
            } else {
                XmlDeviceFeatureApi.getEncryptPublicKey(response -> {
                    handleDeviceFeature(response);
                });
            }
        }
    }

    /**
     * Prefers an ECC server key: when one is present it goes to MbbEccPublicKeyUtil and the method
     * returns without touching the RSA key or the retry flag. Otherwise it builds an RSA key from
     * modulus N and exponent E. A failed build, an error response, and a response with neither key
     * type all fall through to the retry check at the end.
     */
    private static void handleDeviceFeature(BaseEntityModel response) {
        if (response instanceof EncPubKeyEntityModel && response.errorCode == 0) {
            EncPubKeyEntityModel encPubKeyEntityModel = (EncPubKeyEntityModel) response;
            if (!TextUtils.isEmpty(encPubKeyEntityModel.getEccServerPubKey())) {
                LogUtil.i(TAG, "get serverPubKey success");
                MbbEccPublicKeyUtil.createEccPublicKey(encPubKeyEntityModel);
                return;
            } else if (!TextUtils.isEmpty(encPubKeyEntityModel.getEncPubKeyN()) &&
                !TextUtils.isEmpty(encPubKeyEntityModel.getEncPubKeyE())) {
                try {
                    PublicKey rsaPublicKey = RsaEncryptor.getPublicKey(encPubKeyEntityModel
                            .getEncPubKeyN(), encPubKeyEntityModel.getEncPubKeyE());
                    setRsaPublicKey(rsaPublicKey);
                    return;
                } catch (NoSuchAlgorithmException | InvalidKeySpecException exception) {
                    // A key-spec or algorithm failure clears only the RSA key; any earlier ECC
                    // secret is left as is before the retry check.
                    clearRsaPublicKey();
                    LogUtil.w(TAG, "getPublicKey.error");
                }
            }
        } else {
            // A non-success response or an unexpected model type clears both key kinds, which
            // forces the retry check below to see no key.
            clearRsaPublicKey();
            clearEccPublicKey();
        }

        String key = CryptParameters.getEccSecretKey();
        // Re-fetches once when neither key is available. Example: the first response carries an
        // error code, so both keys are cleared and sIsRepeatKey is false; it becomes true and a
        // second fetch goes out. If that one fails too, sIsRepeatKey is already true, so it resets
        // to false and no third request is made.
        if (getRsaPublicKey() == null && TextUtils.isEmpty(key) && !sIsRepeatKey) {
            sIsRepeatKey = true;
            getAndSaveEncPublicKey();
        } else {
            sIsRepeatKey = false;
        }
    }

    /**
     * 设置rsa密钥
     *
     * @param rsaPublicKey rsaPublicKey
     */
    public static void setRsaPublicKey(PublicKey rsaPublicKey) {
        CryptParameters.setRsaPublicKey(rsaPublicKey);
    }

    public static PublicKey getRsaPublicKey() {
        return CryptParameters.getRsaPublicKey();
    }

    /**
     * Overrides the cipher for encryptRestful until the next isSupportPassEncode call overwrites
     * it again.
     */
    public static void setEncryptType(int encryptType) {
        sEncryptType = encryptType;
    }

    /**
     * 判断是否支持加密。
     * 1.是否支持加密 & 2.是否获取到公钥
     *
     */
    public static boolean getIsSupportEncrypt() {
        LogUtil.i(TAG, "getIsSupportEncrypt");
        // Calling isSupportPassEncode also records sEncryptType as a side effect, so
        // encryptRestful follows this same capability data afterwards.
        boolean isSupportPE = isSupportPassEncode();
        PublicKey publicKey = getRsaPublicKey();
        boolean isGetPublicKey = (publicKey != null);
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME) {
            boolean isbLocal = HomeDeviceManager.isLocalDevice();
            LogUtil.i(TAG, "isbLocal==", isbLocal, "isSupportPE==", isSupportPE, "publicKey==", isGetPublicKey);
            // HOME devices must also be local; other types need only the capability flag and a
            // stored RSA key.
            return isbLocal && isSupportPE && isGetPublicKey;
        } else {
            LogUtil.i(TAG, "getIsSupportEncrypt", isSupportPE, isGetPublicKey);
            return isSupportPE && isGetPublicKey;
        }
    }

    /**
     * 判断是否需要ECC加密：本地设备且支持ECC加密
     *
     */
    public static boolean isNeedEccEncrypt() {
        // Unlike getIsSupportEncrypt, this requires a local device for every device type, not only
        // HOME.
        return HomeDeviceManager.isLocalDevice() && isSupportEccEncrypt();
    }

    /**
     * 判断是否支持ECC加密。
     * 1.是否支持加密 & 2.是否获取到密钥
     *
     */
    public static boolean isSupportEccEncrypt() {
        boolean isSupportEcc = isSupportEccEncryptCapability();
        boolean isEccKeyOk = true;
        // TextUtils.isEmpty treats both null and "" as a missing ECC secret.
        if (TextUtils.isEmpty(CryptParameters.getEccSecretKey())) {
            isEccKeyOk = false;
        }
        LogUtil.i(TAG, "isSupportEcc:", isSupportEcc, "isEccKeyOk:", isEccKeyOk);
        return isSupportEcc && isEccKeyOk;
    }

    /**
     * 判断设备是否具备ECC加密能力
     *
     */
    public static boolean isSupportEccEncryptCapability() {
        GlobalModuleSwitchIoEntityModel  cap;
        // HOME reads the bound device's capability. Other types read getHomeCap from
        // getDeviceInfoModel, which falls back to Utils.getSystemDeviceInfoFromSp when nothing is
        // cached. A missing model or capability returns false.
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME) {
            cap = getBindDeviceCapability();
        } else {
            // 判断deviceInfoModel是否获取到
            DeviceInfoEntityModel deviceInfoModel = CommonUtil.getDeviceInfoModel();
            if (deviceInfoModel == null) {
                return false;
            }
            cap = deviceInfoModel.getHomeCap();
        }
        if (cap == null) {
            return false;
        }
        return cap.isSupportEccEncrypt();
    }

    /**
     * 判断是RSA加密还是BaseRSA加密并记录加密类型, 如果返回true 还需判断getIsSupportEncrypt，此方法判断是否获取到公钥
     *
     */
    public static boolean isSupportPassEncode() {
        // Returns true and records the matching sEncryptType when capability allows encryption.
        // HOME picks BASE64RSA when isSupportBase64AndRsaEncrypt holds, else RSA. Other types pick
        // BASE64RSA only when encryptEnabled == 1. Every false path resets sEncryptType to NULL,
        // so encryptRestful stops encrypting.
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME) {
            GlobalModuleSwitchIoEntityModel capAbility = getBindDeviceCapability();
            if (capAbility == null || !capAbility.isSupportPassEncode()) {
                sEncryptType = ENCRYPT_TYPE_NULL;
                return false;
            }
            if (capAbility.isSupportBase64AndRsaEncrypt()) {
                sEncryptType = ENCRYPT_TYPE_BASE64RSA;
            } else {
                sEncryptType = ENCRYPT_TYPE_RSA;
            }
        } else {
            GlobalModuleSwitchIoEntityModel deviceCap = getCacheGlobalModuleSwitchModel();
            if (deviceCap != null && deviceCap.getEncryptEnabled() == 1) {
                sEncryptType = ENCRYPT_TYPE_BASE64RSA;
            } else {
                sEncryptType = ENCRYPT_TYPE_NULL;
                return false;
            }
        }
        return true;
    }

    /**
     * 是否支持WiFi信道，固定不支持
     *
     */
    public static boolean isSupportWifiChannel() {
        // Always false, whatever the device reports.
        return false;
    }

    public static DeviceInfoEntityModel getCacheDeviceInfoModel() {
        // Null when nothing is cached under device-info or the cached object is of another model
        // type.
        BaseEntityModel baseEntityModel = MCCache.getModelData("device-info");
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            return (DeviceInfoEntityModel) baseEntityModel;
        }
        return null;
    }

    public static GlobalModuleSwitchIoEntityModel getCacheGlobalModuleSwitchModel() {
        BaseEntityModel baseEntityModel =
                MCCache.getModelData("module-switch");
        if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
            return (GlobalModuleSwitchIoEntityModel) baseEntityModel;
        }
        return null;
    }

    /**
     * 获取缓存的厂商名称
     *
     * @return 厂商名称，无缓存时返回空字符串
     */
    public static String getCacheVendorName() {
        // Returns the cached model's getVersionName value as the vendor name, and the empty string
        // rather than null when nothing of that type is cached.
        BaseEntityModel baseEntityModel = MCCache.getModelData("device-vendor-name");
        if (baseEntityModel instanceof VendorNameEntityModel) {
            return ((VendorNameEntityModel) baseEntityModel).getVersionName();
        }
        return "";
    }

    /***
     * 是否支持三频
     *
     */
    public static boolean isSupportWifiTriBand() {
        // When cached device info exists it alone decides: a null WlanModelCap returns false
        // without consulting the bound device's second capability. Only the value 1 counts as
        // supported.
        if (getCacheDeviceInfoModel() != null) {
            DeviceInfoEntityModel infoEntityModel = getCacheDeviceInfoModel();
            if (infoEntityModel.getWlanModelCap() != null) {
                return infoEntityModel.getWlanModelCap().getIsSupportWifiTriBand() == 1;
            }
        } else {
            WlanModeCapResponseEntityModel responseEntityModel = getBindDeviceSecondCapability();
            if (responseEntityModel != null && responseEntityModel.getIsSupportWifiTriBand() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否支持三频游戏
     *
     * @return boolean
     */
    public static boolean isSupportTriBandGame() {
        // Requires tri-band support first. Game support then accepts any non-zero flag, while the
        // tri-band check itself needs exactly 1.
        if (!isSupportWifiTriBand()) {
            return false;
        }
        if (getCacheDeviceInfoModel() != null) {
            DeviceInfoEntityModel infoEntityModel = getCacheDeviceInfoModel();
            if (infoEntityModel.getWlanModelCap() != null) {
                return infoEntityModel.getWlanModelCap().getIsSupportWifiTriBandGame() != 0;
            }
        } else {
            WlanModeCapResponseEntityModel responseEntityModel = getBindDeviceSecondCapability();
            if (responseEntityModel != null && responseEntityModel.getIsSupportWifiTriBandGame() != 0) {
                return true;
            }
        }
        return false;
    }

    public static Device getBindDevice() {
        return HomeDeviceManager.getInstance().getBindDevice();
    }

    /**
     * Null when no device is bound; callers then fall back to cached models or defaults.
     */
    public static GlobalModuleSwitchIoEntityModel getBindDeviceCapability() {
        Device device = getBindDevice();
        if (device == null) {
            return null;
        }

        return device.getDeviceCapability();
    }

    public static WlanModeCapResponseEntityModel getBindDeviceSecondCapability() {
        Device device = getBindDevice();
        if (device == null) {
            return null;
        }

        return device.getDeviceSecondCapability();
    }

    /**
     * Does nothing when no device is bound, so the capability is silently dropped.
     */
    public static void setBindDeviceSecondCapability(WlanModeCapResponseEntityModel
                                                             capabilityEntityModel) {
        Device device = getBindDevice();
        if (device != null) {
            device.setDeviceSecondCapability(capabilityEntityModel);
        }
    }

    /**
     * getDeviceCapacity
     *
     * @return GlobalModuleSwitchIoEntityModel
     */
    public static GlobalModuleSwitchIoEntityModel getDeviceCapacity() {
        // The cached device info's getCapFromDevice wins; the bound device's capability is used
        // only when that yields null.
        GlobalModuleSwitchIoEntityModel capacity = null;
        DeviceInfoEntityModel deviceInfoModel = getCacheDeviceInfoModel();
        if (deviceInfoModel != null) {
            capacity = deviceInfoModel.getCapFromDevice();
        }
        // 缓存中没有能力信息时取绑定设备的能力
        if (capacity == null) {
            capacity = getBindDeviceCapability();
        }
        return capacity;
    }

    /**
     * 获取华为荣耀品牌名称
     *
     * @param deviceInfoModel deviceInfoModel
     */
    public static String getHuaweiOrHonorBrandName(DeviceInfoEntityModel deviceInfoModel) {
        // Checks in order: the friendly name matching the router-name string resource gives the
        // branded tip; the WS832 friendly name gives the default tip; manufacturer id "002" or
        // router type HONOR_ROUTER_TYPE gives the branded tip; anything else gives the default
        // tip. A null model returns "".
        if (deviceInfoModel == null) {
            return "";
        }

        if (TextUtils.equals(App.getAppContext().getString(R.string.Honor_Router_name),
                deviceInfoModel.getFriendlyName())) {
            return App.getAppContext().getString(R.string.IDS_plugin_internet_welcome_tip_honor);
        } else if (TextUtils.equals(HUAWEI_ROUTER_TYPE_WS832, deviceInfoModel.getFriendlyName())) {
            return App.getAppContext().getString(R.string.IDS_plugin_internet_welcome_tip);
        } else if (TextUtils.equals(deviceInfoModel.getManufacturerId(), HONOR_MANUFACTURE_ID)
                || TextUtils.equals(deviceInfoModel.getRouterType(), HONOR_ROUTER_TYPE)) {
            return App.getAppContext().getString(R.string.IDS_plugin_internet_welcome_tip_honor);
        } else {
            return App.getAppContext().getString(R.string.IDS_plugin_internet_welcome_tip);
        }
    }

    /**
     * 华为设备判断
     *
     * @param deviceInfoModel 设备信息
     */
    public static boolean isHuaweiA2(DeviceInfoEntityModel deviceInfoModel) {
        // Any null along the model, cust-info and name chain returns false before the substring
        // test.
        if (deviceInfoModel == null || deviceInfoModel.getCustInfo() == null ||
                deviceInfoModel.getCustInfo().getCustDeviceName() == null) {
            return false;
        }

        String deviceModel = deviceInfoModel.getCustInfo().getCustDeviceName();
        LogUtil.i(TAG, "deviceModel: ", deviceModel);
        // Substring match, so a custom device name that merely contains WS5800 (for example with a
        // suffix) also counts.
        return deviceModel.contains(CommonUtil.HUAWEI_ROUTER_A2_COMMON);
    }

    /**
     * 是否是mobilewifi
     */
    public static boolean isMobileWifi() {
        // The cached classify string, written by saveDeviceInfo, decides first. Only when it is
        // not mobile-wifi does the MBB-only current_device_information model get consulted, and
        // without that model the result is false.
        String mobileWifiDeviceClassify = MCCache.getStringData("device-classify");
        if (MOBILE_WIFI.equals(mobileWifiDeviceClassify)) {
            return true;
        }
        boolean classify = false;
        BaseEntityModel deviceInfo = MCCache.getModelData("current_device_information");
        if (deviceInfo instanceof DeviceInfoEntityModel) {
            classify = TextUtils.equals(((DeviceInfoEntityModel) deviceInfo).getClassify(), MOBILE_WIFI);
        }
        return classify;
    }

    /**
     * 获取WiFi模式
     */
    public static String getWifiMode(String wifiMode) {
        return CommonWifiInfoUtil.getWifiMode(wifiMode);
    }

    public static String getWifiModeWithId(String str) {
        return CommonWifiInfoUtil.getWifiModeWithId(str);
    }

    /**
     * 获取路由器灯颜色名称
     *
     * @return name
     */
    public static String getLedColorStr() {
        // Without a bound device capability this falls back to the green repeater string resource.
        GlobalModuleSwitchIoEntityModel deviceCapacity = getBindDeviceCapability();
        if (deviceCapacity == null) {
            return App.getAppContext().getString(R.string.IDS_plugin_offload_repeater_green);
        }
        return deviceCapacity.getLedColorString();
    }

    /**
     * 是否显示双网络名称
     */
    public static boolean isShowDualNetworkName() {
        GlobalModuleSwitchIoEntityModel moduleSwitch = getCacheGlobalModuleSwitchModel();
        if (moduleSwitch != null) {
            // Only the value 1 counts as enabled; a missing module-switch model also gives false.
            return moduleSwitch.getDualWanSpreadName() == USER_OPERATION_UI;
        }
        return false;
    }


    /**
     * 是否支持hilink在线升级
     */
    public static boolean getIsSupportHiLinkUpdate() {
        GlobalModuleSwitchIoEntityModel deviceCapacity = getCacheGlobalModuleSwitchModel();
        if (deviceCapacity != null) {
            return deviceCapacity.getHilinkOnlineUpdateEnabled() == USER_OPERATION_UI;
        }
        return false;
    }

    /**
     * MBB设备在简体中文下将wifi替换为WLAN
     *
     */
    public static String getMbbAdaptChineseString(String text) {
        // Null or empty input returns "", never null.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Replaces only for MBB devices under a simplified-Chinese locale; otherwise the text is
        // returned as given.
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            if (CommonLibUtils.isSimplifiedChinese()) {
                for (String re : WIFI_REGEX_ARRAY) {
                    // Example: "Wi-Fi password" becomes "WLAN password" after the first pattern,
                    // and the second pattern then finds nothing left to replace.
                    text = text.replaceAll(re, WLAN);
                }
            }
        }
        return text;
    }

    /**
     * 发送心跳，保持用户会话
     * 未登录时停止心跳
     */
    private static void postHeartBeat() {
        // Sends setUserSession with keep = 1 only while login-status is "0"; the response is only
        // logged. Any other status removes pending loop posts, which ends the heartbeat.
        LogUtil.i(TAG, "postHeartBeatLoop Enter");
        if ("0".equals(MCCache
                .getStringData("login-status"))) {
            UserSessionEntityModel userSessionEntityModel = new UserSessionEntityModel();
            userSessionEntityModel.setKeep(1);
            XmlLoginApi.setUserSession(userSessionEntityModel, new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    LogUtil.i(TAG, "postHeartBeat setUserSession ", baseEntityModel);
                }
            });
        } else {
            LogUtil.e(TAG, "not login stop send beat");
            sHandler.removeCallbacks(sHeartBeatLoopRunnable);
        }
    }

    /**
     * Runs on sHandler's thread. A beat happens only for MBB devices or when router_cpe_guide is
     * "true", and, in local builds, only while the device is local. When any condition fails
     * nothing is re-posted, so the loop stays stopped until startHeartBeat or handleLoginStatus
     * posts it again.
     */
    private static Runnable sHeartBeatLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (Entity.getDeviceType() == Entity.EquipmentType.MBB
                || "true".equals(MCCache.getStringData("router_cpe_guide"))) {
                if ((CommonLibUtils.isLocalVerSion() && HomeDeviceManager.isbLocal())
                    || !CommonLibUtils.isLocalVerSion()) {
                    // postHeartBeat removes this runnable when not logged in, and the next beat is
                    // only scheduled while the login status still reads as logged in.
                    postHeartBeat();

                    //心跳每隔15秒发送一次
                    if ("0".equals(MCCache.getStringData("login-status"))) {
                        sHandler.postDelayed(this, HEART_TIME);
                    }
                }
            }
        }
    };


    /**
     * 停止心跳
     *
     */
    public static void stopHeartBeat() {
        // Removes only pending posts of the loop runnable; it does not interrupt a beat that is
        // already running.
        sHandler.removeCallbacks(sHeartBeatLoopRunnable);
    }

    /**
     * 开始心跳
     */
    public static void startHeartBeat() {
        // Needs the exact string "TRUE" for device availability and login-status "0". It removes
        // first so repeated calls never stack two loops, then waits 30 s before the first beat.
        if ("TRUE".equals(MCCache.getStringData("is_device_available")) &&
                "0".equals(MCCache.getStringData("login-status"))) {
            sHandler.removeCallbacks(sHeartBeatLoopRunnable);
            sHandler.postDelayed(sHeartBeatLoopRunnable, 30 * 1000);
        }
    }

    /**
     * 获取省电模式开关值
     *
     */
    public static int getPowerSaveModeEnable() {
        // -1 means no module-switch model is cached; otherwise it is whatever value the device
        // reported.
        int powerSaveMode = -1;
        GlobalModuleSwitchIoEntityModel moduleSwitch = getCacheGlobalModuleSwitchModel();
        if (moduleSwitch != null) {
            powerSaveMode = moduleSwitch.getPowerSaveModeEnabled();
        }
        return powerSaveMode;
    }

    /**
     * Puts the cursor at the end of the text, capped at textMaxLength. Example: "abcdef" with max
     * 4 gives selection 4, and with max 10 gives 6. A null field, a negative max or empty text
     * leaves the selection unchanged.
     */
    public static void setEditTextSelection(EditText editText, int textMaxLength) {
        if (editText == null || textMaxLength < 0) {
            LogUtil.w(TAG, "setEditTextSelection editText is null");
            return;
        }
        Editable edit = editText.getText();
        if (edit == null || TextUtils.isEmpty(edit.toString())) {
            LogUtil.w(TAG, "setEditTextSelection edit is null");
            return;
        }
        int maxTextLength = edit.toString().length();

        if (maxTextLength < 0 || maxTextLength > textMaxLength) {
            editText.setSelection(textMaxLength);
        } else {
            editText.setSelection(maxTextLength);
        }
    }

    /**
     * 根据DeviceInfoModel修改密码
     *
     * @param usrPwdModel 用户密码EntityModel
     * @param password 密码
     */
    public static void getCapabilityModifyPassword(UserPasswordEntityModel usrPwdModel,
                                                   String password) {
        // A null model returns without changes. When cached device info advertises the SCRAM login
        // switch, the plain password is stored. In every other case, including no cached info, the
        // digest from CommonLibUtils.sha is stored instead.
        if (usrPwdModel == null) {
            return;
        }
        DeviceInfoEntityModel deviceInfoModel = getCacheDeviceInfoModel();
        if (deviceInfoModel != null) {
            GlobalModuleSwitchIoEntityModel capAbility = deviceInfoModel.getHomeCap();
            if (capAbility != null && capAbility.isSupportScramLoginSwitch()) {
                usrPwdModel.setCurrentPassword(password);
                return;
            }
        }
        LogUtil.e(TAG, "deviceInfoModel == null");
        String sha256Pwd = CommonLibUtils.sha(password);
        usrPwdModel.setCurrentPassword(sha256Pwd);
    }

    public static BaseEntityModel getCurrentDeviceCapacityModel() {
        return sCurrentDeviceCapacityModel;
    }

    public static void setCurrentDeviceCapacityModel(BaseEntityModel currentDeviceCapacityModel) {
        sCurrentDeviceCapacityModel = currentDeviceCapacityModel;
    }

    /**
     * 是否为引导流程中的WiFi分流
     *
     */
    public static boolean isWifiOffloadForGuide() {
        return sIsWifiOffloadForGuide;
    }

    /**
     * HiLinkWifiOffloadForGuide
     *
     * @param isWifiOffloadForGuideValue isWifiOffloadForGuideValue
     */
    public static void setWifiOffloadForGuide(boolean isWifiOffloadForGuideValue) {
        sIsWifiOffloadForGuide = isWifiOffloadForGuideValue;
    }

    /**
     * 取消定时任务
     *
     */
    public static void clearTime() {
        // Cancels and nulls the timer and the task under LOCK; each is skipped when already null,
        // so a call with nothing scheduled does nothing.
        synchronized (LOCK) {
            if (null != sTimer) {
                sTimer.cancel();
                sTimer = null;
            }
            if (null != sTimerTask) {
                sTimerTask.cancel();
                sTimerTask = null;
            }
        }
    }

    /**
     * WiFi连接后根据状态发送连接消息
     */
    public static void sendWifiConnectMsg(Context context) {
        if (context == null) {
            LogUtil.e(TAG, "context == null");
            return;
        }
        boolean isConnected = CommonWifiInfoUtil.isWifiConnected(context);
        boolean isReceive = CommonLibUtils.isReceiveWifiConnectMsg();
        MCCache.getStringData("is_device_available");
        // The chain stops at its first true branch, so a connected phone gets at most one 100001
        // broadcast per call. The reasons are: no connect message received yet, device not marked
        // "TRUE" available, or WiFiConnectManager reporting a reconnect.
        if (!isReceive && isConnected) {
            App.getInstance().broadcastMessage(100001);
        } else if (!"TRUE".equals(MCCache.getStringData("is_device_available")) && isConnected) {
            App.getInstance().broadcastMessage(100001);
        } else if (WiFiConnectManager.newInstance(context).isReconnectWifi() && isConnected) {
            App.getInstance().broadcastMessage(100001);
        } else {
            LogUtil.w(TAG, "isConnected:", isConnected, "isReceive : ", isReceive);
        }

        // 引导界面在栈顶且有设备信息时，延时发送一次广播
        if (isConnected && separateActivity()) {
            String deviceInfo = DataBaseApi.getDeviceInfo();
            if (!TextUtils.isEmpty(deviceInfo)) {
                // Cancels any earlier pending broadcast first, so repeated calls leave only the
                // newest 2 s timer to fire 100003.
                CommonUtil.clearTime();
                synchronized (LOCK) {
                    sTimer = new Timer();
                    sTimerTask = new TimerTask() {
                        @Override
                        public void run() {
                            App.getInstance().broadcastMessage(100003);
                        }
                    };

                    sTimer.schedule(sTimerTask, DELAY_TIME);
                }
            }
        }
    }

    /**
     * True when the guide activity is on top of the task stack; used only to gate the delayed
     * 100003 broadcast.
     */
    private static boolean separateActivity() {
        return ActivityTaskManager.getInstance().isGuideActivityStackTop();
    }

    /**
     * 点击登出按钮
     */
    public static void logout() {
        // Clears both guiding flags and broadcasts 190001 before the request goes out, so
        // listeners hear of logout whatever the server replies. MBB uses the XML API and other
        // types the JSON API.
        DataBaseApi.setHiLinkGuiding("");
        DataBaseApi.setAfterHiLinkGuideToAdd("");
        App.getInstance().broadcastMessage(190001);
        LogoutEntityModel logoutModel = new LogoutEntityModel();
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            XmlLoginApi.logout(logoutModel, logoutCallback);
        } else {
            JsonLoginApi.logout(logoutModel, logoutCallback);
        }
    }

    /**
     * Only a non-null response with errorCode 0 clears cached login data through
     * handleLoginStatus(false); failures leave the cache as it was.
     */
    private static EntityResponseCallback logoutCallback = new EntityResponseCallback() {
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                handleLoginStatus(false);
            }
        }
    };

    /**
     * Clears the in-flight flag before checking the result, so after a failed response the next
     * getMonitoringState call can send again. Only a successful model is cached and announced with
     * 110009.
     */
    private static void handleMonitoringStatus(BaseEntityModel baseEntityModel) {
        LogUtil.i(TAG, "getMonitoringState.response");
        sIsSendMonitoringState = false;
        if (baseEntityModel instanceof MonitoringStatusEntityModel && baseEntityModel.errorCode == 0) {
            MonitoringStatusEntityModel model = (MonitoringStatusEntityModel) baseEntityModel;
            MCCache.setModelData("monitoring-status", model);
            LogUtil.i(TAG, "getMonitoringState.broadcastMessage");
            App.getInstance().broadcastMessage(110009);
        }
    }

    private static void getMonitoringState() {
        // Skipped entirely in the router_cpe_guide scene, without touching the in-flight flag.
        if ("true".equals(MCCache.getStringData("router_cpe_guide"))) {
            LogUtil.i(TAG, "isMixGuideScene getMonitoringState return");
            return;
        }
        EntityResponseCallback responseCallback = response -> handleMonitoringStatus(response);
        // Requests only when no monitoring-status model is cached and none is in flight; once a
        // model is cached, this method sends nothing more.
        if (MCCache.getModelData("monitoring-status") == null) {
            if (sIsSendMonitoringState) {
                LogUtil.i(TAG, "isSendMonitroingState.return");
                return;
            }
            sIsSendMonitoringState = true;
            if (Entity.getDeviceType() == Entity.EquipmentType.HOME) {
                JsonMonitoringStatusApi.getMonitoringStatus(responseCallback);
            } else {
                XmlMonitoringStatusApi.getMonitoringStatus(responseCallback);
            }
        }
    }

    /**
     * loginStatus
     *
     * @param loginStatus loginStatus
     */
    public static void handleLoginStatus(boolean loginStatus) {
        // true sets login-status to "0", the value the heartbeat checks treat as logged in, and
        // broadcasts 110002. MBB then fetches monitoring state and fresh device info and restarts
        // the heartbeat after 30 s. Other types reuse cached device info and start the home
        // heartbeat instead. false hands off to handleNoLoginDataSave.
        if (loginStatus) {
            MCCache.setStringData("login-status",
                    "0");
            App.getInstance().broadcastMessage(110002);
            //获取设备信息 host 使用缓存	mbb使用原接口
            if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
                getMonitoringState();
                MbbDeviceInfoApi.getDeviceInfo(deviceInfoResponse -> {
                    if (deviceInfoResponse instanceof DeviceInfoEntityModel &&
                        0 == deviceInfoResponse.errorCode) {
                        LogUtil.i(TAG, "Restful getDeviceInfo success!");
                        saveDeviceInfo((DeviceInfoEntityModel) deviceInfoResponse);
                    }
                    // Broadcast whether or not the device-info request succeeded, so listeners are
                    // told the fetch has finished either way.
                    App.getInstance().broadcastMessage(110008);
                });
                sHandler.removeCallbacks(sHeartBeatLoopRunnable);
                sHandler.postDelayed(sHeartBeatLoopRunnable, 30 * 1000);
            } else {
                DeviceInfoEntityModel model = getCacheDeviceInfoModel();
                if (model != null) {
                    LogUtil.i(TAG, "Restful Home getDeviceInfo success!");
                    saveDeviceInfo(model);
                }
                HomeHeartbeatUtils.getInstance().startHomeHeartbeat();
            }
        } else {
            handleNoLoginDataSave();
        }
    }

    private static void handleNoLoginDataSave() {
        // Runs for every non-MBB type, but for MBB only when the device is local; a remote MBB
        // logout leaves cached values and the heartbeat as they were. Setting login-status to "-1"
        // also makes any later heartbeat run stop itself.
        if (Entity.getDeviceType() != Entity.EquipmentType.MBB || HomeDeviceManager.isbLocal()) {
            MCCache.setStringData("device-version", "");
            MCCache.setStringData("login-status", "-1");
            MCCache.setStringData("device-imei", "");
            MCCache.setStringData("device-serialNumber", "");
            App.getInstance().broadcastMessage(110003);
            if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
                sHandler.removeCallbacks(sHeartBeatLoopRunnable);
            }
        }
    }

    /**
     * MBB additionally stores the basic name and the whole model under current_device_information,
     * which isMobileWifi reads. Every type stores name, version, classify, IMEI and serial, then
     * broadcasts 110004.
     */
    private static void saveDeviceInfo(DeviceInfoEntityModel model) {
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            MCCache.setStringData("device-mbb-basic", model.getDeviceName());
            MCCache.setModelData("current_device_information", model);
        }
        MCCache.setStringData("device-name", model.getDeviceName());
        MCCache.setStringData("device-version", model.getSoftwareVersion());
        MCCache.setStringData("device-classify", model.getClassify());
        MCCache.setStringData("device-imei", model.getImei());
        MCCache.setStringData("device-serialNumber", model.getSerialNumber());
        App.getInstance().broadcastMessage(110004);
    }

    /**
     * 输入流解压zip
     *
     * @param in in
     * @return 返回解压字符串
     */
    public static String uncompress(InputStream in) {
        // Returns "" for null input, for any IOException (such as data not in GZIP format) and for
        // output over the size limit; closeIo then closes the GZIP stream and the buffer.
        if (null == in) {
            return "";
        }
        GZIPInputStream ungzip = null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ungzip = new GZIPInputStream(in);
            // Reads decompressed data 256 bytes at a time until read returns -1.
            byte[] buffer = new byte[256];
            int n;
            int total = 0;
            n = ungzip.read(buffer);
            int zipSize = 50;
            while (n >= 0) {
                total += n;
                // Limit is 50 * 1024 * 1024 = 52,428,800 decompressed bytes. The running total is
                // checked before each write, so the buffer never grows past it.
                if (total > (zipSize * 1024 * 1024)) {
                    throw new TooBigZipDataException("zip is too big");
                }
                out.write(buffer, 0, n);
                n = ungzip.read(buffer);
            }
            // Decodes the whole decompressed buffer as UTF-8 in one step, so a multi-byte
            // character split across chunks is still read whole.
            return out.toString("UTF-8");
        } catch (IOException e) {
            LogUtil.w(TAG, "uncompress Exception");
        } catch (TooBigZipDataException e) {
            LogUtil.e(TAG, "unzipData--fail: zip too big");
        } finally {
            IoCloseUtils.closeIo(ungzip, out);
        }
        return "";
    }

    /**
     * unzip
     *
     * @param content content
     * @param responseJsonString responseJsonString
     * @return String
     */
    public static String decodeAndUnzip(String content, String responseJsonString) {
        // content is only checked for emptiness and is later overwritten with the result; the
        // compressed data itself comes from the "content" field of responseJsonString.
        if (TextUtils.isEmpty(responseJsonString) || TextUtils.isEmpty(content)) {
            return "";
        }
        Map<String, Object> objectMap = JsonParser.loadJsonToMap(responseJsonString);
        // A response lacking either "content" or "isSupportHostZip" is returned unchanged, so
        // plain JSON passes straight through.
        if (!objectMap.containsKey("content") || !objectMap.containsKey("isSupportHostZip")) {
            return responseJsonString;
        }

        Object zipContent = objectMap.get("content");

        String base64Content = "";
        if (zipContent != null) {
            base64Content = zipContent.toString();
        }
        // A null field decodes as an empty array; uncompress then fails to read a GZIP header and
        // the method returns "".
        byte[] bytes = Base64.decode(base64Content, Base64.DEFAULT);
        for (int i = 0; i < bytes.length; ++i) {
            if (bytes[i] < 0) {
                bytes[i] = (byte) ((bytes[i]) + 256);
            }
        }
        InputStream inputStream = new ByteArrayInputStream(bytes);
        content = uncompress(inputStream);
        // An empty result is only logged; callers receive "" and must handle it themselves.
        if (TextUtils.isEmpty(content)) {
            LogUtil.e(TAG, "unzip fail");
        }
        return content;
    }

    public static boolean isSupportHostZip() {
        return sIsSupportZip;
    }

    /**
     * Returns the first maxLength characters, or the whole string when it is shorter; empty input
     * or a negative maxLength gives "". Example: "abcdef12345" with 7 gives "abcdef1".
     */
    private static String subHashKey(String hashStr, int maxLength) {
        if (TextUtils.isEmpty(hashStr) || maxLength < 0) {
            return "";
        }
        int mStart = 0;
        if (hashStr.length() > maxLength) {
            return hashStr.substring(mStart, maxLength);
        } else {
            return hashStr;
        }
    }

    /**
     * 获取是否显示位置判断
     *
     * @return 是否显示位置判断标志
     */
    public static boolean getShowOuterCpePositionDetectionFlag() {
        // The key is per device. With no device info or no serial, the key is "", so all such
        // devices share one stored flag, which defaults to false.
        String name = getPositionDetectionFlagName();
        return EmuiRouterSharePreferenceUtil.getBoolean(name, false);
    }

    /**
     * 设置是否显示位置判断
     *
     */
    public static void setShowOuterCpePositionDetectionFlag(boolean positionDetectionFlag) {
        String name = getPositionDetectionFlagName();
        boolean flag = positionDetectionFlag;
        EmuiRouterSharePreferenceUtil.setBoolean(name, flag);
    }


    /**
     * 是否支持自动升级
     *
     * @return 结果true 支持， false 不支持
     */
    public static boolean isSupportAutoUpgrade() {
        // The bound device's capability takes priority. Cached device info's home capability is
        // used only when the device or its capability is missing. Either source counts
        // auto-upgrade support or a user-improve-plan value of 1; when no capability is found the
        // result is false.
        boolean isSupport = false;
        Device device = HomeDeviceManager.getInstance().getBindDevice();
        DeviceInfoEntityModel deviceInfoModel;
        if (device != null && device.getDeviceCapability() != null) {
            GlobalModuleSwitchIoEntityModel entityModelCapability = device.getDeviceCapability();

            isSupport = entityModelCapability.isSupportAutoUpGrade() ||
                    entityModelCapability.getSupportUserImprovePlan() == 1;
        } else {
            deviceInfoModel = getCacheDeviceInfoModel();
            if (deviceInfoModel == null) {
                return isSupport;
            }
            if (deviceInfoModel.getHomeCap() == null) {
                return isSupport;
            }
            GlobalModuleSwitchIoEntityModel entityModelCapability = deviceInfoModel.getHomeCap();
            isSupport = entityModelCapability.isSupportAutoUpGrade() || entityModelCapability.getSupportUserImprovePlan() == 1;
        }
        return isSupport;
    }

    /**
     * Builds a preference key from the first 7 characters of the lower-cased serial, or of the
     * lower-cased encodeSha256 output when snHashType is 0, plus a fixed suffix. Example: a digest
     * beginning "a1b2c3d4" gives "a1b2c3d_show_outer_cpe_position_detection_flag". No device info
     * or an empty serial gives "".
     */
    public static String getPositionDetectionFlagName() {
        String name = "";

        DeviceInfoEntityModel deviceInfoModel = CommonUtil.getDeviceInfoModel();
        if (deviceInfoModel == null) {
            LogUtil.e(TAG, "getPositionDetectionFlagName deviceInfoModel is null return false");
            return name;
        }

        if (!TextUtils.isEmpty(deviceInfoModel.getSerialNumber())) {
            // 序列号哈希类型为0时先对序列号做SHA256
            int snHashFlag = deviceInfoModel.getSnHashType();
            if (snHashFlag == 0) {
                name = subHashKey(CommonLibUtils.encodeSha256(deviceInfoModel.getSerialNumber())
                        .toLowerCase(Locale.ROOT), SUB_HASH_LENGTH) + "_show_outer_cpe_position_detection_flag";
            } else {
                name = subHashKey(deviceInfoModel.getSerialNumber()
                        .toLowerCase(Locale.ROOT), SUB_HASH_LENGTH) + "_show_outer_cpe_position_detection_flag";
            }
        }
        return name;
    }


    /**
     * 获取系统设备信息，缓存中没有时从SP读取
     *
     * @return DeviceInfoEntityModel
     */
    public static DeviceInfoEntityModel getDeviceInfoModel() {
        // Prefers the in-memory system_device_info model and otherwise returns
        // Utils.getSystemDeviceInfoFromSp, which callers here treat as possibly null.
        BaseEntityModel baseEntityModel = MCCache.getModelData("system_device_info");
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            return (DeviceInfoEntityModel) baseEntityModel;
        } else {
            return Utils.getSystemDeviceInfoFromSp();
        }
    }

    // 根据设备编码获取设备实体
    public static HilinkDeviceEntity getDeviceEntity(String deviceCode) {
        // Null when ProxyCommonUtil returns an empty string for the code; otherwise the JSON is
        // parsed into HilinkDeviceEntity by FastJsonUtils.
        String deviceInfo = getDeviceInfo(deviceCode);
        if (TextUtils.isEmpty(deviceInfo)) {
            return null;
        }
        HilinkDeviceEntity entity = FastJsonUtils.parseObject(deviceInfo, HilinkDeviceEntity.class);
        return entity;
    }

    public static String getDeviceInfo(String deviceCode) {
        return ProxyCommonUtil.getHiLinkDevice(deviceCode);
    }

    /**
     * 手机端判断是否为目标设备
     *
     * @return boolean 是为true， 否为false
     */
    public static boolean isTargetDevice(String targetProdId) {
        // An empty target always gives false, so a missing prodId can never match it.
        if (TextUtils.isEmpty(targetProdId)) {
            return false;
        }
        DeviceInfoEntityModel deviceInfoEntityModel = CommonUtil.getDeviceInfoModel();
        if (deviceInfoEntityModel == null) {
            // Falls back to Utils.getDeviceInfo when getDeviceInfoModel finds nothing. With
            // neither model, or no SmartDevInfo, prodId stays "" and the comparison is false.
            deviceInfoEntityModel = Utils.getDeviceInfo();
        }
        LogUtil.i(TAG, "model:", deviceInfoEntityModel == null ? "is null" : "is not null");
        String prodId = "";
        if (deviceInfoEntityModel != null && deviceInfoEntityModel.getSmartDevInfo() != null) {
            DeviceInfoEntityModel.SmartDevInfo smartDevInfo = deviceInfoEntityModel.getSmartDevInfo();
            prodId = smartDevInfo.getProdId();
        }
        return TextUtils.equals(prodId, targetProdId);
    }

    public static void setIsSendWifiDisconnectBroadcast(boolean isSendWifiDisconnectBroadcast) {
        CommonUtil.sIsSendWifiDisconnectBroadcast = isSendWifiDisconnectBroadcast;
    }

    public static boolean isSendWifiDisconnectBroadcast() {
        return CommonUtil.sIsSendWifiDisconnectBroadcast;
    }

    public static boolean isDiagnosing() {
        return sIsDiagnosing;
    }

    /**
     * 诊断一键优化中设置诊断中状态
     *
     * @param diagnosing boolean
     */
    public static void setDiagnosing(boolean diagnosing) {
        CommonUtil.sIsDiagnosing = diagnosing;
    }

    /**
     * 在整机界面显示钥匙串
     *
     * @return bool
     */
    public static boolean isSupportHomeCenter() {
        // Only a cached WifiFeatureSwitchEntityModel whose home-center value is exactly 1 counts;
        // any other case gives false.
        boolean isSupport = false;
        BaseEntityModel entityModelCapability = MCCache.getModelData("wifi-feature-switch");
        if (entityModelCapability instanceof WifiFeatureSwitchEntityModel) {
            WifiFeatureSwitchEntityModel model = (WifiFeatureSwitchEntityModel) entityModelCapability;
            isSupport = model.getHomeCenterEnable() == 1;
        }
        return isSupport;
    }

    /**
     * MBB是否禁用APN拨号
     *
     * @return 是否禁用
     */
    public static boolean isHideApnManager() {
        GlobalModuleSwitchIoEntityModel entityModelCapability = getCacheGlobalModuleSwitchModel();
        // Hidden when no module-switch model is cached or dial-up APN reads 0; any other value,
        // not only 1, keeps the APN manager shown.
        if (entityModelCapability == null || entityModelCapability.getDialUpApnEnable() == 0) {
            return true;
        }
        return false;
    }

    /**
     * mbb 微信认证是否走公众号
     *
     * @return ture :走公众号 false 走小程序
     */
    public static boolean isSupportMbbWeChatOfficial() {
        // Reads only the in-memory system_device_info. Unlike getDeviceInfoModel it has no
        // fallback to Utils.getSystemDeviceInfoFromSp, so it gives false whenever that model is
        // not cached.
        BaseEntityModel baseEntityModel = MCCache.getModelData("system_device_info");
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            DeviceInfoEntityModel infoEntityModel = (DeviceInfoEntityModel) baseEntityModel;
            GlobalModuleSwitchIoEntityModel capAbility = infoEntityModel.getHomeCap();
            if (capAbility != null) {
                return capAbility.isSupportWxOfficial();
            }
        }
        return false;
    }

    /**
     * 是否支持mbb获取国家码
     */
    public static boolean isNeedGetCountryCode() {
        // Uses getDeviceInfoModel and so includes its fallback; a missing model or home capability
        // means no country code is needed.
        DeviceInfoEntityModel deviceInfoModel = getDeviceInfoModel();
        if (deviceInfoModel == null) {
            return false;
        }
        GlobalModuleSwitchIoEntityModel capAbility = deviceInfoModel.getHomeCap();
        if (capAbility == null) {
            return false;
        }

        boolean isNeedCountryCode = capAbility.isNeedCountryCode();
        LogUtil.i(TAG, "isNeedCountryCode=", isNeedCountryCode);
        return isNeedCountryCode;
    }

    /**
     * 当前MBB设备是否为ATP V2平台
     *
     * @return boolean
     */
    public static boolean isAtpV2Platform() {
        GlobalModuleSwitchIoEntityModel moduleSwitch = getCacheGlobalModuleSwitchModel();
        // Passes the current device type and cached module switch, so the two-argument overload
        // holds the whole rule and can be called with explicit inputs.
        return isAtpV2Platform(Entity.getDeviceType() == Entity.EquipmentType.MBB, moduleSwitch);
    }

    /**
     * 是否为ATP V2平台：仅MBB设备且能力中ATP开启
     *
     * @param isMbb 是否MBB设备
     * @param moduleSwitch 设备能力
     * @return boolean
     */
    public static boolean isAtpV2Platform(boolean isMbb, GlobalModuleSwitchIoEntityModel moduleSwitch) {
        // True only for an MBB device with a non-null capability whose ATP value is exactly 1; any
        // other value gives false.
        if (!isMbb) {
            return false;
        }
        if (moduleSwitch == null) {
            return false;
        }
        return moduleSwitch.getAtpEnabled() == 1;
    }
}
