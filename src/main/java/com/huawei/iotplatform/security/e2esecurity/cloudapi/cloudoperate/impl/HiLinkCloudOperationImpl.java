package com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate.impl;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate.HiLinkCloudOperation;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.cloudoperate.util.ConnectUtil;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.exception.BusinessException;
import com.huawei.iotplatform.security.e2esecurity.cloudapi.exception.ErrorEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds request URLs by joining the configured domain with fixed paths. Type and key values are
 * checked against a whitelist pattern before they are URL-encoded into query strings.
 */
public class HiLinkCloudOperationImpl implements HiLinkCloudOperation {
    private static final String TAG = "HiLinkCloudOperationImpl";

    // domain check regex
    private static final String URL_REGEX = "http(s)?:\\/\\/[a-zA-Z0-9.:-]{1,100}";
    // type and key check regex
    private static final String KEY_REGEX = "[a-zA-Z0-9-+/=_]{1,64}";
    private static final int PARAM_LENGTH = 3;
    private static final String SECRET_MANAGE_URL = "/home-manager/v1/user/assets";
    private static final String BASE_URL = "/home-manager/v1/user";
    private static final String SECRET_TYPE = "type";
    private static final String SECRET_KEY = "key";
    private static final String SECRET_VALUE = "value";
    private static final String URL_ENCODING = "UTF-8";
    private static final int SHARE_DEVICE_PARAM_LENGTH = 2;
    private static final String SHARE_DEVICE_POST_URL = "/home-manager/v1/homes/%s/devices/asset";
    private static final String SHARE_DEVICE_GET_URL = "/home-manager/v1/homes/%s/devices/asset?deviceId=%s";

