/*
 * Exposes a React Native native module that lets the JavaScript side of the music content pages
 * call into Android code. JavaScript reads a table of key names through getConstants. It calls
 * synchronous methods such as getQuantityString and checkCanPlayMusic when it needs an immediate
 * answer. It calls asynchronous methods to open native screens, post EventBusUtil events, show
 * toasts or a volume dialog, and receive an image's main colour through a Promise. The constructor
 * fills two maps that later calls only read: the constants table and a map from JavaScript text
 * keys to Android plurals resources, which getQuantityString formats with arguments built by
 * parsePlaceholder.
 */
package com.huawei.smarthome.content.music.rnbridge.rnjump;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import cafebabe.EventBusUtil;
import cafebabe.FastJsonUtils;
import cafebabe.HostBundleUtil;
import cafebabe.LogUtil;
import cafebabe.PicassoImageLoader;
import cafebabe.Throttle;
import cafebabe.ToastUtil;
import cafebabe.ToastUtil3;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.NoSuchKeyException;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableNativeArray;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.content.music.manager.PlaybackController;
import com.huawei.smarthome.content.music.ui.activity.front.FrontSelectZoneActivity;
import com.huawei.smarthome.content.music.ui.dialog.FrontVolumeDialog;
import com.huawei.smarthome.local.complainreport.activity.ComplainWebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingFormatArgumentException;

/**
 * Extending ReactContextBaseJavaModule gives access to getCurrentActivity and
 * getReactApplicationContext; the current Activity can be null when no screen is attached, so each
 * method that needs one checks it first.
 */
public class ReactNativeBridge extends ReactContextBaseJavaModule {
    /**
     * RN模块入口页面场景名称
     */
    public static final String KEY_REACT_NATIVE_SCENE_NAME = "SceneName";

    /**
     * RN组件参数命名
     */
    public static final String KEY_REACT_NATIVE_PARAMS = "Params";

    /**
     * RN组件参数命名
     */
    public static final String KEY_SYSTEM_UI_MODE = "SystemUiMode";

    /**
     * RN组件参数命名
     */
    public static final String KEY_ROLE_TYPE = "RoleType";

    /**
     * RN组件索引参数命名
     */
    public static final String KEY_REACT_NATIVE_PAGE_INDEX = "currentPage";

    /**
     * RN模块名称
     */
    private static final String NAME = "ReactNativeBridge";

    /**
     * 字体缩放比例
     */
    public static final String KEY_FONT_SCALE = "SystemFontScale";

    /**
     * 大屏自适应栅格模式最大列数
     */
    public static final String KEY_AUTO_SCREEN_COLUMN = "AutoScreenColumn";

    /**
     * 多语言
     */
    public static final String KEY_SYSTEM_LANGUAGE = "SystemLanguage";

    /**
     * 设备id
     */
    public static final String KEY_XIN_DEVICE_ID = "XinDeviceId";

    /**
     * 酷狗绑定信息
     */
    public static final String KEY_KUGOU_BIND_INFO = "KugouBindInfo";

    /**
     * 当前注册的prodId
     */
    public static final String KEY_CURRENT_PROD_ID = "currentProdId";

    /**
     * 当前用户昵称
     */
    public static final String KEY_USER_NAME = "userName";

    /**
     * 用户ID
     */
    public static final String KEY_USER_ID = "userId";

    /**
     * Like the other KEY_ constants placed in initConstants, this name reaches JavaScript through
     * getConstants with the key and the value both equal to this string.
     */
    public static final String KEY_PHOTO_URL = "photoUrl";

    public static final String KEY_ACCESS_TOKEN = "accessToken";

    public static final String KEY_AUTH_CODE = "authCode";

    public static final String KEY_HOME_ID = "homeId";
    // 音乐信息
    public static final String KEY_MUSIC_META_DATA = "musicMetaData";
    // 当前播放音频详细信息
    public static final String KEY_MUSIC_DETAIL_DATA = "musicDetailData";

    /**
     * Exposed to JavaScript under the capitalised key "MusicToken", so scripts read the constant
     * MusicToken and get this lower-case value.
     */
    public static final String KEY_MUSIC_TOKEN = "musicToken";

    public static final String KEY_PLAY_STATUS = "playStatus";

    public static final String KEY_MUTE_STATUS = "muteStatus";

