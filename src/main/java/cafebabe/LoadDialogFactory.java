/*
 * A lazily created shared factory that builds load dialogs. Each call makes a new LoadDialog with
 * the given timeout in milliseconds, sets its message and keeps no reference to it.
 */
package cafebabe;

import android.content.Context;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.ui.dialog.LoadDialog;

/**
 * 加载弹窗工厂
 */
public class LoadDialogFactory {
    /**
     * Volatile, so a thread that sees a non-null instance in the unlocked check also sees it fully
     * constructed.
     */
    private static volatile LoadDialogFactory instance;

    public static LoadDialogFactory getInstance() {
        if (instance == null) {
            synchronized (LoadDialogFactory.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new LoadDialogFactory();
                }
            }
        }
        return instance;
    }

    /**
     * 创建加载弹窗
     *
     * @param context  上下文
     * @param message  提示文字
     * @param duration 超时时长，毫秒
     * @return 加载弹窗
     */
    @NonNull
    public LoadDialog createLoadDialog(@NonNull Context context, String message, int duration) {
        LoadDialog loadDialog = new LoadDialog(context, duration);
        loadDialog.setMessage(message);
        return loadDialog;
    }
}
