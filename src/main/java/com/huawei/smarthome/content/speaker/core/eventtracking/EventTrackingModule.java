/*
 * A React Native native module that exposes click and screen tracking to JavaScript. Its
 * constructor registers a lifecycle listener, so host resume and pause update the current activity
 * and the visibility flag in EventTrackingUtils. trackViewClick depends on that state to find
 * views by id. trackViewScreen converts the JavaScript map to JSON, then passes eventtrackingurl
 * as the screen name and eventtrackingparams as the page params to EventTrackingAgent.
 */
package com.huawei.smarthome.content.speaker.core.eventtracking;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.huawei.smarthome.content.speaker.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * event-tracking module for react-native
 *
 */
public class EventTrackingModule extends ReactContextBaseJavaModule {
    private static final String TAG = EventTrackingModule.class.getSimpleName();

    private static final String MODULE_NAME = "EventTrackingModule";

    /**
     * Create a react-native Module of type {@link ReactContextBaseJavaModule}
     *
     * @param reactContext react-native application context
     */
    public EventTrackingModule(ReactApplicationContext reactContext) {
        super(reactContext);
        try {
            // Registration failures are logged and do not abort module creation. Without the
            // listener, no current activity is ever set, and click tracking finds no views.
            reactContext.addLifecycleEventListener(new EventTrackingLifecycleListener());
        } catch (Exception exception) {
            Log.error(TAG, "addLifecycleEventListener exception");
        }
    }

    @NonNull
    @Override
    public String getName() {
        // JavaScript looks up the module under this name.
        return MODULE_NAME;
    }

    @ReactMethod
    public void trackViewClick(int viewId) {
        EventTrackingAgent.trackViewClick(viewId);
    }

    @ReactMethod
    public void trackViewScreen(ReadableMap params) {
        if (params == null) {
            return;
        }
        try {
            JSONObject jsonParams = EventTrackingUtils.convertToJsonObject(params);
            if (jsonParams == null) {
                Log.warn(TAG, "jsonParams is null");
                return;
            }

            JSONObject eventTrackingParams = null;
            if (jsonParams.has("eventtrackingparams")) {
                // optJSONObject gives null when the value is not a JSON object, and the agent then
                // treats the params as empty.
                eventTrackingParams = jsonParams.optJSONObject("eventtrackingparams");
            }

            String eventTrackingUrl = null;
            if (jsonParams.has("eventtrackingurl")) {
                eventTrackingUrl = jsonParams.getString("eventtrackingurl");
            }
            // Without a URL to use as the screen name, no screen event is sent.
            if (eventTrackingUrl == null) {
                return;
            }

            EventTrackingAgent.trackViewScreen(eventTrackingUrl, eventTrackingParams);
        } catch (JSONException exception) {
            Log.error(TAG, "trackViewScreen json exception");
        }
    }

    public class EventTrackingLifecycleListener implements LifecycleEventListener {
        @Override
        public void onHostResume() {
            // Stores the host activity that React Native reports as current. This activity is the
            // one later searched by trackViewClick.
            EventTrackingUtils.onActivityResumed(getCurrentActivity());
        }

        @Override
        public void onHostPause() {
            EventTrackingUtils.onActivityPaused();
        }

        @Override
        public void onHostDestroy() {
        }
    }
}
