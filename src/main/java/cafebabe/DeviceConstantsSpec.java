package cafebabe;

/**
 * Layout of one entry of a ranking view: image size in px, top margins in dp, start and end
 * margins as ratios of the layout width.
 */
public interface DeviceConstantsSpec {
    int getImageMarginTop();

    float getDescriptionMarginEndRatio();

    float getImageMarginStartRatio();

    int getImageWidth();

    float getDescriptionMarginStartRatio();

    int getDescriptionMarginTop();

    int getImageHeight();
}
