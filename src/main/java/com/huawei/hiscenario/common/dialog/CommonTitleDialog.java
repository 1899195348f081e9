/*
 * Builds a dialog with an optional title, a caller-supplied content view and up to two bottom
 * buttons, configured through a fluent Builder. The setters only record values. build() creates
 * the dialog, inflates a layout picked by font scale, applies the background and tint, and sizes
 * the window from the screen type. It then fills in the buttons, the title and the content, in
 * that order, because the content margins depend on flags set by the first two steps. Each build()
 * call makes a new dialog and rebinds the builder's view fields to the freshly inflated layout.
 */
package com.huawei.hiscenario.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class CommonTitleDialog extends Dialog {

    /**
     * Private, so the only way to get an instance is Builder.build().
     */
    private CommonTitleDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public static class Builder {
        /**
         * Marks "not set" for theme and both button text colours. A colour of -1 is opaque white
         * (0xFFFFFFFF), so passing white as a text colour leaves the layout's default colour.
         */
        private static final int VALUE_1 = -1;
        /**
         * Margin sizes in dp, converted to pixels with SizeUtils.dp2px when margins are applied.
         */
        private static final int VALUE_24 = 24;
        private static final int VALUE_16 = 16;
        private static final int VALUE_8 = 8;

        private final Context context;

        /**
         * Text of the left (negative) button. It is shown only when its listener is also non-null.
         */
        private String buttonStr1;

        /**
         * Text of the right (positive) button. It is shown only when its listener is also
         * non-null.
         */
        private String buttonStr2;

        private String title;

        /**
         * Only the exact string "center" changes the layout. Any other value, or null, keeps the
         * inflated title position.
         */
        private String titlePos;

        private View contentView;

        /**
         * Applied to the content view after it has been added to the content container, replacing
         * whatever params addView gave it.
         */
        private RelativeLayout.LayoutParams contentLayoutParams;

        /**
         * When null, the inflated layout is added with MATCH_PARENT width and WRAP_CONTENT height.
         */
        private RelativeLayout.LayoutParams dialogLayoutParams;

        private boolean isCancelable = true;

        private DialogInterface.OnClickListener negativeButtonClickListener;

        private DialogInterface.OnClickListener positiveButtonClickListener;

        /**
         * The dialog from the latest build(). Button listeners receive this instance.
         */
        private CommonTitleDialog dialog;

        private int theme = VALUE_1;

        /**
         * A colour resource id. 0 means no tint is put over the background drawable.
         */
        private int backGroundColor = 0;

        private int dialogBackground = R.drawable.hiscenario_dialog_cancle_delete_shape_corner_light_mode;

        /**
         * Set by setButton() during build and read by setContentMargin().
         */
        private boolean shouldShowButton;

        /**
         * Set in build() from whether the title is non-empty, then read by setContentMargin().
         */
        private boolean shouldShowTitle;

        /**
         * View references from here down to buttonConfirm are null until build() looks them up in
         * the inflated layout.
         */
        private HwTextView dialogTitle;

        private RelativeLayout dialogContent;

        private RelativeLayout buttonLayout;

        private View centerLine;

        private HwTextView buttonCancel;

        private HwTextView buttonConfirm;

        /**
         * Takes effect only when the dialog has neither a title nor buttons.
         */
        private boolean bottomMargin16;

        private int rightButtonTextColor = VALUE_1;

        private int leftButtonTextColor = VALUE_1;

        /**
         * Used on most screen types. On pad and Mate X screens build() overrides it with
         * CENTER_VERTICAL.
         */
        private int dialogGravity = Gravity.BOTTOM;

        /**
         * When true, a dialog with a title and no buttons keeps the layout's own bottom margin
         * instead of 24dp.
         */
        private boolean isContentList;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set dialog shown gravity
         *
         * @param dialogGravity dialog shown gravity
         * @return this
         */
        public Builder setDialogGravity(int dialogGravity) {
            this.dialogGravity = dialogGravity;
            return this;
        }

        /**
         * Set the style of this component.
         *
         * @param theme theme id
         * @return this
         */
        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        /**
         * Set content of Prompt box.
         *
         * @param title text
         * @return this
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Set content of Prompt box and Position
         *
         * @param title text
         * @param pos display position
         * @return this
         */
        public Builder setTitle(String title,String pos) {
            this.title = title;
            this.titlePos = pos;
            return this;
        }

        /**
         * content
         *
         * @param v view
         * @return this
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the parameters of content.
         *
         * @param layoutParams param
         * @return this
         */
        public Builder setContentLayoutParams(RelativeLayout.LayoutParams layoutParams) {
            this.contentLayoutParams = layoutParams;
            return this;
        }

        /**
         * Set the parameters of dialog.
         *
         * @param layoutParams param
         * @return this
         */
        public Builder setDialogLayoutParams(RelativeLayout.LayoutParams layoutParams) {
            this.dialogLayoutParams = layoutParams;
            return this;
        }

        /**
         * Set whether to press back or whether to touch other places to cancel.
         *
         * @param isCancelable isCancelable
         * @return this
         */
        public Builder setCancel(boolean isCancelable) {
            // Applied in build() only when the dialog has a window. The early return skips it
            // otherwise.
            this.isCancelable = isCancelable;
            return this;
        }

        /**
         * Set the positive (right) button with its text color.
         *
         * @param buttonStr button text
         * @param rightButtonTextColor button text color
         * @param listener listener
         * @return this
         */
        public Builder setButtonPositive(String buttonStr, int rightButtonTextColor,
                                         DialogInterface.OnClickListener listener) {
            this.buttonStr2 = buttonStr;
            this.positiveButtonClickListener = listener;
            this.rightButtonTextColor = rightButtonTextColor;
            return this;
        }

        /**
         * Set the positive (right) button.
         *
         * @param buttonStr button text
         * @param listener listener
         * @return this
         */
        public Builder setButtonPositive(String buttonStr,DialogInterface.OnClickListener listener) {
            // This overload does not touch rightButtonTextColor, so a colour set by an earlier
            // call stays in effect.
            this.buttonStr2 = buttonStr;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative (left) button with its text color.
         *
         * @param buttonStr button text
         * @param leftButtonTextColor button text color
         * @param listener listener
         * @return this
         */
        public Builder setButtonNegative(String buttonStr, int leftButtonTextColor,
                                         DialogInterface.OnClickListener listener) {
            this.buttonStr1 = buttonStr;
            this.negativeButtonClickListener = listener;
            this.leftButtonTextColor = leftButtonTextColor;
            return this;
        }

        /**
         * Set the negative (left) button.
         *
         * @param buttonStr button text
         * @param listener listener
         * @return this
         */
        public Builder setButtonNegative(String buttonStr,DialogInterface.OnClickListener listener) {
            // This overload does not touch leftButtonTextColor, so a colour set by an earlier call
            // stays in effect.
            this.buttonStr1 = buttonStr;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Set text content to 16dp
         *
         * @param bottomMargin16 bottomMargin16
         * @return this
         */
        public Builder setBottomMargin16(boolean bottomMargin16) {
            this.bottomMargin16 = bottomMargin16;
            return this;
        }

        /**
         * Set the background color of the dialog
         *
         * @param backGroundColor backGroundColor
         * @return this
         */
        public Builder setBackGroundColorResource(@ColorRes int backGroundColor) {
            this.backGroundColor = backGroundColor;
            return this;
        }

        /**
         * Set Dialog background resource
         *
         * @param background background
         * @return this
         */
        public Builder setDialogBackgroundResource(@DrawableRes int background) {
            this.dialogBackground = background;
            return this;
        }

        /**
         * Set whether the content is a list
         *
         * @param isContentList isContentList
         * @return this
         */
        public Builder setContentList(boolean isContentList) {
            this.isContentList = isContentList;
            return this;
        }

        private void setButton() {
            // Each button needs both non-empty text and a listener. If a text is given without its
            // listener, no branch matches: the button row keeps its inflated visibility and
            // shouldShowButton keeps its previous value.
            if (TextUtils.isEmpty(buttonStr1)
                && TextUtils.isEmpty(buttonStr2)) {
                shouldShowButton = false;
                buttonLayout.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(buttonStr1) && negativeButtonClickListener != null
                && TextUtils.isEmpty(buttonStr2)) {
                shouldShowButton = true;
                buttonLayout.setVisibility(View.VISIBLE);
                // With a single button the divider and the other button are hidden, so the
                // remaining button sits alone in the row.
                centerLine.setVisibility(View.GONE);
                buttonConfirm.setVisibility(View.GONE);
                setNegative();
            } else if (TextUtils.isEmpty(buttonStr1) && !TextUtils.isEmpty(buttonStr2)
                && positiveButtonClickListener != null) {
                shouldShowButton = true;
                buttonLayout.setVisibility(View.VISIBLE);
                centerLine.setVisibility(View.GONE);
                buttonCancel.setVisibility(View.GONE);
                setPositive();
            } else if (!TextUtils.isEmpty(buttonStr1) && negativeButtonClickListener != null
                && !TextUtils.isEmpty(buttonStr2) && positiveButtonClickListener != null) {
                shouldShowButton = true;
                buttonLayout.setVisibility(View.VISIBLE);
                // Both buttons are present, so the divider between them is shown.
                centerLine.setVisibility(View.VISIBLE);
                setNegative();
                setPositive();
            }
        }

        private void setContentMargin() {
            // The cast requires the content container's parent to be a LinearLayout. Only the
            // margins named in the matching branch are changed; the rest keep their inflated
            // values.
            LinearLayout.LayoutParams layoutParams =
                FindBugs.cast(dialogContent.getLayoutParams());
            if (shouldShowTitle && shouldShowButton) {
                // With a title and buttons, only an 8dp gap above the buttons is set. The title
                // supplies the top spacing.
                layoutParams.bottomMargin = SizeUtils.dp2px(VALUE_8);
            } else if (shouldShowTitle && !shouldShowButton) {
                if (!isContentList) {
                    layoutParams.bottomMargin = SizeUtils.dp2px(VALUE_24);
                }
            } else if (!shouldShowTitle && shouldShowButton) {
                // With no title, the content needs its own 24dp top margin, plus 8dp above the
                // buttons.
                layoutParams.topMargin = SizeUtils.dp2px(VALUE_24);
                layoutParams.bottomMargin = SizeUtils.dp2px(VALUE_8);
            } else if (!shouldShowTitle) {
                layoutParams.topMargin = SizeUtils.dp2px(VALUE_24);
                // bottomMargin16 swaps the 24dp bottom margin for 16dp on the bottom, left and
                // right. For example, on a 3x density screen that is 48px on each of those three
                // sides.
                if (bottomMargin16) {
                    layoutParams.bottomMargin = SizeUtils.dp2px(VALUE_16);
                    layoutParams.rightMargin = SizeUtils.dp2px(VALUE_16);
                    layoutParams.leftMargin = SizeUtils.dp2px(VALUE_16);
                } else {
                    layoutParams.bottomMargin = SizeUtils.dp2px(VALUE_24);
                }
            }
            dialogContent.setLayoutParams(layoutParams);
        }

        private void setNegative() {
            buttonCancel.setVisibility(View.VISIBLE);
            buttonCancel.setText(this.buttonStr1);
            AccessibilityAdapter.setViewWithBack(buttonCancel, buttonCancel.getText().toString());
            if (leftButtonTextColor != VALUE_1) {
                buttonCancel.setTextColor(leftButtonTextColor);
            }
            // The click handler does not dismiss the dialog, so the listener must close it itself
            // if needed. The click is reported to analytics after the listener runs.
            buttonCancel.setOnClickListener(v -> {
                negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                ViewClickInstrumentation.clickOnView(v);
            });
        }

        private void setPositive() {
            buttonConfirm.setVisibility(View.VISIBLE);
            buttonConfirm.setText(this.buttonStr2);
            AccessibilityAdapter.setViewWithBack(buttonConfirm, buttonConfirm.getText().toString());
            if (rightButtonTextColor != VALUE_1) {
                buttonConfirm.setTextColor(rightButtonTextColor);
            }
            // Same as the negative button, but reports BUTTON_POSITIVE to the listener.
            buttonConfirm.setOnClickListener(v -> {
                positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                ViewClickInstrumentation.clickOnView(v);
            });
        }

        private void setTitlePos(){
            if (this.titlePos != null) {
                if (this.titlePos.equals("center")) {
                    // Centres the title horizontally and sets a 10dp top margin. This cast also
                    // requires the title's parent to be a LinearLayout.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialogTitle.getLayoutParams();
                    layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                    layoutParams.topMargin = SizeUtils.dp2px(10);
                    dialogTitle.setLayoutParams(layoutParams);
                }
            }
        }

        public CommonTitleDialog build() {
            // A theme left at -1 falls back to R.style.CustomDialog.
            dialog = (theme == VALUE_1) ? new CommonTitleDialog(context, R.style.CustomDialog)
                : new CommonTitleDialog(context, theme);
            // Large font scales get a separate layout variant. Both variants must contain every
            // view id looked up below.
            View layout = ((LayoutInflater) FindBugs.cast(this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)))
                .inflate(AppUtils.isFontScaleL()
                    ? R.layout.hiscenario_layout_common_title_dialog_big :
                    R.layout.hiscenario_layout_common_title_dialog, null);
            View dialogBackgroundView = layout.findViewById(R.id.dialog_background);
            dialogBackgroundView.setBackground(context.getDrawable(dialogBackground));
            // SRC_ATOP keeps the drawable's shape, such as its rounded corners, while painting it
            // in the chosen colour. The colour is resolved through the application context rather
            // than the builder's context.
            if (backGroundColor != 0) {
                dialogBackgroundView.getBackground().setColorFilter(AppUtils.getAppContext()
                    .getResources().getColor(backGroundColor), PorterDuff.Mode.SRC_ATOP);
            }
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.addContentView(layout, dialogLayoutParams != null ? dialogLayoutParams :
                layoutParams);
            Window dialogWindow = dialog.getWindow();
            // Without a window, the dialog is returned with only its content view attached.
            // Cancelability, gravity, width, buttons, title and content are all skipped.
            if (dialogWindow == null) {
                return dialog;
            }
            dialog.setCancelable(isCancelable);
            dialogWindow.setGravity(dialogGravity);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            AutoScreenColumn autoScreenColumn = new AutoScreenColumn(context);
            // Runs after setGravity, so on pad and Mate X screens CENTER_VERTICAL replaces
            // dialogGravity.
            if (autoScreenColumn.getScreenType() == ScreenType.SCREEN_MATE_X
                || autoScreenColumn.getScreenType() == ScreenType.SCREEN_PAD) {
                dialogWindow.setGravity(Gravity.CENTER_VERTICAL);
            }
            // The window width is the full width minus the column spacing. For example, a pad
            // screen with full width 1200, card interval 24 and gutter 24 gives 1200 - 192 - 216 =
            // 792px. A phone screen only subtracts twice the card side margin.
            int width = autoScreenColumn.getFullWidth();
            int dialogMarginLr;
            if (autoScreenColumn.getScreenType() == ScreenType.SCREEN_PAD) {
                width -= autoScreenColumn.getCardInterval() * 8;
                dialogMarginLr = autoScreenColumn.getCardGutter() * 9;
            } else if (autoScreenColumn.getScreenType() == ScreenType.SCREEN_MATE_X) {
                width -= autoScreenColumn.getCardInterval() * 4;
                dialogMarginLr = autoScreenColumn.getCardGutter() * 5;
            } else {
                dialogMarginLr = autoScreenColumn.getCardLRMargin() * 2;
            }
            lp.width = width - dialogMarginLr;
            dialogWindow.setAttributes(lp);
            // These lookups must happen before setButton() and the title and content steps, since
            // those all use the fields.
            centerLine = layout.findViewById(R.id.center_line);
            buttonCancel = layout.findViewById(R.id.button_cancel);
            buttonConfirm = layout.findViewById(R.id.button_confirm);
            dialogTitle = layout.findViewById(R.id.dialog_title);
            dialogContent = layout.findViewById(R.id.dialog_content);
            buttonLayout = layout.findViewById(R.id.button_layout);
            // Must run before setContentMargin(), which reads shouldShowButton.
            setButton();
            if (!TextUtils.isEmpty(title)) {
                shouldShowTitle = true;
                dialogTitle.setVisibility(View.VISIBLE);
                dialogTitle.setText(title);
                // The position is applied only when a title is shown, because it changes the title
                // view's own layout params.
                setTitlePos();
            } else {
                dialogTitle.setVisibility(View.GONE);
                shouldShowTitle = false;
            }
            // Margins are adjusted only when a content view is supplied. Without one, the
            // container keeps its inflated margins.
            if (contentView != null) {
                dialogContent.addView(contentView);
                if (contentLayoutParams != null) {
                    contentView.setLayoutParams(contentLayoutParams);
                }
                setContentMargin();
            }
            return dialog;
        }
    }

}
