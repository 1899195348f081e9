/*
 * CommCallback2 variant whose canCompress reports true when BitUtils finds bit 8 set in the
 * calling process id.
 */
package cafebabe;

import com.huawei.hilink.framework.aidl.ICommCallback;

public class DeviceCommCallback<T> extends CommCallback2<T> {
    @Override
    public boolean canCompress() {
        return BitUtils.isBitSet(getCallingPid(), 8);
    }

    public DeviceCommCallback(ICommCallback iCommCallback) {
        super(iCommCallback);
    }
}
