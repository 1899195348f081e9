/*
 * Holds the static state that the tracking agent and module share: a weak reference to the last
 * resumed activity, a visibility flag, and the current screen name and title. A WeakHashMap keeps
 * screen properties for each activity. When an activity resumes, setCurrentActivity restores its
 * stored name and title, or clears them if nothing is stored. onActivityResumed must have run
 * before getViewByTag can find any view. Because activities are held only weakly, no entry keeps
 * an activity alive.
 */
package com.huawei.smarthome.content.speaker.core.eventtracking;

import android.app.Activity;
import android.view.View;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * utility class of event-tracking
 *
 */
public class EventTrackingUtils {
    private static final String TAG = EventTrackingUtils.class.getSimpleName();

    private static boolean sIsScreenVisible = false;
    /**
     * The reference is raw, so getCurrentActivity checks the type. A cleared reference returns
     * null, fails the instanceof check and yields null.
     */
    private static WeakReference sWeakCurrentActivityReference;

    private static String sCurrentTitle;
    private static String sCurrentScreenName;
    private static JSONObject sScreenProperties;

    /**
     * Weak keys let entries disappear once their activity is collected.
     */
    private static WeakHashMap<Activity, JSONObject> sScreenMap = new WeakHashMap<Activity, JSONObject>();

    private EventTrackingUtils() {
    }

    private static void clearCurrentActivityReference() {
        if (sWeakCurrentActivityReference != null) {
            sWeakCurrentActivityReference.clear();
            sWeakCurrentActivityReference = null;
        }
    }

    /**
     * convertToJsonObject
     *
     * @param data arg
     * @return JSONObject
     */
    public static JSONObject convertToJsonObject(ReadableMap data) {
        // Accepts only ReadableNativeMap and returns null for any other map. The map's toString
        // output is parsed as JSON, and the entries are expected under the key "NativeMap".
        if (!(data instanceof ReadableNativeMap)) {
            return null;
        }
        ReadableNativeMap nativeData = null;
        try {
            nativeData = (ReadableNativeMap) data;
            JSONObject jsonFromRNMap = new JSONObject(data.toString());
            return jsonFromRNMap.getJSONObject("NativeMap");
        } catch (JSONException jsonError) {
            Log.error(TAG, "convertToJsonObject json exception");
            // The second attempt uses the simple name of the map's superclass as the wrapping key.
            if (nativeData.getClass().getSuperclass() != null) {
                String superClass = nativeData.getClass().getSuperclass().getSimpleName();
                try {
                    JSONObject jsonFromRNMap = new JSONObject(data.toString());
                    return jsonFromRNMap.getJSONObject(superClass);
                } catch (JSONException jsonError2) {
                    Log.error(TAG, "convertToJsonObject inner json exception");
                }
            }
        }
        return null;
    }

    private static Activity getCurrentActivity() {
        if (sWeakCurrentActivityReference != null && sWeakCurrentActivityReference.get() instanceof Activity) {
            return (Activity) sWeakCurrentActivityReference.get();
        }
        return null;
    }

    /**
     * getScreenName
     *
     * @return String
     */
    public static String getScreenName() {
        return sCurrentScreenName;
    }

    /**
     * getScreenVisible
     *
     * @return boolean
     */
    public static boolean getScreenVisible() {
        return sIsScreenVisible;
    }

    /**
     * getTitle
     *
     * @return String
     */
    public static String getTitle() {
        return sCurrentTitle;
    }

    /**
     * getViewByTag
     *
     * @param viewId arg
     * @return View
     */
    public static View getViewByTag(int viewId) {
        // Any exception during the lookup is logged and turned into a null result.
        try {
            Activity activity = getCurrentActivity();
            if (activity != null) {
                return activity.findViewById(viewId);
            }
        } catch (Exception exception) {
            Log.error(TAG, "getViewByTag, exception");
        }
        return null;
    }

    /**
     * onActivityPaused
     */
    public static void onActivityPaused() {
        setScreenVisible(false);
    }

    /**
     * onActivityResumed
     *
     * @param activity arg
     */
    public static void onActivityResumed(Activity activity) {
        setScreenVisible(true);
        setCurrentActivity(activity);
    }

    /**
     * Records the pair as the current screen and keeps a copy as JSON for the current activity, if
     * one is held.
     */
    private static void saveScreenAndTitle(String screenName, String title) {
        sCurrentScreenName = screenName;
        sCurrentTitle = title;

        try {
            sScreenProperties = new JSONObject();
            sScreenProperties.put("title", title);
            sScreenProperties.put("screen_name", screenName);
        } catch (JSONException | NumberFormatException exception) {
            Log.error(TAG, "saveScreenAndTitle exception");
        }

        Activity activity = getCurrentActivity();
        if (activity != null) {
            sScreenMap.put(activity, sScreenProperties);
        }
    }

    /**
     * Replaces the remembered activity, then restores its screen data. If A has
     * {"screen_name":"home","title":"Home"} stored, both are restored. If A has no entry, or one
     * without screen_name, both are cleared, and trackViewClick then leaves them out.
     */
    private static void setCurrentActivity(Activity currentActivity) {
        clearCurrentActivityReference();
        sWeakCurrentActivityReference = new WeakReference(currentActivity);

        JSONObject screenProp = sScreenMap.get(currentActivity);
        if (screenProp != null && screenProp.has("screen_name")) {
            saveScreenAndTitle(screenProp.optString("screen_name"), screenProp.optString("title"));
        } else {
            sCurrentScreenName = null;
            sCurrentTitle = null;
            sScreenProperties = null;
        }
    }

    /**
     * Public, so the flag can also be set without going through a resume or pause.
     */
    public static void setScreenVisible(boolean isScreenVisiable) {
        sIsScreenVisible = isScreenVisiable;
    }
}
