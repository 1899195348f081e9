package cafebabe;

/**
 * Log entry under the name its callers use; it logs through LogUtil.
 */
public class ErrorLogger extends LogUtil {
    protected ErrorLogger() {
    }
}
