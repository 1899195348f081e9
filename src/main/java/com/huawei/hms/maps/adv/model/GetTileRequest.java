/*
 * Plain mutable holder for the parameters of a tile request: tile id, tile type, language and
 * political view as strings, plus an int data type. Setters store values without checks. Unset
 * strings stay null and dataType stays 0 until set.
 */
package com.huawei.hms.maps.adv.model;

/**
 * Parameters of a tile request.
 */
public class GetTileRequest {
    private String tileId;

    private String tileType;

    private String language;

    /**
     * Plain int with no named constants defined here; its meaning is up to the code that reads it.
     */
    private int dataType;

    private String politicalView;

    public int getDataType() {
        return dataType;
    }

    public String getLanguage() {
        return language;
    }

    public String getPoliticalView() {
        return politicalView;
    }

    public String getTileId() {
        return tileId;
    }

    public String getTileType() {
        return tileType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPoliticalView(String politicalView) {
        this.politicalView = politicalView;
    }

    public void setTileId(String tileId) {
        this.tileId = tileId;
    }

    public void setTileType(String tileType) {
        this.tileType = tileType;
    }
}
