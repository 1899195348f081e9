/*
 * Bridges speaker volume control into a React Native page's lifecycle. onCreate keeps a weak
 * reference to the activity, builds a volume dialog and registers one EventBus listener for four
 * actions. The listener and onKeyDown send volume key presses to SpeakerVolumeUtil and the dialog.
 * The two JSON-carrying actions update the current or maximum volume only when their device id
 * matches SpeakerVolumeUtil's current device. showVolumeDialog reads mActivityRef, so it must run
 * only after onCreate. onDestroy unregisters the listener, dismisses a showing dialog and clears
 * the page-visible and plugin flags.
 */
package com.huawei.smarthome.content.speaker.reactnative.preload.delegate;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;

import cafebabe.EventBus;
import cafebabe.LogUtil;

import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.players.volume.VolumeDialog;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.utils.speaker.SpeakerVolumeUtil;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;
import com.huawei.smarthome.reactnative.preload.entity.SimpleReactDelegate;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * React page delegate that handles volume keys and speaker volume events.
 *
 */
public class SpeakerVolumeDelegate extends SimpleReactDelegate {
    private static final String TAG = SpeakerVolumeDelegate.class.getSimpleName();

    private static final String KEY_DEV_ID = "devid";

    private static final String KEY_VALUE = "value";

    /**
     * Dispatches on the action string. The key-down and 1003 payloads are type-checked, and a
     * payload of the wrong type is only logged. Unlisted actions reach default and are ignored.
     */
    private final EventBus.Listener mReactEventBusCallback = eventService -> {
        Object data = eventService.getObject();
        switch (eventService.getAction()) {
            case "eventVolumeKeyDown":
                if (data instanceof Integer) {
                    // The payload is an Android key code; only the volume up and down codes have
                    // any effect downstream.
                    handleDialogVolumeKeyDown((int) data);
                } else {
                    LogUtil.warn(TAG, "volume down event param is invalid");
                }
                break;
            // This payload must arrive as a JSON string; a JSONObject here is rejected, unlike
            // under the 0401 action.
            case "1003":
                if (data instanceof String) {
                    handleMaxVolumeChanged((String) data);
                } else {
                    LogUtil.warn(TAG, "max volume event param is invalid");
                }
                break;
            case "showVolumeDialog":
                // Passes true through to setGravity, whereas key presses pass false.
                showVolumeDialog(true);
                break;
            case "0401":
                // No type check here: handleVolumeChanged accepts any payload and decides how to
                // read it.
                handleVolumeChanged(data);
                break;
            default:
                break;
        }
    };
    /**
     * Replaced in showVolumeDialog whenever it was built for a different activity than the one now
     * referenced.
     */
    private VolumeDialog mVolumeDialog;
    /**
     * Set in onCreate and cleared in onDestroy; get() may return null, and every reader checks for
     * that.
     */
    private WeakReference<Activity> mActivityRef;

    private void handleDialogVolumeKeyDown(int keyCode) {
        // Any other key code makes this method a no-op, so callers need not filter codes first.
        final boolean isVolumeDown = keyCode == KeyEvent.KEYCODE_VOLUME_DOWN;
        final boolean isVolumeUp = keyCode == KeyEvent.KEYCODE_VOLUME_UP;
        if (isVolumeDown || isVolumeUp) {
            LogUtil.info(TAG, isVolumeDown ? "decrease volume" : "increase volume");
            // setIntercept runs before the change, and the dialog is shown only when changeVolume
            // reports success.
            SpeakerVolumeUtil.setIntercept();
            if (SpeakerVolumeUtil.changeVolume(isVolumeUp)) {
                showVolumeDialog(false);
            }
        }
    }

    private void handleMaxVolumeChanged(String data) {
        try {
            JSONObject json = new JSONObject(data);
            // Payloads missing either key are ignored silently; a value that cannot be read as an
            // int throws JSONException, which is logged below.
            if (json.has(KEY_DEV_ID) && json.has(KEY_VALUE)) {
                String deviceId = json.getString(KEY_DEV_ID);
                int volume = json.getInt(KEY_VALUE);

                boolean isCurrentDevice = false;
                String currentDeviceId = SpeakerVolumeUtil.getCurrentDeviceId();
                // An empty current device id never matches. Example: current id "a1" with devid
                // "a1" and value 12 sets the maximum to 12, while devid "b2" only logs.
                if (!TextUtils.isEmpty(currentDeviceId) && TextUtils.equals(currentDeviceId, deviceId)) {
                    isCurrentDevice = true;
                }
                LogUtil.info(TAG, "handle max volume change: ", isCurrentDevice, ", volume: ", volume);
                if (isCurrentDevice) {
                    SpeakerVolumeUtil.setMaxVolume(volume);
                }
            }
        } catch (JSONException e) {
            LogUtil.error(TAG, "parse max volume change json error");
        }
    }

