/*
 * Provides one lazily created ToastHelper3 and builds toasts through ToastUtil.createToast,
 * handing ObjectUtils.getIfNull a supplier of a plain Toast.makeText toast from the same
 * arguments.
 */
package cafebabe;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;

import com.huawei.smarthome.common.lib.utils.ToastUtil;

public class ToastHelper3 implements ToastProvider {
    public static volatile ToastHelper3 instance;
    public static final Object lock = new Object();

    @NonNull
    public static ToastHelper3 getInstance() {
        // Double-checked locking: the volatile field publishes a fully built instance, and the
        // second check under the lock stops two racing callers from each creating one.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ToastHelper3();
                }
            }
        }
        return instance;
    }

    @Override
    @UiThread
    @NonNull
    public Toast makeToast(@NonNull Context context, @NonNull CharSequence charSequence, int i) {
        return ObjectUtils.getIfNull(ToastUtil.createToast(charSequence, i), () -> makeToast2(context, charSequence, i));
    }

    public static Toast makeToast2(Context context, CharSequence charSequence, int i) {
        return Toast.makeText(context, charSequence, i);
    }
}
