/*
 * Walks a file tree deleting every file whose name is not in an exclusion list, skips whole
 * directories whose name is excluded, and removes directories that are left empty after their
 * children are visited. Every visited path is still counted through the inherited counters,
 * including excluded ones. The names are sorted once in the constructor so each check is a binary
 * search. When the delete options ask for it, read-only files are made writable before deletion.
 */
package cafebabe;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Arrays;
import java.util.Objects;

import org.apache.commons.io.file.Counters;
import org.apache.commons.io.file.CountingPathVisitor;
import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.file.StandardDeleteOption;
import org.apache.commons.lang3.ArrayUtils;

public class SelectiveDeleteVisitor extends CountingPathVisitor {
    public final String[] excludedNames;
    public final boolean forceReadOnly;
    public final LinkOption[] linkOptions;

    /**
     * The names are cloned and sorted, so the caller's array is not reordered; for example,
     * {"b","a"} becomes {"a","b"}. Null names exclude nothing, and null link options default to
     * not following links.
     */
    public SelectiveDeleteVisitor(Counters.PathCounters visitOptions, LinkOption[] options, DeleteOption[] deleteOptions, String... names) {
        super(visitOptions);
        String[] sortedNames;
        if (names != null) {
            sortedNames = (String[]) names.clone();
        } else {
            sortedNames = ArrayUtils.EMPTY_STRING_ARRAY;
        }
        Arrays.sort(sortedNames);
        this.excludedNames = sortedNames;
        this.forceReadOnly = StandardDeleteOption.overrideReadOnly(deleteOptions);
        this.linkOptions = options == null ? PathUtils.noFollowLinkOptionArray() : (LinkOption[]) options.clone();
    }

    /**
     * This matches only the final name component, so an excluded "keep.txt" is kept at any depth.
     * binarySearch returns a negative value when the name is absent, which requires the sorted
     * array built in the constructor.
     */
    public final boolean isIncluded(Path path) {
        return Arrays.binarySearch(this.excludedNames, PathUtils.getFileNameString(path)) < 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj) || getClass() != obj.getClass()) {
            return false;
        }
        SelectiveDeleteVisitor selectiveDeleteVisitor = (SelectiveDeleteVisitor) obj;
        // linkOptions takes no part in equality, and hashCode leaves it out too, so the two stay
        // consistent.
        if (this.forceReadOnly != selectiveDeleteVisitor.forceReadOnly || !Arrays.equals(this.excludedNames, selectiveDeleteVisitor.excludedNames)) {
            return false;
        }
        return true;
    }

    @Override
    public FileVisitResult postVisitDirectory(Path path, IOException exc) throws IOException {
        // This runs after the children are visited, so a directory that still holds an excluded
        // file is kept.
        if (PathUtils.isEmptyDirectory(path)) {
            Files.deleteIfExists(path);
        }
        return super.postVisitDirectory(path, exc);
    }

    @Override
    public FileVisitResult preVisitDirectory(Path path, BasicFileAttributes basicFileAttributes) throws IOException {
        // The directory is counted before the check, so a skipped subtree still adds to the
        // counters.
        super.preVisitDirectory(path, basicFileAttributes);
        return isIncluded(path) ? FileVisitResult.CONTINUE : FileVisitResult.SKIP_SUBTREE;
    }

    @Override
    public int hashCode() {
        return ((((super.hashCode() * 31) + Arrays.hashCode(this.excludedNames)) * 31) + Objects.hash(this.forceReadOnly));
    }

    @Override
    public FileVisitResult visitFile(Path path, BasicFileAttributes basicFileAttributes) throws IOException {
        // Excluded files are not deleted but still reach updateFileCounters below.
        if (isIncluded(path)) {
            if (Files.exists(path, this.linkOptions)) {
                if (this.forceReadOnly) {
                    PathUtils.setReadOnly(path, false, this.linkOptions);
                }
                Files.deleteIfExists(path);
            }
            // A link whose target is missing can fail the exists check when links are followed, so
            // the link itself is deleted here. A NoSuchFileException only means the first block
            // already removed it.
            if (Files.isSymbolicLink(path)) {
                try {
                    Files.delete(path);
                } catch (NoSuchFileException ignored) {
                    // already gone
                }
            }
        }
        updateFileCounters(path, basicFileAttributes);
        return FileVisitResult.CONTINUE;
    }
}
