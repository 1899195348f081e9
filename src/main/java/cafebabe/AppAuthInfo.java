/*
 * Holds one third-party app's authorization record: its id, name, icon file path, authorization
 * time as a string, and a map from permission ids to descriptions. The field annotations bind JSON
 * keys to the fields, and the accessors are plain get/set pairs with no checks or conversion.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

/**
 * 第三方应用权限信息模型类
 */
public class AppAuthInfo {
    /**
     * 第三方应用ID
     */
    @JSONField(name = "appId")
    private String mAppId;
    /**
     * 第三方应用名字
     */
    @JSONField(name = "appName")
    private String mAppName;
    /**
     * 第三方应用Icon文件存放地址
     */
    @JSONField(name = "appIconPath")
    private String mAppIconPath;
    /**
     * 授权时间
     */
    @JSONField(name = "authTime")
    private String mAuthTime;
    /**
     * 应用权限信息
     */
    @JSONField(name = "id2Desc")
    private Map<String, String> mId2Desc;

    public String getAppIconPath() {
        return mAppIconPath;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAppName() {
        return mAppName;
    }

    public String getAuthTime() {
        return mAuthTime;
    }

    /**
     * Returns the stored map reference itself, not a copy, so changes made by callers show up in
     * this record. The JSON key is id2Desc, while the accessor pair is named IdToDesc.
     */
    public Map<String, String> getIdToDesc() {
        return mId2Desc;
    }

    public void setAppIconPath(String appIconPath) {
        mAppIconPath = appIconPath;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }

    public void setAppName(String appName) {
        mAppName = appName;
    }

    public void setAuthTime(String authTime) {
        mAuthTime = authTime;
    }

    public void setIdToDesc(Map<String, String> id2Desc) {
        mId2Desc = id2Desc;
    }
}
