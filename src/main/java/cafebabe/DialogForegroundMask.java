/*
 * Covers the activity's content area with a plain view tinted with pad_dialog_bg while a dialog is
 * shown, and removes it afterwards. showForeground stores the content view and creates the mask
 * once, reusing it on later calls. hideForeground uses the stored views, so it does nothing if
 * show never found a content view.
 */
package cafebabe;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.common.ui.R;

/**
 * 用于在dialog显示时，盖住正在显示的界面
 */
public class DialogForegroundMask {
    public static final String TAG = "ht8";

    public ViewGroup contentView;

    public View foregroundView;

    /**
     * 显示遮罩层
     *
     * @param activity activity实例
     */
    public void showForeground(Activity activity) {
        if (activity == null) {
            return;
        }
        contentView = activity.findViewById(android.R.id.content);
        if (contentView == null) {
            return;
        }
        if (foregroundView == null) {
            foregroundView = new View(activity);
            int color = ContextCompat.getColor(activity, R.color.pad_dialog_bg);
            foregroundView.setBackgroundColor(color);
        }
        // addView throws IllegalStateException if the mask already has a parent, for example when
        // show is called twice without hide. The exception is logged, not rethrown.
        try {
            contentView.addView(foregroundView);
        } catch (IllegalStateException exception) {
            Logger4.error(true, TAG, "addForeground error");
        }
    }

    /**
     * 隐藏遮罩层
     */
    public void hideForeground() {
        if (foregroundView != null && contentView != null) {
            contentView.removeView(foregroundView);
        }
    }
}
