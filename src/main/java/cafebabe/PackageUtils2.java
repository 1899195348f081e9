/*
 * Answers questions about installed packages through the application context's PackageManager:
 * whether a package is installed, its label, its version code and the SHA-256 hex of its first
 * signing certificate. It also checks a system scan list, reached by reflection, for a
 * remote-controller app. One lazily created instance is shared; the methods keep no state between
 * calls. Each query first needs AppGlobals.getAppContext() and its PackageManager, and returns a
 * fallback value such as null, 0, -2 or false when they or the package are missing.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.pm.PackageInfoCompat;

import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class PackageUtils2 {
    /**
     * Lock object for the double-checked creation in getInstance.
     */
    public static final Object LOCK = new Object();
    /**
     * Volatile so a thread that sees a non-null instance also sees it fully constructed.
     */
    public static volatile PackageUtils2 instance = null;
    public static final String TAG = "ox6";

    public static PackageUtils2 getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PackageUtils2();
                }
            }
        }
        return instance;
    }

    /**
     * Returns -2 when no context or PackageManager is available, 0 when the package is not found
     * or the lookup throws a RuntimeException, and 1 when it is found.
     */
    public final int checkInstalled(String str) {
        if (AppGlobals.getAppContext() == null) {
            return -2;
        }
        PackageManager packageManager = AppGlobals.getAppContext().getPackageManager();
        if (packageManager == null) {
            return -2;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(str, 0);
        } catch (PackageManager.NameNotFoundException unused) {
            Logger4.errorWithFile(true, TAG, "checkInstallApp not found ", str);
        } catch (RuntimeException unused2) {
            Logger4.errorWithFile(true, TAG, "checkInstallApp RuntimeException");
        }
        return packageInfo == null ? 0 : 1;
    }

    /**
     * Treats both -2 and 0 as not installed.
     */
    public boolean isInstalled(String str) {
        return checkInstalled(str) == 1;
    }

    /**
     * Hashes the bytes and writes each digest byte as two lowercase hex digits, giving 64
     * characters. If SHA-256 is unavailable the result is an empty string, not null.
     */
    public final String sha256Hex(byte[] bArr) {
        if (bArr == null) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer(128);
        try {
            MessageDigest instance2 = MessageDigest.getInstance("SHA-256");
            instance2.reset();
            instance2.update(bArr);
            byte[] digest = instance2.digest();
            if (digest == null || digest.length <= 0) {
                return null;
            }
            for (int i = 0; i < digest.length; i++) {
                // Masking with 255 maps the signed byte to 0..255, so byte -1 becomes "ff" and not
                // a negative hex string.
                int i2 = digest[i] & 255;
                // Single-digit values are zero-padded, so 0x0A becomes "0a" and every byte takes
                // exactly two characters.
                if (Integer.toHexString(i2).length() == 1) {
                    stringBuffer.append("0");
                    stringBuffer.append(Integer.toHexString(i2));
                } else {
                    stringBuffer.append(Integer.toHexString(i2));
                }
            }
        } catch (NoSuchAlgorithmException unused) {
            Logger4.error(TAG, " NoSuchAlgorithmException");
        }
        return stringBuffer.toString();
    }

    public String getSignatureSha256(String str) {
        Signature[] signatureArr;
        Context appContext = AppGlobals.getAppContext();
        if (appContext == null || TextUtils.isEmpty(str)) {
            return null;
        }
        PackageManager packageManager = appContext.getPackageManager();
        if (packageManager == null) {
            return null;
        }
        try {
            // From API 28, signers come from signingInfo, requested with GET_SIGNING_CERTIFICATES;
            // older releases use the signatures array, requested with GET_SIGNATURES.
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo packageInfo = packageManager.getPackageInfo(str, 134217728);
                if (packageInfo == null) {
                    return null;
                }
                signatureArr = packageInfo.signingInfo.getApkContentsSigners();
            } else {
                PackageInfo packageInfo2 = packageManager.getPackageInfo(str, 64);
                if (packageInfo2 == null) {
                    return null;
                }
                signatureArr = packageInfo2.signatures;
            }
            // Only the first signer is hashed; a missing or empty signer list gives null.
            if (signatureArr == null || signatureArr.length <= 0 || signatureArr[0] == null) {
                return null;
            }
            return sha256Hex(signatureArr[0].toByteArray());
        } catch (PackageManager.NameNotFoundException unused) {
            Logger4.error(TAG, str, " not found");
            return null;
        } catch (RuntimeException unused2) {
            Logger4.error(TAG, str, "RuntimeException");
            return null;
        }
    }

    /**
     * Static, unlike the other queries; gives null for an empty name, no context, an unknown
     * package or a blank label.
     */
    public static String getAppName(String str) {
        if (TextUtils.isEmpty(str) || AppGlobals.getAppContext() == null) {
            return null;
        }
        PackageManager packageManager = AppGlobals.getAppContext().getPackageManager();
        if (packageManager == null) {
            return null;
        }
        try {
            // 128 is PackageManager.GET_META_DATA, requested with the application info that the
            // label lookup reads.
            CharSequence applicationLabel = packageManager.getApplicationLabel(packageManager.getApplicationInfo(str, 128));
            if (TextUtils.isEmpty(applicationLabel)) {
                return null;
            }
            return applicationLabel.toString();
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        } catch (RuntimeException unused2) {
            Logger4.errorWithFile(true, TAG, "getAppName not found RuntimeException");
            return null;
        }
    }

    /**
     * Returns 0 for an empty name, a missing context, an unknown package or a lookup failure.
     */
    public long getVersionCode(String str) {
        Context appContext = AppGlobals.getAppContext();
        if (appContext == null || TextUtils.isEmpty(str)) {
            return 0;
        }
        PackageManager packageManager = appContext.getPackageManager();
        if (packageManager == null) {
            return 0;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(str, 0);
        } catch (PackageManager.NameNotFoundException unused) {
            Logger4.errorWithFile(true, TAG, "checkInstallApp not found");
        } catch (RuntimeException unused2) {
            Logger4.errorWithFile(true, TAG, "getPackageVersionCode RuntimeException");
        }
        if (packageInfo == null) {
            return 0;
        }
        // The result counts only when the returned package name matches the requested one;
        // otherwise 0.
        if (TextUtils.equals(packageInfo.packageName, str)) {
            // PackageInfoCompat returns the version code as a long on every API level.
            return PackageInfoCompat.getLongVersionCode(packageInfo);
        }
        return 0;
    }

    /**
     * Substring match, so any entry containing "HwRemoteController" counts; null entries are
     * skipped.
     */
    public final boolean containsRemoteController(List<String> list) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (String str : list) {
            if (str != null && str.contains("HwRemoteController")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the class by name, creates it with its no-argument constructor, calls
     * getScanInstallList and converts the result to a String list. Each of the reflection or cast
     * errors listed below is logged and gives false.
     */
    public boolean hasRemoteControllerApp() {
        try {
            Class<?> cls = Class.forName("com.huawei.android.app.PackageManagerEx");
            Object newInstance = cls.newInstance();
            if (containsRemoteController(TypeConverter.convertToList(cls.getMethod("getScanInstallList", new Class[0]).invoke(newInstance, new Object[0]), String.class))) {
                return true;
            }
            return false;
        } catch (IllegalAccessException unused) {
            Logger4.errorWithFile(true, TAG, "IllegalAccessException");
        } catch (IllegalArgumentException unused2) {
            Logger4.errorWithFile(true, TAG, "IllegalArgumentException");
        } catch (ClassNotFoundException unused3) {
            Logger4.errorWithFile(true, TAG, "ClassNotFoundException");
        } catch (NoSuchMethodException unused4) {
            Logger4.errorWithFile(true, TAG, "NoSuchMethodException");
        } catch (InstantiationException unused5) {
            Logger4.errorWithFile(true, TAG, "InstantiationException");
        } catch (InvocationTargetException unused6) {
            Logger4.errorWithFile(true, TAG, "InvocationTargetException");
        } catch (ClassCastException unused7) {
            Logger4.errorWithFile(true, TAG, "ClassCastException");
        }
        return false;
    }
}
