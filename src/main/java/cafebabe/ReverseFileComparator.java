/*
 * Wraps another File comparator and swaps the argument order on each comparison, so sorting with
 * it reverses the delegate's order.
 */
package cafebabe;

import java.io.File;
import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

/**
 * Reverses the result of comparing two {@link File} instances.
 */
public final class ReverseFileComparator extends FileComparatorBase implements Serializable {
    private static final long serialVersionUID = -4808255005272229056L;
    public final Comparator<File> delegate;

    public ReverseFileComparator(Comparator<File> delegate) {
        // A null delegate fails here with a NullPointerException naming "delegate", rather than on
        // the first compare.
        this.delegate = Objects.requireNonNull(delegate, "delegate");
    }

    @Override
    public int compare(File file1, File file2) {
        return this.delegate.compare(file2, file1);
    }

    @Override
    public String toString() {
        return super.toString() + "[" + this.delegate.toString() + "]";
    }
}
