/*
 * Pairs one layer ID with an array of tile ID strings. Both start null, and setTileIds keeps the
 * caller's array itself, so later edits to that array remain visible.
 */
package com.huawei.hms.maps.provider.client.tile.dto;

public class LayerTileInfo {

    private String layerId;

    private String[] tileIds;

    public LayerTileInfo() {
    }

    public String getLayerId() {
        return layerId;
    }

    public String[] getTileIds() {
        return tileIds;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public void setTileIds(String[] tileIds) {
        this.tileIds = tileIds;
    }
}
