package cafebabe;

/**
 * The Bluetooth switch state under the name device pages use; the same as BluetoothStateHelper.
 */
public class BluetoothStateManager extends BluetoothStateHelper {
    protected BluetoothStateManager() {
    }
}
