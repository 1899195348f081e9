/*
 * Holds the shared fields of one diagnosis or plugin entry, filled from the attributes of a single
 * XML element read through SAX. The constructor sets every string to empty, the three type codes
 * to 1 and the cycle to 0, so getters return these defaults for any attribute the element lacks;
 * dependentPluginNames is the exception and stays null. parseAttributes walks the element's
 * attributes and passes each recognised qualified name to its setter, ignoring the rest.
 * setInstallDevice also derives deviceMatchType from the current device's type, so the same XML
 * can parse differently on different devices.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * 基础数据封装类
 */
public abstract class BaseNamePair {
    /**
     * 1 when installDevice contains the current device type, 2 when it does not; stays 1 if no
     * installdevice attribute was parsed.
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
     * Comma-split entries from unsupportdevice; once parsed it is a fixed-size Arrays.asList list,
     * so adding or removing entries throws UnsupportedOperationException.
     */
    public List<String> unsupportedDevices;

    public String taskName;

    public String featureName;

    public String version;

    public int updateCycle;

    public int taskType;

    public String redirectionName;

    /**
     * Left null by the constructor and set only when a non-empty dependencypluginname attribute is
     * seen, so callers of getDependentPluginNames must handle null.
     */
    public List<String> dependentPluginNames;

    public BaseNamePair() {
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

    /**
     * 属性解析
     *
     * @param attributes 属性
     */
    public void parseAttributes(Attributes attributes) {
        // A null attribute set leaves every default in place.
        if (ValidationUtil.isNull(attributes)) {
            return;
        }

        for (int index = 0; index < attributes.getLength(); index++) {
            /* 获取属性名 */
            String qname = attributes.getQName(index);
            // Matching is on the exact, case-sensitive qualified name, and each case reads the
            // value back by that same name; there is no case for version, featureName or
            // updateCycle, so those keep their defaults here.
            switch (qname) {
                case "installdevice":
                    setInstallDevice(attributes.getValue("installdevice"));
                    break;
                case "taskname":
                    setTaskName(attributes.getValue("taskname"));
                    break;
                case "tasktype":
                    setTaskType(attributes.getValue("tasktype"));
                    break;
                case "pluginname":
                    setPluginName(attributes.getValue("pluginname"));
                    break;
                case "plugintype":
                    setPluginType(attributes.getValue("plugintype"));
                    break;
                case "name":
                    setName(attributes.getValue("name"));
                    break;
                case "unsupportdevice":
                    setUnsupportedDevice(attributes.getValue("unsupportdevice"));
                    break;
                case "treename":
                    setTreeName(attributes.getValue("treename"));
                    break;
                case "aarredirection":
                    // An empty redirection value is dropped so the empty default stays.
                    String rName = attributes.getValue("aarredirection");
                    if (!ValidationUtil.isEmptyString(rName)) {
                        setRedirectionName(rName);
                    }
                    break;
                case "dependencypluginname":
                    String dependentNames = attributes.getValue("dependencypluginname");
                    if (!ValidationUtil.isEmptyString(dependentNames)) {
                        // Splits on commas with no trimming: "a, b" gives "a" and " b".
                        setDependentPluginNames(Arrays.asList(dependentNames.split(",")));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public final void setDependentPluginNames(List<String> dependentPluginNames) {
        this.dependentPluginNames = dependentPluginNames;
    }

    public final void setInstallDevice(String installDeviceStr) {
        // An empty value keeps the previous install device and match type.
        if (ValidationUtil.isEmptyString(installDeviceStr)) {
            return;
        }
        this.installDevice = installDeviceStr;
        String deviceType = DeviceInfoHelper.getDeviceType();
        // This is a substring test, not a list lookup: with device type "A", installdevice "A,B"
        // gives 1 and "B" alone gives 2.
        this.deviceMatchType = installDeviceStr.contains(deviceType) ? 1 : 2;
    }

    public final void setPluginName(String pluginNameStr) {
        this.pluginName = pluginNameStr;
    }

    public final void setPluginType(String s) {
        try {
            // A non-numeric value is logged and the previous type, 1 by default, is kept.
            this.pluginType = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            ErrorLogger.error("DiagnosisBaseEntity", "NumberFormatException");
        }
    }

    public final void setTaskName(String taskNameStr) {
        this.taskName = taskNameStr;
    }

    public final void setTaskType(String s) {
        try {
            // Same fallback as setPluginType: bad input keeps the prior task type.
            this.taskType = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            ErrorLogger.error("DiagnosisBaseEntity", "NumberFormatException");
        }
    }

    public final void setTreeName(String treeNameStr) {
        this.treeName = treeNameStr;
    }

    public final void setUnsupportedDevice(String unsupportedDeviceStr) {
        // Unlike the other parsed setters there is no empty check, so an empty value gives a
        // one-element list holding the empty string.
        this.unsupportedDevices = Arrays.asList(unsupportedDeviceStr.split(","));
    }

    public void setFeatureName(String nameStr) {
        this.featureName = nameStr;
    }

    public void setName(String nameStr) {
        this.name = nameStr;
    }

    public void setRedirectionName(String redirectionNameStr) {
        this.redirectionName = redirectionNameStr;
    }

    public void setUpdateCycle(int updateCycleInt) {
        this.updateCycle = updateCycleInt;
    }

    public void setVersion(String versionStr) {
        this.version = versionStr;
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

    public List<String> getUnsupportedDevice() {
        return this.unsupportedDevices;
    }

    public String getVersion() {
        return this.version;
    }

    /**
     * Exact, case-sensitive match against the split entries, which keep any spaces that stood
     * around the commas.
     */
    public boolean isUnsupportedDevice(String str) {
        return this.unsupportedDevices.contains(str);
    }
}
