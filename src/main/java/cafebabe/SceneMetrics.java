package cafebabe;

/**
 * Fixed values for this device type. Each getter returns a constant, so callers get the same
 * numbers on every call and nothing here depends on state.
 */
public class SceneMetrics implements DeviceConstantsSpec {
    @Override // cafebabe.DeviceConstantsSpec
    public int getPrimaryLength() {
        return 96;
    }

    @Override // cafebabe.DeviceConstantsSpec
    public float getMinRatio() {
        return 0.01f;
    }

    @Override // cafebabe.DeviceConstantsSpec
    public float getMaxRatio() {
        return 0.16f;
    }

    @Override // cafebabe.DeviceConstantsSpec
    public int getSecondaryLength() {
        return 240;
    }

    @Override // cafebabe.DeviceConstantsSpec
    public float getScale() {
        return 0.4f;
    }

    @Override // cafebabe.DeviceConstantsSpec
    public int getTertiaryLength() {
        return 330;
    }

    @Override // cafebabe.DeviceConstantsSpec
    public int getQuaternaryLength() {
        return 240;
    }
}
