package cafebabe;

import java.io.Closeable;

/**
 * Callers' name for the stream closing of {@link IoUtils2}.
 */
public class IoUtils3 extends IoUtils2 {
    public static void closeQuietly(Closeable closeable) {
        closeCloseable(closeable);
    }
}
