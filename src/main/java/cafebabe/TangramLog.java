/*
 * Routes log calls through a replaceable static LogDelegate and prefixes each tag as
 * "Tangram[tag]". The default delegate writes to android.util.Log. Warnings are passed on only
 * when PackageUtil.isDebug() reports a debug build.
 */
package cafebabe;

import android.util.Log;

import androidx.annotation.NonNull;

public class TangramLog {
    public interface LogDelegate {
        void error(String tag, String msg);

        void error(String tag, String msg, Throwable thr);

        void warn(String tag, String msg);
    }

    public static class DefaultLogDelegate implements LogDelegate {
        @Override // cafebabe.TangramLog.LogDelegate
        public void error(String tag, String msg) {
            Log.e(tag, msg);
        }

        @Override // cafebabe.TangramLog.LogDelegate
        public void warn(String tag, String msg) {
            Log.w(tag, msg);
        }

        @Override // cafebabe.TangramLog.LogDelegate
        public void error(String tag, String msg, Throwable thr) {
            Log.e(tag, msg, thr);
        }
    }

    /**
     * Shared by all callers, so replacing it through setLogDelegate affects every later call.
     */
    public static LogDelegate delegate = new DefaultLogDelegate();

    /**
     * For example, "net" becomes "Tangram[net]", and a null tag becomes "Tangram[null]".
     */
    public static String buildTag(String tag) {
        StringBuilder sb = new StringBuilder();
        sb.append("Tangram");
        sb.append('[');
        sb.append(tag);
        sb.append(']');
        return sb.toString();
    }

    public static void setLogDelegate(@NonNull LogDelegate impl) {
        if (impl != null) {
            delegate = impl;
            return;
        }
        throw new UnsupportedOperationException("LogDelegate should not be null");
    }

    public static void error(String tag, String msg) {
        delegate.error(buildTag(tag), msg);
    }

    public static void error(String tag, String msg, Throwable thr) {
        delegate.error(buildTag(tag), msg, thr);
    }

    public static void warnIfDebug(String tag, String msg) {
        if (com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil.isDebug()) {
            delegate.warn(buildTag(tag), msg);
        }
    }
}
