package cafebabe;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks a zip file under the limits of an {@link UnzipConfig}. An entry that would land outside
 * the target directory, more entries than allowed, or more bytes than allowed stop the extraction
 * with an IOException; files already written stay, so the caller cleans up.
 */
public final class UnzipUtil {
    private static final int BUFFER_SIZE = 4096;

    private UnzipUtil() {
    }

    /**
     * Returns the files written, in entry order; directories are created but not listed.
     */
    public static List<File> unzip(UnzipConfig config) throws IOException {
        if (config == null || config.getZipFilePath() == null || config.getDestDirPath() == null) {
            throw new IOException("unzip config is incomplete");
        }
        File destDir = new File(config.getDestDirPath());
        if (!destDir.exists() && !destDir.mkdirs()) {
            throw new IOException("cannot create target directory");
        }
        String destCanonical = destDir.getCanonicalPath() + File.separator;
        Charset charset = config.isGbkZipFile() ? Charset.forName("GBK") : StandardCharsets.UTF_8;
        List<File> files = new ArrayList<>();
        long totalSize = 0;
        int entryCount = 0;
        try (ZipFile zipFile = new ZipFile(new File(config.getZipFilePath()), charset)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                entryCount++;
                if (config.getFileNumThreshold() > 0 && entryCount > config.getFileNumThreshold()) {
                    throw new IOException("too many entries in zip file");
                }
                File target = new File(destDir, entry.getName());
                String targetCanonical = target.getCanonicalPath();
                if (!targetCanonical.startsWith(destCanonical)) {
                    throw new IOException("zip entry is outside the target directory");
                }
                if (entry.isDirectory()) {
                    if (!target.exists() && !target.mkdirs()) {
                        throw new IOException("cannot create directory for entry");
                    }
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IOException("cannot create directory for entry");
                }
                totalSize = copyEntry(zipFile, entry, target, totalSize, config.getTopSizeThreshold());
                files.add(target);
            }
        }
        return files;
    }

    /**
     * Counts the bytes actually read, not the size the entry declares, and returns the new total.
     */
    private static long copyEntry(ZipFile zipFile, ZipEntry entry, File target, long totalSize, long limit)
        throws IOException {
        long total = totalSize;
        byte[] buffer = new byte[BUFFER_SIZE];
        try (InputStream in = zipFile.getInputStream(entry);
            OutputStream out = new BufferedOutputStream(new FileOutputStream(target))) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                total += len;
                if (limit > 0 && total > limit) {
                    throw new IOException("zip content is larger than allowed");
                }
                out.write(buffer, 0, len);
            }
        }
        return total;
    }
}
