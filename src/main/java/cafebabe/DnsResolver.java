package cafebabe;

import java.net.InetAddress;
import java.net.URI;
import java.net.UnknownHostException;

/**
 * Resolves the host of a URI to an address.
 */
public interface DnsResolver {
    /**
     * Return one address associated with the host name specified by {@code uri}.
     *
     * @param homeUri uri
     * @return address
     * @throws UnknownHostException if the host cannot be resolved
     */
    InetAddress resolveHost(URI homeUri) throws UnknownHostException;
}
