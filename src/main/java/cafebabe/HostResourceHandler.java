/*
 * Answers plugin calls that look up resource IDs by name and type in the app context's resources.
 * handleCall chooses the single or the batch lookup by function name and reports any other name as
 * failure code -1. Both lookups call Resources.getIdentifier through reflection with the package
 * name from AppGlobals. They report back through the plugin callback, with code 0 on success and
 * code -1 on failure.
 */
package cafebabe;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.huawei.smarthome.plugin.communicate.entity.ResourceEntity;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class HostResourceHandler implements PluginCallHandler2 {
    public static final String TAG = "xy4";

    @Override
    public void handleCall(String functionName, String params, PluginCallback pluginCallback) {
        LogUtil4.infoWithFile(true, TAG, "GetHostResourceHandler --handlePluginCall");
        if (TextUtils.equals(functionName, "getResourceIdFromHost")) {
            queryResourceId(params, pluginCallback);
        } else if (TextUtils.equals(functionName, "getResourceIdFromHostBatch")) {
            queryResourceIdBatch(params, pluginCallback);
        } else {
            LogUtil4.errorWithFile(true, TAG, "handlePluginCall: unknown functionName : ", functionName);
            CallbackResponder.callbackFailure(pluginCallback, -1, "function not supported");
        }
    }

    /**
     * 根据资源名称和资源类型获取资源 ID.
     */
    public final void queryResourceId(String params, PluginCallback pluginCallback) {
        Object invokeMethod;
        Context appContext = AppGlobals.getAppContext();
        if (appContext == null) {
            CallbackResponder.callbackFailure(pluginCallback, -1, "context is null");
            return;
        }
        // Name and type come from the resourceName and resourceType fields of the JSON params;
        // getIdentifier returns 0 when nothing matches.
        invokeMethod = ReflectionUtil4.invokeMethod(appContext.getResources(), ReflectionUtil4.findMethod(Resources.class, "getIdentifier", String.class, String.class, String.class), CallbackResponder.getJsonString(params, "resourceName"), CallbackResponder.getJsonString(params, "resourceType"), AppGlobals.getPackageName());
        // Anything other than a nonzero Integer, including 0, is reported as not found.
        if (invokeMethod instanceof Integer && (Integer) invokeMethod != 0) {
            CallbackResponder.callbackSuccess(pluginCallback, 0, String.valueOf(invokeMethod));
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "getResourceIdFromHost: resource not found");
        CallbackResponder.callbackFailure(pluginCallback, -1, "resource not found");
    }

    /**
     * 通过资源名称和资源类型获取资源 ID.
     */
    public final void queryResourceIdBatch(String params, PluginCallback pluginCallback) {
        Object invokeMethod;
        Context appContext = AppGlobals.getAppContext();
        if (appContext == null) {
            CallbackResponder.callbackFailure(pluginCallback, -1, "context is null");
            return;
        }
        // resourceList is parsed as a JSON array of ResourceEntity. A null or empty result fails
        // the whole call before any lookup.
        List parseList = FastJsonUtils2.parseList(CallbackResponder.getJsonString(params, "resourceList"), ResourceEntity.class);
        if (parseList == null || parseList.isEmpty()) {
            CallbackResponder.callbackFailure(pluginCallback, -1, "resourceList is empty");
            return;
        }
        Resources resources = appContext.getResources();
        // The reflective Method is looked up once and reused for every entry.
        Method findMethod = ReflectionUtil4.findMethod(Resources.class, "getIdentifier", String.class, String.class, String.class);
        Iterator it = parseList.iterator();
        while (it.hasNext()) {
            ResourceEntity resourceEntity = (ResourceEntity) it.next();
            // Null entries are skipped and stay in the returned list unchanged.
            if (resourceEntity != null) {
                invokeMethod = ReflectionUtil4.invokeMethod(resources, findMethod, resourceEntity.getResourceName(), resourceEntity.getResourceType(), AppGlobals.getPackageName());
                // Unlike the single lookup, a result of 0 is stored as is, and only a non-Integer
                // result becomes -1. So a missing resource comes back with id 0 and the call still
                // succeeds.
                if (invokeMethod instanceof Integer) {
                    resourceEntity.setResourceId((Integer) invokeMethod);
                } else {
                    resourceEntity.setResourceId(-1);
                }
            }
        }
        // The same parsed list, now with ids filled in, is serialized back as the success payload.
        CallbackResponder.callbackSuccess(pluginCallback, 0, FastJsonUtils2.serializeToJson(parseList));
    }

}
