/*
 * Wraps a CrashAgentLog behind the AgentLog interface and runs every call on it under one private
 * lock. Level changes and log writes from different threads therefore never execute inside the
 * delegate at the same time.
 */
package cafebabe;

import com.huawei.apm.crash.log.AgentLog;

public class SynchronizedAgentLog implements AgentLog {
    public final Object mLock = new Object();
    /**
     * Assigned once in the constructor; every later access goes through mLock.
     */
    public AgentLog mDelegate;

    public SynchronizedAgentLog() {
        this.mDelegate = new CrashAgentLog();
    }

    @Override
    public int getLevel() {
        int level;
        // Reading the level under the same lock keeps it from interleaving with a concurrent
        // setLevel.
        synchronized (this.mLock) {
            level = this.mDelegate.getLevel();
        }
        return level;
    }

    @Override
    public void setLevel(int i) {
        synchronized (this.mLock) {
            this.mDelegate.setLevel(i);
        }
    }

    @Override
    public void debug(String str) {
        synchronized (this.mLock) {
            this.mDelegate.debug(str);
        }
    }

    @Override
    public void info(String str) {
        synchronized (this.mLock) {
            this.mDelegate.info(str);
        }
    }

    @Override
    public void warn(String str) {
        synchronized (this.mLock) {
            this.mDelegate.warn(str);
        }
    }

    @Override
    public void error(String str) {
        synchronized (this.mLock) {
            this.mDelegate.error(str);
        }
    }

    @Override
    public void error(String str, Throwable th) {
        synchronized (this.mLock) {
            this.mDelegate.error(str, th);
        }
    }
}
