package com.huawei.hms.maps.adv.model;

/**
 * Define the tile method, and define the x-axis and y-axis positions and hierarchy of the tile in tile map service (TMS).
 *
 */
public class TileId {
    /**
     * Package-private and final, so the class is immutable. It defines no equals or hashCode, so
     * two TileIds with equal coordinates are not equal.
     */
    final int tileX;

    final int tileY;

    final int zoom;

    /**
     * Define the x-axis and y-axis position of the tile and the tile level.
     *
     * @param tileX X-axis position of the tile in the TMS.
     * @param tileY Y-axis position of the tile in the TMS.
     * @param zoom  Zoom level of the tile.
     */
    public TileId(int tileX, int tileY, int zoom) {
        this.tileX = tileX;
        this.tileY = tileY;
        this.zoom = zoom;
    }

    /**
     * Obtains the x-axis position of the tile.
     *
     * @return X-axis position of the tile.
     */
    public final int getX() {
        return this.tileX;
    }

    /**
     * Obtains the y-axis position of the tile.
     *
     * @return Y-axis position of the tile.
     */
    public final int getY() {
        return this.tileY;
    }

    /**
     * Obtains the zoom level of the tile.
     *
     * @return Zoom level of the tile.
     */
    public final int getZoom() {
        return this.zoom;
    }

    /**
     * Converts the tile to a string object.
     *
     * @return String object that contains the tile information.
     */
    @Override
    public String toString() {
        return "TileId{" + "tileX=" + this.tileX + ", tileY=" + this.tileY + ", zoom=" + this.zoom + '}';
    }
}
