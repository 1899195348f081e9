/*
 * Carries the sign-in entry view, its anchor and the root view to a later run, where
 * SignInEnterView.addRootView attaches them; no null or state check is made here.
 */
package cafebabe;

import android.view.View;

import com.huawei.smarthome.view.SignInEnterView;

/**
 * 将签到悬浮容器添加到锚点视图所在的窗口
 */
public final class ShowRootViewRunnable implements Runnable {
    private final SignInEnterView view;
    private final View anchorView;
    private final View rootView;

    public ShowRootViewRunnable(SignInEnterView view, View anchorView, View rootView) {
        this.view = view;
        this.anchorView = anchorView;
        this.rootView = rootView;
    }

    @Override
    public void run() {
        SignInEnterView.addRootView(view, anchorView, rootView);
    }
}
