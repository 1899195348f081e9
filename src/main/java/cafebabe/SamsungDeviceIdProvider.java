/*
 * Gets a device id by binding to a service named by explicit package and class, then calling
 * getDeviceId on the returned binder. BinderWaiter hands the binder from the connection callback
 * to the waiting caller through a blocking queue. It waits at most five seconds. A failed bind or
 * any exception gives null, and the service is unbound in every case after a successful bind.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SamsungDeviceIdProvider implements NameResolver {
    @Override
    public String resolveName(Context context) {
        BinderWaiter binderWaiter = new BinderWaiter();
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        // If binding fails there is nothing to unbind, so this returns before the try.
        if (!context.bindService(intent, binderWaiter, 1)) {
            return null;
        }
        try {
            // This blocks the calling thread for up to five seconds. Connection callbacks are
            // delivered on the main thread, so calling this there keeps the binder from arriving
            // until the wait ends.
            return IDeviceIdService.Stub.asInterface(binderWaiter.waitForBinder()).getDeviceId();
        } catch (Exception unused) {
            return null;
        } finally {
            context.unbindService(binderWaiter);
        }
    }

    /**
     * Each instance serves exactly one bind: the queue carries the binder across threads, and
     * mConsumed allows a single wait.
     */
    public static final class BinderWaiter implements ServiceConnection {
        public final LinkedBlockingQueue<IBinder> mBinderQueue = new LinkedBlockingQueue<>();
        public boolean mConsumed = false;

        public BinderWaiter() {
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            try {
                // The queue has no capacity bound, so put does not wait for space.
                this.mBinderQueue.put(binder);
            } catch (InterruptedException unused) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }

        /**
         * The first call polls for up to five seconds and returns null if nothing arrived in time.
         * Any later call throws IllegalStateException.
         */
        public IBinder waitForBinder() throws InterruptedException {
            if (!this.mConsumed) {
                this.mConsumed = true;
                return this.mBinderQueue.poll(5, TimeUnit.SECONDS);
            }
            throw new IllegalStateException();
        }
    }
}
