/*
 * Base for modules bound to a React context, which is kept in mContext. Subclasses supply the
 * hosting activity, and getDeviceHandler returns that activity's React handler, or null when
 * ActivityUtil2 reports the activity destroyed.
 */
package cafebabe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactContext;
import com.huawei.smarthome.react.activity.BaseReactActivity;
import com.huawei.smarthome.react.manager.ReactActivityManager;

public abstract class ReactModuleBase<T extends ReactContext> {
    public final T mContext;

    @Nullable
    public abstract BaseReactActivity getActivity();

    public ReactModuleBase(@NonNull T t) {
        this.mContext = t;
    }

    @Nullable
    public ReactActivityManager.ReactActivityHandler getDeviceHandler() {
        BaseReactActivity activity = getActivity();
        if (ActivityUtil2.isActivityDestroyed(activity)) {
            return null;
        }
        return activity.getReactHandler();
    }
}
