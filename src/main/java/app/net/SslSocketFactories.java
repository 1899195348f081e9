package app.net;

import android.content.Context;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * Builds the TLS socket factory for {@link SocketConnection}: the platform's default trust store with
 * strict host name checks.
 */
public class SslSocketFactories
{
    /**
     * The factory to open the push connection with; never null.
     */
    public static SSLSocketFactory create(Context context)
    {
        SSLSocketFactory factory = SSLSocketFactory.getSocketFactory();
        factory.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
        return factory;
    }
}
