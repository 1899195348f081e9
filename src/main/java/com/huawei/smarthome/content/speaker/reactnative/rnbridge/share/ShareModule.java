/*
 * Gives React Native sharing helpers under the name HWShareModule. It exports three error-code
 * strings as constants, looks up an image's colour value and returns it through a promise, and
 * opens a poster share dialog from a JS map. It also unregisters the share registration. Each
 * action uses whatever activity is current at call time.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnbridge.share;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.huawei.smarthome.content.speaker.business.share.dialog.ShareDialogFactory;
import com.huawei.smarthome.content.speaker.business.share.utils.RegisterAppToWeChat;
import com.huawei.smarthome.content.speaker.utils.FastClick;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.json.JsonConvert;
import com.huawei.smarthome.content.speaker.utils.uitools.ImageUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享模块
 *
 */
public class ShareModule extends ReactContextBaseJavaModule {
    /**
     * The three codes are exported to JS through getConstants under the matching ERROR_CODE_*
     * names. JS can therefore compare against these names instead of hard-coding "001" to "003".
     */
    public static final String ERROR_CODE_URL_IS_EMPTY = "001";

    public static final String ERROR_CODE_BITMAP_IS_NULL = "002";

    public static final String ERROR_CODE_GET_FAILED = "003";

    /**
     * Sized for exactly the three entries that getConstants puts in.
     */
    private static final int INITIAL_CAPACITY = 3;

    private static final String MODULE_NAME = "HWShareModule";

    private static final String ERROR_CODE_NAME_URL_IS_EMPTY = "ERROR_CODE_URL_IS_EMPTY";

    private static final String ERROR_CODE_NAME_BITMAP_IS_NULL = "ERROR_CODE_BITMAP_IS_NULL";

    private static final String ERROR_CODE_NAME_GET_FAILED = "ERROR_CODE_GET_FAILED";

    private static final String TAG = "ShareModule";

    /**
     * ShareModule
     *
     * @param reactContext reactContext
     */
    public ShareModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * 获取常量
     *
     * @return 常量
     */
    @Nullable
    @Override
    public Map<String, Object> getConstants() {
        Map<String, Object> constants = new HashMap<>(INITIAL_CAPACITY);
        constants.put(ERROR_CODE_NAME_URL_IS_EMPTY, ERROR_CODE_URL_IS_EMPTY);
        constants.put(ERROR_CODE_NAME_BITMAP_IS_NULL, ERROR_CODE_BITMAP_IS_NULL);
        constants.put(ERROR_CODE_NAME_GET_FAILED, ERROR_CODE_GET_FAILED);
        return constants;
    }

    /**
     * 获取图片颜色值
     *
     * @param imgUrl  图片url
     * @param promise 图片颜色值
     */
    @ReactMethod
    public void getImageColor(String imgUrl, Promise promise) {
        // The promise is handed on as is; this method does not settle it itself.
        ImageUtils.getImageColor(imgUrl, promise);
    }

    /**
     * RN前端调用此方法进行分享
     *
     * @param options 分享数据结构体
     */
    @ReactMethod
    public void sharePlacard(ReadableMap options) {
        // Taps that come within the FastClick window are dropped without any feedback to JS.
        if (FastClick.isFastClick()) {
            return;
        }
        try {
            // A null map does nothing. Otherwise the React map is converted to org.json so the
            // dialog factory can read it.
            if (options != null) {
                JSONObject shareArgs = JsonConvert.reactToJson(options);
                ShareDialogFactory.sharePlacardDialog(getCurrentActivity(), shareArgs);
            }
        } catch (JSONException e) {
            Log.error(TAG, "sharePlacard json error");
        }
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

    /**
     * unRegisterShare
     */
    @ReactMethod
    public void unRegisterShare() {
        // Uses the registration singleton bound to the current activity, which may be null if no
        // activity is in front.
        RegisterAppToWeChat.getInstance(getCurrentActivity()).unRegisterApp();
    }
}
