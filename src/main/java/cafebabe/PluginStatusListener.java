package cafebabe;

/**
 * 插件状态监听器
 */
public interface PluginStatusListener {
    /**
     * 插件状态变更回调接口
     * @param pluginId 插件id
     * @param status 状态
     * @param progress 进度
     * @param errorCode 错误码
     */
    void refreshPluginStatus(String pluginId, int status, float progress, String errorCode);
}
