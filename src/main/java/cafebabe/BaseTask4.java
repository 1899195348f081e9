/*
 * Base for named runnable tasks that carry a Priority and order themselves so that HIGH tasks come
 * before all others when sorted. Both compareTo and equals go through the priority, and any level
 * other than HIGH counts the same.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.thread.executor.Priority;

public abstract class BaseTask4 implements Runnable, Comparable {
    public Priority priority;

    public String name;

    public BaseTask4(Priority priority, String name) {
        this.priority = priority;
        this.name = name;
    }

    public int comparePriority(BaseTask4 task) {
        // A null argument returns 1, so this task sorts after it.
        if (task == null) {
            return 1;
        }
        // Each side maps to 1 for HIGH and 0 otherwise. For example, this HIGH against another LOW
        // gives 0 - 1 = -1, so this task comes first, and two non-HIGH tasks compare as 0.
        return (task.getPriority() == Priority.HIGH ? 1 : 0) - (this.getPriority() == Priority.HIGH ? 1 : 0);
    }

    public String getName() {
        return this.name;
    }

    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public int compareTo(Object obj) {
        return this.comparePriority((BaseTask4) obj);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Both conditions must hold: the priorities must match and Object.equals must hold.
        return obj instanceof BaseTask4 && ((BaseTask4) obj).getPriority() == this.getPriority() && super.equals(obj);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.priority != null ? this.priority.hashCode() : 0);
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        return result;
    }
}
