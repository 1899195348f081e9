// Stand-in for the RePlugin plug-in framework's LogRelease: forwards framework log lines to the sinks added by the host.
package com.qihoo360.replugin.helper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LogRelease {
    private static final List<LogInterface> IMPLS = new CopyOnWriteArrayList<>();

    private LogRelease() {
    }

    public static void addLogImpl(LogInterface impl) {
        if (impl != null) {
            IMPLS.add(impl);
        }
    }

    public static void i(String tag, Object... args) {
        for (LogInterface impl : IMPLS) {
            impl.info(tag, args);
        }
    }

    public static void e(String tag, Object... args) {
        for (LogInterface impl : IMPLS) {
            impl.error(tag, args);
        }
    }
}
