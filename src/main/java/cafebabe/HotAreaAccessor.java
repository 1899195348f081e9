/*
 * Shared stateless Function that dereferences a weak reference to the sign-in entry view.
 */
package cafebabe;

import androidx.arch.core.util.Function;

import com.huawei.smarthome.view.SignInEnterView;

import java.lang.ref.WeakReference;

/**
 * 取出弱引用持有的签到入口
 */
public final class HotAreaAccessor implements Function<WeakReference<SignInEnterView>, SignInEnterView> {
    public static final HotAreaAccessor INSTANCE = new HotAreaAccessor();

    @Override
    public SignInEnterView apply(WeakReference<SignInEnterView> reference) {
        // Returns null once the view has been collected.
        return reference.get();
    }
}
