/*
 * Callback contract for BLE connection, incoming data, status codes and initialization.
 */
package cafebabe;

public interface BleCallback4 extends MarkerInterface5 {
    void onBleConnected();

    void onBleData(byte[] data);

    void onBleStatus(int i);

    void onInitBle(boolean status);
}
