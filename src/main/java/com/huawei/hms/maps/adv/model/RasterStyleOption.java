package com.huawei.hms.maps.adv.model;

/**
 * Raster image style
 */
public class RasterStyleOption {
    private int channel;

    private String[] colorRamp;

    private float opacity;

    private int zIndex;

    public RasterStyleOption() {
        // A channel of -1 is the unset default. setChannel can never restore it, because it clamps
        // to 0 to 4.
        this.channel = -1;
        this.opacity = 0.5f;
    }

    /**
     * Get channel
     */
    public int getChannel() {
        return channel;
    }

    /**
     * Get colorRamp
     */
    public String[] getColorRamp() {
        return colorRamp;
    }

    /**
     * Get Opacity
     */
    public float getOpacity() {
        return opacity;
    }

    /**
     * Get zIndex
     */
    public int getzIndex() {
        return zIndex;
    }

    /**
     * Used for color ramp
     * @param channel  The channel index, clamped to the range 0 to 4
     */
    public void setChannel(int channel) {
        // Out-of-range values are clamped, not rejected. For example, -3 becomes 0 and 9 becomes
        // 4.
        if (channel < 0) {
            channel = 0;
        } else if (channel > 4) {
            channel = 4;
        }
        this.channel = channel;
    }

    /**
     * Used for color ramp
     * @param colorRamp   Color ramp
     */
    public void setColorRamp(String[] colorRamp) {
        this.colorRamp = colorRamp;
    }

    /**
     * Raster image opacity (Default: 0.5)
     * @param opacity  opacity
     */
    public void setOpacity(float opacity) {
        // Not range checked; any float is stored.
        this.opacity = opacity;
    }

    /**
     * Raster image zIndex (Default 0)
     * @param zIndex  Raster image zIndex
     */
    public void setzIndex(int zIndex) {
        this.zIndex = zIndex;
    }
}
