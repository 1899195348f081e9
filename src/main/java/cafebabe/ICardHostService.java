/*
 * Binder contract of the HiCar host's card service, with only the calling side implemented.
 * registerCard sends the card JSON and optional extras and returns an int; updateCard and
 * removeCard address a card by an int cardId. Stub provides asInterface and asBinder. Its Proxy
 * marshals each call under transaction codes 1 to 3: interface token first, then the arguments in
 * order, then a blocking transact whose reply is checked for an exception before any result is
 * read.
 */
package cafebabe;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The HiCar host's card service: creates, updates and removes the app's cards (binder interface,
 * in the form of {@link RemoteCardService}).
 */
public interface ICardHostService extends IInterface {
    /**
     * The receiving host checks this string as the interface token, and queryLocalInterface uses
     * it as the lookup key, so both must match the host's own declaration.
     */
    String DESCRIPTOR = "com.huawei.hicar.ICardHostService";

    int registerCard(String cardJson, Bundle extras) throws RemoteException;

    void updateCard(int cardId, Bundle extras) throws RemoteException;

    void removeCard(int cardId) throws RemoteException;

    abstract class Stub extends Binder implements ICardHostService {
        /**
         * The proxy sends these numbers straight to transact, so each must equal the code the host
         * dispatches for that method; swapping two would run the wrong method remotely.
         */
        static final int TRANSACTION_REGISTER_CARD = 1;

        static final int TRANSACTION_UPDATE_CARD = 2;

        static final int TRANSACTION_REMOVE_CARD = 3;

        /**
         * A local object of this interface is returned directly; otherwise calls go through a
         * binder proxy.
         */
        public static ICardHostService asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy around nothing.
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
            // A local object is found only when it was attached under DESCRIPTOR in this process;
            // any other binder, including a remote host, gets a Proxy.
            if (iInterface instanceof ICardHostService) {
                return (ICardHostService) iInterface;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Writes the interface token, then the arguments in order; a nullable bundle is prefixed
         * with 1 when present and 0 when null.
         */
        public static class Proxy implements ICardHostService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * The leading flag lets the reader tell a null bundle from an empty one. For example,
             * null extras write just 0, while a bundle writes 1 followed by its parcel form, which
             * the host reads only after seeing 1.
             */
            private static void writeBundle(Parcel data, Bundle bundle) {
                if (bundle != null) {
                    data.writeInt(1);
                    // Flags 0 writes the bundle plainly, with no return-value marking.
                    bundle.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
            }

            @Override
            public int registerCard(String cardJson, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(cardJson);
                    writeBundle(data, extras);
                    remote.transact(TRANSACTION_REGISTER_CARD, data, reply, 0);
                    // When the host wrote an exception, it is rethrown here, and the readInt below
                    // is never reached.
                    reply.readException();
                    // The int result follows the no-exception header in the reply.
                    return reply.readInt();
                } finally {
                    // Recycling happens in finally, so a throwing transact or readException still
                    // returns both parcels to the pool.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void updateCard(int cardId, Bundle extras) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(cardId);
                    writeBundle(data, extras);
                    remote.transact(TRANSACTION_UPDATE_CARD, data, reply, 0);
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
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(cardId);
                    // removeCard sends only the id; unlike the other two calls, it sends no bundle
                    // flag.
                    remote.transact(TRANSACTION_REMOVE_CARD, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
