/*
 * Holds values taken from the launching intent and returns them to the feedback page as a fastjson
 * string when page script calls complainAddInfo. The setters run on the native side before the
 * page asks. Two flags choose the payload form: KuGou is checked before skill, and a media form is
 * used when neither is set. Each form carries an app id, scene ids, the device key from
 * PrimaryKey, an access token from SpeakerDatabaseApi and the channel id, plus an
 * additionalContext object that varies by form.
 */
package com.huawei.smarthome.content.speaker.business.complain;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.system.PrimaryKey;

/**
 * 反馈页面JS交互目标
 *
 */
public class ComplainJSInterface {
    private static final String TAG = ComplainJSInterface.class.getSimpleName();

    /**
     * Only the media form carries this key.
     */
    private static final String KEY_BUSINESS_KEY = "businessKey";

    private static final String KEY_APP_ID = "appId";
    private static final String KEY_APP_NAME = "appName";
    private static final String KEY_SCENE_ID = "sceneId";
    private static final String KEY_SUB_SCENE_ID = "subSceneId";
    private static final String KEY_DEVICE_ID = "deviceId";
    private static final String KEY_ACCESS_TOKEN = "accessToken";
    private static final String KEY_ADDITIONAL_CONTEXT = "additionalContext";

    private static final String ADDITIONAL_CONTEXT_KUGOU = "kugou";
    private static final String ADDITIONAL_CONTEXT_MUSIC = "音箱-音乐";
    private static final String ADDITIONAL_CONTEXT_AUDIO = "音箱-有声";
    private static final String ADDITIONAL_CONTEXT_OTHER = "other";

    /**
     * Key passed to SpeakerDatabaseApi.getAccessToken for the token placed in every payload form.
     */
    private static final String KEY_BI_FOR_COMPLAIN = "complainAddInfo";

    private static final String SUB_SCENE_ID_OTHER = "19";
    private static final String SUB_SCENE_ID_MEDIA = "4";
    private static final String SUB_SCENE_ID_APP = "5";

    private static final String SCENE_ID_OTHER = "6";
    private static final String SCENE_ID_CONTENT = "2";

    /**
     * The KuGou and skill forms use COMPLAIN_APP_ID; the media form uses APP_ID.
     */
    private static final String COMPLAIN_APP_ID = "50017";
    private static final String APP_ID = "50024";

    private String mChannelId;
    private String mContentTitle;
    private String mContentId;
    private String mContentCDN;
    private boolean mIsComplainKuGou;
    private boolean mIsComplainSkill;
    private boolean mIsBusiness;

    /**
     * KuGou form: scene SCENE_ID_OTHER with sub-scene SUB_SCENE_ID_OTHER. Its additionalContext
     * holds only the fixed pair other to kugou, so no title, id or CDN is sent.
     */
    private String complainKuGouAddInfo() {
        JSONObject complainAddInfo = new JSONObject();
        complainAddInfo.put(KEY_APP_ID, COMPLAIN_APP_ID);
        complainAddInfo.put(KEY_SCENE_ID, SCENE_ID_OTHER);
        complainAddInfo.put(KEY_SUB_SCENE_ID, SUB_SCENE_ID_OTHER);
        complainAddInfo.put(KEY_DEVICE_ID, PrimaryKey.getPrimaryKey());
        complainAddInfo.put(KEY_ACCESS_TOKEN,
                SpeakerDatabaseApi.getAccessToken(KEY_BI_FOR_COMPLAIN));
        complainAddInfo.put(ComplainHelper.KEY_CHANNEL_ID, mChannelId);
        JSONObject additionalContext = new JSONObject();
        additionalContext.put(ADDITIONAL_CONTEXT_OTHER, ADDITIONAL_CONTEXT_KUGOU);
        complainAddInfo.put(KEY_ADDITIONAL_CONTEXT, additionalContext);
        return complainAddInfo.toJSONString();
    }

