/*
 * Sends a list of plugin tags to the PLUGIN_SERVICE capability through BaseHostService.sendBundle.
 * The two public entry points check their arguments and differ only in the request method name
 * they pass to sendTagToHiCar. That method builds a Bundle holding the name under
 * "pluginHostRequestMethod" and the tags under "pluginTagList", and routes the reply through a
 * BundleErrorParser to the given callback.
 */
package cafebabe;

import android.content.Context;
import android.os.Bundle;

import com.huawei.hicarsdk.capability.CapabilityEnum;

import java.util.ArrayList;

/**
 * Implementation of 插件功能
 *
 */
public class PluginHostService extends BaseHostService {
    /**
     * Created lazily by the synchronized getInstance, so concurrent first calls still produce one
     * instance.
     */
    public static PluginHostService instance;

    /**
     * 获取instance
     *
     * @return instance
     */
    public static synchronized PluginHostService getInstance() {
        if (instance == null) {
            instance = new PluginHostService();
        }
        return instance;
    }

    public void sendAllPluginTag(Context context, final ArrayList<String> pluginTagList,
                                 ParserCallback<ErrorResult> parserCallback) {
        // Any null argument ends the call after a warning, with no request sent and no callback
        // made.
        if (parserCallback == null || pluginTagList == null || context == null) {
            LogUtil8.logWarn("PluginHostService ", "params is null");
            return;
        }
        sendTagToHiCar(context, pluginTagList, parserCallback, "sendAllPluginTag");
    }

    public void disconnectPluginTag(Context context, final ArrayList<String> pluginTagList,
                                    ParserCallback<ErrorResult> parserCallback) {
        if (parserCallback == null || pluginTagList == null || context == null) {
            LogUtil8.logWarn("PluginHostService ", "params is null");
            return;
        }
        sendTagToHiCar(context, pluginTagList, parserCallback, "disconnectPluginTag");
    }

    public final void sendTagToHiCar(Context context, final ArrayList<String> pluginTagList,
                                ParserCallback<ErrorResult> parserCallback, final String requestMethod) {
        LogUtil8.logInfo("PluginHostService ", "sendTagToHiCar");
        sendBundle(
            context, new RequestBundleBuilder() {
                @Override
                public Bundle getData() {
                    Bundle bundle = new Bundle();
                    bundle.putString("pluginHostRequestMethod", requestMethod);
                    bundle.putStringArrayList("pluginTagList", pluginTagList);
                    return bundle;
                }
            },
            new BundleErrorParser(parserCallback), CapabilityEnum.PLUGIN_SERVICE);
    }
}
