/*
 * Holds a four-part numeric firmware version and parses it from text after NFKC normalization. Any
 * input that is empty, does not match the pattern, or has a part too large for an int becomes
 * 0.0.0.0. Such versions therefore compare equal to each other and below any parsed version with a
 * positive part. Ordering compares major, minor, patch and build in turn, and equals reuses that
 * ordering.
 */
package cafebabe;

import android.text.TextUtils;

import java.text.Normalizer;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 设备固件版本号.
 */
public class FirmwareVersion implements Comparable<FirmwareVersion> {
    public static final Pattern VERSION_PATTERN = Pattern
        .compile("(\\d+)\\.(\\d+).(\\d+).(\\d+)");

    public final int major;
    public final int minor;
    public final int patch;
    public final int build;

    public FirmwareVersion(int major, int minor, int patch, int build) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.build = build;
    }

    /**
     * 解析固件版本号.
     */
    public static FirmwareVersion parse(String str) {
        if (TextUtils.isEmpty(str)) {
            return new FirmwareVersion(0, 0, 0, 0);
        }

        // remove full-width char
        String newVer = Normalizer.normalize(str, Normalizer.Form.NFKC);
        Matcher matcher = VERSION_PATTERN.matcher(newVer);
        if (!matcher.matches() || matcher.groupCount() < 4) {
            return new FirmwareVersion(0, 0, 0, 0);
        }

        int major;
        int minor;
        int patch;
        int build;
        // Each group holds only digits, so parsing fails only when a part exceeds
        // Integer.MAX_VALUE, for example 3000000000.
        try {
            major = Integer.parseInt(matcher.group(1));
            minor = Integer.parseInt(matcher.group(2));
            patch = Integer.parseInt(matcher.group(3));
            build = Integer.parseInt(matcher.group(4));
        } catch (NumberFormatException ignored) {
            return new FirmwareVersion(0, 0, 0, 0); // 比较都是0
        }

        return new FirmwareVersion(major, minor, patch, build);
    }

    @Override
    public int compareTo(FirmwareVersion version) {
        // A null argument sorts below any instance.
        if (version == null) {
            return 1;
        }

        int ret;
        ret = Integer.compare(major, version.major);
        if (ret != 0) {
            return ret;
        }
        ret = Integer.compare(minor, version.minor);
        if (ret != 0) {
            return ret;
        }
        ret = Integer.compare(patch, version.patch);
        if (ret != 0) {
            return ret;
        }
        ret = Integer.compare(build, version.build);
        if (ret != 0) {
            return ret;
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FirmwareVersion)) {
            return false;
        }
        return compareTo((FirmwareVersion) o) == 0;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that compareTo checks, so versions that are equal under
        // equals also hash alike.
        return Objects.hash(major, minor, patch, build);
    }

    @Override
    public String toString() {
        return "FirmwareVersion(" + major + "."
            + minor + "."
            + patch + "."
            + build + ")";
    }
}
