/*
 * Reads and writes the repairResult field of a small JSON object, and returns an empty string
 * whenever JSON handling fails.
 */
package cafebabe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提取修复结果以及生成修复结果Json串
 *
 */
public class RepairResultUtils {
    private static final String TAG = "RepairResultUtils";
    private static final String REPAIR_RESULT_KEY = "repairResult";

    /**
     * 提取修复结果
     *
     * @param res 修复结果json串
     * @return 修复结果
     */
    public static String extractRepairResult(String res) {
        String repairResult = "";
        try {
            JSONObject jsonObject = new JSONObject(res);
            // optString gives an empty string when the key is absent, so a missing field and a
            // parse error look the same to callers.
            repairResult = jsonObject.optString(REPAIR_RESULT_KEY);
        } catch (JSONException e) {
            LogWrapper.error(TAG, "json exception");
        }
        return repairResult;
    }

    /**
     * 生成修复结果json串
     *
     * @param result 修复结果
     * @return json串
     */
    public static String createRepairResultJson(String result) {
        String repairResult = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(REPAIR_RESULT_KEY, result);
            // For example, "ok" yields {"repairResult":"ok"}.
            repairResult = jsonObject.toString();
        } catch (JSONException e) {
            LogWrapper.error(TAG, "json exception");
        }
        return repairResult;
    }
}
