/*
 * Runs each Callback3 in the given list in order on the calling thread, skipping null entries.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;

/**
 * Runnable task list
 *
 */
public final class TaskListRunner implements Runnable {
    public final List tasks;

    public TaskListRunner(ArrayList tasks) {
        // The list is kept by reference, so changes the caller makes before run are seen.
        this.tasks = tasks;
    }

    @Override // java.lang.Runnable
    public final void run() {
        for (Callback3 callback : (List<Callback3>) this.tasks) {
            if (callback != null) {
                callback.run();
            }
        }
    }
}
