/*
 * Holds the version strings the service returns for six kinds of map data: Android map style,
 * brand style, indoor, landmark, terrain RGB and VMP tile. It extends BaseResponseDTO, so whatever
 * status fields that base carries travel with these values in one object. Each field is a plain
 * String with a getter and setter and no checks, so any of them is null when the response did not
 * fill it in.
 */
package com.huawei.hms.maps.provider.client.dataversion.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

/**
 * query data version response dto output
 */
public class QueryDataVersionResponseDTO extends BaseResponseDTO {
    /**
     * style version
     */
    private String androidMapStyleVersion;

    /**
     * style version
     */
    private String brandStyleVersion;

    /**
     * indoor version
     */
    private String indoorVersion;

    /**
     * landmark version
     */
    private String landmarkVersion;
    /**
     * terrain rgb version
     */
    private String terrainRgbVersion;

    /**
     * vmp tile version
     */
    private String vmpTileVersion;

    public String getAndroidMapStyleVersion() {
        return androidMapStyleVersion;
    }

    public String getBrandStyleVersion() {
        return brandStyleVersion;
    }

    public String getIndoorVersion() {
        return indoorVersion;
    }

    public String getLandmarkVersion() {
        return landmarkVersion;
    }

    public String getTerrainRgbVersion() {
        return terrainRgbVersion;
    }

    public String getVmpTileVersion() {
        return vmpTileVersion;
    }

    public void setAndroidMapStyleVersion(String androidMapStyleVersion) {
        this.androidMapStyleVersion = androidMapStyleVersion;
    }

    public void setBrandStyleVersion(String brandStyleVersion) {
        this.brandStyleVersion = brandStyleVersion;
    }

    public void setIndoorVersion(String indoorVersion) {
        this.indoorVersion = indoorVersion;
    }

    public void setLandmarkVersion(String landmarkVersion) {
        this.landmarkVersion = landmarkVersion;
    }

    public void setTerrainRgbVersion(String terrainRgbVersion) {
        this.terrainRgbVersion = terrainRgbVersion;
    }

    public void setVmpTileVersion(String vmpTileVersion) {
        this.vmpTileVersion = vmpTileVersion;
    }

    @Override
    public String toString() {
        // Starts with the base class's text so status and versions appear in one log line; the
        // fields are printed in a different order from their declarations, starting with
        // vmpTileVersion, and an unset value shows as 'null' inside the quotes.
        return super.toString() + ", QueryDataVersionResponseDTO{" +
                "vmpTileVersion='" + vmpTileVersion + '\'' +
                ", androidMapStyleVersion='" + androidMapStyleVersion + '\'' +
                ", brandStyleVersion='" + brandStyleVersion + '\'' +
                ", terrainRgbVersion='" + terrainRgbVersion + '\'' +
                ", landmarkVersion='" + landmarkVersion + '\'' +
                ", indoorVersion='" + indoorVersion + '\'' + '}';
    }
}
