/*
 * Stateless two-argument consumer, shared as INSTANCE, that passes the allowed flag straight to
 * the given sign-in entry view's setVisibleAllowed.
 */
package cafebabe;

import com.huawei.smarthome.view.SignInEnterView;

/**
 * 设置签到入口是否允许显示
 */
public final class VisibilityConsumerHolder implements TwoArgConsumer<SignInEnterView, Boolean> {
    public static final VisibilityConsumerHolder INSTANCE = new VisibilityConsumerHolder();

    @Override
    public void accept(SignInEnterView view, Boolean allowed) {
        view.setVisibleAllowed(allowed);
    }
}
