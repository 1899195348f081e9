/*
 * Supplies fixed layout constants for DeviceConstantsSpec. The image is 240 by 240, placed 96 from
 * the top with a start margin ratio of 0.16. The description is placed 330 from the top, with
 * start and end margin ratios of 0.4 and 0.01.
 */
package cafebabe;

public class SceneMetrics implements DeviceConstantsSpec {
    @Override // cafebabe.DeviceConstantsSpec
    public int getImageMarginTop() {
        return 96;
    }

    @Override // cafebabe.DeviceConstantsSpec
    public float getDescriptionMarginEndRatio() {
        return 0.01f;
    }

    @Override // cafebabe.DeviceConstantsSpec
    public float getImageMarginStartRatio() {
        return 0.16f;
    }

    @Override // cafebabe.DeviceConstantsSpec
    public int getImageWidth() {
        return 240;
    }

    @Override // cafebabe.DeviceConstantsSpec
    public float getDescriptionMarginStartRatio() {
        return 0.4f;
    }

    @Override // cafebabe.DeviceConstantsSpec
    public int getDescriptionMarginTop() {
        return 330;
    }

    @Override // cafebabe.DeviceConstantsSpec
    public int getImageHeight() {
        return 240;
    }
}
