/*
 * Coordinates reloading of the local and custom map styles and passes load states on to registered
 * listeners. reloadStyles reads MapStyleCache's state and CustomMapStyleManager's status. It loads
 * the local style through the injected loader only while the static styleApplied flag is false,
 * and reloads the custom style every time its status is 2.
 */
package com.huawei.hms.maps.provider.util;

import com.huawei.hms.maps.provider.cache.MapStyleCache;
import com.huawei.hms.maps.provider.listener.IOnMapStyleListener;
import com.huawei.hms.maps.utils.LogM;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * MapStyleUtil
 *
 */
public class MapStyleManager {

    /**
     * Static, so it is shared by all callers; after the local style loads, only
     * setStyleApplied(false) lets it load again.
     */
    private static boolean styleApplied = false;

    /**
     * A copy-on-write list lets listeners be added or removed while notifyStyleLoaded is
     * iterating.
     */
    private CopyOnWriteArrayList<IOnMapStyleListener> listeners = new CopyOnWriteArrayList<>();

    private StyleLoader localStyleLoader;

    private StyleLoader customStyleLoader;

    private MapStyleManager() {
        // The custom loader defaults to the CustomMapStyleManager singleton; the local loader
        // stays null until setLocalStyleLoader is called.
        setCustomStyleLoader(CustomMapStyleManager.getInstance());
    }

    public static MapStyleManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public void reloadStyles() {
        int customStyleState = CustomMapStyleManager.getInstance().getStyleStatus();

        LogM.d("MapStyleUtil", " localMapStyleCache.STATUS = "
                + MapStyleCache.getState() + ", GetCustomMapStyleCache.STATUS = " + customStyleState);
        // A state of 1 from either source skips both loads for this call.
        if (MapStyleCache.getState() == 1 || customStyleState == 1) {
            return;
        }

        if (!styleApplied && MapStyleCache.getState() == 2 && localStyleLoader != null) {
            localStyleLoader.load();
            // styleApplied is set only after load returns, and only when a local loader was
            // present.
            setStyleApplied(true);
        }

        if (customStyleState == 2 && customStyleLoader != null) {
            customStyleLoader.load(); // reload customMapStyle
        }
    }

    public void clearListeners() {
        listeners.clear();
    }

    public void notifyStyleLoaded(int state) {
        if (!listeners.isEmpty()) {
            for (IOnMapStyleListener listener : listeners) {
                listener.onLoad(state);
            }
        } else {
            LogM.d("MapStyleUtil", "cowMapStyleListener is empty");
        }
    }

    public void removeListener(IOnMapStyleListener listener) {
        listeners.remove(listener);
    }

    public void addListener(IOnMapStyleListener listener) {
        listeners.add(listener);
    }

    public void setLocalStyleLoader(StyleLoader localStyleLoader) {
        this.localStyleLoader = localStyleLoader;
    }

    public void setCustomStyleLoader(StyleLoader customStyleLoader) {
        this.customStyleLoader = customStyleLoader;
    }

    public static void setStyleApplied(boolean styleApplied) {
        MapStyleManager.styleApplied = styleApplied;
    }

    public interface StyleLoader {
        void load();
    }

    public static class InstanceHolder {
        private static final MapStyleManager inst = new MapStyleManager();

        public static MapStyleManager getInstance() {
            return inst;
        }
    }

}
