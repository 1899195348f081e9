/*
 * Defines a one-method binder interface for delivering a message string across processes.
 * Stub.asInterface turns a binder into a callback: an object living in the same process is used
 * directly, while a remote binder is wrapped in Proxy. Proxy writes the interface token and the
 * message into a parcel and sends it as transaction code 1.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * MQTT回调接口
 *
 */
public interface MqttCallback extends IInterface {
    /**
     * 回调消息
     *
     * @param message 消息
     * @throws RemoteException 远端异常
     */
    void onMessage(String message) throws RemoteException;

    /**
     * Stub类
     */
    abstract class Stub extends Binder implements MqttCallback {
        /**
         * 将远端服务的代理对象转化为本地对象
         */
        public static MqttCallback asInterface(IBinder obj) {
            MqttCallback instance = null;
            if (obj == null) {
                return instance;
            }

            // queryLocalInterface returns an object only when the binder lives in this process;
            // otherwise a Proxy is made to marshal the calls.
            IInterface iInterface = obj.queryLocalInterface("com.huawei.smarthome.compproxy.IMqttCallback");
            if (iInterface == null || !(iInterface instanceof MqttCallback)) {
                instance = new MqttCallback.Stub.Proxy(obj);
            } else {
                instance = (MqttCallback)iInterface;
            }
            return instance;
        }

        /**
         * MqttCallback代理实现类
         */
        public static class Proxy implements MqttCallback {
            public IBinder remote;

            public Proxy(IBinder binder) {
                remote = binder;
            }

            /**
             * 获取binder
             *
             * @return binder
             */
            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * 获取descriptor
             *
             * @return ServiceDescriptor
             */
            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.compproxy.IMqttCallback";
            }

            @Override
            public void onMessage(String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.compproxy.IMqttCallback");
                    data.writeString(message);
                    // Flags 0 makes a blocking two-way call; readException then rethrows any
                    // exception the receiving side wrote into the reply.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
