package cafebabe;

/**
 * Connect callback of a speaker session that also takes the raw frames of the link: the BLE init
 * result, each received frame, the end of the STS negotiation and the link being closed.
 */
public interface BleDataCallback extends BleConnectCallback {
    void onDataReceived(byte[] data);

    void onStsFinish(int code);

    void onInitBle(boolean isInit);

    void onCloseConnect();

    /**
     * Result of the STS negotiation as the negotiator reports it; it is the end of the STS step.
     */
    default void onResult(int code) {
        onStsFinish(code);
    }
}
