package cafebabe;

import android.os.RemoteException;

/**
 * Runs one call on the AiLife service app's remote service; while that service is not bound, the call runs on
 * IRemoteService.NOT_AVAILABLE, which answers its callback with a failure.
 */
public final class RemoteServiceInvoker {
    private static final String TAG = "RemoteServiceInvoker";

    private RemoteServiceInvoker() {
    }

    /**
     * One call on the remote service.
     */
    public interface RemoteCall {
        void call(IRemoteService iRemoteService) throws RemoteException;
    }

    /**
     * Runs the call on the bound service, or on the not-available service.
     *
     * @param remoteCall the call
     */
    public static void invoke(RemoteCall remoteCall) {
        if (remoteCall == null) {
            return;
        }
        Object service = AiLifeServiceClient.getInstance().getRemoteService();
        IRemoteService remoteService =
            service instanceof IRemoteService ? (IRemoteService) service : IRemoteService.NOT_AVAILABLE;
        try {
            remoteCall.call(remoteService);
        } catch (RemoteException | RuntimeException e) {
            LogHelper.error(true, TAG, "invoke, remote exception");
        }
    }
}
