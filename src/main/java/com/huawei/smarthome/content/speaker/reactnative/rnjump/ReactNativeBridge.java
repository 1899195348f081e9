/*
 * A React Native native module that gives JavaScript access to app-side features. These include
 * function dispatch through FunctionDispatch, event posting on EventBus, storing the red-dot
 * count, a timer-play capability check for the current speaker, reading and setting the navigation
 * bar colour, secure random values and localized plural strings. The constructor fills two maps
 * once. mConstants is handed to JavaScript through getConstants. mPluralsHashMap maps JavaScript
 * plural keys to Android plurals resource ids. getQuantityString looks up that id, formats it with
 * arguments built by parsePlaceholder, and falls back to returning the key itself. Promise-based
 * methods resolve from callbacks, while the blocking synchronous methods return their value
 * straight to the JavaScript caller.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnjump;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.EventBus;

import com.facebook.react.bridge.NoSuchKeyException;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.devices.capability.CapabilityManager;
import com.huawei.smarthome.content.speaker.core.storage.service.DbConfig;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.function.FunctionDispatch;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.Utils;
import com.huawei.smarthome.content.speaker.utils.security.GenerateUtil;
import com.huawei.smarthome.content.speaker.utils.security.SecureRandomUtil;
import com.huawei.smarthome.content.speaker.utils.thread.UiHandler;
import com.huawei.smarthome.reactnative.preload.entity.ReactInstance;
import com.huawei.smarthome.reactnative.preload.manager.ReactBundleManager;

import java.util.HashMap;
import java.util.IllegalFormatConversionException;
import java.util.Locale;
import java.util.Map;
import java.util.MissingFormatArgumentException;

import org.json.JSONException;
import org.json.JSONObject;

public class ReactNativeBridge extends ReactContextBaseJavaModule {
    /**
     * Returned by getName, so JavaScript must look the module up by exactly this string.
     */
    private static final String NAME = "ReactNativeBridge";

    /**
     * Fallback used by parsePlaceholder for a missing or null type and for a string placeholder
     * without a value.
     */
    private static final String EMPTY_STRING = "";

    /**
     * Separates language and country in the header language, e.g. "zh-CN" splits into "zh" and
     * "CN".
     */
    private static final String LANGUAGE_CONNECTOR_STRING = "-";

    /**
     * Each placeholder map sent from JavaScript uses this key to pick how its value is read.
     */
    private static final String KEY_OF_QUANTITY_TYPE = "type";

    /**
     * Key holding the placeholder's own value; when it is absent, numeric types fall back to the
     * quantity.
     */
    private static final String KEY_OF_QUANTITY_VALUE = "value";

    /**
     * parsePlaceholder does not switch on this string, so a "String" type is read by the default
     * branch like any other unknown type.
     */
    private static final String TYPE_OF_QUANTITY_STRING = "String";

    private static final String TYPE_OF_QUANTITY_INT = "int";

    private static final String TYPE_OF_QUANTITY_DOUBLE = "double";

    private static final String TAG = "ReactNativeBridge";

    public static final String KEY_REACT_NATIVE_SCENE_NAME = "SceneName";

    public static final String KEY_REACT_NATIVE_PAGE_INDEX = "currentPage";

    public static final String KEY_REACT_NATIVE_PARAMS = "Params";

    public static final String KEY_XIN_DEVICE_ID = "XinDeviceId";

    public static final String KEY_KUGOU_BIND_INFO = "KugouBindInfo";

    public static final String KEY_CURRENT_PROD_ID = "currentProdId";

    public static final String KEY_USER_ID = "userId";

    public static final String KEY_USER_NAME = "userName";

    public static final String KEY_PHOTO_URL = "photoUrl";

    public static final String KEY_ACCESS_TOKEN = "accessToken";

    public static final String KEY_AUTH_CODE = "authCode";

    public static final String KEY_HOME_ID = "homeId";

    public static final String KEY_MUSIC_META_DATA = "musicMetaData";

    public static final String KEY_MUSIC_DETAIL_DATA = "musicDetailData";

    public static final String KEY_MUSIC_TOKEN = "musicToken";

    public static final String KEY_PLAY_STATUS = "playStatus";

    public static final String KEY_MUTE_STATUS = "muteStatus";

    public static final String KEY_MUSIC_TYPE = "musicType";

    public static final String KEY_FONT_SCALE = "SystemFontScale";

    public static final String KEY_SYSTEM_LANGUAGE = "SystemLanguage";

    public static final String KEY_SYSTEM_UI_MODE = "SystemUiMode";

    public static final String KEY_ROLE = "role";

    public static final String KEY_ROLE_TYPE = "RoleType";

    public static final String KEY_THIRD_DEVICE_ID = "thirdDeviceId";

    /**
     * 自动分栏参数名称
     */
    public static final String KEY_AUTO_SCREEN_COLUMN = "AutoScreenColumn";

    /**
     * Exported through mConstants under its own name.
     */
    public static final String EVENT_START_SCENE = "startScene";

    public static final String KEY_PARAM_COMMON_PROPERTY = "commonProperty";

    /**
     * 运维地址
     */
    public static final String OPERATION_HOST = "operationHost";

    /**
     * IoT 静态资源基础链接
     */
    public static final String IOT_STATIC_RES_BASE_URL = "iotStaticResBaseUrl";

    /**
     * 目标相册 tab 位置
     */
    public static final String TARGET_ALBUM_TAB_POSITION = "targetAlbumTabPosition";

    /**
     * 内置设备型号
     */
    public static final String KEY_INTERNAL_MODEL = "internalModel";

    /**
     * Initial capacity given to both HashMaps; they grow past it as entries are added.
     */
    private static final int CONSTANTS_MAP_SIZE = 5;

    /**
     * Filled only in initConstants during construction and returned as-is by getConstants.
     */
    private final HashMap<String, Object> mConstants = new HashMap<>(CONSTANTS_MAP_SIZE);

    /**
     * Maps the dotted keys used by JavaScript to R.plurals ids; a key that is not present resolves
     * to 0 in getPluralsResId.
     */
    private final HashMap<String, Integer> mPluralsHashMap;

    /**
     * mConstants is initialised at its declaration, so initConstants can run first.
     * mPluralsHashMap must be assigned before initPlurals, which writes into it.
     */
    public ReactNativeBridge(ReactApplicationContext reactContext) {
        super(reactContext);
        initConstants();
        mPluralsHashMap = new HashMap<>(CONSTANTS_MAP_SIZE);
        initPlurals();
    }

    /**
     * Hands the whole request and its promise to FunctionDispatch along with the current activity,
     * which React Native reports as null when none is attached.
     */
    @ReactMethod
    private void dispatchFunction(final ReadableMap map, final Promise promise) {
        FunctionDispatch.dispatchFunction(map, promise, getCurrentActivity());
    }

    /**
     * Fire-and-forget: no promise is given, so JavaScript learns nothing about delivery. A null or
     * empty event name is logged and dropped before anything is posted.
     */
    @ReactMethod
    private void sendEventMessage(final String eventName, final ReadableMap map) {
        if (TextUtils.isEmpty(eventName)) {
            Log.warn(TAG, "send event failed: eventName is empty");
            return;
        }
        Log.info(TAG, "send event: " + eventName);
        // The event carries the JavaScript map unchanged as its payload.
        EventBus.post(new EventBus.Event(eventName, map));
    }

    /**
     * The count is written to DbConfig even when the promise is null; only the resolve step is
     * skipped then.
     */
    @ReactMethod
    private void setRedDotCount(final int count, final Promise promise) {
        DbConfig.setInt("speakerShowRedDotCount", count);
        if (promise != null) {
            promise.resolve(true);
        }
    }

    /**
     * Unlike setRedDotCount, a null promise makes this return before Utils is consulted at all.
     */
    @ReactMethod
    private void isExchangeEntranceOpened(String entrance, Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "isExchangeEntranceOpened promise is null");
            return;
        }
        promise.resolve(Utils.isExchangeEntranceOpened(entrance));
    }

    /**
     * The promise resolves with null only from inside the callback handed to
     * Utils.checkPrivacyStatement.
     */
    @ReactMethod
    private void checkTimerPlayPrivacy(final Promise promise) {
        if (promise == null) {
            Log.warn(TAG, "check timer play privacy promise is null");
            return;
        }

        Utils.checkPrivacyStatement(() -> promise.resolve(null));
    }

    /**
     * Every shown path resolves with a boolean and never rejects. It resolves false when there is
     * no current speaker, the speaker has no XinDevId, the capability request fails, the first
     * result is missing or not a String, or the JSON cannot be parsed. Otherwise it resolves with
     * Utils.isSupportTimerPlay on the parsed capability.
     */
    @ReactMethod
    public void getIsSupportTimerPlay(final Promise promise) {
        if (promise == null) {
            Log.info(TAG, "promise is null");
            return;
        }
        DeviceInfoEntity currentSpeaker = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (currentSpeaker == null) {
            promise.resolve(false);
            return;
        }
        String xinDevId = currentSpeaker.getXinDevId();
        if (TextUtils.isEmpty(xinDevId)) {
            promise.resolve(false);
            return;
        }
        // PromiseImpl takes a resolve callback and then a reject callback, so the first lambda
        // handles the capability result and the second handles failure.
        CapabilityManager.getInstance().getCapability(xinDevId, new PromiseImpl(args -> {
            if (args == null || args.length <= 0) {
                promise.resolve(false);
                return;
            }
            // The capability arrives as a JSON string in the first callback argument.
            Object object = args[0];
            if (!(object instanceof String)) {
                promise.resolve(false);
                return;
            }
            String capabilityString = (String) object;
            try {
                JSONObject capability = new JSONObject(capabilityString);
                boolean isSupportTimerPlay = Utils.isSupportTimerPlay(capability);
                Log.info(TAG, "isSupportTimerPlay: ", isSupportTimerPlay);
                promise.resolve(isSupportTimerPlay);
            } catch (JSONException e) {
                Log.error(TAG, "get capability json error");
                promise.resolve(false);
            }
        }, args -> {
            Log.warn(TAG, "get capability failed");
            promise.resolve(false);
        }));
    }

    /**
     * The colour string is parsed by CommonLibUtil.parseRgba, with the main_background resource
     * colour as its fallback. Nothing happens when there is no current activity or window.
     */
    @ReactMethod
    public void changeNavigationBarStyle(final String colorString) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            Log.warn(TAG, "current activity is not react native activity");
            return;
        }
        // Default used when colorString cannot be parsed.
        int defaultColor = ContextCompat.getColor(activity, R.color.main_background);
        final int color = CommonLibUtil.parseRgba(colorString, defaultColor);
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // The window change is posted to the activity's UI thread, because React Native runs
        // @ReactMethod calls off the main thread.
        activity.runOnUiThread(() -> window.setNavigationBarColor(color));
    }

    /**
     * Synchronous read that starts from the main_background resource colour. It is replaced by the
     * window's actual navigation bar colour only when both an activity and its window exist.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getNavigationBarColor() {
        int color = ContextCompat.getColor(getReactApplicationContext(), R.color.main_background);
        Activity activity = getCurrentActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                color = window.getNavigationBarColor();
            }
        }
        // The full ARGB value is printed as eight zero-padded hex digits, e.g. opaque white gives
        // "#ffffffff".
        return String.format(Locale.ROOT, "#%08x", color);
    }

    /**
     * Only logs the flag; no recovery is attempted here.
     */
    @ReactMethod
    public void handleReactNativeError(final boolean isOverOnce) {
        Log.info(TAG, "handleReactNativeError: ", isOverOnce);
    }

    /**
     * Looks up the preloaded instance by contentId and removes its placeholder on the UI thread.
     * An unknown contentId leaves nothing to do.
     */
    @ReactMethod
    public void initCompleted(final String contentId) {
        ReactInstance instance = ReactBundleManager.getReactInstance(contentId);
        if (instance != null) {
            UiHandler.post(instance::removePlaceholder);
        }
    }

    /**
     * React Native reads this map when the module is set up and exposes each entry to JavaScript
     * as a constant.
     */
    @Override
    @Nullable
    public Map<String, Object> getConstants() {
        return mConstants;
    }

    @NonNull
    @Override
    public String getName() {
        return NAME;
    }

    /**
     * Synchronous: JavaScript gets the double produced by nextDouble on the generator from
     * SecureRandomUtil.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    private double getSecureRandom() {
        return SecureRandomUtil.getSecureRandom().nextDouble();
    }

    /**
     * Synchronous: the requested size is passed through unchanged to GenerateUtil.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    private String getSecureRandomString(int size) {
        return GenerateUtil.generateRandomString(size);
    }

    /**
     * 国际化 plurals 文本
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public String getQuantityString(final String plurals, final int quantity, final ReadableArray params) {
        // The plurals key itself is returned whenever a string cannot be produced. That happens
        // for an unmapped key, a null context, resources or configuration, a failed language
        // split, or a formatting exception. Example: "common.hour" with quantity 2 and params
        // [{type:"int"}] gives the argument array [2], so Android picks the plural form for 2 and
        // formats 2 into it.
        Context context = getReactApplicationContext();
        int pluralsResId = getPluralsResId(plurals);
        // 0 is the sentinel from getPluralsResId for a key missing from mPluralsHashMap.
        if (pluralsResId == 0) {
            Log.warn(TAG, "can not find quantity string res id: ", plurals);
            return plurals;
        }
        if (context == null) {
            return plurals;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return plurals;
        }
        String outString;
        try {
            String language = LanguageUtil.getLanguageForHeader();
            if (resources.getConfiguration() == null) {
                Log.warn(TAG, "resources.getConfiguration() is null");
                return plurals;
            }
            // Only "zh-CN" and "en-UK", compared ignoring case, change the configuration locale.
            // Any other header language keeps the current configuration.
            if (language.equalsIgnoreCase("zh-CN") || language.equalsIgnoreCase("en-UK")) {
                // The limit of 2 keeps everything after the first dash in the country part.
                String[] splits = language.split(LANGUAGE_CONNECTOR_STRING, 2);
                if (splits.length < 2) {
                    Log.warn(TAG, "splits.length < 2");
                    return plurals;
                }
                Log.info(TAG, "languages as follow : ", splits[0], splits[1]);
                // For "zh-CN" this builds Locale("zh", "CN"), and setLocale applies it to the
                // resources' configuration object.
                Locale locale = new Locale(splits[0], splits[1]);
                resources.getConfiguration().setLocale(locale);
            } else  {
                Log.warn(TAG, "Other language");
            }
            // quantity selects the plural form, while parsePlaceholder supplies the format
            // arguments in array order. An argument that does not match its format specifier
            // raises one of the exceptions caught below.
            outString = resources.getQuantityString(pluralsResId, quantity, parsePlaceholder(plurals, quantity, params));
        } catch (MissingFormatArgumentException exception) {
            outString = plurals;
            Log.error(TAG, "missing format argument: ", plurals, ", size: ", params != null ? params.size() : 0);
            return outString;
        } catch (IllegalFormatConversionException exception) {
            outString = plurals;
            Log.error(TAG, "illegal format param: ", plurals);
            return outString;
        }
        try {
            Log.info(TAG, "get quantity string success: ", plurals, ", count: ", quantity);
        } catch (MissingFormatArgumentException exception) {
            Log.error(TAG, "missing format argument: ", plurals, ", size: ", params != null ? params.size() : 0);
        } catch (IllegalFormatConversionException exception) {
            Log.error(TAG, "illegal format param: ", plurals);
        }
        // Reached only after a successful format; every fallback path returns earlier.
        return outString;
    }

    /**
     * 解析国际化 plurals 文本的占位符参数
     */
    private Object[] parsePlaceholder(final String plurals, final int quantity,
        final ReadableArray placeholder) {
        // Without a params array the format gets an empty argument array, so a plural string with
        // placeholders then triggers the missing-argument fallback in getQuantityString.
        if (placeholder == null) {
            return new Object[0];
        }
        int size = placeholder.size();
        // One slot per JavaScript entry, in the same order. If reading an entry throws
        // ClassCastException or NoSuchKeyException, that slot stays null and the loop continues
        // with the next entry.
        Object[] result = new Object[size];
        for (int index = 0; index < size; index++) {
            try {
                ReadableMap map = placeholder.getMap(index);
                // A missing or null type becomes the empty string, which falls into the default
                // string branch.
                String type = map.hasKey(KEY_OF_QUANTITY_TYPE) ? map.getString(KEY_OF_QUANTITY_TYPE) : EMPTY_STRING;
                type = type == null ? EMPTY_STRING : type;
                Object value;
                switch (type) {
                    case TYPE_OF_QUANTITY_INT:
                        // An int placeholder without a value uses the quantity. Example: with
                        // quantity 3, {type:"int"} gives 3, while {type:"int", value:5} gives 5.
                        value = map.hasKey(KEY_OF_QUANTITY_VALUE) ? map.getInt(KEY_OF_QUANTITY_VALUE) : quantity;
                        break;
                    case TYPE_OF_QUANTITY_DOUBLE:
                        // Both branches of this conditional are numeric, so the quantity is
                        // promoted to double. With quantity 3 and no value, the argument is 3.0.
                        value = map.hasKey(KEY_OF_QUANTITY_VALUE) ? map.getDouble(KEY_OF_QUANTITY_VALUE) : quantity;
                        break;
                    default:
                        // Any other type reads the value as a string, or uses the empty string
                        // when the value is absent.
                        value = map.hasKey(KEY_OF_QUANTITY_VALUE) ? map.getString(KEY_OF_QUANTITY_VALUE) : EMPTY_STRING;
                        break;
                }
                result[index] = value;
            } catch (ClassCastException exception) {
                Log.error(TAG, "parsePlaceholder => get map cast class error: ", plurals);
            } catch (NoSuchKeyException exception) {
                Log.error(TAG, "parsePlaceholder => get map no such key: ", plurals);
            }
        }
        return result;
    }

    /**
     * Most entries map a name to itself, so JavaScript reads constants whose values equal their
     * names. The music token, play, mute and type entries instead use a capitalised key with the
     * lower-case field name as the value.
     */
    private void initConstants() {
        mConstants.put(KEY_REACT_NATIVE_SCENE_NAME, KEY_REACT_NATIVE_SCENE_NAME);
        mConstants.put(KEY_REACT_NATIVE_PARAMS, KEY_REACT_NATIVE_PARAMS);
        mConstants.put("JsonTransform", "JsonTransform");
        mConstants.put("deviceId", "deviceId");
        mConstants.put("prodId", "prodId");
        mConstants.put("deviceType", "deviceType");
        mConstants.put("fwv", "fwv");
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
        // The exported key "MusicToken" differs from its value "musicToken", so JavaScript must
        // use the capitalised constant name to get the field name.
        mConstants.put("MusicToken", KEY_MUSIC_TOKEN);
        mConstants.put("PlayStatus", KEY_PLAY_STATUS);
        mConstants.put("MuteStatus", KEY_MUTE_STATUS);
        mConstants.put("MusicType", KEY_MUSIC_TYPE);
        mConstants.put(KEY_ROLE, KEY_ROLE);
        mConstants.put(KEY_ROLE_TYPE, KEY_ROLE_TYPE);
        mConstants.put(KEY_AUTO_SCREEN_COLUMN, KEY_AUTO_SCREEN_COLUMN);
        mConstants.put(KEY_SYSTEM_LANGUAGE, KEY_SYSTEM_LANGUAGE);
        mConstants.put(KEY_PARAM_COMMON_PROPERTY, KEY_PARAM_COMMON_PROPERTY);
        mConstants.put(EVENT_START_SCENE, EVENT_START_SCENE);
        mConstants.put(KEY_INTERNAL_MODEL, KEY_INTERNAL_MODEL);
        mConstants.put(IOT_STATIC_RES_BASE_URL, IOT_STATIC_RES_BASE_URL);
    }

    /**
     * Keys are the dotted names JavaScript passes to getQuantityString. Putting the same key twice
     * would keep only the later resource id.
     */
    private void initPlurals() {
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
        mPluralsHashMap.put("radioMusic.total", R.plurals.plurals_react_native_radioMusic_total);
        mPluralsHashMap.put("musicBlocklist.addedSingersNumber", R.plurals.plurals_react_native_musicBlocklist_addedSingersNumber);
        mPluralsHashMap.put("radioMusic.totalNumber", R.plurals.plurals_react_native_radioMusic_totalNumber);
        mPluralsHashMap.put("audioPayment.startBuyDescription", R.plurals.plurals_react_native_audioPayment_startBuyDescription);
        mPluralsHashMap.put("audioPayment.customPurchaseDescription", R.plurals.plurals_react_native_audioPayment_customPurchaseDescription);
        mPluralsHashMap.put("audioPayment.behind", R.plurals.plurals_react_native_audio_payment_behind);
        mPluralsHashMap.put("assessment.totalSongs", R.plurals.plurals_react_native_assessment_total_songs);
        mPluralsHashMap.put("memberCenter.enjoyPrivilege", R.plurals.plurals_react_native_member_center_privilege);
        mPluralsHashMap.put("memberCenter.expiredDays", R.plurals.plurals_react_native_member_center_expired_days);
        mPluralsHashMap.put("clockRing.moreDeleteTip", R.plurals.plurals_react_native_clock_ring_more_delete_tip);
        // The education keys go into the same map, so they are looked up exactly like the ones
        // above.
        initPluralsForEducation();
    }

    /**
     * Every key here starts with "audioEducation." and maps to its own plurals resource.
     */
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
     * A null or unknown tag finds no entry in the HashMap, and the null result is turned into the
     * sentinel 0.
     */
    private int getPluralsResId(final String tag) {
        Integer value = mPluralsHashMap.get(tag);
        return value == null ? 0 : value;
    }
}
