/*
 * Shows an education bubble dialog when a showBubbleDialog event arrives on EventBus4. onCreate
 * keeps the activity weakly, builds the dialog and registers the listener, and onDestroy undoes
 * these steps. Each event carries a JSON string with bubble text and touch coordinates, which are
 * checked, scaled against the window width and copied into the dialog before it is shown.
 */
package com.huawei.smarthome.content.speaker.reactnative.preload.delegate;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Window;

import cafebabe.EventBus4;

import com.huawei.smarthome.content.speaker.business.edu.dialog.EducationBubblePicDialog;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.reactnative.preload.entity.SimpleReactDelegate;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 教育
 */
public class SpeakerEducationDelegate extends SimpleReactDelegate {
    private static final String TAG = SpeakerEducationDelegate.class.getSimpleName();

    private static final String KEY_BUBBLE_TEXT = "bubbleText";

    private static final String KEY_TOUCH_X = "touchX";

    private static final String KEY_TOUCH_Y = "touchY";

    private static final int DEFAULT_NUMBER = 0;

    /**
     * Fraction of the decor view width given to the bubble; for example, a 1080 px view yields a
     * bubble 723 px wide.
     */
    private static final float EDUCATION_MAX_WIDTH = 0.67f;

    private EducationBubblePicDialog mBubbleDialog;

    private WeakReference<Activity> mActivityRef;

    private EventBus4.Listener mReactEventBusCallback = event -> {
        if (TextUtils.equals(event.getAction(), "showBubbleDialog")) {
            showBubbleDialog(event);
        }
    };

    private void showBubbleDialog(EventBus4.Event2 event) {
        Object props2Object = event.getObject();
        // Events that arrive before onCreate, or with no payload or an empty one, are dropped
        // silently.
        if (mBubbleDialog == null || props2Object == null || TextUtils.isEmpty(props2Object.toString())) {
            return;
        }
        try {
            JSONObject object = new JSONObject(props2Object.toString());
            // All three keys are required, and a payload missing any of them shows nothing.
            if (object.has(KEY_BUBBLE_TEXT) && object.has(KEY_TOUCH_X) && object.has(KEY_TOUCH_Y)) {
                String touchX = object.getString(KEY_TOUCH_X);
                String touchY = object.getString(KEY_TOUCH_Y);
                // Coordinates arrive as strings and are truncated, so "120.7" becomes 120; an
                // empty value becomes 0 and is rejected below.
                int pageX = TextUtils.isEmpty(touchX) ? DEFAULT_NUMBER : (int) Float.parseFloat(touchX);
                int pageY = TextUtils.isEmpty(touchY) ? DEFAULT_NUMBER : (int) Float.parseFloat(touchY);

                Activity activity = mActivityRef.get();
                Window window = activity == null ? null : activity.getWindow();
                // The width stays 0 when the activity has been collected or the view is not yet
                // measured, and that also blocks the dialog.
                int viewWidth = window == null ? DEFAULT_NUMBER : window.getDecorView().getMeasuredWidth();
                String bubbleText = object.getString(KEY_BUBBLE_TEXT);
                if (TextUtils.isEmpty(bubbleText) || pageX <= DEFAULT_NUMBER || pageY <= DEFAULT_NUMBER
                                                                                        || viewWidth <= DEFAULT_NUMBER) {
                    return;
                }

                mBubbleDialog.setBubbleText(bubbleText);
                mBubbleDialog.setPageX(pageX);
                mBubbleDialog.setPageY(pageY);
                mBubbleDialog.setBubbleWidth((int) (viewWidth * EDUCATION_MAX_WIDTH));
                mBubbleDialog.setViewWidth(viewWidth);
                mBubbleDialog.show();
            }
        } catch (JSONException | NumberFormatException e) {
            Log.error(TAG, "handle bubble changed error");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
        mActivityRef = new WeakReference<>(activity);
        mBubbleDialog = new EducationBubblePicDialog(activity);
        EventBus4.register(mReactEventBusCallback, 2, "showBubbleDialog");
    }

    @Override
    public void onDestroy(Activity activity) {
        // Unregistering first stops new events from reopening the dialog while it is being
        // dismissed.
        EventBus4.unregister(mReactEventBusCallback);
        if (mBubbleDialog != null && mBubbleDialog.isShowing()) {
            mBubbleDialog.dismiss();
        }
        if (mActivityRef != null) {
            mActivityRef.clear();
        }
        super.onDestroy(activity);
    }
}
