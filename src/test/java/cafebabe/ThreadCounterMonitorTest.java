package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Re-acquiring an id replaces its flags, so one release frees every bit and the total again.
 */
public class ThreadCounterMonitorTest {
    @Test
    public void reacquireWithFewerFlagsThenReleaseFreesAll() {
        ThreadCounterMonitor monitor = new ThreadCounterMonitor();
        monitor.acquireKey(7, 48);
        monitor.acquireKey(7, 16);
        monitor.releaseKey(7);
        assertEquals(0, monitor.flag32Count);
        assertEquals(0, monitor.flag16Count);
        assertEquals(0, monitor.totalCount);
    }

    @Test
    public void reacquireWithAddedFlagThenReleaseClearsTotal() {
        ThreadCounterMonitor monitor = new ThreadCounterMonitor();
        monitor.acquireKey(7, 48);
        monitor.acquireKey(7, 304);
        monitor.releaseKey(7);
        assertEquals(0, monitor.flag256Count);
        assertEquals(0, monitor.totalCount);
    }
}
