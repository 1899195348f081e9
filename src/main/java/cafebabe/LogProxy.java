package cafebabe;

/**
 * Receiver that log fronts hand their lines to when one is set (flag: also write to the log file).
 */
public interface LogProxy {
    void info(boolean flag, String tag, Object... args);

    void debug(boolean flag, String tag, Object... args);

    void warn(boolean flag, String tag, Object... args);

    void error(boolean flag, String tag, Object... args);
}
