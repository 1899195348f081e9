/*
 * Stores and reads whether the user has accepted the privacy terms, as one boolean in app-private
 * SharedPreferences opened lazily from the SDK's app context. Reads fall back to the
 * device-protected storage preferences: a value found there is copied into the regular
 * preferences, and a true value also triggers the core manager's agreeService. Both saving and
 * loading open the preferences first, and both act as not agreed when no context is available.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.openapi.AiLifeCoreManager;

/**
 * 隐私管理 模块
 */
public class PrivacyStateManager {
    public static final String TAG = "oqd";

    /**
     * Created on first use by initSharedPreferenceIfNeed; stays null while no app context is
     * available.
     */
    public SharedPreferences prefs;

    /**
     * Lazy-holder singleton: the instance is created when InstanceHolder is first loaded.
     */
    public static class InstanceHolder {
        public static PrivacyStateManager INSTANCE = new PrivacyStateManager();

        public static PrivacyStateManager getInstance() {
            return INSTANCE;
        }
    }

    public static PrivacyStateManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 存储用户隐私同意态
     *
     * @param isConfirmPrivacy 用户隐私确认态：true已同意,false未同意
     */
    public void setPrivacyState(boolean isConfirmPrivacy) {
        savePrivacyState(isConfirmPrivacy);
    }

    /**
     * commit() writes synchronously, so the value is stored when this returns; without a context
     * the call does nothing.
     */
    public final void savePrivacyState(boolean isConfirmPrivacy) {
        initSharedPreferenceIfNeed();
        if (this.prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("hilinksvc_privacy_state", isConfirmPrivacy);
        editor.commit();
    }

    /**
     * 是否同意隐私协议
     *
     * @return 用户隐私确认态：true已同意,false未同意
     */
    public boolean getPrivacyState() {
        return loadPrivacyState();
    }

    public final boolean loadPrivacyState() {
        initSharedPreferenceIfNeed();
        SharedPreferences sharedPrefs = this.prefs;
        if (sharedPrefs == null) {
            return false;
        }

        // A value already in the regular preferences is returned without touching device-protected
        // storage.
        if (sharedPrefs.contains("hilinksvc_privacy_state")) {
            return this.prefs.getBoolean("hilinksvc_privacy_state", false);
        } else {
            boolean isConfirmPrivacy = false;
            Context context = SdkConfigHolder.getAppContext();
            if (context == null) {
                Log.error(true, TAG, "initSharedPreferenceIfNeed context is null");
                return false;
            }
            // Device-protected storage uses a preferences file named after the package. When that
            // file holds the key, the value is migrated, so later reads take the first branch.
            Context directBootContext = context.createDeviceProtectedStorageContext();
            if (directBootContext != null) {
                SharedPreferences de = directBootContext.getSharedPreferences(context.getPackageName(),
                        Context.MODE_PRIVATE);
                if (de.contains("hilinksvc_privacy_state")) {
                    isConfirmPrivacy = de.getBoolean("hilinksvc_privacy_state", false);
                    Log.info(true, TAG, "getSwitchState from DE", isConfirmPrivacy);
                    SharedPreferences.Editor editor = this.prefs.edit();
                    editor.putBoolean("hilinksvc_privacy_state", isConfirmPrivacy);
                    editor.commit();
                }
            }
            // Only a migrated true value calls agreeService; when the key is found in neither
            // store, the result is false.
            if (isConfirmPrivacy) {
                AiLifeCoreManager.getInstance().agreeService();
            }
            return isConfirmPrivacy;
        }
    }

    /**
     * 初始化 SharedPreference
     */
    public final void initSharedPreferenceIfNeed() {
        Context context = SdkConfigHolder.getAppContext();
        if (context == null) {
            Log.error(true, TAG, "initSharedPreferenceIfNeed context is null");
            return;
        }
        // The preferences are opened once and reused; later calls only re-check the context.
        if (this.prefs == null) {
            this.prefs = context.getSharedPreferences("com.huawei.hilink.framework",
                    Context.MODE_PRIVATE);
        }
    }
}
