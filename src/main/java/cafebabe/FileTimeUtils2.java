/*
 * Holds a tick-size constant and hands file-time conversion to FileTimeUtils.toUnixSeconds.
 */
package cafebabe;

import java.nio.file.attribute.FileTime;
import java.util.concurrent.TimeUnit;

public final class FileTimeUtils2 {
    public static final long NANOS_PER_TICK = TimeUnit.MILLISECONDS.toNanos(1) / 100;

    public static long toTicks(FileTime fileTime) {
        return FileTimeUtils.toUnixSeconds(fileTime);
    }
}
