/*
 * Turns a version system property into a double. Each of the two properties gets one lazily
 * created, cached instance. The constructor splits the property into major, minor and feature
 * parts; an empty or unsplittable value marks the instance invalid. getDoubleVersion then joins
 * the parts into a decimal string and parses it.
 */
package com.huawei.plugin.remotelog.utils;

import android.util.Log;

import cafebabe.SystemPropertiesManager;

import java.util.Arrays;

/**
 * OsVersion to get Os Version.
 */
public class OsVersion {
    private static final String TAG = "OsVersion";

    private static final String EMPTY_STRING = "";

    private static final String PERIOD_STRING = ".";

    /**
     * A regex character class: the version text is split on ']', '_' or '.'.
     */
    private static final String VERSION_SPLITTER = "[\\]_.]";

    private static final String EMUI_VERSION_KEY = "ro.build.version.emui";

    private static final String HARMONY_OS_VERSION_KEY = "hw_sc.build.platform.version";

    private static final Object LOCK = new Object();

    private static final int INDEX_ONE = 1;

    private static final int INDEX_TWO = 2;

    /**
     * volatile is needed for the double-checked locking in the getters, so other threads never see
     * a half-built instance.
     */
    private static volatile OsVersion sEmuiOsVersion = null;

    private static volatile OsVersion sHarmonyOsVersion = null;

    private boolean mIsInvalid;

    private String mOriginalVersion;

    private String mMajorVersion;

    private String mMinorVersion;

    private String mFeatureVersion;

    /**
     * OsVersion constructor with key name
     *
     * @param key key name
     * @param withSdk whether add sdk version
     */
    private OsVersion(String key, boolean withSdk) {
        // An invalid instance makes getDoubleVersion return 0.0.
        if (key == null) {
            this.mIsInvalid = true;
            return;
        }
        SystemPropertiesManager systemPropertiesImpl = SystemPropertiesManager.getInstance();
        this.mOriginalVersion = systemPropertiesImpl.getProperty(key);
        if (this.mOriginalVersion.isEmpty()) {
            this.mIsInvalid = true;
            return;
        }
        String[] versions = this.mOriginalVersion.split(VERSION_SPLITTER);
        int length = versions.length;
        // A non-empty value can still give no parts when it contains only separators, for example
        // "..".
        if (length == 0) {
            this.mIsInvalid = true;
            return;
        }
        // Without the SDK part, the first token is dropped: "X_10.1.0" splits to [X, 10, 1, 0] and
        // keeps [10, 1, 0]. A single token is kept as is.
        if (!withSdk && length > 1) {
            versions = Arrays.copyOfRange(versions, INDEX_ONE, length);
        }
        this.mMajorVersion = versions[0];
        if (versions.length > INDEX_ONE) {
            this.mMinorVersion = versions[INDEX_ONE];
        }
        if (versions.length > INDEX_TWO) {
            this.mFeatureVersion = versions[INDEX_TWO];
        }
    }

    /**
     * The instance is built only on first use and shared afterwards, so later changes to the
     * property are not seen.
     */
    public static OsVersion getEmuiOsVersion() {
        if (sEmuiOsVersion == null) {
            synchronized (LOCK) {
                if (sEmuiOsVersion == null) {
                    sEmuiOsVersion = new OsVersion(EMUI_VERSION_KEY, false);
                }
            }
        }
        return sEmuiOsVersion;
    }

    /**
     * Returns the raw property, not parsed and not cached; OsUtils treats a non-empty value as an
     * EMUI device.
     */
    public static String getEmuiOsVersionByKey() {
        return SystemPropertiesManager.getInstance().getProperty(EMUI_VERSION_KEY);
    }

    public static OsVersion getHarmonyOsVersion() {
        if (sHarmonyOsVersion == null) {
            synchronized (LOCK) {
                if (sHarmonyOsVersion == null) {
                    sHarmonyOsVersion = new OsVersion(HARMONY_OS_VERSION_KEY, true);
                }
            }
        }
        return sHarmonyOsVersion;
    }

    /**
     * A non-numeric major part is logged and replaced by 0. The result is "major.minor" followed
     * by the splitter and the feature part.
     */
    private String joinVersion(String spliter) {
        int majorVersion = 0;
        try {
            majorVersion = Integer.parseInt(mMajorVersion);
        } catch (NumberFormatException e) {
            Log.e(TAG, "parse os major version error");
        }
        return majorVersion + PERIOD_STRING + mMinorVersion + spliter + mFeatureVersion;
    }

    /**
     * Get the version in type double.
     *
     * @return the version in type double
     */
    public double getDoubleVersion() {
        if (mIsInvalid) {
            return 0.0D;
        }
        try {
            // With an empty splitter, the parts 10, 1, 0 join as "10.10", which parses to 10.1. A
            // missing minor or feature part is written as "null", so parsing fails and 0.0 is
            // returned.
            return Double.parseDouble(joinVersion(EMPTY_STRING));
        } catch (NumberFormatException e) {
            Log.e(TAG, "get double os version error");
            return 0.0D;
        }
    }
}
