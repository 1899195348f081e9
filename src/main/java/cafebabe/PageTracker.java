/*
 * Keeps the current screen name and title in static state and remembers them per activity, so they
 * can be restored when that activity resumes. The current activity is held through a weak
 * reference and the per-activity data in a WeakHashMap, so neither keeps an activity alive.
 * onActivityResumed marks the screen visible and then restores what was saved for that activity,
 * or clears it. The class also looks up a view by id in the current activity and converts a React
 * Native map to JSON.
 */
package cafebabe;

import android.app.Activity;
import android.view.View;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面追踪的类
 */
public class PageTracker {
    public static final String TAG = "c44";

    public static WeakReference activityRef;
    public static String title;
    public static String screenName;
    public static JSONObject screenInfo;
    // 屏幕显示状态
    public static boolean screenVisible;
    /**
     * Keys are weak, so an entry disappears once its activity is garbage collected.
     */
    public static WeakHashMap<Activity, JSONObject> activityScreenInfo = new WeakHashMap<>();

    /**
     * 将页面入栈保存
     *
     * @param newTitle：页面的切换标题
     */
    public static void saveScreenAndTitle(String oldScreen, String newTitle) {
        screenName = oldScreen;
        title = newTitle;
        try {
            // A new object is made on every save, so snapshots stored for earlier activities are
            // not changed by later saves.
            screenInfo = new JSONObject();
            screenInfo.put("title", title);
            screenInfo.put("screen_name", screenName);
        } catch (JSONException | NumberFormatException exception) {
            EventLogger.log(TAG, "saveScreenAndTitle exception");
        }
        // The snapshot is stored only when an activity is current; otherwise only the static
        // fields change.
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activityScreenInfo.put(activity, screenInfo);
        }
    }

    // 获取当前的screen名字
    public static String getScreenName() {
        return screenName;
    }

    // 获取当前的title
    public static String getTitle() {
        return title;
    }

    // 清除
    public static void clearActivityRef() {
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
    }

    /**
     * 设置app的状态，前台or后台
     *
     * @param isVisible: true-开屏，false-息屏
     */
    public static void setScreenVisible(boolean isVisible) {
        PageTracker.screenVisible = isVisible;
    }

    /**
     * 标记屏幕不可见
     */
    public static void hideScreen() {
        setScreenVisible(false);
    }

    /**
     * 标记屏幕可见并恢复页面信息
     *
     * @param activity 当前的activity
     */
    public static void onActivityResumed(Activity activity) {
        setScreenVisible(true);
        restoreScreen(activity);
    }

    /**
     * 恢复页面，根据保存的screenName和title
     *
     * @param activity 当前的activity
     */
    public static void restoreScreen(Activity activity) {
        // 先清除之前的activity引用
        clearActivityRef();

        // The reference is set before saveScreenAndTitle runs below, so the restored snapshot is
        // stored again under this same activity.
        activityRef = new WeakReference(activity);

        JSONObject info = activityScreenInfo.get(activity);
        // An activity that was never saved, or was saved without a screen name, clears the static
        // fields so the previous page's data is not reported for it.
        if (info == null || !info.has("screen_name")) {
            // 清除所有的临时变量
            screenName = null;
            title = null;
            screenInfo = null;
        } else {
            saveScreenAndTitle(info.optString("screen_name"), info.optString("title"));
        }
    }

    /**
     * 根据viewTag查找当前的View
     *
     * @param viewInstanceTag 被查询的view的标签
     * @return 查询的view，没有返回null
     */
    public static View getViewByTag(int viewInstanceTag) {
        View targetView = null;
        try {
            Activity currentActivity = getCurrentActivity();
            if (null != currentActivity) {
                // The tag is used as a view id; any exception from the lookup is logged and null
                // is returned.
                targetView = currentActivity.findViewById(viewInstanceTag);
            }
        } catch (Exception exception) {
            EventLogger.log(TAG, "getViewByTag, exception");
        }
        return targetView;
    }

    /**
     * 将ReadableMap转为JSONObject
     *
     * @param readableMap ReadableMap
     * @return JSONObject
     */
    public static JSONObject convertToJsonObject(ReadableMap readableMap) {
        // Only ReadableNativeMap instances are converted; other maps and null give null.
        if (!(readableMap instanceof ReadableNativeMap)) {
            return null;
        }
        ReadableNativeMap readableNativeMap = (ReadableNativeMap) readableMap;
        JSONObject jsonObj = null;
        try {
            // Parses the map's string form and takes the object under the NativeMap key.
            jsonObj = new JSONObject(readableNativeMap.toString()).getJSONObject("NativeMap");
        } catch (JSONException | ClassCastException | IllegalStateException | NumberFormatException exception) {
            EventLogger.log(TAG, "convertToJsonObject json exception");
            try {
                if (readableNativeMap.getClass().getSuperclass() == null) {
                    return jsonObj;
                }
                // On failure, the lookup is retried with the simple name of the map's superclass
                // as the key; if that also fails, null is returned.
                String nativeMap = readableNativeMap.getClass().getSuperclass().getSimpleName();
                jsonObj = new JSONObject(readableNativeMap.toString()).getJSONObject(nativeMap);
            } catch (JSONException | ClassCastException | IllegalStateException |
                     NumberFormatException innerException) {
                EventLogger.log(TAG, "convertToJsonObject inner json exception");
            }
        }
        return jsonObj;
    }

    // 获取当前的activity
    public static Activity getCurrentActivity() {
        if (activityRef == null) {
            return null;
        }
        Object act = activityRef.get();
        // Returns null after the referent has been collected or cleared.
        if (act instanceof Activity) {
            return (Activity) act;
        }
        return null;
    }
}
