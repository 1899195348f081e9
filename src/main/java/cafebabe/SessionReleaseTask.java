package cafebabe;

import java.util.List;

/**
 * Stops the scans of sessions that DaScanSessionManager has dropped for a discarded client; run on
 * a pool thread so the session lock is not held meanwhile.
 */
public class SessionReleaseTask implements Runnable {
    public final DaScanSessionManager daScanSessionManager;

    public final List<DeviceScanner2> sessions;

    public SessionReleaseTask(DaScanSessionManager daScanSessionManager, List<DeviceScanner2> sessions) {
        this.daScanSessionManager = daScanSessionManager;
        this.sessions = sessions;
    }

    @Override
    public void run() {
        if (sessions == null) {
            return;
        }
        for (DeviceScanner2 session : sessions) {
            if (session != null) {
                session.stopScan();
            }
        }
    }
}
