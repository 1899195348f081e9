/*
 * Opens a random access file and keeps the path and mode it was opened with, so callers can read
 * them back and print the object as its path.
 */
package cafebabe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.util.Objects;

/**
 * 随机文件访问类
 *
 */
public final class FileAccess extends RandomAccessFile {
    /**
     * file
     */
    public final File file;

    /**
     * mode
     */
    public final String mode;

    public FileAccess(String name, String mode) throws FileNotFoundException {
        super(name, mode);
        this.file = name != null ? new File(name) : null;
        this.mode = mode;
    }

    public FileAccess(File file, String mode) throws FileNotFoundException {
        super(file, mode);
        this.file = file;
        this.mode = mode;
    }

    /**
     * getFile
     */
    public File getFile() {
        return file;
    }

    /**
     * getMode
     */
    public String getMode() {
        return mode;
    }

    @Override
    public String toString() {
        // Objects.toString yields the file's path string, or the text "null" when file is null,
        // instead of throwing.
        return Objects.toString(this.file);
    }
}
