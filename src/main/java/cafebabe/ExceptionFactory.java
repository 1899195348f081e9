/*
 * Builds IOException and IllegalStateException objects that wrap a cause with a message; callers
 * throw them.
 */
package cafebabe;

import java.io.IOException;

public class ExceptionFactory {
    public static IOException ioError(String message, Throwable cause) {
        return new IOException(message, cause);
    }

    public static IllegalStateException illegalState(String message, Throwable cause) {
        return new IllegalStateException(message, cause);
    }
}
