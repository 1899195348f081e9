package com.huawei.app.devicecontrol.utils;

import java.io.Serializable;

/**
 * One weighing shown in the body-weight pages: who was weighed (user id, name, avatar index, height in cm)
 * and the measurement (time, weight in tenths of a kilogram).
 */
public class BodyWeightData implements Serializable {
    private int id;

    private String userId;

    private String name;

    private int headIndex;

    private int height;

    private String measureTime;

    private int weight;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getHeadIndex() {
        return headIndex;
    }

    public void setHeadIndex(int headIndex) {
        this.headIndex = headIndex;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
