/*
 * Extends the single-line switch item with a second text line. It supplies its own layout through
 * getLayoutResId, which the parent constructor inflates. It then finds the second text view and
 * styles it from the DoubleLineSwitchButtonListItem attributes described by the static
 * secondLineAttrs table.
 */
package com.huawei.hiscenario.detail.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class DoubleLineSwitchButtonListItem extends SingleLineSwitchButtonListItem {
    /**
     * Shared table that maps each second-line property to its styleable index; applyTextAttributes
     * reads it, so it must be filled before any instance is built.
     */
    public static final StyleAttributes secondLineAttrs;

    public final HwTextView secondLineText;

    public DoubleLineSwitchButtonListItem(Context context) {
        this(context, null);
    }

    static {
        secondLineAttrs = new StyleAttributes();
        secondLineAttrs.styleableIds = R.styleable.DoubleLineSwitchButtonListItem;
        secondLineAttrs.textAttr = R.styleable.DoubleLineSwitchButtonListItem_text1;
        secondLineAttrs.textSizeAttr = R.styleable.DoubleLineSwitchButtonListItem_textSize1;
        secondLineAttrs.textColorAttr = R.styleable.DoubleLineSwitchButtonListItem_textColor1;
        // Color resource that is used only when the XML leaves textColor1 unset.
        secondLineAttrs.defaultTextColor = R.color.emui_color_text_secondary;
        secondLineAttrs.fontFamilyAttr = R.styleable.DoubleLineSwitchButtonListItem_fontFamily1;
    }

    /**
     * The superclass constructor calls this before this class's fields are assigned, so it must
     * return a constant and must not read instance state.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.hiscenario_list_item_double_line_switch_button;
    }

    public DoubleLineSwitchButtonListItem(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleLineSwitchButtonListItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DoubleLineSwitchButtonListItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The lookup works only because super() has already inflated the double-line layout, which
        // must contain text_view_1.
        secondLineText = findViewById(R.id.text_view_1);
        applyTextAttributes(secondLineText, context, attrs);
    }
}