    /**
     * An empty string means the domain is not set yet, and checkHttpParam rejects every call while
     * it stays empty.
     */
    private String mDomainName = "";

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
    @Override
    public String getSecretInfo(OkHttpClient httpClient, String token, String type, String key)
        throws BusinessException {
        // Validation comes before checkHttpParam here, so a bad type or key is reported even when
        // the domain is not set yet.
        if (type == null || !type.matches(KEY_REGEX)) {
            LogUtil.error(TAG, "getSecretInfo: the type is invalid");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }

        if (key == null || !key.matches(KEY_REGEX)) {
            LogUtil.error(TAG, "getSecretInfo: the key is invalid");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }

        checkHttpParam(httpClient, token);

        // splicing url
        try {
            // "+", "/" and "=" pass KEY_REGEX but must be percent-encoded in the query. For
            // example, "a+b" becomes "a%2Bb", or the server would read the "+" as a space.
            String encodeType = URLEncoder.encode(type, URL_ENCODING);
            String encodeKey = URLEncoder.encode(key, URL_ENCODING);

            String url = mDomainName + SECRET_MANAGE_URL
                + String.format(Locale.ENGLISH, "?type=%s&key=%s", encodeType, encodeKey);
            String responseData = ConnectUtil.httpGet(httpClient, token, url);
            JSONArray data = new JSONArray(responseData);

            // An empty array means no secret is stored, which the caller gets as "". More than one
            // match for a single type and key counts as bad data.
            if (data.length() == 0) {
                return "";
            } else if (data.length() > 1) {
                LogUtil.error(TAG, "getSecretInfo: the data is more than one");
                throw new BusinessException(ErrorEnum.INVALID_DATA);
            }

            JSONObject jsonObj = data.getJSONObject(0);
            // getString throws JSONException when "value" is missing, and this is turned into
            // INVALID_DATA.
            return jsonObj.getString(SECRET_VALUE);
        } catch (JSONException e) {
            LogUtil.error(TAG, "getSecretInfo: parse json error");
            throw new BusinessException(ErrorEnum.INVALID_DATA);
        } catch (UnsupportedEncodingException e) {
            LogUtil.error(TAG, "getSecretInfo: the key is invalid");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
    }

    /**
     * Obtain all the key information based on the given type and key data.
     *
     * @param httpClient engine used for sending HTTP requests to the cloud
     * @param token encryption token
     * @param type key data type
     * @return key data
     * @throws BusinessException business exception
     */
    @Override
    public Map<String, String> getAllSecretInfoByType(OkHttpClient httpClient, String token, String type)
        throws BusinessException {
        if (type == null || !type.matches(KEY_REGEX)) {
            LogUtil.error(TAG, "getAllSecretInfoByType: the type is invalid");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }

        checkHttpParam(httpClient, token);

        // splicing url
        try {
            String encodeType = URLEncoder.encode(type, URL_ENCODING);
            String url = mDomainName + SECRET_MANAGE_URL
                + String.format(Locale.ENGLISH, "?type=%s", encodeType);
            String responseData = ConnectUtil.httpGet(httpClient, token, url);
            JSONArray data = new JSONArray(responseData);

            // A later entry with a duplicate "key" overwrites an earlier one. An empty response
            // array gives an empty map.
            Map<String, String> result = new HashMap<>(0);

            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObj = data.getJSONObject(i);
                result.put(jsonObj.getString(SECRET_KEY), jsonObj.getString(SECRET_VALUE));
            }

            return result;
        } catch (JSONException e) {
            LogUtil.error(TAG, "getAllSecretInfoByType: parse json error");
            throw new BusinessException(ErrorEnum.INVALID_DATA);
        } catch (UnsupportedEncodingException e) {
            LogUtil.error(TAG, "getAllSecretInfoByType: the type can not be encoding");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
    }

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
    @Override
    public boolean setSecretInfo(OkHttpClient httpClient, String token, String type, String key,
        String secret) throws BusinessException {
        // Unlike the getters, the HTTP parameters are checked before type and key, so a missing
        // domain is reported first. The secret itself is not validated.
        checkHttpParam(httpClient, token);

        if (type == null || !type.matches(KEY_REGEX)) {
            LogUtil.error(TAG, "setSecretInfo: the type is invalid");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }

        if (key == null || !key.matches(KEY_REGEX)) {
            LogUtil.error(TAG, "setSecretInfo: the key is invalid");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }

        Map<String, String> secretInfoMap = new HashMap<>(PARAM_LENGTH);
        secretInfoMap.put(SECRET_TYPE, type);
        secretInfoMap.put(SECRET_KEY, key);
        secretInfoMap.put(SECRET_VALUE, secret);
        List<Map<String, String>> request = new ArrayList<>(1);
        request.add(secretInfoMap);

        try {
            String url = mDomainName + SECRET_MANAGE_URL;
            String body = new JSONArray(request).toString();

            ConnectUtil.httpPost(httpClient, token, url, body);
            return true;
        } catch (BusinessException e) {
            // A DATA_EXISTS error from the server means the entry is already there. This is
            // reported as false instead of an exception, and the existing value is left as it is.
            if (ErrorEnum.DATA_EXISTS.getErrorCode().equals(e.getErrorCode())) {
                return false;
            }
            throw e;
        }
    }

    /**
     * Delete the key information based on the given type and key data.
     *
     * @param httpClient engine used for sending HTTP requests to the cloud
     * @param token encryption token
     * @param type key data type
     * @param key key data ID
     * @throws BusinessException business exception
     */
    @Override
    public void deleteSecretInfo(OkHttpClient httpClient, String token, String type, String key)
        throws BusinessException {
        // A key is only meaningful inside a type, so a key without a type is rejected. A null type
        // with a null key is allowed and deletes every entry.
        if (type == null && key != null) {
            LogUtil.error(TAG, "deleteSecretInfo: the type is null but key is not null");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
        checkHttpParam(httpClient, token);
        // splicing url
        try {
            String url = mDomainName + SECRET_MANAGE_URL;
            // With no type, the bare collection URL is sent with no query string, which asks the
            // server to delete all entries.
            if (type == null) {
                LogUtil.warn(TAG, "deleteSecretInfo: delete all");
            } else {
                if (!type.matches(KEY_REGEX)) {
                    LogUtil.error(TAG, "deleteSecretInfo: the type is invalid");
                    throw new BusinessException(ErrorEnum.INVALID_PARAM);
                }

                // A null key with a valid type deletes every entry of that type.
                if (key == null) {
                    String encodeType = URLEncoder.encode(type, URL_ENCODING);
                    url += String.format(Locale.ENGLISH, "?type=%s", encodeType);
                } else {
                    if (!key.matches(KEY_REGEX)) {
                        LogUtil.error(TAG, "deleteSecretInfo: the key is invalid");
                        throw new BusinessException(ErrorEnum.INVALID_PARAM);
                    }

                    String encodeKey = URLEncoder.encode(key, URL_ENCODING);
                    String encodeType = URLEncoder.encode(type, URL_ENCODING);
                    url += String.format(Locale.ENGLISH, "?type=%s&key=%s", encodeType, encodeKey);
                }
            }

            ConnectUtil.httpDelete(httpClient, token, url);
        } catch (UnsupportedEncodingException e) {
            LogUtil.error(TAG, "deleteSecretInfo: the type is invalid");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
    }

    /**
     * Set the domain name.
     *
     * @param domainName domain name
     */
    @Override
    public void setDomainName(String domainName) {
        // An empty or invalid domain is ignored and only logged, so the previous domain stays in
        // effect.
        if (TextUtils.isEmpty(domainName)) {
            LogUtil.error(TAG, "set domain is null");
            return;
        }

        if (!domainName.trim().matches(URL_REGEX)) {
            LogUtil.error(TAG, "set domain is a invalid domain");
            return;
        }

        // The trimmed value is stored, so it matches what URL_REGEX checked.
        mDomainName = domainName.trim();
    }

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
    @Override
    public void uploadSharedDevicePublicKey(OkHttpClient httpClient, String token, @NonNull String homeId,
        @NonNull String deviceId, @NonNull byte[] publicKey) throws BusinessException {
        checkHttpParam(httpClient, token);
        // Null is checked at runtime as well, because @NonNull is only an annotation.
        if (homeId == null || deviceId == null || publicKey == null) {
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }

        Map<String, String> secretInfoMap = new HashMap<>(SHARE_DEVICE_PARAM_LENGTH);
        secretInfoMap.put("deviceId", deviceId);
        // NO_WRAP keeps the Base64 text on one line, with no newline inside the JSON string value.
        secretInfoMap.put("data", Base64.encodeToString(publicKey, Base64.NO_WRAP));
        List<Map<String, String>> request = new ArrayList<>();
        request.add(secretInfoMap);

        // homeId is put into the path as it is, without URL-encoding or pattern checks.
        String path = String.format(Locale.ENGLISH, SHARE_DEVICE_POST_URL, homeId);
        try {
            String url = mDomainName + path;
            String body = new JSONArray(request).toString();

            String responseData = ConnectUtil.httpPost(httpClient, token, url, body);
            JSONArray data = new JSONArray(responseData);
            // An empty array in the response means success. A non-empty array lists failed entries
            // and is reported as INVALID_DATA. DATA_EXISTS is also treated as success.
            if (data.length() == 0) {
                LogUtil.info(TAG, "uploadSharedDevicePublicKey success");
                return;
            }
            LogUtil.error(TAG, "uploadSharedDevicePublicKey failed");
            throw new BusinessException(ErrorEnum.INVALID_DATA);
        } catch (JSONException e) {
            LogUtil.error(TAG, "uploadSharedDevicePublicKey parse response json error");
            throw new BusinessException(ErrorEnum.INVALID_DATA);
        } catch (BusinessException e) {
            if (ErrorEnum.DATA_EXISTS.getErrorCode().equals(e.getErrorCode())) {
                return;
            }
            throw e;
        }
    }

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
    @Override
    public byte[] querySharedDevicePublicKey(OkHttpClient httpClient, String token, @NonNull String homeId,
        @NonNull String deviceId) throws BusinessException {
        checkHttpParam(httpClient, token);
        // Empty IDs are rejected here too, unlike the upload method, which rejects only null.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceId)) {
            LogUtil.error(TAG, "the home id or device id is invalid.");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }

        byte[] result = null;
        // homeId and deviceId go into the path and the query without URL-encoding.
        String path = String.format(Locale.ENGLISH, SHARE_DEVICE_GET_URL, homeId, deviceId);
        String url = mDomainName + path;
        String responseData = ConnectUtil.httpGet(httpClient, token, url);

        try {
            JSONArray data = new JSONArray(responseData);
            // Exactly one key record is expected, so zero or several records give INVALID_DATA.
            if (data.length() != 1) {
                LogUtil.error(TAG, "the number of key is not right");
                throw new BusinessException(ErrorEnum.INVALID_DATA);
            }
            JSONObject jsonObject = data.getJSONObject(0);
            // Base64.decode throws IllegalArgumentException on malformed input. That is not a
            // JSONException, so it is not caught here.
            result = Base64.decode(jsonObject.getString("data"), Base64.NO_WRAP);
        } catch (JSONException e) {
            LogUtil.error(TAG, "parse response json error");
            throw new BusinessException(ErrorEnum.INVALID_DATA);
        }

        return result;
    }

    /**
     * Clear memory data.
     */
    @Override
    public void clear() {
        mDomainName = "";
    }

    /**
     * The domain is checked first, so if several conditions fail, the log shows the missing
     * domain.
     */
    private void checkHttpParam(OkHttpClient httpClient, String token) throws BusinessException {
        if (TextUtils.isEmpty(mDomainName)) {
            LogUtil.error(TAG, "the domain is not init.");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
        if (httpClient == null) {
            LogUtil.error(TAG, "mHttpClient is null.");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
        if (TextUtils.isEmpty(token)) {
            LogUtil.error(TAG, "input encryptTokenBytes is invalid.");
            throw new BusinessException(ErrorEnum.INVALID_PARAM);
        }
    }
}
