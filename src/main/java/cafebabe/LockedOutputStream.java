/*
 * Base for filter output streams that gives subclasses a shared lock object; the no-argument
 * constructor leaves the wrapped stream null.
 */
package cafebabe;

import java.io.FilterOutputStream;
import java.io.OutputStream;

public abstract class LockedOutputStream extends FilterOutputStream {
    public final Object lock = new Object();

    public LockedOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    public LockedOutputStream() {
        this(null);
    }
}
