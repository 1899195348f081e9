/*
 * Unchecked exception that carries a business error message and, optionally, the underlying cause.
 */
package cafebabe;

public class BizRuntimeException extends RuntimeException {
    public BizRuntimeException(String message) {
        super(message);
    }

    public BizRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
