/*
 * Binder interface for a device-info listener. Stub.asInterface turns an IBinder into the
 * interface: a local implementation registered under the descriptor string is returned directly,
 * and any other binder is wrapped in Proxy2.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 获取设备的信息
 *
 */
public interface GetDeviceInfoListener extends IInterface {
    /**
     * Stub
     *
     */
    public abstract class Stub extends Binder implements GetDeviceInfoListener {

        /**
         * 返回接口
         *
         * @param obj IBinder
         * @return GetDeviceInfoListener
         */
        public static GetDeviceInfoListener asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy.
            if (obj == null) {
                return null;
            }

            IInterface iin = obj.queryLocalInterface("com.huawei.profile.service.GetDeviceInfoListener");
            if (iin != null && iin instanceof GetDeviceInfoListener) {
                return (GetDeviceInfoListener) iin;
            }
            // No local object matched, so the binder belongs to another process and is wrapped.
            return new GetDeviceInfoListener.Stub.Proxy2(obj);
        }

        /**
         * Proxy
         *
         */
        public static class Proxy2 implements GetDeviceInfoListener {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Must match the descriptor used in asInterface so that both sides name the same
             * interface.
             */
            public String getInterfaceDescriptor() {
                return "com.huawei.profile.service.GetDeviceInfoListener";
            }
        }
    }
}
