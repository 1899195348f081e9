package cafebabe;

/**
 * Log entry used by device pages for caught exceptions; it logs through LogUtil (w, e, errorWithFile).
 */
public class ExceptionHandler extends LogUtil {
    protected ExceptionHandler() {
    }
}
