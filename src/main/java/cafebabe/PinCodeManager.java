package cafebabe;

/**
 * PIN codes of devices for the security guard. The phone keeps no device PIN, so none is known
 * and the user is asked to enter it.
 */
public final class PinCodeManager {
    private static final PinCodeManager INSTANCE = new PinCodeManager();

    private PinCodeManager() {
    }

    public static PinCodeManager getInstance() {
        return INSTANCE;
    }

    /**
     * @param deviceId device id
     * @return the stored PIN of the device; always empty, as no PIN is stored
     */
    public String getPinCode(String deviceId) {
        return "";
    }
}
