package cafebabe;

import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.smarthome.view.SignInEnterView;

/**
 * 热区悬浮窗添加后按签到标题的实际宽度更新窗口布局
 */
public final class UpdateHotAreaRunnable implements Runnable {
    private final SignInEnterView view;
    private final WindowManager.LayoutParams params;
    private final View hotView;

    public UpdateHotAreaRunnable(SignInEnterView view, WindowManager.LayoutParams params, View hotView) {
        this.view = view;
        this.params = params;
        this.hotView = hotView;
    }

    /**
     * Runs only while this hot area is still the entry's attached one; the title may have been
     * laid out after the window was added, so its width is taken again here.
     */
    @Override
    public void run() {
        TextView title = SignInEnterView.getTitleText(view);
        if (title == null || hotView != SignInEnterView.getHotAreaView(view) || hotView.getParent() == null) {
            return;
        }
        params.width = title.getMeasuredWidth();
        WindowManager manager = AppContext2.getWindowManager();
        if (manager == null || !SignInEnterView.checkActivityRunning(view)) {
            return;
        }
        try {
            manager.updateViewLayout(hotView, params);
        } catch (IllegalArgumentException e) {
            LogUtil.warn(true, SignInEnterView.TAG, "update hot area window failed");
        }
    }
}
