/*
 * Forwards each log level to the platform Log class with its first argument fixed to true, passing
 * the message and arguments through unchanged.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class DefaultLogger implements LogInterface2 {
    @Override
    public void debug(String str, Object... objArr) {
        Log.debug(true, str, objArr);
    }

    @Override
    public void info(String str, Object... objArr) {
        Log.info(true, str, objArr);
    }

    @Override
    public void warn(String str, Object... objArr) {
        Log.warn(true, str, objArr);
    }

    @Override
    public void error(String str, Object... objArr) {
        Log.error(true, str, objArr);
    }
}
