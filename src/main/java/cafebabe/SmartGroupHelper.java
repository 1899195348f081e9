/*
 * Wraps two GroupManagerNative calls under the app name "smartHome". One passes PAKE data taken
 * from a JSON reply to the group manager, and the other deletes a group by id. Each returns the
 * native result, or a negative code when its input cannot be used.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hichain.inner.authgroup.GroupManagerNative;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class SmartGroupHelper {
    private static final String TAG = "GroupManager--boom";

    /**
     * Returns -2 for null data. It returns -1 when the UTF-8 text is not a JSON object, errorCode
     * is non-zero, or errorCode or pakeData is missing, since getInt and get throw JSONException
     * then. pakeData may be any JSON value; toString serializes it before it is sent as UTF-8
     * bytes.
     */
    public static int sendGroupData(long requestId, byte[] data) {
        AuthLog.info(TAG, "sendRequestData");
        if (data == null) {
            return -2;
        }
        JSONObject parseToJsonObject = CredentialDataParser.parseToJsonObject(new String(data, StandardCharsets.UTF_8));
        if (parseToJsonObject == null) {
            return -1;
        }
        String pakeData = "";
        try {
            if (parseToJsonObject.getInt("errorCode") != 0) {
                return -1;
            }
            pakeData = parseToJsonObject.get("pakeData").toString();
            return GroupManagerNative.processGmLiteData(GroupManagerNative.getGmInstance(), requestId, "smartHome", pakeData.getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            AuthLog.error(TAG, "sendRequestData: Add data failed!");
            return -1;
        }
    }

    /**
     * Upper-cases the id with Locale.ROOT so the result does not vary with the device locale. For
     * example, "ab12" is sent as {"groupId":"AB12"} with request id 0. A null or empty id returns
     * -1.
     */
    public static int deleteGroupById(String groupId) {
        AuthLog.info(TAG, "deleteGroup start");
        if (TextUtils.isEmpty(groupId)) {
            AuthLog.error(TAG, "Group id is invalid!");
            return -1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("groupId", groupId.toUpperCase(Locale.ROOT));
            return GroupManagerNative.deleteGroup(GroupManagerNative.getGmInstance(), 0L, "smartHome", jsonObject.toString());
        } catch (JSONException e) {
            AuthLog.error(TAG, "deleteGroup: Pack groupId error!");
            return -1;
        }
    }
}
