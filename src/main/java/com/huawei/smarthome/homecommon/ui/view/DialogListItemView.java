/*
 * Builds one selectable row for a list inside a dialog, with a title, a radio button that shows
 * the checked state, a divider and a detail button that opens a bubble tip. The constructor
 * inflates the row layout into this view and wires the detail button to showBubble. showBubble
 * measures the button and the content view on screen and places a PopupWindow, built by
 * createBubbleView, above the button or, when tipBottom is set, below it. Titles set through
 * setItemName(String) are shrunk from 16 sp toward 14 sp after the row has been laid out. The
 * checked field holds the Checkable state and is mirrored on the radio button.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.DensityUtils2;
import cafebabe.Logger4;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.homecommon.R;
import com.huawei.uikit.hwbubblelayout.widget.HwBubbleLayout;
import com.huawei.uikit.phone.hwradiobutton.widget.HwRadioButton;

public class DialogListItemView extends RelativeLayout implements Checkable {
    public static final String TAG = DialogListItemView.class.getSimpleName();

    /**
     * Changed only through setChecked and toggle, which keep radioButton's selected state in step
     * with it.
     */
    public boolean checked;

    /**
     * When true, showBubble places the bubble 8 dp below the detail button with its arrow on top;
     * when false, the bubble sits above the button.
     */
    public boolean tipBottom;

    /**
     * Set from inflate with this view as parent, so it is this view itself; its measured width and
     * screen x serve as the dialog width and left edge in showBubble and fitTextWidth.
     */
    public View contentView;

    public TextView titleView;

    public ImageButton detailButton;

    public HwRadioButton radioButton;

    public ImageView divider;

    public DialogListItemView(@NonNull Context context) {
        this(context, null);
    }

    public DialogListItemView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        contentView = LayoutInflater
                .from(context)
                .inflate(R.layout.message_title_wait_dialog, this);

        titleView = findViewById(R.id.modify_device_house_name);
        detailButton = findViewById(R.id.dialog_detail_lable);
        radioButton = findViewById(R.id.rb_selected_location);
        divider = findViewById(R.id.list_divider);
        // Each tap opens a new bubble popup, and the click is then reported to the analytics
        // instrumentation.
        detailButton.setOnClickListener(v -> {
            showBubble();
            ViewClickInstrumentation.clickOnView(v);
        });
    }

    /**
     * Gives the screen x of contentView so that showBubble can turn the button's screen position
     * into one relative to this view; -1 means there is no view to measure.
     */
    private int getMagicScreenLeftPosition() {
        if (contentView == null) {
            return -1;
        }
        int[] location = new int[2];
        contentView.getLocationOnScreen(location);
        return location[0];
    }

    /**
     * Tries 16 sp, then 15, then 14, and stops at the first size at which the text fits. For each
     * size that does not fit, the max width is capped to the free space before the next try, so
     * text still too long at 14 sp stays at 14 sp under that cap.
     */
    public final void fitTextWidth(TextView textView, String message) {
        for (int textSize = 16; textSize >= 14; textSize--) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

            // reserve some space for left and right
            int widthSpace = contentView.getMeasuredWidth()
                    - detailButton.getMeasuredWidth()
                    - DensityUtils2.dpToPx(80);
            // the length of text
            float messageWidth = textView.getPaint().measureText(message);
            // For example, with a 1080 px content view, a 144 px button and 80 dp = 240 px at
            // density 3, the text gets 696 px. Before layout the widths are 0, so the space is
            // negative and the text stays at 16 sp.
            if (widthSpace <= 0 || messageWidth <= widthSpace) {
                // if there no need decrease text size, break this loop
                break;
            }
            textView.setMaxWidth(widthSpace);
        }
    }

    /**
     * Create the detail view, bubble
     *
     * @param width width of dialog
     * @return detail view
     */
    public final View createBubbleView(int width) {
        // Inflated with no parent and measured UNSPECIFIED, so its natural size is known before
        // showBubble positions it; the tip text is capped at 80% of the given width, for example
        // 800 px for a 1000 px dialog.
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.layout_bubble_detail, null);
        TextView textView = popupView.findViewById(R.id.layout_tv_tips);
        textView.setMaxWidth((int) (width * 0.8F));
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return popupView;
    }

    public final void setFittedText(TextView textView, String message) {
        if (textView == null) {
            return;
        }
        textView.setText(message);
        // Posted so the fitting runs after the next layout pass, when contentView and detailButton
        // have measured widths.
        textView.post(() -> fitTextWidth(textView, message));
    }

    /**
     * Show the detail
     */
    public final void showBubble() {
        // Spacing in dp: 10 for edge padding, 11 added to the arrow width and 8 between bubble and
        // button; offsetAngle 2 is used in the arrow formula and to halve the button width.
        int viewWidthPaddingUnit = 10;
        int tipWidthPadding = 11;
        int bubbleRightSpace = 8;
        int offsetAngle = 2;
        int viewWidth = detailButton.getMeasuredWidth();
        int dialogWidth = contentView.getMeasuredWidth();
        // Before the row is laid out both widths are 0, so no bubble is shown.
        if (viewWidth <= 0 || dialogWidth <= 0) {
            Logger4.warnWithFile(true, TAG, "viewWidth or dialogWidth is invalid");
            return;
        }
        int[] location = new int[2];
        detailButton.getLocationOnScreen(location);
        // In a magic multi-window the button's screen x is made relative to this view's left edge
        // so that it can be compared with dialogWidth below.
        if (DensityUtils2.isMagicWindowActive() && DensityUtils2.isActivityMultiWindowMagic()) {
            int leftEdge = getMagicScreenLeftPosition();
            if (leftEdge < 0) {
                Logger4.warnWithFile(true, TAG, "leftEdge is invalid");
                return;
            } else {
                location[0] -= leftEdge;
            }
        }
        View popupView = createBubbleView(dialogWidth);

        // Create a new popup window
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Set the background, or the window cannot be
        // touched to close the window
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        HwBubbleLayout bubbleLayout = popupView.findViewById(R.id.bubble_detail_tip);
        // Arrow width is (2 - √2) * 2 * bubble radius plus 11 dp; for example, a 20 px radius
        // gives about 23 px before the padding is added.
        int tipWidth = (int) ((offsetAngle - Math.sqrt(2)) * offsetAngle * bubbleLayout.getBubbleRadius())
                + DensityUtils2.dpToPx(tipWidthPadding);

        // Distance from the button's centre to the view's right edge; for example, 1000 - 900 - 60
        // / 2 = 70 px.
        int tipRightPadding = dialogWidth - location[0] - viewWidth / 2;

        int popupWidth = popupView.getMeasuredWidth();
        // showAsDropDown measures from the button's bottom, so subtracting the button height, the
        // popup height and 8 dp lifts the bubble just above the button.
        int yOffset = -detailButton.getMeasuredHeight()
                - popupView.getMeasuredHeight()
                - DensityUtils2.dpToPx(bubbleRightSpace);

        if (tipBottom) {
            yOffset = DensityUtils2.dpToPx(bubbleRightSpace);
            bubbleLayout.setArrowDirection(HwBubbleLayout.ArrowDirection.TOP);
        }

        // bubble width >= bubble tip width + text width
        // text center position = bubble width - tipRightPadding - tipWidth/2
        // text center bubble left position = text center position - bubble tip left x
        if (popupWidth - tipWidth > tipRightPadding) {
            int bubbleLeftPadding = popupWidth
                    - tipRightPadding - tipWidth
                    + DensityUtils2.dpToPx(viewWidthPaddingUnit);
            int dialogRightPadding = popupWidth
                    - (dialogWidth - location[0])
                    + DensityUtils2.dpToPx(viewWidthPaddingUnit);
            bubbleLayout.setArrowPosition(bubbleLeftPadding);
            popupWindow.showAsDropDown(detailButton, -dialogRightPadding, yOffset);
        } else {
            // Narrow bubble: the arrow sits 10 dp from the bubble's left, and the bubble is
            // shifted by half the button width less the arrow width and 10 dp.
            int bubbleLeftPadding = viewWidth / offsetAngle
                    - tipWidth
                    - DensityUtils2.dpToPx(viewWidthPaddingUnit);
            bubbleLayout.setArrowPosition(DensityUtils2.dpToPx(viewWidthPaddingUnit));
            popupWindow.showAsDropDown(detailButton, bubbleLeftPadding, yOffset);
        }
    }

    /**
     * Get Item Name
     *
     * @return item name
     */
    public String getItemName() {
        // The result is trimmed, or "" when the view has no text.
        CharSequence name = titleView.getText();
        if (name != null) {
            return name.toString().trim();
        } else {
            return "";
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // The radio button's selected state, not its checked state, follows this flag.
        radioButton.setSelected(checked);
    }

    /**
     * Set detail Image visibility
     *
     * @param visibility visibility
     */
    public void setDetailImageVisibility(int visibility) {
        detailButton.setVisibility(visibility);
    }

    /**
     * DividerVisibility
     *
     * @param visibility visibility
     */
    public void setDividerVisibility(int visibility) {
        divider.setVisibility(visibility);
    }

    /**
     * Set item name
     *
     * @param itemNameId item name resource
     */
    public void setItemName(int itemNameId) {
        // Unlike setItemName(String), this leaves visibility as it is and does not shrink the
        // text.
        titleView.setText(itemNameId);
    }

    /**
     * Set item name
     *
     * @param itemNameSpannable item name
     */
    public void setItemNameSpannable(Spannable itemNameSpannable) {
        titleView.setVisibility(VISIBLE);
        // A null value clears the title and still keeps it visible.
        if (itemNameSpannable == null) {
            titleView.setText("");
            return;
        }
        titleView.setText(itemNameSpannable);
    }

    /**
     * Set item name
     *
     * @param itemName item name
     */
    public void setItemName(String itemName) {
        titleView.setVisibility(VISIBLE);
        // Null or empty input clears the title; any other text is set and then shrunk to fit after
        // layout.
        if (!TextUtils.isEmpty(itemName)) {
            setFittedText(titleView, itemName);
        } else {
            titleView.setText("");
        }
    }

    /**
     * Set item text alpha
     *
     * @param alpha 文字透明度
     */
    public void setTextAlpha(float alpha) {
        titleView.setAlpha(alpha);
        // The detail button and divider keep their alpha.
        radioButton.setAlpha(alpha);
    }

    /**
     * Set tips to bottom
     *
     * @param tipBottom true if tips to bottom; false otherwise.
     */
    public void setTipBottom(boolean tipBottom) {
        this.tipBottom = tipBottom;
    }

    @Override
    public void toggle() {
        setChecked(!this.checked);
    }
}
