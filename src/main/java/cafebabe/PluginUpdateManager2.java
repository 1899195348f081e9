/*
 * Drives diagnosis plugin updates, installs and removals through a shared DiagnosisPluginManager,
 * held in a process-wide singleton. Plugin names for an update come from a "pluginname" array in
 * the extra-info JSON. When that yields nothing, they come from ConfigManagerHelper resolution
 * together with each plugin's dependents. Progress and results from the manager reach the caller's
 * SkillProgressListener through PluginInitCallbackAdapter. Invalid input is reported to that
 * listener directly, and the manager is not called.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.pluginmanager.IPluginInitCallback;
import com.huawei.hwdiagnosis.config.ConfigManagerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PluginUpdateManager2 {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built object.
     */
    public static volatile PluginUpdateManager2 instance = null;
    public volatile Context context;
    public DiagnosisPluginManager diagnosisManager;

    public PluginUpdateManager2(Context context2) {
        this.context = context2;
        this.diagnosisManager = DiagnosisPluginManager.getInstance(context2);
    }

    /**
     * Only the first call's context is used, reduced to its application context; contexts passed
     * in later calls are ignored.
     */
    public static PluginUpdateManager2 getInstance(Context context2) {
        if (instance == null) {
            synchronized (PluginUpdateManager2.class) {
                if (instance == null) {
                    instance = new PluginUpdateManager2(context2.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Appends the plugin and then its dependents, skipping any name already in the list, so
     * first-seen order is kept.
     */
    public final void addPluginNames(List<String> pluginNames, String pluginName, List<String> dependentPluginNames) {
        if (!pluginNames.contains(pluginName)) {
            pluginNames.add(pluginName);
        }
        if (!ValidationUtil.isEmptyList(dependentPluginNames)) {
            for (String dependentPluginName : dependentPluginNames) {
                if (!pluginNames.contains(dependentPluginName)) {
                    pluginNames.add(dependentPluginName);
                }
            }
        }
    }

    public boolean isSupported(int i, String str) {
        return this.diagnosisManager.cancelInstallTask(i);
    }

    public final List<String> getDependentPlugins(String str, List<String> list, String extraInfo) {
        ArrayList<String> pluginNames = new ArrayList<>(10);
        // The query carries the diagnosis_type taken from extraInfo, or an empty string when
        // extraInfo is empty or is not JSON.
        Map<String, BaseNamePair> resolvedPlugins = new ConfigManagerHelper(this.context).resolvePlugins(new ConfigQuery(str, 1, getJsonField(extraInfo, "diagnosis_type")), list);
        if (ValidationUtil.isEmptyMap(resolvedPlugins)) {
            Log.e("PluginUpdateManager", "diagnosisEntityList is null");
            return pluginNames;
        }
        // Example: plugins A and B that both depend on C yield [A, C, B]. Map iteration order
        // decides whether A or B comes first.
        for (BaseNamePair baseNamePair : resolvedPlugins.values()) {
            addPluginNames(pluginNames, baseNamePair.getPluginName(), baseNamePair.getDependentPluginNames());
        }
        return pluginNames;
    }

    public void updatePlugins(List<String> list, String str, SkillProgressListener skillProgressListener, String extraInfo) {
        // An explicit name list in extraInfo takes priority over names resolved from
        // configuration.
        List<String> pluginNames = parsePluginNames(extraInfo);
        if (ValidationUtil.isEmptyList(pluginNames)) {
            pluginNames = getDependentPlugins(str, list, extraInfo);
        }
        // A list that is empty or holds more than 128 names is rejected, and the listener gets
        // code "0" in place of a manager call.
        if (pluginNames.isEmpty() || pluginNames.size() > 128) {
            Log.e("PluginUpdateManager", "pluginNames is not valid");
            skillProgressListener.onComplete("0", "");
            return;
        }
        this.diagnosisManager.initPlugins(pluginNames, new PluginInitCallbackAdapter(skillProgressListener));
    }

    public final String getJsonField(String json, String key) {
        if (TextUtils.isEmpty(json) || TextUtils.isEmpty(key)) {
            return "";
        }
        try {
            // optString yields an empty string when the key is absent.
            return new JSONObject(json).optString(key);
        } catch (JSONException unused) {
            Log.e("PluginUpdateManager", "parse extra info error, JSONObject");
            return "";
        }
    }

    public final List<String> parsePluginNames(String extraInfo) {
        ArrayList pluginNames = new ArrayList(10);
        if (TextUtils.isEmpty(extraInfo)) {
            return pluginNames;
        }
        try {
            JSONObject jSONObject = new JSONObject(extraInfo);
            if (!jSONObject.has("pluginname")) {
                return pluginNames;
            }
            // The value is read as text and parsed again, so ["a","b"] given either as a JSON
            // array or as a string of that text produces [a, b].
            JSONArray jSONArray = new JSONArray(jSONObject.optString("pluginname"));
            for (int i = 0; i < jSONArray.length(); i++) {
                pluginNames.add(jSONArray.getString(i));
            }
            return pluginNames;
        } catch (JSONException unused) {
            // On a parse failure the names collected so far are returned, which may be none.
            Log.e("PluginUpdateManager", "handleExtraInfo data error");
            return pluginNames;
        }
    }

    public int initPlugins(List<String> list, int i, SkillProgressListener skillProgressListener, String str) {
        // Passes the names and the int to the manager's uninstallPlugins and returns its result.
        if (!ValidationUtil.isEmptyList(list)) {
            return this.diagnosisManager.uninstallPlugins(list, i, new PluginInitCallbackAdapter(skillProgressListener));
        }
        // Empty input reports "-1" to the listener when one is given, and the method returns -1.
        Log.e("PluginUpdateManager", "pluginNames is null");
        if (skillProgressListener != null) {
            skillProgressListener.onComplete("-1", "");
        }
        return -1;
    }

    public void installPlugins(List<String> list, SkillProgressListener skillProgressListener, String str) {
        // Empty input reports "-1"; otherwise the names and the trailing string go to the
        // manager's installPlugins.
        if (ValidationUtil.isEmptyList(list)) {
            Log.e("PluginUpdateManager", "pluginNames is null");
            skillProgressListener.onComplete("-1", "");
            return;
        }
        this.diagnosisManager.installPlugins(list, new PluginInitCallbackAdapter(skillProgressListener), str);
    }

    /**
     * Forwards manager progress unchanged, and maps onResult to the listener's onComplete with the
     * same two strings.
     */
    public static class PluginInitCallbackAdapter implements IPluginInitCallback {
        public SkillProgressListener callback;

        public PluginInitCallbackAdapter(SkillProgressListener skillProgressListener) {
            this.callback = skillProgressListener;
        }

        @Override
        public void onProcess(int i, int i2) {
            this.callback.onProcess(i, i2);
        }

        @Override
        public void onResult(String str, String str2) {
            this.callback.onComplete(str, str2);
        }
    }
}
