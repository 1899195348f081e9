package cafebabe;

public class LogAdapter2 implements LogProxy2 {
    @Override
    public void info(boolean flag, String tag, Object... args) {
        Logger4.infoWithFile(flag, tag, args);
    }

    @Override
    public void error(boolean flag, String tag, Object... args) {
        Logger4.errorWithFile(flag, tag, args);
    }

    @Override
    public void warn(boolean flag, String tag, Object... args) {
        Logger4.warnWithFile(flag, tag, args);
    }

    /**
     * Debug output is discarded, because the body is empty.
     */
    @Override
    public void debug(boolean flag, String tag, Object... args) {
    }
}
