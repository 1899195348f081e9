/*
 * Opens React Native screens from native code by packing navigation parameters into an Android
 * Bundle and handing it to ReactNativeActivityUtil.startReactScene with the application context.
 * Public entry points check the incoming fastjson JSONObject or "key=value" string and return
 * early with a log line when required keys are missing. They then build bundle keys such as info,
 * dataSource, navTitle, joinType and joinFrom. Music zones go through jumpRnPage, which picks a
 * screen from the zone id string. Callers that go through jumpPage get a default JsonTransform
 * entry and, for the timer-play screens, a capability and privacy gate before launch.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.music.bean.MusicContentSimpleInfo;
import com.huawei.smarthome.content.speaker.business.vmall.VmallJumpImpl;
import com.huawei.smarthome.content.speaker.common.callback.Callback;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.JsCallModule;
import com.huawei.smarthome.content.speaker.utils.BaseUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

/**
 * react native 页面跳转工具类
 */
public class ReactNativePageJumpUtil {
    private static final String TAG = "ReactNativePageJumpUtil";
    private static final String ALBUM_NAME = "albumName";
    private static final String ARTIST_NAME = "artistName";
    private static final String ALBUM_ID = "albumId";
    private static final String CATEGORY_NAME = "categoryName";
    private static final String CATEGORY_ID = "categoryID";
    private static final String SUB_ZONE_ID = "subZoneId";
    private static final String URL = "url";
    private static final String SMALL_IMG_URL = "smallImgURL";
    private static final String ZONE_ID = "zoneId";
    private static final String EQUALS_SPLIT = "=";
    private static final String NAV_TITLE = "navTitle";
    private static final String CONTENT_ID = "contentID";
    private static final String CONTENT_NAME = "contentName";
    private static final String CONTENT_TYPE = "contentType";
    private static final String SUB_TITLE = "subTitle";
    private static final String TAB_NAME = "tabName";
    private static final String TAB_ID = "tabId";
    private static final String JOIN_TYPE = "joinType";
    private static final String JOIN_FROM = "joinFrom";
    private static final String TITLE = "title";
    private static final String LEFT_TITLE = "leftTitle";
    private static final String COLUMN = "column";
    private static final String COLUMN_NAME = "columnName";
    private static final String COLUMN_ID = "columnId";
    private static final String COLUMN_TYPE = "columnType";
    private static final String TYPE = "type";
    private static final String ID = "id";
    private static final String WEB_URL = "webUrl";
    private static final String DATA_SOURCE = "dataSource";
    private static final String CP_CONTENT_ID = "cpContentId";
    private static final String ZONE_INFO = "zoneInfo";
    private static final String PICTURE = "picture";
    private static final String FROM_TYPE = "fromType";
    private static final String MEMBER_TYPE = "memberType";
    /**
     * Radio member type as the purchase and member-center screens expect it; both
     * PURCHASE_RADIO_TYPE branches map request value 4 to this 2.
     */
    private static final int MEMBER_TYPE_RADIO = 2;
    private static final String DEFAULT_PAGE = "defaultPage";
    private static final String SUB_PAGE_INDEX = "subPageIndex";
    private static final String THEME_STYLE = "themeStyle";
    private static final String PUSHKEY_KUGOUFEATURED = "kugouFeatured";
    private static final String HUAWEI_PLAY_TYPE = "6";
    private static final String KUGOU_PLAY_TYPE = "5";
    /**
     * RECOMMENDED_MUSIC and CATEGORY_MUSIC bound the half-open range [201, 210) of sub-zone ids
     * that jumpCategoryZone sends back through jumpRnPage instead of the categorization page.
     */
    private static final int RECOMMENDED_MUSIC = 201;
    private static final int CATEGORY_MUSIC = 210;
    private static final String HIRES_TYPE = "hiresType";
    /**
     * Sentinel for an unreadable memberType or defaultPage; -1 matches no branch or case, so it
     * falls through to the fallback path.
     */
    private static final int DEFAULT_ERROR = -1;
    /**
     * PURCHASE_* values are the codes callers send in memberType or defaultPage; they are also
     * reused as output page numbers in jumpMemberCenterWithPage.
     */
    private static final int PURCHASE_HW_TYPE = 1;
    private static final int PURCHASE_HIRES_PLUS_TYPE = 2;
    private static final int PURCHASE_HIRES_TYPE = 3;
    private static final int PURCHASE_RADIO_TYPE = 4;
    private static final int DEFAULT = 0;
    /**
     * Values written under hiresType: request type 3 sends 1 (HI_RES), request type 2 sends 0
     * (HI_RES_PLUS), both with memberType 6.
     */
    private static final int HI_RES = 1;
    private static final int HI_RES_PLUS = 0;
    private static final int HUAWEI_HIRES = 6;
    /**
     * Used both to skip the '=' when cutting the id out of a "key=value" string and as sub page
     * index 1 in the member center.
     */
    private static final int OFFSET = 1;

    /**
     * Screens that jumpPage launches only after checkAllowTimerPlayPage passes; screens opened
     * straight through startReactScene never consult this list.
     */
    private static final List<String> TIMER_PLAY_PAGE_LIST = Arrays.asList("AudioCourseScreen",
        "AudioCourseDetailScreen", "BabyAssessmentPage", "CurrentCourseDetail", "StudyPlan");

    /**
     * Private constructor: the class is only a holder for static helpers.
     */
    private ReactNativePageJumpUtil() {
    }

    /**
     * 检测是否允许跳转定时播放页面
     *
     * @param callback 跳转动作
     */
    public static void checkAllowTimerPlayPage(Callback callback) {
        // 定时播放页当前设备不支持的情况下的处理
        if (!Utils.isSupportTimerPlay(AarApp.getDeviceSkillCapability())) {
            // When the device skill capability lacks timer play, the callback is never invoked, so
            // the requested page does not open; the toast is the only feedback.
            Log.warn(TAG, "jump to timer play page without capability");
            ToastUtil.showToast(com.huawei.smarthome.content.speaker.R.string.not_support_timer_play_capability);
            return;
        }
        // 定时播放页跳转时需要判断是否勾选同意协议
        Utils.checkPrivacyStatement(callback);
    }

