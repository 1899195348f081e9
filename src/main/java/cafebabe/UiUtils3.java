/*
 * View and window helpers for content screens. They pick card backgrounds by position in a list,
 * update a top margin only when it changes, make the status bar transparent and the navigation bar
 * translucent, and style dialog windows with either a blur or a translucent black backdrop at full
 * width.
 */
package cafebabe;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.smarthome.content.base.R;
import com.huawei.smarthome.content.speaker.utils.uitools.AutoScreenColumn;

public class UiUtils3 {
    /**
     * Takes the position i and the item count i2. For example, with a count of 3, position 0 gets
     * the header, 1 gets the content and 2 gets the footer background.
     */
    public static void setCardBackground(View view, int i, int i2) {
        if (view != null) {
            // A single item is checked first, so it gets the one-item background rather than the
            // header.
            if (i2 == 1) {
                view.setBackgroundResource(R.drawable.shape_common_card_one_data_bg);
            } else if (i == 0) {
                view.setBackgroundResource(R.drawable.shape_common_card_header);
            } else if (i == i2 - 1) {
                view.setBackgroundResource(R.drawable.shape_common_card_footer);
            } else {
                view.setBackgroundResource(R.drawable.shape_common_card_content);
            }
        }
    }

    /**
     * Only views whose layout params are ConstraintLayout params are changed. Others are left as
     * they are.
     */
    public static void setTopMargin(int i, ViewGroup viewGroup) {
        ViewGroup.LayoutParams layoutParams;
        if (viewGroup != null && (layoutParams = viewGroup.getLayoutParams()) != null && (layoutParams instanceof ConstraintLayout.LayoutParams)) {
            ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
            // Skips setLayoutParams when the margin is already i, which avoids an unnecessary
            // layout pass.
            if (layoutParams2.topMargin != i) {
                layoutParams2.setMargins(layoutParams2.leftMargin, i, layoutParams2.rightMargin, layoutParams2.bottomMargin);
                viewGroup.setLayoutParams(layoutParams2);
            }
        }
    }

    /**
     * Does nothing when the activity or its window is null.
     */
    public static void setNavigationTranslucent(Activity activity) {
        Window window;
        if (activity != null && (window = activity.getWindow()) != null) {
            // These flags let the status bar colour of 0 (transparent) take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(0);
        }
    }

    /**
     * Uses the blur backdrop when available. Otherwise it clears the window background and tints
     * the view with 30% alpha black.
     */
    public static void setDialogBackground(Window window, View view) {
        // The blur path returns early, so neither the window background nor the view tint is
        // changed there.
        if (BlurUtils.isBlurEnabled()) {
            BlurUtils.setBlurBackground(window, view, R.color.black_30alpha);
            return;
        }
        if (window != null) {
            // 0 is transparent.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        view.setBackgroundResource(R.color.black_30alpha);
    }

    /**
     * Places the dialog with the gravity computed by AutoScreenColumn.
     */
    public static void setDialogLayout(Window window) {
        WindowManager.LayoutParams attributes;
        if (window != null) {
            window.setGravity(AutoScreenColumn.getInstance().calculateDialogPosition());
            if ((attributes = window.getAttributes()) != null) {
                // -1 is MATCH_PARENT, so the dialog spans the full window width.
                attributes.width = -1;
                window.setAttributes(attributes);
            }
        }
    }
}
