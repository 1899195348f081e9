package cafebabe;

import android.content.Context;
import android.content.Intent;

import intentrouter.ActivityIntentRouter;

/**
 * 应用内跳转转发类
 *
 */
public class IntentForwarder {

    /**
     * 应用内跳转转发
     *
     * @param context 上下文
     * @param intent Intent
     */
    public static void forwardIntent(Context context, Intent intent) {
        // Routing is delegated entirely to ActivityIntentRouter.
        ActivityIntentRouter.route(context, intent);
    }
}
