/*
 * Lets callers obtain a javax.net.ssl SSLEngine through one method.
 */
package cafebabe;

import javax.net.ssl.SSLEngine;

public interface SslEngineProvider {
    SSLEngine getSSLEngine();
}
