package cafebabe;

/**
 * Log proxy handed to the home-skill SDK (DeviceManager2.withLogProxy): its log calls go to the
 * app's log, flag and tag unchanged.
 */
public class LogProxyImpl implements LogPrinter2 {
    @Override
    public void debug(boolean isDebugEnable, String tag, Object... objects) {
        LogUtil4.debug(isDebugEnable, tag, objects);
    }

    @Override
    public void info(boolean isDebugEnable, String tag, Object... objects) {
        LogUtil4.info(isDebugEnable, tag, objects);
    }

    @Override
    public void warn(boolean isDebugEnable, String tag, Object... objects) {
        LogUtil4.warn(isDebugEnable, tag, objects);
    }

    @Override
    public void error(boolean isDebugEnable, String tag, Object... objects) {
        LogUtil4.error(isDebugEnable, tag, objects);
    }
}
