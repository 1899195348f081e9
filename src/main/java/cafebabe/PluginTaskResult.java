/*
 * Mutable holder for the outcome of one plugin task. It keeps names, status, run and failure
 * counts, version numbers, fault entries, fault tree results, XML charts and a free map of extras.
 * Fields are public and also reached through getters and setters. Collections are stored and
 * returned by reference without copying, so a caller holding a returned list edits this result.
 * The fault tree file version follows the first fault tree result whenever a non-empty list is
 * set.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 插件执行结果
 *
 */
public class PluginTaskResult {
    /**
     * The only string field without a default, so it stays null until set.
     */
    public String pluginName;
    public String taskName = "";
    public String status = "";
    public int testTimes = 0;
    public int failTimes = 0;
    public String extraString = "";
    /**
     * Starts at -1 until setPluginVersion is called.
     */
    public int pluginVersion = -1; // 插件版本号
    /**
     * Lists start empty with capacity 0, so the getters return an empty list rather than null
     * until a setter stores null.
     */
    public List<FaultInfo> resultItems = new ArrayList<>(0);
    /**
     * A string default of "-1", replaced by setFaultTreeResults when that list is not empty.
     */
    public String faultTreeFileVersion = "-1"; // 故障树版本号
    public List<FaultTreeResult> faultTreeResults = new ArrayList<>(0);
    public List<XmlNode> detectionCharts = new ArrayList<>(0);

    public List<XmlNode> extraCharts = new ArrayList<>(0);
    /**
     * getExtras returns this same map, so callers can put entries into it directly.
     */
    public HashMap<String, Object> extras = new HashMap<>();

    /**
     * 获取失败次数
     *
     * @return 失败次数
     */
    public int getFailTimes() {
        return this.failTimes;
    }

    /**
     * 获取插件版本
     *
     * @return 插件版本
     */
    public int getPluginVersion() {
        return this.pluginVersion;
    }

    /**
     * 获取测试次数
     *
     * @return 测试次数
     */
    public int getTestTimes() {
        return this.testTimes;
    }

    public List<XmlNode> getDetectionCharts() {
        return this.detectionCharts;
    }

    public List<XmlNode> getExtraCharts() {
        return this.extraCharts;
    }

    /**
     * 获取额外string
     *
     * @return 额外string
     */
    public String getExtraString() {
        return this.extraString;
    }

    public HashMap<String, Object> getExtras() {
        return this.extras;
    }

    /**
     * 获取故障树文件版本号
     *
     * @return 故障树版本号
     */
    public String getFaultTreeFileVersion() {
        return this.faultTreeFileVersion;
    }

    /**
     * 获取故障树结果
     *
     * @return 故障树结果
     */
    public List<FaultTreeResult> getFaultTreeResults() {
        return faultTreeResults;
    }

    /**
     * 获取插件名
     *
     * @return 插件名
     */
    public String getPluginName() {
        return this.pluginName;
    }

    /**
     * 获取结果项
     *
     * @return 结果项
     */
    public List<FaultInfo> getResultItems() {
        return resultItems;
    }

    /**
     * 获取状态
     *
     * @return 状态
     */
    public String getStatus() {
        return this.status;
    }

    /**
     * 获取任务名
     *
     * @return 任务名
     */
    public String getTaskName() {
        return this.taskName;
    }

    public void setDetectionCharts(List<XmlNode> detectionCharts) {
        this.detectionCharts = detectionCharts;
    }

    public void setExtraString(String extraString) {
        this.extraString = extraString;
    }

    /**
     * Stores the given map as is; passing null makes getExtras return null.
     */
    public void setExtras(HashMap<String, Object> extras) {
        this.extras = extras;
    }

    /**
     * 设置失败次数
     *
     * @param failTimes 失败次数
     */
    public void setFailTimes(int failTimes) {
        this.failTimes = failTimes;
    }

    /**
     * 设置故障树结果
     *
     * @param faultTreeResults 故障树结果
     */
    public void setFaultTreeResults(List<FaultTreeResult> faultTreeResults) {
        // E.g. if the first entry reports tree version "3", faultTreeFileVersion becomes "3"; an
        // empty list leaves the previous version in place.
        this.faultTreeResults = faultTreeResults;
        if (!ValidationUtil.isEmptyList(faultTreeResults)) {
            this.faultTreeFileVersion = faultTreeResults.get(0).getTreeFileVersion();
        }
    }

    /**
     * 设置插件名
     *
     * @param pluginName 插件名
     */
    public void setPluginName(String pluginName) {
        this.pluginName = pluginName;
    }

    /**
     * 设置插件版本
     *
     * @param pluginVersion 插件版本
     */
    public void setPluginVersion(int pluginVersion) {
        this.pluginVersion = pluginVersion;
    }

    /**
     * 设置结果项
     *
     * @param resultItems 结果项
     */
    public void setResultItems(List<FaultInfo> resultItems) {
        this.resultItems = resultItems;
    }

    /**
     * 设置状态
     *
     * @param status 状态
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 设置任务名
     *
     * @param taskName 任务名
     */
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    /**
     * 设置测试次数
     *
     * @param testTimes 测试次数
     */
    public void setTestTimes(int testTimes) {
        this.testTimes = testTimes;
    }
}
