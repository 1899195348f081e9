/*
 * Fetches upload information for a log from the server and turns the reply into a step result.
 * handle is the entry point: it calls requestUploadInfo, which does one round trip, and repeats it
 * only while the server answers 200009, with at most three tries. Each round trip builds the body,
 * signs it into an auth header and sends it through owner. It then parses the reply code.
 * buildRequestBody also sets the request URL on logUploadInfo, so it must run before
 * owner.handleRequest.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadInfoTask extends ConfigStep {
    public static final String TAG = "tle";
    /**
     * The %s is filled with the log type value, the same appID that buildRequestBody puts into the
     * URL, so the signed path matches the request.
     */
    public static final String URL_PATH_FORMAT = File.separator + "v2" + File.separator + "getNewUploadInfo?appID=%s";

    public UploadInfoTask(@NonNull HttpsTransferBase httpTransfer) {
        super(httpTransfer);
    }

    @Override // cafebabe.ConfigStep
    public int handle(LogUploadInfo logUploadInfo) {
        if (logUploadInfo == null || this.owner == null) {
            IotUploadLog.warnWithFlag(true, TAG, "execute logUploadInfo == null || mConnection == null");
            return 101;
        }
        int repeatTimes = 0;
        int result;
        // For example, three 200009 replies end the loop with repeatTimes 3, and 200009 falls to
        // the generic branch of handleResponseCode.
        do {
            result = requestUploadInfo(logUploadInfo);
            repeatTimes++;
            if (result != 200009) {
                break;
            }
        } while (repeatTimes < 3);
        return handleResponseCode(logUploadInfo, result);
    }

    private int requestUploadInfo(LogUploadInfo logUploadInfo) {
        // -1 stands for any local failure: an empty body, a connect or write error, an empty or
        // unparsable reply, or a caught exception. handleResponseCode treats it as retryable.
        int ret = -1;
        try {
            String requestData = buildRequestBody(logUploadInfo);
            if (TextUtils.isEmpty(requestData)) {
                return ret;
            }
            int type = LogUploadHelper.getTypeValue(logUploadInfo.getLogType());
            // The signature covers this exact requestData string, which is also the string written
            // below, so the two must not diverge.
            logUploadInfo.setAuthHeader(HmacSigner.buildAuthHeader("POST", String.format(Locale.ENGLISH, URL_PATH_FORMAT, Integer.valueOf(type)), requestData, logUploadInfo.getSignKey(), type));
            if (this.owner.handleRequest(logUploadInfo) != 100) {
                IotUploadLog.debugWithFlag(true, TAG, " requestUploadInfoFromServer() connect err");
                return ret;
            } else if (!this.owner.writeData(requestData.getBytes("UTF-8"))) {
                IotUploadLog.debugWithFlag(true, TAG, " requestUploadInfoFromServer() write err");
                return ret;
            } else {
                String result = this.owner.getUrl();
                if (TextUtils.isEmpty(result)) {
                    IotUploadLog.debugWithFlag(true, TAG, " requestUploadInfoFromServer() TextUtils.isEmpty(result)");
                    return ret;
                }
                UploadPolicyParser parser = new UploadPolicyParser();
                if (parser.parseUploadInfoResponse(result, logUploadInfo)) {
                    // A non-numeric code throws NumberFormatException, which the catch below turns
                    // into -1.
                    ret = Integer.parseInt(parser.getResCode());
                }
                return ret;
            }
        } catch (UnsupportedEncodingException e) {
            IotUploadLog.errorWithFlag(true, TAG, " requestUploadInfoFromServer encoding fail");
            return ret;
        } catch (IOException e) {
            IotUploadLog.error(TAG, "IO fail");
            return ret;
        } catch (NumberFormatException e) {
            IotUploadLog.error(TAG, "Format fail");
            return ret;
        }
    }

    public final String buildRequestBody(LogUploadInfo logUploadInfo) {
        try {
            String policyContent = PatchPolicyStore.getPatchPolicy();
            logUploadInfo.setUrl("https://" + logUploadInfo.getServerHost() + File.separator + "v2" + File.separator + "getNewUploadInfo?appID=" + LogUploadHelper.getTypeValue(logUploadInfo.getLogType()));
            // A missing patchVer throws JSONException, so the body is "" and requestUploadInfo
            // stops with -1.
            String patchVer = new JSONObject(policyContent).getString("patchVer");
            String str = "&";
            // For params "a=1", flag "f" and version "3", the body is
            // "a=1&fileUniqueFlag=f&patchVer=3", NFKC-normalized before signing.
            List<String> dataList = new ArrayList<>(10);
            dataList.add(logUploadInfo.getRequestParams());
            dataList.add(str);
            dataList.add("fileUniqueFlag");
            dataList.add("=");
            dataList.add(logUploadInfo.getFileUniqueFlag());
            dataList.add(str);
            dataList.add("patchVer");
            dataList.add("=");
            dataList.add(patchVer);
            return Normalizer.normalize(CollectionUtil.concatStrings(dataList), Normalizer.Form.NFKC);
        } catch (JSONException e) {
            IotUploadLog.error(TAG, "JSON fail");
            return "";
        }
    }

    private int handleResponseCode(LogUploadInfo logUploadInfo, int responseCode) {
        int errorCode = 101;
        int currentRepeatTimes = logUploadInfo.getRepeatTimes();
        IotUploadLog.infoWithFlag(true, TAG, "handleResponse code = ", Integer.valueOf(responseCode));
        // 0 maps to 0, and 302002 maps to 104. 200001, 200002 and 200007 return 101 with no error
        // code set. Any other code except -1, 100002 and 200008 is stored as "65" plus the code,
        // so 500 becomes "65500", and returns 101.
        if (responseCode == 0) {
            errorCode = 0;
        } else if (responseCode == 200001 || responseCode == 200002 || responseCode == 200007) {
            // these codes keep the default error code
        } else if (responseCode == 302002) {
            errorCode = 104;
        } else if (responseCode != -1 && responseCode != 100002 && responseCode != 200008) {
            logUploadInfo.setErrorCode("65" + responseCode);
        } else if (currentRepeatTimes < 3) {
            logUploadInfo.setRepeatTimes(currentRepeatTimes + 1);
            logUploadInfo.setState(14);
            errorCode = 107;
        }
        return errorCode;
    }
}
