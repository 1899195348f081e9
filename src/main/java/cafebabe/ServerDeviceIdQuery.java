package cafebabe;

/**
 * Result callback of the cloud session requests that query device ids or credentials
 * (GetDevicesSession, CredentialRequest).
 */
public final class ServerDeviceIdQuery {
    private ServerDeviceIdQuery() {
    }

    /**
     * Receives the response body, or an error code when no body came back.
     */
    public interface Callback {
        void onResult(String response);

        void onError(int errorCode);
    }
}
