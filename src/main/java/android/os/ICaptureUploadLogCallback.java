package android.os;

/**
 * Binder callback that the system log service calls back on for a log capture or configuration request.
 * The app passes none of its own, so only the binder plumbing is here.
 */
public interface ICaptureUploadLogCallback extends IInterface {
    abstract class Stub extends Binder implements ICaptureUploadLogCallback {
        private static final String DESCRIPTOR = "android.os.ICaptureUploadLogCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ICaptureUploadLogCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ICaptureUploadLogCallback) {
                return (ICaptureUploadLogCallback) local;
            }
            return () -> binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
