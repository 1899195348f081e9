package cafebabe;

import android.util.Log;

import com.huawei.appgallery.log.LogAdaptor;

/**
 * Shared logger that goes through LogAdaptor when that class is present and otherwise uses
 * android.util.Log.
 */
public class AppLogger {
    public static final AppLogger INSTANCE = new AppLogger();

    public boolean logAdaptorAvailable;

    public AppLogger() {
        try {
            // Checked once per instance; the outcome decides the path for every later call.
            Class.forName("com.huawei.appgallery.log.LogAdaptor");
            logAdaptorAvailable = true;
        } catch (ClassNotFoundException e) {
            logAdaptorAvailable = false;
        }
    }

    public void error(String tag, String msg) {
        // The adaptor instance comes from ServiceVerifyLog and is cast to LogAdaptor on every
        // call.
        if (logAdaptorAvailable) {
            ((LogAdaptor) ServiceVerifyLog.INSTANCE).e(tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }

    public void errorWithThrowable(String tag, String msg, Throwable e) {
        if (logAdaptorAvailable) {
            ((LogAdaptor) ServiceVerifyLog.INSTANCE).e(tag, msg, e);
        } else {
            Log.e(tag, msg, e);
        }
    }

    public void info(String tag, String msg) {
        if (logAdaptorAvailable) {
            ((LogAdaptor) ServiceVerifyLog.INSTANCE).i(tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }

    public void warn(String tag, String msg) {
        if (logAdaptorAvailable) {
            ((LogAdaptor) ServiceVerifyLog.INSTANCE).w(tag, msg);
        } else {
            Log.w(tag, msg);
        }
    }
}
