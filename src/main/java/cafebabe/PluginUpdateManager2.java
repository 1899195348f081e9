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

/**
 * Process-wide singleton that resolves, installs, initializes and removes diagnosis plugins.
 */
public class PluginUpdateManager2 {
    public static volatile PluginUpdateManager2 instance = null;
    public volatile Context context;
    public DiagnosisPluginManager diagnosisManager;

    public PluginUpdateManager2(Context context2) {
        this.context = context2;
        this.diagnosisManager = DiagnosisPluginManager.getInstance(context2);
    }

    public static PluginUpdateManager2 getInstance(Context context2) {
        if (instance == null) {
            synchronized (PluginUpdateManager2.class) {
                if (instance == null) {
                    // The application context is kept so that a short-lived Context passed in is
                    // not retained.
                    instance = new PluginUpdateManager2(context2.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Appends the plugin and then its dependencies, skipping duplicates while keeping first-seen
     * order.
     */
    public final void addPluginNames(List<String> list, String str, List<String> list2) {
        if (!list.contains(str)) {
            list.add(str);
        }
        if (!ValidationUtil.isEmptyList(list2)) {
            for (String str2 : list2) {
                if (!list.contains(str2)) {
                    list.add(str2);
                }
            }
        }
    }

    /**
     * Despite its name, this forwards to cancelInstallTask and ignores the string argument.
     */
    public boolean isSupported(int i, String str) {
        return this.diagnosisManager.cancelInstallTask(i);
    }

    public final List<String> getDependentPlugins(String str, List<String> list, String str2) {
        ArrayList<String> arrayList = new ArrayList<>(10);
        // The diagnosis type comes from the extra-info JSON; it is "" when that JSON is missing or
        // invalid.
        Map<String, BaseNamePair> resolvePlugins = new ConfigManagerHelper(this.context).resolvePlugins(new ConfigQuery(str, 1, getJsonField(str2, "diagnosis_type")), list);
        if (ValidationUtil.isEmptyMap(resolvePlugins)) {
            Log.e("PluginUpdateManager", "diagnosisEntityList is null");
            return arrayList;
        }
        for (BaseNamePair baseNamePair : resolvePlugins.values()) {
            addPluginNames(arrayList, baseNamePair.getPluginName(), baseNamePair.getDependentPluginNames());
        }
        return arrayList;
    }

    public void updatePlugins(List<String> list, String str, SkillProgressListener skillProgressListener, String str2) {
        // Explicit "pluginname" entries in the extra info take priority; resolving from config is
        // only the fallback.
        List<String> parsePluginNames = parsePluginNames(str2);
        if (ValidationUtil.isEmptyList(parsePluginNames)) {
            parsePluginNames = getDependentPlugins(str, list, str2);
        }
        // An empty list or one with more than 128 names is rejected and reported as "0", not as an
        // error code.
        if (parsePluginNames.isEmpty() || parsePluginNames.size() > 128) {
            Log.e("PluginUpdateManager", "pluginNames is not valid");
            skillProgressListener.onComplete("0", "");
            return;
        }
        this.diagnosisManager.initPlugins(parsePluginNames, new PluginInitCallbackAdapter(skillProgressListener));
    }

    /**
     * Returns "" for empty input, a missing key, or malformed JSON.
     */
    public final String getJsonField(String str, String str2) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return "";
        }
        try {
            return new JSONObject(str).optString(str2);
        } catch (JSONException unused) {
            Log.e("PluginUpdateManager", "parse extra info error, JSONObject");
            return "";
        }
    }

    /**
     * The "pluginname" value is itself a JSON array string. Malformed input returns the names
     * parsed so far, and null input gives an empty list.
     */
    public final List<String> parsePluginNames(String str) {
        ArrayList arrayList = new ArrayList(10);
        if (TextUtils.isEmpty(str)) {
            return arrayList;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (!jSONObject.has("pluginname")) {
                return arrayList;
            }
            JSONArray jSONArray = new JSONArray(jSONObject.optString("pluginname"));
            for (int i = 0; i < jSONArray.length(); i++) {
                arrayList.add(jSONArray.getString(i));
            }
            return arrayList;
        } catch (JSONException unused) {
            Log.e("PluginUpdateManager", "handleExtraInfo data error");
            return arrayList;
        }
    }

    /**
     * Calls uninstallPlugins despite its name. An empty list reports "-1" and returns -1.
     */
    public int initPlugins(List<String> list, int i, SkillProgressListener skillProgressListener, String str) {
        if (!ValidationUtil.isEmptyList(list)) {
            return this.diagnosisManager.uninstallPlugins(list, i, new PluginInitCallbackAdapter(skillProgressListener));
        }
        Log.e("PluginUpdateManager", "pluginNames is null");
        if (skillProgressListener != null) {
            skillProgressListener.onComplete("-1", "");
        }
        return -1;
    }

    public void installPlugins(List<String> list, SkillProgressListener skillProgressListener, String str) {
        if (ValidationUtil.isEmptyList(list)) {
            Log.e("PluginUpdateManager", "pluginNames is null");
            // Unlike initPlugins, this does not check the listener for null.
            skillProgressListener.onComplete("-1", "");
            return;
        }
        this.diagnosisManager.installPlugins(list, new PluginInitCallbackAdapter(skillProgressListener), str);
    }

    /**
     * Passes plugin progress and results to the skill listener; the listener must not be null.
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
