package cafebabe;

/**
 * A task run by TaskExecutor2: the work goes in doRun, and getIdentify names it in the monitor's
 * logs.
 */
public abstract class AsyncTask2 extends ThreadMonitorTask {
}