    /**
     * Skill form: scene SCENE_ID_CONTENT with sub-scene SUB_SCENE_ID_APP. Its additionalContext
     * carries the title as appName and the content id as appId.
     */
    private String complainSkillAddInfo() {
        JSONObject complainAddInfo = new JSONObject();
        complainAddInfo.put(KEY_APP_ID, COMPLAIN_APP_ID);
        complainAddInfo.put(KEY_SCENE_ID, SCENE_ID_CONTENT);
        complainAddInfo.put(KEY_SUB_SCENE_ID, SUB_SCENE_ID_APP);
        complainAddInfo.put(KEY_DEVICE_ID, PrimaryKey.getPrimaryKey());
        complainAddInfo.put(KEY_ACCESS_TOKEN,
                SpeakerDatabaseApi.getAccessToken(KEY_BI_FOR_COMPLAIN));
        complainAddInfo.put(ComplainHelper.KEY_CHANNEL_ID, mChannelId);
        JSONObject additionalContext = new JSONObject();
        additionalContext.put(KEY_APP_NAME, mContentTitle);
        additionalContext.put(KEY_APP_ID, mContentId);
        complainAddInfo.put(KEY_ADDITIONAL_CONTEXT, additionalContext);
        return complainAddInfo.toJSONString();
    }

    /**
     * Callable from page script; the result text is only logged.
     */
    @JavascriptInterface
    public void afterSubmit(String result) {
        Log.info(TAG, "afterSubmit: ", result);
    }

    /**
     * Callable from page script. The order of checks decides the form, so with both the KuGou and
     * skill flags true the KuGou form is returned.
     */
    @JavascriptInterface
    public String complainAddInfo() {
        if (mIsComplainKuGou) {
            return complainKuGouAddInfo();
        }
        if (mIsComplainSkill) {
            return complainSkillAddInfo();
        }
        JSONObject complainAddInfo = new JSONObject();
        // Media form: businessKey gets the music label when mIsBusiness is true and the audio
        // label otherwise. Both cases use SCENE_ID_CONTENT with SUB_SCENE_ID_MEDIA.
        if (mIsBusiness) {
            complainAddInfo.put(KEY_BUSINESS_KEY, ADDITIONAL_CONTEXT_MUSIC);
        } else {
            complainAddInfo.put(KEY_BUSINESS_KEY, ADDITIONAL_CONTEXT_AUDIO);
        }
        complainAddInfo.put(KEY_APP_ID, APP_ID);
        complainAddInfo.put(KEY_SCENE_ID, SCENE_ID_CONTENT);
        complainAddInfo.put(KEY_SUB_SCENE_ID, SUB_SCENE_ID_MEDIA);
        complainAddInfo.put(KEY_DEVICE_ID, PrimaryKey.getPrimaryKey());
        complainAddInfo.put(KEY_ACCESS_TOKEN,
                SpeakerDatabaseApi.getAccessToken(KEY_BI_FOR_COMPLAIN));
        complainAddInfo.put(ComplainHelper.KEY_CHANNEL_ID, mChannelId);
        // Title, id and CDN go under the same key names that ComplainHelper reads from the intent.
        JSONObject additionalContext = new JSONObject();
        additionalContext.put(ComplainHelper.KEY_CONTENT_TITLE, mContentTitle);
        additionalContext.put(ComplainHelper.KEY_CONTENT_ID, mContentId);
        additionalContext.put(ComplainHelper.KEY_CONTENT_CDN, mContentCDN);
        complainAddInfo.put(KEY_ADDITIONAL_CONTEXT, additionalContext);
        return complainAddInfo.toJSONString();
    }

    /**
     * 设置音乐业务
     *
     * @param isBusiness 音乐为true，有声为false
     */
    public void setBusiness(boolean isBusiness) {
        mIsBusiness = isBusiness;
    }

    /**
     * 设置请求渠道id
     *
     * @param channelId 固定渠道id
     */
    public void setChannelId(String channelId) {
        mChannelId = channelId;
    }

    /**
     * 设置是否酷狗投诉入口
     *
     * @param isComplainKuGou 是否酷狗投诉入口
     */
    public void setComplainKuGou(boolean isComplainKuGou) {
        mIsComplainKuGou = isComplainKuGou;
    }

    /**
     * 设置是否技能投诉入口
     *
     * @param isComplainSkill 是否技能投诉入口
     */
    public void setComplainSkill(boolean isComplainSkill) {
        mIsComplainSkill = isComplainSkill;
    }

    /**
     * 素材cdn
     *
     * @param contentCDN 缓存cdn
     */
    public void setContentCDN(String contentCDN) {
        mContentCDN = contentCDN;
    }

    /**
     * 素材id
     *
     * @param contentId 应用id
     */
    public void setContentId(String contentId) {
        mContentId = contentId;
    }

    /**
     * 设置应用名字
     *
     * @param contentTitle 应用名字
     */
    public void setContentTitle(String contentTitle) {
        mContentTitle = contentTitle;
    }
}
