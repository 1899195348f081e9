/*
 * Plain data holder that carries one map navigation text string, exposed both as a public field
 * and through a getter and setter.
 */
package com.huawei.hiscenario.service.bean.scene;

/**
 * QueryMapNavInfoActionRes
 *
 */
public class QueryMapNavInfoActionRes {
    public String mapNavText;

    public String getMapNavText() {
        return mapNavText;
    }

    public void setMapNavText(String mapNavText) {
        this.mapNavText = mapNavText;
    }

    @Override
    public String toString() {
        return "QueryMapNavInfoActionRes{"
                + "mapNavText='" + mapNavText + '\''
                + '}';
    }
}
