/*
 * Holds the base and plugin Android contexts, the result callback and the running task info for
 * one plugin task, read and replaced through plain getters and setters.
 */
package cafebabe;

import android.content.Context;

public class PluginTaskContext {

    public Context baseContext;

    public Context pluginContext;

    public SkillResultCallback  taskCallback;

    public TaskInfo3 taskRunningInfo;

    /**
     * Stores the four references as given, with no null checks; any of them can be replaced later
     * through the setters.
     */
    public PluginTaskContext(Context baseContext, Context pluginContext,
                             SkillResultCallback taskCallback, TaskInfo3 taskRunningInfo) {
        this.baseContext = baseContext;
        this.pluginContext = pluginContext;
        this.taskCallback = taskCallback;
        this.taskRunningInfo = taskRunningInfo;
    }

    public Context getBaseContext() {
        return baseContext;
    }

    public Context getPluginContext() {
        return pluginContext;
    }

    public SkillResultCallback getTaskCallback() {
        return taskCallback;
    }
    public TaskInfo3 getTaskRunningInfo() {
        return taskRunningInfo;
    }

    public void setBaseContext(Context baseContext) {
        this.baseContext = baseContext;
    }

    public void setPluginContext(Context pluginContext) {
        this.pluginContext = pluginContext;
    }

    public void setTaskCallback(SkillResultCallback taskCallback) {
        this.taskCallback = taskCallback;
    }

    public void setTaskRunningInfo(TaskInfo3 taskRunningInfo) {
        this.taskRunningInfo = taskRunningInfo;
    }
}
