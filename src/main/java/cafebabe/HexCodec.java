package cafebabe;

/**
 * Hex text of bytes and back, as {@link SecurityUtils} does it (upper case out, either case in).
 */
public class HexCodec {
    public static String bytesToHex(byte[] bytes) {
        return SecurityUtils.bytesToHexUpper(bytes);
    }

    public static byte[] hexToBytes(String hex) {
        return SecurityUtils.hexStringToBytes(hex);
    }
}
