/*
 * Returns a lazily created handler for each of two accepted protocol type strings and keeps it in
 * a static field for reuse on later calls; any other string gives null.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * 获取协议处理类
 *
 */
public class ProtocolHandlerFactory {
    public static ProtocolHandler hiLinkHandler;
    public static ProtocolHandler msdpHandler;

    /**
     * getHandler
     *
     * @param protocolType protocolType
     * @return coapDeviceService
     */
    public static ProtocolHandler getHandler(String protocolType) {
        // A null or empty type returns null before any comparison.
        if (TextUtils.isEmpty(protocolType)) {
            return null;
        }
        protocolType.hashCode();
        if (!protocolType.equals("type_HiLink")) {
            if (!protocolType.equals("type_msdp")) {
                return null;
            }
            if (msdpHandler == null) {
                msdpHandler = new MsdpLocalControlAdaptor();
            }
            return msdpHandler;
        }
        if (hiLinkHandler == null) {
            hiLinkHandler = new HiLinkLocalControlAdaptor();
        }
        return hiLinkHandler;
    }
}
