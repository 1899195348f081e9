/*
 * Shows short toasts by string resource ID from any thread. Main-thread calls show the toast
 * directly. Other threads send a message to a handler bound to the main looper, which shows it
 * with the application context. A single lazily created instance is shared.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.smarthome.common.lib.utils.ToastUtil;

/**
 * 文字提示框的辅助类
 */
public class ToastHelper4 {
    public static final String TAG = "oic";
    public static final Object lock = new Object();
    public static volatile ToastHelper4 instance;
    public ToastHandler handler = new ToastHandler(this, Looper.getMainLooper());

    public static String getTag() {
        return TAG;
    }

    /**
     * Uses double-checked creation under the lock; the volatile field makes other threads see a
     * fully built helper.
     */
    public static ToastHelper4 getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ToastHelper4();
                }
            }
        }
        return instance;
    }

    public final boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public void showToast(Context context, int i) {
        // Compares loopers. A thread without a looper has a null myLooper, so it counts as off the
        // main thread.
        if (isMainThread()) {
            ToastUtil.showShortToastById(context, i);
        } else {
            Handler toastHandler = this.handler;
            if (toastHandler != null) {
                // Code 2011 is the one the handler maps to a short toast. The passed context is
                // not sent; the handler uses the application context instead.
                Message obtainMessage = toastHandler.obtainMessage(2011);
                obtainMessage.obj = Integer.valueOf(i);
                obtainMessage.sendToTarget();
            }
        }
    }

    public static class ToastHandler extends WeakHandler2<ToastHelper4> {
        public ToastHandler(ToastHelper4 toastHelper, Looper looper) {
            super(toastHelper, looper);
        }

        @Override
        public void handleMessage(ToastHelper4 toastHelper, Message message) {
            // A null message or a null helper is logged and otherwise ignored.
            if (message == null) {
                Logger4.errorWithFile(true, ToastHelper4.getTag(), "msg == null");
            } else if (toastHelper == null) {
                Logger4.errorWithFile(true, ToastHelper4.getTag(), "toastManager == null");
            } else {
                int i = message.what;
                if (i == 2011) {
                    Object obj = message.obj;
                    if (obj instanceof Integer) {
                        ToastUtil.showShortToastById(AppGlobals.getAppContext(), ((Integer) obj).intValue());
                    }
                } else if (i == 2012) {
                    Object obj2 = message.obj;
                    if (obj2 instanceof Integer) {
                        ToastUtil.showToastById(AppGlobals.getAppContext(), ((Integer) obj2).intValue());
                    }
                }
            }
        }
    }
}
