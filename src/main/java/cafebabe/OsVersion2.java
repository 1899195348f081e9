/*
 * Reads an OS version from a system property, splits it into major, minor and patch parts, and
 * caches one instance each for the EMUI and Harmony properties. A Harmony major is shifted by 10
 * when a version string or number is built. An empty key, empty property or any empty part marks
 * the object invalid, and invalid objects give "" or 0.0.
 */
package cafebabe;

import com.huawei.android.os.SystemPropertiesEx;

import java.util.Arrays;

public class OsVersion2 {
    public static final Object LOCK = new Object();
    /**
     * Both caches are filled lazily under LOCK with double-checked reads; an invalid result is
     * cached like any other.
     */
    public static volatile OsVersion2 emuiVersionCache;
    public static volatile OsVersion2 harmonyVersionCache;
    public boolean invalid;
    public boolean isHarmony;
    public String majorVersion;
    public String minorVersion;
    public String originalVersion;
    public String patchVersion;

    public OsVersion2(String propertyKey, boolean isHarmony) {
        if (EmptyCheckUtils.isEmptyString(propertyKey)) {
            this.invalid = true;
            return;
        }
        this.originalVersion = SystemPropertiesEx.get(propertyKey);
        if (EmptyCheckUtils.isEmptyString(this.originalVersion)) {
            this.invalid = true;
            return;
        }
        // Splits on ']', '_' or '.'; for example "X_10.1.0" gives X, 10, 1, 0, and the non-Harmony
        // branch below drops X, leaving major 10, minor 1, patch 0.
        String[] versionNumberArray = this.originalVersion.split("[\\]_.]");
        if (EmptyCheckUtils.anyEmpty(versionNumberArray)) {
            this.invalid = true;
            return;
        }
        this.isHarmony = isHarmony;
        if (!isHarmony && versionNumberArray.length > 1) {
            versionNumberArray = Arrays.copyOfRange(versionNumberArray, 1, versionNumberArray.length);
        }
        this.majorVersion = versionNumberArray[0];
        if (versionNumberArray.length > 1) {
            this.minorVersion = versionNumberArray[1];
        }
        if (versionNumberArray.length > 2) {
            this.patchVersion = versionNumberArray[2];
        }
    }

    public static OsVersion2 getEmuiOsVersion() {
        if (emuiVersionCache == null) {
            synchronized (LOCK) {
                if (emuiVersionCache == null) {
                    emuiVersionCache = new OsVersion2("ro.build.version.emui", false);
                }
            }
        }
        return emuiVersionCache;
    }

    public static OsVersion2 getHarmonyOsVersion() {
        if (harmonyVersionCache == null) {
            synchronized (LOCK) {
                if (harmonyVersionCache == null) {
                    harmonyVersionCache = new OsVersion2("hw_sc.build.platform.version", true);
                }
            }
        }
        return harmonyVersionCache;
    }

    /**
     * Builds with no separator, so Harmony 2.1.0 becomes "12.10" and parses to 12.1; a missing
     * part appended as "null" fails the parse and gives 0.0.
     */
    public double toDouble() {
        if (this.invalid) {
            return 0.0d;
        }
        try {
            return Double.parseDouble(buildVersion(""));
        } catch (NumberFormatException e) {
            LogUtil7.error("OsVersion", "get double os version error");
            return 0.0d;
        }
    }

    public final String buildVersion(String medianChar) {
        int majorInt;
        try {
            // A non-numeric major falls back to 0 before the Harmony shift, so it becomes 10 on
            // Harmony.
            majorInt = Integer.parseInt(this.majorVersion);
        } catch (NumberFormatException e) {
            LogUtil7.error("OsVersion", "parse os major version error");
            majorInt = 0;
        }
        if (this.isHarmony) {
            majorInt += 10;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(majorInt);
        builder.append(".");
        builder.append(this.minorVersion);
        builder.append(medianChar);
        builder.append(this.patchVersion);
        return builder.toString();
    }

    public String getOriginalVersion() {
        return this.originalVersion;
    }

    /**
     * Uses the raw major, without the Harmony +10 that getStringVersion applies.
     */
    public String getSimpleVersion() {
        if (this.invalid) {
            return "";
        }
        return this.majorVersion + "." + this.minorVersion;
    }

    public String getStringVersion() {
        if (this.invalid) {
            return "";
        }
        return buildVersion(".");
    }
}
