package cafebabe;

/**
 * Third ranking item layout of the pad landscape ranking page: the constraint values of
 * DimensionConfig.
 */
public class SensorThresholdConfig extends DimensionConfig {
}
