package android.os;

/**
 * Binder callback that the system log service calls back on for a log capture or configuration request.
 * The app passes none of its own, so only the binder plumbing is here.
 */
public interface IConfigModeCallback extends IInterface {
    abstract class Stub extends Binder implements IConfigModeCallback {
        private static final String DESCRIPTOR = "android.os.IConfigModeCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IConfigModeCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IConfigModeCallback) {
                return (IConfigModeCallback) local;
            }
            return () -> binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
