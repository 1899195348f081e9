/*
 * Wraps a Context.startService call in a Runnable, logging the message of any exception instead of
 * letting it escape run.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;

public class ServiceStarter implements Runnable {

    private final Context context;
    private final Intent intent;

    public ServiceStarter(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        try {
            context.startService(intent);
        } catch (Exception e) {
            AppLog2.error(e.getMessage());
        }
    }
}
