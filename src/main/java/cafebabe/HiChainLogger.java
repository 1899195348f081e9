/*
 * Forwards info, warning and error messages to android.util.Log under the caller's tag. Debug
 * messages are dropped.
 */
package cafebabe;

import android.util.Log;

import com.huawei.hichain.openapi.InterfaceLog;

public final class HiChainLogger implements InterfaceLog {
    @Override // com.huawei.hichain.openapi.InterfaceLog
    public final void debug(String str, String str2) {
    }

    @Override // com.huawei.hichain.openapi.InterfaceLog
    public final void info(String str, String str2) {
        Log.i(str, str2);
    }

    @Override // com.huawei.hichain.openapi.InterfaceLog
    public final void error(String str, String str2) {
        Log.e(str, str2);
    }

    @Override // com.huawei.hichain.openapi.InterfaceLog
    public final void warn(String str, String str2) {
        Log.w(str, str2);
    }
}
