/*
 * Singleton factory that picks a protocol handler from the runtime type of a device target. The
 * shared instance is created when the holder class is first initialized by getInstance.
 */
package cafebabe;

public class ProtocolHandlerFactory2 {

    public ProtocolHandlerFactory2() {
    }

    public static ProtocolHandlerFactory2 getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        public static final ProtocolHandlerFactory2 INSTANCE = new ProtocolHandlerFactory2();

        public static ProtocolHandlerFactory2 getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Types are checked in order. A DeviceEndpoint gets a new SpekeCoapHandler, an
     * EmptyDeviceTargetInfo gets the shared DefaultProtocolHandler, and a DeviceMacEntity2 gets a
     * new SpekeSender that also receives controlAuthManger. Any other type, or null, returns null.
     */
    public ResultCallback30 createHandler(DeviceTargetInfo deviceTargetInfo, StringBodyWriter controlAuthManger) {
        if (deviceTargetInfo instanceof DeviceEndpoint) {
            return new SpekeCoapHandler((DeviceEndpoint) deviceTargetInfo);
        }
        if (deviceTargetInfo instanceof EmptyDeviceTargetInfo) {
            return DefaultProtocolHandler.getInstance();
        }
        if (deviceTargetInfo instanceof DeviceMacEntity2) {
            return new SpekeSender((DeviceMacEntity2) deviceTargetInfo, controlAuthManger);
        }
        return null;
    }
}