    public static final String KEY_MUSIC_TYPE = "musicType";

    // RN组件参数命名
    public static final String KEY_PARAM_COMMON_PROPERTY = "commonProperty";

    public static final String EVENT_START_SCENE = "startScene";

    public static final String KEY_INTERNAL_MODEL = "internalModel";

    private static final String COLOR_FORMAT = "#%02x%02x%02x";

    private static final String PACKAGE_NAME = "com.huawei.smarthome";

    /**
     * Fully qualified name that jumpToComplainActivity resolves with Class.forName before it
     * builds the Intent, so a missing class ends in a logged error instead of an Activity start.
     */
    private static final String COMPLAIN_ACTIVITY =
            "com.huawei.smarthome.local.complainreport.activity.ComplainWebViewActivity";

    /**
     * The only entry in SUPPORT_RN_JUMP_TO_NATIVE_ACTIVITIES; JavaScript passes this exact string
     * to jumpToNativeActivity.
     */
    private static final String FRONT_SELECT_ZONE_ACTIVITY = "FrontSelectZoneActivity";

    private static final String EMPTY_STRING = "";

    public static final String IOT_STATIC_RES_BASE_URL = "iotStaticResBaseUrl";

    /**
     * 参数类型 替换字符串
     */
    private static final String TYPE_OF_QUANTITY_STRING = "String";

    /**
     * 参数类型 整型
     */
    private static final String TYPE_OF_QUANTITY_INT = "int";

    /**
     * 参数类型 浮点型
     */
    private static final String TYPE_OF_QUANTITY_DOUBLE = "double";

    /**
     * Whitelist checked by jumpToNativeActivity before its switch; a name must be added both here
     * and as a switch case to become reachable from JavaScript.
     */
    private static final List<String> SUPPORT_RN_JUMP_TO_NATIVE_ACTIVITIES =
            Collections.unmodifiableList(Arrays.asList(FRONT_SELECT_ZONE_ACTIVITY));

    /**
     * Separator used to split a language tag such as "zh-CN" into the language "zh" and the
     * country "CN" for a Locale.
     */
    private static final String LANGUAGE_CONNECTOR_STRING = "-";

    private static final int CONSTANTS_MAP_SIZE = 5;

    /**
     * Key read from each replacement map in parsePlaceholder to choose int, double or string
     * handling; a missing or null type falls to the string case.
     */
    private static final String KEY_OF_QUANTITY_TYPE = "type";

    /**
     * Key read from each replacement map for the value itself; when absent, number types use the
     * quantity and the string case uses an empty string.
     */
    private static final String KEY_OF_QUANTITY_VALUE = "value";

    private static final String TAG = ReactNativeBridge.class.getSimpleName();

    /**
     * Filled once in the constructor and returned by getConstants as the module's constants table
     * for JavaScript.
     */
    private final HashMap<String, Object> mConstants = new HashMap<>(CONSTANTS_MAP_SIZE);

    /**
     * Maps a dotted JavaScript text key to the plurals resource id that getQuantityString formats;
     * filled once in the constructor and only read afterwards.
     */
    @SuppressLint("UseSparseArrays")
    private final HashMap<String, Integer> mPluralsHashMap;


    public ReactNativeBridge(ReactApplicationContext context) {
        super(context);

        initConstants();
        // The final plurals map must be assigned before initPlurals runs, because initPlurals
        // writes into it; the other order would throw a NullPointerException during construction.
        mPluralsHashMap = new HashMap<>(CONSTANTS_MAP_SIZE);
        initPlurals();
    }

