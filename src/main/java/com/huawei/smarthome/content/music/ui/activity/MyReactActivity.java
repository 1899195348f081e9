/*
 * Hosts the React Native bundle "contentMusic", reporting the music host device from
 * MusicPlaybackManager as its device id. onCreate reads an optional scene name that selects the
 * enter and exit animations and shows the root view. It then registers ContentMusicPresenter's
 * listener and subscribes a receiver to two EventBus4 actions; onDestroy undoes both before the
 * base teardown. The receiver finishes the screen on "onReactNativeBack" and forwards
 * "vip_status_changed" to JavaScript as a device event. An instance recreated from saved state
 * finishes right after this setup.
 */
package com.huawei.smarthome.content.music.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.AppReactHost;
import cafebabe.BaseReactHost;
import cafebabe.ContentMusicPresenter;
import cafebabe.DeviceSessionListener;
import cafebabe.EventBus4;
import cafebabe.LogUtil;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.smarthome.content.music.R;
import com.huawei.smarthome.content.music.manager.MusicPlaybackManager;
import com.huawei.smarthome.react.activity.BaseReactActivity;

import java.lang.ref.WeakReference;

/**
 * 承载React Native页面
 *
 */
public class MyReactActivity extends BaseReactActivity implements
    DeviceSessionListener {
    private static final String TAG = MyReactActivity.class.getSimpleName();

    private MyReactActivity.ReactActivityReceiver receiver;

    /**
     * Set only when the intent's scene name is "musicPlayDetail"; finish then adds the
     * exit-to-bottom animation.
     */
    private boolean isMusicPlayDetail;

    /**
     * The actions the receiver subscribes to; onEvent logs any other action as unknown.
     */
    private static final String[] eventActions = {
        "onReactNativeBack", "vip_status_changed"};

    private final ContentMusicPresenter reactHelper2 = new ContentMusicPresenter(
        this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSceneAndAnimate();
        //显示ReactRootView
        showReactRootView();
        this.reactHelper2.registerListener();
        this.receiver = new MyReactActivity.ReactActivityReceiver(this);
        // The receiver holds the activity only through a WeakReference, so the bus registration
        // alone does not keep the activity reachable.
        EventBus4.register(receiver, 2, eventActions);

        // A recreated instance is finished at once, after its listeners are registered, so
        // onDestroy still finds them to release.
        if (savedInstanceState != null) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from the bus before clearing the receiver's weak reference; the presenter
        // listener is removed next, and the base onDestroy runs last.
        if (receiver != null) {
            EventBus4.unregister(receiver);
            MyReactActivity.ReactActivityReceiver.release(receiver);
            receiver = null;
        }

        if (this.reactHelper2 != null) {
            this.reactHelper2.unregisterListener();
        }
        super.onDestroy();
    }

    @Override
    public BaseReactHost getReactInstance() {
        // Builds a new host on each call from the application and this bundle id.
        return new AppReactHost(getApplication(), getBundleId());
    }

    @Override
    public void onRefresh() {
        // The retry is posted to the UI thread instead of running on the caller's thread.
        runOnUiThread(this::refreshReactView);
    }

    @Override
    public void onError(String msg) {
    }

    private void refreshReactView() {
        getOrCreateReactHelper().retryIfVisible();
    }

    @Override
    public void initReactViews() {

    }

    @Override
    public String getBundleId() {
        return "contentMusic";
    }

    @NonNull
    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public void onDeviceUpdate(String deviceId, String payload) {
    }

    @Override
    public String getDevId() {
        return MusicPlaybackManager.getInstanse().getMusicHostDeviceId();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the exit animation applies to this close; without the scene
        // flag the default transition stays.
        if (isMusicPlayDetail) {
            overridePendingTransition(0, R.anim.out_to_bottom);
        }
    }

    private void readSceneAndAnimate() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String sceneName = safeIntent.getStringExtra("sceneName");

        // Any other or missing scene name keeps the default transitions and leaves
        // isMusicPlayDetail false.
        if (TextUtils.equals(sceneName, "musicPlayDetail")) {
            isMusicPlayDetail = true;
            overridePendingTransition(R.anim.in_from_bottom, 0);
        }
    }

    private static class ReactActivityReceiver implements EventBus4.Listener {
        private WeakReference<MyReactActivity> mReactNativeActivityRef;

        ReactActivityReceiver(MyReactActivity mReactNativeActivity) {
            mReactNativeActivityRef = new WeakReference<>(mReactNativeActivity);
        }

        public static void release(MyReactActivity.ReactActivityReceiver reactActivityReceiver) {
            reactActivityReceiver.clearRef();
        }

        private void clearRef() {
            if (mReactNativeActivityRef != null) {
                mReactNativeActivityRef.clear();
                mReactNativeActivityRef = null;
            }
        }

        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null || TextUtils.isEmpty(event.getAction())) {
                LogUtil.warnConcat(TAG, "event is null or action is empty");
                return;
            }
            final String action = event.getAction();
            LogUtil.infoConcat(TAG, "receiver action:", action);
            // The reference is cleared by release in onDestroy, and the activity itself may
            // already be collected; either case ends the event after a warning.
            if (this.mReactNativeActivityRef == null) {
                LogUtil.warnConcat(TAG, "mReactNativeActivityRef is null");
                return;
            }
            final MyReactActivity reactNativeActivity = this.mReactNativeActivityRef.get();
            if (reactNativeActivity == null) {
                LogUtil.warnConcat(TAG, "reactNativeActivity is null");
                return;
            }
            if (TextUtils.equals(action, "onReactNativeBack")) {
                reactNativeActivity.finish();
                // A back request from React Native closes with its own top-to-down exit animation,
                // set right after finish.
                reactNativeActivity.overridePendingTransition
                    (0, R.anim.animation_close_exit_top_to_down);
            } else if (TextUtils.equals(action, "vip_status_changed")) {
                ReactContext reactContext = reactNativeActivity.getContext();
                // The event keeps its action name and carries an empty string; nothing is sent
                // while the React context is null.
                if (reactContext != null) {
                    reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                        .emit("vip_status_changed",
                            "");
                }
            } else {
                LogUtil.warn(false, TAG, "unknown action");
            }
        }
    }
}
