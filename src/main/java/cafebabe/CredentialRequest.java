/*
 * Asks a gateway for device credentials. buildRequestUrl turns a gateway address into the
 * credential endpoint. sendRequest posts a JSON body holding a challenge and the device id list,
 * and returns the reply as text. processAsync runs a SessionRefreshTask for this request on a
 * single-thread executor and reports the outcome through callback. The callback and executor
 * fields come from DeviceSessionBase and are shared across calls; the executor is created on first
 * use and reused afterwards.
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
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CredentialRequest extends DeviceSessionBase {
    /**
     * When this is null, no body is built, so sendRequest posts nothing and returns null.
     */
    public final List<String> deviceIds;

    /**
     * The list is stored as given, not copied, so changes the caller makes before the post are
     * included.
     */
    public CredentialRequest(List deviceIds, ServerDeviceIdQuery.Callback callback) {
        this.deviceIds = deviceIds;
        this.callback = callback;
    }

    @Override
    public final String buildRequestUrl(String gwIpPort) {
        if (TextUtils.isEmpty(gwIpPort)) {
            return null;
        }
        StringBuffer urlBuilder = new StringBuffer(1024);
        if (!gwIpPort.startsWith("https://")) {
            urlBuilder.append("https://");
        }
        // The limit counts only the caller's text, not the scheme added above.
        if (gwIpPort.length() > 256) {
            return null;
        }
        urlBuilder.append(gwIpPort);
        urlBuilder.append("/wisedevice/device-registry/v3/devices/credential");
        return urlBuilder.toString();
    }

    @Override
    public final String sendRequest(HttpRequest2 httpRequest, HashMap httpHeader) {
        AuthLog.info("DeviceSessionSync--boom", "sendRequest");
        AuthLog.info("DeviceSessionSync--boom", "toJsonUrlParam");
        List<String> list = this.deviceIds;
        String strRet = null;
        String jsonData = null;
        if (list != null) {
            JSONObject json = new JSONObject();
            try {
                // Builds the array from the list so each id stays a string; a JSONException
                // leaves jsonData null and nothing is posted.
                JSONArray arrayStr = new JSONArray(this.deviceIds);
                // The challenge is the uppercase hex of the fixed text's UTF-8 bytes; Locale.ROOT
                // keeps the uppercasing the same whatever the device locale.
                json.put("challenge", CommonUtil2.bytesToHex("persistent_token".getBytes(StandardCharsets.UTF_8)).toUpperCase(Locale.ROOT));
                json.put("devIds", arrayStr);
                jsonData = json.toString();
            } catch (JSONException e) {
                AuthLog.error("DeviceSessionSync--boom", "toJsonString failed!");
            }
        }
        // A missing url or body skips the network call, and the method returns null.
        if (TextUtils.isEmpty(httpRequest.url) || jsonData == null) {
            AuthLog.error("HttpClient--boom", "doPostRequest: mUrl is wrong!");
        } else {
            InputStream inputStream = null;
            try {
                inputStream = httpRequest.doPost(new URL(httpRequest.url), httpHeader, jsonData);
                if (inputStream == null) {
                    AuthLog.error("HttpClient--boom", "doPostRequest: Http response failed !");
                }
                if (inputStream == null) {
                    AuthLog.error("HttpClient--boom", "getResponse: response is null!");
                } else {
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    try {
                        // Reads 1 KB at a time until read returns -1 and decodes only once all
                        // bytes are gathered, so a multi-byte character split across two chunks
                        // still decodes correctly.
                        int n = 0;
                        byte[] data = new byte[1024];
                        while (true) {
                            n = inputStream.read(data);
                            if (n == -1) {
                                break;
                            }
                            buffer.write(data, 0, n);
                        }
                        strRet = buffer.toString("UTF-8");
                    } finally {
                        HttpRequest2.closeStream(buffer);
                    }
                }
            } catch (SocketTimeoutException e) {
                AuthLog.error("HttpClient--boom", "Socket Timeout Exception occurs!");
            } catch (ConnectException e) {
                AuthLog.error("HttpClient--boom", "ConnectException occurs!");
            } catch (SocketException e) {
                AuthLog.error("HttpClient--boom", "SocketException occurs!");
            } catch (UnknownHostException e) {
                AuthLog.error("HttpClient--boom", "UnknownHostException occurs!");
            } catch (IOException e) {
                AuthLog.error("HttpClient--boom", "doPostRequestWithHeader Exception occurs");
            } finally {
                // The response stream is closed on every path, including after an exception.
                HttpRequest2.closeStream(inputStream);
            }
        }
        return strRet;
    }

    /**
     * With no callback it returns without doing any work. Otherwise get() blocks the calling
     * thread until the task ends. An ExecutionException, an interruption or a null result all end
     * in onError(-1001); anything else goes to onResult.
     */
    public final void processAsync() {
        AuthLog.info("DeviceSessionSync--boom", "start");
        if (this.callback == null) {
            AuthLog.error("DeviceSessionSync--boom", "callback is null");
            return;
        }
        AuthLog.info("DeviceSessionBase-boom", "enter processAsync");
        if (this.executor == null) {
            this.executor = Executors.newSingleThreadExecutor();
        }
        String rsp;
        try {
            rsp = (String) this.executor.submit(new SessionRefreshTask(this)).get();
        } catch (ExecutionException | InterruptedException e) {
            AuthLog.error("DeviceSessionBase-boom", "processAsync exception");
            rsp = null;
        }
        if (rsp == null) {
            AuthLog.error("DeviceSessionSync--boom", "get response failed!");
            this.callback.onError(-1001);
            return;
        }
        this.callback.onResult(rsp);
    }
}
