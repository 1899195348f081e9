package cafebabe;

/**
 * app info holder
 *
 */
public class AppInfoHolder {
    /**
     * Lazily created on first getInstance call and shared by every caller afterwards.
     */
    public static AppInfoHolder instance;
    /**
     * Starts as an empty string rather than null, and this class never assigns it again.
     */
    public String tag = "";
    public String packageName = "";

    /**
     * get instance
     *
     * @return instance
     */
    public static synchronized AppInfoHolder getInstance() {
        if (instance == null) {
            instance = new AppInfoHolder();
        }
        return instance;
    }

    /**
     * get package name
     *
     * @return package name
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * get tag
     *
     * @return tag
     */
    public String getTag() {
        return tag;
    }
}
