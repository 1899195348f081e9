package android.os;

/**
 * Binder callback that the system log service calls back on for a log request to other devices of the user.
 * The app passes none of its own, so only the binder plumbing is here.
 */
public interface IUploadDistributedLogCallback extends IInterface {
    abstract class Stub extends Binder implements IUploadDistributedLogCallback {
        private static final String DESCRIPTOR = "android.os.IUploadDistributedLogCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IUploadDistributedLogCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IUploadDistributedLogCallback) {
                return (IUploadDistributedLogCallback) local;
            }
            return () -> binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
