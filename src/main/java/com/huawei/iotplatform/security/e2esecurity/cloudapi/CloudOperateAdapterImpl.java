package com.huawei.iotplatform.security.e2esecurity.cloudapi;

import android.util.Base64;

import com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate.HiLinkCloudOperation;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate.impl.HiLinkCloudOperationImpl;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.exception.BusinessException;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.utils.KeyType;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Keeps the HTTP client, token and domain of the cloud key store, and stores keys there by key
 * type (the type's number) and owner id (the entry key), Base64-encoded.
 */
public class CloudOperateAdapterImpl {
    private static final CloudOperateAdapterImpl INSTANCE = new CloudOperateAdapterImpl();

    private final HiLinkCloudOperation mOperation = new HiLinkCloudOperationImpl();

    private volatile OkHttpClient mHttpClient;

    private volatile String mToken;

    private CloudOperateAdapterImpl() {
    }

    public static CloudOperateAdapterImpl getInstance() {
        return INSTANCE;
    }

    public void setOkHttpClient(OkHttpClient httpClient) {
        mHttpClient = httpClient;
    }

    public void updateToken(String token) {
        mToken = token;
    }

    public void updateDomain(String domain) {
        mOperation.setDomainName(domain);
    }

    public void clear() {
        mToken = null;
        mOperation.clear();
    }

    /**
     * Stores the key under id; with isOverwrite an existing entry is replaced, else it is kept.
     * Returns whether the key was stored.
     */
    public boolean uploadKey(String id, KeyType keyType, byte[] data, boolean isOverwrite) throws BusinessException {
        String type = typeOf(keyType);
        String value = Base64.encodeToString(data, Base64.NO_WRAP);
        if (isOverwrite) {
            mOperation.deleteSecretInfo(mHttpClient, mToken, type, id);
        }
        return mOperation.setSecretInfo(mHttpClient, mToken, type, id, value);
    }

    /**
     * The stored keys of the type: only the one of id, or all of them when id is null; an id
     * with no key maps to "".
     */
    public Map<String, String> queryKey(String id, KeyType keyType) throws BusinessException {
        String type = typeOf(keyType);
        if (id == null) {
            return mOperation.getAllSecretInfoByType(mHttpClient, mToken, type);
        }
        Map<String, String> result = new HashMap<>();
        result.put(id, mOperation.getSecretInfo(mHttpClient, mToken, type, id));
        return result;
    }

    /**
     * Deletes the key of id; a null id deletes every key of the type, and a null type every key.
     */
    public void deleteKey(String id, KeyType keyType) throws BusinessException {
        mOperation.deleteSecretInfo(mHttpClient, mToken, keyType == null ? null : typeOf(keyType), id);
    }

    public void uploadSharedDevicePublicKey(String homeId, String deviceId, byte[] publicKey) throws BusinessException {
        mOperation.uploadSharedDevicePublicKey(mHttpClient, mToken, homeId, deviceId, publicKey);
    }

    public byte[] querySharedDevicePublicKey(String homeId, String deviceId) throws BusinessException {
        return mOperation.querySharedDevicePublicKey(mHttpClient, mToken, homeId, deviceId);
    }

    private static String typeOf(KeyType keyType) {
        return String.valueOf(keyType.getValue());
    }
}
