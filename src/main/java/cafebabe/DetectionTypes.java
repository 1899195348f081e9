/*
 * Maps a detection type code to its constant name by array position.
 */
package cafebabe;

/**
 * 检测工具类
 *
 */
public class DetectionTypes {

    public static final String[] DETECTION_TYPE_NAME_ARRAY = new String[] {
            "SELF_DETECTION_TYPE",
            "REMOTE_DETECTION_TYPE",
            "SIDE_DETECTION_TYPE",
            "SMART_NOTIFY_TYPE",
            "REMOTE_REPAIR_TYPE",
            "SELF_DETECTION_REPAIR_TYPE"
    };

    public static String getDetectionTypeName(int type) {
        // Codes 0 to 5 are valid, for example 2 gives SIDE_DETECTION_TYPE; any other value throws
        // ArrayIndexOutOfBoundsException.
        return DETECTION_TYPE_NAME_ARRAY[type];
    }
}
