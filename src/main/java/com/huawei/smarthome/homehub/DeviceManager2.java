/*
 * Binder interface to a device management service that lists, queries, configures, removes and
 * commands devices, starts, stops and refreshes the service, and registers this package's listener
 * types. DeviceManagerProxy turns each call into a blocking transaction with a fixed code from 1
 * to 20, and DeviceManagerStub.onTransact maps each code back to the same method. Both sides must
 * therefore keep the same code per method and the same argument order. Listeners travel as binders
 * and are rewrapped by their own asInterface. The descriptor used is IDeviceManager.
 */
package com.huawei.smarthome.homehub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 设备管理器
 */
public interface DeviceManager2 extends IInterface {

    /**
     * 数据清除
     *
     * @throws RemoteException remoteexception
     */
    void clearAll() throws RemoteException;

    /**
     * 清除监听
     *
     * @throws RemoteException remoteexception
     */
    void clearListeners() throws RemoteException;

    /**
     * 注册设备监听
     *
     * @param deviceChangeListener 设备监听
     * @throws RemoteException remoteexception
     */
    void registerDeviceChangeListener(DeviceChangeListener deviceChangeListener) throws RemoteException;

    /**
     * 设置设备配置
     *
     * @param deviceId 设备id
     * @param deviceConfig 设备配置
     * @return 结果
     * @throws RemoteException remoteexception
     */
    int setDeviceConfig(String deviceId, String deviceConfig) throws RemoteException;

    /**
     * 获取设备列表
     *
     * @return 设备列表
     * @throws RemoteException remoteexception
     */
    String getDeviceList() throws RemoteException;

    /**
     * 注册数据变化监听
     *
     * @param devD2dDataListener d2d
     * @throws RemoteException remoteexception
     */
    void registerD2dDataListener(DevD2dDataListener devD2dDataListener) throws RemoteException;

    /**
     * 注册 GRS 监听
     *
     * @param grsChangeListener grs变化
     * @throws RemoteException remoteexception
     */
    void registerGrsListener(GrsChangeListener grsChangeListener) throws RemoteException;

    /**
     * 获取设备类型
     *
     * @param deviceId 设备id
     * @return 设备类型
     * @throws RemoteException remoteexception
     */
    int getDeviceType(String deviceId) throws RemoteException;

    /**
     * 移除设备
     *
     * @param deviceId 设备id
     * @return 结果
     * @throws RemoteException remoteexception
     */
    int removeDevice(String deviceId) throws RemoteException;

    /**
     * 注册消息回调
     *
     * @param iCommCallback 消息回调
     * @throws RemoteException remoteexception
     */
    void registerCommCallback(ICommCallback iCommCallback) throws RemoteException;

    /**
     * 获取设备状态
     *
     * @param deviceId 设备id
     * @return 设备状态
     * @throws RemoteException remoteexception
     */
    int getDeviceStatus(String deviceId) throws RemoteException;

    /**
     * 获取设备属性
     *
     * @param deviceId 设备id
     * @return 属性
     * @throws RemoteException remoteexception
     */
    String getDeviceProperty(String deviceId) throws RemoteException;

    /**
     * 获取设备状态信息
     *
     * @param deviceId 设备id
     * @return 状态信息
     * @throws RemoteException RemoteException
     */
    String getDeviceState(String deviceId) throws RemoteException;

    /**
     * 注册服务状态监听
     *
     * @param iServiceChangeListener 服务状态监听
     * @throws RemoteException remoteexception
     */
    void registerListener(IServiceChangeListener iServiceChangeListener) throws RemoteException;

    /**
     * 发送命令
     *
     * @param deviceId 设备id
     * @param command 命令
     * @param iCommCallback 命令回调
     * @throws RemoteException remoteexception
     */
    void sendCommand(String deviceId, String command, ICommCallback iCommCallback) throws RemoteException;

    /**
     * 注册证书变化
     *
     * @param certChangeListener 证书变化
     * @throws RemoteException remoteexception
     */
    void registerCertChangeListener(CertChangeListener certChangeListener) throws RemoteException;

    /**
     * 刷新设备
     *
     * @throws RemoteException
     */
    void refresh() throws RemoteException;

    /**
     * 获取设备信息
     *
     * @param deviceId 设备id
     * @return 设备信息
     * @throws RemoteException
     */
    String getDeviceInfo(String deviceId) throws RemoteException;

    /**
     * 启动服务
     *
     * @throws RemoteException
     */
    void startService() throws RemoteException;

    /**
     * 结束服务
     *
     * @throws RemoteException
     */
    void stopService() throws RemoteException;

    /**
     * Receiving side: a service extends this class and implements the methods, and incoming
     * transactions reach them through onTransact.
     */
    abstract class DeviceManagerStub extends Binder implements DeviceManager2 {

