/*
 * Holds the settings used to create a layer: a data type, a data key, a style path and a list of
 * layer-id reuse values. The constructor checks the reuse list once. It replaces the list with a
 * fixed 25-entry default when the list is longer than 25 or holds a null. The getters return the
 * stored values unchanged.
 */
package com.huawei.map.maplayer;

import com.huawei.hms.maps.MapRenderLogger;

import java.util.Arrays;
import java.util.List;

/**
 * Create a parameter class to operate a layer of data and the corresponding point style.
 */
public class LayerOption {
    /**
     * 图层数据类型，点图层类型
     */
    public static final int POINT_LAYER_TYPE = 0;

    /**
     * 类名
     */
    private static final String TAG = "LayerOption";

    /**
     * 图层数据类型
     */
    int dataType;

    /**
     * 图层数据
     */
    String dataKey;

    /**
     * 样式路径
     */
    String stylePath;

    /**
     * 图层Id复用的设置，最大长度为25
     */
    List<Integer> reuseArray;

    /**
     * 构造方法
     * 调用示例:
     * String data = "{\"type\":\"FeatureCollection\",\"crs\":"
     * + "{\"type\":\"name\",\"properties\":{\"name\":\"EPSG:4326\"}},\"features\":"
     * + "[{\"type\":\"Feature\",\"geometry\":{\"type\":\"Point\",\"coordinates\":[101.751,30.8482]},"
     * + "\"properties\":{\"num\":\"1\"}}]}";
     * String style = "{\"segmentStyle\":{\"segmentField\":\"num\",\"segmentType\":\"property\",\"styles\":
     * [{\"label\":{\"baseStyle\":{\"text\":\"label1111\"}},\"icon\":{\"url\":\"img/stop_builtIn.png\"},
     * \"segmentFactor\":\"1\"},{\"label\":{\"baseStyle\":{\"text\":\"label2222\"}},\"icon\":{\"url\":\"img/stop_builtIn.png\"},
     * \"segmentFactor\":\"2\"}]},\"baseStyle\":{\"text\":\"label3333\"}}";
     *
     * @param dataType 必填，图层数据类型
     * @param dataKey 必填，图层数据
     * @param stylePath 必填，图层样式
     * @param reuseArray 必填，图层Id复用的设置，最大长度为25，含null时使用默认设置
     */
    public LayerOption(int dataType, String dataKey, String stylePath, List<Integer> reuseArray) {
        this.dataType = dataType;
        this.dataKey = dataKey;
        this.stylePath = stylePath;
        int dataLength = 25;
        // reuseArray must not be null, since size() is called on it directly. A 26-entry list
        // takes this branch and returns early.
        if (reuseArray.size() > dataLength) {
            MapRenderLogger.warn(TAG, "LayerOption size error.");
            // Arrays.asList returns a fixed-size list, so adding to or removing from the list
            // returned by getReuseArray throws UnsupportedOperationException.
            this.reuseArray = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 10, 12, 12, 14, 14, 16,
                16,
                16, 16, 16, 16, 16, 16, 16);
            return;
        }
        // The caller's list is kept by reference, so later changes to it show through
        // getReuseArray.
        this.reuseArray = reuseArray;
        // A single null replaces the whole list, not just that entry: [0, null, 2] becomes the
        // 25-entry default. An empty list is kept as is.
        if (reuseArray.contains(null)) {
            this.reuseArray = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 10, 12, 12, 14, 14, 16,
                16,
                16, 16, 16, 16, 16, 16, 16);
        }
    }

    public String getDataKey() {
        return dataKey;
    }

    public int getDataType() {
        return dataType;
    }

    public List<Integer> getReuseArray() {
        return reuseArray;
    }

    public String getStylePath() {
        return stylePath;
    }
}
