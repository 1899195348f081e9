/*
 * Abstract base for input streams that wrap another stream and track an int position, starting
 * from the constructor's value.
 */
package cafebabe;

import java.io.InputStream;

public abstract class ProxyInputStream extends InputStream {
    public final InputStream source;
    public int position;

    public ProxyInputStream(InputStream inputStream, int position) {
        this.source = inputStream;
        this.position = position;
    }

    public int getPosition() {
        return this.position;
    }

    /**
     * Passes the flag on only when the wrapped stream is a FlaggedInputStream; for any other
     * source it does nothing.
     */
    public void propagateFlag(boolean z) {
        InputStream inputStream = this.source;
        if (inputStream instanceof FlaggedInputStream) {
            ((FlaggedInputStream) inputStream).setFlag(z);
        }
    }
}
