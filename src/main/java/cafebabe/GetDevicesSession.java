/*
 * Fetches the device list over HTTPS and hands the raw response text to a StaleDeviceCleaner
 * callback. execute runs a SessionRefreshTask for this session on a single-thread executor and
 * blocks until it finishes. It then calls onError(-1001) on a null result, or onResult with the
 * text. sendRequest performs the GET and reads the whole body as UTF-8, and buildRequestUrl forms
 * the list address from a domain.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

/**
 * GetDeviceSession
 *
 */
public final class GetDevicesSession extends DeviceSessionBase {

    /**
     * 构造方法
     *
     * @param objectCallback object callback
     */
    public GetDevicesSession(StaleDeviceCleaner objectCallback) {
        callback = objectCallback;
    }

    @Override
    public final String sendRequest(HttpRequest2 httpRequest, HashMap headers) {
        AuthLog.info("DeviceSessionGetDevices", "sendRequest");
        if (TextUtils.isEmpty(httpRequest.url)) {
            AuthLog.error("HttpClient--boom", "doGetRequest: mUrl is wrong!");
            return null;
        }
        InputStream inputStream = null;
        try {
            // Every network or read failure below ends in null, so callers cannot tell a timeout
            // from a bad host. The input stream is closed in finally on all paths.
            inputStream = httpRequest.doGetRequest(new URL(httpRequest.url), headers);
            if (inputStream == null) {
                AuthLog.error("HttpClient--boom", "doGetRequest: Http response failed !");
                AuthLog.error("HttpClient--boom", "getResponse: response is null!");
                return null;
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[1024];
                int read;
                // Reads in 1024-byte chunks until end of stream, buffering the whole body in
                // memory before decoding it.
                while ((read = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, read);
                }
                return outputStream.toString("UTF-8");
            } finally {
                HttpRequest2.closeStream(outputStream);
            }
        } catch (SocketTimeoutException e) {
            AuthLog.error("HttpClient--boom", "Socket Timeout Exception occurs!");
        } catch (ConnectException e) {
            // This handler precedes the SocketException one because ConnectException is its
            // subclass; IOException comes last as the parent of all of them.
            AuthLog.error("HttpClient--boom", "ConnectException occurs!");
        } catch (SocketException e) {
            AuthLog.error("HttpClient--boom", "SocketException occurs!");
        } catch (UnknownHostException e) {
            AuthLog.error("HttpClient--boom", "UnknownHostException occurs!");
        } catch (IOException e) {
            AuthLog.error("HttpClient--boom", "doGetRequestWithHeader Exception occurs");
        } finally {
            HttpRequest2.closeStream(inputStream);
        }
        return null;
    }

    @Override
    public final String buildRequestUrl(String domain) {
        // A null or empty domain gives null. The scheme is added unless already present, and a
        // domain over 256 characters, counted without any added scheme, is rejected: 256 passes,
        // 257 returns null.
        if (TextUtils.isEmpty(domain)) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer(1024);
        String scheme = "https://";
        if (!domain.startsWith(scheme)) {
            stringBuffer.append(scheme);
        }
        int length = domain.length();
        int maxLength = 256;
        if (length > maxLength) {
            return null;
        }
        stringBuffer.append(domain);
        stringBuffer.append("/wisedevice/user-service/v3/devices");
        return stringBuffer.toString();
    }

    public final void execute() {
        AuthLog.info("DeviceSessionGetDevices", "start");
        if (callback == null) {
            AuthLog.error("DeviceSessionGetDevices", "callback is null");
            return;
        }
        AuthLog.info("DeviceSessionBase-boom", "enter processAsync");
        if (executor == null) {
            // The executor is created once and reused. Because submit is followed by get, execute
            // returns only after the task ends, and the callback then runs on the calling thread.
            executor = Executors.newSingleThreadExecutor();
        }
        String response = null;
        try {
            response = (String) executor.submit(new SessionRefreshTask(this)).get();
        } catch (ExecutionException | InterruptedException e) {
            // An interrupted or failed task leaves response null and takes the same onError(-1001)
            // path.
            AuthLog.error("DeviceSessionBase-boom", "processAsync exception");
        }
        if (response == null) {
            AuthLog.error("DeviceSessionGetDevices", "get response failed!");
            callback.onError(-1001);
            return;
        }
        callback.onResult(response);
    }
}
