package cafebabe;

public class AppVersion {
    public static final String TAG = "ky";

    // Turns the version name into a number by keeping only its digits.
    public static long getVersionCode() {
        String packageVersionName = DeviceUpgradeManager.getPackageVersionName(AppGlobals.getAppContext());
        try {
            // Gives 10203 for "10.2.3"; names with no digits parse an empty string, which lands in
            // the catch and gives 0.
            return Long.parseLong(packageVersionName.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException unused) {
            LogUtil4.errorWithFile(true, TAG, "str is not num.");
            return 0;
        }
    }
}
