/*
 * A Runnable base class that wraps a subclass's doRun with timing and thread checks. In debuggable
 * builds it reads the thread count, the current thread name and getIdentify before running. It
 * builds a text dump of all threads when more than 400 exist. Afterwards it checks whether the
 * wait from construction to start, or the run itself, exceeded 5 ms. doRun runs in every build.
 */
package cafebabe;

import android.os.Process;

import java.util.Map;

public abstract class ThreadMonitorTask implements Runnable {
    private static final String PATH_SEPARATOR = System.lineSeparator();
    private static final String TAG = "lw8";
    private static final int THREAD_COUNT_THRESHOLD = 400;
    private static final int TIME_THRESHOLD = 5;
    /**
     * Set at construction, so the wait measured in run covers the time from creating the task to
     * starting it.
     */
    private long mStartTime = 0;

    public abstract void doRun();

    public abstract String getIdentify();

    public ThreadMonitorTask() {
        this.mStartTime = System.currentTimeMillis();
    }

    private String getSimpleAllThreadStackDesc() {
        StringBuffer stringBuffer = new StringBuffer(16);
        Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
        stringBuffer.append(PATH_SEPARATOR);
        stringBuffer.append("PID (");
        stringBuffer.append(Process.myPid());
        stringBuffer.append(") :");
        stringBuffer.append(PATH_SEPARATOR);
        stringBuffer.append("DALVIK THREADS (");
        stringBuffer.append(allStackTraces.size());
        stringBuffer.append(") :");
        stringBuffer.append(PATH_SEPARATOR);
        // A thread that has no group is shown with the group name "TERMINATED".
        String str = "TERMINATED";
        // Each thread becomes one line, for example: ----"main" prio=5 tid=1 group=main RUNNABLE.
        for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
            Thread key = entry.getKey();
            ThreadGroup threadGroup = key.getThreadGroup();
            if (threadGroup != null) {
                str = threadGroup.getName();
            } else {
                str = "TERMINATED";
            }
            stringBuffer.append("----\"");
            stringBuffer.append(key.getName());
            stringBuffer.append("\"");
            stringBuffer.append(" prio=");
            stringBuffer.append(key.getPriority());
            stringBuffer.append(" tid=");
            stringBuffer.append(key.getId());
            stringBuffer.append(" group=");
            stringBuffer.append(str);
            stringBuffer.append(" ");
            stringBuffer.append(key.getState());
            stringBuffer.append(PATH_SEPARATOR);
        }
        stringBuffer.append(PATH_SEPARATOR);
        return stringBuffer.toString();
    }

    private String getThreadName() {
        return Thread.currentThread().getName();
    }

    @Override // java.lang.Runnable
    public void run() {
        long currentTimeMillis = System.currentTimeMillis();
        // The thread count comes from a fresh all-threads snapshot, and only counts above 400
        // build the full dump.
        if (AppEnvironment2.isDebuggable(AppGlobals.getAppContext())) {
            int size = Thread.getAllStackTraces().size();
            getThreadName();
            getIdentify();
            if (size > THREAD_COUNT_THRESHOLD) {
                getSimpleAllThreadStackDesc();
            }
        }
        // doRun runs whether or not the build is debuggable.
        doRun();
        long currentTimeMillis2 = System.currentTimeMillis();
        // For example, a task created at 1000 ms and started at 1010 ms passes this check through
        // its 10 ms wait, even if doRun itself took 1 ms.
        if (AppEnvironment2.isDebuggable(AppGlobals.getAppContext()) && (currentTimeMillis - this.mStartTime > 5 || currentTimeMillis2 - currentTimeMillis > 5)) {
            getThreadName();
            getIdentify();
        }
    }
}