    private void initConstants() {
        // Most entries map a name to itself, so JavaScript can read key strings from the module
        // constants instead of repeating literals.
        mConstants.put(KEY_REACT_NATIVE_SCENE_NAME, KEY_REACT_NATIVE_SCENE_NAME);
        mConstants.put(KEY_REACT_NATIVE_PARAMS, KEY_REACT_NATIVE_PARAMS);
        String jsonTransform = "JsonTransform";
        mConstants.put(jsonTransform, jsonTransform);
        String deviceIdKey = "deviceId";
        mConstants.put(deviceIdKey, deviceIdKey);
        String prdoIdKey = "prodId";
        mConstants.put(prdoIdKey, prdoIdKey);
        String deviceTypeKey = "deviceType";
        mConstants.put(deviceTypeKey, deviceTypeKey);
        String fwvKey = "fwv";
        mConstants.put(fwvKey, fwvKey);
        mConstants.put(KEY_XIN_DEVICE_ID, KEY_XIN_DEVICE_ID);
        mConstants.put(KEY_KUGOU_BIND_INFO, KEY_KUGOU_BIND_INFO);
        mConstants.put(KEY_CURRENT_PROD_ID, KEY_CURRENT_PROD_ID);
        mConstants.put(KEY_USER_NAME, KEY_USER_NAME);
        mConstants.put(KEY_USER_ID, KEY_USER_ID);
        mConstants.put(KEY_PHOTO_URL, KEY_PHOTO_URL);
        mConstants.put(KEY_ACCESS_TOKEN, KEY_ACCESS_TOKEN);
        mConstants.put(KEY_AUTH_CODE, KEY_AUTH_CODE);
        mConstants.put(KEY_HOME_ID, KEY_HOME_ID);
        mConstants.put(KEY_MUSIC_META_DATA, KEY_MUSIC_META_DATA);
        mConstants.put(KEY_MUSIC_DETAIL_DATA, KEY_MUSIC_DETAIL_DATA);
        // These four entries map a capitalised name to a different lower-case value, e.g.
        // "PlayStatus" gives "playStatus".
        mConstants.put("MusicToken", KEY_MUSIC_TOKEN);
        mConstants.put("PlayStatus", KEY_PLAY_STATUS);
        mConstants.put("MuteStatus", KEY_MUTE_STATUS);
        mConstants.put("MusicType", KEY_MUSIC_TYPE);
        mConstants.put(KEY_ROLE_TYPE, KEY_ROLE_TYPE);
        mConstants.put(KEY_AUTO_SCREEN_COLUMN, KEY_AUTO_SCREEN_COLUMN);
        mConstants.put(KEY_SYSTEM_LANGUAGE, KEY_SYSTEM_LANGUAGE);
        mConstants.put(KEY_PARAM_COMMON_PROPERTY, KEY_PARAM_COMMON_PROPERTY);
        mConstants.put(EVENT_START_SCENE, EVENT_START_SCENE);
        mConstants.put(KEY_INTERNAL_MODEL, KEY_INTERNAL_MODEL);
        mConstants.put(IOT_STATIC_RES_BASE_URL, IOT_STATIC_RES_BASE_URL);
    }

    private void initPlurals() {
        // Keys are the text ids JavaScript passes to getQuantityString; a key missing here makes
        // that method return the key itself unchanged.
        mPluralsHashMap.put("common.hour", R.plurals.plurals_common_hour);
        mPluralsHashMap.put("common.minute", R.plurals.plurals_common_minute);
        mPluralsHashMap.put("musicPlayControl.setStopPlaySuc", R.plurals.plurals_react_native_musicPlayControl_setStopPlaySuc);
        mPluralsHashMap.put("voiceCollection.cancelCellectTips", R.plurals.plurals_react_native_voiceCollection_cancelCellectTips);
        mPluralsHashMap.put("musicPlayControl.setStopPlayHourSuc", R.plurals.plurals_react_native_musicPlayControl_setStopPlayHourSuc);
        mPluralsHashMap.put("musicPlayControl.stopPlayTime", R.plurals.plurals_react_native_musicPlayControl_stopPlayTime);
        mPluralsHashMap.put("musicCollection.deleteCellectTips", R.plurals.plurals_react_native_musicCollection_deleteCellectTips);
        mPluralsHashMap.put("musicCollection.cancelCellectTips", R.plurals.plurals_react_native_musicCollection_cancelCellectTips);
        mPluralsHashMap.put("purchasesPrograms.charter", R.plurals.plurals_react_purchasesPrograms_charter);
        mPluralsHashMap.put("common.Common_haveVipSongsCount", R.plurals.plurals_react_native_common_Common_haveVipSongsCount);
        mPluralsHashMap.put("common.Common_HiresSongsCount", R.plurals.plurals_react_native_common_Common_HiresSongsCount);
        mPluralsHashMap.put("radioMusic.total", R.plurals.plurals_react_native_radioMusic_total);
        mPluralsHashMap.put("musicBlocklist.addedSingersNumber", R.plurals.plurals_react_native_musicBlocklist_addedSingersNumber);
        mPluralsHashMap.put("radioMusic.totalNumber", R.plurals.plurals_react_native_radioMusic_totalNumber);
        mPluralsHashMap.put("audioPayment.startBuyDescription", R.plurals.plurals_react_native_audioPayment_startBuyDescription);
        mPluralsHashMap.put("audioPayment.customPurchaseDescription", R.plurals.plurals_react_native_audioPayment_customPurchaseDescription);
        mPluralsHashMap.put("purchasesPrograms.allCharter", R.plurals.plurals_react_native_purchasesPrograms_allCharter);
        mPluralsHashMap.put("purchasesPrograms.boughtCharter", R.plurals.plurals_react_native_purchasesPrograms_boughtCharter);
        mPluralsHashMap.put("audioPayment.behind", R.plurals.plurals_react_native_audio_payment_behind);
        mPluralsHashMap.put("audioPayment.middleBuy", R.plurals.plurals_react_native_audio_payment_middle_buy);
        mPluralsHashMap.put("assessment.totalSongs", R.plurals.plurals_react_native_assessment_total_songs);
        // The education keys are added by a separate method, so this map is only complete after
        // both methods have run.
        initPluralsForEducation();
    }

