/*
 * Builds the chain of log-upload handlers for an upload's retry state, and supplies the HTTPS
 * transfer passed to LogUploadTask. getInstance lazily creates one shared instance. convertRequest
 * prepares the upload info, reads its state and adds handlers so that a later state starts later
 * in the sequence. LogUploadDelegate keeps one connection and one output stream between calls:
 * handleRequest opens them, writeChunk and writeData send bytes, getUrl reads the status and
 * disconnects, and release closes the stream.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadRetryStrategy extends RequestConverter {
    public static final String TAG = "l6e";
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads; LOCK is taken only while INSTANCE is still null.
     */
    public static volatile UploadRetryStrategy INSTANCE = null;
    public static final Object LOCK = new Object();

    /**
     * 获取策略类
     *
     * @return 策略类
     */
    public static RequestConverter getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new UploadRetryStrategy();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public HandlerChain convertRequest(LogUploadInfo uploadInfo) {
        HandlerChain chain = new HandlerChain();
        // A null info yields an empty chain, not null.
        if (uploadInfo == null) {
            IotUploadLog.debugWithFlag(true, TAG, "logUploadInfo == null");
            return chain;
        }
        // RetryState 0/10/11/12/13/14
        uploadInfo.prepare();
        // The state is read after prepare, so the switch sees whatever state prepare leaves.
        IotUploadLog.debugWithFlag(true, TAG, " RetryState = ", uploadInfo.getRetryState());
        // states 0 to 13 fall through, so each one also adds the handlers of the following states
        switch (uploadInfo.getRetryState()) {
            // For example, state 11 yields three handlers, from LogUploadTask3 through
            // LogUploadNotifier, while state 0 or 10 yields all four.
            case 0:
            case 10:
                chain.addHandler(new LogUploadCommand(new HttpsPostConnection()));
            case 11:
                chain.addHandler(new LogUploadTask3(new HttpsPostConnection()));
            case 12:
                chain.addHandler(new LogUploadTask(new LogUploadDelegate()));
            case 13:
                chain.addHandler(new LogUploadNotifier(new HttpsPostConnection()));
                break;
            // State 14 starts with UploadInfoTask instead and then shares the last two steps.
            case 14:
                chain.addHandler(new UploadInfoTask(new HttpsPostConnection()));
                chain.addHandler(new LogUploadTask(new LogUploadDelegate()));
                chain.addHandler(new LogUploadNotifier(new HttpsPostConnection()));
                break;
            default:
                break;
        }
        return chain;
    }

    /**
     * Sends the current log file of the upload list to its storage URL, with the method and headers
     * the upload policy gave for that file. getUrl answers the HTTP status code of the upload.
     */
    public static class LogUploadDelegate extends HttpsTransferBase {
        private static final String DELEGATE_TAG = "LogUploadDelegate";

        /**
         * Both fields keep state between calls, which run in the order handleRequest, writes,
         * getUrl, release.
         */
        private HttpsURLConnection connection;

        private OutputStream outputStream;

        @Override
        public int handleRequest(LogUploadInfo logUploadInfo) {
            List<LogUploadInfo.UploadInfoItem> items = logUploadInfo == null ? null : logUploadInfo.getUploadInfoList();
            int index = logUploadInfo == null ? -1 : logUploadInfo.getCurrentIndex();
            // Returns 101 for a null info, an index outside the list, a null item or an empty URL,
            // and 100 once the stream is open; for example, index 2 with a two-item list gives
            // 101.
            if (items == null || index < 0 || index >= items.size() || items.get(index) == null
                || TextUtils.isEmpty(items.get(index).getUploadUrl())) {
                return 101;
            }
            LogUploadInfo.UploadInfoItem item = items.get(index);
            try {
                URLConnection urlConnection = new URL(item.getUploadUrl()).openConnection();
                // A URL whose connection is not HTTPS, such as an http address, also gives 101.
                if (!(urlConnection instanceof HttpsURLConnection)) {
                    return 101;
                }
                connection = (HttpsURLConnection) urlConnection;
                configureSsl(connection);
                // With no method given the upload uses PUT; a given method is uppercased with
                // Locale.ROOT, so "put" becomes "PUT" whatever the device locale.
                connection.setRequestMethod(TextUtils.isEmpty(item.getMethod()) ? "PUT"
                    : item.getMethod().toUpperCase(Locale.ROOT));
                connection.setReadTimeout(20000);
                connection.setConnectTimeout(20000);
                if (!TextUtils.isEmpty(logUploadInfo.getMimeType())) {
                    connection.setRequestProperty("Content-Type", logUploadInfo.getMimeType());
                }
                // Headers come as a JSON object string and are applied after Content-Type, so a
                // Content-Type key in them replaces the mime type; malformed JSON lands in the
                // catch and gives 101.
                if (!TextUtils.isEmpty(item.getHeaders())) {
                    JSONObject headers = new JSONObject(item.getHeaders());
                    Iterator<String> keys = headers.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        connection.setRequestProperty(key, headers.optString(key));
                    }
                }
                connection.setDoOutput(true);
                connection.setUseCaches(false);
                outputStream = connection.getOutputStream();
                return 100;
            } catch (IOException | JSONException e) {
                IotUploadLog.errorWithFlag(true, DELEGATE_TAG, "connect fail");
                return 101;
            }
        }

        @Override
        public boolean writeChunk(byte[] data, int offset, int length) {
            // Writes fail before a successful handleRequest or after release, when the stream is
            // null.
            if (data == null || outputStream == null) {
                return false;
            }
            try {
                outputStream.write(data, offset, length);
                return true;
            } catch (IOException e) {
                IotUploadLog.errorWithFlag(true, DELEGATE_TAG, "write fail");
                return false;
            }
        }

        @Override
        public boolean writeData(byte[] data) {
            return data != null && writeChunk(data, 0, data.length);
        }

        @Override
        public String getUrl() {
            // Returns an empty string when no connection is open, including on a second call,
            // since the finally block disconnects and clears the field each time.
            if (connection == null) {
                return "";
            }
            try {
                return String.valueOf(connection.getResponseCode());
            } catch (IOException e) {
                IotUploadLog.errorWithFlag(true, DELEGATE_TAG, "response fail");
                return "";
            } finally {
                connection.disconnect();
                connection = null;
            }
        }

        @Override
        public void release() {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                IotUploadLog.errorWithFlag(true, DELEGATE_TAG, "close fail");
            }
            // The stream is cleared even when close fails, so later writes return false.
            outputStream = null;
        }
    }
}
