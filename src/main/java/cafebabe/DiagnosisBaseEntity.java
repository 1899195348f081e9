/*
 * Holds the attributes shared by diagnosis configuration items as public mutable fields with plain
 * getters. Because the class is abstract, it is used through subclasses. Its fields can be
 * assigned directly after the constructor has set their defaults.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;

/**
 * 诊断配置项的基础数据：插件、任务和设备匹配信息
 */
public abstract class DiagnosisBaseEntity {
    /**
     * The constructor sets this to 1, as it does pluginType and taskType.
     */
    public int deviceMatchType;

    public int pluginType;

    public String deviceType;

    public String diagnosisType;

    public String name;

    public String installDevice;

    public String pluginName;

    public String treeName;

    /**
     * The constructor gives this an empty list, and isUnsupportedDevice calls contains on it
     * directly.
     */
    public List<String> unsupportedDevices;

    public String taskName;

    public String featureName;

    public String version;

    /**
     * Unlike the other numeric fields, updateCycle starts at 0.
     */
    public int updateCycle;

    public int taskType;

    public String redirectionName;

    public List<String> dependentPluginNames;

    /**
     * String fields start empty and numeric types at 1, so unparsed attributes keep usable
     * defaults; dependentPluginNames stays null until set.
     */
    public DiagnosisBaseEntity() {
        this.deviceType = "";
        this.diagnosisType = "";
        this.name = "";
        this.pluginName = "";
        this.treeName = "";
        this.taskName = "";
        this.installDevice = "";
        this.version = "";
        this.updateCycle = 0;
        this.unsupportedDevices = new ArrayList<>();
        this.deviceMatchType = 1;
        this.pluginType = 1;
        this.taskType = 1;
        this.featureName = "";
        this.redirectionName = "";
    }

    public List<String> getDependentPluginNames() {
        return this.dependentPluginNames;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getDiagnosisType() {
        return this.diagnosisType;
    }

    public String getFeatureName() {
        return this.featureName;
    }

    public int getDeviceMatchType() {
        return this.deviceMatchType;
    }

    public String getInstallDevice() {
        return this.installDevice;
    }

    public String getName() {
        return this.name;
    }

    public String getPluginName() {
        return this.pluginName;
    }

    public int getPluginType() {
        return this.pluginType;
    }

    public String getRedirectionName() {
        return this.redirectionName;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public String getTreeName() {
        return this.treeName;
    }

    /**
     * Returns the field's own list, so changes made through it change the results of
     * isUnsupportedDevice.
     */
    public List<String> getUnsupportedDevice() {
        return this.unsupportedDevices;
    }

    public String getVersion() {
        return this.version;
    }

    /**
     * Exact string comparison against the comma-split entries, with no trimming.
     */
    public boolean isUnsupportedDevice(String str) {
        // A null argument returns true only when the list holds a null entry.
        return this.unsupportedDevices.contains(str);
    }
}
