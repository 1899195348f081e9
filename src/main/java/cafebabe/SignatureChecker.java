/*
 * Decides whether an installed package's signing-certificate SHA-256 digest appears in an allow
 * list read from the asset package_info_config.json. isSignatureValid gets the digest, reads the
 * asset through readAssets, parses it into a PackageInfoContainer and checks the first entry whose
 * package name matches. A missing name, digest, asset, config or entry gives false.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

public class SignatureChecker {
    public static final String TAG = "et8";

    public static boolean isSignatureValid(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            Logger4.warnWithFile(true, TAG, "check signature package name is empty.");
            return false;
        }
        String signatureSha256 = PackageUtils2.getInstance().getSignatureSha256(packageName);
        if (TextUtils.isEmpty(signatureSha256)) {
            Logger4.warnWithFile(true, TAG, "get signature from package name is empty.");
            return false;
        }
        String readAssetsJson = readAssets(AppGlobals.getAppContext(), "package_info_config.json");
        if (TextUtils.isEmpty(readAssetsJson)) {
            Logger4.warnWithFile(true, TAG, "check signature assets is empty.");
            return false;
        }
        PackageInfoContainer packageInfoContainer = JsonUtils3.parseObjectOfClass(readAssetsJson, PackageInfoContainer.class);
        if (packageInfoContainer == null) {
            Logger4.warnWithFile(true, TAG, "check signature config is not exists.");
            return false;
        }
        List<PackageInfoEntry> packageInfoList = packageInfoContainer.getPackageInfoList();
        if (packageInfoList == null || packageInfoList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "check signature config is empty.");
            return false;
        }
        // The digest is upper-cased with a fixed locale, so config entries must be upper case to
        // match.
        String signUpperString = signatureSha256.toUpperCase(Locale.ENGLISH);
        for (PackageInfoEntry packageInfoEntry : packageInfoList) {
            // Only the first entry with this package name decides; later entries with the same
            // name are never checked.
            if (packageInfoEntry != null && TextUtils.equals(packageName, packageInfoEntry.getPackageName())) {
                List<String> signatureList = packageInfoEntry.getSignatures();
                if (signatureList == null || !signatureList.contains(signUpperString)) {
                    return false;
                }
                return true;
            }
        }
        Logger4.infoWithFile(true, TAG, "check signature no config hit.");
        return false;
    }

    /**
     * Returns an empty string for a null context, an empty path, an empty read or an IOException,
     * and callers treat empty as failure.
     */
    public static String readAssets(Context context, String filePath) {
        if (context == null || TextUtils.isEmpty(filePath)) {
            return "";
        }
        // try-with-resources closes the asset stream on every return path.
        try (InputStream is = context.getAssets().open(filePath)) {
            // The buffer is sized from available() and filled by a single read call.
            byte[] bytesRead = new byte[is.available()];
            if (is.read(bytesRead) <= 0) {
                return "";
            }
            return new String(bytesRead, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger4.error(TAG, "readAssets error.");
            return "";
        }
    }
}
