/*
 * Hosts the React Native screen on top of a delegate and flags held by the ReactNativeManager
 * singleton. onCreate sets orientation and system bars, registers a weakly linked event receiver
 * and resets the shared flags. It then attaches the existing delegate and either pushes the
 * plugin's "startScene" to JS or queues it until React Native is initialized. If the scene was
 * queued, the next onNewIntent asks the delegate to replace the react view. Configuration data is
 * pushed to JS at creation and on each change. finish and onDestroy set the shared flags back, and
 * a restored instance clears the shared scene lists and finishes at once.
 */
package com.huawei.smarthome.content.music.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.BaseReactActivityDelegate;
import cafebabe.ConfigurationWrapper;
import cafebabe.DeviceScreenUtil;
import cafebabe.DisabledReactActivityDelegate;
import cafebabe.EventBus2;
import cafebabe.LogUtil;
import cafebabe.MqttReportUtil;
import cafebabe.PluginParamsUtil;
import cafebabe.PreloadReactActivityDelegate;
import cafebabe.RNEventEmitterManager;
import cafebabe.ReactNativeManager;
import cafebabe.UidUtil;
import cafebabe.ValidationUtils;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.ui.dialog.EducationBubblePicDialog;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 承载RN页面的Activity
 *
 */
public class ReactNativeActivity extends ReactActivity {
    private static final String TAG = ReactNativeActivity.class.getSimpleName();
    /**
     * These names are the only ones the receiver registers for. EventReceiver.onEvent switches on
     * the same strings, so a new case there also needs its name added here.
     */
    private static final String[] actions = {
            "eventVolumeKeyDown",
            "onReactNativeBack",
            "showBubbleDialog"
    };

    /**
     * Kept so that onDestroy can unregister it and clear its weak link to this activity.
     */
    private EventReceiver receiver;
    /**
     * Created lazily by the first "showBubbleDialog" event that has a non-empty payload, then
     * reused.
     */
    private EducationBubblePicDialog bubbleDialog;
    /**
     * Set when onCreate runs before React Native has been initialized. The next onNewIntent clears
     * it and has the delegate replace the react view.
     */
    private boolean waitingForInit = false;
    /**
     * Written only by the lifecycle callbacks below: true from onResume until the next onPause or
     * onStop.
     */
    public boolean resumed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        logDebug(TAG, "onCreate");
        // Orientation is requested before super.onCreate. The landscape flag it returns is not
        // used here.
        applyOrientation();
        // 状态栏透明，内容延伸到状态栏下方，M及以上使用深色状态栏图标
        getWindow().getDecorView().setSystemUiVisibility(
                Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                        ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // A transparent status bar color only takes effect while the window draws system bar
        // backgrounds, which the next line enables.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        DeviceScreenUtil.adaptScreen(this);

        // 注册事件监听做跨activity交互
        receiver = new EventReceiver(this);
        // The receiver stays registered until onDestroy unregisters it.
        EventBus2.register(receiver, 2, actions);

        // 重置全局标志
        ReactNativeManager.getInstance().isDestroyed = false;
        // These flags live on the shared singleton, so each new activity resets them. finish() and
        // onDestroy set them back to true.
        ReactNativeManager.getInstance().isFinished = false;
        // createReactActivityDelegate does not build a delegate. It returns the manager's
        // delegate, or throws IllegalStateException if there is none, so a delegate must be
        // installed in ReactNativeManager before this activity starts.
        if (ReactNativeManager.getInstance().delegate == null) {
            createReactActivityDelegate();
        }
        ReactNativeManager manager = ReactNativeManager.getInstance();
        if (manager.delegate == null) {
            throw new IllegalStateException("please call init delegate method first");
        }
        // The delegate is attached and initialized before super.onCreate, because
        // ReactActivity.onCreate hands its work to the delegate.
        BaseReactActivityDelegate delegate = manager.delegate;
        delegate.attachActivity(this);
        delegate.initActivity(this);
        // A disabled delegate is only logged; the activity continues along the same path.
        if (delegate instanceof DisabledReactActivityDelegate) {
            logInfo(TAG, "disable react activity delegate");
        }
        super.onCreate(savedInstanceState);
        // When React Native is ready, the plugin scene is sent to JS at once. Otherwise it is
        // queued on the manager, and waitingForInit lets onNewIntent complete the setup later.
        if (ReactNativeManager.getInstance().isInitialized) {
            logInfo(TAG, "react native is initialed, start scene");
            handlePluginIntent(true);
        } else {
            logInfo(TAG, "react native is not initialed, waiting for init");
            waitingForInit = true;
            handlePluginIntent(false);
        }

        // 同步当前配置到RN
        ConfigurationWrapper mConfigurationWrapper = ReactNativeManager.getInstance().configurationWrapper;
        // The shared wrapper is refreshed from this activity and pushed, so JS starts with the
        // current configuration under the same event name that onConfigurationChanged uses.
        if (mConfigurationWrapper != null) {
            mConfigurationWrapper.reset(this);
            RNEventEmitterManager.getInstance().push("onConfigurationChanged", mConfigurationWrapper.toHashMap());
        }
        int statusColor = ContextCompat.getColor(this, R.color.main_background);
        Window window = getWindow();
        if (window != null) {
            // runOnUiThread runs the action at once when called from the UI thread, as onCreate
            // is, so the navigation bar color is set before onCreate returns.
            runOnUiThread(() -> applyNavigationBarColor(window, statusColor));
        }
    }

