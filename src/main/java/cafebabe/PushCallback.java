/*
 * The binder glue for the push callback: the stub registers itself under its descriptor, and
 * asInterface turns a received binder back into a PushCallback.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder callback that a push subscriber hands to IPushManager.subscribe.
 */
public interface PushCallback extends IInterface {
    abstract class PushCallbackStub extends Binder implements PushCallback {
        private static final String DESCRIPTOR = "com.huawei.smarthome.homehub.IPushCallback";

        public PushCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static PushCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // A binder published in this process yields its own local object.
            if (local instanceof PushCallback) {
                return (PushCallback) local;
            }
            // Any other binder is wrapped in a PushCallback whose only method, asBinder, returns
            // that binder, since IInterface declares no other method.
            return () -> obj;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
