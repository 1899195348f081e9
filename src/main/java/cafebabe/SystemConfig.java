package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;

/**
 * Facts about the device the app runs on that the skill screens adapt to; deviceType is the
 * machine model, "lcd_Device" on the wall panel that runs the screens full screen.
 */
public class SystemConfig {
    private static final SystemConfig INSTANCE = new SystemConfig();

    public final String deviceType;

    private SystemConfig() {
        deviceType = DensityUtilsBase.getMachineModel();
    }

    public static SystemConfig getInstance() {
        return INSTANCE;
    }
}
