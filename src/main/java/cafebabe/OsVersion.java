/*
 * Parses an OS version system property into major, minor and patch parts. The results are held in
 * two lazily built singletons, one for EMUI and one for Harmony. Double-checked locking on
 * VERSION_LOCK with volatile fields builds each instance once. Any parse failure sets
 * mParseFailed, and the getters then return "" or 0.0.
 */
package cafebabe;

import com.huawei.android.os.SystemPropertiesEx;

import java.util.Arrays;

public class OsVersion {
    public static volatile OsVersion sEmuiVersionInstance = null;
    public static volatile OsVersion sHarmonyVersionInstance = null;
    public static final Object VERSION_LOCK = new Object();
    public boolean mHarmony;
    public String mMajorVersion;
    public String mMinorVersion;
    public String mOriginalVersion;
    public boolean mParseFailed;
    public String mPatchVersion;

    public OsVersion(String versionProp, boolean isHarmonyVersion) {
        if (ValidationUtil.isEmptyString(versionProp)) {
            this.mParseFailed = true;
            return;
        }
        this.mOriginalVersion = SystemPropertiesEx.get(versionProp);
        if (ValidationUtil.isEmptyString(this.mOriginalVersion)) {
            this.mParseFailed = true;
            return;
        }
        // Splits on ']', '_' and '.'. An empty piece, as from "1..2", marks the parse as failed.
        String[] versionStringArray = this.mOriginalVersion.split("[\\]_.]");
        if (ValidationUtil.hasEmptyElement(versionStringArray)) {
            this.mParseFailed = true;
            return;
        }
        this.mHarmony = isHarmonyVersion;
        if (!isHarmonyVersion && versionStringArray.length > 1) {
            // For the non-Harmony property the first piece is dropped when there is more than one.
            // For example, "V_11.0.1" gives major 11, minor 0 and patch 1.
            versionStringArray = Arrays.copyOfRange(versionStringArray, 1, versionStringArray.length);
        }
        this.mMajorVersion = versionStringArray[0];
        if (versionStringArray.length > 1) {
            this.mMinorVersion = versionStringArray[1];
        }
        if (versionStringArray.length > 2) {
            this.mPatchVersion = versionStringArray[2];
        }
    }

    public static OsVersion getEmuiOsVersion() {
        if (sEmuiVersionInstance == null) {
            synchronized (VERSION_LOCK) {
                if (sEmuiVersionInstance == null) {
                    sEmuiVersionInstance = new OsVersion("ro.build.version.emui", false);
                }
            }
        }
        return sEmuiVersionInstance;
    }

    public static OsVersion getHarmonyOsVersion() {
        if (sHarmonyVersionInstance == null) {
            synchronized (VERSION_LOCK) {
                if (sHarmonyVersionInstance == null) {
                    sHarmonyVersionInstance = new OsVersion("hw_sc.build.platform.version", true);
                }
            }
        }
        return sHarmonyVersionInstance;
    }

    public final String formatVersion(String spilt) {
        // An unparsable major part becomes 0. Harmony adds 10, so "2.0.0" formats as "12.0.0".
        int majorVersion = 0;
        try {
            majorVersion = Integer.parseInt(this.mMajorVersion);
        } catch (NumberFormatException e) {
            LogWrapper.error("OsVersion", "parse os major version error");
        }
        if (this.mHarmony) {
            majorVersion += 10;
        }
        return majorVersion + "." + this.mMinorVersion + spilt + this.mPatchVersion;
    }

    public double getDoubleVersion() {
        if (this.mParseFailed) {
            return 0.0d;
        }
        try {
            // Joining with "" gives the patch as decimal digits: 11, 0, 1 becomes "11.01", which
            // is 11.01. A missing minor part yields "null" in the text, so parsing fails and 0.0
            // is returned.
            return Double.parseDouble(formatVersion(""));
        } catch (NumberFormatException e) {
            LogWrapper.error("OsVersion", "get double os version error");
            return 0.0d;
        }
    }

    public String getOriginalVersion() {
        return this.mOriginalVersion;
    }

    public String getSimpleVersion() {
        if (this.mParseFailed) {
            return "";
        }
        return this.mMajorVersion + "." + this.mMinorVersion;
    }

    public String getStringVersion() {
        if (this.mParseFailed) {
            return "";
        }
        return formatVersion(".");
    }
}
