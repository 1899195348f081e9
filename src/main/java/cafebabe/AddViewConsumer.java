/*
 * Captures a sign-in view, a child view and window layout parameters at construction, and when
 * handed a WindowManager passes all four to SignInEnterView.addViewToWindow, so every accept call
 * reuses the same child and parameters.
 */
package cafebabe;

import android.view.View;
import android.view.WindowManager;

import androidx.core.util.Consumer;

import com.huawei.smarthome.view.SignInEnterView;

/**
 * 将视图按给定布局参数添加到窗口
 */
public final class AddViewConsumer implements Consumer<WindowManager> {
    private final SignInEnterView view;
    private final View child;
    private final WindowManager.LayoutParams params;

    public AddViewConsumer(SignInEnterView view, View child, WindowManager.LayoutParams params) {
        this.view = view;
        this.child = child;
        this.params = params;
    }

    @Override
    public void accept(WindowManager manager) {
        SignInEnterView.addViewToWindow(view, child, params, manager);
    }
}
