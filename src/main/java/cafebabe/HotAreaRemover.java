/*
 * Shared stateless Consumer that passes each given sign-in entry view to
 * SignInEnterView.removeHotArea.
 */
package cafebabe;

import androidx.core.util.Consumer;

import com.huawei.smarthome.view.SignInEnterView;

/**
 * 移除签到入口的热区悬浮窗
 */
public final class HotAreaRemover implements Consumer<SignInEnterView> {
    public static final HotAreaRemover INSTANCE = new HotAreaRemover();

    @Override
    public void accept(SignInEnterView view) {
        SignInEnterView.removeHotArea(view);
    }
}
