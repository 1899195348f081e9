/*
 * Computes SHA-256 fingerprints of the certificates that signed an installed package.
 * getSha256Fingerprint checks its inputs, requires API level 28 or later, reads the package's
 * signing info and passes each signer's bytes to getSha256FingerData. That method parses the bytes
 * as an X.509 certificate, digests the encoded certificate and formats the digest with
 * byte2HexFormatted as colon-separated uppercase hex. Checked failures are logged and become an
 * empty string or an empty list.
 */
package com.huawei.codevalueplatform.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SignatureFingerprintUtil {
    private static final String TAG = "SignatureFingerprintUtil";

    private static final int LEN_BYTE_TO_HEX = 2;

    private static final int INIT_NUMBER = 0;

    private SignatureFingerprintUtil() {

    }

    /**
     * Each byte becomes two uppercase hex digits joined by colons, e.g. {0x0A, (byte) 0xF0} gives
     * "0A:F0".
     */
    private static String byte2HexFormatted(byte[] arr) {
        if (arr == null) {
            return "";
        }
        final StringBuilder str = new StringBuilder(arr.length * LEN_BYTE_TO_HEX);
        String tmp;
        int len;
        for (int i = 0; i < arr.length; i++) {
            // toHexString sign-extends negative bytes, so (byte) 0xF0 yields "fffffff0" and the
            // branch below keeps only the last two digits; values below 16, including 0, are
            // padded to two digits.
            tmp = Integer.toHexString(arr[i]);
            len = tmp.length();
            if (len == 1) {
                tmp = "0" + tmp;
            } else if (len > LEN_BYTE_TO_HEX) {
                tmp = tmp.substring(len - LEN_BYTE_TO_HEX, len);
            }
            str.append(tmp.toUpperCase(Locale.ENGLISH));
            // The separator goes only between bytes, so there is no trailing colon.
            if (i < arr.length - 1) {
                str.append(':');
            }
        }
        return str.toString();
    }

    /**
     * 证书取SHA-256 摘要形式
     */
    private static String getSha256FingerData(byte[] sig) {
        InputStream is = null;
        String sign = "";
        try {
            is = new ByteArrayInputStream(sig);
            final CertificateFactory cf = CertificateFactory.getInstance("X509");
            final Certificate certificate = cf.generateCertificate(is);
            // A non-X.509 result returns empty; the finally block still closes the stream.
            if (!(certificate instanceof X509Certificate)) {
                return "";
            }
            final X509Certificate cert = (X509Certificate) certificate;
            final MessageDigest md = MessageDigest.getInstance("SHA-256");
            // The digest covers the whole encoded certificate, not only its signature field.
            final byte[] signature = md.digest(cert.getEncoded());
            sign = byte2HexFormatted(signature);
        } catch (CertificateException e) {
            Log.error(TAG, "getFingerData: CertificateException");
        } catch (NoSuchAlgorithmException e) {
            Log.error(TAG, "getFingerData: NoSuchAlgorithmException");
        } finally {
            try {
                if (is != null) {
                    is.close();
                    is = null;
                }
            } catch (IOException e) {
                Log.error(TAG, "getFingerData IOException");
            }
        }
        return sign;
    }

    /**
     * 获取SHA-256 摘要
     * 签名在28以后的sdk版本支持
     */
    public static List<String> getSha256Fingerprint(final Context context, String packageName) {
        // This one list is returned on every exit, so callers get an empty list rather than null
        // on invalid input.
        List<String> fingerSha256 = new ArrayList<String>();
        if (context == null) {
            Log.warn(TAG, "context is invalid");
            return fingerSha256;
        }

        PackageManager pm = context.getPackageManager();
        if (pm == null) {
            Log.warn(TAG, "packageManager info is invalid");
            return fingerSha256;
        }

        if (packageName == null || packageName.length() == INIT_NUMBER) {
            Log.warn(TAG, "packageName info is invalid");
            return fingerSha256;
        }

        String fingerData;
        // GET_SIGNING_CERTIFICATES and signingInfo exist only from API 28 (P), so older devices
        // get an empty list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return fingerSha256;
        }
        PackageInfo localPackageInfo = null;
        try {
            localPackageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
        } catch (PackageManager.NameNotFoundException e) {
            Log.error(TAG, "name is not found error");
        } catch (RuntimeException runtimeException) {
            Log.error(TAG, "getFingerprint RuntimeException fail");
        }
        if (localPackageInfo == null) {
            Log.warn(TAG, "localPackageInfo invalid");
            return fingerSha256;
        }

        // Only signers with a non-empty fingerprint are added, so the result can be shorter than
        // this array.
        Signature[] sigs = localPackageInfo.signingInfo.getApkContentsSigners();
        if (sigs != null && sigs.length > 0) {
            for (Signature sig : sigs) {
                if (sig != null) {
                    fingerData = getSha256FingerData(sig.toByteArray());
                    if (!TextUtils.isEmpty(fingerData)) {
                        fingerSha256.add(fingerData);
                    }
                }
            }
        }
        return fingerSha256;
    }
}
