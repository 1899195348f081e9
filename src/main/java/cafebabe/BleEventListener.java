/*
 * Listener for Bluetooth Low Energy events. Every method has an empty default body, so an
 * implementer overrides only the events it cares about.
 */
package cafebabe;

public interface BleEventListener {
    default void onDescriptorWrite(String errorMessage, int messageStatus) {
    }

    default void onCharacteristicNotify(int dataStatus, String dataType, String charUuid) {
    }

    default void onConnectStatus(boolean status) {
    }

    default void onDisconnected() {
    }

    default void onDataReceived(int dataStatus, String dataType, byte[] data) {
    }
}
