package android.os;

/**
 * Binder callback that the system log service calls back on for a log request to other devices of the user.
 * The app passes none of its own, so only the binder plumbing is here.
 */
public interface ICaptureDistributedLogCallback extends IInterface {
    abstract class Stub extends Binder implements ICaptureDistributedLogCallback {
        private static final String DESCRIPTOR = "android.os.ICaptureDistributedLogCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICaptureDistributedLogCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICaptureDistributedLogCallback) {
                return (ICaptureDistributedLogCallback) local;
            }
            return () -> binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
