/*
 * Declares bind and unbind operations that take the Context explicitly, mirroring the signatures
 * of Android's Context.bindService and unbindService.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

public interface ServiceBinder2 {
    boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i);

    boolean unbindService(Context context, ServiceConnection serviceConnection);
}
