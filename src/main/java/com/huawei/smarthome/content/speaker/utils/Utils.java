/*
 * Static helpers for the speaker content screens, covering tab info for bundles, pixel and
 * font-scaled card sizes, palette colour picking, red-dot visibility, device and report id
 * matching, capability checks on reported attributes, skill page routing, audio event parsing,
 * privacy gating, BI reporting, play-count formatting and list truncation. Most methods are
 * independent and read shared state from DbConfig, AarApp's IoT config and DeviceListSingleton.
 * The red-dot path combines counters stored in DbConfig with the cloud and notify configs.
 * isOpenedByMemberKey may load the IoT config from DbConfig and store it back into AarApp.
 * getFontSize caches its result in a static field.
 */
package com.huawei.smarthome.content.speaker.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import cafebabe.LogUtil4;
import cafebabe.PrivacySignManager3;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.content.speaker.AarApp;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.edu.bean.DayPlanBean;
import com.huawei.smarthome.content.speaker.business.edu.bean.event.AudioPlayerEventBean;
import com.huawei.smarthome.content.speaker.business.member.bean.TipBean;
import com.huawei.smarthome.content.speaker.business.notify.bean.IotNotifyConfigBean;
import com.huawei.smarthome.content.speaker.business.notify.service.NotifyServiceImpl;
import com.huawei.smarthome.content.speaker.business.notify.util.NotifyAppConfig;
import com.huawei.smarthome.content.speaker.common.base.ui.CommonDialogFactory;
import com.huawei.smarthome.content.speaker.common.callback.Callback;
import com.huawei.smarthome.content.speaker.common.domain.DomainKeyEnum;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.common.enums.PlayListType;
import com.huawei.smarthome.content.speaker.core.businessintelligence.BiReportUtil;
import com.huawei.smarthome.content.speaker.core.network.ContentSpeakerCloudHttp;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.core.storage.utils.SpeakerDatabaseApi;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeActivityUtil;
import com.huawei.smarthome.content.speaker.utils.system.DeviceUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;
import com.huawei.smarthome.content.speaker.utils.uitools.ResUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工具类
 *
 */
public class Utils {
    /**
     * Compared by isHuawei against Build.MANUFACTURER with an exact, case-sensitive match.
     */
    private static final String HUAWEI = "HUAWEI";
    /**
     * Only this status from the voiceprint request opens the voiceprint list; any other code falls
     * back to the skill detail scene.
     */
    private static final int SUCCESS_CODE = 200;
    /**
     * Prefix joined with the stored access token to form the Authorization header value in
     * handleVoicePrint.
     */
    private static final String STRING_BEARER = "Bearer ";
    private static final String TYPE = "application/json";
    private static final String PHONE_ID = "type=0";
    private static final String X_BEARER = "WiFi";
    private static final String TAG = Utils.class.getSimpleName();
    /**
     * getFontSize treats the cached scale as set only when it is more than this amount above zero.
     */
    private static final float DELTA_SCALE = 0.1f;
    private static final int MINI_SIZE = 0;
    /**
     * Base factors for large-font heights: each unit of font scale adds SCALE, so a scale of 2.0
     * gives 1.2 + 0.2 = 1.4 for cards and 1.4 + 0.2 = 1.6 for song items.
     */
    private static final double SIZE = 1.2;
    private static final double BASE_SIZE = 1.4;
    private static final double SCALE = 0.1;
    /**
     * Added before the int cast in dpToPx so that positive results round to the nearest pixel
     * instead of always rounding down.
     */
    private static final float PX_OFFSET_VALUE = 0.5f;
    /**
     * dpToPx returns this value when it has no context, so callers can tell it apart from a real
     * size.
     */
    private static final int ILLEGAL_ARGUMENT_VALUE = -1;
    private static final float DEFAULT_FONT_SCALE = 1.f;
    private static final float DEFAULT_SCALE = 0;
    /**
     * Method and class names used by getFontSize to read the system configuration through
     * reflection.
     */
    private static final String GET_DEFAULT_METHOD = "getDefault";
    private static final String GET_CONFIG_METHOD = "getConfiguration";
    private static final String ACTIVITY_MGR_NATIVE = "android.app.ActivityManagerNative";
    /**
     * Cached font scale shared by every caller; 0 means it has not been read yet.
     */
    private static float sFontScale = 0;

    /**
     * getKuGouImageUrl replaces the placeholder segment with this fixed size segment.
     */
    private static final String KG_URL_SIZE = "/400/";
    private static final String KG_URL_REPLACE = "/{size}/";

    /**
     * JSON keys of the event body sent by skillEntranceBiReport.
     */
    private static final String KEY_SKILL_ID = "key_skill_id";
    private static final String KEY_SKILL_NAME = "key_skill_name";
    private static final String KEY_SKILL_ENTRANCE = "key_skill_entrance";

    /**
     * Hour-and-minute pattern, so isBeforeNow compares only the time of day to the minute.
     */
    private static final String FORMAT = "HH:mm";

    private Utils() {

    }

