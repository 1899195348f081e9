package com.huawei.hms.maps;

/**
 * Where a map tile sits: its column and row in the tile grid and the zoom it was asked for. The
 * zoom may be fractional; tile ids such as "x_y_zoom" use its whole part.
 */
public class TileCoordinate {
    private final int x;

    private final int y;

    private final float zoom;

    public TileCoordinate(int x, int y, float zoom) {
        this.x = x;
        this.y = y;
        this.zoom = zoom;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public float getZoom() {
        return zoom;
    }
}
