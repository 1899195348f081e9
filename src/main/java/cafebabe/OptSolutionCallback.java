/*
 * Receives heat-map loading results for an OptSolutionActivity and posts a HeatMapLoadRunnable
 * carrying the loaded flag to that activity's UI thread.
 */
package cafebabe;

import com.huawei.smarthome.jalnero.activity.OptSolutionActivity;

public final class OptSolutionCallback implements OnHeatMapLoadingListener {
    public final OptSolutionActivity activity;

    public OptSolutionCallback(OptSolutionActivity optSolutionActivity) {
        this.activity = optSolutionActivity;
    }

    @Override
    public final void onHeatMapLoaded(boolean z) {
        this.activity.runOnUiThread(new HeatMapLoadRunnable(z));
    }
}
