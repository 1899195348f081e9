package cafebabe;

/**
 * 生产本地任务: a task of a plug-in built into the app, whose classes sit in the package
 * com.huawei.plugin.&lt;plugin name&gt;; made the same way a loaded plug-in makes its tasks.
 */
public class LocalTaskFactory {
    private static final String LOCAL_PLUGIN_PACKAGE = "com.huawei.plugin";

    /**
     * 创建本地任务
     *
     * @param pluginName 插件名
     * @param taskName task类名称
     * @param pluginTaskContext 任务上下文
     * @return the task, or null when the class cannot be made
     */
    public BaseTask3 createTask(String pluginName, String taskName, PluginTaskContext pluginTaskContext) {
        TaskGenerator generator = new TaskGenerator() {
            @Override
            public void setModulePath() {
                // The prefix is set below, once the plug-in name is known.
            }
        };
        generator.mTaskPackagePrefix = LOCAL_PLUGIN_PACKAGE + "." + pluginName;
        return generator.generateTask(taskName, pluginTaskContext);
    }
}
