package cafebabe;

import java.io.File;
import java.util.Comparator;

/**
 * Base of the file comparators; subclasses supply compare.
 */
public abstract class FileComparatorBase implements Comparator<File> {
    /**
     * The simple class name, which subclasses extend, such as "ReverseFileComparator[...]".
     */
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