    private void initPluralsForEducation() {
        mPluralsHashMap.put("audioEducation.courseNumber", R.plurals.plurals_react_native_audioEducation_courseNumber);
        mPluralsHashMap.put("audioEducation.courseLength", R.plurals.plurals_react_native_audioEducation_courseLength);
        mPluralsHashMap.put("audioEducation.duration", R.plurals.plurals_react_native_audioEducation_duration);
        mPluralsHashMap.put("audioEducation.totalNumber", R.plurals.plurals_react_native_audioEducation_totalNumber);
        mPluralsHashMap.put("audioEducation.programNumber", R.plurals.plurals_react_native_audioEducation_programNumber);
        mPluralsHashMap.put("audioEducation.sectionsNumber", R.plurals.plurals_react_native_audioEducation_sectionsNumber);
        mPluralsHashMap.put("audioEducation.lessonNumber", R.plurals.plurals_react_native_audioEducation_lessonNumber);
        mPluralsHashMap.put("audioEducation.newSectionsNumber", R.plurals.plurals_react_native_audioEducation_newSectionsNumbers);
        mPluralsHashMap.put("audioEducation.reviewSectionsNumber", R.plurals.plurals_react_native_audioEducation_reviewSectionsNumber);
        mPluralsHashMap.put("audioEducation.changeProgress", R.plurals.plurals_react_native_audioEducation_changeProgress);
    }

    /**
     * 检查是否可以播放音乐
     *
     * @return boolean true为可以播放
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    private boolean checkCanPlayMusic() {
        // Runs as a blocking synchronous method, so JavaScript receives the playback manager's
        // answer as a direct return value instead of through a Promise.
        return MusicPlaybackManager.getInstanse().canControlPlayTask();
    }

    /**
     * 生成复数对应Id
     *
     * @param key 文本对应key
     * @return 文本id
     */
    private int getPluralsResId(String key) {
        Integer resId = mPluralsHashMap.get(key);
        // Returns 0 for an unknown key; 0 is never a valid Android resource id, so
        // getQuantityString treats it as "not found".
        return resId != null ? resId : 0;
    }

    /**
     * 跳转投诉页面
     *
     * @param consumer 投诉内容JSON字符串
     */
    @ReactMethod
    private void jumpToComplainActivity(String consumer) {
        // A throttled call returns before the JSON is parsed, so repeated taps cannot open several
        // complaint pages.
        if (Throttle.isThrottled()) {
            LogUtil.warn(TAG, "click too fast, please wait");
            return;
        }
        // The JSON must carry "contentTitle", "contentId" and "from"; they are copied to the
        // Intent extras, and "contentCDN" is always sent empty.
        JSONObject reportHistoryInfo = FastJsonUtils.parseJsonObject(consumer);
        String title = reportHistoryInfo.getString("contentTitle");
        String id = reportHistoryInfo.getString("contentId");
        String from = reportHistoryInfo.getString("from");

        Activity activity = getCurrentActivity();
        if (activity == null) {
            LogUtil.warn(TAG, "current activity is empty or null");
            return;
        }
        try {
            // Loads the complaint Activity class by name first; a ClassNotFoundException lands in
            // the first catch and nothing is started.
            Class.forName(COMPLAIN_ACTIVITY);
            Intent intent = new Intent(activity, ComplainWebViewActivity.class);
            intent.putExtra("contentTitle", title);
            intent.putExtra("contentId", id);
            intent.putExtra("contentCDN", EMPTY_STRING);
            intent.putExtra("complainSource", from);
            activity.startActivity(intent);
        } catch (ClassNotFoundException classNotFoundException) {
            LogUtil.error(true, TAG, "Activity not found ");
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil.error(true, TAG, "ComplainWebViewActivity not found");
        }
    }

