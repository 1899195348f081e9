/*
 * Holds one usage statistics response for three kinds of activity: device control, device online
 * and rule triggering. Each kind has a total, a daily average, a change against the previous
 * period, a percentage, a per-day series and a per-item breakdown. The response also carries
 * text-form averages, change markers and a count of active days. fastjson fills every field from
 * the JSON key in its JSONField annotation, and the nested lists are built from
 * IndexDailyDetailsBean, IndexDevCtrlDetailsBean, IndexDevOnlineDetailsBean and
 * IndexRuleTriggerDetailsBean. Keys absent from the JSON leave ints at 0 and strings and lists
 * null, and every getter and setter passes values through unchanged.
 */
package com.huawei.smarthome.homeskill.index.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 家庭设备平均/用户使用情况信息实体
 */
public class IndexDetailUserUsageInfoEntity {
    /**
     * 平均每天的设备控制次数
     */
    @JSONField(name = "avgDailyDevCtrlNums")
    private String mAvgDailyDevCtrlNums;

    /**
     * 平均每天的设备控制次数相对于上一个统计周期是变多/变少
     */
    @JSONField(name = "avgDailyDevCtrlNumsChanged")
    private String mAvgDailyDevCtrlNumsChanged;

    /**
     * 平均每天的设备在线次数
     */
    @JSONField(name = "avgDailyDevOnlineTimes")
    private String mAvgDailyDevOnlineTimes;

    /**
     * 平均每天的设备在线次数相对于上一个统计周期是变多/变少
     */
    @JSONField(name = "avgDailyDevOnlineTimesChanged")
    private String mAvgDailyDevOnlineTimesChanged;

    /**
     * 平均每天的规则触发次数
     */
    @JSONField(name = "avgDailyRuleTriggerNums")
    private String mAvgDailyRuleTriggerNums;

    /**
     * 平均每天的规则触发次数相对于上一个统计周期是变多/变少
     */
    @JSONField(name = "avgDailyRuleTriggerNumsChanged")
    private String mAvgDailyRuleTriggerNumsChanged;

    /**
     * 设备控制 - 平均每天的次数
     */
    @JSONField(name = "devCtrlAvgDailyNums")
    private int mDevCtrlAvgDailyNums;

    /**
     * 设备控制 - 平均每天与上一个统计周期相比的变化次数
     */
    @JSONField(name = "devCtrlComparedNums")
    private int mDevCtrlComparedNums;

    /**
     * 设备控制 - 每日次数详情列表
     */
    @JSONField(name = "devCtrlDailyDetails")
    private List<IndexDailyDetailsBean> mDevCtrlDailyDetails;

    /**
     * 设备控制 - 次数详情列表
     */
    @JSONField(name = "devCtrlDetails")
    private List<IndexDevCtrlDetailsBean> mDevCtrlDetailsList;

    /**
     * 设备控制 - 控制比
     */
    @JSONField(name = "devCtrlPercent")
    private String mDevCtrlPercent;

    /**
     * 设备控制 - 总次数
     */
    @JSONField(name = "devCtrlSumNums")
    private int mDevCtrlSumNums;

    /**
     * 设备在线 - 平均每天在线次数
     */
    @JSONField(name = "devOnlineAvgDailyTimes")
    private int mDevOnlineAvgDailyTimes;

    /**
     * 设备在线 - 平均每天与上一个统计周期相比的变化次数
     */
    @JSONField(name = "devOnlineComparedTimes")
    private int mDevOnlineComparedTimes;

    /**
     * 设备在线 - 每日次数详情列表
     */
    @JSONField(name = "devOnlineDailyDetails")
    private List<IndexDailyDetailsBean> mDevOnlineDailyDetails;

    /**
     * 设备在线 - 次数详情列表
     */
    @JSONField(name = "devOnlineDetails")
    private List<IndexDevOnlineDetailsBean> mDevOnlineDetailsList;

    /**
     * 设备在线 - 在线比例
     */
    @JSONField(name = "devOnlinePercent")
    private String mDevOnlinePercent;

    /**
     * 设备在线 - 总在线次数
     */
    @JSONField(name = "devOnlineSumTimes")
    private int mDevOnlineSumTimes;

    /**
     * 规则联动 - 规则一天的平均触发次数
     */
    @JSONField(name = "ruleTriggerAvgDailyNums")
    private int mRuleTriggerAvgDailyNums;

    /**
     * 规则联动 - 规则一天的平均触发次数相比上个统计周期变化次数
     */
    @JSONField(name = "ruleTriggerComparedNums")
    private int mRuleTriggerComparedNums;

    /**
     * 规则联动 - 每日触发次数详情列表
     */
    @JSONField(name = "ruleTriggerDailyDetails")
    private List<IndexDailyDetailsBean> mRuleTriggerDailyDetails;

