/*
 * Mutable holder for the repair record of one plugin: its name, version, task name, status, repair
 * and failure counters and list of repair items, with a plain getter and setter for each.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;

public class PluginRepairInfo {
    public int failTimes;

    public int pluginVersion;

    public int repairTimes;

    public String pluginName;

    public List<RepairItem> repairItems;

    public String status;

    public String taskName;

    /**
     * Defaults are empty strings, zero counters, version -1 and an empty item list, while
     * pluginName stays null until it is set.
     */
    public PluginRepairInfo() {
        this.taskName = "";
        this.status = "";
        this.repairTimes = 0;
        this.failTimes = 0;
        this.pluginVersion = -1;
        this.repairItems = new ArrayList(0);
    }

    public int getFailTimes() {
        return this.failTimes;
    }

    public int getPluginVersion() {
        return this.pluginVersion;
    }

    public int getRepairTimes() {
        return this.repairTimes;
    }

    public String getPluginName() {
        return this.pluginName;
    }

    public List<RepairItem> getRepairItems() {
        return this.repairItems;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTaskName() {
        return this.taskName;
    }

    public void setFailTimes(int i) {
        this.failTimes = i;
    }

    public void setPluginName(String str) {
        this.pluginName = str;
    }

    public void setPluginVersion(int i) {
        this.pluginVersion = i;
    }

    /**
     * The given list reference is stored directly, so later changes to that list show through
     * getRepairItems, and null is accepted.
     */
    public void setRepairItems(List<RepairItem> list) {
        this.repairItems = list;
    }

    public void setRepairTimes(int i) {
        this.repairTimes = i;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setTaskName(String str) {
        this.taskName = str;
    }
}
