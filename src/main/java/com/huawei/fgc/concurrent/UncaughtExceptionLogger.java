/*
 * Handler attached to each thread made by NamedThreadFactory. It logs one fixed message and
 * ignores both the thread and the exception it receives.
 */
package com.huawei.fgc.concurrent;

import com.huawei.fgc.util.Logger2;

public class UncaughtExceptionLogger implements Thread.UncaughtExceptionHandler {
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        /*
         * 仅记录日志
         */
        Logger2.error("FGC_Library", "WeUncaughtExceptionHandler#Throwable");
    }
}
