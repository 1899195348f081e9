package cafebabe;

/**
 * Storage helpers of the home skill code: the default preferences of SharedPrefsHelper2, plus the
 * internal key/value storage of InternalStorageUtil.
 */
public class SharedPrefs extends SharedPrefsHelper2 {
    protected SharedPrefs() {
    }

    public static String getInternalStorage2(String key) {
        return InternalStorageUtil.getInternalStorage2(key);
    }
}
