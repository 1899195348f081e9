/*
 * Reads diagnosis configuration through parser classes, building each one from the Context and a
 * file path looked up in the private SharedPreferences file config_update_path. Every getter
 * builds a new parser and looks the path up again, so nothing parsed is kept between calls. All
 * six getters use the same preference key, so they all read one configured path. Without a
 * Context, filePath is null and the looked-up path is an empty string, which is passed to the
 * parser as it is.
 */
package com.huawei.hwdiagnosis.config;

import android.content.Context;
import android.content.SharedPreferences;

import cafebabe.AssociateListParser;
import cafebabe.AssociateTaskList;
import cafebabe.DeviceDiagnosisInfo;
import cafebabe.DiagnosisTaskParser;
import cafebabe.PermissionConfigReader;
import cafebabe.TextPair;
import cafebabe.TrustListParser;

import java.util.List;
import java.util.Map;

public class ConfigManager {
    public Context context;

    public String filePath;

    public ConfigManager(Context context) {
        this.context = context;
        this.filePath = getFilesDirPath();
    }

    /**
     * Returns null when the manager was built without a Context.
     */
    public final String getFilesDirPath() {
        if (this.context != null) {
            return this.context.getFilesDir().toString();
        }
        return null;
    }

    public List<TextPair> getTaskList(String deviceType, String diagnosisType) {
        return new DiagnosisTaskParser(this.context, getConfigPath("notifyConfig_notifyFaultTree")).getDiagnosisList(deviceType, diagnosisType);
    }

    public AssociateTaskList getAssociateHeadInfo() {
        return new AssociateListParser(this.context, getConfigPath("notifyConfig_notifyFaultTree")).parseHeadInfo();
    }

    public List<TextPair> getAssociateList() {
        return new AssociateListParser(this.context, getConfigPath("notifyConfig_notifyFaultTree")).parseAssociateList();
    }

    public Map<String, String> getAuthorizedSignatures() {
        return new TrustListParser(this.context, getConfigPath("notifyConfig_notifyFaultTree")).parseTrustList();
    }

    public List<DeviceDiagnosisInfo> getPermissionConfig() {
        return new PermissionConfigReader(this.context, getConfigPath("notifyConfig_notifyFaultTree")).readPermissionList();
    }

    public TextPair getDiagnosisInfo() {
        return new DiagnosisTaskParser(this.context, getConfigPath("notifyConfig_notifyFaultTree")).getDiagnosisInfo();
    }

    /**
     * Returns an empty string when there is no Context, no preferences object or no stored value
     * for the key.
     */
    public final String getConfigPath(String key) {
        if (this.context == null) {
            return "";
        }
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("config_update_path", Context.MODE_PRIVATE);
        if (sharedPreferences == null) {
            return "";
        }
        return sharedPreferences.getString(key, "");
    }
}
