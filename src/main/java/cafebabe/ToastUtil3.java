/*
 * Sends every toast through ToastUtil with LENGTH_SHORT, so a call from any thread lands on the
 * main thread and replaces a toast still showing or waiting. Resource ids resolve against the
 * current application unless a context is passed.
 */
package cafebabe;

import android.app.ActivityThread;
import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the music content pages, shown through {@link ToastUtil} from any thread.
 */
public final class ToastUtil3 {
    private ToastUtil3() {
    }

    /**
     * A null current application makes this a no-op, because showResourceAsync checks the context
     * before reading the string.
     */
    public static void show(int resId) {
        ToastUtil.showResourceAsync(ActivityThread.currentApplication(), resId, Toast.LENGTH_SHORT);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToastById(int resId) {
        show(resId);
    }

    public static void showShortToast(int resId) {
        show(resId);
    }

    public static void h(int resId) {
        show(resId);
    }

    public static void showToast(Context context, int resId) {
        ToastUtil.showResourceAsync(context, resId, Toast.LENGTH_SHORT);
    }

    public static void showToast(String text) {
        ToastUtil.showToast(text);
    }

    public static void i(String text) {
        ToastUtil.showToast(text);
    }
}