    /**
     * Serializes the whole zoneInfo as info and the optional moreMusic child separately; an absent
     * moreMusic is passed as the empty string rather than null.
     */
    private static void devialetJump(String joinType, String[] joinFrom, JSONObject zoneInfo, String navTitle) {
        // 跳到RN
        JSONObject moreMusic = zoneInfo.getJSONObject("moreMusic");
        String moreMusicStr = "";
        if (moreMusic != null) {
            moreMusicStr = JSON.toJSONString(moreMusic);
        }
        jumpDevialetZonePage(JSON.toJSONString(zoneInfo), navTitle, moreMusicStr, joinType, joinFrom);
    }

    /**
     * Shared by gotoMusicNewAlbum, pushNewAlbum and pushNewSongSheet. A null record gives a null
     * bundle, which jumpPage accepts because it checks for null before touching JsonTransform.
     */
    private static Bundle getBundle(JSONObject record, String[] joinFrom) {
        if (record == null) {
            return null;
        }
        // The four column fields are nested into one JSON object under info; keys absent from the
        // record are read by fastjson getString as null.
        JSONObject info = new JSONObject();
        info.put(COLUMN, record.getString(COLUMN));
        info.put(COLUMN_ID, record.getString(COLUMN_ID));
        info.put(COLUMN_NAME, record.getString(COLUMN_NAME));
        info.put(COLUMN_TYPE, record.getString(COLUMN_TYPE));
        Bundle bundle = new Bundle();
        bundle.putString("info", JSON.toJSONString(info));
        bundle.putString(ALBUM_ID, record.getString(ALBUM_ID));
        bundle.putString(COLUMN, record.getString(COLUMN));
        // The navigation title is taken from the record's columnName, not from a separate title
        // field.
        bundle.putString(NAV_TITLE, record.getString(COLUMN_NAME));
        if (record.containsKey(TYPE)) {
            bundle.putString(TYPE, record.getString(TYPE));
        }
        bundle.putStringArray(JOIN_FROM, joinFrom);
        // Setting JsonTransform here keeps jumpPage from replacing it with its dataSource default.
        bundle.putStringArray("JsonTransform", new String[] {"info"});
        if (record.containsKey(THEME_STYLE)) {
            bundle.putString(THEME_STYLE, record.getString(THEME_STYLE));
        }
        return bundle;
    }

    /**
     * 音频课程跳转
     *
     * @param currentTab 当前选中课程标签页
     * @param joinFrom 点击来源
     */
    public static void goToAudioCourse(int currentTab, String[] joinFrom) {
        Bundle bundle = new Bundle();
        // currentTab becomes initialPage; AudioCourseScreen is in TIMER_PLAY_PAGE_LIST, so the
        // launch is gated by checkAllowTimerPlayPage.
        bundle.putInt("initialPage", currentTab);
        if (joinFrom != null) {
            bundle.putStringArray(JOIN_FROM, joinFrom);
        }
        Log.info(TAG, "go to AudioCourseScreen: ", currentTab);
        ReactNativePageJumpUtil.jumpPage("AudioCourseScreen", bundle);
    }

    /**
     * 音频课程详情页跳转
     *
     * @param courseId 课程id
     * @param joinFrom 来源页
     * @param tabId 标签页id
     * @param tabName 标签页名称
     */
    public static void goToAudioCourseDetail(String courseId, String[] joinFrom, String tabId, String tabName) {
        // Only a null courseId is rejected; an empty id still produces {"courseId":""}.
        if (courseId == null) {
            Log.warn(TAG, "go to audio course detail param invalid");
            return;
        }
        Bundle bundle = new Bundle();
        // The course id is wrapped with org.json rather than fastjson, so its checked
        // JSONException must be caught below.
        org.json.JSONObject courseJson = new org.json.JSONObject();
        try {
            courseJson.put("courseId", courseId);
            bundle.putString("course", courseJson.toString());
            if (joinFrom != null) {
                bundle.putStringArray(JOIN_FROM, joinFrom);
            }
            if (tabId != null) {
                bundle.putString(TAB_ID, tabId);
            }
            if (tabName != null) {
                bundle.putString(TAB_NAME, tabName);
            }
            // course is the only JSON-valued key here; tabId and tabName go as plain strings and
            // are omitted when null.
            bundle.putStringArray("JsonTransform", new String[] {"course"});
            Log.info(TAG, "go to AudioCourseDetailScreen");
            ReactNativePageJumpUtil.jumpPage("AudioCourseDetailScreen", bundle);
        } catch (JSONException exception) {
            Log.error(TAG, "go to audio course detail put param error");
        }
    }

    /**
     * 跳转有声全部会员专区
     *
     * @param paramJson 内容信息json
     * @param joinType 页面点击类型
     * @param joinFrom 跳转来源
     */
    public static void gotoAudioVipZone(JSONObject paramJson, String joinType, String[] joinFrom) {
        if (paramJson == null) {
            Log.warn(TAG, "gotoAudioVipZone paramJson is null");
            return;
        }
        // The zone info must be present; its value is passed as info without further checks.
        if (!paramJson.containsKey(ZONE_INFO)) {
            Log.warn(TAG, "gotoAudioVipZone paramJson is error");
            return;
        }
        Bundle bundle = new Bundle();
        // getString returns the zoneInfo value as text, and JsonTransform marks that text as JSON
        // for the screen.
        bundle.putString("info", paramJson.getString(ZONE_INFO));
        bundle.putString("joinType", joinType);
        bundle.putStringArray("JsonTransform", new String[] {"info"});
        bundle.putStringArray(JOIN_FROM, joinFrom);
        jumpPage("AudioVipZonePage", bundle);
    }

    /**
     * 跳转酷狗购买页
     *
     * @param paramJson json
     * @param fromType 购买来源
     * @param joinFrom 跳转来源
     */
    public static void gotoKugouMemberPurchase(JSONObject paramJson, String fromType, String[] joinFrom) {
        Bundle bundle = new Bundle();
        bundle.putString(FROM_TYPE, fromType);
        bundle.putStringArray(JOIN_FROM, joinFrom);
        ReactNativePageJumpUtil.jumpPage("MemberPurchase", bundle);
    }

