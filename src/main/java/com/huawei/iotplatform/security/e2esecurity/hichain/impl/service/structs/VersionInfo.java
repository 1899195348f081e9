/*
 * Models a version offer: the current version, the lowest accepted version and the list of
 * supported versions. It converts that offer to and from a JSON object with the keys
 * currentVersion, minVersion and supportVersions. The JSON constructor reads what it can and logs
 * missing keys instead of throwing, so the result may be partly filled. getJsonVersionInfo writes
 * all three keys, while getJsonVersionInfoNoSupportList leaves the list out and writes only the
 * two version strings.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.structs;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Function: 用于构造版本消息，并支持将版本消息序列化为 JSONObject 对象.
 *
 */
public class VersionInfo {
    private static final String TAG = "HichainDevAuthVersion";
    private static final String CURRENT_VERSION = "currentVersion";
    private static final String MIN_VERSION = "minVersion";
    private static final String SUPPORT_VERSION = "supportVersions";

    // 当前版本号
    private String mCurrentVersion;
    // 最低兼容的版本号
    private String mSupportMinVersion;
    // 支持的所有版本号列表
    private List<String> mSupportVersionList;

    public VersionInfo() {
    }

    public VersionInfo(String currentVersion, String supportMinVersion, List<String> supportVersion) {
        this.mCurrentVersion = currentVersion;
        this.mSupportMinVersion = supportMinVersion;
        // Keeps the caller's list itself, not a copy, so later changes to that list show in this
        // object and in its JSON output.
        this.mSupportVersionList = supportVersion;
    }

    /**
     * Function: VersionInfo 构造函数
     *
     * @param jsonObject JSONObject 类型的版本信息
     */
    public VersionInfo(@NonNull JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            // Both reads share one try block. If currentVersion is missing, minVersion is never
            // read and both stay null. If only minVersion is missing, currentVersion is still
            // kept.
            this.mCurrentVersion = jsonObject.getString(CURRENT_VERSION);
            this.mSupportMinVersion = jsonObject.getString(MIN_VERSION);
        } catch (JSONException e) {
            LogUtil.error(TAG, "generate version info object from json object error");
        }

        try {
            // The list is set before the array is read, so a missing supportVersions key leaves an
            // empty list rather than null. If an element cannot be read, the loop stops and keeps
            // the versions read so far.
            this.mSupportVersionList = new ArrayList<>(0);
            JSONArray supportVersions = jsonObject.getJSONArray(SUPPORT_VERSION);
            if (supportVersions == null) {
                LogUtil.error(TAG, "get support version failed");
                return;
            }

            for (int i = 0; i < supportVersions.length(); i++) {
                mSupportVersionList.add(supportVersions.getString(i));
            }
        } catch (JSONException e) {
            LogUtil.error(TAG, "no support version list");
        }
    }

    /**
     * Function: 生成 JSON 格式的版本信息
     * <p>
     * JSON
     * {
     * "currentVersion": "version",
     * "minVersion": "version",
     * "supportVersions": ["version","version"]
     * }
     *
     * @return 版本信息
     */
    public JSONObject getJsonVersionInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null value makes org.json remove the key instead of writing null, so an unset
            // version is absent from the output.
            jsonObject.put(CURRENT_VERSION, this.mCurrentVersion);
            jsonObject.put(MIN_VERSION, this.mSupportMinVersion);
            JSONArray supportVersions = new JSONArray();
            // With no list, the returned object holds only the two version keys, the same shape
            // getJsonVersionInfoNoSupportList gives.
            if (mSupportVersionList == null) {
                LogUtil.error(TAG, "support version list is null");
                return jsonObject;
            }

            for (String version : mSupportVersionList) {
                supportVersions.put(version);
            }
            jsonObject.put(SUPPORT_VERSION, supportVersions);
        } catch (JSONException e) {
            LogUtil.error(TAG, "get json version information failed");
        }

        return jsonObject;
    }

    /**
     * Function: 生成 JSON 格式的版本信息 (无支持版本列表)
     * <p>
     * JSON
     * {
     * "currentVersion": "version",
     * "minVersion": "version"
     * }
     *
     * @return 版本信息
     */
    public JSONObject getJsonVersionInfoNoSupportList() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(CURRENT_VERSION, this.mCurrentVersion);
            jsonObject.put(MIN_VERSION, this.mSupportMinVersion);
        } catch (JSONException e) {
            LogUtil.error(TAG, "get json version information failed");
        }

        return jsonObject;
    }

    public String getCurrentVersion() {
        return mCurrentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.mCurrentVersion = currentVersion;
    }

    public String getSupportMinVersion() {
        return mSupportMinVersion;
    }

    public void setSupportMinVersion(String supportMinVersion) {
        this.mSupportMinVersion = supportMinVersion;
    }

    public List<String> getSupportVersionList() {
        return mSupportVersionList;
    }

    public void setSupportVersionList(List<String> supportVersionList) {
        this.mSupportVersionList = supportVersionList;
    }
}
