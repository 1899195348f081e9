/*
 * Defines a Binder interface for room-change notifications carrying an integer id and a name. The
 * receiving side subclasses the stub, whose onTransact checks the interface token and turns code 1
 * into an onRoomChanged call. asInterface gives callers either the local object, when the binder
 * lives in their process, or a proxy that packs the same two values into a parcel and sends them
 * one-way.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 房间变化监听
 */
public interface RoomChangeListener extends IInterface {
    void onRoomChanged(int roomId, String roomName) throws RemoteException;

    abstract class RoomChangeListenerStub extends Binder implements RoomChangeListener {
        public RoomChangeListenerStub() {
            // Registering the descriptor is what lets asInterface find this object through
            // queryLocalInterface in the same process.
            attachInterface(this, "com.huawei.smarthome.homehub.IRoomChangeListener");
        }

        public static RoomChangeListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.smarthome.homehub.IRoomChangeListener");
            // Any other binder, including a remote one, is wrapped in a proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof RoomChangeListener)) {
                return new RoomChangeListenerProxy(iBinder);
            }
            return (RoomChangeListener) queryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Codes in this range must arrive with the matching interface token, otherwise
            // enforceInterface throws a SecurityException.
            if (i >= 1 && i <= 16777215) {
                parcel.enforceInterface("com.huawei.smarthome.homehub.IRoomChangeListener");
            }
            // This code is answered with the descriptor in the reply.
            if (i == 1598968902) {
                parcel2.writeString("com.huawei.smarthome.homehub.IRoomChangeListener");
                return true;
            } else if (i != 1) {
                return super.onTransact(i, parcel, parcel2, i2);
            } else {
                // Id is read before name, matching the proxy's write order.
                onRoomChanged(parcel.readInt(), parcel.readString());
                return true;
            }
        }

        public static class RoomChangeListenerProxy implements RoomChangeListener {
            public IBinder mRemote;

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public RoomChangeListenerProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public String getInterfaceDescriptor() {
                return "com.huawei.smarthome.homehub.IRoomChangeListener";
            }

            // 单向调用，服务端不写回应答
            @Override
            public void onRoomChanged(int roomId, String roomName) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(getInterfaceDescriptor());
                    data.writeInt(roomId);
                    data.writeString(roomName);
                    this.mRemote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycling in finally returns the parcel to its pool even if transact throws.
                    data.recycle();
                }
            }
        }
    }
}
