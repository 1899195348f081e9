/*
 * A single stateless Function that maps a sign-in entry view to the root of its view tree.
 */
package cafebabe;

import android.view.View;

import androidx.arch.core.util.Function;

import com.huawei.smarthome.view.SignInEnterView;

/**
 * 取出签到入口所在的悬浮容器，即其视图树的根
 */
public final class RootViewAccessor implements Function<SignInEnterView, View> {
    public static final RootViewAccessor INSTANCE = new RootViewAccessor();

    @Override
    public View apply(SignInEnterView view) {
        return view.getRootView();
    }
}
