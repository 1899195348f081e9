/*
 * Request body for the service platform, serialized by fastjson. Each field and its getter and
 * setter carry the same JSONField name. The JSON keys therefore stay appId, sceneId, subSceneId,
 * accessToken, channelId and deviceId, whichever member fastjson reads or writes. The constructor
 * copies values from CommentReportParams, and the setters can change them afterwards.
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 服务平台请求参数类
 *
 */
public class SceneRequestParams {
    @JSONField(name = "appId")
    private String mAppId;
    @JSONField(name = "sceneId")
    private String mSceneId;
    @JSONField(name = "subSceneId")
    private String mSubSceneId;
    @JSONField(name = "accessToken")
    private String mAccessToken;
    @JSONField(name = "channelId")
    private String mChannelId;
    @JSONField(name = "deviceId")
    private String mDeviceId;

    /**
     * 服务平台请求参数构造方法
     *
     * @param params 映射对象
     */
    public SceneRequestParams(CommentReportParams params) {
        // With null params every field stays null.
        if (params == null) {
            return;
        }
        mAppId = params.getAppId();
        mSceneId = params.getSceneId();
        mAccessToken = params.getAccessToken();
        // The value comes from getChannel but is sent under the channelId key.
        mChannelId = params.getChannel();
        mSubSceneId = params.getSubSceneId();
        mDeviceId = params.getDeviceId();
    }

    /**
     * Each accessor repeats its field's JSONField name, so serialization through the getters and
     * deserialization through the setters use the same key as the field.
     */
    @JSONField(name = "accessToken")
    public String getAccessToken() {
        return mAccessToken;
    }

    @JSONField(name = "accessToken")
    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    @JSONField(name = "appId")
    public String getAppId() {
        return mAppId;
    }

    @JSONField(name = "appId")
    public void setAppId(String appId) {
        mAppId = appId;
    }

    @JSONField(name = "channelId")
    public String getChannelId() {
        return mChannelId;
    }

    @JSONField(name = "channelId")
    public void setChannelId(String channelId) {
        mChannelId = channelId;
    }

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "sceneId")
    public String getSceneId() {
        return mSceneId;
    }

    @JSONField(name = "sceneId")
    public void setSceneId(String sceneId) {
        mSceneId = sceneId;
    }

    @JSONField(name = "subSceneId")
    public String getSubSceneId() {
        return mSubSceneId;
    }

    @JSONField(name = "subSceneId")
    public void setSubSceneId(String subSceneId) {
        mSubSceneId = subSceneId;
    }
}
