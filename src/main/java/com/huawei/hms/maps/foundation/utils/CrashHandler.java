/*
 * Registers a process-wide uncaught exception handler that records a crash before passing control
 * on. initHandler saves the previous default handler and installs the singleton, and repeated
 * calls do nothing. On a crash, reportCrash builds a stack trace limited to 10 KB, logs device
 * details and caches an error entry for the log pusher. uncaughtException then either kills the
 * process or forwards the crash to the saved handler.
 */
package com.huawei.hms.maps.foundation.utils;

import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.foundation.logpush.AbstractLogPusher;
import com.huawei.hms.maps.foundation.logpush.ErrorTraceLogPusher;
import com.huawei.hms.maps.foundation.logpush.dto.ErrorLogEntry;
import com.huawei.hms.maps.utils.LogM;
import com.huawei.hms.maps.utils.MapClientUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Class to help deal with uncaught exception information.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Eagerly created singleton, and the private constructor keeps it the only instance.
     */
    private static CrashHandler instance = new CrashHandler();

    /**
     * The default handler present when initHandler ran; null if none had been set.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    private boolean initialized = false;

    private CrashHandler() {}

    /**
     * Get the CrashHandler instance.
     *
     * @return CrashHandler
     */
    public static CrashHandler getInstance() {
        return instance;
    }

    private static void waitForHianalytics() {
        // Waiting is skipped entirely on the main thread.
        boolean inMainThread = Thread.currentThread() == Looper.getMainLooper().getThread();
        if (!inMainThread) {
            LogM.i("CrashHandler", "waitInitHianalytics", false);
            int i = 0;
            // Polls at most 6 times at 500 ms each, so the wait is capped at about 3 seconds, and
            // it stops early once the pusher reports initialized.
            while (!AbstractLogPusher.isInitialized() && i < 6) {
                i++;
                SystemClock.sleep(500);
            }
        }
    }

    /**
     * Initialize caughtExceptionHandler to capture uncaughtException.
     */
    public synchronized void initHandler() {
        if (initialized) {
            return;
        }
        LogM.d("CrashHandler", "init crashHandler---", false);
        // Captured before replacement so the crash can still be forwarded to the earlier handler.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        initialized = true;
    }

    /**
     * Uncaught exception handler.
     *
     * @param thread thread
     * @param e exception
     */
    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        LogM.i("CrashHandler", "uncaughtException", false);
        try {
            // The process is killed directly only when reporting succeeded and there was no
            // earlier handler. Every other case goes to the saved handler.
            if (reportCrash(e) && defaultHandler == null) {
                LogM.i("CrashHandler", "manual action --", false);
                Process.killProcess(Process.myPid());
            } else {
                LogM.e("CrashHandler", "system action --", false);
                defaultHandler.uncaughtException(thread, e);
            }
        } catch (Throwable throwable) {
            // Any throwable from reporting or forwarding ends the process here.
            LogM.e("CrashHandler", "uncaughtException " + throwable.getMessage(), false);
            Process.killProcess(Process.myPid());
        }
    }

    // logs and reports the crash; returns false only if the throwable is null.
    private boolean reportCrash(Throwable e) {
        if (e == null) {
            LogM.e("CrashHandler", "throwable is null ", false);
            return false;
        }
        waitForHianalytics();

        StringBuffer sb = new StringBuffer();
        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        try {
            Throwable tmp = e;
            // Writes the trace of e and then of each cause in turn into the same writer.
            while (tmp != null) {
                tmp.printStackTrace(printWriter);
                tmp = tmp.getCause();
            }
            String stringWriterToString = writer.toString();
            byte[] bytes = stringWriterToString.getBytes(Charset.defaultCharset());
            int logLength = bytes.length;

            LogM.d("CrashHandler", "logLength is " + logLength);

            // Length is measured in default-charset bytes, and longer traces keep the first 10240
            // bytes decoded as UTF-8. A 15000-byte trace keeps 10240 bytes, and a multibyte
            // character cut at the boundary becomes a replacement character.
            if (logLength > 10 * 1024) {
                sb.append(new String(Arrays.copyOfRange(bytes, 0, 10 * 1024), StandardCharsets.UTF_8));
            } else {
                sb.append(stringWriterToString);
            }
        } finally {
            printWriter.close();
            try {
                writer.close();
            } catch (IOException ex) {
                LogM.e("CrashHandler", "close stringWriter IOException");
            }
        }

        String deviceModel = DeviceInfoUtil.getDeviceModel();
        String userEMUI = "ro.build.version.emui";
        String emuiVersion = MapClientUtil.getSystemProperties(userEMUI, "");
        if (TextUtils.isEmpty(emuiVersion)) {
            userEMUI = "ro.build.version.magic";
        }
        emuiVersion = MapClientUtil.getSystemProperties(userEMUI, "");
        String packageName = ContextDataCache.getPackageName();
        String theOSVerValue = "";
        // The ROM display id is read first, with ro.build.display.id used when that property comes
        // back empty.
        String theSystemOSVersionName = MapClientUtil.getSystemProperties("ro.huawei.build.display.id", theOSVerValue);
        if (theOSVerValue.equals(theSystemOSVersionName)) {
            theSystemOSVersionName = "ro.build.display.id";
            theSystemOSVersionName = MapClientUtil.getSystemProperties(theSystemOSVersionName, theOSVerValue);
        }
        LogM.e("CrashHandler", "uncaughtException stacktrace is " + sb);
        LogM.e("CrashHandler",
                "deviceModel is " + deviceModel + " emuiVersion is " + emuiVersion + " packageName is " + packageName
                        + " rom version is " + theSystemOSVersionName);

        ErrorLogEntry errorLogEntry = new ErrorLogEntry();
        errorLogEntry.setErrorType("UNCAUGHT_EXCEPTION");
        errorLogEntry.setErrorTrace(sb.toString());
        // The entry is only cached here, and delivery is left to ErrorTraceLogPusher.
        ErrorTraceLogPusher.cacheErrorTrace(errorLogEntry);

        SystemClock.sleep(500L);
        return true;
    }
}
