/*
 * Base LinearLayout whose content a subclass chooses through a layout resource id. Each
 * constructor inflates that layout, or builds a TextView showing the class name when the id is 0,
 * and adds the result as the single child this class creates.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public abstract class BaseMultiStyleView extends LinearLayout {
    public View contentView;

    public BaseMultiStyleView(Context context) {
        super(context);
        initView();
    }

    public BaseMultiStyleView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public BaseMultiStyleView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView();
    }

    /**
     * Runs inside the constructor, so getLayoutResId is called before any subclass field
     * initialisers have run. Implementations should return a constant.
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (getLayoutResId() != 0) {
            // Inflating with a null parent ignores the root's layout params from the XML. addView
            // then gives the view this LinearLayout's default params.
            this.contentView = inflater.inflate(getLayoutResId(), null);
        } else {
            // No layout given: show the class name as a placeholder
            TextView textView = new TextView(getContext());
            textView.setText(getClass().getName());
            this.contentView = textView;
        }
        addView(this.contentView);
    }

    /**
     * Returning 0 selects the class-name placeholder instead of inflating a layout.
     */
    public abstract int getLayoutResId();
}
