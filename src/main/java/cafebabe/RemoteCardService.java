/*
 * Declares a Binder interface for a remote card service with four calls: update a card's views,
 * update its extras, remove it, or send a command that returns an int. Proxy2 marshals each call
 * into a Parcel headed by the interface token. It transacts with a fixed code (sendCommand 1,
 * updateCardView 2, removeCard 3, updateCardExtras 4), checks the reply for a remote exception,
 * and recycles both parcels.
 */
package cafebabe;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.RemoteViews;

public interface RemoteCardService extends IInterface {
    void removeCard(int cardId) throws RemoteException;

    int sendCommand(String command, Bundle bundle) throws RemoteException;

    void updateCardExtras(int cardId, Bundle extras) throws RemoteException;

    void updateCardView(int cardId, RemoteViews remoteViews, Bundle bundle) throws RemoteException;

    public static abstract class Stub extends Binder implements RemoteCardService {
        public static final int defaultCode = 0;

        /**
         * A null binder gives null; a same-process binder registered under the descriptor is
         * returned directly, and anything else is wrapped in a Proxy2.
         */
        public static RemoteCardService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // The instanceof check keeps a local object of another type from being cast, so such
            // an object is proxied instead.
            IInterface iInterface = obj.queryLocalInterface("com.huawei.hicar.IRemoteCardService");
            if (iInterface == null || !(iInterface instanceof RemoteCardService)) {
                return new Proxy2(obj);
            }
            return (RemoteCardService) iInterface;
        }

        public static class Proxy2 implements RemoteCardService {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void updateCardView(int cardId, RemoteViews views, Bundle remoteExtras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hicar.IRemoteCardService");
                    data.writeInt(cardId);
                    // Nullable objects are written as a presence flag: 1 followed by the object,
                    // or 0 alone. The receiver must read the flag first.
                    if (views != null) {
                        data.writeInt(1);
                        views.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (remoteExtras != null) {
                        data.writeInt(1);
                        remoteExtras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!remote.transact(2, data, reply, 0)) {
                        int i = Stub.defaultCode;
                    }
                    // readException rethrows any exception the remote side recorded in the reply
                    // before any result is read.
                    reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int sendCommand(String command, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hicar.IRemoteCardService");
                    data.writeString(command);
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!remote.transact(1, data, reply, 0)) {
                        int i = Stub.defaultCode;
                    }
                    reply.readException();
                    // The int result follows the exception header in the reply.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void updateCardExtras(int cardId, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hicar.IRemoteCardService");
                    data.writeInt(cardId);
                    // Extras are written with presence flag 1 followed by their contents, with no
                    // zero branch.
                    data.writeInt(1);
                    extras.writeToParcel(data, 0);
                    if (!remote.transact(4, data, reply, 0)) {
                        int i = Stub.defaultCode;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void removeCard(int cardId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.hicar.IRemoteCardService");
                    // removeCard sends only the token and the card id.
                    data.writeInt(cardId);
                    if (!remote.transact(3, data, reply, 0)) {
                        int i = Stub.defaultCode;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
