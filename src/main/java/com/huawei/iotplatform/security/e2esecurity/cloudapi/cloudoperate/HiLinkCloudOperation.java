package com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.cloudapi.exception.BusinessException;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Every cloud call needs a domain set through setDomainName, a non-null client and a non-empty
 * token, or it fails with BusinessException before any request is sent. clear resets the domain,
 * so calls fail again until it is set once more.
 */
public interface HiLinkCloudOperation {
    /**
     * Obtain the key information based on the given type and key data.
     *
     * @param httpClient engine used for sending HTTP requests to the cloud
     * @param token encryption token
     * @param type key data type
     * @param key key data ID
     * @return key data
     * @throws BusinessException business exception
     */
    String getSecretInfo(OkHttpClient httpClient, String token, String type, String key)
        throws BusinessException;

    /**
     * Obtain all the key information based on the given type and key data.
     *
     * @param httpClient engine used for sending HTTP requests to the cloud
     * @param token encryption token
     * @param type key data type
     * @return key data
     * @throws BusinessException business exception
     */
    Map<String, String> getAllSecretInfoByType(OkHttpClient httpClient, String token, String type)
        throws BusinessException;

    /**
     * Save key information based on the given type and key data.
     *
     * @param httpClient engine used for sending HTTP requests to the cloud
     * @param token encryption token
     * @param type key data type
     * @param key key data ID
     * @param secret key data
     * @return "true" if the data was saved, "false" if the data already exists.
     * @throws BusinessException business exception
     */
    boolean setSecretInfo(OkHttpClient httpClient, String token, String type, String key, String secret)
        throws BusinessException;

    /**
     * Delete the key information based on the given type and key data.
     *
     * @param httpClient engine used for sending HTTP requests to the cloud
     * @param token encryption token
     * @param type key data type
     * @param key key data ID
     * @throws BusinessException business exception
     */
    void deleteSecretInfo(OkHttpClient httpClient, String token, String type, String key)
        throws BusinessException;

    /**
     * Set the domain name.
     *
     * @param domainName domain name
     */
    void setDomainName(String domainName);

    /**
     * Upload an asymmetric public key of a device corresponding to the sharing relationship.
     *
     * @param httpClient engine used for sending HTTP requests to the cloud
     * @param token encryption token
     * @param homeId ID of the home to which the device belongs
     * @param deviceId device ID
     * @param publicKey asymmetric public key.
     * @throws BusinessException business exception
     */
    void uploadSharedDevicePublicKey(OkHttpClient httpClient, String token, @NonNull String homeId,
        @NonNull String deviceId, @NonNull byte[] publicKey) throws BusinessException;

    /**
     * Query the asymmetric public key of a device corresponding to the sharing relationship.
     *
     * @param httpClient engine used for sending HTTP requests to the cloud
     * @param token encryption token
     * @param homeId ID of the home to which the device belongs
     * @param deviceId device ID
     * @return asymmetric public key.
     * @throws BusinessException business exception
     */
    byte[] querySharedDevicePublicKey(OkHttpClient httpClient, String token, @NonNull String homeId,
        @NonNull String deviceId) throws BusinessException;

    /**
     * Clear memory data.
     */
    void clear();
}
