/*
 * Adapts SignInEnterView.removeHotAreaView to a Consumer of WindowManager, so code holding a
 * window manager can remove the sign-in entry's hot-area view.
 */
package cafebabe;

import android.view.WindowManager;

import androidx.core.util.Consumer;

import com.huawei.smarthome.view.SignInEnterView;

/**
 * 从窗口移除签到入口的热区悬浮窗
 */
public final class RemoveHotAreaConsumer implements Consumer<WindowManager> {
    private final SignInEnterView view;

    public RemoveHotAreaConsumer(SignInEnterView view) {
        this.view = view;
    }

    @Override
    public void accept(WindowManager manager) {
        SignInEnterView.removeHotAreaView(view, manager);
    }
}
