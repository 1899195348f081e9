/*
 * Reads a character stream line by line as an Iterator, buffering one line ahead. hasNext keeps
 * reading until a line passes accept or the stream ends, and next hands out that buffered line and
 * clears it. The reader is wrapped in a BufferedReader unless it already is one, and close marks
 * the iterator finished and closes the reader.
 */
package cafebabe;

import org.apache.commons.io.IOUtils;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public class LineIterator implements Iterator<String>, Closeable {
    public boolean isFinished;
    public String nextLine;
    public final BufferedReader reader;

    public LineIterator(Reader reader) {
        Objects.requireNonNull(reader, "reader");
        if (reader instanceof BufferedReader) {
            this.reader = (BufferedReader) reader;
        } else {
            this.reader = new BufferedReader(reader);
        }
    }

    /**
     * Every line passes here; an override that returns false makes hasNext keep reading past that
     * line.
     */
    public boolean accept(String line) {
        return true;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        this.isFinished = true;
        this.nextLine = null;
        IOUtils.closeQuietly(this.reader);
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        // A line already buffered is reported without reading, so repeated hasNext calls consume
        // no input.
        if (this.nextLine != null) {
            return true;
        }
        if (this.isFinished) {
            return false;
        }
        while (true) {
            try {
                String readLine = this.reader.readLine();
                if (readLine == null) {
                    this.isFinished = true;
                    return false;
                } else if (accept(readLine)) {
                    this.nextLine = readLine;
                    return true;
                }
            } catch (IOException e) {
                // On a read error the iterator is closed, any error from closing is attached to
                // the original as suppressed, and the failure surfaces as an unchecked
                // IllegalStateException.
                IOUtils.closeQuietly(this, suppressed -> e.addSuppressed(suppressed));
                throw new IllegalStateException(e);
            }
        }
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }

    @Override // java.util.Iterator
    public String next() {
        return readNextLine();
    }

    @Deprecated
    public String readNextLine() {
        // hasNext fills nextLine if needed; clearing it afterwards makes the following call read a
        // fresh line.
        if (hasNext()) {
            String line = this.nextLine;
            this.nextLine = null;
            return line;
        }
        throw new NoSuchElementException("No more lines");
    }
}
