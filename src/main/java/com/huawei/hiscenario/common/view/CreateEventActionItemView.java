/*
 * Builds a list row from an inflated layout holding an icon, a title and an optional subtitle. The
 * constructors read the initial text and icon from XML attributes, and the setters replace them
 * later. An empty subtitle hides its view, both at construction and in setSubTitle, and only
 * setSubTitle makes it visible again.
 */
package com.huawei.hiscenario.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.discovery.view.RoundCornerImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * CreateEventActionItemView
 *
  */
public class CreateEventActionItemView extends RelativeLayout {

    public RoundCornerImageView iconView;

    public HwTextView titleView;

    public HwTextView subTitleView;

    public CreateEventActionItemView(Context context) {
        // Every constructor ends in the three-argument one, so all of them inflate and bind the
        // child views.
        this(context, null);
    }

    public CreateEventActionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CreateEventActionItemView(Context context, AttributeSet attrs, int styleId) {
        super(context, attrs, styleId);
        // Inflating with this as root attaches the layout as children of this view, which the
        // findViewById calls after it rely on.
        LayoutInflater.from(context).inflate(R.layout.hiscenario_fragment_item_add_trigger, this);
        iconView = findViewById(R.id.create_add_trigger_item_click_icon);
        titleView = findViewById(R.id.htv_title);
        subTitleView = findViewById(R.id.htv_sub_title);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CreateEventActionItemView);
        String titleText = typedArray.getString(R.styleable.CreateEventActionItemView_titleText);
        String subTitleText = typedArray.getString(
                R.styleable.CreateEventActionItemView_subTitleText);
        // A missing iconImage attribute gives resource id 0, which is then passed to
        // setImageResource.
        int icon = typedArray.getResourceId(
                R.styleable.CreateEventActionItemView_iconImage, 0);
        // All attribute values are copied into locals first, because the TypedArray must not be
        // used after recycle.
        typedArray.recycle();

        titleView.setText(titleText);
        if (TextUtils.isEmpty(subTitleText)) {
            // The constructor only hides the subtitle and never sets it visible, which relies on
            // the layout's own default visibility.
            subTitleView.setVisibility(View.GONE);
        } else {
            subTitleView.setText(subTitleText);
        }

        iconView.setImageResource(icon);
    }

    public void setIcon(@DrawableRes int icon){
        iconView.setImageResource(icon);
    }

    public void setSubTitle(String subTitle){
        if (TextUtils.isEmpty(subTitle)){
            subTitleView.setVisibility(View.GONE);
            // The text is cleared as well, so a hidden subtitle keeps no stale value that a later
            // visibility change could reveal.
            subTitleView.setText("");
        }else {
            subTitleView.setVisibility(View.VISIBLE);
            subTitleView.setText(subTitle);
        }
    }

    public void setTitle(String title){
        if (TextUtils.isEmpty(title)){
            // Null or empty titles are shown as an empty string.
            titleView.setText("");
        }else {
            titleView.setText(title);
        }
    }
}
