package com.huawei.hilinkcomp.common.lib.rolling;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Manages polling tasks: registers them, starts them, pauses them and stops them.
 * Several tasks can run in parallel, and a single task can also be started or stopped on its own.
 */
public class RollingManager {
    /**
     * A polling task driven by a timer on the main looper, with an optional limit on the number of runs.
     * When the limit is used up, onTimeout is called instead of doSomething.
     */
    public abstract static class RollingHandler implements Runnable {
        /**
         * Stored in count to mean unlimited runs; a limited count is set back to its limit
         * once onTimeout has been reached.
         */
        public static final int NO_TIMEOUT = -1;

        /**
         * Remaining number of runs, or NO_TIMEOUT to poll without limit
         */
        AtomicInteger count = new AtomicInteger();

        /**
         * The number of runs given at construction, or NO_TIMEOUT
         */
        private final int limit;

        /**
         * The task time interval
         */
        long space;

        /**
         * The handler that posts the timed runs on the main looper
         */
        private Handler rollingHandler = new Handler(Looper.getMainLooper());

        /**
         * Constructor with a limit on the number of runs
         *
         * @param rollingHandler  not used
         * @param space           interval time
         * @param packageTimeout  number of runs before onTimeout is called, or NO_TIMEOUT
         */
        public RollingHandler(Handler rollingHandler, long space, int packageTimeout) {
            this.space = space;
            // Replaces the field's initial value; a limit of 0 makes the first run call onTimeout
            // straight away.
            count = new AtomicInteger(packageTimeout);
            limit = packageTimeout;
        }

        /**
         * Constructor of a task that polls until it is stopped
         *
         * @param rollingHandler not used
         * @param space          interval time
         */
        public RollingHandler(Handler rollingHandler, long space) {
            this(rollingHandler, space, NO_TIMEOUT);
        }

        /**
         * The work done on each polling run
         */
        public abstract void doSomething();

        /**
         * Called when the allowed number of runs is used up
         */
        public abstract void onTimeout();

        /**
         * Runs the work once and schedules the next run, or reports the timeout
         */
        @Override
        public void run() {
            // stop() leaves the handler null, so calling run() after stop() creates a new handler
            // and polling resumes.
            if (rollingHandler == null) {
                rollingHandler = new Handler(Looper.getMainLooper());
            }
            String str = TAG + " run, count=" + count.get();
            if (count.get() == NO_TIMEOUT) {
                doSomething();
                if (null != rollingHandler) {
                    rollingHandler.postDelayed(this, space);
                }
                return;
            }
            // With a limit of 3 the count goes 2, 1, 0 over three runs that call doSomething; the
            // fourth run takes it to -1 and calls onTimeout.
            if (count.decrementAndGet() >= 0) {
                String str2 = TAG + " run" + count.get();
                doSomething();
                if (null != rollingHandler) {
                    rollingHandler.postDelayed(this, space);
                }

            } else {
                // No further run is posted, so the task ends here until it is started again.
                count.set(limit);
                onTimeout();
            }
        }

        /**
         * Starts the polling task
         */
        public void startRolling() {
            if (rollingHandler == null) {
                rollingHandler = new Handler(Looper.getMainLooper());
            }
            // The first run comes one interval after starting, not at once.
            rollingHandler.postDelayed(this, space);
        }

        /**
         * Stops the polling task
         *
         * @return true if the task was stopped, false if it was already stopped
         */
        public boolean stop() {
            if (rollingHandler == null) {
                return false;
            }
            rollingHandler.removeCallbacks(this);
            // Clearing the handler makes a second stop() return false, and the next startRolling()
            // creates a new one.
            rollingHandler = null;
            return true;
        }

        /**
         * Removes the pending runs of the given tasks from this task's handler and stops this task
         *
         * @param tasks the tasks to remove
         * @return true if stopped, false if already stopped or the list is null
         */
        public boolean stop(ArrayList<RollingHandler> tasks) {
            if (rollingHandler == null || tasks == null) {
                return false;
            }
            String str = TAG + " stop, task size=" + tasks.size();
            // This task's own pending run is removed only if it is in the list; the handler is
            // cleared either way.
            for (RollingHandler task : tasks) {
                rollingHandler.removeCallbacks(task);
            }
            rollingHandler = null;
            return true;
        }
    }

