/*
 * Parses the server reply to an upload-info request into a LogUploadInfo, with two outcomes. A
 * resCode of 200009 stores the returned policy, prepares the info and clears its item list. Any
 * other reply must hold exactly uploadCount entries in uploadInfoList, each copied by index into
 * the matching item, followed by the file flag, the time and the upload period taken from the
 * policy. Any JSONException gives false.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadPolicyParser {
    /**
     * For example, "a;uploadperiod=30;b" matches "uploadperiod=30", key included. Only 1 to 3
     * digits are taken.
     */
    public static final Pattern UPLOAD_PERIOD_PATTERN = Pattern.compile("uploadperiod=\\d{1,3}");
    public static final String TAG = UploadPolicyParser.class.getSimpleName();
    /**
     * Set as soon as the reply is parsed, so getResCode holds it even when a later step fails.
     */
    public String resCode = null;

    public String getResCode() {
        return resCode;
    }

    public final String extractUploadPeriod(String policy) {
        String payload = null;
        Matcher matcher = UPLOAD_PERIOD_PATTERN.matcher(policy);
        if (matcher.find()) {
            payload = matcher.group(0);
        }
        // Returns null when there is no match. A missing policy comes through optString as "",
        // which also gives null.
        return payload;
    }

    public boolean parseUploadInfoResponse(String response, LogUploadInfo uploadInfo) {
        if (TextUtils.isEmpty(response) || uploadInfo == null) {
            return false;
        }
        try {
            JSONObject responseObj = new JSONObject(response);
            resCode = responseObj.getString("resCode");
            if (TextUtils.equals(resCode, Integer.toString(200009))) {
                PatchPolicyStore.setPatchPolicy(responseObj.getString("policy"));
                uploadInfo.prepare();
                uploadInfo.setPatchUploadInfoList(null);
                return true;
            }
            JSONArray uploadInfoList = responseObj.getJSONArray("uploadInfoList");
            int infoLength = uploadInfoList.length();
            if (uploadInfo.getUploadCount() != infoLength) {
                IotUploadLog.debug(TAG, "response uploadInfoList is not match request:", infoLength);
                return false;
            }
            List<LogUploadInfo.UploadInfoItem> infoItems = uploadInfo.getPatchUploadInfoList();
            if (infoItems == null) {
                IotUploadLog.debug(TAG, "PatchUploadInfoList is null");
                return false;
            }
            int infoItemsSize = infoItems.size();
            // The loop runs over the local items. If there are more items than array entries,
            // getJSONObject throws, and the catch returns false.
            for (int index = 0; index < infoItemsSize; index++) {
                JSONObject infoObj = uploadInfoList.getJSONObject(index);
                if (infoObj != null) {
                    LogUploadInfo.UploadInfoItem infoItem = infoItems.get(index);
                    infoItem.setUploadUrl(infoObj.getString("uploadUrl"));
                    infoItem.setMethod(infoObj.getString("method"));
                    // Headers are kept as JSON text.
                    infoItem.setHeaders(infoObj.getJSONObject("headers").toString());
                }
            }
            uploadInfo.setFileUniqueFlag(responseObj.getString("fileUniqueFlag"));
            uploadInfo.setCurrentTime(responseObj.getString("currentTime"));
            uploadInfo.setUploadPeriod(extractUploadPeriod(responseObj.optString("policy")));
            return true;
        } catch (JSONException e) {
            IotUploadLog.error(TAG, "parseUploadInfoResponse fail");
            return false;
        }
    }
}
