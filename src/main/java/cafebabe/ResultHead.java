/*
 * Holds the header fields of a result record, filled partly from a JSON string and partly through
 * setters. Parsing reads only some keys, and every String field starts as "", so getters return ""
 * until a value is stored. The snInfoEnabled flag, reset on each parse, decides whether parsing or
 * setSnInfo may change snInfo at all. Invalid JSON is logged and leaves the fields as they were,
 * and null or empty input changes only the flag.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultHead {
    public String platform = "";
    public String boardName = "";
    public String snInfo = "";
    public String detectType = "";
    public String productName = "";
    public String buildNumber = "";
    public String rootStatus = "";
    public String appVersion = "";
    public String testDurationTime = "";
    public String faultTreeVersion = "";
    public String repairMode = "";
    public String uiVersion = "";
    public String totalTime = "";
    /**
     * The fields from testMode through boardSN are never read from JSON; only their setters or
     * direct field access fill them.
     */
    public String testMode = "";
    public String calibrationAllResult = "";
    public String rawTpLcdSn = "";
    public String tpLcdSnStatus = "";
    public String tpLcdSN = "";
    public String nvCounter = "";
    public String batterySN = "";
    public String boardSN = "";
    /**
     * While FALSE, both parseResultHead and setSnInfo leave snInfo unchanged.
     */
    public Boolean snInfoEnabled = Boolean.TRUE;
    /**
     * No parse fills this list; getHeads returns the list itself, so callers add entries to it
     * directly.
     */
    public List<ResultHeadItem> heads = new ArrayList<>();

    /**
     * Same as parsing an empty string: all fields stay "" and snInfo stays enabled.
     */
    public ResultHead() {
        this("");
    }

    public ResultHead(String str) {
        parseResultHead(str, true);
    }

    /**
     * Final, so the call from the constructor always runs this code and never a subclass override.
     */
    public final void parseResultHead(String str, boolean withSnInfo) {
        // The flag is stored before the empty check, so even null or empty input decides whether
        // later setSnInfo calls take effect.
        this.snInfoEnabled = Boolean.valueOf(withSnInfo);
        if (!TextUtils.isEmpty(str)) {
            try {
                // Only this constructor can throw. If it does, nothing below has been assigned
                // yet, so the earlier values survive. optString returns "" for a missing key, so a
                // valid object lacking a key clears that field.
                JSONObject jSONObject = new JSONObject(str);
                this.platform = jSONObject.optString("platform");
                this.boardName = jSONObject.optString("boardName");
                // With withSnInfo false, snInfo keeps its previous value instead of being cleared.
                if (withSnInfo) {
                    this.snInfo = jSONObject.optString("snInfo");
                }
                this.detectType = jSONObject.optString("detectType");
                this.productName = jSONObject.optString("productName");
                this.buildNumber = jSONObject.optString("buildNumber");
                // Read from the key RootStatus with a capital R; a lower-case rootStatus key is
                // not matched.
                this.rootStatus = jSONObject.optString("RootStatus");
                this.appVersion = jSONObject.optString("appVersion");
                this.testDurationTime = jSONObject.optString("testDurationTime");
                this.faultTreeVersion = jSONObject.optString("faultTreeVersion");
                this.repairMode = jSONObject.optString("repairMode");
                this.uiVersion = jSONObject.optString("uiVersion");
                this.totalTime = jSONObject.optString("totalTime");
            } catch (JSONException unused) {
                ErrorLogger.error("ResultHead", " parseResultHeadJson JSONException ");
            }
        }
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public String getBatterySN() {
        return this.batterySN;
    }

    public String getBoardName() {
        return this.boardName;
    }

    public String getBoardSN() {
        return this.boardSN;
    }

    public String getBuildNumber() {
        return this.buildNumber;
    }

    public String getCalibrationAllResult() {
        return this.calibrationAllResult;
    }

    public String getDetectType() {
        return this.detectType;
    }

    public String getFaultTreeVersion() {
        return this.faultTreeVersion;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<ResultHeadItem> getHeads() {
        return this.heads;
    }

    public String getNvCounter() {
        return this.nvCounter;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getProductName() {
        return this.productName;
    }

    public String getRawTpLcdSn() {
        return this.rawTpLcdSn;
    }

    public String getRepairMode() {
        return this.repairMode;
    }

    public String getRootStatus() {
        return this.rootStatus;
    }

    public String getSnInfo() {
        return this.snInfo;
    }

    public String getTestDurationTime() {
        return this.testDurationTime;
    }

    public String getTestMode() {
        return this.testMode;
    }

    public String getTotalTime() {
        return this.totalTime;
    }

    public String getTpLcdSN() {
        return this.tpLcdSN;
    }

    public String getTpLcdSnStatus() {
        return this.tpLcdSnStatus;
    }

    public String getUiVersion() {
        return this.uiVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBatterySN(String batterySN) {
        this.batterySN = batterySN;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
    }

    public void setBoardSN(String boardSN) {
        this.boardSN = boardSN;
    }

    public void setBuildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
    }

    public void setCalibrationAllResult(String calibrationAllResult) {
        this.calibrationAllResult = calibrationAllResult;
    }

    public void setDetectType(String detectType) {
        this.detectType = detectType;
    }

    public void setFaultTreeVersion(String faultTreeVersion) {
        this.faultTreeVersion = faultTreeVersion;
    }

    public void setNvCounter(String nvCounter) {
        this.nvCounter = nvCounter;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRawTpLcdSn(String rawTpLcdSn) {
        this.rawTpLcdSn = rawTpLcdSn;
    }

    public void setRepairMode(String repairMode) {
        this.repairMode = repairMode;
    }

    public void setRootStatus(String rootStatus) {
        this.rootStatus = rootStatus;
    }

    /**
     * Ignored while snInfoEnabled is FALSE, for example after parseResultHead(json, false); the
     * stored value then stays unchanged.
     */
    public void setSnInfo(String str) {
        if (this.snInfoEnabled.booleanValue()) {
            this.snInfo = str;
        }
    }

    public void setTestDurationTime(String testDurationTime) {
        this.testDurationTime = testDurationTime;
    }

    public void setTestMode(String testMode) {
        this.testMode = testMode;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public void setTpLcdSN(String tpLcdSN) {
        this.tpLcdSN = tpLcdSN;
    }

    public void setTpLcdSnStatus(String tpLcdSnStatus) {
        this.tpLcdSnStatus = tpLcdSnStatus;
    }

    public void setUiVersion(String uiVersion) {
        this.uiVersion = uiVersion;
    }
}
