package com.huawei.hms.maps.provider.util;

import com.google.gson.JsonObject;
import com.huawei.hms.maps.MapClientIdentify;
import com.huawei.hms.maps.foundation.utils.JsonSerializerUtil;
import com.huawei.map.mapapi.HWMap;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 *
 *CustomLayerManager to manage custom layer in map
 *
 *
 */
public class CustomLayerManager {

    /**
     * Static and shared across all CustomLayerManager instances, keyed by layer id.
     */
    private static Map<String, MapStyleInfo> styleInfos = new ConcurrentHashMap();

    // layerId to style name
    private static Map<String, String> styleNames = new ConcurrentHashMap();

    /**
     * While suspended, onStyleRemoved does nothing and putStyle clears the style order instead of
     * loading.
     */
    private boolean suspended = false;

    /**
     * Layer ids in the order their styles were applied; the last one is the style on display.
     */
    private List<String> styleOrder = Collections.synchronizedList(new LinkedList<>());

    private Map<String, Boolean> activeStyles = new ConcurrentHashMap<>();

    private HWMap map;

    public interface CustomLayerListener {
        void addCustomLayer(String layerId , int zIndex);

        void addCustomLayerErr(String layerId);
    }

    public CustomLayerManager(HWMap map) {
        this.map = map;
    }

    /**
     *
     * whether the style is ready
     *
     * @param styleCode  style code
     * @return boolean value to indicate the result
     */
    public static boolean isStyleReady(String styleCode) {
        // The styleCode passed in is looked up as a layer id. Unknown ids count as not ready.
        if (styleInfos.get(styleCode) == null) {
            return false;
        }
        return styleInfos.get(styleCode).getType() == 1;
    }

    /**
     *
     * style should be active
     *
     * @param styleCode style code
     * @return boolean value to indicate the result
     */
    public static boolean isStyleActive(String styleCode) {
        if (styleInfos.get(styleCode) == null) {
            return false;
        }
        int status = styleInfos.get(styleCode).getStatus();
        return status == 1 || status == 2;
    }

    /**
     *
     * get the style name
     *
     * @param layerId layer id
     * @return name of the style
     */
    public static String getStyleName(String layerId) {
        return styleNames.get(layerId);
    }

    /**
     * Reads files/custom-layer/<layerId>/style.json. It returns null when the path cannot be
     * resolved, when there is no mapStyle object, or when the type is not "customStyle".
     */
    private String readStyleName(String layerId) {
        String styleJson;
        try {
            styleJson = MapClientIdentify.getAppContext().getFilesDir().getCanonicalPath() + File.separator +
                "custom-layer" + File.separator + layerId + File.separator + "style.json";
        } catch (IOException e) {
            return null;
        }
        String content = FileUtils2.readTextContent(styleJson);

        JsonObject styleObject = JsonSerializerUtil.parseJsonObject(content);
        JsonObject convertedObject = styleObject.getAsJsonObject("mapStyle");
        if (convertedObject == null) {
            return null;
        }

        String type = (convertedObject.get("type") != null) ? convertedObject.get("type").getAsString() : "";
        String styleName = (convertedObject.get("style") != null) ? convertedObject.get("style").getAsString() : null;
        if (!type.equals("customStyle")) {
            return null;
        }
        return styleName;
    }

    public void addActiveStyle(String layerId) {
        activeStyles.put(layerId, true);
    }

    public void removeActiveStyle(String layerId) {
        activeStyles.remove(layerId);
    }

    /**
     *
     * check for active style
     *
     * @param layerId layer id
     * @return boolean value to indicate whether style is active available or not
     */
    public boolean hasActiveStyle(String layerId) {
        return activeStyles.get(layerId) != null;
    }

    /**
     *
     * when the layer is removed , trigger this event
     *
     * @param layerId layer id
     */
    public void onStyleRemoved(String layerId) {
        if (suspended) {
            return;
        }
        if (!styleOrder.contains(layerId)) {
            return;
        }

        // The index is taken before removal, so orderIndex - 1 is the style that was directly
        // below the removed one.
        int orderIndex = styleOrder.indexOf(layerId);
        styleOrder.remove(layerId);
        if (orderIndex < styleOrder.size()) {
            return;
        }

        // Walks down toward older styles and reloads the first one that has a style name. If none
        // has one, the map style is cleared.
        while (orderIndex > 0) {
            String lastStyle = styleOrder.get(orderIndex - 1);
            MapStyleInfo styleInfo = styleInfos.get(lastStyle);
            if (styleInfo == null) {
                orderIndex--;
                continue;
            }
            String styleName = styleInfo.getStyleName();
            if (styleName != null) {
                CustomMapStyleManager.getInstance().loadStyle(styleName, null);
                return;
            }
            orderIndex--;
        }
        map.setMapStyle(null);
    }

    /**
     *
     * store the details of the layer style
     *
     * @param layerId layer id
     * @param status status of the layer
     * @param type type of the layer
     * @param layerPath path of the layer
     */
    public void putStyle(String layerId, int status, int type, String layerPath) {
        // The style name is read only for layers with a path; the info is stored even when the
        // name is null.
        String styleName = null;
        if (layerPath != null) {
            styleName = readStyleName(layerId);
        }

        MapStyleInfo styleInfo = new MapStyleInfo(status, type, styleName);
        styleInfos.put(layerId, styleInfo);

        if (layerPath == null) {
            return;
        }

        if (suspended) {
            styleOrder.clear();
            return;
        }

        // Removed and appended again so that a re-added layer moves to the top of the order.
        if (styleOrder.contains(layerId)) {
            styleOrder.remove(layerId);
        }

        // A layer whose style file gives no name is left out of the order and nothing is loaded.
        if (styleName != null) {
            styleOrder.add(layerId);
            CustomMapStyleManager.getInstance().loadStyle(styleName, null);
        }
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }
}
