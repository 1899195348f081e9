/*
 * Turns one device's diagnosis message into a list of PluginTaskResult, one for each entry of
 * data.diagList. The constructor first checks that the message's deviceId equals the expected one.
 * For each entry, getDetectionResult sets the task name, status, a single test run, a fail count
 * and any config data. getResultItemList converts the entry's troubleTypeResult JSON array into
 * FaultInfo objects through DiagnoseResultItem. A parse error is logged, and the entries already
 * built are kept.
 */
package com.huawei.plugin.smarthomediagnosis.entity;

import android.text.TextUtils;

import cafebabe.DebugLogger;
import cafebabe.FaultInfo;
import cafebabe.PluginTaskResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 诊断结果
 *
 */
public class TroubleDetectionResult {
    private static final String TAG = TroubleDetectionResult.class.getSimpleName();

    private static final String PROFILE_DETECTED_CONFIG_DATA = "configData";

    private List<PluginTaskResult> mDetectionResults = new ArrayList<>();

    /**
     * constructor
     *
     * @param deviceId deviceId
     * @param msg      msg
     */
    public TroubleDetectionResult(String deviceId, String msg) {
        try {
            JSONObject serviceData = new JSONObject(msg);
            if (TextUtils.equals(serviceData.getString("deviceId"), deviceId)) {
                JSONArray diagList = serviceData.getJSONObject("data").getJSONArray("diagList");
                for (int i = 0; i < diagList.length(); i++) {
                    PluginTaskResult detectionResult = getDetectionResult(
                            diagList.getJSONObject(i));
                    if (detectionResult != null) {
                        mDetectionResults.add(detectionResult);
                    }
                }
            } else {
                DebugLogger.errorWithFlag(true, TAG, "deviceId getting from sdk is not equal send to sdk.");
            }
        } catch (JSONException | NumberFormatException | ClassCastException
                | IllegalStateException e) {
            DebugLogger.error(TAG, "processDetectResult: get serviceData from plugin sdk failed.");
        }
    }

    /**
     * Exceptions are caught here, so a partly filled result is still returned. For example, a
     * missing configData key keeps the name, status and counts already set, and a missing
     * troubleType leaves only the test count set.
     */
    private PluginTaskResult getDetectionResult(JSONObject result) {
        if (result == null) {
            return null;
        }

        PluginTaskResult detectionResult = new PluginTaskResult();
        detectionResult.setTestTimes(1);
        try {
            detectionResult.setTaskName(String.valueOf(result.getInt("troubleType")));
            detectionResult.setStatus(String.valueOf(2));
            List<FaultInfo> resultItemList =
                    getResultItemList(result.getString("troubleTypeResult"));
            detectionResult.setResultItems(resultItemList);
            /*
             * 如果存在故障项把故障次数置1，
             * 故障项为空或仅有一项且其值为0时，视为未发现故障项
             */
            if ((resultItemList.size() == 0)
                    || ((resultItemList.size() == 1) && (resultItemList.get(0).getFaultCode() == 0))) {
                detectionResult.setFailTimes(0);
            } else {
                detectionResult.setFailTimes(1);
            }
            // 从json中解析出extraString内容,并set进对象
            String configData = result.getString(PROFILE_DETECTED_CONFIG_DATA);
            if (!TextUtils.isEmpty(configData)) {
                detectionResult.setExtraString(configData);
            }
        } catch (JSONException | NumberFormatException e) {
            DebugLogger.error(TAG, "processDetectResult: get serviceData from plugin sdk failed.");
        }
        return detectionResult;
    }

    /**
     * Returns a new empty list for empty input or an empty array. A failure partway returns the
     * items converted so far. Ids are turned into strings, so fault id 0 becomes "0".
     */
    private List<FaultInfo> getResultItemList(String detectItems) {
        if (TextUtils.isEmpty(detectItems)) {
            return new ArrayList<>();
        }

        List<FaultInfo> curResultList = new ArrayList<>();
        try {
            JSONArray itemList = new JSONArray(detectItems);
            if (itemList.length() == 0) {
                return new ArrayList<>();
            }

            for (int j = 0; j < itemList.length(); j++) {
                // A non-object element throws here, which ends the loop with the items built so
                // far.
                JSONObject item = itemList.getJSONObject(j);
                DiagnoseResultItem diagnoseResultItem = new DiagnoseResultItem(item);
                FaultInfo resultItem = new FaultInfo();
                resultItem.setLevel(diagnoseResultItem.getLevel());
                resultItem.setFaultDescriptionId(String.valueOf(diagnoseResultItem.getFaultId()));
                resultItem.setFaultDescriptionExtraParam(diagnoseResultItem.getFaultPara());
                resultItem.setRepairSuggestionId(String.valueOf(diagnoseResultItem.getAdviceId()));
                resultItem.setRepairSuggestionExtraParam(diagnoseResultItem.getAdvicePara());
                resultItem.setRepairItems(diagnoseResultItem.getRepair());
                curResultList.add(resultItem);
            }
        } catch (JSONException
                | NumberFormatException
                | IllegalStateException
                | ClassCastException e) {
            DebugLogger.error(TAG, "getResultItemList: parse item failed.");
        }

        return curResultList;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<PluginTaskResult> getDetectionResultList() {
        return mDetectionResults;
    }

    /**
     * Replaces the held list; getDetectionResultList then returns the passed list itself.
     */
    public void setResultItems(List<PluginTaskResult> resultItems) {
        mDetectionResults = resultItems;
    }
}
