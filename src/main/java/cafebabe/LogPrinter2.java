/*
 * Adds four log levels on top of LogProxy, each taking a debug flag, a tag and any number of
 * objects.
 */
package cafebabe;

public interface LogPrinter2 extends LogProxy {
    void debug(boolean isDebugEnable, String tag, Object... objects);

    void info(boolean isDebugEnable, String tag, Object... objects);

    void warn(boolean isDebugEnable, String tag, Object... objects);

    void error(boolean isDebugEnable, String tag, Object... objects);
}
