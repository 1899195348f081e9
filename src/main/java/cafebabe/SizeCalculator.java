/*
 * Caches a ModeConfig's mode, block limit and utils, and derives three limits from the block limit
 * by shifts. With a block limit of 16, doubleLimit is 32, quarterLimit is 4 and innerLimit is 7.
 */
package cafebabe;

/**
 * 尺寸参数计算
 *
 */
public class SizeCalculator {
    public final int mode;
    public final int blockLimit;
    public final ModeConfig modeConfig;
    public final int doubleLimit;
    public final int quarterLimit;
    public final int innerLimit;
    public final ModeUtils utils;

    public SizeCalculator(ModeConfig modeConfig) {
        this.modeConfig = modeConfig;
        this.mode = modeConfig.getMode();
        this.blockLimit = modeConfig.getBlockLimit();
        this.doubleLimit = blockLimit << 1;
        this.quarterLimit = blockLimit >> 2;
        this.innerLimit = (quarterLimit * 2) - 1;
        this.utils = modeConfig.getUtils();
    }
}