    /**
     * 规则联动 - 规则的详细触发次数列表
     */
    @JSONField(name = "ruleTriggerDetails")
    private List<IndexRuleTriggerDetailsBean> mRuleTriggerDetailsList;

    /**
     * 规则联动 - 规则联动总占比
     */
    @JSONField(name = "ruleTriggerPercent")
    private String mRuleTriggerPercent;

    /**
     * 规则联动 - 所有规则总触发次数
     */
    @JSONField(name = "ruleTriggerSumNums")
    private int mRuleTriggerSumNums;

    /**
     * 总活跃天数
     */
    @JSONField(name = "totalActiveDays")
    private String mTotalActiveDays;

    /**
     * Returns the text form exactly as parsed; it is a separate String from the int behind
     * getDevCtrlAvgDailyNums, and no code links the two, so they can disagree if the JSON does.
     */
    public String getAvgDailyDevCtrlNums() {
        return mAvgDailyDevCtrlNums;
    }

    /**
     * The change marker is a String with no fixed set of values checked here, so comparing it with
     * expected values is the caller's job, and a missing key gives null.
     */
    public String getAvgDailyDevCtrlNumsChanged() {
        return mAvgDailyDevCtrlNumsChanged;
    }

    public String getAvgDailyDevOnlineTimes() {
        return mAvgDailyDevOnlineTimes;
    }

    public String getAvgDailyDevOnlineTimesChanged() {
        return mAvgDailyDevOnlineTimesChanged;
    }

    public String getAvgDailyRuleTriggerNums() {
        return mAvgDailyRuleTriggerNums;
    }

    public String getAvgDailyRuleTriggerNumsChanged() {
        return mAvgDailyRuleTriggerNumsChanged;
    }

    /**
     * Parsed from an integer JSON key; a missing key leaves 0, which callers cannot tell apart
     * from a real zero average.
     */
    public int getDevCtrlAvgDailyNums() {
        return mDevCtrlAvgDailyNums;
    }

    /**
     * Held in a signed int, so a difference from the previous period can be negative if the JSON
     * carries one.
     */
    public int getDevCtrlComparedNums() {
        return mDevCtrlComparedNums;
    }

    /**
     * Returns the stored list itself, not a copy, or null when the key was absent; it holds one
     * element per day, in the order the JSON array listed them.
     */
    public List<IndexDailyDetailsBean> getDevCtrlDailyDetails() {
        return mDevCtrlDailyDetails;
    }

    /**
     * Backed by mDevCtrlDetailsList; the JSON key comes from the JSONField name "devCtrlDetails",
     * so renaming the field leaves parsing alone but changing that name breaks it.
     */
    public List<IndexDevCtrlDetailsBean> getDevCtrlDetails() {
        return mDevCtrlDetailsList;
    }

    /**
     * The percentage arrives as text, so no number format or range is applied here.
     */
    public String getDevCtrlPercent() {
        return mDevCtrlPercent;
    }

    /**
     * The total is stored as sent; the code does not derive it from the per-day or per-device
     * lists.
     */
    public int getDevCtrlSumNums() {
        return mDevCtrlSumNums;
    }

    public int getDevOnlineAvgDailyTimes() {
        return mDevOnlineAvgDailyTimes;
    }

    public int getDevOnlineComparedTimes() {
        return mDevOnlineComparedTimes;
    }

    /**
     * Has the same element type as the control and rule daily lists, so one display path can take
     * any of the three.
     */
    public List<IndexDailyDetailsBean> getDevOnlineDailyDetails() {
        return mDevOnlineDailyDetails;
    }

    /**
     * These entries count online times through getTimes, while the control and rule entries use
     * getNums.
     */
    public List<IndexDevOnlineDetailsBean> getDevOnlineDetails() {
        return mDevOnlineDetailsList;
    }

    public String getDevOnlinePercent() {
        return mDevOnlinePercent;
    }

    public int getDevOnlineSumTimes() {
        return mDevOnlineSumTimes;
    }

    public int getRuleTriggerAvgDailyNums() {
        return mRuleTriggerAvgDailyNums;
    }

    public int getRuleTriggerComparedNums() {
        return mRuleTriggerComparedNums;
    }

    public List<IndexDailyDetailsBean> getRuleTriggerDailyDetails() {
        return mRuleTriggerDailyDetails;
    }

    /**
     * Backed by mRuleTriggerDetailsList; each entry carries its own light and dark logo addresses,
     * while the device entries carry a product ID instead.
     */
    public List<IndexRuleTriggerDetailsBean> getRuleTriggerDetails() {
        return mRuleTriggerDetailsList;
    }

    public String getRuleTriggerPercent() {
        return mRuleTriggerPercent;
    }

    public int getRuleTriggerSumNums() {
        return mRuleTriggerSumNums;
    }

    /**
     * Active days are kept as a String here, while IndexTotalUserUsageInfoEntity holds its day
     * count as an int.
     */
    public String getTotalActiveDays() {
        return mTotalActiveDays;
    }

