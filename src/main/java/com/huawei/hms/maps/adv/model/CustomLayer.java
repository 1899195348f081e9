package com.huawei.hms.maps.adv.model;

import com.huawei.hms.maps.CustomLayerDelegate;
import com.huawei.hms.maps.LayerFadeEffect;
import com.huawei.hms.maps.provider.util.CustomLayerManager;

/**
 * A custom map layer that can be shown, hidden, removed and switched between frames.
 */
public class CustomLayer {
    private CustomLayerDelegate layer;

    private String layerId;

    private String layerTag;

    private CustomLayerManager layerManager;

    /**
     * Constructor
     *
     * @param layer layer
     * @param layerId layerId
     * @param layerManager layer manager
     * @param tag layer tag
     */
    public CustomLayer(CustomLayerDelegate layer, String layerId, CustomLayerManager layerManager, String tag) {
        this.layer = layer;
        this.layerId = layerId;
        layerTag = tag;
        this.layerManager = layerManager;
    }

    /**
     * Remove the custom layer
     */
    public void remove() {
        // The delegate is removed even without a manager; with one, its style entry is dropped by
        // id and its active style by tag.
        layer.remove();
        if (layerManager != null) {
            layerManager.onStyleRemoved(layerId);
            layerManager.removeActiveStyle(layerTag);
        }
    }

    /**
     *Sets the visible map images. Change the visibility of the layer
     *
     * @param show Visible or not
     */
    public void setVisibility(boolean show) {
        layer.setVisibility(show);
    }

    /**
     * Sets the frame to show.
     *
     * @param inFrame frame
     */
    public void setFrame(int inFrame) {
        layer.setFrame(inFrame);
    }

    /**
     * Sets the frame with a float and an int frame value.
     *
     * @param maxFrame float frame value
     * @param minFrame int frame value
     */
    public void setFrame(float maxFrame, int minFrame){
        // The first argument is a float and the second an int, in that order, and both go to the
        // delegate unchanged.
        layer.setFrame(maxFrame,minFrame);
    }

    /**
     *  Sets the frame to show together with its fade-in and fade-out times.
     * @param inFrame frame
     * @param effect fade effect
     */
    public void setFrame(int inFrame, LayerEffect effect){
        // The fade times are copied into the delegate's own effect type; a null effect throws
        // here.
        LayerFadeEffect layerEffect = new  LayerFadeEffect(effect.getFadeinTime(),effect.getFadeoutTime());
        layer.setFrame(inFrame,layerEffect);
    }
}
