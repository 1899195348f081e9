/*
 * On a tablet in landscape, covers the water activity's content container, the one tagged
 * water_content_view_pad, with a plain view in the dialog background colour, and removes it again.
 * The container and the overlay view are cached after first use, so later add and remove calls act
 * on the same objects. Neither call does anything outside pad landscape.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ActivityTaskUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.ui.R;

/**
 * 平板Water活动前置界面
 */
public class WaterForegroundHelper {
    private static final String TAG = "rqd";

    /**
     * Found by tag in the water activity's decor view on the first add that finds it, then reused
     * on later calls.
     */
    private FrameLayout contentContainer;

    private View foregroundView;

    /**
     * 获取当前界面的水活动
     *
     * @return 当前界面的水活动
     */
    @Nullable
    public Activity getWaterActivity() {
        String[] activityNames = new String[] {
            "com.huawei.smarthome.homeskill.water.activity.WaterActivity",
        };

        // Returns the first listed activity that has a live instance, or null if none does.
        for (String name : activityNames) {
            Activity activity = findActivityByName(name);
            if (activity != null) {
                return activity;
            }
        }
        return null;
    }

    @Nullable
    public final Activity findActivityByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        return ActivityTaskUtil.getInstance().getActivityInstance(name);
    }

    /**
     * 添加当前界面的前置界面
     */
    public void addForegroundView() {
        if (!DensityUtilsBase.isPadLandscape(SdkConfigHolder.getAppContext())) {
            return;
        }

        Activity waterActivity = getWaterActivity();
        if (waterActivity == null) {
            return;
        }

        Window waterWindow = waterActivity.getWindow();
        if (waterWindow == null) {
            return;
        }

        View view = waterWindow.getDecorView();
        if (view == null) {
            return;
        }

        if (contentContainer == null) {
            contentContainer = view.findViewWithTag("water_content_view_pad");
        }

        if (contentContainer == null) {
            return;
        }

        // A container already holding more than one child gets no overlay. With exactly one child,
        // the overlay becomes the second.
        if (contentContainer.getChildCount() > 1) {
            return;
        }

        // Created once with the water activity as its context and reused on later adds.
        if (foregroundView == null) {
            foregroundView = new View(waterActivity);
            foregroundView.setBackgroundColor(ContextCompat.getColor(
                SdkConfigHolder.getAppContext(), R.color.activity_dialog_bg));
        }
        Log.info(true, TAG, "add curtent foreground");
        // addView throws IllegalStateException when the view already has a parent; that case is
        // logged and ignored.
        try {
            contentContainer.addView(foregroundView);
        } catch (IllegalStateException exception) {
            Log.error(true, TAG, "already added curtent foreground");
        }
    }

    /**
     * 移除当前界面的前置界面
     */
    public void removeForegroundView() {
        if (!DensityUtilsBase.isPadLandscape(SdkConfigHolder.getAppContext())) {
            return;
        }

        // Nothing to remove if an earlier add never found a container or never built the overlay.
        if (foregroundView == null || contentContainer == null) {
            return;
        }

        contentContainer.removeView(foregroundView);
    }
}
