/*
 * Tells the log server that an upload succeeded and maps the outcome to a step result code. handle
 * builds a signed POST on the owner connection, writes the signed body, parses resCode from the
 * reply and passes it to handleResponse. handleResponse returns 0 on success, 104 for -3 and for
 * non-retryable codes, and 101 when retries are used up. After arming a retry it returns 107,
 * having bumped the retry count and set state 13. A missing info or owner also returns 101.
 */
package cafebabe;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.io.File;
import java.nio.charset.Charset;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"NewApi"})
public class LogUploadNotifier extends ConfigStep {
    // Used only for the signature: the request path without the domain, with the app id filled in
    // as a decimal. It is built the same way as the path in notifyServerUploadSuccess2, so the two
    // stay in step.
    public static final String NOTIFY_URL_FORMAT = (File.separator + "v2" + File.separator + "notifyUploadSucc?appID=%s");
    public static final String TAG = "k6e";

    public LogUploadNotifier(@NonNull HttpsTransferBase httpsConnection) {
        super(httpsConnection);
    }

    @Override
    public int handle(LogUploadInfo logUploadInfo) {
        if (logUploadInfo == null || this.owner == null) {
            IotUploadLog.warnWithFlag(true, TAG, "execute logUploadInfo == null || mConnection == null");
            return 101;
        }
        return handleResponse(logUploadInfo, notifyServerUploadSuccess2(logUploadInfo));
    }

    public final int handleResponse(LogUploadInfo logUploadInfo, int code) {
        int count = logUploadInfo.getRetryCount();
        IotUploadLog.infoWithFlag(true, TAG, "handleResponse code = ", Integer.valueOf(code));
        if (code == -3) {
            return 104;
        }
        if (code == 0) {
            return 0;
        }
        // -1 (connect, write or parse failure) and 100002 are retried, and every other non-zero
        // code ends the step.
        if (code != -1 && code != 100002) {
            // known server errors end the upload without recording an error code
            boolean isKnownError = code == 200001 || code == 200002 || code == 200007 || code == 200008
                    || code == 302002 || code == 302003 || code == 302004;
            if (!isKnownError) {
                // A code that is not in the known list is recorded with a "61" prefix, e.g. server
                // code 500 becomes "61500".
                logUploadInfo.setErrorCode("61" + code);
            }
            return 104;
        } else if (count >= 3) {
            return 101;
        } else {
            logUploadInfo.setRetryCount(count + 1);
            logUploadInfo.setState(13);
            return 107;
        }
    }

    public final int parseResultCode(String response) {
        try {
            // resCode is read as a string and then parsed. A body that is not JSON, a missing key
            // or a non-numeric value all collapse to -1, which handleResponse treats as retryable.
            return Integer.parseInt(new JSONObject(response).getString("resCode"));
        } catch (JSONException e) {
            IotUploadLog.error(TAG, "JSON fail");
            return -1;
        } catch (NumberFormatException e) {
            IotUploadLog.errorWithFlag(true, TAG, "JSON fail, NumberFormatException");
            return -1;
        }
    }

    public final int notifyServerUploadSuccess2(LogUploadInfo logUploadInfo) {
        // The app type is mapped to its numeric id here for the query string and again below for
        // the signature path.
        String url = "https://" + logUploadInfo.getServerDomain() + File.separator + "v2" + File.separator + "notifyUploadSucc?appID=" + LogUploadHelper.getTypeValue(logUploadInfo.getAppType());
        logUploadInfo.setRequestUrl(url);
        List<String> postData = new ArrayList<>(10);
        postData.add(logUploadInfo.getBaseParams());
        postData.add("&");
        postData.add("fileUniqueFlag");
        postData.add("=");
        postData.add(logUploadInfo.getFileUniqueFlag());
        postData.add("&");
        postData.add("uploadTime");
        postData.add("=");
        postData.add(logUploadInfo.getUploadTime());
        // The body is the base params followed by &fileUniqueFlag=…&uploadTime=…, normalized with
        // NFKC. This exact string is both signed and written, so the two must stay identical.
        String signContent = Normalizer.normalize(CollectionUtil.concatStrings(postData), Normalizer.Form.NFKC);
        int appId = LogUploadHelper.getTypeValue(logUploadInfo.getAppType());
        logUploadInfo.setAuthorization(HmacSigner.buildAuthHeader("POST", String.format(Locale.ENGLISH, NOTIFY_URL_FORMAT, Integer.valueOf(appId)), signContent, logUploadInfo.getAccessKey(), appId));
        // Only a status of 100 from handleRequest lets the body be written, and any other status
        // yields -1.
        if (this.owner.handleRequest(logUploadInfo) != 100) {
            IotUploadLog.debugWithFlag(true, TAG, " notifyServerUploadSuccess() connect fail");
            return -1;
        } else if (!this.owner.writeData(signContent.getBytes(Charset.defaultCharset()))) {
            IotUploadLog.debugWithFlag(true, TAG, " notifyServerUploadSuccess() write fail");
            return -1;
        } else {
            // The string returned by the owner's getUrl is parsed as the JSON reply.
            return parseResultCode(this.owner.getUrl());
        }
    }
}
