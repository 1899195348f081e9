package cafebabe;

import java.util.Arrays;
import java.util.List;

/**
 * URL前缀列表
 */
public final class UrlPrefixes {
    /**
     * URL http prefix
     */
    public static final List<String> PREFIXES = Arrays.asList("https:", "http:");
}
