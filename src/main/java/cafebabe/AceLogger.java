/*
 * Maps the ACE adapter's log levels onto LogUtil4's file-writing variants, always passing true;
 * fatal messages take the same path as errors.
 */
package cafebabe;

import ohos.ace.adapter.ILogger;

/**
 * ILogger for the ACE adapter that forwards to the app log; debug output is dropped.
 */
public class AceLogger implements ILogger {
    /**
     * Left empty, which matches isDebuggable reporting false.
     */
    @Override
    public void d(String tag, String msg) {
    }

    @Override
    public void e(String tag, String msg) {
        LogUtil4.errorWithFile(true, tag, msg);
    }

    @Override
    public void f(String tag, String msg) {
        LogUtil4.errorWithFile(true, tag, msg);
    }

    @Override
    public boolean isDebuggable() {
        return false;
    }

    @Override
    public void w(String tag, String msg) {
        LogUtil4.warnWithFile(true, tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        LogUtil4.infoWithFile(true, tag, msg);
    }

    @Override
    public void jankLog(int code, String msg) {
        // The jank code is put into the tag, so code 12 logs under "jankLog [12]:".
        LogUtil4.warnWithFile(true, "jankLog [" + code + "]:", msg);
    }
}
