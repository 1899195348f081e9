/*
 * Thin wrappers over java.io that build File objects from paths and open file streams, plus
 * deletion helpers. Most accessors are aliases: toFile calls getFile, the three input-stream
 * methods end in openFileInputStream, and each overwrite variant calls the two-argument
 * openOutputStream with append=false. openSecureOutputStream opens the stream first, which creates
 * the file, and then narrows its permissions. deleteDirectory walks the tree depth first, removing
 * files through deleteFile and then each folder itself.
 */
package cafebabe;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * File helpers: File objects from paths, streams on files, and deleting files and folders.
 */
public final class FileUtils5 {
    private FileUtils5() {
    }

    public static File getFile(String path) {
        return new File(path);
    }

    public static File toFile(String path) {
        return getFile(path);
    }

    public static File newFile(File parent, String child) {
        return new File(parent, child);
    }

    public static File resolveFile(File file) {
        return file;
    }

    public static FileInputStream openFileInputStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    public static FileInputStream getFileInputStream(File file) throws FileNotFoundException {
        return openFileInputStream(file);
    }

    public static FileInputStream openInputStream(File file) throws FileNotFoundException {
        return openFileInputStream(file);
    }

    public static FileOutputStream openOutputStream(File file, boolean append) throws FileNotFoundException {
        return new FileOutputStream(file, append);
    }

    public static FileOutputStream openOutputStream(File file) throws FileNotFoundException {
        return openOutputStream(file, false);
    }

    public static FileOutputStream newOutputStream(File file) throws FileNotFoundException {
        return openOutputStream(file, false);
    }

    public static FileOutputStream openFileOutputStream(File file) throws FileNotFoundException {
        return openOutputStream(file, false);
    }

    /**
     * Output stream on a file that only this app may read or write.
     */
    public static FileOutputStream openSecureOutputStream(File file, boolean append) throws FileNotFoundException {
        // Opening the stream first creates a missing file, so the permission calls below have a
        // file to change. Calling them on a file that does not exist yet would fail.
        FileOutputStream stream = openOutputStream(file, append);
        // Access is cleared for everyone and then granted again with ownerOnly=true, which leaves
        // read and write to the owner alone. The booleans these four calls return are not checked.
        file.setReadable(false, false);
        file.setReadable(true, true);
        file.setWritable(false, false);
        file.setWritable(true, true);
        return stream;
    }

    public static boolean deleteFile(File file) {
        // A null file gives false. A file that is already absent counts as deleted and gives true
        // without touching the disk.
        return file != null && (!file.exists() || file.delete());
    }

    /**
     * Deletes the folder with everything in it; true when nothing of it is left.
     */
    public static boolean deleteDirectory(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        // listFiles gives null for a non-directory or on an I/O error. The loop is then skipped
        // and delete() below still removes a plain file.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // The results of the child deletions are ignored. A child that is left behind
                    // makes the final dir.delete() fail, so the returned boolean still reports it.
                    deleteDirectory(child);
                } else {
                    deleteFile(child);
                }
            }
        }
        return dir.delete();
    }
}
