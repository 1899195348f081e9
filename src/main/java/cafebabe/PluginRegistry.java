package cafebabe;

import android.content.Context;

/**
 *  插件注册接口
 * 
 */
public interface PluginRegistry {
    /**
     * 检查插件是否已安装
     */
    boolean isPluginInstalled(String packageName);

    /**
     * 检查插件是否可用
     */
    boolean isPluginEnabled(String packageName);

    /**
     * 获取插件路径
     */
    String getPluginPath(Context context, String packageName);

    /**
     * 检查插件版本兼容性
     */
    boolean isPluginCompatible(String packageName);

    /**
     * 检查插件支持状态
     */
    boolean isPluginSupported(String packageName);

    /**
     * 请求插件更新
     */
    void requestPluginUpdate(String packageName, String version, ResultCallback callback);
}
