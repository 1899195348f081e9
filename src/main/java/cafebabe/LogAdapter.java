/*
 * Bridges the log-upload library's LogInterface onto LogUtil4. Info, warn and error pass their
 * arguments straight through, and their boolean overloads go to the WithFile variants with the
 * flag forwarded unchanged as the first argument. Both debug overloads discard their messages
 * entirely, whatever the flag.
 */
package cafebabe;

import com.huawei.smarthome.iotlogupload.openapi.LogInterface;

public class LogAdapter implements LogInterface {
    @Override // com.huawei.smarthome.iotlogupload.openapi.LogInterface
    public void debug(String str, Object... objArr) {
    }

    @Override // com.huawei.smarthome.iotlogupload.openapi.LogInterface
    public void debug(boolean z, String str, Object... objArr) {
    }

    @Override // com.huawei.smarthome.iotlogupload.openapi.LogInterface
    public void error(String str, Object... objArr) {
        LogUtil4.error(str, objArr);
    }

    @Override // com.huawei.smarthome.iotlogupload.openapi.LogInterface
    public void error(boolean z, String str, Object... objArr) {
        LogUtil4.errorWithFile(z, str, objArr);
    }

    @Override // com.huawei.smarthome.iotlogupload.openapi.LogInterface
    public void info(String str, Object... objArr) {
        LogUtil4.info(str, objArr);
    }

    @Override // com.huawei.smarthome.iotlogupload.openapi.LogInterface
    public void info(boolean z, String str, Object... objArr) {
        LogUtil4.infoWithFile(z, str, objArr);
    }

    @Override // com.huawei.smarthome.iotlogupload.openapi.LogInterface
    public void warn(String str, Object... objArr) {
        LogUtil4.warn(str, objArr);
    }

    @Override // com.huawei.smarthome.iotlogupload.openapi.LogInterface
    public void warn(boolean z, String str, Object... objArr) {
        LogUtil4.warnWithFile(z, str, objArr);
    }
}
