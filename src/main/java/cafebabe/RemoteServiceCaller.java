package cafebabe;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Runs one call on the bound IoT framework service and answers the caller's fallback value when
 * the service is not bound or the call fails.
 */
public final class RemoteServiceCaller {
    private static final String TAG = "RemoteServiceCaller";

    private RemoteServiceCaller() {
    }

    /**
     * The framework service calls made through this class.
     */
    public interface FrameworkService {
        boolean isAuthorized(Bundle extras) throws RemoteException;

        int sendCommand(int cmd, Bundle args) throws RemoteException;
    }

    /**
     * One call on the framework service.
     *
     * @param <T> result type
     */
    public interface RemoteCall<T> {
        T call(FrameworkService service) throws RemoteException;
    }

    /**
     * Runs the call on the bound service.
     *
     * @param remoteCall the call
     * @param fallback value returned when the service is not bound or the call fails
     * @param <T> result type
     * @return the call's result, or the fallback
     */
    public static <T> T call(RemoteCall<T> remoteCall, T fallback) {
        Object service = AiLifeServiceClient.getInstance().getRemoteService();
        if (remoteCall == null || !(service instanceof FrameworkService)) {
            LogHelper.warn(true, TAG, "call, service not connect");
            return fallback;
        }
        try {
            return remoteCall.call((FrameworkService) service);
        } catch (RemoteException | RuntimeException e) {
            LogHelper.error(true, TAG, "call, remote exception");
            return fallback;
        }
    }
}
