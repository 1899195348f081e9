/*
 * Fetches Wi-Fi, guest-network and router-configuration data whose passwords are withheld, then
 * fetches those passwords in a separate sensitive-info request and writes them back into the first
 * model. The follow-up request sends a fresh random nonce and salt, RSA-encrypted with a stored
 * public key unless ECC is in use. The reply is either taken as is (ECC capability) or checked
 * with HMAC-SHA256 and AES-decrypted using keys derived from that nonce and salt. The public entry
 * points save the caller's callback, module and multi-SSID flag in static fields, which the nested
 * callbacks read later. A second call made before the first flow ends replaces them. Control runs:
 * first request, public-key check or fetch, postScramWlanSettings, handleSensitiveInfoResponse,
 * the update methods, optional 5 GHz and third-band requests, then the stored callback.
 */
package com.huawei.hilinkcomp.hilink.entity.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CryptParameters;
import com.huawei.hilinkcomp.common.lib.utils.AesCryptUtils;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptor;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.DispatcherInterface;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonDeviceFeatureApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonLoginApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlDeviceFeatureApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlLoginApi;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCipherBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EncPubKeyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkAwifiModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiSensitiveEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;
import java.util.Map;

/**
 * 敏感数据处理工具类
 *
 */
public class CommonScramInfoUtil {
    /**
     * 生成秘钥的长度
     */
    public static final int PBKDF_LENGTH = 32;
    /**
     * 密码或偏移量截取位置
     */
    public static final int INTERCEPT_PWD_OR_IV_INDEX = 32;
    /**
     * 盐值密码截取位置
     */
    public static final int SALT_PASSWORD_HMAC_SIXTY_FOUR_INDEX = 64;
    /**
     * 盐值密码中hmac秘钥的起始位置
     */
    private static final int SALT_PASSWORD_HMAC_FORTY_EIGHT_INDEX = 48;
    /**
     * 随机字符串长度
     */
    private static final int RANDOM_STRING_LENGTH = 64;
    /**
     * Divisor that splits a nonce or salt into two halves in getSaltPasswordBytes.
     */
    private static final int DEFAULT_INT_TWO = 2;
    /**
     * 类名
     */
    private static final String TAG = "CommonScramInfoUtil";
    /**
     * Module name whose decrypted text is parsed by RouterCipherBuilder instead of as a
     * RouterCfgModel JSON string.
     */
    private static final String ROUTER_BACKUP = "backup";
    /**
     * Beacon type for which the password goes into the WEP key map instead of the WPA pre-shared
     * key.
     */
    private static final String WIFI_BEACON_TYPE_BASIC = "Basic";
    /**
     * Beacon type or security option marking an open network. Such entries are left without a
     * password, except the 2.4 GHz one while diagnosing.
     */
    private static final String WIFI_BEACON_TYPE = "None";
    /**
     * Band label matched exactly against getFrequencyBand() to find the 2.4 GHz entry in Wi-Fi,
     * awifi and guest lists.
     */
    private static final String WIFI_FREQUENCY_2G = "2.4GHz";
    /**
     * Band label for the first 5 GHz radio. The third-band radio is matched with the literal
     * "5GHz_2" in updateGameWifi.
     */
    private static final String WIFI_FREQUENCY_5G = "5GHz";
    /**
     * Receiver of the finished model for the non-MBB Wi-Fi flows. It is set by
     * getWlanMultiSettingScram and getWlanMultiSettingScramWithPwdLevel and read at the end of
     * every 2.4 GHz, 5 GHz and third-band step.
     */
    private static EntityResponseCallback sFinalCallback;
    /**
     * Receiver of the finished model for the MBB flow. handleCallbackResponse prefers it on MBB
     * devices.
     */
    private static EntityResponseCallback sFinalCallbackForMbb;
    /**
     * Set by each Wi-Fi entry point. It decides whether the MBB password XML is merged per SSID
     * index or into a single security model.
     */
    private static boolean sIsMultiSsid;
    /**
     * Module name that postScramWlanSettings puts into the sensitive-info request. It is read when
     * that request is built, not when it was stored.
     */
    private static String sModule = "";
    /**
     * 访客wifi接口回调
     */
    private static EntityResponseCallback sGuestWifiCallback;

    /**
     * Holds only static helpers and shared static state, so it is never instantiated.
     */
    private CommonScramInfoUtil() {
    }

