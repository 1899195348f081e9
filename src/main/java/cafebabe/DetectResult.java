package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Channel that the diagnosis service opens for a device (IDiagnosisService.openChannel); it travels
 * over binder as a strong binder.
 */
public interface DetectResult extends IInterface {
    String DESCRIPTOR = "com.huawei.diagnosis.api.DetectResult";

    abstract class Stub extends Binder implements DetectResult {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when it lives in this process, and a
         * Proxy otherwise.
         */
        public static DetectResult asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof DetectResult) {
                return (DetectResult) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    class Proxy implements DetectResult {
        public final IBinder remote;

        public Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