        /**
         * asInterface
         *
         * @param iBinder iBinder
         * @return DeviceManager2
         */
        public static DeviceManager2 asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // Returns the object registered under the IDeviceManager descriptor when it implements
            // DeviceManager2, so calls inside one process skip parceling. Otherwise every call
            // goes through a DeviceManagerProxy around the binder.
            IInterface localInterface = iBinder.queryLocalInterface("com.huawei.smarthome.homehub" +
                    ".IDeviceManager");
            if (localInterface != null && (localInterface instanceof DeviceManager2)) {
                return (DeviceManager2) localInterface;
            }
            return new DeviceManagerProxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            // The stub is itself the Binder, so it returns this.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each code in the call range must begin with the IDeviceManager token the proxy
            // writes, and enforceInterface throws before any method runs if it differs.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface("com.huawei.smarthome.homehub.IDeviceManager");
            }
            // Code 1598968902 replies with the descriptor string alone.
            if (code == 1598968902) {
                reply.writeString("com.huawei.smarthome.homehub.IDeviceManager");
                return true;
            } else if (code == FIRST_CALL_TRANSACTION) {
                // FIRST_CALL_TRANSACTION is 1, which matches the proxy's transact(1, ...) for
                // getDeviceList. writeNoException must precede the result, because the proxy calls
                // readException before readString.
                String deviceList = getDeviceList();
                reply.writeNoException();
                reply.writeString(deviceList);
                return true;
            } else if (code == 2) {
                // Codes 2, 3 and 4 each read a single deviceId. They reply with the property
                // string, the info string and the int status.
                String deviceProperty = getDeviceProperty(data.readString());
                reply.writeNoException();
                reply.writeString(deviceProperty);
                return true;
            } else if (code == 3) {
                String deviceInfo = getDeviceInfo(data.readString());
                reply.writeNoException();
                reply.writeString(deviceInfo);
                return true;
            } else if (code == 4) {
                int deviceStatus = getDeviceStatus(data.readString());
                reply.writeNoException();
                reply.writeInt(deviceStatus);
                return true;
            } else if (code == 5) {
                // Code 5 reads deviceId and then deviceConfig, the proxy's write order, and
                // replies with the int result.
                int deviceConfig = setDeviceConfig(data.readString(), data.readString());
                reply.writeNoException();
                reply.writeInt(deviceConfig);
                return true;
            } else if (code == 6) {
                // Code 6 removes the device named by one deviceId and replies with the service's
                // int result.
                int removeDevice = removeDevice(data.readString());
                reply.writeNoException();
                reply.writeInt(removeDevice);
                return true;
            } else if (code == 7) {
                // Code 7: readStrongBinder may give null, which
                // DeviceChangeListenerStub.asInterface passes on as a null listener. Any other
                // binder becomes a local listener or a proxy that calls the caller's listener
                // one-way.
                registerDeviceChangeListener(
                        DeviceChangeListener.DeviceChangeListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            } else if (code == 8) {
                // Codes 8 and 10 take no arguments, and the reply holds only the no-exception
                // marker.
                clearListeners();
                reply.writeNoException();
                return true;
            } else if (code == 9) {
                // Code 9 rewraps the binder as an IServiceChangeListener through that type's stub.
                registerListener(
                        IServiceChangeListener.ServiceChangeListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            } else if (code == 10) {
                clearAll();
                reply.writeNoException();
                return true;
            } else if (code == 11) {
                // Code 11 registers a standing command callback, while code 12 below passes a
                // callback with each command.
                registerCommCallback(ICommCallback.CommCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            } else if (code == 12) {
                // Code 12 reads deviceId, command and then the callback binder, matching
                // sendCommand in the proxy, and the reply carries no return value.
                sendCommand(data.readString(), data.readString(),
                        ICommCallback.CommCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            } else if (code == 13) {
                // Code 13 rewraps the binder as a CertChangeListener, whose proxy declares no
                // callback methods.
                registerCertChangeListener(
                        CertChangeListener.CertChangeListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            } else if (code == 14) {
                refresh();
                reply.writeNoException();
                return true;
            } else if (code == 15) {
                // Code 15 reads one deviceId and replies with the int device type.
                int deviceType = getDeviceType(data.readString());
                reply.writeNoException();
                reply.writeInt(deviceType);
                return true;
            } else if (code == 16) {
                // Code 16 rewraps the binder as a GrsChangeListener in the same way as code 13.
                registerGrsListener(GrsChangeListener.GrsChangeListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            } else if (code == 17) {
                // Code 17 starts the service, and its counterpart, code 20, is handled in the
                // final else.
                startService();
                reply.writeNoException();
                return true;
            } else if (code == 18) {
                // Code 18 reads one deviceId and replies with the state string, like codes 2 and
                // 3.
                String deviceState = getDeviceState(data.readString());
                reply.writeNoException();
                reply.writeString(deviceState);
                return true;
            } else if (code == 19) {
                // Code 19 rewraps the binder as a DevD2dDataListener, whose proxy later sends data
                // one-way back to the registering process.
                registerD2dDataListener(
                        DevD2dDataListener.DevD2dDataListenerStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            } else if (code != 20) {
                // Any code not handled above, including those above 20, goes to Binder's own
                // onTransact.
                return super.onTransact(code, data, reply, flags);
            } else {
                stopService();
                reply.writeNoException();
                return true;
            }
        }

        /**
         * Calling side. Each method obtains a data parcel and a reply parcel, writes the
         * IDeviceManager token and its arguments, and makes a blocking transact with flags 0. It
         * then calls readException, which rethrows any exception the service wrote, and reads the
         * result last. Both parcels are recycled in finally, so they are released even when
         * transact or readException throws.
         */
        public static class DeviceManagerProxy implements DeviceManager2 {
            public IBinder remote;

            public DeviceManagerProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public void clearAll() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeviceManager");
                    // Code 10 runs clearAll on the service, and readException returns normally
                    // after the stub's writeNoException.
                    this.remote.transact(10, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void clearListeners() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeviceManager");
                    // Code 8 clears the service's listeners.
                    this.remote.transact(8, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerDeviceChangeListener(DeviceChangeListener deviceChangeListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeviceManager");
                    // writeStrongInterface sends the listener's binder, or null for a null
                    // listener, and the stub rebuilds it with
                    // DeviceChangeListenerStub.asInterface.
                    data.writeStrongInterface(deviceChangeListener);
                    this.remote.transact(7, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, so writing this proxy into another parcel sends the
                // original service binder rather than a new object.
                return this.remote;
            }

            @Override
            public int setDeviceConfig(String deviceId, String deviceConfig) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeviceManager");
                    data.writeString(deviceId);
                    data.writeString(deviceConfig);
                    // deviceId is written before deviceConfig, the order code 5 reads them in. The
                    // int is read only after readException confirms that no remote error was
                    // written.
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getDeviceList() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeviceManager");
                    // The literal 1 equals FIRST_CALL_TRANSACTION, which the stub maps to
                    // getDeviceList.
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                // Same descriptor string written as the interface token in every call of this
                // proxy.
                return "com.huawei.smarthome.homehub.IDeviceManager";
            }

            @Override
            public void registerD2dDataListener(DevD2dDataListener devD2dDataListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeviceManager");
                    data.writeStrongInterface(devD2dDataListener);
                    // Code 19, and the service receives a DevD2dDataListener that calls back
                    // one-way.
                    this.remote.transact(19, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int removeDevice(String deviceId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeviceManager");
                    data.writeString(deviceId);
                    // Code 6, and the returned int comes straight from the service's removeDevice.
                    this.remote.transact(6, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerCommCallback(ICommCallback iCommCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeviceManager");
                    data.writeStrongInterface(iCommCallback);
                    // Code 11 registers a standing callback, unlike the per-call callback passed
                    // to sendCommand.
                    this.remote.transact(11, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getDeviceStatus(String deviceId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeviceManager");
                    data.writeString(deviceId);
                    // Code 4 returns the service's int status for the device.
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getDeviceProperty(String deviceId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeviceManager");
                    data.writeString(deviceId);
                    // Code 2. getDeviceInfo uses code 3 and getDeviceState uses code 18, with the
                    // same single deviceId argument and a string result.
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerListener(IServiceChangeListener iServiceChangeListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeviceManager");
                    data.writeStrongInterface(iServiceChangeListener);
                    // Code 9 passes an IServiceChangeListener binder.
                    this.remote.transact(9, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void sendCommand(String deviceId, String command, ICommCallback iCommCallback)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeviceManager");
                    data.writeString(deviceId);
                    data.writeString(command);
                    // The callback binder is written last, after deviceId and command, matching
                    // the read order of code 12 in onTransact.
                    data.writeStrongInterface(iCommCallback);
                    this.remote.transact(12, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getDeviceInfo(String deviceId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeviceManager");
                    data.writeString(deviceId);
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerCertChangeListener(CertChangeListener certChangeListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeviceManager");
                    data.writeStrongInterface(certChangeListener);
                    // Code 13, which the stub rewraps as a CertChangeListener.
                    this.remote.transact(13, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void refresh() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeviceManager");
                    // Code 14 sends no arguments beyond the token.
                    this.remote.transact(14, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getDeviceType(String deviceId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeviceManager");
                    data.writeString(deviceId);
                    // Code 15 returns the int device type.
                    this.remote.transact(15, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerGrsListener(GrsChangeListener grsChangeListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeviceManager");
                    data.writeStrongInterface(grsChangeListener);
                    // Code 16, which the stub rewraps as a GrsChangeListener.
                    this.remote.transact(16, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void startService() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeviceManager");
                    // Code 17, and stopService uses code 20.
                    this.remote.transact(17, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getDeviceState(String deviceId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeviceManager");
                    data.writeString(deviceId);
                    this.remote.transact(18, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void stopService() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.homehub.IDeviceManager");
                    // Code 20 is the highest code the stub handles.
                    this.remote.transact(20, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
