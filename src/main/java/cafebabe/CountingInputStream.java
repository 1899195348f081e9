/*
 * Abstract input stream base that keeps a running total of bytes read, skipping the -1
 * end-of-stream value.
 */
package cafebabe;

import java.io.InputStream;

public abstract class CountingInputStream extends InputStream {
    public long byteCount;

    public void countRead(int numberOfBytes) {
        addBytesRead(numberOfBytes);
    }

    public void addBytesRead(long numberOfBytes) {
        if (numberOfBytes != -1) {
            this.byteCount += numberOfBytes;
        }
    }
}
