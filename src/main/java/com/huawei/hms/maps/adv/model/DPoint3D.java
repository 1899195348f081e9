/*
 * Mutable holder of two int values, x and y, with a constructor, getters and setters; it stores no
 * third coordinate.
 */
package com.huawei.hms.maps.adv.model;

public class DPoint3D {
    private int xValue;

    private int yValue;

    public DPoint3D(int x, int y) {
        xValue = x;
        yValue = y;
    }

    public int getxValue() {
        return xValue;
    }

    public int getyValue() {
        return yValue;
    }

    public void setxValue(int var) {
        xValue = var;
    }

    public void setyValue(int var) {
        yValue = var;
    }
}
