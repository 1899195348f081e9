package cafebabe;

/**
 * 设备离线弹框: the page that shows it implements Callback to open the device setting guide.
 */
public class OfflineDeviceDialog {
    /**
     * 离线弹框回调
     */
    public interface Callback {
        /**
         * 打开设备配置指导页
         */
        void openDeviceSettingGuide();
    }
}
