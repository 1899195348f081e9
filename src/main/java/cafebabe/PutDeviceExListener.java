/*
 * Binder glue for the listener interface named by the descriptor string. asInterface returns the
 * in-process implementation when the binder has one registered under that descriptor. Otherwise it
 * wraps the binder in a proxy that only exposes the binder and the descriptor.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * PutDeviceEx 监听的 Binder 接口
 *
 */
public interface PutDeviceExListener extends IInterface {
    public abstract class PutDeviceExListenerStub extends Binder implements PutDeviceExListener {
        public static PutDeviceExListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // The descriptor must equal the one the local side registered; otherwise
            // queryLocalInterface finds no local object and a proxy is built instead.
            IInterface iInterface = iBinder.queryLocalInterface("com.huawei.profile.service.PutDeviceExListener");
            if (iInterface == null || !(iInterface instanceof PutDeviceExListener)) {
                return new PutDeviceExListenerProxy(iBinder);
            }
            return (PutDeviceExListener) iInterface;
        }

        public static class PutDeviceExListenerProxy implements PutDeviceExListener {
            public IBinder mBinder;

            public PutDeviceExListenerProxy(IBinder iBinder) {
                this.mBinder = iBinder;
            }

            @Override // cafebabe.PutDeviceExListener
            public IBinder asBinder() {
                return this.mBinder;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.profile.service.PutDeviceExListener";
            }
        }
    }
}
