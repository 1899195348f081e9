// Stand-in for the RePlugin plug-in framework's LogInterface: a log sink the host can plug in.
package com.qihoo360.replugin.helper;

public interface LogInterface {
    void info(String tag, Object... args);

    void debug(String tag, Object... args);

    void warn(String tag, Object... args);

    void error(String tag, Object... args);
}
