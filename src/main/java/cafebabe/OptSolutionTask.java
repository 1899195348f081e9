/*
 * A Runnable that, when run, asks the held OptSolutionActivity to refresh its router layout,
 * always passing true.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.activity.OptSolutionActivity;

public final class OptSolutionTask implements Runnable {
    public final OptSolutionActivity activity;

    public OptSolutionTask(OptSolutionActivity optSolutionActivity) {
        this.activity = optSolutionActivity;
    }

    @Override
    public final void run() {
        this.activity.refreshRouterLayout(true);
    }
}
