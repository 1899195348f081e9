/*
 * Turns page-navigation requests into results on a React Native promise. jumpTo looks a page name
 * up in PageNavigator's id table, sends that id to the caller's handler and resolves with it.
 * jumpToMainActivity hands off to PageNavigator.openMainPage and maps its boolean to resolve(0) or
 * a reject coded "-1".
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;

import com.facebook.react.bridge.Promise;

public class ActivityUtils2 {
    public static void jumpTo(String pageName, Promise promise, Handler handler) {
        // A null promise only logs and returns, since there is nothing to settle.
        if (handler == null || promise == null) {
            LogUtil6.warn(true, "ActivityUtils", "jumpTo callback or handler is null");
            return;
        }
        Integer pageId = PageNavigator.activityPageIds.get(pageName);
        if (pageId == null) {
            promise.reject(String.valueOf(-1), "");
            return;
        }
        // The page id travels as the message's what value, and the promise resolves as soon as the
        // message is queued, before the handler has run.
        handler.sendEmptyMessage(pageId.intValue());
        promise.resolve(pageId);
    }

    public static void jumpToMainActivity(Context context, int index, boolean flag, Promise promise) {
        if (context == null) {
            LogUtil6.warn(true, "ActivityUtils", "jumpToMainActivity context is null");
        } else if (promise == null) {
            LogUtil6.warn(true, "ActivityUtils", "jumpToMainActivity callback is null");
        } else if (PageNavigator.openMainPage(context, index, flag)) {
            promise.resolve(0);
        } else {
            promise.reject(String.valueOf(-1), "");
        }
    }
}
