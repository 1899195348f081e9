/*
 * Routes log lines from the HMS SDK into Logger4, under the fixed tag HmsExtLog with the package
 * name and message. Debug output is dropped, and info, warning and error are forwarded.
 */
package cafebabe;

import com.huawei.hms.support.log.HMSExtLogger;

/**
 * HmsLogAdapter
 *
 */
public class HmsLogAdapter implements HMSExtLogger {
    @Override
    public void d(String packageName, String msg) {
        // debug日志不输出
    }

    @Override
    public void i(String packageName, String msg) {
        Logger4.infoWithFile(true, "HmsExtLog", packageName, msg);
    }

    @Override
    public void w(String packageName, String msg) {
        Logger4.warnWithFile(true, "HmsExtLog", packageName, msg);
    }

    @Override
    public void e(String packageName, String msg) {
        Logger4.errorWithFile(true, "HmsExtLog", packageName, msg);
    }
}
