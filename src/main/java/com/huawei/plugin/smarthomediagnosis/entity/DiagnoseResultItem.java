/*
 * Parses one fault entry of a diagnosis result into a level, fault and advice ids, their
 * comma-separated extra parameters as string lists, and at most one repair action.
 * TroubleDetectionResult builds one for each element of troubleTypeResult and copies its getters
 * into a FaultInfo.
 */
package com.huawei.plugin.smarthomediagnosis.entity;

import android.text.TextUtils;

import cafebabe.DebugLogger;
import cafebabe.DeviceListUtil;
import cafebabe.RepairItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DiagnoseResultItem {
    private static final String TAG = DiagnoseResultItem.class.getSimpleName();

    // 故障级别
    private int mLevel;

    // 故障描述id
    private int mFaultId;

    // 故障描述额外参数
    private List<String> mFaultPara = new ArrayList<String>();

    // 维修建议描述id
    private int mAdviceId;

    // 维修建议额外参数
    private List<String> mAdvicePara = new ArrayList<String>();

    // 待执行的维修动作
    private List<RepairItem> mRepair = new ArrayList<RepairItem>();

    /**
     * constructor
     *
     * @param jsonObj json
     */
    public DiagnoseResultItem(JSONObject jsonObj) {
        if (jsonObj == null) {
            DebugLogger.errorWithFlag(true, TAG, "DiagnoseResultItem obj is null.");
            return;
        }

        try {
            mLevel = DeviceListUtil.optInt(jsonObj, "level");
            mFaultId = DeviceListUtil.optInt(jsonObj, "faultId");
            setPara(mFaultPara, DeviceListUtil.optString(jsonObj, "faultPara"));
            mAdviceId = DeviceListUtil.optInt(jsonObj, "adviseId");
            setPara(mAdvicePara, DeviceListUtil.optString(jsonObj, "advicePara"));
            setRepair(mRepair, jsonObj);
        } catch (JSONException | NumberFormatException e) {
            DebugLogger.infoWithFlag(true, TAG, "parse item failed.");
        }
    }

    /**
     * Appends each non-empty comma-separated piece without trimming; for example, "a,,b" adds "a"
     * and "b".
     */
    private void setPara(List<String> faultPara, String para) {
        if (TextUtils.isEmpty(para)) {
            return;
        }

        String[] faultParaArr = para.split(",");
        if (faultParaArr.length == 0) {
            return;
        }

        for (String item : faultParaArr) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }

            faultPara.add(item);
        }
    }

    /**
     * Adds a single RepairItem only when "repairId" is present, storing its int value as a string;
     * a value that getInt cannot read throws to the constructor's catch.
     */
    private void setRepair(List<RepairItem> repairData, JSONObject obj) throws JSONException {
        RepairItem repairItem = new RepairItem();
        if (!obj.has("repairId")) {
            return;
        }

        repairItem.setRepairId(String.valueOf(obj.getInt("repairId")));
        repairData.add(repairItem);
    }

    public int getLevel() {
        return mLevel;
    }

    public int getFaultId() {
        return mFaultId;
    }

    public List<String> getFaultPara() {
        return mFaultPara;
    }

    public int getAdviceId() {
        return mAdviceId;
    }

    public List<String> getAdvicePara() {
        return mAdvicePara;
    }

    public List<RepairItem> getRepair() {
        return mRepair;
    }
}
