/*
 * Answers a plugin call by turning resource names into Android resource ids. The JSON argument's
 * resourceList maps each name to a resource type. Each pair is looked up in the app's own package,
 * and the resulting map of name to id returns as JSON through the success callback. A missing
 * context, or a missing or empty list, fails with -1004.
 */
package cafebabe;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ResourceIdBridge implements PluginCallHandler2 {
    private static final String PARAM_KEY_RESOURCE_LIST = "resourceList";

    /**
     * Subclassing TypeReference keeps the HashMap<String, String> type, so fastjson parses the
     * values as strings.
     */
    public static class ResourceMapType extends TypeReference<HashMap<String, String>> {
        public ResourceMapType() {
        }
    }

    public ResourceMapType typeRef = new ResourceMapType();

    @Override
    public void handleCall(String str, String str2, PluginCallback pluginCallback) {
        Context appContext = AppGlobals.getAppContext();
        if (appContext == null) {
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
            return;
        }
        Map map = (Map) FastJsonUtils2.parseObjectByType(CallbackResponder.getJsonString(str2, PARAM_KEY_RESOURCE_LIST), this.typeRef);
        if (map == null || map.isEmpty()) {
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
            return;
        }
        Map hashMap = new HashMap();
        // Entries with an empty name or type are skipped and do not appear in the reply.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (entry != null) {
                String str3 = (String) entry.getKey();
                if (!TextUtils.isEmpty(str3)) {
                    String str4 = (String) entry.getValue();
                    if (!TextUtils.isEmpty(str4)) {
                        Resources resources = appContext.getResources();
                        // getIdentifier returns 0 when no resource of that name and type exists,
                        // so unknown names come back as 0 rather than being left out.
                        hashMap.put(str3, resources.getIdentifier(str3, str4, appContext.getPackageName()));
                    }
                }
            }
        }
        CallbackResponder.callbackOperationSuccess(pluginCallback, JSON.toJSONString(hashMap));
    }
}
