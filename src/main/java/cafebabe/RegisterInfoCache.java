package cafebabe;

/**
 * Keeps the device id and register message of a soft-AP add that failed to connect, so that a
 * manager created later with the skip flag can resume from them.
 */
public class RegisterInfoCache {
    private static final RegisterInfoCache INSTANCE = new RegisterInfoCache();

    private volatile String deviceId = "";

    private volatile String registerMessage = "";

    private RegisterInfoCache() {
    }

    public static RegisterInfoCache getInstance() {
        return INSTANCE;
    }

    public void saveDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void saveRegisterMessage(String registerMessage) {
        this.registerMessage = registerMessage;
    }

    public String getRegisterMessage() {
        return registerMessage;
    }
}
