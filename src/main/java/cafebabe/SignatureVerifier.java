package cafebabe;

import java.io.File;

/**
 * Integrity checks of downloaded packages (APKs, plugins, bundles, libraries): the file's SHA-256
 * digest must equal the digest the server published for it, ignoring case.
 */
public final class SignatureVerifier {
    private SignatureVerifier() {
    }

    public static String getFileSha256(File file) {
        return FileHashUtils.getSha256(file);
    }

    public static boolean verifySha256(File file, String sha256) {
        return FileHashUtils.checkFileHash(file, sha256);
    }

    public static boolean verifySha256(String path, String sha256) {
        return path != null && FileHashUtils.checkFileHash(new File(path), sha256);
    }

    public static boolean verifySignature(String path, String signDigest) {
        return verifySha256(path, signDigest);
    }

    public static boolean verifyDigest(String path, String signDigest) {
        return verifySha256(path, signDigest);
    }

    public static boolean verifyFile(String path, String signDigest) {
        return verifySha256(path, signDigest);
    }

    public static boolean verifyFileDigest(String path, String signDigest) {
        return verifySha256(path, signDigest);
    }
}
