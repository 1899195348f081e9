/*
 * Holds three independent one-way flags for start, stop and finish; nothing here clears them,
 * though the public fields can be written directly.
 */
package cafebabe;

public class LifecycleFlags implements MarkerInterface3 {
    public boolean stopped = false;
    public boolean started = false;
    public boolean finished = false;

    public boolean isStarted() {
        return this.started;
    }

    public boolean isStopped() {
        return this.stopped;
    }

    public boolean isFinished() {
        return this.finished;
    }

    public void start() {
        this.started = true;
    }

    public void stop() {
        this.stopped = true;
    }

    public void finish() {
        this.finished = true;
    }
}
