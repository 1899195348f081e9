/*
 * Serves as the static entry point that starts, uses and tears down the end-to-end security
 * module. init wires up the process-wide singletons in a fixed order: the keystore, the local
 * asset store keyed by the caller's auth id, the cloud adapter's HTTP client, and then the
 * security adapter built from the context and identity. The encryption methods work only after
 * that. Business data goes through the security adapter, while local data uses the keystore's
 * BUSINESS_DATA key. cleanMemory and destroy reset the same singletons, and destroy also removes
 * keystore and adapter state.
 */
package com.huawei.iotplatform.security.e2esecurity.openapi;

import android.content.Context;

import com.huawei.iotplatform.security.common.crypto.exception.CipherException;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.CloudOperateAdapterImpl;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.OperationCallbackMgr;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.SecurityAdapterFactory;
import com.huawei.iotplatform.security.e2esecurity.local.LocalHiLinkAssetMgmt;
import com.huawei.iotplatform.security.e2esecurity.local.assetexception.AssetUnknownException;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.IotKeyStoreException;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.KeyStoreManager;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.util.DataType;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;

import okhttp3.OkHttpClient;

public class E2eSecurity {
    private static final String TAG = "E2eSecurity";

    private E2eSecurity() {
    }

    @SuppressWarnings("JavadocMethod")
    public static boolean init(Context context, IdentityInfo localIdentityInfo, OkHttpClient httpClient) {
        LogUtil.info(TAG, "start init E2eSecurity");
        if (context == null) {
            LogUtil.error(TAG, "init E2eSecurity, context is null");
            return false;
        }
        if (!IdentityInfo.isValid(localIdentityInfo)) {
            LogUtil.error(TAG, "init E2eSecurity, localIdentityInfo is invalid");
            return false;
        }
        if (httpClient == null) {
            LogUtil.error(TAG, "init E2eSecurity, httpClient is null");
            return false;
        }
        try {
            // The keystore is initialised before anything else, because the asset store and the
            // encryption calls rely on it.
            KeyStoreManager.getInstance().init(context);
        } catch (IotKeyStoreException e) {
            LogUtil.error(TAG, "init E2eSecurity, init KeyStoreManager IotKeyStoreException " + e.getMessage());
            return false;
        }
        try {
            LocalHiLinkAssetMgmt.getInstance().init(localIdentityInfo.getAuthIdBytes());
        } catch (AssetUnknownException e) {
            LogUtil.error(TAG, "init E2eSecurity, init LocalHiLinkAssetMgmt AssetUnknownException " + e.getMessage());
            return false;
        }
        CloudOperateAdapterImpl.getInstance().setOkHttpClient(httpClient);

        // This runs last, after the HTTP client is set on the cloud adapter, so the adapter starts
        // with network access in place.
        if (!SecurityAdapterFactory.initSecurityAdapter(context, localIdentityInfo)) {
            LogUtil.error(TAG, "init E2eSecurity, SecurityAdapter init error");
            return false;
        }
        LogUtil.info(TAG, "finish init E2eSecurity");
        return true;
    }

    @SuppressWarnings("JavadocMethod")
    public static void updateToken(String token) {
        CloudOperateAdapterImpl.getInstance().updateToken(token);
    }

    @SuppressWarnings("JavadocMethod")
    public static void setDomain(String domain) {
        CloudOperateAdapterImpl.getInstance().updateDomain(domain);
    }

    public static byte[] encryptBusinessData(byte[] plainText) throws CipherException {
        // Delegates to whichever adapter the factory currently holds, so this needs a successful
        // init first.
        return SecurityAdapterFactory.getSecurityAdapter().encryptBusinessData(plainText);
    }

    public static byte[] decryptBusinessData(byte[] encryptedData) throws CipherException {
        return SecurityAdapterFactory.getSecurityAdapter().decryptBusinessData(encryptedData);
    }

    public static byte[] localEncrypt(byte[] plainText) throws CipherException {
        try {
            // Uses the keystore's BUSINESS_DATA key directly, with no security adapter involved,
            // so the result can only be decrypted by localDecrypt on the same keystore.
            return KeyStoreManager.getInstance().encrypt(DataType.BUSINESS_DATA, plainText);
        } catch (IotKeyStoreException e) {
            // Only the message is carried over into the CipherException; the original exception
            // and its stack trace are dropped.
            throw new CipherException(e.getMessage());
        }
    }

    public static byte[] localDecrypt(byte[] encryptedData) throws CipherException {
        try {
            return KeyStoreManager.getInstance().decrypt(DataType.BUSINESS_DATA, encryptedData);
        } catch (IotKeyStoreException e) {
            throw new CipherException(e.getMessage());
        }
    }

    @SuppressWarnings("JavadocMethod")
    public static void cleanMemory() {
        LocalHiLinkAssetMgmt.getInstance().clear();
        SecurityAdapterFactory.cleanMemory();
        CloudOperateAdapterImpl.getInstance().clear();
        OperationCallbackMgr.getInstance().clear();
    }

    @SuppressWarnings("JavadocMethod")
    public static void destroy(Context context, IdentityInfo localIdentityInfo) {
        LogUtil.info(TAG, "start destroy E2eSecurity");
        if (context == null) {
            LogUtil.error(TAG, "destroy E2eSecurity, context is null");
            return;
        }
        if (!IdentityInfo.isValid(localIdentityInfo)) {
            LogUtil.error(TAG, "destroy E2eSecurity, identityInfo is invalid");
            return;
        }
        LocalHiLinkAssetMgmt.getInstance().destroy();
        SecurityAdapterFactory.destroy(context, localIdentityInfo);
        // The keystore is destroyed after the adapter, the reverse of the order init uses.
        KeyStoreManager.getInstance().destroy(context);
        OperationCallbackMgr.getInstance().clear();
        LogUtil.info(TAG, "finish destroy E2eSecurity");
    }
}
