/*
 * Groups devices by air-care scene as twelve fastjson-mapped lists of HealthAirConfig.Device. Five
 * scenes (aldehyde removal, dehumidification, new-home aldehyde removal, oxygen enrichment and
 * purification) each have an Exec list and a Sound list, while rain window closing pairs an Exec
 * list with a Sensor list. Every list is stored and returned by reference with no copying or
 * filtering, and stays null when its key is absent from the JSON.
 */
package com.huawei.smarthome.homeskill.subsystem.feature.healthair.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 连接集合
 */
public class HealthAirAllDevices {
    @JSONField(name = "aldehydeRemovalExec")
    private List<HealthAirConfig.Device> mAldehydeRemovalExec;

    @JSONField(name = "aldehydeRemovalSound")
    private List<HealthAirConfig.Device> mAldehydeRemovalSound;

    @JSONField(name = "dehumidificationExec")
    private List<HealthAirConfig.Device> mDehumidificationExec;

    @JSONField(name = "dehumidificationSound")
    private List<HealthAirConfig.Device> mDehumidificationSound;

    /**
     * Kept separate from the aldehyde removal lists above, and this class does not merge or
     * compare the two.
     */
    @JSONField(name = "newHomeAldehydeRemovalExec")
    private List<HealthAirConfig.Device> mNewHomeAldehydeRemovalExec;

    @JSONField(name = "newHomeAldehydeRemovalSound")
    private List<HealthAirConfig.Device> mNewHomeAldehydeRemovalSound;

    @JSONField(name = "oxygenEnrichedExec")
    private List<HealthAirConfig.Device> mOxygenEnrichedExec;

    @JSONField(name = "oxygenEnrichedSound")
    private List<HealthAirConfig.Device> mOxygenEnrichedSound;

    @JSONField(name = "purificationExec")
    private List<HealthAirConfig.Device> mPurificationExec;

    @JSONField(name = "purificationSound")
    private List<HealthAirConfig.Device> mPurificationSound;

    /**
     * Unlike the other scenes, this one has no Sound list. Its second list is the Sensor list
     * below.
     */
    @JSONField(name = "rainCloseWindowExec")
    private List<HealthAirConfig.Device> mRainCloseWindowExec;

    /**
     * Sensor entries share the Device type with the Exec lists, so only the field they sit in
     * tells them apart.
     */
    @JSONField(name = "rainCloseWindowSensor")
    private List<HealthAirConfig.Device> mRainCloseWindowSensor;

    /**
     * Returns the held list itself, so a caller that adds or removes entries changes this object.
     * It returns null if the list was never set.
     */
    public List<HealthAirConfig.Device> getAldehydeRemovalExec() {
        return mAldehydeRemovalExec;
    }

    public List<HealthAirConfig.Device> getAldehydeRemovalSound() {
        return mAldehydeRemovalSound;
    }

    public List<HealthAirConfig.Device> getDehumidificationExec() {
        return mDehumidificationExec;
    }

    public List<HealthAirConfig.Device> getDehumidificationSound() {
        return mDehumidificationSound;
    }

    public List<HealthAirConfig.Device> getNewHomeAldehydeRemovalExec() {
        return mNewHomeAldehydeRemovalExec;
    }

    public List<HealthAirConfig.Device> getNewHomeAldehydeRemovalSound() {
        return mNewHomeAldehydeRemovalSound;
    }

    public List<HealthAirConfig.Device> getOxygenEnrichedExec() {
        return mOxygenEnrichedExec;
    }

    public List<HealthAirConfig.Device> getOxygenEnrichedSound() {
        return mOxygenEnrichedSound;
    }

    public List<HealthAirConfig.Device> getPurificationExec() {
        return mPurificationExec;
    }

    public List<HealthAirConfig.Device> getPurificationSound() {
        return mPurificationSound;
    }

    public List<HealthAirConfig.Device> getRainCloseWindowExec() {
        return mRainCloseWindowExec;
    }

    public List<HealthAirConfig.Device> getRainCloseWindowSensor() {
        return mRainCloseWindowSensor;
    }

    /**
     * Stores the given list reference as is. Passing null sets the field back to null, and later
     * changes to the caller's list show through the getter.
     */
    public void setAldehydeRemovalExec(List<HealthAirConfig.Device> aldehydeRemovalExec) {
        this.mAldehydeRemovalExec = aldehydeRemovalExec;
    }

    public void setAldehydeRemovalSound(List<HealthAirConfig.Device> aldehydeRemovalSound) {
        this.mAldehydeRemovalSound = aldehydeRemovalSound;
    }

    public void setDehumidificationExec(List<HealthAirConfig.Device> dehumidificationExec) {
        this.mDehumidificationExec = dehumidificationExec;
    }

    public void setDehumidificationSound(List<HealthAirConfig.Device> dehumidificationSound) {
        this.mDehumidificationSound = dehumidificationSound;
    }

    public void setNewHomeAldehydeRemovalExec(List<HealthAirConfig.Device> newHomeAldehydeRemovalExec) {
        this.mNewHomeAldehydeRemovalExec = newHomeAldehydeRemovalExec;
    }

    public void setNewHomeAldehydeRemovalSound(List<HealthAirConfig.Device> newHomeAldehydeRemovalSound) {
        this.mNewHomeAldehydeRemovalSound = newHomeAldehydeRemovalSound;
    }

    public void setOxygenEnrichedExec(List<HealthAirConfig.Device> oxygenEnrichedExec) {
        this.mOxygenEnrichedExec = oxygenEnrichedExec;
    }

    public void setOxygenEnrichedSound(List<HealthAirConfig.Device> oxygenEnrichedSound) {
        this.mOxygenEnrichedSound = oxygenEnrichedSound;
    }

    public void setPurificationExec(List<HealthAirConfig.Device> purificationExec) {
        this.mPurificationExec = purificationExec;
    }

    public void setPurificationSound(List<HealthAirConfig.Device> purificationSound) {
        this.mPurificationSound = purificationSound;
    }

    public void setRainCloseWindowExec(List<HealthAirConfig.Device> rainCloseWindowExec) {
        this.mRainCloseWindowExec = rainCloseWindowExec;
    }

    /**
     * Like every setter here, it takes no copy, so passing the same list object to several setters
     * leaves those fields sharing one list.
     */
    public void setRainCloseWindowSensor(List<HealthAirConfig.Device> rainCloseWindowSensor) {
        this.mRainCloseWindowSensor = rainCloseWindowSensor;
    }
}
