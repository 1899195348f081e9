/*
 * Static forwarder that passes event reports to the single LauncherPlugin set through
 * setPluginPerformer. Until one is set, or after null is set, both report methods do nothing and
 * the events are lost.
 */
package cafebabe;

import java.util.Map;

/**
 * 插件执行器路由
 *
 */
public class PluginRouter {
    public static LauncherPlugin pluginPerformer;

    public static void setPluginPerformer(LauncherPlugin performer) {
        pluginPerformer = performer;
    }

    /**
     * reportEvent
     *
     * @param action action
     * @param params params
     */
    public static void reportEvent(String action, Map<String, String> params) {
        if (pluginPerformer != null) {
            pluginPerformer.reportEvent(action, params);
        }
    }

    /**
     * reportEventWithParams
     *
     * @param params params
     * @param eventBusTransRes eventBusTransRes
     */
    public static void reportEventWithParams(Map<String, String> params, ResultCallback17 eventBusTransRes) {
        if (pluginPerformer != null) {
            pluginPerformer.reportEventWithParams(params, eventBusTransRes);
        }
    }
}
