/*
 * Drives the connector's host calls and connection callback by setting its package-visible fields
 * directly. The first test swaps in hosts whose request throws DeadObjectException or
 * TransactionTooLargeException and expects failure code -2000 from each path. The second registers
 * an event listener before connecting and expects it to fire on connection.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.TransactionTooLargeException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HostServiceConnectorTest {
    /**
     * Records only whether success or failure fired, and with which code.
     */
    private static ArkCallback recorder(List<String> results) {
        return new ArkCallback() {
            public void onSuccess(int code, String msg, String object) { results.add("success " + code); }
            public void onFailure(int code, String msg, String object) { results.add("failure " + code); }
            public IBinder asBinder() { return null; }
        };
    }

    /**
     * Builds a host whose request always throws, while call does nothing, so any failure must come
     * from request.
     */
    private static HostRemoteControl hostThrowing(boolean tooLarge) {
        return new HostRemoteControl() {
            public void call(String str, PluginCallback callback) { }
            public void request(String str, PluginCallback callback) throws android.os.RemoteException {
                if (tooLarge) {
                    throw new TransactionTooLargeException();
                }
                throw new DeadObjectException();
            }
            public IBinder asBinder() { return null; }
        };
    }

    /** A host call that fails with a remote error, or stays too large through every retry, reports a failure. */
    @Test
    public void failedHostCallReachesCallback() {
        List<String> results = new ArrayList<>();
        HostServiceConnector connector = new HostServiceConnector();

        // A dead remote object makes callHost report one failure.
        connector.hostService = hostThrowing(false);
        connector.callHost("{\"cmd\":1}", recorder(results));
        connector.hostService = hostThrowing(true);
        // The host stays too large on every try, so the retries end and a single failure is
        // reported.
        connector.callWithRetry("{\"cmd\":1}", recorder(results), 0);

        // Both paths give code -2000, once each.
        assertEquals("[failure -2000, failure -2000]", results.toString());
    }

    /** Listeners added before the host service connects are told it is ready even when no bind task waits. */
    @Test
    public void listenersHearConnectionWithoutBindTasks() {
        List<String> ready = new ArrayList<>();
        HostServiceConnector connector = new HostServiceConnector();
        connector.addEventCallback(() -> ready.add("ready"));

        // Calls the connection callback with a null name and binder while no bind task is queued,
        // and the listener must still fire once.
        connector.serviceConnection.onServiceConnected(null, null);

        assertEquals("[ready]", ready.toString());
    }
}
