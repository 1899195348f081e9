/*
 * Defines a Binder interface for sending commands to a subsystem, querying device status, device
 * lists, configuration and weather, and registering callbacks. A client wraps a service binder
 * with asInterface and calls the proxy. The proxy writes the interface token and arguments, sends
 * a fixed transaction code synchronously, then reads an exception header and any return value. On
 * the service side, onTransact checks the token, maps each code to one abstract method and writes
 * the same header-then-value layout. Callback objects travel as binders and are rewrapped on
 * arrival through the asInterface of ISubsystemCmdAsyncCallback, ISubsystemReportDataListener or
 * ICommCallback.
 */
package com.huawei.smarthome.homehub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * ISubsystemManager
 *
 */
public interface ISubsystemManager extends IInterface {
    // 向子系统发送控制命令
    String sendCommand(String method, String data) throws RemoteException;

    // 查询设备状态
    String queryDeviceStatus(String deviceId) throws RemoteException;

    // 异步发送请求
    int executeCmdAsync(String method, String request, ISubsystemCmdAsyncCallback callback) throws RemoteException;

    // 获取设备列表
    String getDeviceList(String androidId) throws RemoteException;

    // 获取配置
    String getSubsystemConfig(String Id) throws RemoteException;

    // 注册设备状态监听
    void registerReportListener(ISubsystemReportDataListener listener) throws RemoteException;

    // 获取天气信息
    String getWeatherInfo() throws RemoteException;

    // 订阅消息
    void subscribe(String topic, ICommCallback callback) throws RemoteException;

    /**
     * Takes and returns nothing; the proxy sends only the token under code 9 and waits for the
     * exception header.
     */
    void unregisterAll() throws RemoteException;

    // 绑定服务
    abstract class SubsystemManagerStub extends Binder implements ISubsystemManager {
        public static ISubsystemManager asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Returns the stub itself only if it was attached under this descriptor in the
            // caller's process; otherwise a proxy is built around the binder.
            IInterface mInterface = binder.queryLocalInterface("com.huawei.smarthome.homehub.ISubsystemManager");
            if (mInterface != null && mInterface instanceof ISubsystemManager) {
                return (ISubsystemManager) mInterface;
            }
            return new SubsystemManagerProxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Tokens are checked only for codes in the Binder user-call range, so the descriptor
            // query below passes without one.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("com.huawei.smarthome.homehub.ISubsystemManager");
            }

