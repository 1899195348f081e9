/*
 * Lazily created singleton that forwards numbered commands with a Bundle of arguments to a remote
 * service through RemoteServiceCaller and returns the service's int result. The wrappers fix the
 * command: 0 queryStatus, 1 sendSecondary, 2 sendPrimary, 3 queryStatusFor, 4 sendTertiary.
 * checkOptions only inspects a Bundle locally.
 */
package cafebabe;

import android.content.ComponentName;
import android.os.Bundle;

public class ServiceManager {
    public static final Object LOCK = new Object();
    /**
     * Volatile so that the double-checked locking in getInstance never lets another thread see a
     * partly built instance.
     */
    public static volatile ServiceManager instance;

    public static ServiceManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ServiceManager();
                }
            }
        }
        return instance;
    }

    public void sendSecondary(Bundle extra) {
        // Null extras are dropped without a call for commands 1 and 2. sendTertiary instead passes
        // null on, and invokeCommandWithArgs replaces it with an empty Bundle.
        if (extra == null) {
            return;
        }
        invokeCommandWithArgs(1, extra);
    }

    public void sendPrimary(Bundle extra) {
        if (extra == null) {
            return;
        }
        invokeCommandWithArgs(2, extra);
    }

    public int sendTertiary(Bundle extra) {
        return invokeCommandWithArgs(4, extra);
    }

    public int queryStatus() {
        return invokeCommand(0);
    }

    public final int invokeCommand(int cmd) {
        return invokeCommandWithArgs(cmd, new Bundle());
    }

    public final int invokeCommandWithArgs(int cmd, Bundle args) {
        Bundle safeArgs = args;
        if (safeArgs == null) {
            safeArgs = new Bundle();
        }
        // Copied into an effectively final local so the lambda can capture it.
        Bundle finalArgs = safeArgs;
        // -1 is the fallback value handed to RemoteServiceCaller.call alongside the command.
        return (Integer) RemoteServiceCaller.call(service -> service.sendCommand(cmd, finalArgs), -1);
    }

    /**
     * Checks the service options: they must carry at least one scope; 0 when valid, -1 otherwise.
     */
    public int checkOptions(Bundle options) {
        if (options == null) {
            return -1;
        }
        java.util.List<String> scopes = options.getStringArrayList("scopes");
        return scopes == null || scopes.isEmpty() ? -1 : 0;
    }

    public int queryStatusFor(ComponentName component) {
        // The component is only checked for null and is not sent, so command 3 goes out with an
        // empty Bundle.
        if (component == null) {
            return -1;
        }
        return invokeCommand(3);
    }
}
