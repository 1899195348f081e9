/*
 * Holds one diagnosis result (type, status, result text and task ID) and converts it to and from a
 * JSON object with the keys diagnosis_type, status, result and taskId. The string constructor
 * starts with all fields null and then lets parseJson fill them.
 */
package cafebabe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 诊断结果数据实体
 *
 */
public class ResultDataEntity {
    public String diagnosisType;

    public String status;

    public String result;

    public String taskId;

    public ResultDataEntity(String diagnosisType, String taskId, String status, String result) {
        this.diagnosisType = diagnosisType;
        this.status = status;
        this.result = result;
        this.taskId = taskId;
    }

    public ResultDataEntity(String jsonStr) {
        // If the JSON cannot be parsed, all four fields stay null. If it parses, any missing key
        // becomes "".
        this(null, null, null, null);
        parseJson(jsonStr);
    }

    /**
     * 生成json字符串
     *
     * @return json字符串
     */
    public String toJson() {
        // A null field is left out of the output, because org.json's put removes the key for a
        // null value. On a JSONException, whatever was put before the failure is still returned.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("diagnosis_type", diagnosisType);
            jsonObj.put("status", status);
            jsonObj.put("result", result);
            jsonObj.put("taskId", taskId);
        } catch (JSONException ex) {
            LogWrapper.error("ResultDataEntity", "json exception");
        }
        return jsonObj.toString();
    }

    public final void parseJson(String jsonStr) {
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Uses the same keys that toJson writes, so a toJson string parses back into equal
            // field values.
            diagnosisType = jsonObj.optString("diagnosis_type", "");
            status = jsonObj.optString("status", "");
            result = jsonObj.optString("result", "");
            taskId = jsonObj.optString("taskId", "");
        } catch (JSONException ex) {
            LogWrapper.error("ResultDataEntity", "generateCommand json exception");
        }
    }

    public String getDiagnosisType() {
        return diagnosisType;
    }

    public String getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setDiagnosisType(String diagnosisType) {
        this.diagnosisType = diagnosisType;
    }
}
