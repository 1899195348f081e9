/*
 * Row with a title, an optional subtitle, a radio-style image button and a divider, inflated from
 * its own layout and set up from XML attributes. The constructor first collects the attributes,
 * with defaults for any that are absent (a not-set title string, empty subtitle, id 0, unchecked,
 * divider shown), then binds the child views and pushes each value through the public setters. The
 * checked state lives in the button's selected flag, not in a field, and checkId is a
 * caller-chosen integer stored alongside.
 */
package com.huawei.perrier.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.ui.views.AutoTextView;

public class RadioButtonTextView extends LinearLayout {
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    public int checkId;
    public AutoTextView titleView;
    public AutoTextView subNameView;
    public RelativeLayout container;
    public View dividingLine;
    public ImageButton radioButton;

    public RadioButtonTextView(Context context) {
        this(context, null);
    }

    public RadioButtonTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioButtonTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.base_view_radiobutton, this);

        TypedArray typedArray =
            context.getTheme().obtainStyledAttributes(attrs, R.styleable.base_view_radiobutton, 0, 0);
        int initCheckId = 0;
        String checkSubName = "";
        String checkName = context.getResources().getString(R.string.not_set);
        boolean isChecked = false;
        boolean isShowDividing = true;

        // getIndex visits only attributes actually present in XML, so the defaults above stay for
        // any that are absent.
        for (int index = 0; index < typedArray.getIndexCount(); index++) {
            int attr = typedArray.getIndex(index);
            if (attr == R.styleable.base_view_radiobutton_check_id) {
                initCheckId = typedArray.getInteger(attr, 0);
            } else if (attr == R.styleable.base_view_radiobutton_check_sub_name) {
                checkSubName = typedArray.getString(attr);
            } else if (attr == R.styleable.base_view_radiobutton_check_name) {
                checkName = typedArray.getString(attr);
            } else if (attr == R.styleable.base_view_radiobutton_check_state) {
                isChecked = typedArray.getBoolean(attr, false);
            } else if (attr == R.styleable.base_view_radiobutton_isShow_dividing) {
                isShowDividing = typedArray.getBoolean(attr, true);
            }
        }

        typedArray.recycle();

        // The setters below dereference the bound views, so binding must come first.
        bindViews();
        setTitle(checkName);
        setCheckSubName(checkSubName);
        setCheckId(initCheckId);
        setChecked(isChecked);
        setIsShowDividing(isShowDividing);
    }

    public void bindViews() {
        titleView = findViewById(R.id.check_name);
        subNameView = findViewById(R.id.check_sub_name);
        radioButton = findViewById(R.id.radio_btn);
        // Keeps focus off the inner button, so it cannot take focus on its own.
        radioButton.setFocusable(false);
        container = findViewById(R.id.container);
        dividingLine = findViewById(R.id.dividing_line);
    }

    public int getCheckId() {
        return checkId;
    }

    /**
     * Checked means selected on the image button; no Checkable state is involved.
     */
    public boolean getChecked() {
        return radioButton.isSelected();
    }

    public ImageButton getRadiobtn() {
        return radioButton;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public void setCheckSubName(String checkSubName) {
        // An empty or null subtitle only hides the view; the row keeps its height.
        if (TextUtils.isEmpty(checkSubName)) {
            subNameView.setVisibility(GONE);
        } else {
            // Only a non-empty subtitle resizes the container, using a dimension resource in
            // pixels.
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.base_list_item_height);
            container.setLayoutParams(layoutParams);
            subNameView.setText(checkSubName);
            subNameView.setVisibility(VISIBLE);
        }
    }

    public void setChecked(boolean isCheck) {
        radioButton.setSelected(isCheck);
    }

    public void setIsShowDividing(boolean isShowDividing) {
        if (isShowDividing) {
            dividingLine.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the divider from layout instead of leaving an empty gap.
            dividingLine.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces only the field: the given button is not added to this layout, but getChecked and
     * setChecked use it from then on.
     */
    public void setRadiobtn(ImageButton radioButton) {
        this.radioButton = radioButton;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
