/*
 * Runs a named unit of work once, either on the main thread or through TaskExecutor2 with a
 * priority, and chains dependent works after it. addAfterWork links two works both ways: the
 * dependent records this work as a prerequisite, and this work records the dependent. When execute
 * finishes, notifyFinish tells each dependent, which drops the finished prerequisite and starts
 * itself once its set is empty, then calls and clears the finish listeners. The state only moves
 * forward from idle, so start takes effect once per instance, and links must be made before the
 * prerequisite finishes.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;

import com.huawei.smarthome.common.lib.executor.Priority;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseWork implements Work {
    /**
     * Shared by every instance to post main-thread work from other threads.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public List<BaseWork> afterWorks;
    public List<OnWorkFinishListener> finishListeners;
    public Priority priority;
    public Set<BaseWork> prerequisites;
    public Runnable runnable;
    public boolean runOnMainThread;
    // 0 idle, 3 scheduled, 1 running, 2 finished
    public volatile int state;
    public String workName;

    public interface OnWorkFinishListener {
        void onFinished(String workName);
    }

    public BaseWork(String workName) {
        this(workName, Priority.NORMAL);
    }

    public void notifyFinish() {
        if (!this.afterWorks.isEmpty()) {
            for (BaseWork baseWork : this.afterWorks) {
                if (baseWork != null) {
                    baseWork.onPrerequisiteFinished(this);
                }
            }
        }
        if (!this.finishListeners.isEmpty()) {
            for (OnWorkFinishListener onWorkFinishListener : this.finishListeners) {
                if (onWorkFinishListener != null) {
                    onWorkFinishListener.onFinished(this.workName);
                }
            }
            this.finishListeners.clear();
        }
    }

    public void clearAfterWorks() {
        this.afterWorks.clear();
    }

    public String getWorkName() {
        return this.workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }

    public void setOnWorkFinishListener(OnWorkFinishListener onWorkFinishListener) {
        if (!this.finishListeners.contains(onWorkFinishListener)) {
            this.finishListeners.add(onWorkFinishListener);
        }
    }

    public void addPrerequisite(BaseWork baseWork) {
        this.prerequisites.add(baseWork);
    }

    public void removePrerequisite(BaseWork baseWork) {
        this.prerequisites.remove(baseWork);
    }

    /**
     * Returns early on an empty set, so a work with no prerequisites is never started from here;
     * the last prerequisite to finish starts it from that prerequisite's thread.
     */
    public synchronized void onPrerequisiteFinished(BaseWork baseWork) {
        if (this.prerequisites.isEmpty()) {
            return;
        }
        this.prerequisites.remove(baseWork);
        if (this.prerequisites.isEmpty()) {
            start();
        }
    }

    /**
     * Leaves priority null, and start passes that null to TaskExecutor2 when runOnMainThread is
     * false.
     */
    public BaseWork(String workName, boolean runOnMainThread) {
        this.prerequisites = new HashSet();
        this.runOnMainThread = false;
        this.state = 0;
        this.afterWorks = new ArrayList();
        this.finishListeners = new ArrayList();
        this.workName = workName;
        this.runOnMainThread = runOnMainThread;
    }

    public BaseWork(String workName, Priority priority) {
        this.prerequisites = new HashSet();
        this.runOnMainThread = false;
        this.state = 0;
        this.afterWorks = new ArrayList();
        this.finishListeners = new ArrayList();
        this.workName = workName;
        this.priority = priority;
    }

    public void addAfterWork(BaseWork baseWork) {
        // A self-link is logged and refused, so a work never lists itself as its own prerequisite.
        if (baseWork == this) {
            Logger4.errorWithFile(true, this.workName, "after work not allow same with current!!!");
            return;
        }
        baseWork.addPrerequisite(this);
        this.afterWorks.add(baseWork);
    }

    public synchronized void start() {
        // Any state but idle, scheduled included, means start already ran, so repeat calls are
        // only logged.
        if (this.state != 0) {
            Logger4.infoWithFile(true, this.workName, "current state is not idle");
            return;
        }
        this.state = 3;
        if (this.runnable == null) {
            this.runnable = new Runnable() {
                @Override
                public final void run() {
                    BaseWork.this.execute();
                }
            };
        }
        if (this.runOnMainThread) {
            // On the main looper already, the work runs inline before start returns; otherwise it
            // is queued on the shared main handler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                this.runnable.run();
            } else {
                mainHandler.post(this.runnable);
            }
        } else {
            TaskExecutor2.executeWithPriority(this.runnable, this.priority);
        }
    }

    public final void execute() {
        Logger4.infoWithFile(true, this.workName, "start execute");
        Object[] objArr2 = new Object[2];
        objArr2[0] = "execute finish cost time: ";
        long currentTimeMillis = System.currentTimeMillis();
        this.state = 1;
        // If doWork throws, the remaining steps are skipped: state stays at running and no
        // dependent or listener is told.
        doWork();
        this.state = 2;
        objArr2[1] = Long.valueOf(System.currentTimeMillis() - currentTimeMillis);
        String tag = this.workName;
        Logger4.infoWithFile(true, tag, objArr2);
        // Dependents are notified before afterWorks is cleared, so each sees this work finish
        // exactly once.
        notifyFinish();
        clearAfterWorks();
    }
}
