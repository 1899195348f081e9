/*
 * Converts between FileTime, Date, Unix seconds and counts of 100-nanosecond ticks shifted by a
 * fixed offset. The tick conversions apply that offset with addExact or subtractExact, so an
 * overflowing shift throws ArithmeticException instead of wrapping. floorDiv and floorMod keep
 * results correct for values before the epoch.
 */
package cafebabe;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class FileTimeUtils {
    /**
     * 1,000,000,000 ns divided by 100 gives 10,000,000 ticks per second.
     */
    public static final long TICKS_PER_SECOND = TimeUnit.SECONDS.toNanos(1) / 100;

    /**
     * 1,000,000 ns divided by 100 gives 10,000 ticks per millisecond.
     */
    public static final long TICKS_PER_MILLISECOND = TimeUnit.MILLISECONDS.toNanos(1) / 100;

    public static final FileTime EPOCH_FILE_TIME = FileTime.from(Instant.EPOCH);

    public static FileTime fromUnixSeconds(long seconds) {
        return FileTime.from(seconds, TimeUnit.SECONDS);
    }

    /**
     * Bounds are inclusive: 2,147,483,647 fits and 2,147,483,648 does not.
     */
    public static boolean isInt32Range(long value) {
        return Integer.MIN_VALUE <= value && value <= Integer.MAX_VALUE;
    }

    /**
     * A null time converts to 0 seconds, so fitsInt32(null) is true.
     */
    public static boolean fitsInt32(FileTime time) {
        return isInt32Range(toUnixSeconds(time));
    }

    public static FileTime now() {
        return FileTime.from(Instant.now());
    }

    public static Date windowsTicksToDate(long ticks) {
        // Example: 25,000 ticks past the offset floor to 2 ms, and 5,000 ticks before it floor to
        // -1 ms.
        return new Date(Math.floorDiv(Math.addExact(ticks, -116444736000000000L), TICKS_PER_MILLISECOND));
    }

    public static FileTime windowsTicksToFileTime(long ticks) {
        // Example: ticks of 116,444,736,015,000,000 give unixTicks 15,000,000, which is second 1
        // plus 5,000,000 × 100 = 500,000,000 ns. unixTicks of -5 give second -1 plus 999,999,500
        // ns, because floorMod stays non-negative.
        long unixTicks = Math.addExact(ticks, -116444736000000000L);
        return FileTime.from(Instant.ofEpochSecond(Math.floorDiv(unixTicks, TICKS_PER_SECOND),
                Math.floorMod(unixTicks, TICKS_PER_SECOND) * 100));
    }

    public static long fileTimeToWindowsTicks(FileTime time) {
        Instant instant = time.toInstant();
        // Nanoseconds below 100 are dropped by the integer division before the offset is shifted
        // back.
        return Math.subtractExact(instant.getEpochSecond() * TICKS_PER_SECOND + instant.getNano() / 100,
                -116444736000000000L);
    }

    public static long dateToWindowsTicks(Date date) {
        // Milliseconds are multiplied by 10,000 ticks before the offset is removed.
        return Math.subtractExact(date.getTime() * TICKS_PER_MILLISECOND, -116444736000000000L);
    }

    public static long toUnixSeconds(FileTime time) {
        // A null time yields 0 instead of throwing.
        if (time != null) {
            return time.to(TimeUnit.SECONDS);
        }
        return 0L;
    }

    public static void setLastModifiedTime(Path path) throws IOException {
        Files.setLastModifiedTime(path, now());
    }
}
