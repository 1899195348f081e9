/*
 * Implements LogProxy2 by passing error and info to LogUtil4 and warn to LogUtil4.warnWithFile,
 * while debug messages are dropped.
 */
package cafebabe;

public class LogAdapter4 implements LogProxy2 {
    @Override
    public void debug(boolean flag, String tag, Object... msgs) {
    }

    @Override
    public void error(boolean flag, String tag, Object... msgs) {
        LogUtil4.error(flag, tag, msgs);
    }

    @Override
    public void info(boolean flag, String tag, Object... msgs) {
        LogUtil4.info(flag, tag, msgs);
    }

    @Override
    public void warn(boolean flag, String tag, Object... msgs) {
        LogUtil4.warnWithFile(flag, tag, msgs);
    }
}
