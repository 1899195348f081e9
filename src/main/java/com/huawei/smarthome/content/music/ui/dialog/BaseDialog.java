/*
 * Builds a two-button dialog entirely in code: a vertical layout holds the title, the content text
 * and a row of two equal-width buttons labelled with the platform cancel and OK strings. Each
 * button starts out only dismissing; setButtonClickListener replaces that with a handler that
 * reports the button to a listener and then dismisses. The nested builder collects settings in
 * public fields and applies them all in a() to a new dialog, so its setters can be called in any
 * order before a().
 */
package com.huawei.smarthome.content.music.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 音乐弹窗：标题、内容文字与左（取消）右（确认）两个按钮，点击按钮回调监听后关闭弹窗
 */
public class BaseDialog extends Dialog {
    /**
     * Padding in dp on the top and sides of the root; half of it is also added to the button row
     * height.
     */
    private static final int PADDING_DP = 24;
    private static final int BUTTON_HEIGHT_DP = 40;

    public TextView titleView;
    public TextView contentView;
    public TextView leftButton;
    public TextView rightButton;

    public BaseDialog(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // The bottom padding is 0; the button row's height below adds PADDING_DP / 2 instead.
        int padding = dp(context, PADDING_DP);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, 0);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        root.addView(titleView);
        contentView = new TextView(context);
        root.addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        leftButton = newButton(context, buttons);
        rightButton = newButton(context, buttons);
        leftButton.setText(android.R.string.cancel);
        rightButton.setText(android.R.string.ok);
        // Default handlers, so a button that never gets a listener through setButtonClickListener
        // still closes the dialog.
        leftButton.setOnClickListener(view -> dismiss());
        rightButton.setOnClickListener(view -> dismiss());
        // Integer division gives a row height of 40 + 24 / 2 = 52 dp, converted to pixels by dp().
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            dp(context, BUTTON_HEIGHT_DP + PADDING_DP / 2)));
        setContentView(root);
    }

    private static TextView newButton(Context context, LinearLayout parent) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 on both buttons splits the row evenly.
        parent.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return button;
    }

    /**
     * Converts dp to pixels with the display density and truncates toward zero; at density 2.75,
     * 52 dp gives 143 px.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
            context.getResources().getDisplayMetrics());
    }

    /**
     * 按钮点击：回调监听（which 取 DialogInterface.BUTTON_*）后关闭弹窗
     */
    public void setButtonClickListener(TextView button, DialogInterface.OnClickListener listener, int which) {
        // A null listener leaves the default dismiss-only handler in place.
        if (listener == null) {
            return;
        }
        // The listener is called before dismiss(), with this dialog and the given which value.
        button.setOnClickListener(view -> {
            listener.onClick(this, which);
            dismiss();
        });
    }

    /**
     * 弹窗构建器：收集标题显示、内容、按钮文字与监听，a() 时创建弹窗
     */
    public static class BaseDialogBuilder {
        public Context context;
        /**
         * Defaults: cancelable and title shown unless i() or h() change them.
         */
        public boolean isCancelable = true;
        public boolean isShowTitle = true;
        public CharSequence content;
        public CharSequence rightButtonText;
        public DialogInterface.OnClickListener leftClickListener;
        public DialogInterface.OnClickListener rightClickListener;
        public DialogInterface.OnCancelListener cancelListener;

        public BaseDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * 是否可取消（返回键）
         */
        public BaseDialogBuilder i(boolean cancelable) {
            this.isCancelable = cancelable;
            return this;
        }

        /**
         * 是否显示标题
         */
        public BaseDialogBuilder h(boolean showTitle) {
            this.isShowTitle = showTitle;
            return this;
        }

        /**
         * 内容文字
         */
        public BaseDialogBuilder j(CharSequence text) {
            this.content = text;
            return this;
        }

        /**
         * 右侧（确认）按钮文字
         */
        public BaseDialogBuilder f(CharSequence text) {
            this.rightButtonText = text;
            return this;
        }

        /**
         * 左侧（取消）按钮监听
         */
        public BaseDialogBuilder e(DialogInterface.OnClickListener listener) {
            this.leftClickListener = listener;
            return this;
        }

        /**
         * 右侧（确认）按钮监听
         */
        public BaseDialogBuilder g(DialogInterface.OnClickListener listener) {
            this.rightClickListener = listener;
            return this;
        }

        /**
         * 弹窗被取消（返回键）时的监听
         */
        public BaseDialogBuilder d(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        /**
         * 创建弹窗
         */
        public BaseDialog a() {
            BaseDialog dialog = new BaseDialog(context);
            dialog.setCancelable(isCancelable);
            dialog.titleView.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
            dialog.contentView.setText(content);
            // When no text was given the right button keeps the platform OK label.
            if (rightButtonText != null) {
                dialog.rightButton.setText(rightButtonText);
            }
            // Left maps to BUTTON_NEGATIVE and right to BUTTON_POSITIVE; these are the which
            // values the listeners receive.
            dialog.setButtonClickListener(dialog.leftButton, leftClickListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setButtonClickListener(dialog.rightButton, rightClickListener, DialogInterface.BUTTON_POSITIVE);
            // Without a cancel listener nothing is called on a back-key cancel, though a
            // cancelable dialog still closes.
            if (cancelListener != null) {
                dialog.setOnCancelListener(cancelListener);
            }
            return dialog;
        }
    }
}
