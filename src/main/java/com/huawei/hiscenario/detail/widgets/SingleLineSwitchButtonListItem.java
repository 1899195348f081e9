/*
 * Horizontal list row with a title text and a switch. The four-argument constructor sets
 * orientation and padding, then inflates the layout chosen by the overridable getLayoutResId into
 * this view. Next it looks up the title and switch and styles the title from XML attributes.
 * Subclasses reuse the same text-styling pattern through applyTextAttributes and the
 * StyleAttributes table, which lists styleable indices instead of hard-coding them.
 */
package com.huawei.hiscenario.detail.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;
import androidx.core.content.ContextCompat;

import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwswitch.widget.HwSwitch;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class SingleLineSwitchButtonListItem extends LinearLayout {
    public final HwSwitch switchButton;

    public final HwTextView titleText;

    public SingleLineSwitchButtonListItem(Context context) {
        this(context, null);
    }

    /**
     * Does nothing when attrs is null, which is the case for the one-argument constructor, so the
     * title keeps its layout defaults.
     */
    public final void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            String text;
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SingleLineSwitchButtonListItem);
            String text2 = typedArray.getString(R.styleable.SingleLineSwitchButtonListItem_android_text);
            if (text2 != null) {
                titleText.setText(text2);
            }
            // The -1 default marks a missing size; only positive sizes are applied, in raw pixels.
            int textSize = typedArray.getDimensionPixelSize(R.styleable.SingleLineSwitchButtonListItem_android_textSize, -1);
            if (textSize > 0) {
                titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) textSize);
            }
            // The text color is always set: when the XML gives none, it falls back to the
            // emui_text_primary resource.
            titleText.setTextColor(typedArray.getColor(R.styleable.SingleLineSwitchButtonListItem_android_textColor, ContextCompat.getColor(context, R.color.emui_text_primary)));
            text = typedArray.getString(R.styleable.SingleLineSwitchButtonListItem_android_fontFamily);
            // A null or empty font family leaves the current typeface unchanged.
            if (!TextUtils.isEmpty(text)) {
                titleText.setTypeface(Typeface.create(text, Typeface.NORMAL));
            }
            // The TypedArray is recycled once every value has been read from it, and before the
            // method returns.
            typedArray.recycle();
        }
    }

    @LayoutRes
    public int getLayoutResId() {
        return R.layout.hiscenario_list_item_single_line_switch_button;
    }

    public SingleLineSwitchButtonListItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The styleable indices always come from DoubleLineSwitchButtonListItem.secondLineAttrs,
     * whatever view is passed. For example, textSize1 given as 14px reaches the view as 14 raw
     * pixels, while a missing size returns -1 and is skipped.
     */
    public static void applyTextAttributes(HwTextView textView, Context context, AttributeSet attributeSet) {
        StyleAttributes atr = DoubleLineSwitchButtonListItem.secondLineAttrs;
        if (attributeSet != null) {
            String text;
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, atr.styleableIds);
            String text2 = typedArray.getString(atr.textAttr);
            if (text2 != null) {
                textView.setText(text2);
            }
            int textSize = typedArray.getDimensionPixelSize(atr.textSizeAttr, -1);
            if (textSize > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) textSize);
            }
            // The fallback color is resolved from the table's defaultTextColor resource, which
            // here is emui_color_text_secondary.
            textView.setTextColor(typedArray.getColor(atr.textColorAttr, ContextCompat.getColor(context, atr.defaultTextColor)));
            text = typedArray.getString(atr.fontFamilyAttr);
            if (!TextUtils.isEmpty(text)) {
                textView.setTypeface(Typeface.create(text, Typeface.NORMAL));
            }
            typedArray.recycle();
        }
    }

    public SingleLineSwitchButtonListItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SingleLineSwitchButtonListItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setOrientation(HORIZONTAL);
        // Start padding is 12dp and end padding 6dp, in relative terms so they swap in
        // right-to-left layouts.
        setPaddingRelative(SizeUtils.dp2px(12.0f), 0, SizeUtils.dp2px(6.0f), 0);
        // A virtual call made during construction. Overrides see their own fields still unset, so
        // they should return constants only.
        LayoutInflater.from(context).inflate(getLayoutResId(), this);
        titleText = findViewById(R.id.text_view);
        // The view is marked selected; TextView needs this for marquee scrolling if the layout
        // enables it.
        titleText.setSelected(true);
        switchButton = findViewById(R.id.switch_button);
        // Runs last, because it writes to titleText, which must already be found.
        applyAttributes(context, attrs);
    }

    /**
     * Groups the styleable indices and the default color resource for one text line, so a single
     * routine can style views backed by different styleable sets.
     */
    public static final class StyleAttributes {
        @ColorRes
        public int defaultTextColor;

        @StyleableRes
        public int fontFamilyAttr;

        @StyleableRes
        public int[] styleableIds;

        @StyleableRes
        public int textAttr;

        @StyleableRes
        public int textColorAttr;

        @StyleableRes
        public int textSizeAttr;
    }
}
