/*
 * Declares a listener as an Android Binder interface with the usual stub and proxy split.
 * asInterface returns the local object when queryLocalInterface finds one of this type for the
 * descriptor, and otherwise wraps the binder in a proxy. The proxy only stores the binder and
 * reports the descriptor; it declares no transaction methods.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 邻近发现监听类
 */
public interface CloseRangeDeviceListener extends IInterface {

    abstract class CloseRangeDeviceListenerStub extends Binder
            implements CloseRangeDeviceListener {

        /**
         * 根据binder生成对应代码proxy
         * @param iBinder binder
         * @return proxy
         */
        public static CloseRangeDeviceListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A binder from another process returns null here, which leads to the proxy below.
            IInterface iin = iBinder.queryLocalInterface("com.huawei.nearbysdk.closeRange.ICloseRangeDeviceListener");
            if (iin != null && iin instanceof CloseRangeDeviceListener) {
                return (CloseRangeDeviceListener) iin;
            }
            return new CloseRangeDeviceListenerProxy(iBinder);
        }

        /**
         * 进程间通信具体实现
         */
        public static class CloseRangeDeviceListenerProxy implements CloseRangeDeviceListener {
            public IBinder remote;


            public CloseRangeDeviceListenerProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.nearbysdk.closeRange.ICloseRangeDeviceListener";
            }
        }
    }

}
