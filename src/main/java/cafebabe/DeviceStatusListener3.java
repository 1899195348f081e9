/*
 * Declares a device status callback that receives an operation code and a response.
 */
package cafebabe;

public interface DeviceStatusListener3 extends EntityCallback2 {
    void onStatusChanged(int operation, DeviceResponse deviceResponse);
}
