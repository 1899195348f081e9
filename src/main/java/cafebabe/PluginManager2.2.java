package cafebabe;

import android.content.Context;

/**
 * 插件配置持有类
 */
public class PluginManager2 {
    private static AppInfoProvider baseConfig;
    private static DeviceControlBridge pluginDbConfig;

    static {
        // Runs once, when the class is first loaded.
        PluginSecurityUtils.removeDownloadedDevices();
    }

    /**
     * 获取基础配置
     *
     * @return 返回值 AppInfoProvider
     */
    public static AppInfoProvider getBaseConfig() {
        // Before setBaseConfig is called, each call returns a new placeholder that reports not
        // ready and returns null for every value, so callers should check isReady().
        if (baseConfig != null) {
            return baseConfig;
        }

        return new AppInfoProvider() {
            @Override
            public boolean isReady() {
                return false;
            }

            @Override
            public Context getAppContext() {
                return null;
            }

            @Override
            public String getCloudType() {
                return null;
            }

            @Override
            public String getHomeId() {
                return null;
            }
        };
    }

    /**
     * 获取插件数据库配置  返回值 为 DeviceControlBridge
     *
     * @return 返回值 DeviceControlBridge
     */
    public static DeviceControlBridge getPluginDbConfig() {
        // May be null until setPluginDbConfig is called.
        return pluginDbConfig;
    }

    /**
     * setBaseConfig 设置基础配置
     *
     * @param baseConfig 设备信息 AppInfoProvider
     */
    public static void setBaseConfig(AppInfoProvider baseConfig) {
        PluginManager2.baseConfig = baseConfig;
    }

    /**
     * setPluginDbConfig 设置插件数据库配置
     *
     * @param pluginDbConfig 插件数据配置 DeviceControlBridge
     */
    public static void setPluginDbConfig(DeviceControlBridge pluginDbConfig) {
        PluginManager2.pluginDbConfig = pluginDbConfig;
    }
}
