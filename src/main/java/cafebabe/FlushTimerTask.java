package cafebabe;

import java.util.TimerTask;

/**
 * 定时任务，触发 CrashFileReader 处理
 *
 */
public class FlushTimerTask extends TimerTask {
    public final CrashFileReader reader;

    public FlushTimerTask(CrashFileReader reader) {
        super();
        this.reader = reader;
    }

    @Override
    public void run() {
        // Each timer run passes the same reader to the static trigger.
        CrashFileReader.triggerManage(this.reader);
    }
}