    /**
     * 根据从哪个页面来添加tab信息
     *
     * @param fromPage 从哪个页面来
     * @param bundle 传递的bundle数据
     */
    public static void addTabInfoByFromPage(String[] fromPage, Bundle bundle) {
        if (fromPage == null) {
            Log.warn(TAG, "from page is null");
            return;
        }
        if (bundle == null) {
            Log.warn(TAG, "from page bundle is null");
            return;
        }
        // Arrays.toString joins all entries into one "[a, b]" string, so each keyword check is a
        // single substring search over every page name at once.
        String pageStr = Arrays.toString(fromPage);
        String tabName;
        String tabId;
        // The keywords are tested in order, so a page list that holds both of the first two picks
        // the first tab; a list with neither falls through to the third tab.
        if (pageStr.contains("\u513f\u7ae5")) {
            tabName = "\u513f\u7ae5";
            tabId = ResUtil.getInstance().getString(R.string.tab_content_child_id);
        } else if (pageStr.contains("\u6709\u58f0")) {
            tabName = "\u6709\u58f0";
            tabId = ResUtil.getInstance().getString(R.string.tab_content_audio_id);
        } else { // 优先级最低
            tabName = "\u97f3\u4e50";
            tabId = ResUtil.getInstance().getString(R.string.tab_content_music_id);
        }
        // putString replaces any tabId or tabName already in the bundle.
        bundle.putString("tabId", tabId);
        bundle.putString("tabName", tabName);
    }

    /**
     * dp2px
     *
     * @param context 上下文
     * @param dpValue 需要转换的dp值
     * @return 转换后的px值
     */
    public static int dpToPx(Context context, float dpValue) {
        // A null context yields -1, not a size, so callers must check for it.
        if (context == null) {
            return ILLEGAL_ARGUMENT_VALUE;
        }
        // 当前手机屏幕的像素密度
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which truncates to 28 px.
        return (int) (dpValue * scale + PX_OFFSET_VALUE);
    }

    /**
     * 大字体下HiResCard高度
     *
     * @return 返回自动适配当前度字体大小后的HiResCard高度
     */
    public static int getBigSizeHiResCardHeight() {
        // Example: a 300 px card at font scale 1.0 gives 300 * 1.3 = 390 px, truncated to an int.
        return (int) (AutoScreenColumn.getInstance().getHiResCardHeight() * (SIZE
            + (AarApp.getFontScale() * SCALE)));
    }

    /**
     * 大字体下SongItem高度
     *
     * @return 返回自动适配当前度字体大小后的SongItem高度
     */
    public static int getBigSizeSongItemHeight() {
        // The song item multiplier starts at 1.4, so at font scale 1.0 a 100 px item becomes 150
        // px.
        return (int) (ResUtil.getInstance().getDimensionPixelOffset(R.dimen.latest_song_and_album_list_height)
            * (BASE_SIZE + (AarApp.getFontScale() * SCALE)));
    }

    /**
     * 大字体水平层级卡片的高度
     *
     * @return 返回大字体水平层级卡片的高度
     */
    public static int getBigSizeScrollViewItemHeight() {
        // One item is its width plus a 12-margin dimension on each side; for example, width 200
        // and margin 24 give 248.
        int itemHeight = (int) (AutoScreenColumn.getInstance().getHorizontalScrollItemWidth()
            + (ResUtil.getInstance().getDimensionPixelOffset(R.dimen.item_margin12) * 2));
        // The result is three items tall, so 248 becomes 744 px.
        return itemHeight * 3;
    }

    /**
     * getColorByPalette
     *
     * @param palette palette
     * @param baseHsl hsl需要复制到哪里去的数组
     * @return 颜色代码
     */
    public static int getColorByPalette(Palette palette, float[] baseHsl) {
        // A null palette gives black and leaves baseHsl untouched.
        if (palette == null) {
            return Color.BLACK;
        }
        Palette.Swatch finalSwatch;
        // Swatches are tried in a fixed order (dominant, light muted, light vibrant, dark muted,
        // dark vibrant) and the first non-null one is used.
        if (palette.getDominantSwatch() != null) {
            Log.info(TAG, "getColorByPalette: dominant swatch");
            finalSwatch = palette.getDominantSwatch();
        } else if (palette.getLightMutedSwatch() != null) {
            Log.info(TAG, "getColorByPalette: light muted swatch");
            finalSwatch = palette.getLightMutedSwatch();
        } else if (palette.getLightVibrantSwatch() != null) {
            Log.info(TAG, "getColorByPalette: light vibrant swatch");
            finalSwatch = palette.getLightVibrantSwatch();
        } else if (palette.getDarkMutedSwatch() != null) {
            Log.info(TAG, "getColorByPalette: dark muted swatch");
            finalSwatch = palette.getDarkMutedSwatch();
        } else if (palette.getDarkVibrantSwatch() != null) {
            Log.info(TAG, "getColorByPalette: dark vibrant swatch");
            finalSwatch = palette.getDarkVibrantSwatch();
        } else {
            Log.warn(TAG, "getColorByPalette: there is no more swatch");
            finalSwatch = null;
        }
        // Stays black when no swatch was found.
        int fixRgb = Color.BLACK;
        if (finalSwatch != null) {
            fixRgb = finalSwatch.getRgb();
            float[] hsl = finalSwatch.getHsl();
            // The HSL values are copied into the caller's array only when its length matches the
            // swatch's three HSL values, so callers should pass a float[3].
            if (baseHsl != null && baseHsl.length == hsl.length) {
                System.arraycopy(hsl, 0, baseHsl, 0, hsl.length);
            }
        } else {
            Log.warn(TAG, "getColorByPalette: palette swatch is null");
        }
        return fixRgb;
    }

