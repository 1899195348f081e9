/*
 * Binder plumbing for a system-properties interface identified by the descriptor
 * "com.huawei.hwdetectrepair.ISystemProperties". Stub.asInterface turns an IBinder into an
 * ISystemProperties: an object in the same process is returned directly, and any other binder is
 * wrapped in a Proxy that keeps the remote binder. Proxy declares nothing beyond asBinder and the
 * descriptor.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * 直接获取系统属性
 *
 */
public interface ISystemProperties extends IInterface {
    /**
     * ISystemProperties.Stub, 继承Binder ，实现 ISystemProperties
     *
     */
    public static abstract class Stub extends Binder implements ISystemProperties {
        /**
         * ISystemProperties.Stub内部类实现 proxy
         *
         */
        public static class Proxy implements ISystemProperties {
            /**
             * Static and shared by all proxies. getDefaultImpl returns this field, which stays
             * null until something assigns it.
             */
            public static ISystemProperties sDefaultImpl;
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.hwdetectrepair.ISystemProperties";
            }
        }

        public static ISystemProperties getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * 接收binder对象
         *
         * @param binder binder
         * @return 接口实例
         */
        public static ISystemProperties asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface returns the local object only when the binder was registered in
            // this process under the same descriptor; otherwise it returns null and a Proxy is
            // built.
            IInterface iInterface = binder.queryLocalInterface("com.huawei.hwdetectrepair.ISystemProperties");
            if (iInterface != null && (iInterface instanceof ISystemProperties)) {
                return (ISystemProperties) iInterface;
            }
            return new Proxy(binder);
        }
    }
}
