/*
 * Keeps video-call plugin settings in one private SharedPreferences file named by PREF_NAME.
 * Setters and isGuideShown go through helpers that open that file, do nothing when the context or
 * preferences are null, and write synchronously with commit.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;

public class VideoCallPrefs {
    public static final String TAG;
    
    static {
        TAG = "xk7";
    }
    
    /**
     * Computed once when the class loads. Every helper reads and writes this same file.
     */
    public static final String PREF_NAME = SecurityUtils2.appendBetaSuffix("plugin_videocall_hwvoip_preference");
    
    private static final String PREF_VIDEOCALL_SYNC_EVENT_TYPE = "plugin_videocall_sync_event_type";
    
    private static final String PREF_VIDEOCALL_LOGIN_TRACE_ID = "plugin_videocall_LoginTraceId";
    
    private static final String PREF_VIDEOCALL_IS_GUIDE_SHOWED = "plugin_videocall_IsGuideShowed";
    
    public static void setLoginTraceId(Context context, String loginTraceId) {
        putString2(context, PREF_VIDEOCALL_LOGIN_TRACE_ID, loginTraceId);
    }
    
    public static void setSyncEventType(Context context, int syncEventType) {
        if (context == null) {
            // Logs and returns here, before putInt2 would check the context itself.
            Logger4.error("context is null, so return");
            return;
        }
        // Only 0 and 3 are stored as given. Any other value, such as 5, is stored as 0.
        if (syncEventType != 0 && syncEventType != 3) {
            putInt2(context, PREF_VIDEOCALL_SYNC_EVENT_TYPE, 0);
        } else {
            putInt2(context, PREF_VIDEOCALL_SYNC_EVENT_TYPE, syncEventType);
        }
    }
    
    public static boolean isGuideShown(Context context) {
        return getBoolean(context, PREF_VIDEOCALL_IS_GUIDE_SHOWED);
    }
    
    public static boolean getBoolean(Context context, String str) {
        if (context == null) {
            return false;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return false;
        }
        // Returns false when the key is absent, as it does for a null context.
        return sharedPreferences.getBoolean(str, false);
    }
    
    public static void putString2(Context context, String str, String str2) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return;
        }
        // commit blocks until the write finishes, and its boolean result is ignored.
        sharedPreferences.edit().putString(str, str2).commit();
    }
    
    public static void putInt2(Context context, String str, int i) {
        if (context == null) {
            Logger4.error(TAG, "context is null");
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return;
        }
        // Also a synchronous write with its result ignored.
        sharedPreferences.edit().putInt(str, i).commit();
    }
}
