package cafebabe;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.attribute.BasicFileAttributes;

import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.NotFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;

/**
 * A {@link CompositeFileFilter} composes {@link FileFilter}, {@link FilenameFilter}, {@link PathMatcher} concepts into
 * one type.
 *
 */
public interface CompositeFileFilter extends FileFilter, FilenameFilter, PathVisitFilter, PathMatcher {

    /**
     * String array to avoid allocation.
     */
    String[] EMPTY_ARRAY = {};

    /**
     * A null path is treated as not accepted; otherwise the decision comes from the File overload.
     */
    @Override
    default FileVisitResult accept(final Path file, final BasicFileAttributes basicFileAttributes) {
        return FileFilterSupport.toDefaultFileVisitResult(file != null && accept(file.toFile()));
    }

    /**
     * Combines this filter with a delegate filter.
     *
     * @param delegate the next filter to add
     * @return a composite filter aggregating this filter and the next one.
     */
    default CompositeFileFilter and(final CompositeFileFilter delegate) {
        // Both filters must accept for the combined filter to accept.
        return new CompositeFileFilter() {
            @Override
            public boolean accept(final File file) {
                return CompositeFileFilter.this.accept(file) && delegate.accept(file);
            }

            @Override
            public boolean accept(final File dir, final String name) {
                return CompositeFileFilter.this.accept(dir, name) && delegate.accept(dir, name);
            }
        };
    }

    /*
     * (non-Javadoc)
     *
     * @see java.nio.file.PathMatcher#matches(java.nio.file.Path)
     */
    @Override
    default boolean matches(final Path path) {
        // Passes null attributes, so implementations reached this way must not depend on them. A
        // path matches unless the visit result is TERMINATE.
        return accept(path, null) != FileVisitResult.TERMINATE;
    }

    /**
     * Negates this filter.
     *
     * @return a filter consisting of the negation of this filter.
     */
    default CompositeFileFilter negate() {
        // Accepts exactly what this filter rejects.
        return new CompositeFileFilter() {
            @Override
            public boolean accept(final File file) {
                return !CompositeFileFilter.this.accept(file);
            }

            @Override
            public boolean accept(final File dir, final String name) {
                return !CompositeFileFilter.this.accept(dir, name);
            }
        };
    }

    /**
     * Combines this filter with a delegate filter.
     *
     * @return a composite filter aggregating this filter or the given delegate filter.
     */
    default CompositeFileFilter or(final CompositeFileFilter delegate) {
        // Accepts when either this filter or the delegate accepts.
        return new CompositeFileFilter() {
            @Override
            public boolean accept(final File file) {
                return CompositeFileFilter.this.accept(file) || delegate.accept(file);
            }

            @Override
            public boolean accept(final File dir, final String name) {
                return CompositeFileFilter.this.accept(dir, name) || delegate.accept(dir, name);
            }
        };
    }

    /*
     * (non-Javadoc)
     *
     * @see java.io.FileFilter#accept(java.io.File)
     */
    @Override
    boolean accept(File file);

    /*
     * (non-Javadoc)
     *
     * @see java.io.FilenameFilter#accept(java.io.File, java.lang.String)
     */
    @Override
    boolean accept(File dir, String name);
}