    /**
     * 跳转会员中心
     *
     * @param paramJson json
     * @param fromType 购买来源
     * @param joinFrom 跳转来源
     */
    public static void gotoMemberCenter(JSONObject paramJson, String fromType, String[] joinFrom) {
        Bundle bundle = new Bundle();
        bundle.putString(FROM_TYPE, fromType);
        bundle.putStringArray(JOIN_FROM, joinFrom);
        // With no parameters the user lands on MemberPurchase with only fromType and joinFrom, not
        // on MemberCenter.
        if (paramJson == null) {
            Log.info(TAG, "gotoMemberCenter paramJson is null");
            ReactNativePageJumpUtil.jumpPage("MemberPurchase", bundle);
            return;
        }
        // A non-null paramJson always reaches MemberCenter; defaultPage inside it chooses the tab.
        jumpMemberCenterWithPage(paramJson, fromType, joinFrom);
    }

    /**
     * 跳转购买页
     *
     * @param paramJson json
     * @param fromType 购买来源
     * @param joinFrom 跳转来源
     */
    public static void gotoMemberPurchase(JSONObject paramJson, String fromType, String[] joinFrom) {
        Bundle bundle = new Bundle();
        bundle.putString(FROM_TYPE, fromType);
        bundle.putStringArray(JOIN_FROM, joinFrom);
        // Only a present memberType is mapped; a null paramJson or a missing key goes straight to
        // the member-center fallback at the end.
        if (paramJson != null && paramJson.containsKey(MEMBER_TYPE)) {
            // Starts as DEFAULT_ERROR so a failed parse matches none of the four branches below.
            int memberType = DEFAULT_ERROR;
            try {
                memberType = paramJson.getIntValue(MEMBER_TYPE);
            } catch (NumberFormatException exception) {
                Log.warn(TAG, "get memberType exception");
            }
            // Request type 1 is forwarded unchanged as memberType 1.
            if (memberType == PURCHASE_HW_TYPE) {
                bundle.putInt(MEMBER_TYPE, memberType);
                ReactNativePageJumpUtil.jumpPage("MemberPurchase", bundle);
                return;
            }
            // Request types 2 and 3 share memberType HUAWEI_HIRES (6) and differ only by
            // hiresType: 2 gives hiresType 0, 3 gives hiresType 1.
            if (memberType == PURCHASE_HIRES_PLUS_TYPE) {
                bundle.putInt(MEMBER_TYPE, HUAWEI_HIRES);
                bundle.putInt(HIRES_TYPE, HI_RES_PLUS);
                ReactNativePageJumpUtil.jumpPage("MemberPurchase", bundle);
                return;
            }
            if (memberType == PURCHASE_HIRES_TYPE) {
                bundle.putInt(MEMBER_TYPE, HUAWEI_HIRES);
                bundle.putInt(HIRES_TYPE, HI_RES);
                ReactNativePageJumpUtil.jumpPage("MemberPurchase", bundle);
                return;
            }
            // Request type 4 is rewritten to MEMBER_TYPE_RADIO, so the screen receives memberType
            // 2.
            if (memberType == PURCHASE_RADIO_TYPE) {
                bundle.putInt(MEMBER_TYPE, MEMBER_TYPE_RADIO);
                ReactNativePageJumpUtil.jumpPage("MemberPurchase", bundle);
                return;
            }
            Log.warn(TAG, "no matach memberType");
        }
        // Every unmatched case, including paramJson null, memberType absent, -1 or 5, reaches
        // here; gotoMemberCenter then opens MemberPurchase for null input and MemberCenter
        // otherwise.
        Log.info(TAG, "gotoMemberPurchase no matach memberType gotoMemberCenter");
        gotoMemberCenter(paramJson, fromType, joinFrom);
    }

    /**
     * 跳转音乐页
     *
     * @param paramJson json
     * @param joinType 类型
     * @param joinFrom 跳转来源
     */
    public static void gotoMusicColumn(JSONObject paramJson, String joinType, String[] joinFrom) {
        if (paramJson == null) {
            Log.warn(TAG, "gotoMusicColumn paramJson is null");
            return;
        }
        try {
            // Reading zoneInfo and zoneId and the routing itself can throw fastjson JSONException,
            // which is caught here so a bad payload only logs.
            JSONObject zoneInfo = paramJson.getJSONObject(ZONE_INFO);
            if (zoneInfo == null) {
                Log.warn(TAG, "gotoMusicColumn zoneInfo is null");
                return;
            }
            // Empty or null zoneId is rejected before jumpRnPage, whose string switch would throw
            // on a null value.
            String zoneId = zoneInfo.getString(ZONE_ID);
            if (TextUtils.isEmpty(zoneId)) {
                Log.warn(TAG, "gotoMusicColumn zoneId is null");
                return;
            }
            // zoneInfo is passed as the live object; jumpCategoryZone may write zoneId into it.
            jumpRnPage(joinType, joinFrom, zoneInfo, zoneId);
        } catch (com.alibaba.fastjson.JSONException exception) {
            Log.warn(TAG, "gotoMusicColumn JSONException");
        }
    }

    /**
     * 跳转歌单详情页
     *
     * @param paramJson json
     * @param joinType 类型
     * @param joinFrom 跳转来源
     */
    public static void gotoMusicList(JSONObject paramJson, String joinType, String[] joinFrom) {
        if (paramJson == null) {
            Log.warn(TAG, "gotoMusicList paramJson is null");
            return;
        }
        // isMusicList requires six keys; missing any one only logs, and the page is not opened.
        if (isMusicList(paramJson)) {
            jumpMusicDetail(paramJson, joinType, joinFrom);
        } else {
            Log.warn(TAG, "gotoMusicList paramJson is error");
        }
    }

    /**
     * 跳转专辑
     *
     * @param paramJson json
     * @param joinFrom 跳转来源
     */
    public static void gotoMusicNewAlbum(JSONObject paramJson, String[] joinFrom) {
        if (paramJson == null) {
            Log.warn(TAG, "gotoMusicNewAlbum paramJson is null");
            return;
        }
        // All three column keys plus albumId are required here, whereas pushNewAlbum requires only
        // column, though both build the same NewAlbum bundle.
        boolean containAlbum = paramJson.containsKey(COLUMN) && paramJson.containsKey(COLUMN_ID)
            && paramJson.containsKey(COLUMN_NAME);
        if (!containAlbum) {
            Log.warn(TAG, "gotoMusicNewAlbum column is error");
            return;
        }
        // albumId is checked but getBundle copies it as-is, so it may still carry a null value.
        if (!paramJson.containsKey(ALBUM_ID)) {
            Log.warn(TAG, "gotoMusicNewAlbum album is error");
            return;
        }
        // Goes through jumpPage, which leaves the info JsonTransform from getBundle in place.
        Bundle bundle = getBundle(paramJson, joinFrom);
        jumpPage("NewAlbum", bundle);
    }