    private void handleVolumeChanged(Object data) {
        try {
            JSONObject json;
            // A JSONObject is used as-is and a String is parsed; any other type, null included,
            // becomes an empty object, which fails the key check and changes nothing.
            if (data instanceof JSONObject) {
                json = (JSONObject) data;
            } else if (data instanceof String) {
                json = new JSONObject((String) data);
            } else {
                json = new JSONObject();
            }
            if (json.has(KEY_DEV_ID) && json.has(KEY_VALUE)) {
                String deviceId = json.getString(KEY_DEV_ID);
                int volume = json.getInt(KEY_VALUE);

                boolean isCurrentDevice = false;
                String currentDeviceId = SpeakerVolumeUtil.getCurrentDeviceId();
                if (!TextUtils.isEmpty(currentDeviceId) && TextUtils.equals(currentDeviceId, deviceId)) {
                    isCurrentDevice = true;
                }
                LogUtil.info(TAG, "handle volume change: ", isCurrentDevice, ", volume: ", volume);
                if (isCurrentDevice) {
                    SpeakerVolumeUtil.setCurrentVolume(volume);
                }
            }
        } catch (JSONException e) {
            LogUtil.error(TAG, "parse volume change json error");
        }
    }

    private boolean isHandleKey(int keyCode) {
        return keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP;
    }

    private void showVolumeDialog(boolean isLightStatusBar) {
        // If there is no network, the dialog cannot be opened
        if (!NetworkUtil.isNetworkAvailable()) {
            Activity currActivity = mActivityRef.get();
            if (currActivity != null) {
                ToastUtil.showShortToast(currActivity, R.string.network_not_available);
            }
            return;
        }
        Activity activity = mActivityRef.get();
        if (activity == null) {
            return;
        }
        // The dialog is reused only if it was created with this same activity; otherwise a new one
        // is built for it.
        if (mVolumeDialog == null || mVolumeDialog.getInitContext() != activity) {
            mVolumeDialog = new VolumeDialog(activity);
        }
        mVolumeDialog.setGravity(isLightStatusBar);
        // A dialog that is already visible is refreshed in place rather than shown a second time.
        if (mVolumeDialog.isShowing()) {
            SpeakerVolumeUtil.refreshDialogInfo(mVolumeDialog);
        } else {
            SpeakerVolumeUtil.showDialog(mVolumeDialog);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        SpeakerVolumeUtil.init();
    }

    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
        // The reference and a fresh dialog are set before registering, because the listener's
        // handlers read both.
        mActivityRef = new WeakReference<>(activity);
        mVolumeDialog = new VolumeDialog(activity);
        EventBus.register(mReactEventBusCallback,
                2,
                "eventVolumeKeyDown",
                "showVolumeDialog",
                "0401",
                "1003");
        SpeakerVolumeUtil.registerReceiver();
        SpeakerVolumeUtil.setRnPageVisible(true);
    }

    @Override
    public void onDestroy(Activity activity) {
        // Unregistering first stops further events from reaching the dialog that is about to be
        // dismissed.
        EventBus.unregister(mReactEventBusCallback);
        if (mVolumeDialog.isShowing()) {
            mVolumeDialog.dismiss();
        }
        SpeakerVolumeUtil.setIsFromPlugin(false);
        SpeakerVolumeUtil.setRnPageVisible(false);
        if (mActivityRef != null) {
            mActivityRef.clear();
        }
        super.onDestroy(activity);
    }

    @Override
    public boolean onKeyDown(Activity activity, int keyCode, KeyEvent event) {
        // Returning true reports volume keys as handled here, so they change the speaker's volume;
        // other keys return false.
        if (isHandleKey(keyCode)) {
            handleDialogVolumeKeyDown(keyCode);
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyUp(Activity activity, int keyCode, KeyEvent event) {
        // Volume key-ups are also reported as handled, pairing with the consumed key-down, but
        // trigger no action.
        if (isHandleKey(keyCode)) {
            return true;
        }
        return false;
    }
}
