/*
 * Exposes device-page actions to React Native script code. Title visibility and title bar color
 * are turned into Handler messages for the device activity. QR-code sign-in is delegated to
 * HmsAccountManager, with its result returned through a Promise, and the app language is returned
 * synchronously. Methods that take a Promise reject it with code "12" on invalid input.
 */
package cafebabe;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.huawei.react.devicecontrol.activity.BaseReactDeviceActivity;
import com.huawei.smarthome.react.manager.ReactActivityManager;

public class ReactDeviceBridge extends BaseReactDeviceManager implements ReactBridgeContract {
    public ReactDeviceBridge(@NonNull ReactApplicationContext reactApplicationContext) {
        super(reactApplicationContext);
    }

    public static void onSignInResult(Promise promise, int errorCode, String message, Object data) {
        LogUtil4.infoWithFile(true, "ReactBridgeBase", "signInByQrCode: errorCode=", errorCode, ", message=", message);
        // The Promise resolves with the raw error code even when sign-in fails, so script code
        // must check the value rather than rely on rejection.
        promise.resolve(errorCode);
    }

    @Override
    public void setTitleVisible(final boolean isVisible) {
        BaseReactDeviceActivity reactDeviceActivity = getActivity();
        if (reactDeviceActivity != null) {
            // The activity flag is set to true whatever isVisible is; the requested visibility
            // travels only in the message below.
            reactDeviceActivity.setTitleVisibilityChanged(true);
        }
        Handler mHandler = getDeviceHandler();
        if (mHandler == null) {
            return;
        }
        JSONObject data = new JSONObject();
        data.put("visible", Boolean.valueOf(isVisible));
        Message message = Message.obtain();
        message.obj = data;
        // Message.obtain takes a pooled Message; the payload is a JSON object with the single key
        // "visible".
        message.what = 14;
        mHandler.sendMessage(message);
    }

    @Override
    @Nullable
    public ReactActivityManager.ReactActivityHandler getDeviceHandler() {
        return super.getDeviceHandler();
    }

    public void modifyTitleBar(boolean isStatusBarTextBlack, String colorString, Promise promise) {
        if (promise == null) {
            return;
        }
        if (TextUtils.isEmpty(colorString)) {
            LogUtil4.warnWithFile(true, "ReactBridgeBase", "modifyTitleBar color is empty");
            promise.reject(String.valueOf(12), "");
            return;
        }
        Handler mHandler = getDeviceHandler();
        if (mHandler == null) {
            LogUtil4.warnWithFile(true, "ReactBridgeBase", "modifyTitleBar handler is null");
            promise.reject(String.valueOf(12), "");
            return;
        }
        try {
            // parseColor is called only for validation: a string it cannot parse throws
            // IllegalArgumentException, and the promise is rejected before any message is sent.
            Color.parseColor(colorString);
            Message msg = Message.obtain();
            JSONObject data = new JSONObject();
            // The isStatusBarTextBlack argument is stored under the key "isWhite" as given, and
            // the original color string, not the parsed int, is sent.
            data.put("isWhite", Boolean.valueOf(isStatusBarTextBlack));
            data.put("color", colorString);
            msg.obj = data;
            msg.what = 3;
            mHandler.sendMessage(msg);
            promise.resolve(0);
        } catch (IllegalArgumentException e) {
            promise.reject(String.valueOf(12), "");
        }
    }

    public void signInByQrCode(String secret, String ticket, final Promise promise) {
        // When any argument is invalid the method logs and rejects a non-null promise.
        if (TextUtils.isEmpty(secret) || TextUtils.isEmpty(ticket) || promise == null) {
            LogUtil4.infoWithFile(true, "ReactBridgeBase", "signInByQrCode: params invalid.");
            if (promise != null) {
                promise.reject(String.valueOf(12), "");
            }
        } else {
            // The lambda captures promise, so the account result, whenever it arrives, is routed
            // to onSignInResult.
            HmsAccountManager.signInByQrCode(secret, ticket, (i, str, obj) -> onSignInResult(promise, i, str, obj));
        }
    }

    @Override
    public String getAppLanguageSync() {
        return LanguageHelper.getLanguage();
    }
}
