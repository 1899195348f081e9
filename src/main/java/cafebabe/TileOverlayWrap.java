/*
 * Forwards tile overlay operations to native methods reached through this.a, passing b() first and
 * then the caller's id and values. Each method first checks a(). When a() returns false, no native
 * call is made, a warning is logged under MapCoreWrap, and a default comes back: 0 from
 * addTileOverlay, false from the boolean methods, and an empty array from getLoadedTiles.
 */
package cafebabe;

import com.huawei.hms.maps.MapRenderLogger;
import com.huawei.map.MapController;

public class TileOverlayWrap extends com.huawei.map.a_2 {
    public TileOverlayWrap(MapController mapController) {
        super(mapController);
    }

    public int addTileOverlay(float f, float f2, boolean z, boolean z2) {
        int nativeAddTileOverlay = 0;
        if (a()) {
            nativeAddTileOverlay = this.a.nativeAddTileOverlay(b(), f, f2, z, z2);
        } else {
            MapRenderLogger.warn("MapCoreWrap", "地图未初始化完成。");
        }
        return nativeAddTileOverlay;
    }

    public boolean removeTileOverlay(int i) {
        boolean isAttached = a();
        boolean ret = false;

        if (isAttached) {
            ret = this.a.nativeRemoveTileOverlay(b(), i);
        } else {
            MapRenderLogger.warn("MapCoreWrap", "地图未初始化完成。");
        }
        return ret;
    }

    public boolean setTileOverlayAlpha(int i, float f) {
        boolean isAttached = a();
        boolean ret = false;
        if (isAttached) {
            ret = this.a.nativeTileOverlaySetAlpha(b(), i, f);
        } else {
            MapRenderLogger.warn("MapCoreWrap", "地图未初始化完成。");
        }
        return ret;
    }

    public boolean setTileOverlayVisible(int i, boolean z) {
        boolean isAttached = a();
        boolean ret = false;
        if (isAttached) {
            ret = this.a.nativeTileOverlaySetVisibility(b(), i, z);
        } else {
            MapRenderLogger.warn("MapCoreWrap", "地图未初始化完成。");
        }
        return ret;
    }

    public boolean addTile(int i, byte[] bArr, int i2, int i3, int i4) {
        boolean isAttached = a();
        boolean ret = false;

        if (isAttached) {
            // Skips the native call for a null or empty tile, or one over 5242880 bytes (5 × 1024
            // × 1024). A 6,000,000-byte array therefore returns false with nothing logged.
            if (!(bArr == null || bArr.length == 0 || bArr.length > 5242880)) {
                ret = this.a.nativeTileOverlayAddTile(b(), i, bArr, i2, i3, i4);
            }
            return ret;
        } else {
            MapRenderLogger.warn("MapCoreWrap", "地图未初始化完成。");
            return ret;
        }
    }

    public boolean clearTileOverlayCache(int i) {
        boolean isAttached = a();
        boolean ret = false;

        if (isAttached) {
            ret = this.a.nativeClearTileOverlayCache(b(), i);
        } else {
            MapRenderLogger.warn("MapCoreWrap", "地图未初始化完成。");
        }
        return ret;
    }

    public boolean setTileOverlayZIndex(int i, float f) {
        boolean isAttached = a();
        boolean ret = false;

        if (isAttached) {
            ret = this.a.nativeTileOverlaySetZIndex(b(), i, f);
        } else {
            MapRenderLogger.warn("MapCoreWrap", "地图未初始化完成。");
        }
        return ret;
    }

    public boolean setTileOverlayFadeIn(int i, boolean z) {
        boolean isAttached = a();
        boolean ret = false;

        if (isAttached) {
            ret = this.a.nativeTileOverlaySetFadeIn(b(), i, z);
        } else {
            MapRenderLogger.warn("MapCoreWrap", "地图未初始化完成。");
        }
        return ret;
    }

    public int[] getLoadedTiles(int i) {
        boolean isAttached = a();
        // Starts as an empty array, so the a()-false branch never returns null. The native result
        // is returned as given.
        int[] ret = new int[0];

        if (isAttached) {
            ret = this.a.nativeTileOverlayGetLoadTiles(b(), i);
        } else {
            MapRenderLogger.warn("MapCoreWrap", "地图未初始化完成。");
        }
        return ret;
    }
}
