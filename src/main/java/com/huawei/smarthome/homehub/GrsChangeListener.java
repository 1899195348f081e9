/*
 * Binder listener type with no methods of its own, which DeviceManager2.registerGrsListener passes
 * across as a binder handle. asInterface returns the object registered locally under the
 * IGrsChangeListener descriptor when it implements this type. Otherwise it wraps the binder in a
 * proxy that only exposes the binder and the descriptor string.
 */
package com.huawei.smarthome.homehub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * GRS监听
 *
 */
public interface GrsChangeListener extends IInterface {
    abstract class GrsChangeListenerStub extends Binder implements GrsChangeListener {
        /**
         * asInterface
         *
         * @param iBinder iBinder
         * @return GrsChangeListener
         */
        public static GrsChangeListener asInterface(IBinder iBinder) {
            // A null binder gives null, so a null listener stays null across the call.
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.huawei.smarthome.homehub" +
                    ".IGrsChangeListener");
            if (localInterface != null && (localInterface instanceof GrsChangeListener)) {
                return (GrsChangeListener) localInterface;
            }
            return new GrsChangeListenerProxy(iBinder);
        }

        public static class GrsChangeListenerProxy implements GrsChangeListener {
            public IBinder remote;

            public GrsChangeListenerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.homehub.IGrsChangeListener";
            }
        }
    }
}
