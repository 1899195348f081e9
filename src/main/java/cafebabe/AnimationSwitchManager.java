package cafebabe;

import android.content.Context;
import android.provider.Settings;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;

/**
 * Whether page animations should run: off when the system animator duration scale is 0
 * (animations removed in the system settings).
 */
public final class AnimationSwitchManager {
    private static final AnimationSwitchManager INSTANCE = new AnimationSwitchManager();

    private AnimationSwitchManager() {
    }

    public static AnimationSwitchManager getInstance() {
        return INSTANCE;
    }

    public boolean isAnimationEnabled() {
        Context context = DensityUtilsBase.getAppContext();
        if (context == null) {
            return true;
        }
        float scale = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
        return scale > 0.0f;
    }
}
