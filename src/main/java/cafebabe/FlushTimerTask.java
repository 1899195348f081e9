/*
 * Runs when its Timer fires and passes the held CrashFileManager to
 * CrashFileManager.triggerManage.
 */
package cafebabe;

import java.util.TimerTask;

/**
 * 定时任务，触发 CrashFileManager 处理
 *
 */
public class FlushTimerTask extends TimerTask {
    public final CrashFileManager reader;

    public FlushTimerTask(CrashFileManager reader) {
        super();
        this.reader = reader;
    }

    @Override
    public void run() {
        CrashFileManager.triggerManage(this.reader);
    }
}
