/*
 * Shared constants: the package name, app-private directory paths built from the application's
 * data directory, the detect item names and the platform enum used by CommonUtils. The paths are
 * computed when the class first loads, so ApplicationHolder must already hold the application by
 * then.
 */
package com.huawei.diagnosis.commonutil;

import cafebabe.ApplicationHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Constants {
    public static final String packageName = Constants.class.getPackage().getName();
    /**
     * Resolves to the data directory plus hwdetectrepair using the platform separator, while
     * sharedPrefsDir below uses a fixed forward slash.
     */
    public static final String hwDetectRepairDir = CommonUtils.getDataDirPath(ApplicationHolder.getApplication()) + File.separator + "hwdetectrepair";
    public static final String logTempDirName = File.separator + "logtemp";
    public static final String sharedPrefsDir = CommonUtils.getDataDirPath(ApplicationHolder.getApplication()) + "/shared_prefs";
    /**
     * Filled by the static block in a fixed order; final fixes only the reference, so callers can
     * still change the list.
     */
    public static final List<String> detectItemNames = new ArrayList<>();
    public static final String fileSeparator = File.separator;
    /**
     * Upper-case aliases of hwDetectRepairDir and fileSeparator; those must be declared first
     * because static fields initialise in source order.
     */
    public static final String HW_DETECT_REPAIR_DIR = hwDetectRepairDir;
    public static final String FILE_SEPARATOR = fileSeparator;

    static {
        detectItemNames.add("loud_speaker");
        detectItemNames.add("telephone_receiver");
        detectItemNames.add("special_finger_touch");
        detectItemNames.add("micro_phone");
        detectItemNames.add("finger_touch");
        detectItemNames.add("flash_light");
        detectItemNames.add("vibrator");
        detectItemNames.add("front_camera");
        detectItemNames.add("rear_camera");
        detectItemNames.add("PictureLocation");
        detectItemNames.add("gps_mmi");
        detectItemNames.add("tof_sensor");
        detectItemNames.add("room");
        detectItemNames.add("light_ring");
        detectItemNames.add("finger_print");
        detectItemNames.add("proximity_mmi");
        detectItemNames.add("light_mmi");
        detectItemNames.add("hall");
        detectItemNames.add("keyboard");
        detectItemNames.add("lcd_display");
        detectItemNames.add("nfc");
        detectItemNames.add("indicator_led");
        detectItemNames.add("charging");
        detectItemNames.add("earphone");
        detectItemNames.add("PictureDamaged");
        detectItemNames.add("GalleryDelete");
        detectItemNames.add("PictureIncrease");
        detectItemNames.add("VideoPlay");
        detectItemNames.add("shaft_fpc");
        detectItemNames.add("image_sticking");
    }

    public enum PlatformEnum {
        HISIK3V3PLUS, HISIK3V3, HISIV8R2, QCOMM8909, QCOMM8916, QCOMM8939, HISIK3V5, HISIK3V6, HISIK3V7, QCOMM, HISI, MTK, UNKNOWN;
    }
}