            // Codes don't follow declaration order: queryDeviceStatus is 1 and sendCommand is 2.
            // Each case must stay paired with the code its proxy method sends.
            switch (code) {
                case 1598968902: {
                    reply.writeString("com.huawei.smarthome.homehub.ISubsystemManager");
                    return true;
                }
                case 1: {
                    String tempString = queryDeviceStatus(data.readString());
                    // The no-exception header must come before the result, because the proxy calls
                    // readException before reading the value.
                    reply.writeNoException();
                    reply.writeString(tempString);
                    return true;
                }
                case 2: {
                    String temp = sendCommand(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeString(temp);
                    return true;
                }
                case 3: {
                    String deviceList = getDeviceList(data.readString());
                    reply.writeNoException();
                    reply.writeString(deviceList);
                    return true;
                }
                case 4: {
                    // The callback arrives as a binder. asInterface turns a null binder into a
                    // null callback, and a binder from another process into a proxy the service
                    // can call back through.
                    int temp = executeCmdAsync(data.readString(), data.readString(),
                        ISubsystemCmdAsyncCallback.SubsystemCmdAsyncCallbackStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    reply.writeInt(temp);
                    return true;
                }
                case 5: {
                    String config = getSubsystemConfig(data.readString());
                    reply.writeNoException();
                    reply.writeString(config);
                    return true;
                }
                case 6: {
                    // The listener binder is rewrapped the same way, so the implementation
                    // receives a local listener, a proxy or null.
                    registerReportListener(ISubsystemReportDataListener.SubsystemReportDataListenerStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case 7: {
                    String weatherInfo = getWeatherInfo();
                    reply.writeNoException();
                    reply.writeString(weatherInfo);
                    return true;
                }
                case 8: {
                    // The topic string comes first, then the callback binder, the order in which
                    // the proxy's subscribe writes them.
                    subscribe(data.readString(), ICommCallback.CommCallbackStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case 9: {
                    unregisterAll();
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Any other code goes to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Redeclaring this abstract changes nothing: a concrete stub must implement it like every
         * other interface method.
         */
        @Override
        public abstract String getWeatherInfo() throws RemoteException;

        // 接口调用逻辑实现
        public static class SubsystemManagerProxy implements ISubsystemManager {
            /**
             * Target of every transact this proxy makes.
             */
            public IBinder remote;

            public SubsystemManagerProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.homehub.ISubsystemManager";
            }

            @Override
            public String sendCommand(String method, String data) throws RemoteException {
                // One parcel carries the request and the other receives the reply; both come from
                // the pool and must be recycled.
                Parcel n = Parcel.obtain();
                Parcel p = Parcel.obtain();
                try {
                    n.writeInterfaceToken("com.huawei.smarthome.homehub.ISubsystemManager");
                    n.writeString(method);
                    n.writeString(data);
                    // Flag 0 makes the call synchronous, so the reply parcel is filled when
                    // transact returns.
                    this.remote.transact(2, n, p, 0);
                    // Rethrows an exception recorded by the remote side before the string result
                    // is read.
                    p.readException();
                    return p.readString();
                } finally {
                    p.recycle();
                    n.recycle();
                }
            }

            @Override
            public String queryDeviceStatus(String deviceCode) throws RemoteException {
                Parcel n = Parcel.obtain();
                Parcel p = Parcel.obtain();
                try {
                    n.writeInterfaceToken("com.huawei.smarthome.homehub.ISubsystemManager");
                    n.writeString(deviceCode);
                    // Code 1 pairs with the stub's queryDeviceStatus case.
                    this.remote.transact(1, n, p, 0);
                    p.readException();
                    return p.readString();
                } finally {
                    p.recycle();
                    n.recycle();
                }
            }

            @Override
            public int executeCmdAsync(String Id, String aMethod, ISubsystemCmdAsyncCallback callback) throws RemoteException {
                Parcel p = Parcel.obtain();
                Parcel n = Parcel.obtain();
                try {
                    p.writeInterfaceToken("com.huawei.smarthome.homehub.ISubsystemManager");
                    // Strings are matched by position: what is written first here reaches the
                    // stub's first parameter.
                    p.writeString(Id);
                    p.writeString(aMethod);
                    // writeStrongInterface sends the callback's binder, or null when callback is
                    // null, so the service can call it later.
                    p.writeStrongInterface(callback);
                    this.remote.transact(4, p, n, 0);
                    n.readException();
                    return n.readInt();
                } finally {
                    n.recycle();
                    p.recycle();
                }
            }

            @Override
            public String getDeviceList(String androidId) throws RemoteException {
                Parcel n = Parcel.obtain();
                Parcel p = Parcel.obtain();
                try {
                    n.writeInterfaceToken("com.huawei.smarthome.homehub.ISubsystemManager");
                    n.writeString(androidId);
                    // Code 3 pairs with the stub's getDeviceList case.
                    this.remote.transact(3, n, p, 0);
                    p.readException();
                    return p.readString();
                } finally {
                    p.recycle();
                    n.recycle();
                }
            }

            @Override
            public String getSubsystemConfig(String Id) throws RemoteException {
                Parcel n = Parcel.obtain();
                Parcel p = Parcel.obtain();
                try {
                    n.writeInterfaceToken("com.huawei.smarthome.homehub.ISubsystemManager");
                    n.writeString(Id);
                    this.remote.transact(5, n, p, 0);
                    p.readException();
                    return p.readString();
                } finally {
                    p.recycle();
                    n.recycle();
                }
            }

            @Override
            public void registerReportListener(ISubsystemReportDataListener listener) throws RemoteException {
                Parcel n = Parcel.obtain();
                Parcel p = Parcel.obtain();
                try {
                    n.writeInterfaceToken("com.huawei.smarthome.homehub.ISubsystemManager");
                    // Only the listener's binder is sent. No value comes back, so only the
                    // exception header is read.
                    n.writeStrongInterface(listener);
                    this.remote.transact(6, n, p, 0);
                    p.readException();
                } finally {
                    p.recycle();
                    n.recycle();
                }
            }

            @Override
            public String getWeatherInfo() throws RemoteException {
                Parcel n = Parcel.obtain();
                Parcel p = Parcel.obtain();
                try {
                    n.writeInterfaceToken("com.huawei.smarthome.homehub.ISubsystemManager");
                    // Only the token goes out for code 7; the reply holds the header and then the
                    // weather string.
                    this.remote.transact(7, n, p, 0);
                    p.readException();
                    return p.readString();
                } finally {
                    p.recycle();
                    n.recycle();
                }
            }

            @Override
            public void subscribe(String androidId, ICommCallback callback) throws RemoteException {
                Parcel p = Parcel.obtain();
                Parcel n = Parcel.obtain();
                try {
                    p.writeInterfaceToken("com.huawei.smarthome.homehub.ISubsystemManager");
                    // Written as the first string, which the stub passes as subscribe's topic.
                    p.writeString(androidId);
                    p.writeStrongInterface(callback);
                    this.remote.transact(8, p, n, 0);
                    n.readException();
                } finally {
                    n.recycle();
                    p.recycle();
                }
            }

            @Override
            public void unregisterAll() throws RemoteException {
                Parcel p = Parcel.obtain();
                Parcel n = Parcel.obtain();
                try {
                    p.writeInterfaceToken("com.huawei.smarthome.homehub.ISubsystemManager");
                    this.remote.transact(9, p, n, 0);
                    // Waits for the header, so a remote failure surfaces as an exception here.
                    n.readException();
                } finally {
                    n.recycle();
                    p.recycle();
                }
            }
        }
    }
}
