/*
 * Computes the SHA-256 fingerprint, as lowercase hex, of an installed package's first signing
 * certificate and caches it by package name. getSignature is the cached entry point. Under lock it
 * empties the whole map once the time window has passed, then fills a missing entry from
 * getAppSha256. getAppSha256 reads the certificate through PackageManager and passes its bytes to
 * toSha256Hex. A lookup failure is reported as null.
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class AppSignatureInfoUtil {
    /**
     * Starts at 0, so the first getSignature call always finds the window expired and sets this to
     * the current time.
     */
    public static volatile long cacheTimestamp = 0;
    public static final Object lock = new Object();
    public static final String TAG = "AppSignatureInfoUtil";
    /**
     * getSignature reads and writes this map and cacheTimestamp only while it holds lock. Null
     * fingerprints are stored as well.
     */
    public static volatile Map<String, String> signatureCache = new HashMap();

    public static String getAppSha256(Context context, String packageName) {
        if (context != null && !TextUtils.isEmpty(packageName)) {
            PackageManager pm = context.getPackageManager();
            if (pm == null) {
                return null;
            }
            try {
                // The flag passed here and the field read below both switch at API level 28:
                // signatures before it, signingInfo from it on.
                PackageInfo packageInfo = pm.getPackageInfo(packageName,
                    Build.VERSION.SDK_INT < 28 ? 64 : 134217728);
                if (packageInfo == null) {
                    return null;
                }
                Signature[] signatures;
                if (Build.VERSION.SDK_INT < 28) {
                    signatures = packageInfo.signatures;
                } else {
                    signatures = packageInfo.signingInfo.getApkContentsSigners();
                }
                if (signatures == null || signatures.length <= 0) {
                    return null;
                }
                // Only the first signer is hashed; any further signers do not change the result.
                Signature one = signatures[0];
                if (one == null) {
                    return null;
                }
                return toSha256Hex(one.toByteArray());
            } catch (PackageManager.NameNotFoundException unused) {
                Log.error(TAG, packageName, " not found");
                return null;
            } catch (RuntimeException unused2) {
                Log.error(TAG, packageName, " getAppSha256 RuntimeException not found");
                return null;
            }
        }
        return null;
    }

    public static String toSha256Hex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder hexBuilder = new StringBuilder(128);
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.reset();
            digest.update(bytes);
            byte[] sha256 = digest.digest();
            if (sha256 == null || sha256.length <= 0) {
                return null;
            }
            int i = 0;
            // Each byte is masked to 0..255 and written as two digits, with a 0 in front of a
            // single digit. Byte 0x0A gives "a", written as "0a", and byte -1 gives "ff". A
            // 32-byte digest makes 64 characters.
            while (i < sha256.length) {
                if (Integer.toHexString(sha256[i] & 255).length() == 1) {
                    hexBuilder.append("0");
                }
                hexBuilder.append(Integer.toHexString(sha256[i] & 255));
                i++;
            }
        } catch (NoSuchAlgorithmException unused) {
            Log.error(TAG, "NoSuchAlgorithmException");
        }
        // If SHA-256 is unavailable, the builder is still empty, so an empty string is returned,
        // not null.
        return hexBuilder.toString();
    }

    // Cached signatures are dropped once they are older than ten minutes.
    public static String getSignature(Context context, String packageName) {
        synchronized (lock) {
            // With cacheTimestamp at 1,000,000, a call at 1,600,001 clears the map, but one at
            // 1,600,000 does not, because the test is strictly greater.
            if (System.currentTimeMillis() - cacheTimestamp > 600000) {
                signatureCache.clear();
                cacheTimestamp = System.currentTimeMillis();
            }
            // Uses containsKey rather than checking get for null, so a cached null result is
            // served until the next clear instead of being looked up again.
            if (!signatureCache.containsKey(packageName)) {
                String signature = getAppSha256(context, packageName);
                signatureCache.put(packageName, signature);
                return signature;
            }
            String signature2 = signatureCache.get(packageName);
            return signature2;
        }
    }
}