    /**
     * 跳转儿童专辑列表页
     *
     * @param paramJson 儿童跳转所需
     * @param tabId 标签页id
     * @param tabName 标签页名称
     * @param joinType 点击类型
     * @param joinFrom 跳转tab页
     */
    public static void gotoSoundKidColumnn(JSONObject paramJson, String tabId, String tabName, String joinType,
        String[] joinFrom) {
        if (paramJson == null) {
            Log.warn(TAG, "gotoSoundKidColumnn paramJson is null");
            return;
        }
        // Only contentType and contentName are required; the whole paramJson, including any other
        // keys, is serialized into dataSource.
        boolean containContent = paramJson.containsKey(CONTENT_TYPE) && paramJson.containsKey(CONTENT_NAME);
        if (!containContent) {
            Log.warn(TAG, "gotoSoundKidColumnn paramJson is error");
            return;
        }
        Bundle bundle = new Bundle();
        // tabId, tabName and joinType are stored even when null; only joinFrom is used elsewhere
        // to pick defaults.
        bundle.putString(DATA_SOURCE, paramJson.toString());
        bundle.putString(TAB_ID, tabId);
        bundle.putString(TAB_NAME, tabName);
        bundle.putString(JOIN_TYPE, joinType);
        bundle.putStringArray(JOIN_FROM, joinFrom);
        jumpPage("AudioAlbumList", bundle);
    }

    /**
     * 跳转儿童专辑详情页
     *
     * @param paramStr 儿童跳转所需
     * @param joinType 点击类型
     * @param joinFrom 跳转tab页
     */
    public static void gotoSoundKidDetails(String paramStr, String joinType, String[] joinFrom) {
        // paramStr is expected as "key=value"; only the first '=' counts, so "programId=a=b"
        // yields "a=b".
        int index = paramStr.indexOf(EQUALS_SPLIT);
        if (index < 0) {
            Log.warn(TAG, "gotoSoundKidDetails screenStr is error");
            return;
        }
        // Example: "programId=12345" has '=' at index 9, so substring(10) returns "12345".
        String programId = paramStr.substring(index + OFFSET);
        String tabId = "";
        String tabName = "";
        // Arrays.toString joins all joinFrom entries into one string, so the label may appear in
        // any element; a null joinFrom or no match selects the other tab name and id.
        if (joinFrom != null && Arrays.toString(joinFrom).contains("\u513f\u7ae5")) {
            tabName = "\u513f\u7ae5";
            tabId = ResUtil.getInstance().getString(R.string.tab_content_child_id);
        }
        else {
            tabName = "\u6709\u58f0";
            tabId = ResUtil.getInstance().getString(R.string.tab_content_audio_id);
        }
        // A trailing '=' yields an empty id, which is logged instead of opening a detail page with
        // an empty cpContentId.
        if (!ObjectUtils.isEmpty(programId)) {
            Bundle bundle = new Bundle();
            JSONObject dataSource = new JSONObject();
            dataSource.put(CP_CONTENT_ID, programId);
            bundle.putString(DATA_SOURCE, dataSource.toString());
            bundle.putString(TAB_ID, tabId);
            bundle.putString(TAB_NAME, tabName);
            bundle.putString(JOIN_TYPE, joinType);
            bundle.putStringArray(JOIN_FROM, joinFrom);
            jumpPage("AudioAlbumDetails", bundle);
        } else {
            Log.warn(TAG, "gotoSoundKidDetails programId is error");
        }
    }

    /**
     * All six keys must be present; their values are not checked, and picture may still be absent
     * in value terms for jumpMusicDetail.
     */
    private static boolean isMusicList(JSONObject paramJson) {
        return paramJson.containsKey(CONTENT_ID) && paramJson.containsKey(CONTENT_NAME) && paramJson.containsKey(
            SUB_TITLE) && paramJson.containsKey(COLUMN)
            && paramJson.containsKey(COLUMN_ID) && paramJson.containsKey(PICTURE);
    }

    /**
     * Sub-zone ids 201 to 209 are re-dispatched through jumpRnPage; 210 and all other values,
     * including unparsable ones, open CategorizationZonePage.
     */
    private static void jumpCategoryZone(String joinType, String[] joinFrom, JSONObject zoneInfo, String navTitle)
        throws com.alibaba.fastjson.JSONException {
        if (!zoneInfo.containsKey(SUB_ZONE_ID)) {
            Log.warn(TAG, "jumpCategrZone key error");
            return;
        }
        // An empty or null subZoneId stops here, so the routing below always has a non-empty
        // string.
        String subZoneId = zoneInfo.getString(SUB_ZONE_ID);
        if (ObjectUtils.isEmpty(subZoneId)) {
            Log.warn(TAG, "jumpCategrZone subZoneId is null");
            return;
        }
        try {
            // Example: "203" parses to 203, inside [201, 210), and goes to jumpRnPage and the rank
            // screen; "abc" throws and falls through to the categorization page.
            int subId = Integer.parseInt(subZoneId);
            // The upper bound is exclusive, so this call never reaches jumpRnPage case "210", and
            // jumpCategoryZone cannot call itself.
            if (subId >= RECOMMENDED_MUSIC && subId < CATEGORY_MUSIC) {
                zoneInfo.put(ZONE_ID, subZoneId);
                Log.info(TAG, "jump home page zone" + subZoneId);
                jumpRnPage(joinType, joinFrom, zoneInfo, subZoneId);
                return;
            }
        } catch (NumberFormatException exception) {
            Log.error(TAG, "subZoneId parseInt fail");
        }
        // Both paths overwrite zoneId in the caller's zoneInfo with the sub-zone id before
        // serializing, so the screen sees the sub-zone as its zone.
        zoneInfo.put(ZONE_ID, subZoneId);
        jumpZonePage("CategorizationZonePage", JSON.toJSONString(zoneInfo), navTitle, joinType, joinFrom);
    }

