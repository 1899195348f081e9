/*
 * Answers a capability query for diagnosis plugins, either from local configuration or by asking a
 * remote device. perform checks the command and device info, then switches on the operate type.
 * Local and associate queries resolve plugins for the command's items with a ConfigQuery made of
 * the device type, a query mode and the diagnosis type. They then return a JSON array string to
 * the command's callback with code "0". The remote query sends the command with a detect or repair
 * type code. initData turns each plugin into one JSON object.
 */
package com.huawei.diagnosis.operation;

import android.text.TextUtils;

import cafebabe.ConfigQuery;
import cafebabe.DetectCallback;
import cafebabe.BaseNamePair;
import cafebabe.AssociateTaskList;
import cafebabe.LogWrapper;
import cafebabe.RemoteDeviceInfo;
import cafebabe.RemoteDeviceOperation;
import cafebabe.TextPair;

import com.huawei.diagnosis.detectrepairengine.task.BaseCommand;
import com.huawei.hwdiagnosis.config.ConfigManagerHelper;
import com.huawei.hwdiagnosis.distributedcomm.devicemanager.CommonDeviceManager;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取能力操作
 *
 */
public class GetCapabilityOperation extends DetectRepairOperation {
    /**
     * 序列化默认id
     */
    private static final long serialVersionUID = -1354156469763012384L;

    private static final String TAG = GetCapabilityOperation.class.getSimpleName();

    private BaseCommand mBaseCommand;
    private ConfigManagerHelper mConfigManagerHelper;
    /**
     * Diagnosis type from the caller. It fills the ConfigQuery and also picks the remote command
     * type, where an empty value or "detect" in any letter case means detect.
     */
    private String mDiagnosisType;
    private static final String COMMAND_TYPE_QUERY_DETECT = "00";
    private static final String COMMAND_TYPE_QUERY_REPAIR = "01";
    private static final String TYPE_REMOTE_DETECT = "detect";
    private static final String KEY_TASK_NAME = "taskname";
    private static final String KEY_PLUGIN_NAME = "pluginname";
    private static final String KEY_FEATURE_NAME = "featurename";
    private static final String KEY_DEPEND_PLUGIN = "dependentplguin";
    private static final String KEY_OPERATION_TYPE = "operationtype";

    public GetCapabilityOperation(String diagnosisType, RemoteDeviceInfo remoteDeviceInfo, BaseCommand baseCommand,
        ConfigManagerHelper configManagerHelper, CommonDeviceManager deviceManager) {
        mBaseCommand = baseCommand;
        mConfigManagerHelper = configManagerHelper;
        mDiagnosisType = diagnosisType;
        mOperateDeviceInfo = remoteDeviceInfo;
        mCommonDeviceManager = deviceManager;
    }

    /**
     * Returns an empty string, not "[]", when no plugins resolve; otherwise it gives one object
     * per map entry, keyed by the map's task name.
     */
    private String generateCapabilityData(Map<String, BaseNamePair> resolvedPlugins) {
        if (resolvedPlugins.isEmpty()) {
            return "";
        }
        JSONArray result = new JSONArray();
        resolvedPlugins.forEach((taskName, pluginMsg) -> {
            try {
                initData(result, taskName, pluginMsg);
            } catch (JSONException e) {
                LogWrapper.error(TAG, "generateCapabilityData JSONException");
            }
        });
        return result.toString();
    }

