/*
 * When run, logs whether the heat map loaded, picking one of two fixed messages from the flag
 * given at construction.
 */
package cafebabe;

public final class HeatMapLoadRunnable implements Runnable {
    public final boolean loaded;

    public HeatMapLoadRunnable(boolean z) {
        this.loaded = z;
    }

    @Override
    public final void run() {
        JalneRoLog.writeLog("OptSolutionActivity", 3, this.loaded ? "heatMap load normal" : "heatMap not loaded");
    }
}
