/*
 * Runnable that passes its stored Context to the push SDK's MessageHandleService.a when run, so
 * that the call can be posted to another thread.
 */
package cafebabe;

import android.content.Context;

import com.xiaomi.mipush.sdk.MessageHandleService;

public class PushServiceStarter implements Runnable {
    public final Context context;

    public PushServiceStarter(Context context2) {
        this.context = context2;
    }

    @Override // java.lang.Runnable
    public void run() {
        MessageHandleService.a(this.context);
    }
}
