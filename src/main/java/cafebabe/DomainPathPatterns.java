package cafebabe;

import java.util.regex.Pattern;

/**
 * Allowed forms of the two path segments of a domain config file (".../domains/first/second/");
 * a segment holds only letters, digits, '_' and '-', so it can never climb or split the path.
 */
public final class DomainPathPatterns {
    private DomainPathPatterns() {
    }

    public static final class FirstLevel {
        public static final Pattern PATTERN = Pattern.compile("[A-Za-z0-9_-]{1,64}");

        private FirstLevel() {
        }
    }

    public static final class SecondLevel {
        public static final Pattern PATTERN = Pattern.compile("[A-Za-z0-9_-]{1,64}");

        private SecondLevel() {
        }
    }
}
