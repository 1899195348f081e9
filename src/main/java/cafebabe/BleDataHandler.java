/*
 * Keeps the two callbacks passed to its constructor and forwards packet bytes, with their size, to
 * the process-wide ByteStreamRouter instance, passing back the router's result. Packet checks in
 * verifyPacket go through isValidPacket.
 */
package cafebabe;

public class BleDataHandler {
    public ByteCallback bleDevice;
    public ResultCallback8 bleConfig;

    public BleDataHandler(ByteCallback bleDevice, ResultCallback8 bleConfig) {
        this.bleDevice = bleDevice;
        this.bleConfig = bleConfig;
    }

    public void onStateChanged(String state) {
    }

    public void onMessageReceived(String content) {
    }

    public boolean isValidPacket(byte[] buffer) {
        return false;
    }

    public boolean verifyPacket(byte[] buffer) {
        return isValidPacket(buffer);
    }

    public boolean decodePacket(byte[] buffer, int size) {
        return ByteStreamRouter.getInstance().sendData(buffer, size);
    }
}
