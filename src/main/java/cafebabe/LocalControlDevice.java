package cafebabe;

/**
 * Local-control device of the auto scan; ScanResultCallback logs its scan results under this
 * class's tag.
 */
public class LocalControlDevice {
    public static final String TAG = "LocalControlDevice";

    public static String getTag() {
        return TAG;
    }
}
