/*
 * Opens screens of a React Native activity by scene name. Each entry point puts sceneName, and
 * optionally a sceneParam bundle, into an Intent and hands it to startReactScene. If the top
 * activity is already a BaseReactActivity, the intent's extras are sent to JavaScript as an
 * "actionJump" event and no activity starts. Otherwise MyReactActivity in the caller's package is
 * started with that intent.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.content.music.ui.activity.MyReactActivity;
import com.huawei.smarthome.react.activity.BaseReactActivity;

public class RnActivityUtil {
    private static final String REACT_ENTRANCE_MUSIC_PLAY_DETAIL = "musicPlayDetail";
    private static final String REACT_RUNNING_PROPS = "sceneParam";
    private static final String REACT_SCENE_NAME = "sceneName";
    private static final String TAG = "RnActivityUtil";
    public static final String reactActivityName = MyReactActivity.class.getName();

    public static WritableMap toWritableMap(Intent intent) {
        // Arguments.fromBundle turns the extras into a map the JavaScript side can read. With no
        // extras the result is null, and emitActionJump then refuses to send.
        Bundle extras = new SafeIntent(intent).getExtras();
        if (extras != null) {
            return Arguments.fromBundle(extras);
        }
        LogUtil6.warn(TAG, "getWritableMap() intent extras bundle is null");
        return null;
    }

    public static void emitActionJump(ReactContext reactContext, String str, WritableMap writableMap) {
        // A null context or map is logged and no event is emitted.
        if (reactContext == null || writableMap == null) {
            LogUtil6.warn(true, TAG, " Invalid parameter ");
            return;
        }
        LogUtil6.info(true, TAG, "pushActionJumpEvent eventName ", str);
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(str, writableMap);
    }

    public static void startScene(Context context, String str) {
        Intent intent = new Intent();
        intent.putExtra(REACT_SCENE_NAME, str);
        startReactScene(context, intent);
    }

    public static void startSceneWithParam(Context context, String str, Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtra(REACT_SCENE_NAME, str);
        // The bundle is nested under sceneParam, so it reaches JavaScript as a nested map inside
        // the event.
        intent.putExtra(REACT_RUNNING_PROPS, bundle);
        startReactScene(context, intent);
    }

    public static void startMusicPlayDetail(Context context) {
        Intent intent = new Intent();
        intent.putExtra(REACT_SCENE_NAME, REACT_ENTRANCE_MUSIC_PLAY_DETAIL);
        startReactScene(context, intent);
    }

    public static void startReactScene(Context context, @NonNull Intent intent) {
        if (context == null) {
            LogUtil6.warn(true, TAG, "startReactScene context null");
            return;
        }
        // A null current activity fails the instanceof check below and leads to a normal activity
        // start.
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        // a React activity is already on top: let it switch scenes instead of starting a new one
        if (currentActivity instanceof BaseReactActivity) {
            emitActionJump(((BaseReactActivity) currentActivity).getContext(), "actionJump", toWritableMap(intent));
            return;
        }
        // The explicit class in the caller's own package means only this app's activity can
        // receive the intent.
        intent.setClassName(context.getPackageName(), reactActivityName);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            LogUtil6.error(TAG, "startContentMusic fail");
        }
    }
}
