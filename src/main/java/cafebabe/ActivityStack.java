/*
 * Keeps Activity objects in one process-wide static stack. push and remove are static, so they act
 * on that shared stack whether or not getInstance has ever run. getInstance lazily builds a single
 * instance using double-checked locking on lock.
 */
package cafebabe;

import android.app.Activity;

import java.util.Stack;

/**
 * 通过栈结构保存Activity.
 *
 */
public final class ActivityStack {
    /**
     * volatile makes the instance written inside the synchronized block visible to threads that
     * read it in the unsynchronized first check.
     */
    public static volatile ActivityStack instance;
    public static final Object lock = new Object();

    public static Stack<Activity> activities = new Stack<>();

    /**
     * 获取实例.
     *
     * @return ActivityStack
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * 添加对象.
     *
     * @param activity Activity
     */
    public static void push(Activity activity) {
        // A null activity is ignored, so the stack never holds null entries.
        if (activity == null) {
            return;
        }
        activities.add(activity);
    }

    /**
     * 移除对象.
     *
     * @param activity Activity
     */
    public static void remove(Activity activity) {
        if (activity == null) {
            return;
        }

        activities.remove(activity);
    }
}
