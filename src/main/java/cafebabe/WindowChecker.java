/*
 * A predicate that passes a view when SignInEnterView.hasParent reports it has a parent; INSTANCE
 * is the shared stateless check.
 */
package cafebabe;

import android.view.View;

import com.huawei.smarthome.view.SignInEnterView;

/**
 * 视图是否已添加到窗口（有父节点）
 */
public final class WindowChecker implements ItemPredicate<View> {
    public static final WindowChecker INSTANCE = new WindowChecker();

    @Override
    public boolean test(View view) {
        return SignInEnterView.hasParent(view);
    }
}
