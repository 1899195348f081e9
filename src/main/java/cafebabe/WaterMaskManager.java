/*
 * Dims the water page on tablets in landscape by laying a colored view over its content.
 * addMaskView looks up the water activity in the activity stack and finds the FrameLayout tagged
 * "water_content_view_pad" in its decor view. It then adds a mask view to that layout.
 * removeMaskView takes the mask out again. Both methods do nothing unless the device is a tablet
 * in landscape.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.homecommon.R;

/**
 * 在平板上为用水页面添加或移除遮罩视图
 */
public class WaterMaskManager {
    private static final String CONTENT_VIEW_TAG_PAD = "water_content_view_pad";

    private static final String WATER_ACTIVITY = "com.huawei.smarthome.homeskill.water.activity.WaterActivity";

    public static final String TAG = "en4";

    /**
     * Found on the first successful add and then kept, so later calls use this same layout.
     */
    public FrameLayout contentView;

    /**
     * Created once and reused; removeMaskView needs this same instance.
     */
    public View maskView;

    public void addMaskView() {
        if (!DensityUtils2.isPadLandscape(AppGlobals.getAppContext())) {
            return;
        }
        Activity activity = getForegroundPage();
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        if (decor == null) {
            return;
        }
        if (contentView == null) {
            contentView = ((FrameLayout) decor.findViewWithTag(CONTENT_VIEW_TAG_PAD));
        }
        if (contentView == null) {
            return;
        }
        // More than one child is taken to mean the mask is already present, so it is not added
        // twice.
        if (contentView.getChildCount() > 1) {
            return;
        }
        if (maskView == null) {
            maskView = new View(activity);
            maskView.setBackgroundColor(ContextCompat.getColor(AppGlobals.getAppContext(), R.color.activity_dialog_bg));
        }
        Logger4.infoWithFile(true, TAG, "add curtent foreground");
        try {
            // Android throws IllegalStateException when the view already has a parent; here that
            // case is only logged.
            contentView.addView(maskView);
        } catch (IllegalStateException e) {
            Logger4.errorWithFile(true, TAG, "already added curtent foreground");
        }
    }

    public void removeMaskView() {
        if (!DensityUtils2.isPadLandscape(AppGlobals.getAppContext())) {
            return;
        }
        // Before any successful add, both fields may be null and nothing is removed.
        if (maskView != null && contentView != null) {
            contentView.removeView(maskView);
        }
    }

    /**
     * Returns the water activity when it is in the activity stack, else null.
     */
    @Nullable
    public Activity getForegroundPage() {
        Activity activity = getActivityByName(WATER_ACTIVITY);
        return activity != null ? activity : null;
    }

    @Nullable
    public final Activity getActivityByName(String activityName) {
        if (TextUtils.isEmpty(activityName)) {
            return null;
        }
        return ActivityStackManager.getInstance().getActivityInstance(activityName);
    }
}
