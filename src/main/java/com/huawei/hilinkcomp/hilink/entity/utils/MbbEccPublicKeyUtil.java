/*
 * Handles key material for device message protection. It stores the server public key from login
 * or key-exchange responses in CryptParameters, encrypts data with AES-GCM using key bytes read
 * back from CryptParameters, and signs a token with HMAC-SHA256 keyed by the server public key. It
 * also appends the app public key and encryption type to request URLs, but only when ECC
 * encryption is supported. The state these methods share lives in CryptParameters.
 */
package com.huawei.hilinkcomp.hilink.entity.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CryptParameters;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EncPubKeyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * mbb ECC公私钥的交换和加解密的基础能力
 *
 */

public class MbbEccPublicKeyUtil {
    private static final String TAG = MbbEccPublicKeyUtil.class.getSimpleName();

    private MbbEccPublicKeyUtil() {
    }

    /**
     * 初步存储设备下发的公钥
     * 如果响应模型中存在公钥字段，则保存该公钥
     *
     * @param model 响应模型
     */
    public static void createEccPublicKey(BaseEntityModel model) {
        // Only the two response types that carry a server key are handled; an empty key leaves the
        // stored value unchanged, and any other model, null included, is just logged.
        if (model instanceof UserAuthLoginEntityModel) {
            UserAuthLoginEntityModel userAuthLoginEntityModel = (UserAuthLoginEntityModel)model;
            if (!TextUtils.isEmpty(userAuthLoginEntityModel.getEccServerPubKey())) {
                CryptParameters.setEccPublicKey(userAuthLoginEntityModel.getEccServerPubKey());
            }
        } else if (model instanceof EncPubKeyEntityModel) {
            EncPubKeyEntityModel encPubKeyEntityModel = (EncPubKeyEntityModel)model;
            if (!TextUtils.isEmpty(encPubKeyEntityModel.getEccServerPubKey())) {
                CryptParameters.setEccPublicKey(encPubKeyEntityModel.getEccServerPubKey());
            }
        } else {
            LogUtil.e(TAG, "handleEccPublicKey model error");
        }
    }

    /**
     * 用派生密钥加密密文
     *
     * @param data 要加密的数据
     * @return 加密数据
     */
    public static String getEccEncryptData(String data) {
        // The stored key bytes serve as the AES key; a missing or short key makes the encrypt step
        // return ERROR, which is passed on unchanged.
        String encryptData = MbbAesGcmUtil.mbbDeviceAesGcmEncrypt(data, CryptParameters.getEccPublicKeyBytes());
        if (MbbAesGcmUtil.ERROR.equals(encryptData)) {
            LogUtil.w(TAG, "getEccEncryptData error");
            return MbbAesGcmUtil.ERROR;
        }
        return encryptData;
    }

    /**
     * 用服务端公钥对token生成hmac签名
     *
     * @param userAuthLoginEntityModel 鉴权登录响应模型
     * @param token 请求的token
     * @return Api签名
     */
    @NonNull
    public static String getEccPublicKeySignature(UserAuthLoginEntityModel userAuthLoginEntityModel, byte[] token) {
        if (userAuthLoginEntityModel == null) {
            return "";
        }
        // The server public key string, converted to bytes, is the HMAC key and the token is the
        // message; the hex digest is the signature.
        byte[] apiSignSalt = CommonLibUtils.toByteArray(userAuthLoginEntityModel.getEccServerPubKey());
        byte[] sign = CommonLibUtils.encodeHmacSha256(apiSignSalt, token);
        String apiSign = CommonLibUtils.toHex(sign);
        // Both temporary arrays are cleared once the hex string exists, so the key bytes and raw
        // digest do not stay in memory.
        CommonPwdOperateUtils.cleanByteTemporaryData(apiSignSalt);
        CommonPwdOperateUtils.cleanByteTemporaryData(sign);
        return apiSign;
    }

    /**
     * 初始化ECC公钥
     *
     * @param url 服务链接
     * @param type 加密算法
     * @return 服务链接
     */
    public static String initEccUri(String url, int type) {
        String checkUrl = url;
        // Without ECC support the URL is returned unchanged.
        if (CommonUtil.isSupportEccEncrypt()) {
            // 如果支持ecc加密，将ecc公钥及加密算法类型拼接到url参数中
            StringBuilder uri = new StringBuilder(10);
            uri.append(checkUrl);
            String eccPubKeyEnc = "?ecc-client-pubkey=";
            // Picks the separator by whether a query already exists: "/api/x" becomes
            // "/api/x?ecc-client-pubkey=K&enc-type=2", while "/api/x?a=1" gets
            // "&ecc-client-pubkey=K&enc-type=2" appended.
            if (uri.toString().contains("?")) {
                eccPubKeyEnc = "&ecc-client-pubkey=";
            }
            uri.append(eccPubKeyEnc);
            uri.append(CryptParameters.getAppPublicKey());
            uri.append("&enc-type=");
            uri.append(type);
            checkUrl = uri.toString();
        }
        return checkUrl;
    }

    /**
     * 本地设备时初始化ECC公钥参数
     *
     * @param url 服务链接
     * @param type 加密算法类型
     * @return 服务链接
     */
    public static String initRouterEccUri(String url, int type) {
        // Only local devices get the ECC parameters; for any other device the URL is returned
        // unchanged.
        if (HomeDeviceManager.isLocalDevice()) {
            return initEccUri(url, type);
        } else {
            return url;
        }
    }
}
