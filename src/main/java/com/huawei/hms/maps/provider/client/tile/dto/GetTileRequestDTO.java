/*
 * Holds the parameters for fetching map tiles as a mutable bean, with a getter and setter per
 * field that read or assign it directly. Tile coordinates are x and y as longs and z as a short,
 * next to a separate int zoom and an optional list of LevelTile entries. It implements
 * RequestIdSetter, so shared request code can stamp an ID through setRequestId without knowing
 * this type. Apart from encryption and isPublic, every field starts at its Java default until a
 * setter is called.
 */
package com.huawei.hms.maps.provider.client.tile.dto;

import com.huawei.hms.maps.foundation.dto.RequestIdSetter;

import java.util.List;

/**
 * 瓦片请求参数
 *
 */
public class GetTileRequestDTO implements RequestIdSetter {

    private String dataKey;

    /**
     * Starts as an empty string rather than null, so getEncryption returns non-null unless
     * setEncryption(null) is called.
     */
    private String encryption = "";

    private int height;

    /**
     * The explicit initializer equals the int default, so the value stays 0 until setIsPublic is
     * called.
     */
    private int isPublic = 0;

    private String language;

    /**
     * setLevelTiles stores the caller's list reference itself. Later changes to that list
     * therefore show up through getLevelTiles.
     */
    private List<LevelTile> levelTiles;

    private String location;

    private String mapType;

    private String p;

    private String previewId;

    private String requestId;

    private int scale;

    private long startTime;

    private String styleId;

    private String tileType;

    private String tileVersion;

    private int width;

    /**
     * x and y are longs, so tile indexes beyond the int range still fit.
     */
    private long x;

    private long y;

    /**
     * A short, unlike the int zoom field, so callers holding an int level must cast. A cast of a
     * value above 32767 wraps to a negative number.
     */
    private short z;

    private int zoom;

    public String getDataKey() {
        return dataKey;
    }

    public String getEncryption() {
        return encryption;
    }

    public int getHeight() {
        return height;
    }

    public int getIsPublic() {
        return isPublic;
    }

    public String getLanguage() {
        return language;
    }

    public List<LevelTile> getLevelTiles() {
        return levelTiles;
    }

    public String getLocation() {
        return location;
    }

    public String getMapType() {
        return mapType;
    }

    public String getP() {
        return p;
    }

    public String getPreviewId() {
        return previewId;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getScale() {
        return scale;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getStyleId() {
        return styleId;
    }

    public String getTileType() {
        return tileType;
    }

    public String getTileVersion() {
        return tileVersion;
    }

    public int getWidth() {
        return width;
    }

    public long getX() {
        return x;
    }

    public long getY() {
        return y;
    }

    public short getZ() {
        return z;
    }

    public int getZoom() {
        return zoom;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIsPublic(int isPublic) {
        this.isPublic = isPublic;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLevelTiles(List<LevelTile> levelTiles) {
        this.levelTiles = levelTiles;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMapType(String mapType) {
        this.mapType = mapType;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setPreviewId(String previewId) {
        this.previewId = previewId;
    }

    /**
     * This is the RequestIdSetter method, which lets code holding only that interface assign the
     * ID.
     */
    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public void setTileType(String tileType) {
        this.tileType = tileType;
    }

    public void setTileVersion(String tileVersion) {
        this.tileVersion = tileVersion;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setX(long x) {
        this.x = x;
    }

    public void setY(long y) {
        this.y = y;
    }

    public void setZ(short z) {
        this.z = z;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }
}
