package cafebabe;

/**
 * Each method takes a flag, a message and values to append.
 */
public interface LogProxy2 {
    void debug(boolean z, String str, Object... objArr);

    void error(boolean z, String str, Object... objArr);

    void info(boolean z, String str, Object... objArr);

    void warn(boolean z, String str, Object... objArr);
}
