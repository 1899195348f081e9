package cafebabe;

/**
 * 历史设备检测
 *
 */
public interface HistoricalDeviceDetector {
    /**
     * 检查mbb列表下是否有需要显示的历史设备
     */
    void detectMbbHistoricalDevice();
}
