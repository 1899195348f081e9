/*
 * Forwards log lines from JavaScript, registered as XLogBridge, to the native logger, picking the
 * logger call by numeric level.
 */
package com.huawei.smarthome.content.music.rnbridge.log;

import cafebabe.LogUtil;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class XLogModule extends ReactContextBaseJavaModule {
    /**
     * 日志级别：0=ALL/VERBOSE，1=DEBUG，2=INFO，3=WARN，4=ERROR，5=FATAL，6=NONE
     */
    private static final int LEVEL_ALL = 0;
    /**
     * LEVEL_ALL and LEVEL_VERBOSE share the value 0, and the switch uses LEVEL_VERBOSE as its case
     * label.
     */
    private static final int LEVEL_VERBOSE = 0;
    private static final int LEVEL_DEBUG = 1;
    private static final int LEVEL_INFO = 2;
    private static final int LEVEL_WARN = 3;
    private static final int LEVEL_ERROR = 4;
    private static final int LEVEL_FATAL = 5;
    private static final int LEVEL_NONE = 6;

    public XLogModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "XLogBridge";
    }

    /**
     * 根据传进来的日志level打印对应的日志
     *
     * @param level 日志等级
     * @param tag 日志tag
     * @param msg 日志信息
     */
    @ReactMethod
    public static void log(int level, String tag, String msg) {
        // Only 0, 1, 3 and 4 have their own branch, and level 0 logs at info. INFO 2, FATAL 5,
        // NONE 6 and out-of-range values such as -1 or 9 fall to default and also log at info, so
        // level 6 still produces output.
        switch(level) {
            case LEVEL_VERBOSE:
                LogUtil.info(true, tag, msg);
                break;
            case LEVEL_DEBUG:
                LogUtil.debug(true, tag, msg);
                break;
            case LEVEL_WARN:
                LogUtil.warn(true, tag, msg);
                break;
            case LEVEL_ERROR:
                LogUtil.error(true, tag, msg);
                break;
            default:
                // 其他级别按INFO打印
                LogUtil.info(true, tag, msg);
                break;
        }
    }

    @ReactMethod
    public static void open() {

    }

    @ReactMethod
    public static void close() {

    }
}
