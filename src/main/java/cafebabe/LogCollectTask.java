/*
 * A task base whose call() runs performLogCollect() only when arePermissionsGranted() passes,
 * returning 1 after running it and -1 otherwise.
 */
package cafebabe;

import android.content.Context;

public abstract class LogCollectTask extends BaseTask3 {
    public abstract void performLogCollect();

    public LogCollectTask(Context context, Context appContext, SkillResultCallback skillResultCallback, TaskInfo3 taskInfo3) {
        super(context, appContext, taskInfo3);
    }

    @Override
    public Integer call() {
        if (!arePermissionsGranted()) {
            return -1;
        }
        performLogCollect();
        return 1;
    }
}
