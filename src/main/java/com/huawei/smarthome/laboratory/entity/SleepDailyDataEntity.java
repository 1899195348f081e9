/*
 * Holds one day's sleep report: the average, maximum and minimum breath rate with a detail list,
 * total sleep and awake figures, a date with start and end times, evaluation character lists and
 * sleep period strings. The JSON keys come from the field annotations alone, so several Java names
 * differ from the wire names. Every getter and setter passes values through unchanged.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 呼吸曲线监测结果数据上报+单日睡眠监测数据上报实体类
 */
public class SleepDailyDataEntity {
    /**
     * Read and written as "breAvg" although the Java name is breathAvg; keep the annotation when
     * renaming either.
     */
    @JSONField(name = "breAvg")
    private int breathAvg;

    /**
     * Detail points arrive as strings under "breDtl", and this class does no numeric parsing of
     * them.
     */
    @JSONField(name = "breDtl")
    private List<String> breathDetail;

    @JSONField(name = "breMax")
    private int breathMax;

    @JSONField(name = "breMin")
    private int breathMin;

    /**
     * totalSleep and totalAwake are plain ints with no unit conversion here; both are 0 when their
     * key is absent.
     */
    @JSONField(name = "totalSleep")
    private int totalSleep;

    @JSONField(name = "totalAwake")
    private int totalAwake;

    @JSONField(name = "date")
    private String date;

    @JSONField(name = "startTime")
    private String startTime;

    @JSONField(name = "endTime")
    private String endTime;

    /**
     * Evaluations are lists of single characters, and this class gives no meaning to any
     * character.
     */
    @JSONField(name = "breEvaluation")
    private List<Character> breEvaluation;

    @JSONField(name = "sleepEvaluation")
    private List<Character> sleepEvaluation;

    /**
     * Periods stay as raw strings; SleepPeriodEntity holds numeric sleep and awake times, but
     * nothing here converts between the two.
     */
    @JSONField(name = "sleepPeriods")
    private List<String> sleepPeriods;

    /**
     * Unlike the other entities, these accessors carry no annotation, so the key names depend on
     * the field annotations.
     */
    public List<Character> getBreEvaluation() {
        return breEvaluation;
    }

    public int getBreathAvg() {
        return breathAvg;
    }

    public List<String> getBreathDetail() {
        return breathDetail;
    }

    public int getBreathMax() {
        return breathMax;
    }

    public int getBreathMin() {
        return breathMin;
    }

    public String getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<Character> getSleepEvaluation() {
        return sleepEvaluation;
    }

    public List<String> getSleepPeriods() {
        return sleepPeriods;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getTotalAwake() {
        return totalAwake;
    }

    public int getTotalSleep() {
        return totalSleep;
    }

    public void setBreEvaluation(List<Character> breEvaluation) {
        this.breEvaluation = breEvaluation;
    }

    public void setBreathAvg(int breathAvg) {
        this.breathAvg = breathAvg;
    }

    public void setBreathDetail(List<String> breathDetail) {
        this.breathDetail = breathDetail;
    }

    public void setBreathMax(int breathMax) {
        this.breathMax = breathMax;
    }

    public void setBreathMin(int breathMin) {
        this.breathMin = breathMin;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSleepEvaluation(List<Character> sleepEvaluation) {
        this.sleepEvaluation = sleepEvaluation;
    }

    public void setSleepPeriods(List<String> sleepPeriods) {
        this.sleepPeriods = sleepPeriods;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTotalAwake(int totalAwake) {
        this.totalAwake = totalAwake;
    }

    public void setTotalSleep(int totalSleep) {
        this.totalSleep = totalSleep;
    }
}