    /**
     * 跳转原生页面
     *
     * @param target 原生模块RN的跳转名称
     */
    @ReactMethod
    private void jumpToNativeActivity(String target) {
        if (Throttle.isThrottled()) {
            LogUtil.warn(TAG, "click too fast, please wait");
            return;
        }

        if (TextUtils.isEmpty(target)) {
            LogUtil.warn(TAG, "target activity is empty or null");
            return;
        }

        // Names outside the whitelist are rejected here, so the switch below only ever sees
        // supported names.
        if (!SUPPORT_RN_JUMP_TO_NATIVE_ACTIVITIES.contains(target)) {
            LogUtil.warn(TAG, "target activity name is invalid or "
                + " unsupported");
            return;
        }

        // When the playback manager says the play task cannot be controlled, the call returns
        // without opening any page.
        if (!MusicPlaybackManager.getInstanse().canControlPlayTask()) {
            return;
        }

        Activity activity = getCurrentActivity();
        if (activity == null) {
            LogUtil.warn(TAG, "current activity is empty or null");
            return;
        }

        Intent intent = new Intent();
        switch (target) {
            case FRONT_SELECT_ZONE_ACTIVITY:
                intent.setClassName(activity, FrontSelectZoneActivity.class.getName());
                // CLEAR_TOP with SINGLE_TOP brings an existing FrontSelectZoneActivity to the
                // front and removes Activities above it instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                break;
            default:
                break;
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.error(TAG, "target activity not found: ", target);
        }
    }

    @ReactMethod
    private void jumpToVipCenter() {
        // The host device comes from the current playback content; with no host device the call
        // does nothing.
        ContentDeviceEntity audioDevice = PlaybackController.getInstance().getContentData().getHostDevice();
        if (audioDevice == null) {
            return;
        }
        // Only the owner role may open the member centre through the host; other roles see a toast
        // asking the owner to do it.
        if (audioDevice.isRoleOwner()) {
            HostBundleUtil.startMusicHost();
        } else {
            ToastUtil3.show(R.string.member_family_no_this_operation_need_owner_operation);
        }
    }

    /**
     * 参数替换
     *
     * @param key           文本id
     * @param defaultNumber 默认数值
     * @param replaces      参数数组
     * @return 参数数组
     */
    private List<Object> parsePlaceholder(String key, int defaultNumber, ReadableArray replaces) {
        // A null array yields an empty list, so the plurals string is formatted with no
        // placeholder arguments.
        if (replaces == null) {
            return Collections.emptyList();
        }
        int size = replaces.size();
        List<Object> params = new ArrayList<>();
        // Each map in the array becomes at most one format argument, in array order; null maps and
        // maps that throw are skipped, so the result can be shorter than the input and later
        // arguments shift forward.
        for (int i = 0; i < size; i += 1) {
            try {
                ReadableMap currentMap = replaces.getMap(i);
                if (currentMap == null) {
                    LogUtil.warn(true, TAG, key, ", map is null: ", i);
                    continue;
                }

                // A missing "type" key and a null type string both become an empty string, which
                // the switch sends to the string case.
                String type = currentMap.hasKey(KEY_OF_QUANTITY_TYPE)
                        ? currentMap.getString(KEY_OF_QUANTITY_TYPE) : EMPTY_STRING;
                type = type != null ? type : EMPTY_STRING;
                Object param;
                switch (type) {
                    case TYPE_OF_QUANTITY_INT:
                        // Both branches are int, so the argument is an Integer; e.g. {type:"int",
                        // value:3} adds 3, and {type:"int"} with quantity 5 adds 5.
                        param = currentMap.hasKey(KEY_OF_QUANTITY_VALUE)
                                ? currentMap.getInt(KEY_OF_QUANTITY_VALUE) : defaultNumber;
                        params.add(param);
                        break;
                    case TYPE_OF_QUANTITY_DOUBLE:
                        // Because one branch is double, the int default is promoted and the
                        // argument is always a Double, e.g. quantity 2 becomes 2.0.
                        param = currentMap.hasKey(KEY_OF_QUANTITY_VALUE)
                                ? currentMap.getDouble(KEY_OF_QUANTITY_VALUE) : defaultNumber;
                        params.add(param);
                        break;
                    default:
                        // Any other type, including none, is read as a string, e.g. {value:"Jay"}
                        // adds "Jay" and {} adds "".
                        param = currentMap.hasKey(KEY_OF_QUANTITY_VALUE)
                                ? currentMap.getString(KEY_OF_QUANTITY_VALUE) : EMPTY_STRING;
                        params.add(param);
                        break;
                }
            } catch (ClassCastException cast) {
                LogUtil.error(true, TAG, "parsePlaceholder => get map cast class error: ", key);
            } catch (NoSuchKeyException res) {
                LogUtil.error(true, TAG, "parsePlaceholder => get map no such key: ", key);
            }
        }
        return params;
    }

