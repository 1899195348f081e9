/*
 * Immutable value that CustomLayerManager keeps per layer id: a status code, a type code and an
 * optional style name, all fixed in the constructor.
 */
package com.huawei.hms.maps.provider.util;

/**
 * store style info
 *
 */
public class MapStyleInfo {
    private int status;

    private int type;

    private String styleName;

    public MapStyleInfo(int status, int type, String styleName) {
        this.status = status;
        this.type = type;
        this.styleName = styleName;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getStyleName() {
        return styleName;
    }
}
