package com.huawei.plugin.remotelog.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cafebabe.DeviceUtils3;
import cafebabe.LogUtil7;

import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.List;

/**
 * remote log view utils
 *
 */
public class RemoteLogViewUtils {
    private static final String FONT_SCALE = "font_scale";

    // For the width of the two buttons increase, so leave a 4DP space
    private static final int BUTTON_MARGIN_FOUR = 4;

    private static final int BUTTON_SIZE_TWO = 2;

    private static final int VIEW_MARGIN_ZERO = 0;

    private static final String TAG = "RemoteLogViewUtils";

    private RemoteLogViewUtils() {
    }

    /**
     * Adapt the display of buttons in the LinearLayout.
     *
     * @param context The context
     * @param view LinearLayout to display buttons
     * @param btnNegative Negative button
     * @param btnPositive Positive button
     */
    public static void adaptButtons(final Context context, final LinearLayout view,
        final HwButton btnNegative, final HwButton btnPositive) {
        if (context == null || view == null || btnNegative == null || btnPositive == null) {
            LogUtil7.error(TAG, "adaptButtons: invalid arguments");
            return;
        }

        // Measuring with spec 0 (UNSPECIFIED) lets each button report its natural size before the
        // widths are compared.
        btnNegative.measure(VIEW_MARGIN_ZERO, VIEW_MARGIN_ZERO);
        btnPositive.measure(VIEW_MARGIN_ZERO, VIEW_MARGIN_ZERO);

        TextPaint textPaint = new TextPaint();
        // The theme button text size is multiplied by the system font scale so the estimate
        // follows the user's font setting; if the setting is missing the scale of the current
        // configuration is used.
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.emui_text_size_button1) * getScaleSize(context));

        int negativeWidth = (int) textPaint.measureText(btnNegative.getText().toString());
        int positiveWidth = (int) textPaint.measureText(btnPositive.getText().toString());
        int maxButtonWidth = Math.max(negativeWidth, positiveWidth);
        view.measure(VIEW_MARGIN_ZERO, VIEW_MARGIN_ZERO);
        // Uses the declared layout width, not the measured one, so a MATCH_PARENT or WRAP_CONTENT
        // value (negative) always takes the vertical branch.
        int dialogButtonWidth = view.getLayoutParams().width;
        // Switches to vertical when the container is no wider than two of the widest button texts
        // plus a 4dp gap, e.g. texts of 200px and 180px at 3x density need more than 412px to stay
        // horizontal.
        if (dialogButtonWidth <= (BUTTON_SIZE_TWO * maxButtonWidth + DeviceUtils3.dp2px(context, BUTTON_MARGIN_FOUR))) {
            drawVerticalButtons(context, view, btnNegative, btnPositive);
        }
    }

    /**
     * Draw button view as vertical mode.
     *
     * @param context The context
     * @param view LinearLayout to display buttons
     * @param btnNegative Negative button
     * @param btnPositive Positive button
     */
    public static void drawVerticalButtons(final Context context, final LinearLayout view,
        final HwButton btnNegative, final HwButton btnPositive) {
        if (context == null || view == null || btnNegative == null || btnPositive == null) {
            LogUtil7.error(TAG, "drawVerticalButtons: empty arguments");
            return;
        }
        view.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams layoutParams = btnNegative.getLayoutParams();
        // Without margin layout params the orientation still changes but no spacing is added.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            int bottom = context.getResources().getDimensionPixelSize(R.dimen.rr_button_margin_bottom);
            // Only the negative button gets a bottom margin, which spaces it from the positive
            // button once they are stacked; the other margins are reset to 0.
            params.setMargins(0, 0, 0, bottom);
            btnNegative.setLayoutParams(params);
        }
    }

    private static int getButtonMaxWidth(List<HwButton> buttons) {
        int maxWidth = 0;
        if (buttons == null || buttons.isEmpty()) {
            return maxWidth;
        }
        for (HwButton button : buttons) {
            if (button == null) {
                continue;
            }
            // Minimum width is cleared first so a value left from an earlier call cannot inflate
            // this measurement; hidden buttons are cleared too.
            button.setMinWidth(0);
            if (button.getVisibility() != View.VISIBLE) {
                continue;
            }
            // The running maximum is passed as the width spec, so the measure spec mode depends on
            // that value rather than a fixed mode.
            button.measure(maxWidth, 0);
            int measuredWidth = button.getMeasuredWidth();
            if (measuredWidth > maxWidth) {
                maxWidth = measuredWidth;
            }
            // A fixed layout width larger than the measured width wins; MATCH_PARENT and
            // WRAP_CONTENT are negative and never win.
            if (maxWidth < button.getLayoutParams().width) {
                maxWidth = button.getLayoutParams().width;
            }
        }
        return maxWidth;
    }

    /**
     * Get text measuring scale
     *
     * @param context Context
     * @return Scale of measured text
     */
    private static float getScaleSize(Context context) {
        // Falls back to the configuration font scale when the setting is absent.
        float size = 0;
        try {
            size = Settings.System.getFloat(context.getContentResolver(), FONT_SCALE);
        } catch (Settings.SettingNotFoundException exception) {
            LogUtil7.error(TAG, "get size error");
            size = context.getResources().getConfiguration().fontScale;
        }
        return size;
    }

    /**
     * set min width for button
     *
     * @param buttons buttons need to set min width.
     */
    public static void setButtonMinWidth(List<HwButton> buttons) {
        if (buttons == null || buttons.isEmpty()) {
            return;
        }
        int maxWidth = getButtonMaxWidth(buttons);
        // Nothing is resized when no visible button has a positive width.
        if (maxWidth <= 0) {
            return;
        }

        for (HwButton button : buttons) {
            // Unlike the width pass, null entries are not skipped here, so a null button in the
            // list throws.
            if (button.getVisibility() != View.VISIBLE) {
                continue;
            }
            ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
            // Width, layout params and minimum width are all set to the same value so every
            // visible button renders equally wide.
            layoutParams.width = maxWidth;
            button.measure(maxWidth, 0);
            button.setLayoutParams(layoutParams);
            button.requestLayout();
            button.setMinWidth(maxWidth);
        }
    }
}
