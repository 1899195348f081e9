package com.huawei.map.maplayer;

import com.huawei.hms.maps.bbk;
import com.huawei.hms.maps.bfq;

import java.util.List;

/**
 * Class providing functionality for local data management.
 */
public class Layer {
    /**
     * Every method below quietly does nothing when the wrapped layer is null.
     */
    bfq iLayer;

    public Layer(bfq iLayer) {
        this.iLayer = iLayer;
    }

    /**
     * Obtains the layer ID.
     *
     * @return layer ID
     */
    public String getId() {
        if (iLayer != null) {
            // The id is prefixed with "layer."; with no wrapped layer the result is an empty
            // string rather than null.
            return "layer." + iLayer.b();
        } else {
            return "";
        }
    }

    /**
     * removes the layer.
     */
    public void remove() {
        if (iLayer != null) {
            iLayer.a();
        }
    }

    /**
     * sets the data.
     */
    public void setDataKey(String dataKey) {
        if (iLayer != null) {
            iLayer.b(dataKey);
        }
    }

    /**
     * sets the reuseList.
     *
     * @param reuseList reuse order of the layer ids
     */
    public void setDataReuse(List<Integer> reuseList) {
        if (iLayer != null) {
            iLayer.a(reuseList);
        }
    }

    /**
     * sets the listener.
     */
    public void setPickListener(bbk pickListener) {
        if (iLayer != null) {
            iLayer.a(pickListener);
        }
    }

    /**
     * set the style file path.
     */
    public void setStylePath(String stylePath) {
        if (iLayer != null) {
            iLayer.a(stylePath);
        }
    }
}
