package cafebabe;

/**
 * Lets a thread or executor run a CrashFileManager's triggerManage step for the stored owner.
 */
public class TaskRunnable implements Runnable {
    public final CrashFileManager owner;

    public TaskRunnable(CrashFileManager crashFileManager) {
        this.owner = crashFileManager;
    }

    @Override
    public void run() {
        CrashFileManager.triggerManage(this.owner);
    }
}
