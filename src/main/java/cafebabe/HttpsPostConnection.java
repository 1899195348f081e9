/*
 * Opens an HTTPS POST connection for a log upload, streams request bytes into it and reads the
 * server's reply as a UTF-8 string. handleRequest has to succeed first, because it creates the
 * connection and output stream that writeChunk and writeData use. getUrl reads the response,
 * closes it and disconnects, and release closes the output stream. handleRequest returns 100 for a
 * ready connection and 101 for any failure, and the write methods return booleans.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;

import javax.net.ssl.HttpsURLConnection;

/**
 * 日志上报（HTTPS POST）
 */
public class HttpsPostConnection extends HttpsTransferBase {
    public static final String TAG = "csd";
    public HttpsURLConnection connection;
    public OutputStream outputStream;
    public InputStream inputStream = null;

    @Override
    public boolean writeChunk(byte[] data, int offset, int length) {
        // A null buffer or a stream that was never opened gives false; IO errors are logged and
        // also give false.
        if (data == null) {
            return false;
        }
        try {
            if (outputStream != null) {
                outputStream.write(data, offset, length);
                return true;
            }
        } catch (IOException e) {
            IotUploadLog.errorWithFlag(true, TAG, "write fail");
        }
        return false;
    }

    /**
     * POST方式获取服务区返回信息
     *
     * @return 服务区返回信息
     */
    @Override
    public String getUrl() {
        // Returns an empty string when handleRequest never opened a connection.
        if (connection == null) {
            return "";
        }
        StringBuilder resultBuilder = new StringBuilder(1024);
        try {
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                readStreamInto(resultBuilder);
            }
        } catch (IOException e) {
            IotUploadLog.error(TAG, "response fail");
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                IotUploadLog.error(TAG, "close fail");
            }
            // The connection is disconnected whether or not reading succeeded. A failed read
            // returns an empty string, because readStreamInto appends only once the stream has
            // ended.
            inputStream = null;
            connection.disconnect();
        }
        return resultBuilder.toString();
    }

    public final void readStreamInto(StringBuilder resultBuilder) throws IOException {
        byte[] cache = new byte[1024];
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Chunks are collected as raw bytes and decoded once, so a multi-byte UTF-8 character
        // split across a 1024-byte boundary stays whole.
        for (int length = inputStream.read(cache); length != -1; length = inputStream.read(cache)) {
            bytes.write(cache, 0, length);
        }
        resultBuilder.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        IotUploadLog.debug(TAG, "finish read");
    }
    @Override
    public int handleRequest(LogUploadInfo info) {
        if (info == null) {
            return 101;
        }
        try {
            String urlPath = info.getUploadUrl();
            if (TextUtils.isEmpty(urlPath)) {
                return 101;
            }
            // NFKC normalisation folds compatibility characters, such as fullwidth letters into
            // ASCII, before the URL is parsed.
            urlPath = Normalizer.normalize(urlPath, Normalizer.Form.NFKC);
            IotUploadLog.debug(TAG, "connect url = ", urlPath);
            URLConnection connectObject = new URL(urlPath).openConnection();
            // Plain http URLs give a non-HTTPS connection and are refused with 101 before anything
            // is sent.
            if (!(connectObject instanceof HttpsURLConnection)) {
                return 101;
            }
            connection = (HttpsURLConnection) connectObject;
            // SSL settings from the base class are applied before the method, the headers and
            // getOutputStream, which opens the connection.
            configureSsl(connection);
            connection.setRequestMethod("POST");
            connection.setReadTimeout(20000);
            connection.setConnectTimeout(20000);
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // A null authorization makes normalize throw, which lands in the generic catch and
            // yields 101.
            String auth = Normalizer.normalize(info.getAuthorization(), Normalizer.Form.NFKC);
            connection.setRequestProperty("Authorization", auth);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            // Getting the output stream connects, so connection errors surface here as an
            // IOException and return 101.
            outputStream = connection.getOutputStream();
            return 100;
        } catch (IOException | ClassCastException e) {
            IotUploadLog.errorWithFlag(true, TAG, "connect fail");
        } catch (Exception e) {
            IotUploadLog.errorWithFlag(true, TAG, "connect fail unknown error");
        }
        return 101;
    }

    @Override
    public void release() {
        try {
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (IOException e) {
            IotUploadLog.errorWithFlag(true, TAG, "sendOut fail");
        }
        // Nulled even when close fails, so later writes return false instead of reusing the
        // stream.
        outputStream = null;
    }

    @Override
    public boolean writeData(byte[] data) {
        return writeChunk(data, 0, data.length);
    }
}
