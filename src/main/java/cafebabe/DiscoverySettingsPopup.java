/*
 * Builds the discovery-page settings popup from its layout, wires one click listener to both the
 * personal home page and draft box entries, and sizes the popup once in the constructor. The width
 * is the larger of a 141dp floor and computePopupWidth. computePopupWidth compares the title text
 * width plus 55dp against the card width plus 8dp. The result is also kept in popupWidth for
 * callers, and the height wraps the content.
 */
package cafebabe;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.operation.R;

/**
 * 发现页设置弹窗组件
 *
 */
public class DiscoverySettingsPopup extends PopupWindow {
    public View rootView;
    public LinearLayout personalHomePageView;
    public LinearLayout draftBoxView;
    public int popupWidth;

    public DiscoverySettingsPopup(@NonNull Context context, View.OnClickListener popupWindowClickListener) {
        super(context);

        rootView = LayoutInflater.from(context).inflate(R.layout.layout_discovery_settings_pop_window, null);
        personalHomePageView = rootView.findViewById(R.id.personal_home_page);
        draftBoxView = rootView.findViewById(R.id.tv_draft_box);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int mMaxWidth = Math.round(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 141, displayMetrics));
        float minWidth = 55.0f;
        int widthPx =
                Math.round(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, minWidth, displayMetrics));
        // Example at density 2: 55dp is 110px, and a 120px title gives 230px. A 100dp card gives
        // 216px, so computePopupWidth returns 230, and the 282px floor wins.
        int actualWidth = Math.max(computePopupWidth(context, widthPx), mMaxWidth);
        setWidth(actualWidth);
        popupWidth = actualWidth;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (popupWindowClickListener != null) {
            personalHomePageView.setOnClickListener(popupWindowClickListener);
            draftBoxView.setOnClickListener(popupWindowClickListener);
        }
        // Padding is applied before setContentView; it changes anything only at large font scales.
        applyTextPadding(rootView);
        setContentView(rootView);
        ViewLayoutHelper.getInstance().safeRegisterPopup(this);
    }

    public final void applyTextPadding(View rootPopupWindow) {
        View popSettingTitle = rootPopupWindow.findViewById(R.id.tv_personal_home_page);
        setHorizontalPadding(popSettingTitle, 0, 0);
    }

    public final int measurePersonalHomeTextWidth() {
        return Math.round(measureTextWidth(R.id.tv_personal_home_page));
    }

    public final int computePopupWidth(Context context, int basePx) {
        if (context == null) {
            // A null context yields 0, which leaves the 141dp floor as the width.
            return 0;
        }

        final int widthByTitle = basePx + measurePersonalHomeTextWidth();
        final int padding = DensityUtils2.dipToPx(8);
        int widthByCard = DensityUtils2.dipToPx(CardLayoutCalculator.getCardWidth(context)) + padding;
        return widthByCard < widthByTitle ? widthByTitle : widthByCard;
    }

    public int getPopupWidth() {
        return this.popupWidth;
    }

    /**
     * A hidden title measures as 0, so only the base width counts toward widthByTitle. The view id
     * must exist in the inflated layout, since the found view is used without a null check.
     */
    public final float measureTextWidth(int viewId) {
        TextView textView = rootView.findViewById(viewId);
        float textWidth = 0.0f;
        if (textView.getText() != null) {
            textWidth = textView.getPaint().measureText(textView.getText().toString());
        }
        return textView.getVisibility() == View.VISIBLE ? textWidth : 0.0f;
    }

    public final void setHorizontalPadding(View view, int left, int right) {
        if (view == null) {
            return;
        }

        // Below a 1.99 font scale the view keeps its layout padding. At or above it, left and
        // right take the given values, which are 0 here.
        if (LanguageUtil.getFontScale() < 1.99F) {
            return;
        }

        // 适老化字体放大时，设置默认的纵向padding
        final int padding = DensityUtils2.dipToPx(12);
        view.setPadding(left, padding, right, padding);
    }
}
