/*
 * Wraps a map point layer and passes on removal and pick-listener registration; both do nothing
 * when the layer is null. The nested helper turns a LayerPickListener into the FeaturePickListener
 * the layer expects, and relays the pick coordinates and attributes unchanged.
 */
package com.huawei.hms.maps.adv.model;

import com.huawei.hms.maps.FeaturePickListener;
import com.huawei.hms.maps.MapPointLayer;
import com.huawei.hms.maps.provider.inhuawei.listener.LayerPickListener;
import com.huawei.hms.maps.utils.LogM;

import java.util.Map;

/**
 * Wraps a point layer of the map.
 *
 */
public class PointLayer {

    private MapPointLayer layer;

    public PointLayer(MapPointLayer layer) {
        this.layer = layer;
    }

    public void remove() {

        if (this.layer != null) {

            this.layer.remove();
        }
    }

    public void setPickListener(final LayerPickListener iLayerPickListener) {

        if (this.layer != null) {
            // Each call wraps the listener in a new helper; a null listener still registers a
            // helper, which then ignores picks.
            this.layer.setPickListener(new OnLayerPickListenerHelper(iLayerPickListener));
        }

    }

    public static class OnLayerPickListenerHelper implements FeaturePickListener {
        private LayerPickListener layerPickListener;

        public OnLayerPickListenerHelper(LayerPickListener layerPickListener) {
            this.layerPickListener = layerPickListener;
        }

        @Override
        public void onFeaturePick(double x, double y, Map<String, String> attributes) {
            // This logs on every pick, even when no listener is set.
            LogM.d("PointLayer", "setOnMapClickListener: ");
            if (layerPickListener != null) {
                layerPickListener.onFeaturePick(x, y, attributes);
            }
        }
    }


}
