package cafebabe;

/**
 * 调优参数默认值实现类。
 */
public class DefaultTuningConfig implements DeviceConstantsSpec {

    @Override
    public int getTimeout() {
        return 300;
    }

    @Override
    public float getMinRatio() {
        return 0.01f;
    }

    @Override
    public float getMaxRatio() {
        return 0.04f;
    }

    @Override
    public int getRetryCount() {
        return 120;
    }

    @Override
    public float getStepRatio() {
        return 0.12f;
    }

    @Override
    public int getLimit() {
        return 420;
    }

    @Override
    public int getBatchSize() {
        return 120;
    }
}
