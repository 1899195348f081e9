package cafebabe;

/**
 * The shared CoAP client manager through which local device requests are sent.
 */
public class CoapRequestManager extends CoapRequestSender2 {
    public static final CoapRequestManager INSTANCE = new CoapRequestManager();

    public static CoapRequestManager getInstance() {
        return INSTANCE;
    }
}