    /**
     * 获取字体大小
     *
     * @return 返回获取字体大小
     */
    public static float getFontSize() {
        // A cached scale of 0.1 or less counts as unset, so it is read again on every call.
        if (sFontScale - DEFAULT_SCALE > DELTA_SCALE) {
            return sFontScale;
        }
        // When DeviceUtil.IS_HUAWEI_DEVICE is false, no reflection is done and the default scale
        // of 1.0 is cached.
        if (!DeviceUtil.IS_HUAWEI_DEVICE) {
            sFontScale = DEFAULT_FONT_SCALE;
            return sFontScale;
        }
        try {
            Configuration configuration = new Configuration();
            // getDefault is static, so the receiver passed to invoke is ignored; the returned
            // object's getConfiguration gives the live system configuration.
            Class objectClass = Class.forName(ACTIVITY_MGR_NATIVE);
            Method getDefaultMethod = objectClass.getMethod(GET_DEFAULT_METHOD);
            Object object = getDefaultMethod.invoke(objectClass);
            Method getConfigMethod = object.getClass().getMethod(GET_CONFIG_METHOD);
            Object configObject = getConfigMethod.invoke(object);
            if (configObject instanceof Configuration) {
                // The scale is copied out only when the reflected result really is a
                // Configuration.
                configuration.updateFrom((Configuration) configObject);
            }
            sFontScale = configuration.fontScale;
            return sFontScale;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
            | InvocationTargetException e) {
            // Any of the listed reflection failures caches 1.0, so the lookup is not retried.
            LogUtil4.errorWithFile(true, TAG, "Get font size failed");
            sFontScale = DEFAULT_FONT_SCALE;
            return sFontScale;
        }
    }

    /**
     * 给kugou图片链接加尺寸，没有的话默认400
     *
     * @param url 图片链接
     * @return 返回加了尺寸的图片链接
     */
    public static String getKuGouImageUrl(String url) {
        // Every "/{size}/" segment is replaced; for example, "a/{size}/b.jpg" becomes
        // "a/400/b.jpg", while empty URLs and URLs without the placeholder come back unchanged.
        if (!ObjectUtils.isEmpty(url) && url.contains(KG_URL_REPLACE)) {
            return url.replace(KG_URL_REPLACE, KG_URL_SIZE);
        }
        return url;
    }

    /**
     * 通过key来获取存在数据库中的剩余次数
     *
     * @param keyType 类型
     * @return 返回类型对应的数据库中的剩余次数
     */
    public static int getLeftCountFromDbByType(String keyType) {
        // An empty key returns 1 without reading or writing DbConfig.
        if (TextUtils.isEmpty(keyType)) {
            Log.warn(TAG, "keyType is empty");
            return 1;
        }
        if (DbConfig.containsKey(keyType)) {
            int dbLeftCount = DbConfig.getInt(keyType);
            Log.info(TAG, "key: ", keyType, ",leftCount: ", dbLeftCount);
            return dbLeftCount;
        } else {
            // On the first read the key is seeded with 1, so later reads find it and return
            // whatever value is stored by then.
            DbConfig.setInt(keyType, 1);
            Log.info(TAG, "no count in db, return default count, key:", keyType);
            return 1;
        }
    }

    /**
     * 获取歌曲每个item的imageCover的大小
     *
     * @param playType 播放类型
     * @return 歌曲image的大小
     */
    public static int getSongItemImageSize(PlayListType playType) {
        // A null type gets the zero-size dimension, the same as the default branch.
        if (playType == null) {
            return ResUtil.getInstance().getDimensionPixelSize(R.dimen.item_play_list_zero);
        }
        int result;
        switch (playType) {
            case COVER:
                result = ResUtil.getInstance().getDimensionPixelSize(R.dimen.item_play_list_cover_image_cover_width);
                break;
            case VIP_HOT_SONG:
                // 大字体下是40dp
                if (AarApp.isBigFont()) {
                    result = ResUtil.getInstance().getDimensionPixelSize(R.dimen.dimen_40dp);
                } else {
                    // Outside large-font mode the size comes from the screen-column calculation
                    // and is truncated to an int.
                    result = (int) AutoScreenColumn.getInstance().getHotSongItemImageSize();
                }
                break;
            case HI_RES:
                result = ResUtil.getInstance().getDimensionPixelSize(R.dimen.item_play_list_hi_res_image_cover_width);
                break;
            default:
                result = ResUtil.getInstance().getDimensionPixelSize(R.dimen.item_play_list_zero);
                break;
        }
        return result;
    }

