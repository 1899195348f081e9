/*
 * Adapts SignInEnterView.removeImmediately to a Consumer of WindowManager, removing the one view
 * given at construction from whichever window manager is passed.
 */
package cafebabe;

import android.view.View;
import android.view.WindowManager;

import androidx.core.util.Consumer;

import com.huawei.smarthome.view.SignInEnterView;

/**
 * 立即从窗口移除视图
 */
public final class RemoveViewConsumer implements Consumer<WindowManager> {
    private final View view;

    public RemoveViewConsumer(View view) {
        this.view = view;
    }

    @Override
    public void accept(WindowManager manager) {
        SignInEnterView.removeImmediately(view, manager);
    }
}