    /**
     * Setters only assign, so nothing keeps the text averages, int averages, totals and lists
     * consistent with one another.
     */
    public void setAvgDailyDevCtrlNums(String avgDailyDevCtrlNums) {
        mAvgDailyDevCtrlNums = avgDailyDevCtrlNums;
    }

    public void setAvgDailyDevCtrlNumsChanged(String avgDailyDevCtrlNumsChanged) {
        mAvgDailyDevCtrlNumsChanged = avgDailyDevCtrlNumsChanged;
    }

    public void setAvgDailyDevOnlineTimes(String avgDailyDevOnlineTimes) {
        mAvgDailyDevOnlineTimes = avgDailyDevOnlineTimes;
    }

    public void setAvgDailyDevOnlineTimesChanged(String avgDailyDevOnlineTimesChanged) {
        mAvgDailyDevOnlineTimesChanged = avgDailyDevOnlineTimesChanged;
    }

    public void setAvgDailyRuleTriggerNums(String avgDailyRuleTriggerNums) {
        mAvgDailyRuleTriggerNums = avgDailyRuleTriggerNums;
    }

    public void setAvgDailyRuleTriggerNumsChanged(String avgDailyRuleTriggerNumsChanged) {
        mAvgDailyRuleTriggerNumsChanged = avgDailyRuleTriggerNumsChanged;
    }

    public void setDevCtrlAvgDailyNums(int devCtrlAvgDailyNums) {
        mDevCtrlAvgDailyNums = devCtrlAvgDailyNums;
    }

    public void setDevCtrlComparedNums(int devCtrlComparedNums) {
        mDevCtrlComparedNums = devCtrlComparedNums;
    }

    /**
     * Stores the caller's list reference, so later edits to that list show through
     * getDevCtrlDailyDetails.
     */
    public void setDevCtrlDailyDetails(List<IndexDailyDetailsBean> devCtrlDailyDetails) {
        this.mDevCtrlDailyDetails = devCtrlDailyDetails;
    }

    public void setDevCtrlDetails(List<IndexDevCtrlDetailsBean> devCtrlDetails) {
        this.mDevCtrlDetailsList = devCtrlDetails;
    }

    public void setDevCtrlPercent(String devCtrlPercent) {
        mDevCtrlPercent = devCtrlPercent;
    }

    public void setDevCtrlSumNums(int devCtrlSumNums) {
        mDevCtrlSumNums = devCtrlSumNums;
    }

    public void setDevOnlineAvgDailyTimes(int devOnlineAvgDailyTimes) {
        mDevOnlineAvgDailyTimes = devOnlineAvgDailyTimes;
    }

    public void setDevOnlineComparedTimes(int devOnlineComparedTimes) {
        mDevOnlineComparedTimes = devOnlineComparedTimes;
    }

    public void setDevOnlineDailyDetails(List<IndexDailyDetailsBean> devOnlineDailyDetails) {
        this.mDevOnlineDailyDetails = devOnlineDailyDetails;
    }

    /**
     * Writes mDevOnlineDetailsList and, like the other list setters, accepts null without a check.
     */
    public void setDevOnlineDetails(List<IndexDevOnlineDetailsBean> devOnlineDetails) {
        this.mDevOnlineDetailsList = devOnlineDetails;
    }

    public void setDevOnlinePercent(String devOnlinePercent) {
        mDevOnlinePercent = devOnlinePercent;
    }

    public void setDevOnlineSumTimes(int devOnlineSumTimes) {
        mDevOnlineSumTimes = devOnlineSumTimes;
    }

    public void setRuleTriggerAvgDailyNums(int ruleTriggerAvgDailyNums) {
        mRuleTriggerAvgDailyNums = ruleTriggerAvgDailyNums;
    }

    public void setRuleTriggerComparedNums(int ruleTriggerComparedNums) {
        mRuleTriggerComparedNums = ruleTriggerComparedNums;
    }

    public void setRuleTriggerDailyDetails(List<IndexDailyDetailsBean> ruleTriggerDailyDetails) {
        this.mRuleTriggerDailyDetails = ruleTriggerDailyDetails;
    }

    public void setRuleTriggerDetails(List<IndexRuleTriggerDetailsBean> ruleTriggerDetails) {
        this.mRuleTriggerDetailsList = ruleTriggerDetails;
    }

    public void setRuleTriggerPercent(String ruleTriggerPercent) {
        mRuleTriggerPercent = ruleTriggerPercent;
    }

    public void setRuleTriggerSumNums(int ruleTriggerSumNums) {
        mRuleTriggerSumNums = ruleTriggerSumNums;
    }

    /**
     * Stores the text as given, including null or an empty string.
     */
    public void setTotalActiveDays(String totalActiveDays) {
        mTotalActiveDays = totalActiveDays;
    }
}
