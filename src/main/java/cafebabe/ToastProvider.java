/*
 * Declares a factory for Toast objects, with a lazily created singleton default that delegates to
 * Toast.makeText.
 */
package cafebabe;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

public interface ToastProvider {
    /**
     * 生成toast
     *
     * @param context  上下文
     * @param text     显示文本
     * @param duration toast显示时长
     * @return Toast对象
     */
    @NonNull
    @UiThread
    Toast makeToast(@NonNull Context context, @NonNull CharSequence text, int duration);

    class DefaultToastProvider implements ToastProvider {
        public static final Object LOCK = new Object();

        public static volatile DefaultToastProvider instance;

        /**
         * 获取唯一实例对象
         *
         * @return Toast唯一实例对象
         */
        @NonNull
        public static DefaultToastProvider getInstance() {
            // Double-checked locking: the volatile field lets the first check skip LOCK once an
            // instance is set, and the second check inside LOCK stops two threads from each
            // creating one.
            if (instance == null) {
                synchronized (LOCK) {
                    if (instance == null) {
                        instance = new DefaultToastProvider();
                    }
                }
            }
            return instance;
        }

        @Override
        @NonNull
        @UiThread
        public Toast makeToast(@NonNull Context context, @NonNull CharSequence text,
                int duration) {
            // The toast is only built here; the caller must show() it.
            return Toast.makeText(context, text, duration);
        }
    }
}