    /**
     * MBB step taken when no RSA key is stored and ECC is not ready. Only a local MBB device
     * fetches the key over the XML API. A failed fetch, or any non-local device, hands the model
     * back to the MBB callback without its passwords.
     */
    private static void checkPublicKeyScramForMbb(BaseEntityModel responseModel) {
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB && HomeDeviceManager.isbLocal()) {
            XmlDeviceFeatureApi.getEncryptPublicKey(model -> {
                if (isEmptyRsaPublicKey(model)) {
                    if (sFinalCallbackForMbb != null) {
                        sFinalCallbackForMbb.onResponse(responseModel);
                    }
                    return;
                }
                postScramWlanSettings(responseModel);
            });
        } else {
            if (sFinalCallbackForMbb != null) {
                sFinalCallbackForMbb.onResponse(responseModel);
            }
        }
    }

    /**
     * A Wi-Fi password request needs either a stored RSA key or ECC support. With neither, a local
     * HOME device fetches the key first. Other devices, or devices already holding a key, go
     * straight to the sensitive request.
     */
    private static void checkRsaPublicKeyPostScramWlanSettings(BaseEntityModel responseModel) {
        if (CommonUtil.getRsaPublicKey() == null && !CommonUtil.isSupportEccEncrypt()) {
            if (Entity.getDeviceType() == Entity.EquipmentType.HOME && HomeDeviceManager.isLocalDevice()) {
                getEncryptPublicKey(responseModel);
            } else {
                postScramWlanSettings(responseModel);
            }
        } else {
            postScramWlanSettings(responseModel);
        }
    }

    /**
     * 敏感数据处理 密码强度
     */
    private static void detailPasswordStrength(BaseEntityModel responseModel) {
        // The first non-null item with a password score of zero or more ends the flow: the model
        // goes back unchanged and no password is fetched. Non-basic models, lists without such an
        // item, or a null sFinalCallback (every item skipped) continue to decryption.
        if (responseModel instanceof WifiBasicSettingsIoEntityModel) {
            List<WifiBasicSettingsIoEntityModel.WifiBasicItem> wifiBasicItemList =
                    ((WifiBasicSettingsIoEntityModel) responseModel).getWifiBasicConfigList();
            for (WifiBasicSettingsIoEntityModel.WifiBasicItem item : wifiBasicItemList) {
                if (item == null || sFinalCallback == null) {
                    continue;
                }
                if (item.getPwdScore() >= 0) {
                    sFinalCallback.onResponse(responseModel);
                    return;
                }
            }
        }

        checkRsaPublicKeyPostScramWlanSettings(responseModel);
    }

    /**
     * 获取配置文件json对象
     */
    private static RouterCfgModel getCfgEntity(String str) {
        // Never returns null. Empty input, or text the builder does not turn into a
        // RouterCfgModel, yields a new empty RouterCfgModel.
        RouterCfgModel model = new RouterCfgModel();
        if (!TextUtils.isEmpty(str)) {
            BaseEntityModel entityModel = new RouterCfgBuilder().makeResponseEntity(str);
            if (entityModel instanceof RouterCfgModel) {
                model = (RouterCfgModel) entityModel;
            }
        }
        return model;
    }

    private static void getEncryptPublicKey(BaseEntityModel responseModel) {
        // Runs the HOME-device key fetch. isEmptyRsaPublicKey stores the key it finds, so
        // postScramWlanSettings can encrypt with it. A failed fetch stops here.
        JsonDeviceFeatureApi.getEncryptPublicKey(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (isEmptyRsaPublicKey(model)) {
                    return;
                }
                postScramWlanSettings(responseModel);
            }
        });
    }

    /**
     * 查询访客网络设置接口敏感信息加密
     * @param managerInterface 解析的实体接口
     * @param baseBuilder 请求builder
     * @param callback 查询访客网络设置接口回调
     */
    public static void getGuestWifiSettingScram(DispatcherInterface managerInterface,
            BaseBuilder baseBuilder, EntityResponseCallback callback) {
        // With no dispatcher, the caller still gets a reply, as an empty BaseEntityModel, and
        // nothing is stored.
        if (managerInterface == null) {
            if (callback != null) {
                callback.onResponse(new BaseEntityModel());
            }
            return;
        }
        // Stored before the request because handlerGuestWifiConfig and updateGuestWifiPassword
        // read it when the reply arrives.
        sGuestWifiCallback = callback;
        managerInterface.hiLinkGet(baseBuilder, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel object) {
                // Passing false turns off the password-score shortcut in handleGuestWifiSettings,
                // so any secured 2.4 GHz guest entry leads to a password request.
                handlerGuestWifiConfig(object, false);
            }
        });
    }

    @NonNull
    private static String getHashDataStr(SensitiveInfoResponseEntityModel model, String salt) {
        String hashDataStr;
        byte[] pwdByte = CommonLibUtils.toByteArray(model.getPwd());
        byte[] saltByte = CommonLibUtils.toByteArray(salt);
        byte[] hashData = CommonLibUtils.encodeHmacSha256(pwdByte, saltByte);
        hashDataStr = CommonLibUtils.toHex(hashData);
        CommonPwdOperateUtils.cleanByteTemporaryData(pwdByte);
        CommonPwdOperateUtils.cleanByteTemporaryData(hashData);
        return hashDataStr;
    }

    @Nullable
    private static String getHmac(byte[] allPasswordByte) {
        String tempSaltPwdStr = CommonLibUtils.toHex(allPasswordByte);
        CommonPwdOperateUtils.cleanByteTemporaryData(allPasswordByte);
        if (tempSaltPwdStr.length() < RANDOM_STRING_LENGTH) {
            LogUtil.e(TAG, "tempSaltPwdStr length error");
            return "";
        }
        return tempSaltPwdStr.substring(0, RANDOM_STRING_LENGTH);
    }

    private static void getRouterEncPublicKey(EntityResponseCallback callback, String module) {
        // Key fetch for the configuration flow. On success it continues with the private
        // postScramCfgSettings. A failed fetch ends the flow without calling the callback.
        JsonDeviceFeatureApi.getEncryptPublicKey(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (isEmptyRsaPublicKey(model)) {
                    return;
                }
                postScramCfgSettings(module, callback);
            }
        });
    }

    private static byte[] getSaltPasswordBytes(String nonce,
            SensitiveInfoResponseEntityModel entityModel) {
        // Uses the first half of the string as the password and the second half as the salt. The
        // device's iteration count is applied and a 32-byte result is requested. A 64-character
        // nonce splits into characters 0 to 31 and 32 to 63. A 65-character string would split 32
        // and 33, since integer division rounds down.
        return CommonLibUtils.getSaltPassword(nonce.substring(0, nonce.length() / DEFAULT_INT_TWO),
                nonce.substring(nonce.length() / DEFAULT_INT_TWO), entityModel.getIter(),
                PBKDF_LENGTH);
    }

    private static WifiSensitiveEntityModel getSensitiveEntity(String xmlStr) {
        // A fresh model is returned for empty input. The SSID list is filled only when the parsed
        // errorCode is 0 and the "Ssids" node parsed into a map.
        WifiSensitiveEntityModel model = new WifiSensitiveEntityModel();
        if (!TextUtils.isEmpty(xmlStr)) {
            Map<String, Object> objectMap = XmlParser.loadXmlToMap(xmlStr);
            model.errorCode = NumberParser.parseObjectNum(objectMap.get("errorCode"));
            if (model.errorCode == 0) {
                Object object = objectMap.get("Ssids");
                if (object instanceof Map) {
                    model.setSsidList((Map<String, Object>) object);
                }
            }
        }
        return model;
    }

    /**
     * 敏感数据处理
     *
     * @param nonce 随机数
     * @param salt 盐值
     * @param model 正常回复内容
     * @return 密码明文
     */
    public static String getSensitiveValue(String nonce, String salt,
            SensitiveInfoResponseEntityModel model) {
        // The HMAC length echoed by the device selects the scheme. 32 uses separate key
        // derivations from the nonce and from the salt. Any other value falls back to the single
        // derivation in getSensitiveValueOld.
        if (model == null) {
            LogUtil.e(TAG, "getSensitiveValue model is null");
            return "";
        }
        if (model.getHmacLen() == PBKDF_LENGTH) {
            return getSensitiveValueHmac(nonce, salt, model);
        }
        return getSensitiveValueOld(nonce, salt, model);
    }

    private static String getSensitiveValueHmac(String nonce, String salt,
            SensitiveInfoResponseEntityModel model) {
        // The AES key and IV come only from the nonce, split in halves: 32 derived bytes become 64
        // hex characters, 0 to 31 for the key and 32 to 63 for the IV.
        byte[] saltPasswordBytes = getSaltPasswordBytes(nonce, model);
        String saltPasswordStr = CommonLibUtils.toHex(saltPasswordBytes);
        CommonPwdOperateUtils.cleanByteTemporaryData(saltPasswordBytes);
        // A full 32-byte derivation always gives 64 hex characters. Anything shorter means the
        // derivation did not produce its output.
        if (saltPasswordStr.length() < RANDOM_STRING_LENGTH) {
            LogUtil.e(TAG, "getSensitiveValueHmac newSaltPasswordStr err");
            return "";
        }
        String newKeyString = saltPasswordStr.substring(0, INTERCEPT_PWD_OR_IV_INDEX);
        String ivSting = saltPasswordStr.substring(INTERCEPT_PWD_OR_IV_INDEX,
                RANDOM_STRING_LENGTH);
        // The MAC key is derived separately, from the two halves of the salt, so it does not
        // overlap the AES key or IV.
        byte[] macKeyByte = getSaltPasswordBytes(salt, model);
        String macKey = getHmac(macKeyByte);
        CommonPwdOperateUtils.cleanByteTemporaryData(macKeyByte);
        // The hex string is wiped only after the key and IV substrings have been taken from it.
        AesCryptUtils.clearSensitiveInformation(saltPasswordStr);
        if (TextUtils.isEmpty(macKey)) {
            LogUtil.e(TAG, "getSensitiveValueHmac macKey is empty");
            return "";
        }
        // The HMAC over the still-encrypted password must match the device's hash before
        // decryption. On a mismatch an empty string is returned and the password is never
        // decrypted.
        String hashDataStr = getHashDataStr(model, macKey);
        if (hashDataStr.equals(model.getHash())) {
            LogUtil.i(TAG, "getSensitiveValueHmac hash equals");
            return CommonLibUtils.aesDecrypt(model.getPwd(), newKeyString, ivSting);
        }
        LogUtil.e(TAG, "getSensitiveValueHmac error");
        return "";
    }

    /**
     * 敏感数据处理
     *
     * @param nonce 随机数
     * @param salt 盐值
     * @param model 正常回复内容
     * @return 密码明文
     */
    public static String getSensitiveValueOld(String nonce, String salt,
            SensitiveInfoResponseEntityModel model) {
        // A null model returns an empty string without logging, unlike getSensitiveValue.
        if (model == null) {
            return "";
        }
        // Unlike the HMAC scheme, one derivation uses the whole nonce as the password and the
        // whole salt as the salt. All three keys are cut from its 64 hex characters.
        byte[] saltPasswordBytes = CommonLibUtils.getSaltPassword(nonce, salt, model.getIter(),
                PBKDF_LENGTH);
        String saltPasswordStr = CommonLibUtils.toHex(saltPasswordBytes);
        CommonPwdOperateUtils.cleanByteTemporaryData(saltPasswordBytes);
        if (saltPasswordStr.length() < RANDOM_STRING_LENGTH) {
            return "";
        }
        String newKeyString = saltPasswordStr.substring(0, INTERCEPT_PWD_OR_IV_INDEX);
        String ivSting =
                saltPasswordStr.substring(INTERCEPT_PWD_OR_IV_INDEX, RANDOM_STRING_LENGTH);
        // The MAC key is hex characters 48 to 63, so it repeats the last 16 characters of the IV.
        // For example, with hex output H, the key is H[0..32), the IV is H[32..64) and the MAC key
        // is H[48..64).
        String macKey = saltPasswordStr.substring(SALT_PASSWORD_HMAC_FORTY_EIGHT_INDEX,
                RANDOM_STRING_LENGTH);
        byte[] pwdByte = CommonLibUtils.toByteArray(model.getPwd());
        byte[] saltByte = CommonLibUtils.toByteArray(macKey);
        byte[] hashData = CommonLibUtils.encodeHmacSha256(pwdByte, saltByte);
        String hashDataStr = CommonLibUtils.toHex(hashData);
        CommonPwdOperateUtils.cleanByteTemporaryData(pwdByte);
        CommonPwdOperateUtils.cleanByteTemporaryData(hashData);
        // Decryption runs only when the HMAC over the encrypted password matches the device's
        // hash. Otherwise an empty string is returned.
        if (hashDataStr.equals(model.getHash())) {
            LogUtil.i(TAG, "hashDataStr equals entityModel.hash");
            return CommonLibUtils.aesDecrypt(model.getPwd(), newKeyString, ivSting);
        }
        return "";
    }

    /**
     * wifi敏感数据存储
     *
     * @param nonce 随机数
     * @param salt 盐值
     * @param module 模块
     * @return 敏感数据json对象
     */
    public static SensitiveInfoRequestEntityModel getWifiScramEntityModel(String nonce, String salt,
            String module) {
        // The nonce and salt are joined (two 64-character strings make 128) and sent encrypted as
        // one value. MBB devices always use the MBB RSA encryptor. Other devices use RSA only
        // without ECC support; with ECC the nonce field stays an empty string.
        String encryptionValue = nonce + salt;
        String posKey = "";
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            posKey = RsaEncryptorForMbb.base64AndRsaEncrypt(encryptionValue,
                    CommonUtil.getRsaPublicKey());
        } else if (!CommonUtil.isSupportEccEncrypt()) {
            posKey = RsaEncryptor.base64AndRsaEncrypt(encryptionValue,
                    CommonUtil.getRsaPublicKey());
        }
        SensitiveInfoRequestEntityModel model = new SensitiveInfoRequestEntityModel();
        model.setModule(module);
        model.setNonce(posKey);
        // Always asks for the 32-byte HMAC scheme. getSensitiveValue still decides by the length
        // the device echoes back.
        model.setHmacLen(PBKDF_LENGTH);
        return model;
    }

    public static void getWlanMultiSettingScram(DispatcherInterface managerInterface,
            BaseBuilder baseBuilder, EntityResponseCallback callback, String module,
            boolean isMultiSsid) {
        // With no dispatcher, this entry point only logs: no static state is changed and the
        // callback is not called.
        if (managerInterface == null) {
            LogUtil.e(TAG, "managerInterface == null");
            return;
        }
        // All three statics are overwritten before the request, so the reply handler and later
        // steps use this call's callback, band mode and module.
        sFinalCallback = callback;
        sIsMultiSsid = isMultiSsid;
        sModule = module;
        managerInterface.hiLinkGet(baseBuilder, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel object) {
                // A null or failed first reply goes to the callback as is. No password request is
                // made.
                if (object != null && object.errorCode == 0) {
                    checkRsaPublicKeyPostScramWlanSettings(object);
                } else {
                    if (sFinalCallback != null) {
                        sFinalCallback.onResponse(object);
                    }
                }
            }
        });
    }

    public static void getWlanMultiSettingScramForMbb(DispatcherInterface managerInterface,
            BaseBuilder baseBuilder, EntityResponseCallback callback, String module,
            boolean isMultiSsid) {
        // Unlike the non-MBB entry points, a missing dispatcher still gets a reply, as an empty
        // BaseEntityModel.
        if (managerInterface == null) {
            if (callback != null) {
                callback.onResponse(new BaseEntityModel());
            }
            return;
        }
        sFinalCallbackForMbb = callback;
        sIsMultiSsid = isMultiSsid;
        sModule = module;
        managerInterface.hiLinkGet(baseBuilder, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel object) {
                if (object != null && object.errorCode == 0) {
                    // Here ECC readiness means the capability plus a stored ECC secret key
                    // (isMbbEcc), not the broader isSupportEccEncrypt check used for other
                    // devices.
                    if (CommonUtil.getRsaPublicKey() == null && !isMbbEcc()) {
                        checkPublicKeyScramForMbb(object);
                    } else {
                        postScramWlanSettings(object);
                    }
                } else {
                    if (sFinalCallbackForMbb != null) {
                        sFinalCallbackForMbb.onResponse(object);
                    }
                }
            }
        });
    }

    /**
     * Same flow as getWlanMultiSettingScram, except a successful reply first goes through
     * detailPasswordStrength. That can return the model without fetching any password.
     */
    public static void getWlanMultiSettingScramWithPwdLevel(DispatcherInterface managerInterface,
            BaseBuilder baseBuilder, EntityResponseCallback callback, String module,
            boolean isMultiSsid) {
        if (managerInterface == null) {
            LogUtil.e(TAG, "managerInterface == null");
            return;
        }
        sFinalCallback = callback;
        sIsMultiSsid = isMultiSsid;
        sModule = module;
        managerInterface.hiLinkGet(baseBuilder, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel object) {
                if (object != null && object.errorCode == 0) {
                    detailPasswordStrength(object);
                } else {
                    if (sFinalCallback != null) {
                        sFinalCallback.onResponse(object);
                    }
                }
            }
        });
    }

    /**
     * Reply used when the sensitive request fails: the first model goes back without passwords.
     * MBB devices use the MBB callback when it is set. Otherwise, or if it is null, sFinalCallback
     * is used.
     */
    private static void handleCallbackResponse(BaseEntityModel responseModel) {
        if (sFinalCallbackForMbb != null && Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            sFinalCallbackForMbb.onResponse(responseModel);
        } else if (sFinalCallback != null) {
            sFinalCallback.onResponse(responseModel);
        }
    }

    /**
     * Non-MBB path. An awifi model gets its 2.4 GHz key and is returned at once. A basic Wi-Fi
     * model continues through update2gPassword, which may issue 5 GHz and third-band requests
     * before replying. Any other model type gets no reply here.
     */
    private static void handleFinalCallback(String pwd, BaseEntityModel responseModel) {
        if (responseModel instanceof HiLinkAwifiModel) {
            update2gAwifiPassword(responseModel, pwd);
            if (sFinalCallback != null) {
                sFinalCallback.onResponse(responseModel);
            }
        } else if (responseModel instanceof WifiBasicSettingsIoEntityModel) {
            // The bound-device capability may be null. Then Wi-Fi combining counts as unsupported,
            // and update2gPassword also skips the 5 GHz request.
            GlobalModuleSwitchIoEntityModel entityModel = CommonUtil.getBindDeviceCapability();
            boolean isSupportWiFiCombine = false;
            if (entityModel != null) {
                isSupportWiFiCombine = entityModel.isSupportWiFiCombine();
            }
            update2gPassword(pwd, (WifiBasicSettingsIoEntityModel) responseModel, entityModel,
                    isSupportWiFiCombine);
        }
    }

    private static boolean handleGuestWifiSettings(GuestNetworkIoEntityModel entityModel,
            List<GuestNetworkIoEntityModel.GuestNetworkItem> guestNetwork, boolean isModifyPwd) {
        // Returns true when this method has taken over the reply, either by answering directly or
        // by starting a password request. False tells the caller to reply with the unchanged
        // model. Null items are skipped.
        for (GuestNetworkIoEntityModel.GuestNetworkItem item : guestNetwork) {
            if (item == null) {
                LogUtil.e(TAG, "GuestNetworkItem info is null");
                continue;
            }
            // With isModifyPwd set, the first item carrying a score of zero or more answers
            // immediately with the unchanged model.
            if (isModifyPwd && sGuestWifiCallback != null && item.getPwdScore() >= 0) {
                sGuestWifiCallback.onResponse(entityModel);
                return true;
            }
            // This compares against lowercase "none", not WIFI_BEACON_TYPE. Only a 2.4 GHz guest
            // entry with some other security option starts a password request, and the first such
            // entry ends the loop.
            if (WIFI_FREQUENCY_2G.equals(item.getFrequencyBand()) && !"none".equals(item.getSecOpt())) {
                postGuestWifiSettings(entityModel);
                return true;
            }
        }
        return false;
    }

    private static void handleSensitiveInfoResponse(BaseEntityModel object, String nonce,
            String salt, BaseEntityModel responseModel) {
        // Only a SensitiveInfoResponseEntityModel with errorCode 0 is used. Anything else returns
        // the first model without passwords through handleCallbackResponse.
        if (object instanceof SensitiveInfoResponseEntityModel && object.errorCode == 0) {
            SensitiveInfoResponseEntityModel infoEntityModel =
                    (SensitiveInfoResponseEntityModel) object;
            String pwd;
            // With ECC capability, the returned value is used as is with no local HMAC check or
            // AES step. Otherwise the nonce and salt sent with this request are used to verify and
            // decrypt it.
            if (CommonUtil.isSupportEccEncryptCapability()) {
                pwd = infoEntityModel.getPwd();
            } else {
                pwd = getSensitiveValue(nonce, salt, infoEntityModel);
            }
            // On MBB the recovered value is an XML document of SSID keys, not a single password,
            // so it is parsed and merged per SSID.
            if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
                updateSsidWifiPassword(pwd, responseModel);
            } else {
                handleFinalCallback(pwd, responseModel);
            }
        } else {
            handleCallbackResponse(responseModel);
        }
    }

    private static void handlerGuestWifiConfig(BaseEntityModel object, boolean isModifyPwd) {
        if (object instanceof GuestNetworkIoEntityModel && object.errorCode == 0) {
            GuestNetworkIoEntityModel entityModel = (GuestNetworkIoEntityModel) object;
            List<GuestNetworkIoEntityModel.GuestNetworkItem> guestNetwork = entityModel.getGuestList();
            // A successful guest model without a list returns here with no callback.
            if (guestNetwork == null) {
                LogUtil.e(TAG, "guestNetwork == null and return");
                return;
            }
            if (handleGuestWifiSettings(entityModel, guestNetwork, isModifyPwd)) {
                return;
            }
        }
        // Reached for failed or non-guest replies, and when no guest entry needed a password. The
        // caller gets the model as received.
        if (sGuestWifiCallback != null) {
            sGuestWifiCallback.onResponse(object);
        }
    }

    /**
     * 公钥判空
     *
     * @param object 正常回复内容
     * @return 空返回true, 不为空返回false
     */
    private static boolean isEmptyRsaPublicKey(BaseEntityModel object) {
        // Returns false only after it has stored a usable key. An ECC server key is preferred and
        // turned into an ECC key by MbbEccPublicKeyUtil. Otherwise both the RSA modulus and
        // exponent are needed to build the RSA key saved through CommonUtil.setRsaPublicKey.
        if (!(object instanceof EncPubKeyEntityModel) || object.errorCode != 0) {
            return true;
        }
        EncPubKeyEntityModel pubKeyModel = (EncPubKeyEntityModel) object;
        if (!TextUtils.isEmpty(pubKeyModel.getEccServerPubKey())) {
            MbbEccPublicKeyUtil.createEccPublicKey(pubKeyModel);
            LogUtil.i(TAG, "isEmptyPublicKey getPublicKey ok");
            return false;
        }
        if (TextUtils.isEmpty(pubKeyModel.getEncPubKeyN()) || TextUtils.isEmpty(
                pubKeyModel.getEncPubKeyE())) {
            return true;
        }
        try {
            CommonUtil.setRsaPublicKey(RsaEncryptor.getPublicKey(pubKeyModel.getEncPubKeyN(),
                    pubKeyModel.getEncPubKeyE()));
            return false;
        } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
            LogUtil.w(TAG, "Restful getEncryptPublicKey check getPublicKey.error");
        }
        return true;
    }

    /**
     * 判断MBB设备是否为ECC加密方式
     * @return 支持ECC加密能力且已有ECC秘钥时返回true
     */
    public static boolean isMbbEcc() {
        // Both conditions are needed. The capability alone, without an ECC secret already in
        // CryptParameters, is treated as not ECC.
        return CommonUtil.isSupportEccEncryptCapability()
                && !TextUtils.isEmpty(CryptParameters.getEccSecretKey());
    }

    /**
     * 判断设备是否支持Scram登录开关
     * @return true：设备能力中支持Scram登录开关
     */
    public static boolean isSupportScramLoginSwitch() {
        boolean isSupport = false;
        // Reads the cached "device-info" model first. Only HOME devices with no cached entry fall
        // back to the bound device's info. A missing model, another model type or a null
        // capability block all give false.
        BaseEntityModel entityModel = MCCache.getModelData("device-info");
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME && entityModel == null) {
            entityModel = HomeDeviceManager.getInstance().getBindDeviceInfo();
        }
        if (entityModel instanceof DeviceInfoEntityModel) {
            GlobalModuleSwitchIoEntityModel model =
                    ((DeviceInfoEntityModel) entityModel).getHomeCap();
            if (model != null && model.isSupportScramLoginSwitch()) {
                isSupport = true;
            }
        }
        return isSupport;
    }

    private static void postGuestWifiSettings(GuestNetworkIoEntityModel entityModel) {
        LogUtil.i(TAG, "enter postGuestWifiSettings");
        Entity ientity = Entity.getIentity();
        // The nonce and salt stay in local variables so the reply lambda can derive the decryption
        // keys from the same values it sent.
        String nonce = CommonLibUtils.generateRandom(RANDOM_STRING_LENGTH);
        String salt = CommonLibUtils.generateRandom(RANDOM_STRING_LENGTH);
        ientity.postSensitiveInfoSettings(getWifiScramEntityModel(nonce, salt, "2gguest"),
                response ->  {
                    // Only a successful reply leads to updateGuestWifiPassword, which is where the
                    // guest callback is called. Other replies end the flow here.
                    if (response instanceof SensitiveInfoResponseEntityModel) {
                        if (response.errorCode == 0) {
                            LogUtil.i(TAG, "get guest wifi success");
                            SensitiveInfoResponseEntityModel infoResponseEntityModel =
                                    (SensitiveInfoResponseEntityModel) response;
                            String pwd;
                            if (CommonUtil.isSupportEccEncryptCapability()) {
                                pwd = infoResponseEntityModel.getPwd();
                            } else {
                                pwd = getSensitiveValue(nonce, salt, infoResponseEntityModel);
                            }
                            updateGuestWifiPassword(entityModel, pwd);
                        }
                    }
                }
        );
    }

    private static void postScramCfgSettings(String module,
            final EntityResponseCallback callback) {
        // A null callback ends the flow before any request, since the result would have no
        // receiver.
        if (callback == null) {
            return;
        }
        Entity ientity = Entity.getIentity();
        String nonce = CommonLibUtils.generateRandom(RANDOM_STRING_LENGTH);
        String salt = CommonLibUtils.generateRandom(RANDOM_STRING_LENGTH);
        ientity.postSensitiveInfoSettings(getWifiScramEntityModel(nonce, salt, module), model -> {
            if (model instanceof SensitiveInfoResponseEntityModel) {
                if (model.errorCode == 0) {
                    SensitiveInfoResponseEntityModel infoResponseEntityModel =
                            (SensitiveInfoResponseEntityModel) model;
                    String pwd;
                    if (CommonUtil.isSupportEccEncryptCapability()) {
                        pwd = infoResponseEntityModel.getPwd();
                    } else {
                        pwd = getSensitiveValue(nonce, salt, infoResponseEntityModel);
                    }
                    // The "backup" module's plaintext is parsed by RouterCipherBuilder. Every
                    // other module's plaintext is parsed as a RouterCfgModel JSON string, which
                    // becomes an empty model when the text is empty. Failed replies are passed on
                    // unchanged.
                    callback.onResponse(ROUTER_BACKUP.equals(module)
                            ? RouterCipherBuilder.parseResponse(pwd) : getCfgEntity(pwd));
                    return;
                }
            }
            callback.onResponse(model);
        });
    }

    /**
     * 敏感数据-解密接口
     *
     * @param responseModel 前一个接口返回的实体
     */
    private static void postScramWlanSettings(BaseEntityModel responseModel) {
        LogUtil.i(TAG, "enter postScramWlanSettings");
        // A new nonce and salt are made for each request and captured by the reply handler, which
        // needs the same pair to verify and decrypt.
        final String wifiNonce = CommonLibUtils.generateRandom(RANDOM_STRING_LENGTH);
        final String wifiSalt = CommonLibUtils.generateRandom(RANDOM_STRING_LENGTH);
        SensitiveInfoRequestEntityModel requestEntityModel =
                getWifiScramEntityModel(wifiNonce, wifiSalt, sModule);
        // MBB devices use the XML login API and others the JSON API. Both replies go through
        // handleSensitiveInfoResponse with this request's nonce, salt and first model.
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            XmlLoginApi.postSensitiveInfoSettings(requestEntityModel,
                    new EntityResponseCallback() {
                        @Override
                        public void onResponse(BaseEntityModel object) {
                            handleSensitiveInfoResponse(object, wifiNonce, wifiSalt, responseModel);
                        }
                    });
        } else {
            JsonLoginApi.postSensitiveInfoSettings(requestEntityModel,
                    new EntityResponseCallback() {
                        @Override
                        public void onResponse(BaseEntityModel object) {
                            handleSensitiveInfoResponse(object, wifiNonce, wifiSalt, responseModel);
                        }
                    });
        }
    }

    private static void postScramWlanSettings5g(WifiBasicSettingsIoEntityModel model) {
        LogUtil.i(TAG, "enter postScramWlanSettings5g");
        Entity ientity = Entity.getIentity();
        String nonce = CommonLibUtils.generateRandom(RANDOM_STRING_LENGTH);
        String salt = CommonLibUtils.generateRandom(RANDOM_STRING_LENGTH);
        // Requests the first 5 GHz password under module "5gwifi". A failed reply leaves the 5 GHz
        // entry as it was, but the flow still continues.
        ientity.postSensitiveInfoSettings(getWifiScramEntityModel(nonce, salt, "5gwifi"),
                object -> {
                    if (object instanceof SensitiveInfoResponseEntityModel) {
                        if (object.errorCode == 0) {
                            SensitiveInfoResponseEntityModel infoResponseEntityModel =
                                    (SensitiveInfoResponseEntityModel) object;
                            String pwd;
                            if (CommonUtil.isSupportEccEncryptCapability()) {
                                pwd = infoResponseEntityModel.getPwd();
                            } else {
                                pwd = getSensitiveValue(nonce, salt, infoResponseEntityModel);
                            }
                            update5gWifiPassword(model, pwd);
                        }
                    }
                    // Whether or not the 5 GHz request succeeded, tri-band devices go on to the
                    // third-band request, which does the final reply. Others reply here.
                    if (CommonUtil.isSupportTriBandGame() || CommonUtil.isSupportWifiTriBand()) {
                        postScramWlanSettingsGame(model);
                    } else if (sFinalCallback != null) {
                        sFinalCallback.onResponse(model);
                    }
                }
        );
    }

    private static void postScramWlanSettingsGame(WifiBasicSettingsIoEntityModel model) {
        LogUtil.i(TAG, "enter postScramWlanSettingsGame");
        Entity ientity = Entity.getIentity();
        String nonce = CommonLibUtils.generateRandom(RANDOM_STRING_LENGTH);
        String salt = CommonLibUtils.generateRandom(RANDOM_STRING_LENGTH);
        // Requests the third-band password under module "5gwifi_2". The model is returned to the
        // callback whether or not this request succeeded.
        ientity.postSensitiveInfoSettings(getWifiScramEntityModel(nonce, salt, "5gwifi_2"),
                object -> {
                    if (object instanceof SensitiveInfoResponseEntityModel) {
                        if (object.errorCode == 0) {
                            SensitiveInfoResponseEntityModel infoResponseEntityModel =
                                    (SensitiveInfoResponseEntityModel) object;
                            String pwd;
                            if (CommonUtil.isSupportEccEncryptCapability()) {
                                pwd = infoResponseEntityModel.getPwd();
                            } else {
                                pwd = getSensitiveValue(nonce, salt, infoResponseEntityModel);
                            }
                            updateGameWifi(model, pwd);
                        }
                    }
                    if (sFinalCallback != null) {
                        sFinalCallback.onResponse(model);
                    }
                }
        );
    }

    /**
     * 2g awifi密码更新
     *
     * @param responseModel 上一层接口返回的实体
     * @param passwordValue 密码
     */
    private static void update2gAwifiPassword(BaseEntityModel responseModel, String passwordValue) {
        LogUtil.i(TAG, "update2gAwifiPassword enter");
        HiLinkAwifiModel entityModel = new HiLinkAwifiModel();
        // A non-awifi argument is replaced by an empty model, so nothing is updated.
        if (responseModel instanceof HiLinkAwifiModel) {
            entityModel = (HiLinkAwifiModel) responseModel;
        }
        List<HiLinkAwifiModel.HiLinkAwifiConfigModel> configCfg = entityModel.getAwifiConfig();
        for (HiLinkAwifiModel.HiLinkAwifiConfigModel cfgModel : configCfg) {
            // Only the first non-null 2.4 GHz entry is considered. The loop stops there even when
            // it is an open ("None") network that gets no key.
            if (cfgModel == null || !WIFI_FREQUENCY_2G.equals(cfgModel.getFrequencyBand())) {
                continue;
            }
            if (!WIFI_BEACON_TYPE.equals(cfgModel.getSecOpt())) {
                cfgModel.setWpaPreSharedKey(passwordValue);
            }
            break;
        }
    }

    /**
     * 2g wifi密码更新
     *
     * @param password 密码
     */
    private static void update2gPassword(String password, WifiBasicSettingsIoEntityModel entityModel,
            GlobalModuleSwitchIoEntityModel ioEntityModel, boolean showSsidState) {
        // showSsidState carries isSupportWiFiCombine. With combining on and DBHO enabled, no 5 GHz
        // request is made: the 2.4 GHz password written to every entry stands for all bands. Only
        // a tri-band game capability adds a third-band request.
        if (showSsidState && entityModel.isDbhoEnable()) {
            update2gWifiPassword(entityModel, password);
            if (CommonUtil.isSupportTriBandGame()) {
                postScramWlanSettingsGame(entityModel);
            } else {
                if (sFinalCallback != null) {
                    sFinalCallback.onResponse(entityModel);
                }
            }
        } else {
            // Without combining, every entry also gets the 2.4 GHz password first. A later 5 GHz
            // and third-band request then overwrite their own entries.
            update2gWifiPassword(entityModel, password);
            if (ioEntityModel != null && ioEntityModel.isSupport5gWifi()) {
                postScramWlanSettings5g(entityModel);
            } else {
                LogUtil.i(TAG, "the network only support 2g Wifi");
                if (sFinalCallback != null) {
                    sFinalCallback.onResponse(entityModel);
                }
            }
        }
    }

    /**
     * 2g wifi密码更新
     *
     * @param passwordValue 密码
     */
    private static void update2gWifiPassword(WifiBasicSettingsIoEntityModel entityModel,
            String passwordValue) {
        LogUtil.i(TAG, "update2gWifiPassword enter");
        List<WifiBasicSettingsIoEntityModel.WifiBasicItem> configCfg =
                entityModel.getWifiBasicConfigList();
        // Writes the password into every non-null entry, whatever its band, through
        // updateAllPassword. Entries for other bands keep it unless a later band-specific request
        // replaces it.
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem cfgModel : configCfg) {
            if (cfgModel == null) {
                continue;
            }
            updateAllPassword(passwordValue, cfgModel);
        }
    }

    /**
     * 5g wifi密码更新
     *
     * @param passwordValue 密码
     */
    private static void update5gWifiPassword(WifiBasicSettingsIoEntityModel entityModel,
            String passwordValue) {
        LogUtil.i(TAG, "update5GWifiPassword enter");
        List<WifiBasicSettingsIoEntityModel.WifiBasicItem> configCfg =
                entityModel.getWifiBasicConfigList();
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem cfgModel : configCfg) {
            // Only the first non-null 5 GHz entry is updated, and the loop stops there.
            if (cfgModel == null || !WIFI_FREQUENCY_5G.equals(cfgModel.getFrequencyBand())) {
                continue;
            }
            if (WIFI_BEACON_TYPE_BASIC.equals(cfgModel.getBeaconType())) {
                // A WEP entry stores the password in its key map under the index as text. For
                // example, wepKeyIndex 2 stores it under "2".
                String strIndex = Integer.toString(cfgModel.getWepKeyIndex());
                Map<String, String> wepKey = cfgModel.getWepKey();
                wepKey.put(strIndex, passwordValue);
            } else if (WIFI_BEACON_TYPE.equals(cfgModel.getBeaconType())) {
                LogUtil.i(TAG, "update5GWifiPassword beaconType is None");
            } else {
                cfgModel.setWpaPreSharedKey(passwordValue);
            }
            break;
        }
    }

    private static void updateAllPassword(String passwordValue,
            WifiBasicSettingsIoEntityModel.WifiBasicItem cfgModel) {
        // WEP ("Basic") entries store the password under their key index. Open ("None") entries
        // are left alone unless they are the 2.4 GHz entry during diagnosis, when the PSK is set
        // anyway. Every other beacon type gets the PSK.
        if (WIFI_BEACON_TYPE_BASIC.equals(cfgModel.getBeaconType())) {
            String strIndex = Integer.toString(cfgModel.getWepKeyIndex());
            Map<String, String> wepKey = cfgModel.getWepKey();
            wepKey.put(strIndex, passwordValue);
        } else if (WIFI_BEACON_TYPE.equals(cfgModel.getBeaconType())) {
            if (WIFI_FREQUENCY_2G.equals(cfgModel.getFrequencyBand()) && CommonUtil.isDiagnosing()) {
                cfgModel.setWpaPreSharedKey(passwordValue);
                LogUtil.i(TAG, "updateAllPassword WIFI_FREQUENCY_2G is isDiagnosing");
            }
        } else {
            cfgModel.setWpaPreSharedKey(passwordValue);
        }
    }

    /**
     * 三频wifi密码更新
     *
     * @param passwordValue 密码
     */
    private static void updateGameWifi(WifiBasicSettingsIoEntityModel entityModel,
            String passwordValue) {
        LogUtil.i(TAG, "updateGameWifiPassword enter");
        List<WifiBasicSettingsIoEntityModel.WifiBasicItem> configCfg =
                entityModel.getWifiBasicConfigList();
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem cfgModel : configCfg) {
            // Only the first non-null "5GHz_2" entry is updated. The same WEP, open or PSK choice
            // as for 5 GHz applies.
            if (cfgModel == null || !"5GHz_2".equals(cfgModel.getFrequencyBand())) {
                continue;
            }
            if (WIFI_BEACON_TYPE_BASIC.equals(cfgModel.getBeaconType())) {
                String strIndex = Integer.toString(cfgModel.getWepKeyIndex());
                Map<String, String> wepKey = cfgModel.getWepKey();
                wepKey.put(strIndex, passwordValue);
            } else if (WIFI_BEACON_TYPE.equals(cfgModel.getBeaconType())) {
                LogUtil.i(TAG, "update5GWifiPassword beaconType is None");
            } else {
                cfgModel.setWpaPreSharedKey(passwordValue);
            }
            break;
        }
    }

    /**
     * 保存wifi密码至实体类
     *
     * @param entityModel 上一层接口返回实体
     * @param pwd 密码
     */
    private static void updateGuestWifiPassword(GuestNetworkIoEntityModel entityModel,
            String pwd) {
        List<GuestNetworkIoEntityModel.GuestNetworkItem> guestNetwork = entityModel.getGuestList();
        // With no guest list the model is returned unchanged.
        if (guestNetwork == null) {
            if (sGuestWifiCallback != null) {
                sGuestWifiCallback.onResponse(entityModel);
            }
            return;
        }
        for (GuestNetworkIoEntityModel.GuestNetworkItem info : guestNetwork) {
            if (info == null) {
                continue;
            }
            // Only the first 2.4 GHz guest entry receives the password. The guest callback is
            // called either way.
            if (WIFI_FREQUENCY_2G.equals(info.getFrequencyBand())) {
                info.setWpaPreSharedKey(pwd);
                break;
            }
        }

        if (sGuestWifiCallback != null) {
            sGuestWifiCallback.onResponse(entityModel);
        }
    }

    private static void updateMultiSsidWifiPassword(BaseEntityModel model,
            WifiSensitiveEntityModel entityModel) {
        // A model of another type is replaced by an empty multi-SSID model. A null sensitive list
        // returns without calling the callback.
        WifiMultiBasicSettingsIoEntityModel multiBasicModel = new WifiMultiBasicSettingsIoEntityModel();
        if (model instanceof WifiMultiBasicSettingsIoEntityModel) {
            multiBasicModel = (WifiMultiBasicSettingsIoEntityModel) model;
        }
        List<? extends BaseEntityModel> sensitiveSsidList = entityModel.getSsidList();
        if (sensitiveSsidList == null) {
            return;
        }
        List<? extends BaseEntityModel> multiBasicList = multiBasicModel.getSsidList();
        for (int i = 0; i < multiBasicList.size(); ++i) {
            // Each first-model SSID is paired with every sensitive entry of the same index. A
            // matching entry gets all eight WEP keys and both WPA keys. Both lists' elements are
            // cast to their expected model types.
            for (int j = 0; j < sensitiveSsidList.size(); ++j) {
                WifiMultiBasicSettingsIoEntityModel temp =
                        (WifiMultiBasicSettingsIoEntityModel) multiBasicList.get(i);
                WifiSensitiveEntityModel tempSensitive =
                        (WifiSensitiveEntityModel) sensitiveSsidList.get(j);
                if (temp == null || tempSensitive == null || temp.getIndex()
                        != tempSensitive.getIndex()) {
                    continue;
                }
                temp.setWifiWepKey1(tempSensitive.getWifiWepKey1());
                temp.setWifiWepKey2(tempSensitive.getWifiWepKey2());
                temp.setWifiWepKey3(tempSensitive.getWifiWepKey3());
                temp.setWifiWepKey4(tempSensitive.getWifiWepKey4());
                temp.setWifiWep128Key1(tempSensitive.getWifiWep128Key1());
                temp.setWifiWep128Key2(tempSensitive.getWifiWep128Key2());
                temp.setWifiWep128Key3(tempSensitive.getWifiWep128Key3());
                temp.setWifiWep128Key4(tempSensitive.getWifiWep128Key4());
                temp.setWifiWpaPsk(tempSensitive.getWifiWpaPsk());
                temp.setMixWifiWpaPsk(tempSensitive.getMixWifiWpaPsk());
            }
        }
        if (sFinalCallbackForMbb != null) {
            sFinalCallbackForMbb.onResponse(multiBasicModel);
        }
    }

    private static void updateSingleSsidWifiPassword(BaseEntityModel model,
            WifiSensitiveEntityModel entityModel) {
        // A model of another type is replaced by an empty security model. A null sensitive list
        // returns without calling the callback.
        WifiSecuritySettingsIoEntityModel singleBasicModel = new WifiSecuritySettingsIoEntityModel();
        if (model instanceof WifiSecuritySettingsIoEntityModel) {
            singleBasicModel = (WifiSecuritySettingsIoEntityModel) model;
        }
        List<? extends BaseEntityModel> sensitiveSsidList = entityModel.getSsidList();
        if (sensitiveSsidList == null) {
            return;
        }
        // Only the first sensitive entry is used, and only the four basic WEP keys and the WPA key
        // are copied. An empty list still returns the model unchanged.
        if (!sensitiveSsidList.isEmpty()) {
            WifiSensitiveEntityModel tempSensitive =
                    (WifiSensitiveEntityModel) sensitiveSsidList.get(0);
            if (tempSensitive != null) {
                singleBasicModel.setWifiWepKey1(tempSensitive.getWifiWepKey1());
                singleBasicModel.setWifiWepKey2(tempSensitive.getWifiWepKey2());
                singleBasicModel.setWifiWepKey3(tempSensitive.getWifiWepKey3());
                singleBasicModel.setWifiWepKey4(tempSensitive.getWifiWepKey4());
                singleBasicModel.setWifiWpaPsk(tempSensitive.getWifiWpaPsk());
            }
        }
        if (sFinalCallbackForMbb != null) {
            sFinalCallbackForMbb.onResponse(singleBasicModel);
        }
    }

    /**
     * 保存wifi密码至实体类
     *
     * @param xml 敏感数据的xml
     * @param responseModel 上层接口返回的实体
     */
    private static void updateSsidWifiPassword(String xml, BaseEntityModel responseModel) {
        // The xml argument is the decrypted password value from handleSensitiveInfoResponse. The
        // static multi-SSID flag from the entry point picks the merge.
        WifiSensitiveEntityModel entityModel = getSensitiveEntity(xml);
        LogUtil.i(TAG, "sIsMultiSsid = ", sIsMultiSsid);
        if (sIsMultiSsid) {
            updateMultiSsidWifiPassword(responseModel, entityModel);
        } else {
            updateSingleSsidWifiPassword(responseModel, entityModel);
        }
    }

    /**
     * 解密恢复路由器配置文件
     *
     * @param callback 回调
     * @param module 模块
     */
    public static void postScramCfgSettings(final EntityResponseCallback callback, String module) {
        // A key fetch is needed only when no RSA key is stored and ECC is not supported. It
        // happens in non-local builds, or in local builds for a local HOME device. Every other
        // case sends the config request at once.
        if (CommonUtil.getRsaPublicKey() == null && !CommonUtil.isSupportEccEncrypt()) {
            if ((Entity.getDeviceType() == Entity.EquipmentType.HOME
                    && CommonLibUtils.isLocalVerSion() && HomeDeviceManager.isbLocal())
                    || !CommonLibUtils.isLocalVerSion()) {
                getRouterEncPublicKey(callback, module);
            } else {
                postScramCfgSettings(module, callback);
            }
        } else {
            postScramCfgSettings(module, callback);
        }
    }
}
