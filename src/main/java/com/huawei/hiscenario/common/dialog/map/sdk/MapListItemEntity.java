package com.huawei.hiscenario.common.dialog.map.sdk;

import lombok.Data;

/**
 * One row of the place list of the map dialog: a place (name, address, point) with the fence
 * radius chosen for it, or an EMPTY row when nothing is chosen.
 */
@Data
public class MapListItemEntity {
    /**
     * NORMAL is a real place; EMPTY stands for no choice.
     */
    public enum Type {
        NORMAL,
        EMPTY
    }

    private Type type;

    private String name;

    private String address;

    private MapLatLonPoint point;

    private int radius;

    private boolean selected;

    public MapListItemEntity() {
        this(Type.EMPTY);
    }

    public MapListItemEntity(Type type) {
        this.type = type;
    }

    public MapListItemEntity(String name, String address, MapLatLonPoint point) {
        this.type = Type.NORMAL;
        this.name = name;
        this.address = address;
        this.point = point;
    }
}
