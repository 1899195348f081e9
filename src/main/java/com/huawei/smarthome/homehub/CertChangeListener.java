/*
 * Binder listener type with no methods of its own, which DeviceManager2.registerCertChangeListener
 * passes across as a binder handle. asInterface returns the object registered locally under the
 * ICertChangeListener descriptor when it implements this type. Otherwise it wraps the binder in a
 * proxy that only exposes the binder and the descriptor string.
 */
package com.huawei.smarthome.homehub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 证书变化监听
 *
 */
public interface CertChangeListener extends IInterface {
    abstract class CertChangeListenerStub extends Binder implements CertChangeListener {
        /**
         * 转换
         *
         * @param iBinder iBinder
         * @return CertChangeListener
         */
        public static CertChangeListener asInterface(IBinder iBinder) {
            // A null binder gives null, so a null listener stays null across the call.
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.huawei.smarthome.homehub" +
                    ".ICertChangeListener");
            if (localInterface != null && (localInterface instanceof CertChangeListener)) {
                return (CertChangeListener) localInterface;
            }
            return new CertChangeListenerProxy(iBinder);
        }

        public static class CertChangeListenerProxy implements CertChangeListener {
            public IBinder remote;

            public CertChangeListenerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.homehub.ICertChangeListener";
            }
        }
    }
}