    /**
     * 发送事件消息
     *
     * @param eventName eventName
     * @param map       param
     */
    @ReactMethod
    private void sendEventMessage(String eventName, ReadableMap map) {
        // An empty event name is logged and dropped; otherwise the name and the map, which may be
        // null, travel unchanged in the posted event.
        if (TextUtils.isEmpty(eventName)) {
            LogUtil.warn(TAG, "send event failed: eventName is empty");
            return;
        }
        LogUtil.info(TAG, "send event: " + eventName);
        EventBusUtil.post(new EventBusUtil.Event(eventName, map));
    }

    @ReactMethod
    private void showToast(String msg, int duration) {
        // Empty or null messages show nothing; the duration is passed through to ToastUtil as
        // given.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtil.showToast(msg, duration);
    }

    @Nullable
    @Override
    public Map<String, Object> getConstants() {
        // Returns the field itself, built once in the constructor, rather than a new map per call.
        return mConstants;
    }

    /**
     * 获取图片主色调，以RGB数组返回
     *
     * @param imageUrl imageUrl
     * @param promise  promise
     */
    @ReactMethod
    public void getImageMainColor(String imageUrl, final Promise promise) {
        // With a null Promise or an empty URL the method returns without loading anything or
        // settling the Promise.
        if (promise == null || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        PicassoImageLoader.loadBitmapAsync(imageUrl, new PicassoImageLoader.BitmapCallback() {

            @Override
            public void onBitmapLoaded(String url, Bitmap bitmap) {
                // The dominant swatch is the colour covering the most of the image; when Palette
                // finds none, the Promise is rejected with an empty code.
                Palette palette = Palette.from(bitmap).generate();
                Palette.Swatch vibrantSwatch = palette.getDominantSwatch();
                if (vibrantSwatch == null) {
                    promise.reject(EMPTY_STRING, "swatch is null");
                    return;
                }
                int color = vibrantSwatch.getRgb();
                // Splits the packed ARGB int into channels, e.g. 0xFF3366CC resolves to the array
                // [51, 102, 204]; alpha is dropped.
                final int red = Color.red(color);
                final int green = Color.green(color);
                final int blue = Color.blue(color);
                WritableArray colorArray = new WritableNativeArray();
                colorArray.pushInt(red);
                colorArray.pushInt(green);
                colorArray.pushInt(blue);
                promise.resolve(colorArray);
            }

            @Override
            public void onBitmapFailed(String url) {
                // A failed load rejects with the same empty code as the missing-swatch case and
                // differs only in the message.
                promise.reject(EMPTY_STRING, "onBitmapFailed");
            }
        });
    }

    /**
     * 是否支持定时播放功能
     *
     * @param promise promise
     */
    @ReactMethod
    public void getIsSupportTimerPlay(Promise promise) {
        if (promise == null) {
            LogUtil.info(TAG, "promise is null");
            return;
        }
        // Every non-null Promise is resolved with false.
        promise.resolve(false);
    }

    @NonNull
    @Override
    public String getName() {
        // JavaScript finds this module under this name in NativeModules.
        return NAME;
    }

    /**
     * 获取native包名
     *
     * @return String
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getNativePackageName() {
        Activity activity = getCurrentActivity();
        // A missing, destroyed or finishing Activity falls back to the fixed package name instead
        // of asking the Activity.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return PACKAGE_NAME;
        }
        return activity.getPackageName();
    }

    /**
     * 获取复数对应字符串
     *
     * @param key          文本id
     * @param quantity     参数
     * @param quantitySize 参数数组
     * @return 对应字符串
     */
    @SuppressLint("StringFormatMatches")
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getQuantityString(String key, int quantity, ReadableArray quantitySize) {
        ReactApplicationContext context = getReactApplicationContext();
        // An unmapped key is returned unchanged, so the page shows the raw key text instead of
        // failing.
        int resId = getPluralsResId(key);
        if (resId == 0) {
            LogUtil.warn(true, TAG, "can not find quantity string res id: ", key);
            return key;
        }
        if (context == null) {
            return key;
        }
        // Starts as the key so that any return path, including a caught format exception, still
        // yields a usable string.
        String text = key;
        Resources resources = context.getResources();
        if (resources == null) {
            return key;
        }
        try {
            String language = LanguageUtil.getLanguageForHeader();
            if (resources.getConfiguration() == null) {
                LogUtil.warn(true, TAG, "resources.getConfiguration() is null");
                return key;
            }
            // Only "zh-CN" and "en-UK", in any letter case, set a Locale on the resource
            // configuration; every other language keeps the configuration unchanged and is only
            // logged.
            if (language.equalsIgnoreCase("zh-CN") || language.equalsIgnoreCase("en-UK")) {
                // A limit of 2 yields at most two parts, e.g. "en-UK" gives "en" and "UK" for new
                // Locale("en", "UK").
                String[] splits = language.split(LANGUAGE_CONNECTOR_STRING, 2);
                if (splits.length < 2) {
                    LogUtil.warn(true, TAG, "splits.length < 2");
                    return key;
                }
                LogUtil.info(true, TAG, "languages as follow : ", splits[0], splits[1]);
                Locale locale = new Locale(splits[0], splits[1]);
                resources.getConfiguration().setLocale(locale);
            } else {
                LogUtil.warn(true, TAG, "Other language");
            }
            // The quantity picks the plural form and parsePlaceholder supplies the format
            // arguments; e.g. "common.hour" with quantity 3 and [{type:"int", value:3}] formats
            // the chosen form with the argument 3.
            text = resources.getQuantityString(resId, quantity,
                    parsePlaceholder(key, quantity, quantitySize).toArray());
            LogUtil.info(true, TAG, "get quantity string success: ", key, ", count: ", quantity);
        } catch (MissingFormatArgumentException ex) {
            LogUtil.error(true, TAG, "missing format argument: ", key, ", size: ",
                quantitySize != null ? quantitySize.size() : 0);
        } catch (IllegalFormatConversionException exception) {
            LogUtil.error(true, TAG, "illegal format param: ", key);
        }
        return text;
    }

    @ReactMethod
    public void goBack() {
        // Posts a fixed "onReactNativeBack" event with no payload; whatever handles the back
        // action subscribes to that name.
        EventBusUtil.post(new EventBusUtil.Event("onReactNativeBack"));
    }

    @ReactMethod(isBlockingSynchronousMethod = true)
    public boolean isBigScreen() {
        // Answers true on every call, synchronously.
        return true;
    }

    @Override
    public void onCatalystInstanceDestroy() {
        // Only delegates to the superclass; no module state is released here.
        super.onCatalystInstanceDestroy();
    }

    @ReactMethod
    public void showVolumeDialog() {
        // Like jumpToNativeActivity, the dialog is only offered when the playback task can be
        // controlled.
        if (!MusicPlaybackManager.getInstanse().canControlPlayTask()) {
            return;
        }

        Activity activity = getCurrentActivity();
        if (activity == null) {
            LogUtil.error(TAG, "showVolumeDialog: activity is null");
            return;
        }
        // React methods run off the UI thread, so the dialog is created and shown on the
        // Activity's UI thread.
        activity.runOnUiThread(() -> {
            FrontVolumeDialog volumeDialog = new FrontVolumeDialog(activity);
            volumeDialog.show();
        });
    }
}
