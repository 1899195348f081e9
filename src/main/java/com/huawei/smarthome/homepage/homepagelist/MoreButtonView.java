/*
 * A frame that holds a blurred button area with a label. On creation it inflates its layout and
 * widens the area to fit the label. The area is never narrower than a third of the margin-adjusted
 * width, or than one card width on a landscape pad. The frame sets its own params to full width
 * and wrapped height, and clicks are attached to the area, not the frame.
 */
package com.huawei.smarthome.homepage.homepagelist;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.CardLayoutCalculator;
import cafebabe.DensityUtils2;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homeskill.common.view.BlurRelativeLayout;

/**
 * 首页加载布局的按钮点击区域
 *
 */
public class MoreButtonView extends FrameLayout {
    public TextView buttonText;
    public BlurRelativeLayout buttonArea;
    public Context context;

    public MoreButtonView(@NonNull Context context) {
        this(context, null);
    }

    public MoreButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        // The chain through the three-argument constructor has already stored the context; this
        // line stores it again.
        this.context = context;
    }

    public MoreButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MoreButtonView(@NonNull Context context,
        @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View contentView = View.inflate(getContext(), R.layout.more_button_area_view, this);
        this.context = context;
        buttonText = contentView.findViewById(R.id.more_button_text);
        buttonArea = contentView.findViewById(R.id.more_button_area);
        updateButtonWidth();
        MoreButtonView.this.setLayoutParams(
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 更新更多智慧生活按钮的宽度
     */
    public final void updateButtonWidth() {
        ViewGroup.LayoutParams buttonParams = buttonArea.getLayoutParams();
        if (buttonParams == null) {
            return;
        }
        // Example: a 1080 px margin-adjusted width gives a 360 px minimum.
        int singleRowCount = 3;
        int minButtonWidth =
            DensityUtils2.getMarginAdjustedWidth(getContext()) / singleRowCount;
        if (DensityUtils2.isPadLandscape(context)) {
            minButtonWidth = DensityUtils2.dpToPx(CardLayoutCalculator.getCardWidth(context));
        }
        buttonParams.width = calculateWidth(buttonText, minButtonWidth);
        buttonArea.setLayoutParams(buttonParams);
    }

    /**
     * Width is the label's measured text width times the limited font scale, plus its start and
     * end margins, and is never less than minWidth. For example, 200 px of text at scale 1.2 with
     * two 24 px margins gives 288, so a 360 px minimum wins. A label with no View parent, or
     * without RelativeLayout params, gets minWidth.
     */
    public final int calculateWidth(TextView buttontxt, int minWidth) {
        if (!(buttontxt.getParent() instanceof View)) {
            return minWidth;
        }
        float textSize =  buttontxt.getPaint().measureText(buttontxt.getText().toString());//得到总体长度
        if (buttontxt.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams firstLayoutParams = (RelativeLayout.LayoutParams) buttontxt.getLayoutParams();
            int paddingEnd = firstLayoutParams.getMarginEnd(); // 获取属性值
            int paddingStart = firstLayoutParams.getMarginStart(); // 获取属性值
            return Math.max((int) (paddingEnd + textSize * LanguageUtil.getLimitedFontScale() + paddingStart), minWidth);
        }
        return minWidth;
    }

    /**
     * Only schedules a redraw of the area; the width is not computed again.
     */
    public void invalidateButton() {
        buttonArea.postInvalidate();
    }

    public void setButtonText(String text) {
        // Empty or null text keeps the current label.
        if (!TextUtils.isEmpty(text)) {
            buttonText.setText(text);
        }
    }

    public void setClickListener(OnClickListener listener) {
        buttonArea.setOnClickListener(listener);
    }
}
