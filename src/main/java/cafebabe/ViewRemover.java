/*
 * Stateless consumer, shared as INSTANCE, that hands each view it receives to
 * SignInEnterView.removeViewFromWindow.
 */
package cafebabe;

import android.view.View;

import androidx.core.util.Consumer;

import com.huawei.smarthome.view.SignInEnterView;

/**
 * 从窗口移除视图
 */
public final class ViewRemover implements Consumer<View> {
    public static final ViewRemover INSTANCE = new ViewRemover();

    @Override
    public void accept(View view) {
        SignInEnterView.removeViewFromWindow(view);
    }
}
