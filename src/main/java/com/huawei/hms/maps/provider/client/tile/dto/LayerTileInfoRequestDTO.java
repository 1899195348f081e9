/*
 * Wraps an array of LayerTileInfo entries as one request. The array is null until set and is
 * stored by reference.
 */
package com.huawei.hms.maps.provider.client.tile.dto;

public class LayerTileInfoRequestDTO {

    private LayerTileInfo[] layerTiles;

    public LayerTileInfoRequestDTO() {
    }

    public LayerTileInfo[] getLayerTiles() {
        return layerTiles;
    }

    public void setLayerTiles(LayerTileInfo[] layerTiles) {
        this.layerTiles = layerTiles;
    }
}
