/*
 * Keeps one process-wide instance that forwards analytics events, page lifecycle calls and user
 * info to a CloudReporter once reporting is enabled. The constructor decides whether reporting is
 * enabled through initEnabledState, and it fetches the reporter only when the answer is yes. Each
 * forwarding method checks only that biNote is set, not the enabled flag, so calls made before the
 * reporter exists are dropped without error. setEnabled(true) can create the reporter later.
 * setEnabled(false) clears only the flag and leaves an existing reporter in place.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.LinkedHashMap;

public class BiAnalyticsManager {
    /**
     * Monitor for the synchronized block in getInstance, so that only one instance is ever built.
     */
    public static final Object LOCK = new Object();
    public static final String LOG_TAG = "zj0";
    /**
     * Volatile, so the unlocked first check in getInstance sees a fully constructed instance under
     * double-checked locking.
     */
    public static volatile BiAnalyticsManager ins;
    /**
     * Stays null until reporting is enabled. Every forwarding method tests this field before
     * calling it.
     */
    public CloudReporter biNote;
    public Context context;
    /**
     * Set by initEnabledState during construction and later by setEnabled.
     */
    public boolean enabled = false;

    /**
     * Stores the context, computes the enabled state, and fetches the reporter only if enabled.
     * Otherwise biNote stays null until setEnabled(true) is called.
     */
    public BiAnalyticsManager(@NonNull Context context) {
        this.context = context;
        initEnabledState();
        if (this.enabled) {
            this.biNote = CloudReporter.getInstance(this.context);
            LogUtil4.warnWithFile(true, LOG_TAG, "BiAppEventNote init");
        }
    }

    /**
     * The first caller's context decides the instance, and later arguments are ignored. The
     * application context is stored rather than the one passed in. A null argument falls back to
     * AppGlobals.getAppContext(), even though the parameter is marked NonNull.
     */
    public static BiAnalyticsManager getInstance(@NonNull Context context) {
        if (ins != null) {
            return ins;
        }
        synchronized (LOCK) {
            if (ins == null) {
                if (context == null) {
                    ins = new BiAnalyticsManager(AppGlobals.getAppContext());
                } else {
                    ins = new BiAnalyticsManager(context.getApplicationContext());
                }
            }
        }
        return ins;
    }

    /**
     * Stores and returns the result. The "bi" feature switch is checked first and can turn an
     * already-true flag back to false. Once the switch is on, a true flag stays true.
     */
    public final boolean initEnabledState() {
        if (!CustCommUtil.isFeatureEnabled("bi")) {
            this.enabled = false;
            return this.enabled;
        }
        if (this.enabled) {
            return this.enabled;
        } else if (!AppGlobals.getInstance().isMainProcess() && !CustCommUtil.isAgreementRequired()) {
            this.enabled = true;
            return this.enabled;
        } else if (PrivacyConfirmUtil.isAgreement()) {
            this.enabled = true;
            return this.enabled;
        } else {
            this.enabled = false;
            return this.enabled;
        }
    }

    /**
     * Rejects a null activity or null attribute map with a warning. Otherwise it hands both to the
     * reporter for the resumed page.
     */
    public void onResume(Activity activity, LinkedHashMap<String, String> linkedHashMap) {
        if (activity == null || linkedHashMap == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "onResume context is null or attributes is null");
            return;
        }
        CloudReporter collectorManager = this.biNote;
        if (collectorManager != null) {
            collectorManager.reportActivityEnd(activity, linkedHashMap);
        }
    }

    /**
     * Always sends a fixed type of 1 through trackBiEventWithMap. A null key or map is logged and
     * dropped.
     */
    public void onReport(String biKey, LinkedHashMap<String, String> linkedHashMap) {
        if (biKey == null || linkedHashMap == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "onReport biKey is null or event is null");
            return;
        }
        CloudReporter collectorManager = this.biNote;
        if (collectorManager != null) {
            collectorManager.trackBiEventWithMap(biKey, 1, linkedHashMap);
        }
    }

    /**
     * Shares trackBiEventFlag with onEventStart. The two differ only in the final flag, which is
     * true here and false there.
     */
    public void onEventEnd(String biKey, int type, LinkedHashMap<String, String> linkedHashMap) {
        if (biKey == null || linkedHashMap == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "onEventEnd biKey is null or event is null");
            return;
        }
        CloudReporter collectorManager = this.biNote;
        if (collectorManager != null) {
            collectorManager.trackBiEventFlag(biKey, type, linkedHashMap, true);
        }
    }

    public void onEventStart(String biKey, int type, LinkedHashMap<String, String> linkedHashMap) {
        if (biKey == null || linkedHashMap == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "onEventStart biKey is null or event is null");
            return;
        }
        CloudReporter collectorManager = this.biNote;
        if (collectorManager != null) {
            collectorManager.trackBiEventFlag(biKey, type, linkedHashMap, false);
        }
    }

    /**
     * Uses a fixed type of 1. The overload further down lets the caller choose the type for the
     * same no-user call.
     */
    public void onEventExceptUserId(String biKey, LinkedHashMap<String, String> linkedHashMap) {
        if (biKey == null || linkedHashMap == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "onEventExceptUserId biKey is null or event is null");
            return;
        }
        CloudReporter collectorManager = this.biNote;
        if (collectorManager != null) {
            collectorManager.trackBiEventNoUser(biKey, 1, linkedHashMap);
        }
    }

    /**
     * Uses a fixed type of 1, while onEventWithParam passes the caller's type to the same
     * trackBiEvent.
     */
    public void onEvent(String biKey, LinkedHashMap<String, String> linkedHashMap) {
        if (biKey == null || linkedHashMap == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "onEvent biKey is null or event is null");
            return;
        }
        CloudReporter collectorManager = this.biNote;
        if (collectorManager != null) {
            collectorManager.trackBiEvent(biKey, 1, linkedHashMap);
        }
    }

    public void onEventWithParam(String biKey, int type, LinkedHashMap<String, String> linkedHashMap) {
        if (biKey == null || linkedHashMap == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "(onEvent has param success) biKey is null or event is null");
            return;
        }
        CloudReporter collectorManager = this.biNote;
        if (collectorManager != null) {
            collectorManager.trackBiEvent(biKey, type, linkedHashMap);
        }
    }

    /**
     * Requires a non-empty first string and a non-null map. The activity is not checked and is
     * passed straight to setScreenPix.
     */
    public void onUserLogin(Activity activity, String str, String str2, LinkedHashMap<String, String> linkedHashMap) {
        if (TextUtils.isEmpty(str) || linkedHashMap == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "onUserLogin userId is empty or event is null");
            return;
        }
        // Only the exact stored string "true" counts as on. A missing or different value makes the
        // flag passed to reportPageEvent true.
        boolean isRecommendationOn = "true".equals(DataBaseApi.getInternalStorage("personal_recommendation_value"));
        CloudReporter collectorManager = this.biNote;
        if (collectorManager != null) {
            collectorManager.setScreenPix(activity);
            this.biNote.reportPageEvent(str, str2, linkedHashMap, !isRecommendationOn);
        }
    }

    /**
     * Forwards exactly like onEventWithParam, with only its warning text differing.
     */
    public void onCreateDeviceShortCut(String biKey, int type, LinkedHashMap<String, String> linkedHashMap) {
        if (biKey == null || linkedHashMap == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "onCreateDeviceShortCut biKey is null or hashMap is null");
            return;
        }
        CloudReporter collectorManager = this.biNote;
        if (collectorManager != null) {
            collectorManager.trackBiEvent(biKey, type, linkedHashMap);
        }
    }

    /**
     * Only the first string must be non-empty. The second is passed on unchecked and may be null
     * or empty.
     */
    public void setUserId(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "user id is empty");
            return;
        }
        CloudReporter collectorManager = this.biNote;
        if (collectorManager != null) {
            collectorManager.reportUserInfo(str, str2);
        }
    }

    /**
     * Creates the reporter the first time reporting is enabled with a context present. Later true
     * calls reuse the existing reporter.
     */
    public void setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
        if (this.enabled && this.biNote == null && this.context != null) {
            this.biNote = CloudReporter.getInstance(this.context);
            LogUtil4.warnWithFile(true, LOG_TAG, "BiAppEventNote init");
        }
    }

    /**
     * Only the context is checked, so a null map reaches initEngine. The last argument is the
     * inverse of the stored recommendation flag, as in onUserLogin.
     */
    public void onAppEnd(Context context, LinkedHashMap<String, String> linkedHashMap) {
        if (context == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "onAppEnd context is null");
            return;
        }
        boolean equals = "true".equals(DataBaseApi.getInternalStorage("personal_recommendation_value"));
        CloudReporter collectorManager = this.biNote;
        if (collectorManager != null) {
            collectorManager.initEngine(context, linkedHashMap, !equals);
        }
    }

    /**
     * Same null checks as onResume, applied to a paused page.
     */
    public void onPause(Activity activity, LinkedHashMap<String, String> linkedHashMap) {
        if (activity == null || linkedHashMap == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "onPause context is null or attributes is null");
            return;
        }
        CloudReporter collectorManager = this.biNote;
        if (collectorManager != null) {
            collectorManager.reportActivityStart(activity, linkedHashMap);
        }
    }

    /**
     * No null checks; the map is passed through even when null. A recommendation value other than
     * "true" sends true as the last argument.
     */
    public void onAppStart(LinkedHashMap<String, String> linkedHashMap) {
        boolean equals = "true".equals(DataBaseApi.getInternalStorage("personal_recommendation_value"));
        CloudReporter collectorManager = this.biNote;
        if (collectorManager != null) {
            collectorManager.reportAppStart(linkedHashMap, !equals);
        }
    }

    /**
     * Same as the two-argument onEventExceptUserId, but with a caller-chosen type instead of 1.
     */
    public void onEventExceptUserId(String biKey, int type, LinkedHashMap<String, String> linkedHashMap) {
        if (biKey == null || linkedHashMap == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "onEventExceptUserId biKey is null or event is null");
            return;
        }
        CloudReporter collectorManager = this.biNote;
        if (collectorManager != null) {
            collectorManager.trackBiEventNoUser(biKey, type, linkedHashMap);
        }
    }
}
