/*
 * Runnable task carrying a priority, a name and its creation time in milliseconds. Ordering puts
 * HIGH tasks before all others and treats the rest as equal.
 */
package cafebabe;

import com.huawei.smarthome.common.lib.executor.Priority;

public abstract class PriorityTask3 implements Runnable, Comparable<PriorityTask3> {
    public Priority priority;
    public long createTime;
    public String name;

    public PriorityTask3(Priority priority, String name) {
        this.priority = priority;
        this.name = name;
        this.createTime = System.currentTimeMillis();
    }

    @Override
    public int compareTo(PriorityTask3 priorityTask3) {
        if (priorityTask3 == null) {
            return 1;
        }
        Priority priority = getPriority();
        Priority newPriority = priorityTask3.getPriority();
        // Yields -1 when only this task is HIGH, 1 when only the other is, and 0 otherwise. For
        // example, this HIGH and the other not gives 0 - 1 = -1, so this sorts first; createTime
        // plays no part.
        return ((newPriority == Priority.HIGH) ? 1 : 0) - ((priority == Priority.HIGH) ? 1 : 0);
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public Priority getPriority() {
        return this.priority;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof PriorityTask3) {
            // super.equals is Object identity, so this is true only for the same instance.
            return ((PriorityTask3) obj).getPriority() == getPriority() && super.equals(obj);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int iHashCode = super.hashCode() * 31;
        Priority priority = this.priority;
        int iHashCode2 = (iHashCode + (priority != null ? priority.hashCode() : 0)) * 31;
        String str = this.name;
        return iHashCode2 + (str != null ? str.hashCode() : 0);
    }
}