    /**
     * Acts only for the smart home uid, and only when the intent's extras hold a "Params" bundle
     * that PluginParamsUtil.isFromPlugin accepts. Each failed check logs a warning and returns
     * without sending or queuing anything.
     */
    private void handlePluginIntent(boolean isStartScene) {
        if (!UidUtil.isSmartHomeUid()) {
            logWarn(TAG, "handle from plugin is not smart home, not start rn");
            return;
        }

        Intent intent = getIntent();
        if (intent == null) {
            logWarn(TAG, "handle plugin intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        if (!safeIntent.hasExtra("Params")) {
            logWarn(TAG, "handle plugin intent has not params");
            return;
        }

        Bundle extras = safeIntent.getExtras();
        // hasExtra was true, but getExtras can still return null, so the bundle is checked again
        // before it is read.
        if (extras == null || !extras.containsKey("Params")) {
            logWarn(TAG, "handle plugin intent extras bundle is null");
            return;
        }
        Bundle params = extras.getBundle("Params");
        if (!PluginParamsUtil.isFromPlugin(params)) {
            logWarn(TAG, "handle plugin intent is not from plugin");
            return;
        }
        // Null when the intent carries no "SceneName"; in that case null is passed to
        // addPendingScene.
        String sceneName = extras.getString("SceneName");
        if (isStartScene) {
            logDebug(TAG, "handle plugin push start scene message");
            Bundle bundle = new Bundle();
            PluginParamsUtil.processParams(params);
            // An empty bundle is put under "commonProperty", so the converted extras, which still
            // hold "Params", always include that key.
            extras.putBundle("commonProperty", bundle);
            try {
                // Arguments.fromBundle throws IllegalArgumentException for value types it cannot
                // map. The scene is then dropped, and only an error is logged.
                WritableMap writableMap = Arguments.fromBundle(extras);
                RNEventEmitterManager.getInstance().push("startScene", writableMap);
            } catch (IllegalArgumentException e) {
                logError(TAG, "not support param type");
            }
            return;
        }
        logInfo(TAG, "handle plugin add start scene message to pending list");
        // The queued scene stays on the manager; onRestoreInstanceState clears this list.
        ReactNativeManager.getInstance().addPendingScene(sceneName, params);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        logDebug(TAG, "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
        ConfigurationWrapper mConfigurationWrapper = ReactNativeManager.getInstance().configurationWrapper;
        // Rebuilds the shared wrapper from the updated resources and pushes it under the same
        // event name that onCreate uses.
        if (mConfigurationWrapper != null) {
            mConfigurationWrapper.reset(this);
            RNEventEmitterManager.getInstance().push("onConfigurationChanged", mConfigurationWrapper.toHashMap());
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Resources res = getResources();
        if (res == null) {
            logWarn(TAG, "save instance resources is null");
            return;
        }
        Configuration configuration = res.getConfiguration();
        if (configuration == null) {
            logWarn(TAG, "save instance configuration is null");
            return;
        }
        // Saves only the text form of the configuration; nothing in this class reads it back. If
        // resources or configuration are null, the state saved by super is all that is kept.
        outState.putString("configuration", configuration.toString());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        logDebug(TAG, "restore finish activity");
        // A restored instance is not rebuilt. The shared scene records and pending scenes are
        // cleared and the activity finishes, which also sets isFinished.
        ReactNativeManager manager = ReactNativeManager.getInstance();
        logDebug(ReactNativeManager.TAG, "clean");
        manager.sceneRecords.clear();
        manager.pendingScenes.clear();
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        logDebug(TAG, "onNewIntent");
        if (intent == null) {
            logWarn(TAG, "onNewIntent intent is null");
            return;
        }

        Intent newIntent = intent;
        // 等待初始化的情况下，需要时先创建delegate，再替换react view
        if (waitingForInit) {
            // Runs only for the first intent after a deferred start, because waitingForInit is
            // cleared here. As in onCreate, createReactActivityDelegate only returns the existing
            // delegate or throws.
            if (ReactNativeManager.getInstance().delegate == null) {
                logDebug(TAG, "create delegate");
                createReactActivityDelegate();
            }
            logDebug(TAG, "react native is initialed, ready to replace react view");
            waitingForInit = false;
            ReactNativeManager manager = ReactNativeManager.getInstance();
            if (manager.delegate == null) {
                throw new IllegalStateException("please call init delegate method first");
            }
            manager.delegate.replaceReactView();
        }

        // A non-empty "params" string extra is forwarded to JS as the "quickLoginEventEmitter"
        // payload before ReactActivity handles the intent.
        String accessKuGouToken = new SafeIntent(newIntent).getStringExtra("params");
        if (!ValidationUtils.isEmpty(accessKuGouToken) && !TextUtils.isEmpty(accessKuGouToken)) {
            logInfo(TAG, "handleKuGouToken");
            RNEventEmitterManager.getInstance().push("quickLoginEventEmitter", accessKuGouToken);
        }
        super.onNewIntent(newIntent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent order) {
        return super.onKeyDown(keyCode, order);
    }

    @Override
    public void onStart() {
        logDebug(TAG, "onStart");
        super.onStart();
    }

    @Override
    protected void onRestart() {
        logDebug(TAG, "onRestart");
        super.onRestart();
    }

    @Override
    public void onResume() {
        logDebug(TAG, "onResume");
        resumed = true;
        super.onResume();
    }

    @Override
    public void onPause() {
        logDebug(TAG, "onPause");
        resumed = false;
        super.onPause();
    }

    @Override
    public void onStop() {
        logDebug(TAG, "onStop");
        resumed = false;
        super.onStop();
    }

    @Override
    public void finish() {
        logDebug(TAG, "finish");
        super.finish();
        // Set after super.finish(), so the flag turns true as soon as finishing is requested,
        // before onDestroy runs.
        ReactNativeManager.getInstance().isFinished = true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public ReactActivityDelegate createReactActivityDelegate() {
        // Returns the delegate the manager already holds. The matched activity and the type check
        // only feed log lines, and IllegalStateException is thrown when no delegate is installed.
        ReactNativeManager manager = ReactNativeManager.getInstance();
        Activity matchActivity = ReactNativeManager.getInstance().getMatchedActivity();
        logDebug(TAG, "create react delegate: ", matchActivity != null);
        // With a matched activity, this tests for a preload delegate; otherwise it tests for any
        // delegate. Either way, the result is only logged.
        boolean isDelegateType = matchActivity != null ?
                manager.delegate instanceof PreloadReactActivityDelegate :
                manager.delegate != null;
        logDebug(ReactNativeManager.TAG, matchActivity != null ? "init pre delegate: " : "init disable delegate: ",
                isDelegateType);
        if (manager.delegate == null) {
            throw new IllegalStateException("please call init delegate method first");
        }
        return manager.delegate;
    }

    @Override
    public void onDestroy() {
        logDebug(TAG, "onDestroy");
        MqttReportUtil.setMqttReportRule(true);
        // Unregistered before super.onDestroy, and the weak reference is cleared, so the receiver
        // no longer points at this activity.
        if (receiver != null) {
            EventBus2.unregister(receiver);
            receiver.releaseReference();
            receiver = null;
        }
        super.onDestroy();
        // isDestroyed is set after super.onDestroy, and "ReactNativeIsDestroyed" is posted last,
        // so the flag is already true by the time the event is posted.
        ReactNativeManager.getInstance().isDestroyed = true;
        EventBus2.post(new EventBus2.Event("ReactNativeIsDestroyed"));
    }

    /**
     * Requests sensor landscape on a pad when DeviceScreenUtil.getMagicWindowEnable() is false,
     * and portrait in every other case. If setRequestedOrientation throws IllegalStateException,
     * the error is logged and the flag computed before the call is still returned.
     */
    private boolean applyOrientation() {
        boolean isMagicWindowEnable = DeviceScreenUtil.getMagicWindowEnable();
        boolean needLandscape = false;
        try {
            needLandscape = DeviceScreenUtil.isPad() && !isMagicWindowEnable;
            logInfo(TAG, "isPad: ", DeviceScreenUtil.isPad(),
                    ", isMagicWindowEnable: " + isMagicWindowEnable);
            if (needLandscape) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (IllegalStateException e) {
            logError(TAG, "Only fullscreen activities can request orientation");
        }
        return needLandscape;
    }

    /**
     * 设置导航栏颜色
     *
     * @param window 页面窗口
     * @param color nav bar的颜色
     */
    public static void applyNavigationBarColor(Window window, int color) {
        // The window must not be null; onCreate checks this before calling.
        window.setNavigationBarColor(color);
    }

    @Nullable
    @Override
    public String getMainComponentName() {
        // ReactActivity loads the JS component with this name, so it must match the name
        // registered on the JS side.
        return "MyReactNativeApp";
    }

    /**
     * 以带音乐前缀的tag输出调试日志
     *
     * @param tag 日志tag
     * @param messages 日志内容
     */
    private static void logDebug(String tag, Object... messages) {
        // Every log helper prefixes the tag with " [ Music ] ", and String.valueOf turns a null
        // tag into "null". Debug messages are both printed joined with "|" and recorded.
        String musicTag = " [ Music ] ".concat(String.valueOf(tag));
        LogUtil.printLog(musicTag, LogUtil.join(messages, "|"));
        LogUtil.recordLog(musicTag, messages);
    }

    private static void logInfo(String tag, Object... messages) {
        LogUtil.info(true, " [ Music ] ".concat(String.valueOf(tag)), messages);
    }

    private static void logWarn(String tag, Object... messages) {
        LogUtil.warn(true, " [ Music ] ".concat(String.valueOf(tag)), messages);
    }

    private static void logError(String tag, Object... messages) {
        LogUtil.error(true, " [ Music ] ".concat(String.valueOf(tag)), messages);
    }

    /**
     * Holds the activity only weakly, so being registered does not keep a finished activity in
     * memory. Events that arrive after release or after collection are logged and ignored.
     */
    static class EventReceiver implements EventBus2.EventCallback {
        private WeakReference<ReactNativeActivity> activityRef;

        private EventReceiver(ReactNativeActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @SuppressWarnings("checkstyle:MagicNumber")
        @Override
        public void onEvent(EventBus2.Event event) {
            if (event == null || TextUtils.isEmpty(event.action)) {
                logWarn(TAG, "event is null or action is empty");
                return;
            }
            String action = event.action;
            logDebug(TAG, "receiver action:", action);
            if (activityRef == null) {
                logWarn(TAG, "mReactNativeActivityRef is null");
                return;
            }
            ReactNativeActivity reactNativeActivity = activityRef.get();
            if (reactNativeActivity == null) {
                logWarn(TAG, "reactNativeActivity is null");
                return;
            }
            // "eventVolumeKeyDown" is accepted but does nothing, and any other unknown action is
            // only logged.
            switch (action) {
                case "eventVolumeKeyDown":
                    break;
                case "showBubbleDialog":
                    Object object = event.object;
                    // The payload is read through toString(), so it must be JSON object text with
                    // "bubbleText", "touchX" and "touchY". If any key is missing, handling ends
                    // silently.
                    if (object == null || TextUtils.isEmpty(object.toString())) {
                        break;
                    }
                    try {
                        // The dialog is created before the payload is validated, so an event that
                        // then fails still leaves an instance for reuse.
                        if (reactNativeActivity.bubbleDialog == null) {
                            reactNativeActivity.bubbleDialog = new EducationBubblePicDialog(reactNativeActivity);
                        }
                        JSONObject jsonObject = new JSONObject(object.toString());
                        if (!jsonObject.has("bubbleText") || !jsonObject.has("touchX") || !jsonObject.has("touchY")) {
                            break;
                        }
                        String touchX = jsonObject.getString("touchX");
                        String touchY = jsonObject.getString("touchY");
                        // Coordinates are parsed as floats and truncated, so "120.9" becomes 120.
                        // An empty string gives 0, which the check below rejects; non-numeric text
                        // throws NumberFormatException.
                        int finalPageX = TextUtils.isEmpty(touchX) ? 0 : (int) Float.parseFloat(touchX);
                        int finalPageY = TextUtils.isEmpty(touchY) ? 0 : (int) Float.parseFloat(touchY);
                        Window window = reactNativeActivity.getWindow();
                        // The decor view measures 0 wide before its first layout pass, and that
                        // value also blocks the dialog.
                        int windowWidth = window != null ? window.getDecorView().getMeasuredWidth() : 0;

                        String text = jsonObject.getString("bubbleText");
                        if (TextUtils.isEmpty(text) || finalPageX <= 0 || finalPageY <= 0 || windowWidth <= 0) {
                            break;
                        }
                        reactNativeActivity.bubbleDialog.bubbleTextView.setText(text);
                        reactNativeActivity.bubbleDialog.pageX = finalPageX;
                        reactNativeActivity.bubbleDialog.pageY = finalPageY;
                        // The bubble takes 67 percent of the window width: a 1080 px window gives
                        // (int) (0.67f * 1080) = 723 px.
                        reactNativeActivity.bubbleDialog.bubbleWidth = (int) (0.67f * windowWidth);
                        reactNativeActivity.bubbleDialog.viewWidth = windowWidth;
                        reactNativeActivity.bubbleDialog.show();
                    } catch (JSONException | NumberFormatException e) {
                        logError(TAG, "handle bubble changed error");
                    }
                    break;
                case "onReactNativeBack":
                    logDebug(TAG, "finish");
                    // Goes through the overridden finish(), so the shared isFinished flag is set
                    // too.
                    reactNativeActivity.finish();
                    break;
                default:
                    logDebug(TAG, "do nothing");
                    break;
            }
        }

        /**
         * Clears and drops the reference, so later onEvent calls stop at the null check. Calls
         * after the first do nothing.
         */
        private void releaseReference() {
            if (activityRef != null) {
                activityRef.clear();
                activityRef = null;
            }
        }
    }
}
