package com.huawei.hms.maps.provider.client.tile.dto;

/**
 * One level tile of a tile request: its id and the data version the client already holds.
 */
public class LevelTile {

    private String levelTileId;

    private String lastDataVersion;

    public String getLevelTileId() {
        return levelTileId;
    }

    public String getLastDataVersion() {
        return lastDataVersion;
    }

    public void setLevelTileId(String levelTileId) {
        this.levelTileId = levelTileId;
    }

    public void setLastDataVersion(String lastDataVersion) {
        this.lastDataVersion = lastDataVersion;
    }
}