    /**
     * Launches directly rather than through jumpPage; both info and moreMusic are listed in
     * JsonTransform even when moreMusic is the empty string.
     */
    private static void jumpDevialetZonePage(String info, String title, String moreMusic, String joinType,
        String[] joinFrom) {
        Bundle bundle = new Bundle();
        bundle.putStringArray(JOIN_FROM, joinFrom);
        bundle.putString(NAV_TITLE, title);
        bundle.putString(JOIN_TYPE, joinType);
        bundle.putString("moreMusic", moreMusic);
        bundle.putString("info", info);
        bundle.putStringArray("JsonTransform", new String[] {"info", "moreMusic"});
        ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(), "MusicDevialetZonePage", bundle);
    }

    /**
     * hires跳转
     *
     * @param info 跳转所需信息
     * @param navTitle 页面导航名称
     * @param joinType 类型
     * @param joinFrom 跳转来源
     */
    public static void jumpHiRes(String info, String navTitle, String joinType, String[] joinFrom) {
        // Direct startReactScene launch: the bundle gets no default JsonTransform and no
        // timer-play gate, so info must be listed here.
        Bundle bundle = new Bundle();
        bundle.putString("info", info);
        bundle.putString(NAV_TITLE, navTitle);
        bundle.putString(JOIN_TYPE, joinType);
        bundle.putStringArray("JsonTransform", new String[] {"info"});
        bundle.putStringArray(JOIN_FROM, joinFrom);
        ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(), "HiResScreen", bundle);
    }

    /**
     * 跳转华为音乐排行榜
     *
     * @param info 跳转所需信息
     * @param navTitle 页面导航名称
     * @param joinType 类型
     * @param joinFrom 跳转来源
     */
    public static void jumpHuaWeiRank(String info, String navTitle, String joinType, String[] joinFrom) {
        Bundle bundle = new Bundle();
        bundle.putString("info", info);
        bundle.putString(NAV_TITLE, navTitle);
        bundle.putString(JOIN_TYPE, joinType);
        bundle.putStringArray(JOIN_FROM, joinFrom);
        bundle.putStringArray("JsonTransform", new String[] {"info"});
        ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(), "MusicRankMore", bundle);
    }

    /**
     * 跳转酷狗音乐页面
     *
     * @param info 信息
     * @param joinFrom 跳转来源
     */
    public static void jumpKuGouMusicPage(MusicContentSimpleInfo info, String[] joinFrom) {
        // The context is fetched first so that both a missing info and a missing application
        // context abort before any bundle is built.
        final Context context = BaseUtil.getAppContext();
        if (info == null || context == null) {
            Log.warn(TAG, "jumpKuGouMusicPage data is error");
            return;
        }
        JSONObject record = new JSONObject();
        record.put(COLUMN, info.getColumn());
        record.put(COLUMN_NAME, info.getColumnName());
        record.put(COLUMN_ID, info.getColumnId());
        record.put(COLUMN_TYPE, info.getColumnType());
        Bundle bundle = new Bundle();
        bundle.putStringArray(JOIN_FROM, joinFrom);
        bundle.putString("info", JSON.toJSONString(record));
        bundle.putString(NAV_TITLE, ResUtil.getInstance().getString(R.string.kugou_music));
        bundle.putStringArray("JsonTransform", new String[] {"info"});
        // Opens the same NewAlbum screen as getBundle-based jumps, but with only the column fields
        // and a fixed navigation title from resources.
        ReactNativeActivityUtil.startReactScene(context, "NewAlbum", bundle);
    }

    /**
     * Converts zoneInfo into tab titles and an initial tab index for jumpLatestMusicScreen.
     */
    private static void jumpLatestMusic(String[] joinFrom, JSONObject zoneInfo, String navTitle) {
        if (zoneInfo == null) {
            Log.warn(TAG, "jumpLatestMusicScreen zoneInfo is null");
            return;
        }
        String[] titles;
        JSONArray titleList = zoneInfo.getJSONArray("titleList");
        // A titleList with fewer than two entries is ignored and replaced by the two default
        // resource titles, so the screen always gets at least two tabs.
        if (titleList != null && titleList.size() >= 2) {
            List<String> titleStrs = new ArrayList<>(titleList.size());
            for (int i = 0; i < titleList.size(); i++) {
                titleStrs.add(titleList.getString(i));
            }
            titles = titleStrs.toArray(new String[0]);
        } else {
            titles = new String[] {
                ResUtil.getInstance().getString(R.string.latest_song_and_album_new_song),
                ResUtil.getInstance().getString(R.string.latest_song_and_album_new_album)
            };
        }
        int position = 0;
        // A missing position gives Integer.parseInt(null), which throws NumberFormatException, so
        // position stays 0 and the first tab is selected.
        try {
            position = Integer.parseInt(zoneInfo.getString("position"));
        } catch (NumberFormatException exception) {
            Log.warn(TAG, "gotoMusicColumn new song position error");
        }
        // The full zoneInfo, including titleList and position, is still serialized as info
        // alongside the derived values.
        ReactNativePageJumpUtil.jumpLatestMusicScreen(JSON.toJSONString(zoneInfo), navTitle, titles, joinFrom, position);
    }

    /**
     * 跳转rn最近新歌
     *
     * @param info 跳转所需信息
     * @param navTitle 页面导航名称
     * @param titles 标签页列表
     * @param joinFrom 跳转来源
     * @param position 初始选中标签页
     */
    public static void jumpLatestMusicScreen(String info, String navTitle, String[] titles, String[] joinFrom,
        int position) {
        Bundle bundle = new Bundle();
        // position is stored as initialPage without a range check against titles.length.
        bundle.putInt("initialPage", position);
        bundle.putString("info", info);
        bundle.putStringArray(JOIN_FROM, joinFrom);
        bundle.putString(NAV_TITLE, navTitle);
        bundle.putStringArray("titleList", titles);
        bundle.putStringArray("JsonTransform", new String[] {"info"});
        ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(), "LatestMusicScreen", bundle);
    }

    /**
     * Maps a request code in defaultPage to a pair of defaultPage and subPageIndex for
     * MemberCenter; without the key the screen opens with only fromType and joinFrom.
     */
    private static void jumpMemberCenterWithPage(JSONObject paramJson, String fromType, String[] joinFrom) {
        Bundle bundle = new Bundle();
        bundle.putString(FROM_TYPE, fromType);
        bundle.putStringArray(JOIN_FROM, joinFrom);
        // A null paramJson is tolerated here, although gotoMemberCenter already routes null
        // elsewhere.
        if (paramJson != null && paramJson.containsKey(DEFAULT_PAGE)) {
            // DEFAULT_ERROR (-1) lands in the default case, so a parse failure adds no page
            // extras.
            int defaultPage = DEFAULT_ERROR;
            try {
                defaultPage = paramJson.getIntValue(DEFAULT_PAGE);
            } catch (NumberFormatException exception) {
                Log.warn(TAG, "get defaultPage exception");
            }
            Log.info(TAG, "jumpMemberCenterWithPage page :" + defaultPage);
            // Request code to output pair: 0 gives (1,0), 1 gives (1,1), 2 gives (3,0), 3 gives
            // (3,1), 4 gives (2,0); any other code adds nothing.
            switch (defaultPage) {
                case DEFAULT:
                    bundle.putInt(DEFAULT_PAGE, PURCHASE_HW_TYPE);
                    bundle.putInt(SUB_PAGE_INDEX, DEFAULT);
                    Log.info(TAG, "jumpMemberCenterWithPage page HUAWEI");
                    break;
                case PURCHASE_HW_TYPE:
                    bundle.putInt(DEFAULT_PAGE, PURCHASE_HW_TYPE);
                    bundle.putInt(SUB_PAGE_INDEX, OFFSET);
                    Log.info(TAG, "jumpMemberCenterWithPage page KUGOU");
                    break;
                case PURCHASE_HIRES_PLUS_TYPE:
                    bundle.putInt(DEFAULT_PAGE, PURCHASE_HIRES_TYPE);
                    bundle.putInt(SUB_PAGE_INDEX, DEFAULT);
                    Log.info(TAG, "jumpMemberCenterWithPage page HIRES_PLUS");
                    break;
                case PURCHASE_HIRES_TYPE:
                    bundle.putInt(DEFAULT_PAGE, PURCHASE_HIRES_TYPE);
                    bundle.putInt(SUB_PAGE_INDEX, OFFSET);
                    Log.info(TAG, "jumpMemberCenterWithPage page HIRES");
                    break;
                case PURCHASE_RADIO_TYPE:
                    bundle.putInt(DEFAULT_PAGE, MEMBER_TYPE_RADIO);
                    bundle.putInt(SUB_PAGE_INDEX, DEFAULT);
                    Log.info(TAG, "jumpMemberCenterWithPage page RADIO");
                    break;
                default:
                    Log.warn(TAG, "jumpMemberCenterWithPage page invalid");
                    break;
            }
        }
        // Always opens MemberCenter, whether or not a page was chosen above.
        ReactNativePageJumpUtil.jumpPage("MemberCenter", bundle);
    }

    /**
     * Reshapes a music-list record into the album-style dataSource expected by PlaylistDetails;
     * the caller has already checked the key set with isMusicList.
     */
    private static void jumpMusicDetail(JSONObject record, String joinType, String[] joinFrom) {
        JSONObject dataSource = new JSONObject();
        // The image URL is copied only when picture is a JSON object; otherwise dataSource has no
        // url field.
        JSONObject picture = record.getJSONObject(PICTURE);
        if (picture != null) {
            dataSource.put(URL, picture.getString(SMALL_IMG_URL));
        }
        dataSource.put(ALBUM_NAME, record.getString(CONTENT_NAME));
        dataSource.put(ARTIST_NAME, record.getString(SUB_TITLE));
        dataSource.put(CONTENT_TYPE, record.getString(CONTENT_TYPE));
        dataSource.put(ALBUM_ID, record.getString(CONTENT_ID));
        // Type precedence: an explicit type key wins; otherwise column equal to
        // PUSHKEY_KUGOUFEATURED gives "5"; everything else gives "6". Example:
        // {column:"kugouFeatured"} with no type gets type "5".
        String column = record.getString(COLUMN);
        if (record.containsKey(TYPE)) { // 以获取的type为准
            dataSource.put(TYPE, record.getString(TYPE));
        } else if (!ObjectUtils.isEmpty(column) && TextUtils.equals(column, PUSHKEY_KUGOUFEATURED)) {
            dataSource.put(TYPE, KUGOU_PLAY_TYPE);
        } else { // 默认使用华为音乐
            dataSource.put(TYPE, HUAWEI_PLAY_TYPE);
        }
        // No JsonTransform is set, so jumpPage adds its dataSource default, which matches the JSON
        // stored under dataSource.
        Bundle bundle = new Bundle();
        bundle.putString(DATA_SOURCE, dataSource.toString());
        bundle.putString(JOIN_TYPE, joinType);
        bundle.putStringArray(JOIN_FROM, joinFrom);
        // The left title reuses the album name already copied from contentName.
        bundle.putString(LEFT_TITLE, dataSource.getString(ALBUM_NAME));
        bundle.putString(COLUMN, record.getString(COLUMN));
        bundle.putString(COLUMN_ID, record.getString(COLUMN_ID));
        if (record.containsKey(THEME_STYLE)) {
            bundle.putString(THEME_STYLE, record.getString(THEME_STYLE));
        }
        ReactNativePageJumpUtil.jumpPage("PlaylistDetails", bundle);
    }

    /**
     * 跳转
     *
     * @param screenName 页面名称
     * @param bundle 传递数据
     */
    public static void jumpPage(String screenName, Bundle bundle) {
        // Bundles that list no JSON keys get dataSource as the default; a null bundle skips this
        // step and is passed through as-is.
        if (bundle != null && !bundle.containsKey("JsonTransform")) {
            bundle.putStringArray("JsonTransform", new String[] {DATA_SOURCE});
        }

        // 定时播放跳转定义所需的跳转链路，统一进行跳转
        if (TIMER_PLAY_PAGE_LIST.contains(screenName)) {
            // The lambda captures screenName and bundle, so the launch happens only if and when
            // checkAllowTimerPlayPage invokes the callback.
            checkAllowTimerPlayPage(() -> ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(),
                screenName, bundle));
        }
        else {
            // Screens outside the timer list open at once with the application context.
            ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(), screenName, bundle);
        }
    }

    /**
     * 跳转排行榜
     *
     * @param rank 排行榜信息
     * @param joinType 类型
     * @param joinFrom 跳转来源
     */
    public static void jumpRank(JSONObject rank, String joinType, String[] joinFrom) {
        // The whole rank object is serialized; a null rank is handed to JSON.toJSONString as-is,
        // with no check here.
        Bundle bundle = new Bundle();
        bundle.putString(DATA_SOURCE, JSON.toJSONString(rank));
        bundle.putString(JOIN_TYPE, joinType);
        bundle.putStringArray(JOIN_FROM, joinFrom);
        bundle.putStringArray("JsonTransform", new String[] {DATA_SOURCE});
        ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(), "AudioAlbumRank", bundle);
    }

    /**
     * Routes by zone id string; the title always comes from zoneName. Ids 202, 204 and 206 share
     * MusicZonePage, and unknown ids only log.
     */
    private static void jumpRnPage(String joinType, String[] joinFrom, JSONObject zoneInfo, String zoneId)
        throws com.alibaba.fastjson.JSONException {
        String navTitle = zoneInfo.getString("zoneName");
        switch (zoneId) {
            case "201":
                jumpSquareScreen(JSON.toJSONString(zoneInfo), navTitle, joinType, joinFrom);
                break;
            case "202":
            case "204":
            case "206":
                jumpZonePage("MusicZonePage", JSON.toJSONString(zoneInfo), navTitle, joinType, joinFrom);
                break;
            case "203":
                jumpHuaWeiRank(JSON.toJSONString(zoneInfo), navTitle, joinType, joinFrom);
                break;
            case "205":
                jumpLatestMusic(joinFrom, zoneInfo, navTitle);
                break;
            case "207":
                jumpHiRes(JSON.toJSONString(zoneInfo), navTitle, joinType, joinFrom);
                break;
            case "208":
                jumpScene(JSON.toJSONString(zoneInfo), navTitle, joinType, joinFrom);
                break;
            case "209":
                devialetJump(joinType, joinFrom, zoneInfo, navTitle);
                break;
            case "210":
                // Zone 210 delegates to jumpCategoryZone, which may come back here with a sub-zone
                // id below 210.
                jumpCategoryZone(joinType, joinFrom, zoneInfo, navTitle);
                break;
            default:
                Log.warn(TAG, "gotoMusicColumn zoneId is error");
        }
    }

    /**
     * 跳转webview页面
     *
     * @param title 标题
     * @param joinType 点击类型
     * @param joinFrom 跳转位置
     * @param url 跳转链接
     */
    public static void jumpRnWebview(String title, String joinType, String[] joinFrom, String url) {
        // Empty or null URLs are rejected before parsing.
        if (ObjectUtils.isEmpty(url)) {
            Log.warn(TAG, "jumpRnWebview decodeUrl is null");
            return;
        }
        // URLs failing ReactNativeParsesUrlUtil.isLegalUrl are dropped with no fallback.
        if (!ReactNativeParsesUrlUtil.isLegalUrl(url)) {
            Log.warn(TAG, "jumpRnWebview decodeUrl is illegal");
            return;
        }
        // 跳转白名单检查
        if (JsCallModule.checkTrustList(url, BaseUtil.getAppContext())) {
            // 判断是否跳转到商城
            if (!VmallJumpImpl.getInstance().isToVmallSuccess(url, "jumpToRn")) {
                // Reached only for trust-listed URLs that VmallJumpImpl.isToVmallSuccess did not
                // handle; they open in the WebViewRN screen.
                Bundle bundle = new Bundle();
                bundle.putString(WEB_URL, url);
                bundle.putString(TITLE, title);
                bundle.putString(JOIN_TYPE, joinType);
                bundle.putStringArray(JOIN_FROM, joinFrom);
                ReactNativePageJumpUtil.jumpPage("WebViewRN", bundle);
            }
        } else {
            try {
                // URLs not on the trust list are handed to the system with ACTION_VIEW instead of
                // the in-app web view.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context, not from an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseUtil.getAppContext().startActivity(intent);
            } catch (ActivityNotFoundException | UnsupportedOperationException exception) {
                // Covers the case where no installed app handles the URI, as well as an
                // unsupported operation from the context; the jump is simply dropped.
                Log.error(TAG, "jumpRnWebview ActivityNotFoundException");
            }
        }
    }

    /**
     * 跳转场景
     *
     * @param info 跳转所需信息
     * @param navTitle 页面导航名称
     * @param joinType 点击类型
     * @param joinFrom 跳转来源
     */
    public static void jumpScene(String info, String navTitle, String joinType, String[] joinFrom) {
        // Same bundle shape as jumpSquareScreen; only the target screen differs.
        Bundle bundle = new Bundle();
        bundle.putString("info", info);
        bundle.putString(JOIN_TYPE, joinType);
        bundle.putStringArray("JsonTransform", new String[] {"info"});
        bundle.putString(NAV_TITLE, navTitle);
        bundle.putStringArray(JOIN_FROM, joinFrom);
        ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(), "ScenePlaylist", bundle);
    }

    /**
     * 跳转rn广场
     *
     * @param info 跳转所需信息
     * @param navTitle 页面导航名称
     * @param joinType 点击类型
     * @param joinFrom 跳转来源
     */
    public static void jumpSquareScreen(String info, String navTitle, String joinType, String[] joinFrom) {
        Bundle bundle = new Bundle();
        bundle.putString("info", info);
        bundle.putString(JOIN_TYPE, joinType);
        bundle.putStringArray("JsonTransform", new String[] {"info"});
        bundle.putString(NAV_TITLE, navTitle);
        bundle.putStringArray(JOIN_FROM, joinFrom);
        ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(), "PlayListSquareScreen", bundle);
    }

    /**
     * 跳转zone页面
     *
     * @param screenName rn页面名称
     * @param info 跳转所需信息
     * @param navTitle 页面导航名称
     * @param joinType 点击类型
     * @param joinFrom 跳转来源
     */
    public static void jumpZonePage(String screenName, String info, String navTitle, String joinType,
        String[] joinFrom) {
        // Generic zone launcher used by the 202/204/206 zones and by the categorization fallback;
        // it takes no timer-play gate and sets its own JsonTransform.
        Bundle bundle = new Bundle();
        bundle.putStringArray(JOIN_FROM, joinFrom);
        bundle.putString("info", info);
        bundle.putString(JOIN_TYPE, joinType);
        bundle.putString(NAV_TITLE, navTitle);
        bundle.putStringArray("JsonTransform", new String[] {"info"});
        ReactNativeActivityUtil.startReactScene(BaseUtil.getAppContext(), screenName, bundle);
    }

    /**
     * 跳转专辑推送
     *
     * @param paramJson json
     * @param joinFrom 跳转来源
     */
    public static void pushNewAlbum(JSONObject paramJson, String[] joinFrom) {
        // Looser than pushNewSongSheet: only column is required, and the other fields copied by
        // getBundle may be null.
        if (paramJson == null) {
            Log.warn(TAG, "pushNewAlbum paramJson is null");
            return;
        }
        if (!paramJson.containsKey(COLUMN)) {
            Log.warn(TAG, "pushNewAlbum paramJson is error");
            return;
        }
        // getBundle cannot return null here because paramJson was checked above.
        Bundle bundle = getBundle(paramJson, joinFrom);
        jumpPage("NewAlbum", bundle);
    }

    /**
     * 跳转新歌单
     *
     * @param paramJson json
     * @param joinFrom 跳转来源
     */
    public static void pushNewSongSheet(JSONObject paramJson, String[] joinFrom) {
        if (paramJson == null) {
            Log.warn(TAG, "pushNewSongSheet paramJson is null");
            return;
        }
        // Requires the three column keys but not albumId; getBundle then copies albumId as null
        // when it is absent.
        boolean containColumnInfo = paramJson.containsKey(COLUMN) && paramJson.containsKey(COLUMN_ID)
            && paramJson.containsKey(COLUMN_NAME);
        if (!containColumnInfo) {
            Log.warn(TAG, "pushNewSongSheet column is error");
            return;
        }
        Bundle bundle = getBundle(paramJson, joinFrom);
        jumpPage("NewAlbum", bundle);
    }

    /**
     * 跳转精选歌单
     *
     * @param paramJson json
     * @param joinFrom 跳转来源
     */
    public static void pushSelectedSons(JSONObject paramJson, String[] joinFrom) {
        if (paramJson == null) {
            Log.warn(TAG, "pushSelectedSons paramJson is null");
            return;
        }
        if (!paramJson.containsKey(COLUMN) || !paramJson.containsKey(COLUMN_NAME)) {
            Log.warn(TAG, "pushSelectedSons paramJson is error");
            return;
        }
        // No JsonTransform is set and no key holds JSON, yet jumpPage still adds the dataSource
        // default.
        Bundle bundle = new Bundle();
        // The column name serves both as navigation title and as columnName.
        String columnName = paramJson.getString(COLUMN_NAME);
        bundle.putString(COLUMN, paramJson.getString(COLUMN));
        bundle.putString(NAV_TITLE, columnName);
        bundle.putString(COLUMN_NAME, columnName);
        if (paramJson.containsKey(THEME_STYLE)) {
            bundle.putString(THEME_STYLE, paramJson.getString(THEME_STYLE));
        }
        bundle.putStringArray(JOIN_FROM, joinFrom);
        jumpPage("FeaturedSongsList", bundle);
    }

    /**
     * skillplaying跳转
     *
     * @param paramStr 跳转所需信息
     */
    public static void skillplaying(String paramStr) {
        // Unlike the string-based gotoSoundKidDetails, an empty or null input is rejected before
        // indexOf.
        if (ObjectUtils.isEmpty(paramStr)) {
            Log.warn(TAG, "skillplaying paramStr is null");
            return;
        }
        // Same "key=value" parsing: only text after the first '=' is kept, and a missing '='
        // aborts.
        int index = paramStr.indexOf(EQUALS_SPLIT);
        if (index < 0) {
            Log.warn(TAG, "skillplaying param is error");
            return;
        }
        String programId = paramStr.substring(index + OFFSET);
        if (ObjectUtils.isEmpty(programId)) {
            Log.warn(TAG, "skillplaying param is null");
            return;
        }
        Bundle bundle = new Bundle();
        // The program id is sent under the plain id key, not inside a JSON dataSource.
        bundle.putString(ID, programId);
        ReactNativePageJumpUtil.jumpPage("SkillPlaying", bundle);
    }

    /**
     * 跳转有声/儿童专辑详情页
     *
     * @param paramJson json
     * @param joinType 类型
     * @param joinFrom 跳转来源
     */
    public static void gotoSoundKidDetails(JSONObject paramJson, String joinType, String[] joinFrom) {
        // Object-based variant of gotoSoundKidDetails: the whole JSON becomes dataSource rather
        // than a single cpContentId.
        if (paramJson == null) {
            Log.warn(TAG, "gotoSoundKidDetails paramJson is null");
            return;
        }
        String tabId = "";
        String tabName = "";
        // Tab selection runs before validation and uses the same joinFrom label test as the string
        // variant.
        if (joinFrom != null && Arrays.toString(joinFrom).contains("\u513f\u7ae5")) {
            tabName = "\u513f\u7ae5";
            tabId = ResUtil.getInstance().getString(R.string.tab_content_child_id);
        }
        else {
            tabName = "\u6709\u58f0";
            tabId = ResUtil.getInstance().getString(R.string.tab_content_audio_id);
        }
        // Both cpContentId and chargeType must be present; the values themselves are not checked.
        if (!paramJson.containsKey(CP_CONTENT_ID) || !paramJson.containsKey("chargeType")) {
            Log.warn(TAG, "gotoSoundKidDetails paramJson is error");
            return;
        }
        Bundle bundle = new Bundle();
        // paramJson is serialized as-is, so every extra key in it reaches the screen.
        bundle.putString(DATA_SOURCE, paramJson.toString());
        bundle.putString(TAB_ID, tabId);
        bundle.putString(TAB_NAME, tabName);
        bundle.putString(JOIN_TYPE, joinType);
        bundle.putStringArray(JOIN_FROM, joinFrom);
        jumpPage("AudioAlbumDetails", bundle);
    }
}