    /**
     * Initialize the length of the queue
     */
    private static final int DEFAULT_LIST_SIZE = 10;

    /**
     * Also used by the log strings built in RollingHandler.
     */
    private static final String TAG = RollingManager.class.getSimpleName();

    /**
     * Tasks that have been started and are not paused
     */
    private ArrayList<RollingHandler> runningTasks;

    /**
     * Registered tasks
     */
    private ArrayList<RollingHandler> tasks = new ArrayList<>(DEFAULT_LIST_SIZE);

    /**
     * Checks whether the task is already registered, so the same task is not registered twice
     *
     * @param task the task to check
     * @return true if registered; false otherwise
     * @see RollingManager#stopTask(RollingHandler)
     */
    public boolean isRegister(RollingHandler task) {
        return task != null && tasks != null && tasks.contains(task);
    }

    /**
     * Pauses the given task but keeps it registered
     *
     * @param task the task to pause
     * @return true if the task was running and has been stopped, false otherwise
     */
    public boolean pauseTask(RollingHandler task) {
        // Short-circuit: stop() is called only for a task that was in runningTasks, so pausing a
        // registered but unstarted task returns false and changes nothing.
        return task != null && (null != runningTasks && runningTasks.remove(task)) && task.stop();
    }

    /**
     * Registers a task
     *
     * @param task the RollingHandler to be registered
     * @return true if registered; false if already registered
     */
    public boolean registerTask(RollingHandler task) {
        if (tasks == null) {
            tasks = new ArrayList<>(DEFAULT_LIST_SIZE);
        }

        // A null task is not rejected here and gets added; start() skips null entries.
        if (tasks.contains(task)) {
            return false;
        }

        return tasks.add(task);
    }

    /**
     * Registers the given tasks and starts all registered tasks in parallel
     *
     * @param tasks the tasks to run; null entries are skipped
     */
    public void start(RollingHandler... tasks) {
        if (tasks == null || tasks.length == 0) {
            return;
        }

        for (RollingHandler task : tasks) {
            if (task == null || isRegister(task)) {
                continue;
            }

            registerTask(task);
        }

        // Starts every registered task not yet running, including ones registered before this
        // call.
        start();
    }

    /**
     * Pauses all running tasks and unregisters all tasks
     *
     * @return the result of pausing the running tasks
     */
    public boolean stop() {
        // Pause first: each task's stop() is given the registered list, which must not be cleared
        // yet.
        boolean ret = pause();

        if (tasks != null) {
            tasks.clear();
        }

        return ret;
    }

    /**
     * Pauses the given task and unregisters it
     *
     * @param task the task to stop
     * @return true if the task was running and has been stopped, false otherwise
     */
    public boolean stopTask(RollingHandler task) {
        if (task == null) {
            return false;
        }

        // The result only reflects whether the task was running; an unstarted task is still
        // unregistered but gives false.
        boolean res = pauseTask(task);
        if (tasks != null) {
            tasks.remove(task);
        }

        return res;
    }

    /**
     * Starts every registered task that is not already running
     */
    public void start() {
        if (tasks == null) {
            return;
        }
        if (runningTasks == null) {
            runningTasks = new ArrayList<>(DEFAULT_LIST_SIZE);
        }

        for (RollingHandler task : tasks) {
            // Skipping running tasks keeps the same runnable from being posted twice.
            if (task == null || runningTasks.contains(task)) {
                continue;
            }

            runningTasks.add(task);
            task.startRolling();
        }
    }

    /**
     * Stops all running tasks and keeps them registered; a failure does not keep the remaining tasks
     * from being stopped
     *
     * @return true if every running task was stopped, false otherwise
     */
    public boolean pause() {
        if (runningTasks == null) {
            return false;
        }

        boolean ret = true;
        for (RollingHandler task : runningTasks) {
            // Each stop() gets the full registered list. A null entry also makes ret false, and
            // later tasks are still stopped.
            ret = task != null && task.stop(tasks) && ret;
        }
        // Emptied even when some stop failed, so a later start() treats every registered task as
        // not running.
        runningTasks.clear();

        return ret;
    }
}
