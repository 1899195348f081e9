package cafebabe;

/**
 * SPEKE negotiation result of a BLE add flow, handed to the manager's handler: 1005 on success,
 * 1006 with the error code in arg1 on failure.
 */
public class SpekeNegotiateCallback implements ResultCallback31<Object> {
    public final BleManager owner;

    public SpekeNegotiateCallback(BleManager owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(int errorCode) {
        BleManager.sendWithArg1(this.owner, 1006, errorCode);
    }

    @Override
    public void onSuccess(int resultCode, Object result) {
        BleManager.sendWithArg1(this.owner, 1005, resultCode);
    }
}
