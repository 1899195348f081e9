package com.huawei.hms.maps.provider.util;

import com.huawei.hms.maps.TileCoordinate;
import com.huawei.hms.maps.provider.client.tile.dto.GetTileRequestDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * tile provider manager
 *
 */
public class TileProviderManager {
    /**
     * Shared by every map in the process. setShieldedTileIds replaces its contents and never the
     * list itself, so the null check in isTileShielded cannot be reached.
     */
    private static List<String> shieldedTileIds = new ArrayList<>();

    /**
     * A single static listener; setting a new one replaces the previous one for all callers.
     */
    private static TileRequestListener tileRequestListener = null;

    /**
     * get the tile request listener
     * @return object of tile request
     */
    public static TileRequestListener getTileRequestListener() {
        return tileRequestListener;
    }

    /**
     * Implemented by the host to take over tile fetching; each request can be cancelled or
     * answered through a TileRequestCallback.
     */
    public interface TileRequestListener {
        /**
         * cancel this tile request
         *
         * @param tileRequestDTO tile request
         * @return true if tile request canceled
         */
        boolean cancelTile(GetTileRequestDTO tileRequestDTO);

         /**
         * get the tile
         *
         * @param tileRequestDTO tile request
         * @param tileRequestCallback tile request callback
         * @return true if get tile success
         */
        boolean getTile(GetTileRequestDTO tileRequestDTO, TileRequestCallback tileRequestCallback);
    }

    public interface TileRequestCallback {

        /**
         * on error report
         *
         * @param errorCode error code
         */
        void onFailure(int errorCode);

        /**
         *
         * you should pass your tile values
         *
         * @param tileData tiles to be loaded
         * @param statusCode status code to inform result
         */
        void onResponse(byte[] tileData, int statusCode);

    }

    /**
     * check whether the tile is shielded
     *
     * @param tile tile to be checked
     * @return boolean value to inform if tile is shielded
     */
    public static boolean isTileShielded(TileCoordinate tile) {
        if (shieldedTileIds == null) {
            return false;
        }
        // Ids are keyed as "x_y_zoom" with the zoom truncated to an int, so a tile at x 3, y 5,
        // zoom 12.7 is looked up as "3_5_12".
        String id = tile.getX() + "_" + tile.getY() + "_" + (int) tile.getZoom();
        return shieldedTileIds.contains(id);
    }

    /**
     * set shielded tile ids
     *
     * @param id shielded tileid
     */
    public static void setShieldedTileIds(List<String> id) {
        // Clearing first means a call with an empty list lifts all shielding; a null list throws
        // after the old ids are already gone.
        shieldedTileIds.clear();
        shieldedTileIds.addAll(id);
    }

    /**
     * set tile request Listener to the tile provider
     *
     * @param proxyTileListener tile request listener
     */
    public static void setTileRequestListener(TileRequestListener proxyTileListener) {
        tileRequestListener = proxyTileListener;
    }

    /**
     * Returns the live shared list, so callers that modify it change shielding for every map.
     */
    public List<String> getShieldedTileIds() {
        return shieldedTileIds;
    }
}
