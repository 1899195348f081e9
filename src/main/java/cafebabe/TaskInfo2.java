/*
 * Holds flags describing a task: whether it is interactive, its numeric type, where 0 counts as
 * the default, and whether it is canceled or silent. Only the interactive flag and the type have
 * setters; canceled and silent are public fields set directly.
 */
package cafebabe;

/**
 * 任务扩展信息包装类
 */
public class TaskInfo2 {
    public boolean interactionTask;  // 是否交互式任务
    public int taskType = 0;  // 任务类型
    public boolean canceled;  // 任务是否已取消
    public boolean silent;  // 是否静默任务（不上报结果），默认否

    public TaskInfo2(boolean interactionTask) {
        this.interactionTask = interactionTask;
    }

    public boolean isDefaultType() {
        return taskType == 0;
    }

    public boolean isSilent() {
        return silent;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isInteractionTask() {
        return interactionTask;
    }

    public void setAsInteractionTask(boolean interactionTask) {
        this.interactionTask = interactionTask;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }
}
