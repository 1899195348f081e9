/*
 * Builds and parses the JSON payloads for device credential operations. buildMethodJson wraps its
 * arguments in an object tagged with method_name for each supported operation.
 * parseDeviceCredentials turns a JSON array string into CredentialData entries, and
 * getCrossUserIds uses it to collect owner user IDs that differ from a given user. The
 * parseToJsonArray and parseToJsonObject helpers log parse errors and return null instead of
 * throwing, so callers check for null.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 凭据数据解析类
 */
public final class CredentialDataParser {
    private static final String TAG = "CredentialDataParser--boom";

    private static final String UPDATE_DEVICE_CREDENTIAL = "update_device_credential";

    private static final String DELETE_DEVICE_CREDENTIAL = "delete_device_credential";

    private static final String QUERY_DEVICE_CREDENTIAL = "query_device_credential";

    private static final String DELETE_ALL_CREDENTIAL = "delete_all_credential";

    private static final String QUERY_DEVICE_LIST = "query_device_list";

    private static final String SET_LOCAL_CREDENTIAL = "set_local_credential";

    /**
     * Holds one credential's raw JSON and the fields filled from it. Two instances are equal when
     * devId, authCodeId and pkInfoSignature all match. hashCode uses devId alone, which stays
     * consistent because equal objects share a devId.
     */
    private final static class DeviceCredentialInfo {

        private final String rawJson;

        private String devId;

        private String pkInfoSignature;

        private String authCodeId;

        public DeviceCredentialInfo(String rawJson) {
            this.rawJson = rawJson;
        }

        /**
         * The fields stay null until this runs, and a null or unparsable raw string leaves them
         * null. A missing key makes getString throw, which stops the assignments at that key, so
         * fields assigned earlier keep their values.
         */
        private void parseFields() {
            // 解析属性
            JSONObject jsonObject = CredentialDataParser.parseToJsonObject(rawJson);
            if (jsonObject == null) {
                return;
            }
            try {
                this.devId = jsonObject.getString("devId");
                this.authCodeId = (jsonObject.getString("authCodeId") == null) ? "" :
                    jsonObject.getString("authCodeId");
                this.pkInfoSignature = (jsonObject.getString("pkInfoSignature") == null) ? "" :
                    jsonObject.getString("pkInfoSignature");
            } catch (JSONException e) {
                AuthLog.error(TAG, "Get data failed! " + e);
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || this.getClass() != obj.getClass()) {
                return false;
            }
            DeviceCredentialInfo dev = (DeviceCredentialInfo) obj;
            return devId.equals(dev.devId) && authCodeId.equals(dev.authCodeId) && pkInfoSignature.equals(
                dev.pkInfoSignature);
        }

        @Override
        public final int hashCode() {
            return Objects.hash(devId);
        }
    }

    /**
     * 创建带有方法名的JSON串
     *
     * @param args 发送数据
     * @param methodName 方法名
     * @return 带有方法名的JSON字符串
     */
    public static String buildMethodJson(String args, String methodName) {
        // JSON串
        JSONObject json = new JSONObject();
        // Any JSONException is logged and the method still returns whatever was put so far. This
        // includes args that are not a JSON array in the delete, update or query cases, where the
        // array is parsed before anything is put, so the result is "{}".
        try {
            // 带有方法名的Json格式
            switch (methodName) {
                case DELETE_DEVICE_CREDENTIAL:
                    // Example: args "[\"a\",\"b\"]" with delete_device_credential gives an object
                    // whose method_name is delete_device_credential and whose devIds holds
                    // ["a","b"].
                    JSONArray devIds = new JSONArray(args);
                    json.put("method_name", DELETE_DEVICE_CREDENTIAL);
                    json.put("devIds", devIds);
                    break;
                case DELETE_ALL_CREDENTIAL:
                    json.put("method_name", DELETE_ALL_CREDENTIAL);
                    break;
                case UPDATE_DEVICE_CREDENTIAL:
                    JSONArray devsNew = new JSONArray(args);
                    json.put("method_name", UPDATE_DEVICE_CREDENTIAL);
                    json.put("deviceCredentials", devsNew);
                    break;
                case QUERY_DEVICE_LIST:
                    json.put("method_name", "query_device_list");
                    break;
                case QUERY_DEVICE_CREDENTIAL:
                    JSONArray devQueryIds = new JSONArray(args);
                    json.put("method_name", QUERY_DEVICE_CREDENTIAL);
                    json.put("devIds", devQueryIds);
                    break;
                case SET_LOCAL_CREDENTIAL:
                    // args is stored as a plain string under userId and is not parsed as JSON.
                    json.put("method_name", SET_LOCAL_CREDENTIAL).put("userId", args);
                    break;
                default:
                    // An unknown method name is only logged, so the result is "{}" with no
                    // method_name.
                    AuthLog.error(TAG, "addMethodName: Unknown case!");
                    break;
            }
        } catch (JSONException e) {
            AuthLog.error(TAG, "addMethodName: Add string failed!" + e);
        }
        return json.toString();
    }

