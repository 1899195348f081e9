/*
 * Binder interface that sends a control command (an action code, a command string and a callback
 * binder) across processes. Stub.asInterface returns the local implementation when the binder
 * lives in this process, and otherwise wraps the binder in Proxy2. Proxy2 marshals the arguments
 * into a Parcel and performs transaction 1 on the remote binder.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 接口
 *
 */
public interface IRemoteControl extends IInterface {
    /**
     * 发送指令
     * @param Action 动作
     * @param command 命令字
     * @param callback 信息回调
     * @throws RemoteException 异常类
     */
    void sendControlCommand(int Action, String command, ControlCallback3 callback)
        throws RemoteException;

    /**
     * 业务逻辑
     *
     */
    public abstract class Stub extends Binder implements IRemoteControl {
        public static IRemoteControl asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj
                .queryLocalInterface("com.danaleplugin.video.IReomteControlAidlInterface");
            // queryLocalInterface returns non-null only for a same-process binder registered under
            // this descriptor, so marshalling is skipped in that case.
            if (iin != null && iin instanceof IRemoteControl) {
                return (IRemoteControl)iin;
            }
            return new Proxy2(obj);
        }

        /**
         * 代理
         *
         */
        public static class Proxy2 implements IRemoteControl {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void sendControlCommand(int Action, String s, ControlCallback3 b)
                throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The write order (token, action, string, callback binder) must match the
                    // order in which the receiving side reads the values.
                    _data.writeInterfaceToken(getInterfaceDescriptor());
                    _data.writeInt(Action);
                    _data.writeString(s);
                    _data.writeStrongInterface(b);
                    // Flag 0 makes the call synchronous; readException rethrows any exception that
                    // the remote side wrote into the reply.
                    remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return "com.danaleplugin.video.IReomteControlAidlInterface";
            }
        }
    }
}
