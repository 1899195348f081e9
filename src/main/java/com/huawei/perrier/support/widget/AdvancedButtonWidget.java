/*
 * A card-style toggle tile that inflates its own layout, reads a label, open and closed icons and
 * an update-badge flag from XML attributes, then lets callers switch it between open, closed and
 * disconnected looks. The open look shows the status line, the open icon and a one-line label; the
 * closed look hides the status line, shows the closed icon and allows the label two lines. Clicks
 * and height changes are routed to the inner card view rather than to this frame.
 */
package com.huawei.perrier.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.ui.views.AutoTextView;
import com.huawei.uikit.phone.hwadvancedcardview.widget.HwAdvancedCardView;

public class AdvancedButtonWidget extends FrameLayout {
    public HwAdvancedCardView cardView;
    public AutoTextView labelView;
    public AutoTextView statusView;
    public ImageView logoView;
    public ImageView updateView;
    /**
     * Both icons are kept so setIsOpen and setOpenStatus can swap the logo later without rereading
     * attributes; either is null when its attribute is not set in XML.
     */
    public Drawable openIcon;
    public Drawable closeIcon;

    public AdvancedButtonWidget(Context context) {
        this(context, null);
    }

    public AdvancedButtonWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this frame as root attaches the layout's children here, so the lookups
        // below must come after this call.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_advanced_button_layout, this);
        cardView = view.findViewById(R.id.cardView);
        labelView = view.findViewById(R.id.tvLabel);
        statusView = view.findViewById(R.id.tvStatus);
        logoView = view.findViewById(R.id.ivLogo);
        updateView = view.findViewById(R.id.ivUpdate);
        // Every read below must happen before recycle, which returns the array to the pool and
        // makes further reads invalid.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AdvancedButtonWidget);
        CharSequence label = typedArray.getText(R.styleable.AdvancedButtonWidget_fiji_fText);
        openIcon = typedArray.getDrawable(R.styleable.AdvancedButtonWidget_fiji_fIcon);
        closeIcon = typedArray.getDrawable(R.styleable.AdvancedButtonWidget_fiji_fCloseIcon);
        boolean isUpdate = typedArray.getBoolean(R.styleable.AdvancedButtonWidget_fiji_isShowUpdate, false);

        labelView.setText(label);
        logoView.setImageDrawable(openIcon);
        cardView.setClickAnimationEnable(false);
        if (isUpdate) {
            updateView.setVisibility(View.VISIBLE);
        } else {
            updateView.setVisibility(View.GONE);
        }
        typedArray.recycle();
    }

    /**
     * Returns 0 if the card is missing, and also before the first layout pass, since a view's
     * height is 0 until it is laid out.
     */
    public int getWidgetHeigt() {
        return cardView != null ? cardView.getHeight() : 0;
    }

    public void setConnectState(boolean isConnected) {
        cardView.setClickable(isConnected);
        cardView.setEnabled(isConnected);
        // The alpha is set on the whole frame, so the label, icons and badge all fade to 38%
        // together while the card stops taking clicks.
        float alpha = isConnected ? 1.0f : 0.38f;
        setAlpha(alpha);
    }

    public void setFIcon(@DrawableRes int fIcon) {
        logoView.setImageResource(fIcon);
    }

    public void setFText(String fText) {
        labelView.setText(fText);
        labelView.requestLayout();
    }

    public void setIsOpen(boolean open) {
        if (open) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setText(R.string.fiji_sub_title_enable);
            logoView.setImageDrawable(openIcon);
            // The open look resizes the label and keeps it to a single line, the reverse of the
            // closed branch, which allows two lines.
            labelView.adjustTextSize(12, 2);
            labelView.setMaxLines(1);
        } else {
            // The closed branch never resets the text size, so a size adjusted by an earlier open
            // call stays in effect.
            labelView.setMaxLines(2);
            statusView.setVisibility(View.GONE);
            logoView.setImageDrawable(closeIcon);
        }
    }

    public void setIsShowUpdate(boolean isShow) {
        if (isShow) {
            updateView.setVisibility(View.VISIBLE);
        } else {
            updateView.setVisibility(View.GONE);
        }
    }

    /**
     * The listener goes on the card, so this frame's own click listener is never set through this
     * method.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        cardView.setOnClickListener(l);
    }

    /**
     * Gives the same look as setIsOpen(true), but with caller-supplied status text instead of the
     * fixed string resource.
     */
    public void setOpenStatus(String status) {
        statusView.setVisibility(View.VISIBLE);
        statusView.setText(status);
        labelView.adjustTextSize(12, 2);
        labelView.setMaxLines(1);
        logoView.setImageDrawable(openIcon);
    }

    /**
     * The height changes only when the card's params are FrameLayout params (the nested
     * LayoutParams type resolves through FrameLayout); any other params type is left untouched.
     * setLayoutParams already requests a new layout.
     */
    public void setRlWidgetHeigt(int height) {
        if (cardView != null) {
            ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
            if (layoutParams instanceof LayoutParams) {
                layoutParams.height = height;
                cardView.setLayoutParams(layoutParams);
                invalidate();
            }
        }
    }

    /**
     * Leaves the logo as it is, and the off branch does not restore the label's line limit.
     */
    public void setSoundStatus(boolean isOn) {
        if (isOn) {
            statusView.setVisibility(VISIBLE);
            statusView.setText("on");
            labelView.setMaxLines(1);
        } else {
            statusView.setVisibility(GONE);
        }
    }
}