    /**
     * 解析设备凭据为实体类
     *
     * @param deviceCredential 要解析的设备凭据
     * @return 返回凭据实体类
     */
    public static List<CredentialData> parseDeviceCredentials(String deviceCredential) {
        List<CredentialData> credentialDataList = new ArrayList<>();
        // Null, empty or malformed input yields an immutable empty list. A valid array yields a
        // new mutable list, even if every element fails to parse.
        JSONArray jsonArray = CredentialDataParser.parseToJsonArray(deviceCredential);
        if (jsonArray == null) {
            AuthLog.error(TAG, "parse: Json array is null!");
            return Collections.emptyList();
        }
        try {
            for (int i = 0, length = jsonArray.length(); i < length; i++) {
                // Each element is turned back into text and reparsed as an object, and a
                // non-object element gives null here. Whether the entry is kept depends only on
                // what CredentialData.parse returns for it.
                JSONObject object = CredentialDataParser.parseToJsonObject(jsonArray.get(i).toString());
                CredentialData credentialData = new CredentialData();
                if (credentialData.parse(object)) {
                    credentialDataList.add(credentialData);
                } else {
                    AuthLog.error(TAG, "parse: Parse json object to deviceCredentialData failed!");
                }
            }
        } catch (JSONException e) {
            // An exception from get ends the loop, and entries already added are still returned.
            AuthLog.error(TAG, "parse: Get json object failed!");
        }
        return credentialDataList;
    }

    /**
     * 返回跨账号用户ID列表，如果凭据列表中的用户ID与该用户ID不同，则为跨账号用户ID
     *
     * @param userId           当前用户ID
     * @param deviceCredential 凭据列表
     * @return 返回跨账号用户ID列表
     */
    public static List<String> getCrossUserIds(String userId, String deviceCredential) {
        AuthLog.info(TAG, "into getCrossUserIds");
        // An empty string returns an empty list without any parsing.
        if (deviceCredential.isEmpty()) {
            return Collections.emptyList();
        }
        List<CredentialData> dataList = CredentialDataParser.parseDeviceCredentials(deviceCredential);
        HashSet<String> crossIds = new HashSet<>();
        for (CredentialData item : dataList) {
            // The comparison ignores case using the root locale, so "User1" and "user1" count as
            // the same user. Null owners are skipped, and the set drops exact duplicates.
            if (item.ownerUserId != null
                && !userId.toLowerCase(Locale.ROOT).equals(item.ownerUserId.toLowerCase(Locale.ROOT))) {
                crossIds.add(item.ownerUserId);
            }
        }
        // 把哈希集转为字符串数组
        return Arrays.asList(crossIds.toArray(new String[0]));
    }

    /**
     * 将String数据转换为JSON数组形式
     *
     * @param strJson String数据
     * @return 解析成功返回JSON数组，解析失败或传入数据为空则返回null
     */
    public static JSONArray parseToJsonArray(String strJson) {
        // TextUtils.isEmpty treats null and "" alike, so both return null here.
        if (TextUtils.isEmpty(strJson)) {
            AuthLog.error(TAG, "parseStrToArray: param is null!");
            return null;
        }

        JSONArray json = null;
        try {
            json = new JSONArray(strJson);
        } catch (JSONException e) {
            AuthLog.error(TAG, "Parse String to Json failed!");
        }
        return json;
    }

    /**
     * 将String数据转换为JSONObject形式
     *
     * @param data String数据
     * @return 解析成功返回JSONObject对象，解析失败及传入数据为空返回空
     */
    public static JSONObject parseToJsonObject(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }

        JSONObject json = null;
        try {
            if (data != null && !data.isEmpty()) {
                // The text is trimmed before parsing, so surrounding whitespace is accepted.
                json = new JSONObject(data.trim());
            }
        } catch (JSONException e) {
            AuthLog.error(TAG, "Parse String to Json failed!");
        }
        return json;
    }
}
