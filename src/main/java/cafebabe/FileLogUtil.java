package cafebabe;

/**
 * Log entry under the name its callers use; it logs through LogUtil.
 */
public class FileLogUtil extends LogUtil {
    protected FileLogUtil() {
    }
}
