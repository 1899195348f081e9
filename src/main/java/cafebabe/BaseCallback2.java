package cafebabe;

/**
 * Callback of a BLE characteristic whose value changed on the device.
 */
public abstract class BaseCallback2 {
    /**
     * @param devId device id
     * @param characterId id of the changed characteristic
     */
    public abstract void onValueChanged(String devId, int characterId);
}
