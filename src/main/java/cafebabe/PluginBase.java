package cafebabe;

import com.huawei.pluginmanager.IPlugin;

/**
 * 插件基类
 */
public abstract class PluginBase extends TaskGenerator implements IPlugin {
}
