/*
 * Stores in SharedPreferences when the privacy dialog was last shown and how long that showing
 * holds it back. Each call to recordPrivacyDialogShown saves the current time and moves the stored
 * period one step, from none to a week, then a month, then forever. isPrivacyDialogShown compares
 * the elapsed time with that period. Every accessor first opens the preference file lazily through
 * the app context, and while that context is null it falls back to an empty string, -1 or no
 * write.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * 隐私协议弹窗显示期限shared存储
 */
public class PrivacyDialogPrefs {
    public static final String TAG = "see";
    private static final String PREF_PRIVACY_DIALOG = "privacy_dialog_info";
    private static final String PRIVACY_DIALOG_TIME = "privacy_dialog_time";
    private static final String PRIVACY_DIALOG_TYPE = "privacy_dialog_type";
    private static final String PRIVACY_DIALOG_WEEK = "week";
    private static final String PRIVACY_DIALOG_MONTH = "month";
    private static final String PRIVACY_DIALOG_FOREVER = "forever";

    public SharedPreferences mPrefs;

    public static PrivacyDialogPrefs getInstance() {
        return SingleHolder.SINGLE_INSTANCE;
    }

    /**
     * 弹窗次数单例
     */
    public static class SingleHolder {
        /**
         * Created when SingleHolder is first loaded, which happens on the first getInstance call.
         */
        public static PrivacyDialogPrefs SINGLE_INSTANCE = new PrivacyDialogPrefs();
    }

    public final String getString(String key) {
        initPrefsIfNeeded();
        if (mPrefs == null) {
            return "";
        }
        return mPrefs.getString(key, "");
    }

    public final void putLong(String key, long val) {
        initPrefsIfNeeded();
        if (mPrefs == null) {
            return;
        }

        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putLong(key, val);
        // commit writes synchronously on the calling thread, and its success result is ignored.
        editor.commit();
    }

    public final void putString(String key, String val) {
        initPrefsIfNeeded();
        if (mPrefs == null) {
            return;
        }

        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString(key, val);
        editor.commit();
    }

    public final long getLong(String key) {
        initPrefsIfNeeded();
        if (mPrefs == null) {
            // A missing key also gives -1, so callers cannot tell an unset time from an
            // unavailable store.
            return -1L;
        }

        return mPrefs.getLong(key, -1L);
    }

    /**
     * 隐私弹窗是否处于已展示的有效期内
     */
    public boolean isPrivacyDialogShown() {
        // With no stored time, lastTime is -1, so the elapsed value is currentTime + 1 and both
        // the week and month checks give false.
        long lastTime = getLong(PRIVACY_DIALOG_TIME);
        long currentTime = System.currentTimeMillis();
        switch (getString(PRIVACY_DIALOG_TYPE)) {
            case PRIVACY_DIALOG_WEEK:
                // 604800000 ms is 7 × 24 × 3600 × 1000, which is 7 days. For example, a week type
                // recorded 3 days ago gives true, while one recorded 8 days ago falls through to
                // false.
                if (currentTime - lastTime < 604800000L) {
                    return true;
                }
                break;
            case PRIVACY_DIALOG_MONTH:
                // 2592000000 ms is 30 × 24 × 3600 × 1000, which is 30 days.
                if (currentTime - lastTime < 2592000000L) {
                    return true;
                }
                break;
            case PRIVACY_DIALOG_FOREVER:
                return true;
            // An empty type counts as not shown; this is what getString gives when nothing was
            // recorded or the store is unavailable.
            default:
                return false;
        }
        return false;
    }

    /**
     * 记录隐私弹窗显示次数
     * 显示次数：第一次一周后，第二次一个月后，第三次之后不在弹窗
     */
    public void recordPrivacyDialogShown() {
        putLong(PRIVACY_DIALOG_TIME, System.currentTimeMillis());
        String type = getString(PRIVACY_DIALOG_TYPE);
        // Advances one step per call: empty becomes week, week becomes month, month becomes
        // forever, and forever stays forever. Any unknown value is reset to empty.
        switch (type) {
            case PRIVACY_DIALOG_FOREVER:
                type = PRIVACY_DIALOG_FOREVER;
                break;
            case PRIVACY_DIALOG_MONTH:
                type = PRIVACY_DIALOG_FOREVER;
                break;
            case "":
                type = PRIVACY_DIALOG_WEEK;
                break;
            case PRIVACY_DIALOG_WEEK:
                type = PRIVACY_DIALOG_MONTH;
                break;
            default:
                type = "";
                break;
        }
        putString(PRIVACY_DIALOG_TYPE, type);
    }

    public void clearAll() {
        initPrefsIfNeeded();
        if (mPrefs == null) {
            return;
        }

        SharedPreferences.Editor editor = mPrefs.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Retries on every call while the app context is null and logs an error each time; once the
     * preferences are opened, they are kept for the life of the singleton.
     */
    public final void initPrefsIfNeeded() {
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            Log.error(true, TAG, "initSharedPreferenceIfNeed context is null");
            return;
        }

        if (mPrefs == null) {
            mPrefs = context.getSharedPreferences(PREF_PRIVACY_DIALOG, Context.MODE_PRIVATE);
        }
    }
}
