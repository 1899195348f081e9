/*
 * Contract for sending log upload data over HttpsURLConnection. Subclasses handle the request,
 * chunk and data writes, the URL and releasing resources. configureSsl hands the connection to
 * SslUtils and can be overridden.
 */
package cafebabe;

import javax.net.ssl.HttpsURLConnection;

/**
 * Abstract base class for HTTP transfer via HttpsURLConnection.
 */
public abstract class HttpsTransferBase {
    public abstract int handleRequest(LogUploadInfo logUploadInfo);

    public abstract boolean writeChunk(byte[] chunkData, int dataType, int dataLength);

    public abstract boolean writeData(byte[] data);

    public abstract String getUrl();

    public abstract void release();

    public void configureSsl(HttpsURLConnection urlConnection) {
        SslUtils.applySslConfig(urlConnection);
    }
}
