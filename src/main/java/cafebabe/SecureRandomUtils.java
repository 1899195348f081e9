package cafebabe;

/**
 * The app's secure random source under the name its callers use; getSecureRandom is
 * SecureRandomProvider2's.
 */
public class SecureRandomUtils extends SecureRandomProvider2 {
}