    /**
     * 处理红点显示状态
     *
     * @param view 需要显示/隐藏的红点视图
     * @param flag 显示/隐藏的参数标记
     */
    public static void handleRedDotDisplayStatus(View view, String flag) {
        if (view == null) {
            Log.warn(TAG, "handle red dot display view is null");
            return;
        }
        boolean isShowRedDot;
        // For flag "1" the dot shows when the member counter is positive and vipTags is non-empty,
        // or when the notify counter is positive and a type 2 or 3 notice config exists; both
        // counter reads seed DbConfig with 1 on first use.
        if (TextUtils.equals("1", flag)) {
            int count = getLeftCountFromDbByType("speakerShowRedDotCount");
            // 云端配置
            boolean isShowRedDotFromConfig = isShowRedDotFromConfig(AarApp.getIotConfig());
            // 消息通知的次数
            int notifyCount = getLeftCountFromDbByType("speakerNotifyShowRedDotCount");
            // 是否有2类或3类消息通知
            boolean iotNoticeConfig = isShowRedDotNotifyConfig(NotifyAppConfig.getInstance().getIotNoticeConfig());
            isShowRedDot = (count > 0 && isShowRedDotFromConfig)
                || (notifyCount > 0 && iotNoticeConfig);
            if (!isShowRedDot) {
                // 消息列表中存在未读的消息，显示红点
                isShowRedDot = ListUtil.some(NotifyServiceImpl.getInstance().getTipList(), (TipBean tipBean) -> {
                    String notifyId = tipBean.getNoticeId();
                    boolean isRead = DbConfig.getBoolean(notifyId);
                    String type = tipBean.getType();
                    boolean isNeedShowNotify = !TextUtils.equals("2", type)
                        && !TextUtils.equals("3", type);
                    return !isRead && isNeedShowNotify;
                });
            }
        } else if (TextUtils.equals("2", flag)) {
            // Flag "2" uses only the member path: a non-empty vipTags object and a positive member
            // counter.
            boolean isShowRedDotFromConfig = isShowRedDotFromConfig(AarApp.getIotConfig());
            int count = getLeftCountFromDbByType("speakerShowRedDotCount");
            isShowRedDot = isShowRedDotFromConfig && count > 0;
        } else {
            Log.info(TAG, "default no show red dot");
            isShowRedDot = false;
        }
        Log.info(TAG, "handle red dot display, isShowRedDot: " + isShowRedDot);
        // Both branches use view.post, so the visibility change runs on the view's UI thread queue
        // and this method can be called from background threads.
        if (isShowRedDot) {
            view.post(() -> view.setVisibility(View.VISIBLE));
        } else {
            view.post(() -> view.setVisibility(View.GONE));
        }
    }

    /**
     * 处理声纹
     *
     * @param context 上下文
     * @param bundle bundle
     */
    private static void handleVoicePrint(Context context, Bundle bundle) {
        // The token is read fresh from the speaker database for each request and sent as a Bearer
        // header.
        String authorization = SpeakerDatabaseApi.getAccessToken(TAG);
        Map<String, String> header = new HashMap<>();
        String userAgent = "model=" + Build.MODEL + ",brand=" + Build.BRAND + ",rom=,emui=,os=" + Build.VERSION.RELEASE;
        header.put("User-Agent", userAgent);
        header.put("Authorization", STRING_BEARER + authorization);
        header.put("Content-Type", TYPE);
        header.put("phoneId", PHONE_ID);
        header.put("x-bearer", X_BEARER);
        header.put("x-client-version", "14.1.1.302");
        com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity speakerInfo =
            DeviceListSingleton.getInstance().getCurrentSpeaker();
        // The deviceId header holds the current speaker's XinDevId and is left out when no speaker
        // is selected.
        if (speakerInfo != null) {
            header.put("deviceId", speakerInfo.getXinDevId());
        }

        Map<String, String> queryParam = new HashMap<>();
        Map<String, String> bodyParam = new HashMap<>();
        // The extra map carries only the request URL, taken from the domain manager, and the HTTP
        // method; the query and body maps are sent empty.
        Map<String, String> extraParam = new HashMap<>(2);
        String url = DomainManagerUtils.getInstance().getDomain(DomainKeyEnum.VOICE_URL.name());
        extraParam.put("url", url);
        extraParam.put("method", "GET");
        // The callback chooses the scene with the same bundle: a non-200 code opens the skill
        // detail scene and 200 opens the VoiceprintList scene.
        ContentSpeakerCloudHttp.sendToSpeakerCloud(header, queryParam, bodyParam, extraParam, (errorCode, msg, data) -> {
            Log.info(TAG, "handleVoicePrint errorCode=", errorCode);
            if (errorCode != SUCCESS_CODE) {
                ReactNativeActivityUtil.jumpSkillDetailScene(context, bundle);
            } else {
                Log.info(TAG, "handleVoicePrint response success");
                ReactNativeActivityUtil.startReactScene(context, "VoiceprintList", bundle);
            }
        });
    }

    /**
     * 判断时间是不是在当前时间之前
     *
     * @param timeStr 需要比较的时间字符串
     * @return 判断结果
     */
    public static boolean isBeforeNow(String timeStr) {
        boolean result = false;
        try {
            DateFormat df = new SimpleDateFormat(FORMAT, Locale.getDefault());
            Date startTime = df.parse(timeStr);
            // The current time is formatted and parsed back with the same pattern so that both
            // dates fall on the same day and only hours and minutes are compared.
            Date currentTime = df.parse(df.format(new Date()));
            // Equal times count as before; for example, "08:30" checked at 08:30:45 returns true.
            result = !startTime.after(currentTime);
        } catch (ParseException e) {
            Log.error(TAG, "parse time error");
            return false;
        }
        return result;
    }

