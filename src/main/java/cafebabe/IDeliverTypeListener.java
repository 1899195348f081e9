/*
 * Defines a one-method Binder interface that delivers an int type change across processes. Stub is
 * the receiving side. Its constructor registers it under the descriptor. asInterface returns that
 * local object when the binder is in the same process and otherwise wraps the binder in Proxy2.
 * onTransact unpacks transaction 1 into onDeliverTypeChanged. Proxy2 is the sending side: it
 * writes the descriptor token and then the int, the order in which onTransact reads them.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeliverTypeListener extends IInterface {

    /**
     * AIDL需要补齐的抽象类
     */
    abstract class Stub extends Binder implements IDeliverTypeListener {
        // 构造，把binder服务端的描述名称存起来
        public Stub() {
            // This registration lets queryLocalInterface in asInterface find this object, so
            // same-process callers skip marshalling.
            this.attachInterface(this, "com.huawei.smarthome.homehub.IDeliverTypeListener");
        }

        /**
         * IBinder 转 IInterface
         *
         * @param obj IBinder: 给客户端原封不动返回的binder实例
         * @return 如果客户端和服务端在同一进程，返回 binder类型（Stub类）本身；
         * 如果在不同进程，则返回 在对象内部封装的 内部类（Stub类的内部类 Proxy）的对象。
         */
        public static IDeliverTypeListener asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface queryLocalInterface = obj.queryLocalInterface("com.huawei.smarthome.homehub.IDeliverTypeListener");
            if (queryLocalInterface != null && queryLocalInterface instanceof IDeliverTypeListener) {
                return (IDeliverTypeListener) queryLocalInterface;
            } else {
                return new Proxy2(obj);
            }
        }

        /**
         * 远程服务对象 转换成 binder类型
         *
         * @return 本对象
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * 收到客户端远程调用请求的入口，将数据打包成data（Parcel类型）传过来，同时需要填充reply（Parcel类型）
         *
         * @param code 客户端发送数据写入的一个Int整型，告诉服务端如何处理当前请求
         * @param data 客户端请求打包的入参包裹
         * @param reply 给客户端返回的数据包裹
         * @param flags 传IBinder.FLAG_ONEWAY就表示非阻塞
         * @return true 请求已处理
         * @throws RemoteException 客户端远程调用异常
         */
        @Override
        public boolean onTransact(
            int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only codes in this range carry an interface token. The descriptor-query code lies
            // above the range and is answered without the check. A mismatched token makes
            // enforceInterface throw.
            if (code >= 1 && code <= 16777215) {
                // 如果请求code正常，则与客户端的那个变量描述是否一致，根据这个判断此次AIDL通信是不是正确的
                data.enforceInterface("com.huawei.smarthome.homehub.IDeliverTypeListener");
            }
            switch (code) {
                case 1598968902: {
                    // 查询接口描述符时返回描述名称
                    reply.writeString("com.huawei.smarthome.homehub.IDeliverTypeListener");
                    return true;
                }
                // Transaction 1 carries only the int written by Proxy2. Nothing is written to
                // reply, because the sender calls it one-way.
                case 1: {
                    // 收到客户端的请求code，此处的数据包data就是打包好的入参
                    // 解析data就是解析方法接口的入参，服务器用入参去处理各自的业务，逻辑区
                    onDeliverTypeChanged(data.readInt());
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy2 implements IDeliverTypeListener {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.homehub.IDeliverTypeListener";
            }

            @Override
            public void onDeliverTypeChanged(int type) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeliverTypeListener");
                    data.writeInt(type);
                    // FLAG_ONEWAY with a null reply makes transact return without waiting for the
                    // receiver. The finally block recycles the parcel even if transact throws.
                    remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

        }
    }

    void onDeliverTypeChanged(int type) throws RemoteException;
}
