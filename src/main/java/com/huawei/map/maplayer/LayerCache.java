/*
 * Caches layer entries in a map keyed by the id each entry's b() returns. Adding a second entry
 * with the same id replaces the first, and null entries are ignored.
 */
package com.huawei.map.maplayer;

import com.huawei.hms.maps.bif;

import java.util.HashMap;
import java.util.Map;

public class LayerCache {
    Map<Integer, bif> layerCache = new HashMap<>();

    public void add(bif cur) {
        if (cur == null) {
            return;
        }
        layerCache.put(cur.b(), cur);
    }

    public bif get(int layerId) {
        return layerCache.get(layerId);
    }

    /**
     * True as soon as any entry's c() is non-null.
     */
    public boolean hasListener() {
        for (bif layerInfo : layerCache.values()) {
            if (layerInfo.c() != null) {
                return true;
            }
        }
        return false;
    }

    public void remove(int layerId) {
        layerCache.remove(layerId);
    }
}
