package cafebabe;

import java.io.File;

/**
 * Utility class to handle obtaining file and line separators used in different operating systems.
 */
public class SystemSeparators {
    /**
     * Platform-dependent values read once when the class is initialised.
     */
    public static final String FILE_SEPARATOR = File.separator;

    public static final String LINE_SEPARATOR = System.lineSeparator();
}
