/*
 * Connects a caller to a remote binder service identified by one interface descriptor string.
 * asInterface returns the service's local object when the binder lives in this process and
 * implements NetworkPolicyManager; otherwise it wraps the binder in NetworkPolicyProxy. The proxy
 * only keeps the binder and reports the descriptor. A process-wide default implementation can be
 * kept in the static sDefaultImpl field and read through getDefaultImpl.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface NetworkPolicyManager extends IInterface {
    /**
     * Stub
     */
    public abstract class NetworkPolicyStub extends Binder implements NetworkPolicyManager {
        /**
         * 默认实现
         *
         * @return NetworkPolicyManager
         */
        public static NetworkPolicyManager getDefaultImpl() {
            // Returns null until some code assigns sDefaultImpl.
            return NetworkPolicyProxy.sDefaultImpl;
        }

        /**
         * 代理类，用于进程间通信
         */
        public static class NetworkPolicyProxy implements NetworkPolicyManager {
            /**
             * Static, so one value is shared by every proxy and by getDefaultImpl.
             */
            public static NetworkPolicyManager sDefaultImpl;

            /**
             * The binder this proxy stands for; asBinder hands it back unchanged.
             */
            public IBinder mRemote;

            public NetworkPolicyProxy(IBinder iBinder) {
                mRemote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                // Must stay identical to the descriptor queried in asInterface, or a local object
                // and a proxy would disagree about which interface they represent.
                return "com.huawei.hwdetectrepair.IHwNetworkPolicyManager";
            }
        }

        /**
         * 生成network policy代理
         *
         * @param iBinder binder
         * @return NetworkPolicyManager
         */
        public static NetworkPolicyManager asInterface(IBinder iBinder) {
            // A null binder gives a null result instead of a proxy around nothing.
            if (iBinder == null) {
                return null;
            }

            // queryLocalInterface yields the local object only when the binder belongs to this
            // process and was registered under this descriptor; a remote binder yields null.
            IInterface queryInterface = iBinder.queryLocalInterface("com.huawei.hwdetectrepair.IHwNetworkPolicyManager");
            // The instanceof test also covers null, so both a remote binder and a local object of
            // some other type fall through to a new proxy.
            if (queryInterface == null || !(queryInterface instanceof NetworkPolicyManager)) {
                return new NetworkPolicyProxy(iBinder);
            }
            return (NetworkPolicyManager) queryInterface;
        }
    }
}