    /**
     * Builds an array of single-key objects: each AssociateTaskList entry maps its name to an
     * array of its task records, and entries of any other type are left out. Example: one list
     * named A with two records gives [{"A":[{...},{...}]}], and an empty map gives "[]".
     */
    private String handleAssociateCapability(Map<String, BaseNamePair> resolvedPlugins) {
        JSONArray resultJsonArray = new JSONArray();
        try {
            for (Map.Entry<String, BaseNamePair> resolvedPlugin : resolvedPlugins.entrySet()) {
                BaseNamePair pluginMsg = resolvedPlugin.getValue();
                if (!(pluginMsg instanceof AssociateTaskList)) {
                    continue;
                }
                AssociateTaskList associateTaskList = (AssociateTaskList) pluginMsg;
                List<TextPair> associateTaskRecordList = associateTaskList.getAssociateTaskRecordList();
                JSONObject jsonObject = new JSONObject();
                JSONArray associateArray = new JSONArray();
                for (int i = 0; i < associateTaskRecordList.size(); i++) {
                    TextPair textPair = associateTaskRecordList.get(i);
                    initData(associateArray, textPair.getTaskName(), textPair);
                }
                jsonObject.put(associateTaskList.getName(), associateArray);
                resultJsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            LogWrapper.error(TAG, "handleAssociateCapability json error");
        }
        return resultJsonArray.toString();
    }

    /**
     * The task name is a separate argument because the local path uses the map key while the
     * associate path uses each record's own task name.
     */
    private void initData(JSONArray jsonArray, String taskName, BaseNamePair textPair) throws JSONException {
        JSONObject temp = new JSONObject();
        temp.put(KEY_TASK_NAME, taskName);
        temp.put(KEY_PLUGIN_NAME, textPair.getPluginName());
        temp.put(KEY_FEATURE_NAME, textPair.getFeatureName());
        temp.put(KEY_DEPEND_PLUGIN, new JSONArray(textPair.getDependentPluginNames()));
        temp.put(KEY_OPERATION_TYPE, textPair.getDeviceMatchType());
        jsonArray.put(temp);
    }

    private void startQueryAssociateCapability() {
        LogWrapper.info(TAG, "startQueryAssociateCapability");
        DetectCallback callback = mBaseCommand.getProcessCallback();
        // Passes 3 as the query mode, the same value perform uses for the associate case.
        Map<String, BaseNamePair> resolvedPlugins = mConfigManagerHelper.resolvePlugins(
            new ConfigQuery(mOperateDeviceInfo.getDeviceType(), 3,
                mDiagnosisType), mBaseCommand.getItems());
        String resultData = handleAssociateCapability(resolvedPlugins);
        // Reports code "0" even when nothing resolved.
        callback.onComplete(String.valueOf(0), resultData);
    }

    private void startQueryLocalCapability() {
        DetectCallback callback = mBaseCommand.getProcessCallback();
        // Resolves plugins the same way as the associate query, but with mode 1, the local value
        // in perform's switch.
        Map<String, BaseNamePair> resolvedPlugins = mConfigManagerHelper.resolvePlugins(
            new ConfigQuery(mOperateDeviceInfo.getDeviceType(), 1,
                mDiagnosisType), mBaseCommand.getItems());
        String resultData = generateCapabilityData(resolvedPlugins);
        callback.onComplete(String.valueOf(0), resultData);
    }

    private void startQueryRemoteCapability() {
        LogWrapper.info(TAG, "startQueryRemoteCapability");
        RemoteDeviceOperation operation = new RemoteDeviceOperation(mCommonDeviceManager);
        String type = COMMAND_TYPE_QUERY_DETECT;
        // Example: "Detect" or an empty type sends COMMAND_TYPE_QUERY_DETECT, and "repair" sends
        // COMMAND_TYPE_QUERY_REPAIR. No callback is invoked in this method.
        if (!TextUtils.isEmpty(mDiagnosisType) && !mDiagnosisType.equalsIgnoreCase(TYPE_REMOTE_DETECT)) {
            type = COMMAND_TYPE_QUERY_REPAIR;
        }
        operation.startRemoteTask(
            mOperateDeviceInfo.getDeviceInfo(), mOperateDeviceInfo.getIdentityInfo(), mBaseCommand, type);
    }

    /**
     * 执行获取能力操作
     */
    @Override
    public void perform() {
        // The callback and config helper are not checked, so the local and associate queries
        // assume both are set.
        if (mBaseCommand == null || mOperateDeviceInfo == null) {
            LogWrapper.error(TAG, "params null error");
            return;
        }
        // 1: 本端操作, 2: 远端操作, 3: 关联能力
        switch (mOperateDeviceInfo.getOperateType()) {
            case 1:
                startQueryLocalCapability();
                break;
            case 2:
                startQueryRemoteCapability();
                break;
            case 3:
                startQueryAssociateCapability();
                break;
            default:
                LogWrapper.debug(TAG, "unknown operation type");
                break;
        }
    }
}
