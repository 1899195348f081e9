/*
 * Int consumer whose accept may throw IOException. IDENTITY accepts any value and does nothing.
 */
package cafebabe;

import java.io.IOException;

@FunctionalInterface
public interface IoIntConsumer {
    void accept(int v) throws IOException;

    final IoIntConsumer IDENTITY = v -> noOp(v);

    static void noOp(int s) throws IOException {
    }
}