    /**
     * 是否是当前speaker上报的数据
     *
     * @param jsonData 属性上报数据
     * @return 是否是
     */
    public static boolean isCurrentDeviceReport(JSONObject jsonData) {
        if (jsonData == null) {
            return false;
        }
        com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity currentSpeaker =
            DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker == null) {
            return false;
        }
        String currentDeviceId = currentSpeaker.getDeviceId();
        String reportDeviceId;
        try {
            // getString throws when "devid" is missing, and that case returns false.
            reportDeviceId = jsonData.getString("devid");
        } catch (JSONException e) {
            Log.error(TAG, "data has not device id");
            return false;
        }
        // The report's devid is matched against the current speaker's device id, not its XinDevId.
        if (TextUtils.equals(currentDeviceId, reportDeviceId)) {
            Log.info(TAG, "isCurrentDeviceReport");
            return true;
        }
        return false;
    }

    /**
     * 当前课程是否正在播放
     *
     * @param lessonInfoDetail 当前课程信息
     * @param lessonId 上报的课程id
     * @param chapterId 上报的章节id
     * @param num 上报的当期num
     * @return true：当前正在播放
     */
    public static boolean isCurrentLessonProgram(DayPlanBean.LessonInfoDetail lessonInfoDetail, String lessonId,
        String chapterId, int num) {
        if (lessonInfoDetail == null) {
            Log.warn(TAG, "lesson info detail is null");
            return false;
        }
        DayPlanBean.LessonInfo lessonInfo = lessonInfoDetail.getLessonInfo();
        if (lessonInfo == null) {
            Log.warn(TAG, "lesson info detail's lesson info is null");
            return false;
        }
        List<DayPlanBean.ContentSimpleInfo> contentSimpleInfos = lessonInfo.getContentSimpleInfos();
        if (contentSimpleInfos == null) {
            Log.warn(TAG, "lesson info detail's program list is null");
            return false;
        }
        // Both checks must pass: the chapter id has to equal the detail's lesson content id, and
        // at least one content item has to match the lesson id as its content id and the given num
        // as its content number.
        return TextUtils.equals(lessonInfoDetail.getLessonContentId(), chapterId)
            && ListUtil.some(contentSimpleInfos, contentSimpleInfo -> {
                boolean isSameContentId = TextUtils.equals(contentSimpleInfo.getContentId(), lessonId);
                int contentNum = contentSimpleInfo.getContentNum();
                return isSameContentId && contentNum == num;
            });
    }

    /**
     * 判断属性上报是否是当前设备
     *
     * @param status 当前设备状态
     * @param deviceId 设备id
     * @return 是否当前设备id
     */
    public static boolean isDeviceIdEquals(JSONObject status, String deviceId) {
        if (status == null) {
            return false;
        }
        com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity deviceInfoEntity =
            DeviceListSingleton.getInstance().getDeviceByXinDevId(deviceId);
        if (deviceInfoEntity == null) {
            return false;
        }
        String currentDeviceId = deviceInfoEntity.getDeviceId();
        String reportDeviceId;
        try {
            reportDeviceId = status.getString("devid");
        } catch (JSONException e) {
            Log.error(TAG, "data has not device id");
            return false;
        }
        if (TextUtils.equals(currentDeviceId, reportDeviceId)) {
            Log.info(TAG, "isDeviceIdEquals");
            return true;
        }
        return false;
    }

    /**
     * 根据兑换入口类型判断是否开通
     *
     * @param type 兑换入口类型
     * @return 是否开通
     */
    public static boolean isExchangeEntranceOpened(String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        // Type codes map to member config keys: "1" and "2" check one key each, "6" is open if
        // either of its two keys is open, and every other code is closed.
        switch (type) {
            case "1":
                return isOpenedByMemberKey("musicVip");
            case "2":
                return isOpenedByMemberKey("tinshuVip");
            case "6":
                return isOpenedByMemberKey("hiresVip") || isOpenedByMemberKey("hiresPlusVip");
            default:
                return false;
        }
    }

    /**
     * 是否是华为手机
     *
     * @return 返回判断结果
     */
    public static boolean isHuawei() {
        Log.debug(TAG, "MANUFACTURER " + Build.MANUFACTURER);
        return TextUtils.equals(Build.MANUFACTURER, HUAWEI);
    }

    /**
     * 判断绑定设备是否为Robot
     *
     * @param info 绑定设备
     * @return 返回判断结果
     */
    public static boolean isHuaweiRobot(HiLinkDeviceEntity info) {
        // A null entity or one without device info returns false before the type is read.
        DeviceInfoEntity deviceInfo = getDeviceInfoEntity(info);
        if (deviceInfo == null) {
            return false;
        }
        String deviceType = info.getDeviceType();
        String manu = deviceInfo.getManu();
        // Requires device type "A23" and a manufacturer code of "001" or "002".
        return deviceType != null && manu != null && TextUtils.equals(deviceType, "A23")
            && (TextUtils.equals(manu, "001") || TextUtils.equals(manu, "002"));
    }

    /**
     * 判断绑定设备是否为Speaker
     *
     * @param info 绑定设备
     * @return 返回判断结果
     */
    public static boolean isHuaweiSpeaker(HiLinkDeviceEntity info) {
        DeviceInfoEntity deviceInfo = getDeviceInfoEntity(info);
        if (deviceInfo == null) {
            return false;
        }
        String deviceType = info.getDeviceType();
        String manu = deviceInfo.getManu();
        // The same rule as isHuaweiRobot, with device type "00A".
        return deviceType != null && manu != null && deviceType.equals("00A")
            && (manu.equals("001") || manu.equals("002"));
    }

    private static boolean isOpenedByMemberKey(String key) {
        // The in-memory config is used first; only when it is null is the string stored under
        // "IotCloudConfig" parsed and written back to AarApp, so later calls skip the parse.
        JSONObject config = AarApp.getIotConfig();
        if (config == null) {
            Object obj = DbConfig.get("IotCloudConfig");
            if (obj instanceof String) {
                String dbIotConfig = (String) obj;
                try {
                    JSONObject localConfig = new JSONObject(dbIotConfig);
                    config = localConfig;
                    AarApp.setIotConfig(config);
                } catch (JSONException e) {
                    // On a parse failure config stays null and the method returns false.
                    Log.error(TAG, "parse local config error");
                }
            }
        }
        if (config == null) {
            return false;
        }
        // The flag is read from the path aispkAppCfg.<key>.isExchangeEntranceOpened.
        JSONObject aispKAppCfg = config.optJSONObject("aispkAppCfg");
        if (aispKAppCfg == null) {
            return false;
        }
        JSONObject memberVip = aispKAppCfg.optJSONObject(key);
        if (memberVip != null) {
            // optBoolean gives false when the flag is absent or cannot be read as a boolean.
            return memberVip.optBoolean("isExchangeEntranceOpened");
        }
        return false;
    }

    /**
     * 是否展示云端配置红点
     * 云端配置
     * 有一项不为空就要展示
     *
     * @param config 云端获取的配置
     * @return 返回根据云端配置决定是否展示红点
     */
    public static boolean isShowRedDotFromConfig(JSONObject config) {
        if (config == null) {
            return false;
        }
        JSONObject aispkCfg = config.optJSONObject("aispkAppCfg");
        if (aispkCfg == null) {
            return false;
        }
        JSONObject memCenterCgfs = aispkCfg.optJSONObject("memCenterCfgs");
        if (memCenterCgfs == null) {
            return false;
        }
        JSONObject vipTags = memCenterCgfs.optJSONObject("vipTags");
        if (vipTags == null) {
            return false;
        }
        // vipTags must be a JSON object with at least one key; {} or a vipTags value that is not
        // an object returns false.
        return vipTags.length() > 0;
    }

    /**
     * 是否显示消息通知的红点
     * 是否是IOT的“2”或“3”类消息
     *
     * @param iotNoticeConfig 通过数据库获得的配置
     * @return 判断结果
     */
    private static boolean isShowRedDotNotifyConfig(List<IotNotifyConfigBean> iotNoticeConfig) {
        boolean isNeedShowRedDot = false;
        if (ObjectUtils.isEmptyList(iotNoticeConfig)) {
            Log.warn(TAG, "iotNoticeConfig is empty list");
            return false;
        }
        // Null entries are skipped, and the loop stops at the first notice of type "2" or "3".
        for (IotNotifyConfigBean configBean : iotNoticeConfig) {
            if (configBean == null) {
                Log.info(TAG, "iotNotifyConfigBean is null");
                continue;
            }
            String noticeType = configBean.getNoticeType();
            // 返回数据中是否有2类或3类消息
            if (TextUtils.equals("2", noticeType)
                || TextUtils.equals("3", noticeType)) {
                isNeedShowRedDot = true;
                Log.info(TAG, "notice type 2 or 3, show notify red dot");
                break;
            }
        }
        Log.info(TAG, "isShowRedDotNotifyConfig: ", isNeedShowRedDot);
        return isNeedShowRedDot;
    }

    /**
     * 判断是否是智能机器人
     *
     * @param deviceInfoTable deviceInfoTable
     * @return result
     */
    public static boolean isSmartRobot(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            return false;
        }
        // Checks the device type only; unlike isHuaweiRobot, the manufacturer code is not checked.
        return TextUtils.equals("A23", deviceInfoTable.getDeviceType());
    }

    /**
     * 判断是否为智能音箱（自营）
     *
     * @param deviceInfoTable deviceInfoTable
     * @return result
     */
    public static boolean isSmartSpeaker(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            return false;
        }
        // Checks the device type only, with no manufacturer check.
        return TextUtils.equals("00A", deviceInfoTable.getDeviceType());
    }

    /**
     * 是否支持音乐闹钟
     *
     * @param attribute 属性上报
     * @return 支持情况
     */
    public static boolean isSupportMusicAlarm(JSONObject attribute) {
        if (attribute == null) {
            return false;
        }
        JSONArray deviceCapability = attribute.optJSONArray("device_skill_capability");
        if (deviceCapability == null) {
            Log.warn(TAG, "isSupportMusicAlarm device capability is null");
            return false;
        }
        // Only the first entry whose interface is "Alerts" decides the result; later entries are
        // never looked at.
        for (int i = 0; i < deviceCapability.length(); i++) {
            JSONObject deviceCapabilityJeb = deviceCapability.optJSONObject(i);
            if (deviceCapabilityJeb == null) {
                continue;
            }
            String interfaceName = deviceCapabilityJeb.optString("interface");
            if (TextUtils.equals(interfaceName, "Alerts")) {
                JSONObject configurations = deviceCapabilityJeb.optJSONObject("configurations");
                if (configurations == null) {
                    return false;
                }
                // optLong gives 0 when the key is absent, so a missing flag means not supported.
                long supportValue = configurations.optLong("supportMusicAlarm");
                Log.info(TAG, "isSupportMusicAlarm supportValue=", supportValue);
                // 值为1代表是支持功能
                return supportValue == 1L;
            }
        }
        return false;
    }

    /**
     * 是否支持定时播放
     *
     * @param attribute 属性上报
     * @return 支持情况
     */
    public static boolean isSupportTimerPlay(JSONObject attribute) {
        if (attribute == null) {
            return false;
        }
        // Only the owner's speaker can support timer play, so this is checked before any parsing.
        if (!DeviceListSingleton.getInstance().isOwnerSpeaker()) {
            return false;
        }
        JSONArray deviceCapability = attribute.optJSONArray("device_skill_capability");
        if (deviceCapability == null) {
            Log.warn(TAG, "device capability is null");
            return false;
        }
        for (int i = 0; i < deviceCapability.length(); i++) {
            JSONObject deviceCapabilityJeb = deviceCapability.optJSONObject(i);
            if (deviceCapabilityJeb == null) {
                continue;
            }
            String interfaceName = deviceCapabilityJeb.optString("interface");
            if (TextUtils.equals(interfaceName, "Alerts")) {
                JSONObject configurations = deviceCapabilityJeb.optJSONObject("configurations");
                if (configurations == null) {
                    return false;
                }
                String supportValue = configurations.optString("supportTimerPlay");
                // optString turns a JSON boolean into its text, so both true and "true" match.
                boolean result = TextUtils.equals(String.valueOf(true), supportValue);
                Log.info(TAG, "isSupportTimerPlay: " + result);
                return result;
            }
        }
        return false;
    }

    /**
     * 跳转到各个技能的页面
     *
     * @param context 上下文
     * @param bundle bundle
     * @param type 技能类型
     * @param status 技能状态
     * @param name 技能名
     */
    public static void jumpToRnPage(Context context, Bundle bundle, String type, String status, String name) {
        if (context == null || bundle == null || TextUtils.isEmpty(type)) {
            Log.warn(TAG, "jumpToRnPage obj null");
            return;
        }
        // A skill whose status is "obtained" only shows a toast and does not navigate.
        if (TextUtils.equals(status, "obtained")) {
            Log.warn(TAG, "jumpToRnPage skill offline, name: ", name);
            ToastUtil.showShortToast(context, context.getText(R.string.skill_obtained));
            return;
        }
        // The voiceprint case is asynchronous: the page opens only after the network check
        // returns, so its log line appears before the jump.
        switch (type) {
            case "huawei.customskill":
                ReactNativeActivityUtil.startReactScene(context, "SkillTrainList", bundle);
                Log.info(TAG, "jump train list");
                break;
            case "huawei.voiceCall":
                ReactNativeActivityUtil.jumpSkillDetailScene(context, bundle);
                Log.info(TAG, "jump family phone book");
                break;
            case "huawei.voiceprint":
                handleVoicePrint(context, bundle);
                Log.info(TAG, "jump voice print");
                break;
            case "huawei.dialogue":
                Log.info(TAG, "jump dialogue");
                ReactNativeActivityUtil.jumpSkillDetailScene(context, bundle);
                break;
            default:
                ReactNativeActivityUtil.jumpSkillDetailScene(context, bundle);
                Log.info(TAG, "jump skill playing");
                break;
        }
    }

    @Nullable
    private static DeviceInfoEntity getDeviceInfoEntity(HiLinkDeviceEntity info) {
        if (info == null) {
            return null;
        }
        // Returns whatever device info the entity holds, which may itself be null.
        return info.getDeviceInfo();
    }

    /**
     * 将json数据转化为音频播放信息bean
     *
     * @param jsonData json数据
     * @return bean
     * @throws JSONException value或metadata解析失败
     * @throws NumberFormatException 数字解析失败
     */
    public static AudioPlayerEventBean parseAudioPlayerEvent(JSONObject jsonData) throws JSONException,
        NumberFormatException {
        if (jsonData == null) {
            Log.warn(TAG, "parse audio player event data error");
            return null;
        }
        // A missing "value" key returns null without throwing.
        if (!jsonData.has("value")) {
            Log.warn(TAG, "parse audio player event do not has value");
            return null;
        }
        Object valueObj = jsonData.get("value");
        if (valueObj instanceof JSONObject) {
            JSONObject valueJsonObj = (JSONObject) valueObj;
            // The metadata arrives as a JSON string; it is replaced in place by a parsed object so
            // fastjson can bind it as a nested bean. This changes the caller's jsonData, an empty
            // string becomes {}, and invalid JSON throws JSONException to the caller.
            if (valueJsonObj.has("metadata")) {
                String metadata = valueJsonObj.getString("metadata");
                metadata = ObjectUtils.isEmpty(metadata) ? "{}" : metadata;
                JSONObject metadataObj = new JSONObject(metadata);
                valueJsonObj.put("metadata", metadataObj);
            }
        }
        AudioPlayerEventBean audioPlayerEventBean = null;
        try {
            // fastjson binding errors are logged and give null, so callers must handle a null
            // bean.
            audioPlayerEventBean = JSON.parseObject(jsonData.toString(), AudioPlayerEventBean.class);
        } catch (com.alibaba.fastjson.JSONException | NumberFormatException e) {
            Log.error(TAG, "parse audio player event to bean error");
        }
        return audioPlayerEventBean;
    }

    /**
     * 检查隐私说明并执行回调
     *
     * @param callback 回调
     */
    public static void checkPrivacyStatement(Callback callback) {
        if (callback == null) {
            Log.warn(TAG, "check privacy callback is null");
            return;
        }
        PrivacySignManager3.isSupportTimerPlayPrivacyVersion((errorCode, msg, data) -> {
            // Only a Boolean TRUE result runs the callback; a false, null or error result does
            // nothing and sends no signal to the caller.
            boolean isPrivacyStatement = Boolean.TRUE.equals(data);
            Log.info(TAG, "check privacy statement result: ", isPrivacyStatement);
            if (isPrivacyStatement) {
                // 同意隐私说明后再判断
                callback.callback();
            }
        });
    }

    /**
     * 显示分享提示
     *
     * @param data 提示文字
     * @param context 上下文
     */
    public static void showShareTip(Object data, Context context) {
        if (!(data instanceof String) || context == null) {
            return;
        }
        // FastClick suppresses repeated quick calls so that only one dialog opens per burst;
        // non-string data is ignored before this check.
        if (!FastClick.isFastClick()) {
            CommonDialogFactory
                .createOneButtonHintDialog(context, (String) data,
                    context.getString(R.string.base_dialog_center_button))
                .show();
        }
    }

    /**
     * skillEntranceBiReport
     *
     * @param jumpType     技能id
     * @param jumpId       技能名
     * @param jumpPosition 技能入口
     */
    public static void skillEntranceBiReport(String jumpType, String jumpId, String jumpPosition) {
        // The arguments are stored in order under the skill id, skill name and entrance keys.
        JSONObject biReport = new JSONObject();
        try {
            biReport.put(KEY_SKILL_ID, jumpType);
            biReport.put(KEY_SKILL_NAME, jumpId);
            biReport.put(KEY_SKILL_ENTRANCE, jumpPosition);
        } catch (JSONException e) {
            Log.error(TAG, "skillEntranceBiReport occur err");
        }
        Log.info(TAG, "skillEntranceBiReport start report");
        // The report is sent even if a put failed, so it can carry fewer keys.
        BiReportUtil.baseReportEvent(biReport, "event_skill_entrance");
    }

    /**
     * calculateTimes
     *
     * @param playTimes 播放数目
     * @return 可显示的字符串
     */
    public static String calculateTimes(String playTimes) {
        // The default minimum count is 1000, so any count below it is shown as "0.1".
        return calculateTimes(playTimes, 1000);
    }

    /**
     * calculateTimes
     *
     * @param playTimes 播放数目
     * @param measure 最小计数
     * @return 以万为单位的可显示字符串
     */
    public static String calculateTimes(String playTimes, int measure) {
        // Text that cannot be parsed, including null, is treated as the minimum count.
        long base = measure;
        long times;
        try {
            times = Long.parseLong(playTimes);
        } catch (NumberFormatException e) {
            Log.error("calculateTimes parseLong exception");
            times = base;
        }
        // 1000 以下按1000
        if (times < base) {
            // This writes base, so with measure 5000 a count of 3000 is shown as "0.5".
            times = base;
        }
        // 先除以1w
        double tenThousands = times / 10000.0;
        // 10W以下单位保留一位小数
        DecimalFormat df;
        // Below 100000 one decimal is kept and a trailing zero is dropped; for example, 12345
        // gives "1.2", 20000 gives "2", and 250000 with the "#" pattern gives "25".
        if (times < 100000) {
            df = new DecimalFormat("#.#");
        } else {
            df = new DecimalFormat("#");
        }
        // DecimalFormat rounds half-even by default, so 12500 (1.25) shows as "1.2".
        return df.format(tenThousands);
    }

    /**
     * 截取列表前length项: returns a new list holding at most the first length entries, e.g. 8
     * skills with length 5 give the first 5; the source list is left unchanged. A null list or a
     * length of 0 or less gives an empty list.
     *
     * @param list   源列表
     * @param length 最多保留的个数
     * @param <T>    元素类型
     * @return 新列表
     */
    public static <T> List<T> extractLengthForList(List<T> list, int length) {
        if (list == null || length <= 0) {
            return new ArrayList<>(0);
        }
        // Math.min keeps subList within range for short lists; for example, 3 items with length 5
        // return all 3.
        return new ArrayList<>(list.subList(0, Math.min(length, list.size())));
    }
}
