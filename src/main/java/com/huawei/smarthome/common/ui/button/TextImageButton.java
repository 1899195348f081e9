/*
 * Builds a clickable, focusable horizontal LinearLayout holding an ImageView followed by a
 * TextView, centred as a group; the text starts at 14sp in the white_50alpha colour with zero
 * padding. The setters forward to the two child views, and the Drawable and String overloads
 * ignore null, so the current background, icon or text stays as it was.
 */
package com.huawei.smarthome.common.ui.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.smarthome.common.ui.R;

/**
 * 包含一个icon和一个TextView的按钮
 *
 */
public class TextImageButton extends LinearLayout {
    public ImageView imageView;

    public TextView textView;

    public TextImageButton(@NonNull Context context) {
        super(context);
        // Child order matters: the image is added first, so with horizontal orientation it sits on
        // the start side of the text.
        imageView = new ImageView(context);
        imageView.setPadding(0, 0, 0, 0);

        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(
                ContextCompat.getColor(context, R.color.white_50alpha));
        textView.setPadding(0, 0, 0, 0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        this.setClickable(true);
        this.setFocusable(true);
        this.setOrientation(LinearLayout.HORIZONTAL);

        addView(imageView);
        addView(textView);
        setGravity(Gravity.CENTER);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setBackgroundDrawableType(Drawable drawable) {
        if (drawable != null) {
            this.setBackground(drawable);
        }
    }

    public void setBackgroundResourceId(int id) {
        this.setBackgroundResource(id);
    }

    public void setIcon(int id) {
        imageView.setImageResource(id);
    }

    public void setIcon(Drawable drawable) {
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    /**
     * Resolves the string resource through the view's context; an unknown id makes getString throw
     * Resources.NotFoundException.
     */
    public void setText(int id) {
        if (getContext() != null && getContext().getResources() != null) {
            textView.setText(getContext().getResources().getString(id));
        }
    }

    public void setText(String text) {
        if (text != null) {
            textView.setText(text);
        }
    }

    /**
     * The value goes straight to TextView.setTextColor(int), so it must be a colour value rather
     * than a resource reference.
     */
    public void setTextColor(int id) {
        textView.setTextColor(id);
    }

    public void setTextPadding(int left, int top, int right, int bottom) {
        textView.setPadding(left, top, right, bottom);
    }

    /**
     * Unlike the constructor, this uses the single-argument setTextSize, which also reads the
     * value as sp.
     */
    public void setTextSize(float sp) {
        textView.setTextSize(sp);
    }

    public void setTextVisibility(int id) {
        textView.setVisibility(id);
    }
}
