/*
 * Holds a week of sleep data: breath rate statistics and detail, evaluation character lists,
 * averages for awake count, awake time and sleep time with their own evaluations, per-day sleep
 * time strings and day values, a date and a care text. Fastjson maps each member through the same
 * key on both the field and its accessors. Every setter stores what it is given, so each list is
 * the same instance the caller passed.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 一周睡眠数据实体类
 */
public class SleepWeeklyDataEntity {
    /**
     * Uses the same "breAvg", "breMin", "breMax" and "breDtl" keys as SleepDailyDataEntity, so
     * both classes read the breath fields from identically named keys.
     */
    @JSONField(name = "breAvg")
    private int mBreathAvg;

    @JSONField(name = "breMin")
    private int mBreathMin;

    @JSONField(name = "breMax")
    private int mBreathMax;

    @JSONField(name = "breDtl")
    private List<String> mBreathDetail;

    /**
     * The overall sleep and breath evaluations come as character lists, kept apart from the
     * evaluations of the averages further down.
     */
    @JSONField(name = "sleepEvaluation")
    private List<Character> mSleepEvaluation;

    @JSONField(name = "breEvaluation")
    private List<Character> mBreEvaluation;

    /**
     * Average awake count as an int; it is 0 if the key is missing.
     */
    @JSONField(name = "avgAwakeCount")
    private int mAvgAwakeCount;

    /**
     * avgAwakeTime and avgSleepTime are ints that this class neither converts nor labels with a
     * unit.
     */
    @JSONField(name = "avgAwakeTime")
    private int mAvgAwakeTime;

    @JSONField(name = "avgSleepTime")
    private int mAvgSleepTime;

    /**
     * Evaluation lists for the averages, stored as given, with no link checked between them and
     * the average values.
     */
    @JSONField(name = "avgAwakeEvaluation")
    private List<Character> mAvgAwakeEvaluation;

    @JSONField(name = "avgSleepEvaluation")
    private List<Character> mAvgSleepEvaluation;

    /**
     * The "sleepTime" key holds a list of strings, unlike the int avgSleepTime, and is not parsed
     * here.
     */
    @JSONField(name = "sleepTime")
    private List<String> mSleepTime;

    /**
     * A single date string for the whole record, stored unparsed.
     */
    @JSONField(name = "date")
    private String mDate;

    /**
     * Day values arrive as integers under "dayTime"; the list is stored as given, not copied.
     */
    @JSONField(name = "dayTime")
    private List<Integer> mDayTime;

    /**
     * Free text stored as received under "sleepCareText".
     */
    @JSONField(name = "sleepCareText")
    private String mSleepCareText;

    /**
     * Every accessor repeats its field's key, so renaming a Java member leaves the JSON format
     * unchanged as long as the annotations stay.
     */
    @JSONField(name = "avgAwakeCount")
    public int getAvgAwakeCount() {
        return mAvgAwakeCount;
    }

    @JSONField(name = "avgAwakeEvaluation")
    public List<Character> getAvgAwakeEvaluation() {
        return mAvgAwakeEvaluation;
    }

    @JSONField(name = "avgAwakeTime")
    public int getAvgAwakeTime() {
        return mAvgAwakeTime;
    }

    @JSONField(name = "avgSleepEvaluation")
    public List<Character> getAvgSleepEvaluation() {
        return mAvgSleepEvaluation;
    }

    @JSONField(name = "avgSleepTime")
    public int getAvgSleepTime() {
        return mAvgSleepTime;
    }

    @JSONField(name = "breEvaluation")
    public List<Character> getBreEvaluation() {
        return mBreEvaluation;
    }

    @JSONField(name = "breAvg")
    public int getBreathAvg() {
        return mBreathAvg;
    }

    @JSONField(name = "breDtl")
    public List<String> getBreathDetail() {
        return mBreathDetail;
    }

    @JSONField(name = "breMax")
    public int getBreathMax() {
        return mBreathMax;
    }

    @JSONField(name = "breMin")
    public int getBreathMin() {
        return mBreathMin;
    }

    @JSONField(name = "date")
    public String getDate() {
        return mDate;
    }

    @JSONField(name = "dayTime")
    public List<Integer> getDayTime() {
        return mDayTime;
    }

    @JSONField(name = "sleepCareText")
    public String getSleepCareText() {
        return mSleepCareText;
    }

    @JSONField(name = "sleepEvaluation")
    public List<Character> getSleepEvaluation() {
        return mSleepEvaluation;
    }

    @JSONField(name = "sleepTime")
    public List<String> getSleepTime() {
        return mSleepTime;
    }

    /**
     * Setters assign directly with no validation, and passing null simply clears the field.
     */
    @JSONField(name = "avgAwakeCount")
    public void setAvgAwakeCount(int avgAwakeCount) {
        mAvgAwakeCount = avgAwakeCount;
    }

    @JSONField(name = "avgAwakeEvaluation")
    public void setAvgAwakeEvaluation(List<Character> avgAwakeEvaluation) {
        mAvgAwakeEvaluation = avgAwakeEvaluation;
    }

    @JSONField(name = "avgAwakeTime")
    public void setAvgAwakeTime(int avgAwakeTime) {
        mAvgAwakeTime = avgAwakeTime;
    }

    @JSONField(name = "avgSleepEvaluation")
    public void setAvgSleepEvaluation(List<Character> avgSleepEvaluation) {
        mAvgSleepEvaluation = avgSleepEvaluation;
    }

    @JSONField(name = "avgSleepTime")
    public void setAvgSleepTime(int avgSleepTime) {
        mAvgSleepTime = avgSleepTime;
    }

    @JSONField(name = "breEvaluation")
    public void setBreEvaluation(List<Character> breEvaluation) {
        mBreEvaluation = breEvaluation;
    }

    @JSONField(name = "breAvg")
    public void setBreathAvg(int breathAvg) {
        mBreathAvg = breathAvg;
    }

    @JSONField(name = "breDtl")
    public void setBreathDetail(List<String> breathDetail) {
        mBreathDetail = breathDetail;
    }

    @JSONField(name = "breMax")
    public void setBreathMax(int breathMax) {
        mBreathMax = breathMax;
    }

    @JSONField(name = "breMin")
    public void setBreathMin(int breathMin) {
        mBreathMin = breathMin;
    }

    @JSONField(name = "date")
    public void setDate(String date) {
        mDate = date;
    }

    @JSONField(name = "dayTime")
    public void setDayTime(List<Integer> dayTime) {
        mDayTime = dayTime;
    }

    @JSONField(name = "sleepCareText")
    public void setSleepCareText(String sleepCareText) {
        mSleepCareText = sleepCareText;
    }

    @JSONField(name = "sleepEvaluation")
    public void setSleepEvaluation(List<Character> sleepEvaluation) {
        mSleepEvaluation = sleepEvaluation;
    }

    @JSONField(name = "sleepTime")
    public void setSleepTime(List<String> sleepTime) {
        mSleepTime = sleepTime;
    }
}
