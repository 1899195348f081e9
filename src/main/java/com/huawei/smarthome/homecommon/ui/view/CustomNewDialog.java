/*
 * Text-entry dialog with a title, an edit field, a warning line under it, and cancel and OK
 * buttons. The Builder collects the title and the two DialogInterface listeners. create inflates a
 * fresh layout, wires the buttons and a text watcher, and returns a dialog that cannot be
 * cancelled by an outside touch and has the default window width. The warning and button-state
 * methods act on the views from the latest create call and do nothing before it. Typing in the
 * field resets the warning line to the naming prompt. show logs and swallows the exceptions thrown
 * when the window cannot be added.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;
import cafebabe.Logger;
import cafebabe.ViewLayoutHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.homecommon.R;

/**
 * 自定义弹框
 */
public class CustomNewDialog extends Dialog {

    /**
     * 自定义弹框的构造方法
     *
     * @param context 上下文
     * @param style 风格
     */
    public CustomNewDialog(@NonNull Context context, int style) {
        super(context, style);
    }
    /**
     * show
     *
     */
    @Override
    public void show() {
        try {
            // If the window cannot be shown, the exception is only logged and the dialog stays
            // hidden without any error reaching the caller.
            super.show();
        } catch (IllegalArgumentException e) {
            Logger.error(true, "CustomNewDialog--show--IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            Logger.error(true, "CustomNewDialog--show--WindowManager.BadTokenException");
        }
    }

    /**
     * 自定义弹框构建类
     */
    public static class Builder {
        public Context context;
        public View contentView;
        public DialogInterface.OnClickListener positiveBtnClickListener;
        public DialogInterface.OnClickListener negativeBtnClickListener;
        public EditText editText;
        public View editTextLine;
        public Button okBtn;
        public View warningView;
        public TextView warningTextView;
        public TextView titleView;
        public String warningMessage;
        public String title;

        /**
         * Builder的构造方法
         *
         * @param context 上下文
         */
        public Builder(@NonNull Context context) {
            this.context = context;
            // This layout is replaced when create inflates a new one, so the title is also kept in
            // a field and applied again there.
            contentView = LayoutInflater.from(context).inflate(R.layout.common_ui_custom_dialog_new, null);
            titleView = contentView.findViewById(R.id.common_ui_name_title);
        }

        /**
         * 设置文本
         *
         * @param titleId 文本id
         * @return Builder
         */
        public Builder setTitleRes(int titleId) {
            // Stores the resolved string so create can reapply it to the new title view.
            this.title = AppContextHolder.getString(titleId);
            if (titleView != null) {
                titleView.setText(AppContextHolder.getString(titleId));
            }
            return this;
        }

        /**
         * 设置文本
         *
         * @param title 文本
         * @return Builder
         */
        public Builder setTitle(String title) {
            // Null and empty input are both stored as "", which create treats as "no title" and
            // leaves the layout's default text.
            if (TextUtils.isEmpty(title)) {
                this.title = "";
            } else {
                this.title = title;
            }
            if (titleView != null) {
                titleView.setText(title);
            }
            return this;
        }

        /**
         * 创建Dialog
         *
         * @return CustomNewDialog
         */
        public CustomNewDialog create() {
            // Each call inflates new views and overwrites the view fields, so the warning and
            // button methods only affect the dialog most recently created.
            contentView = LayoutInflater.from(context).inflate(R.layout.common_ui_custom_dialog_new, null);
            titleView = contentView.findViewById(R.id.common_ui_name_title);
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }
            warningView = contentView.findViewById(R.id.common_ui_name_warning_view);
            warningTextView = contentView.findViewById(R.id.common_ui_name_warning_text);
            if (!TextUtils.isEmpty(warningMessage)) {
                warningTextView.setText(warningMessage);
            }
            editText = contentView.findViewById(R.id.common_ui_name_edittext);
            editTextLine = contentView.findViewById(R.id.common_ui_name_edittext_view);
            Button cancleBtn = contentView.findViewById(R.id.common_ui_name_cancle_btn);
            okBtn = contentView.findViewById(R.id.common_ui_name_ok_btn);
            CustomNewDialog dialog = new CustomNewDialog(context, R.style.Custom_Dialog_Style);
            // Must come after the views are looked up, because the text watcher is attached to
            // editText.
            setButtonListeners(dialog, cancleBtn, okBtn);
            dialog.addContentView(contentView, new WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(contentView);
            // The user has to pick one of the buttons; touching outside the dialog does not close
            // it.
            dialog.setCanceledOnTouchOutside(false);
            DensityUtils.setWindowDefaultWidth(dialog.getWindow(), context);
            ViewLayoutHelper.getInstance().safeRegisterDialog(dialog);
            return dialog;
        }

        /**
         * Buttons do not close the dialog themselves; a listener has to call dismiss if needed.
         * Each click is also reported to the analytics instrumentation after the listener runs.
         */
        public final void setButtonListeners(CustomNewDialog dialog, Button cancleBtn, Button okBtn) {
            cancleBtn.setOnClickListener((View v) -> {
                if (negativeBtnClickListener != null) {
                    // BUTTON_NEGATIVE and BUTTON_POSITIVE are the DialogInterface constants
                    // inherited through Dialog.
                    negativeBtnClickListener.onClick(dialog, BUTTON_NEGATIVE);
                }
                ViewClickInstrumentation.clickOnView(v);
            });
            okBtn.setOnClickListener((View v) -> {
                if (positiveBtnClickListener != null) {
                    positiveBtnClickListener.onClick(dialog, BUTTON_POSITIVE);
                }
                ViewClickInstrumentation.clickOnView(v);
            });
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Any edit clears an error that is showing, so a message set by showError only
                    // lasts until the next keystroke.
                    clearWarning();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
        }

        /**
         * setPositiveButton
         *
         * @param listener listener
         * @return Builder
         */
        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            this.positiveBtnClickListener = listener;
            return this;
        }

        /**
         * setNegativeButton
         *
         * @param listener listener
         * @return Builder
         */
        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            this.negativeBtnClickListener = listener;
            return this;
        }
        /**
         * 获取设置名称文本框
         *
         * @return EditText
         */
        public EditText getEditText() {
            return editText;
        }

        /**
         * showEmptyError
         *
         */
        public void showEmptyError() {
            // Shows the "please rename it" error through the same path as showError.
            int msgId = R.string.please_rename_it;
            showError(msgId);
        }

        public void showError(int msgId) {
            // Before create has run these views are null, so the call has no effect.
            if (warningView == null || warningTextView == null || editTextLine == null) {
                return;
            }
            warningTextView.setText(msgId);
            warningTextView.setTextColor(ContextCompat.getColor(context, R.color.scene_name_edit_warning_text));
            warningView.setVisibility(View.VISIBLE);
            // The underline turns red to match the warning text; clearWarning restores its focus
            // colour.
            editTextLine.setBackgroundColor(Color.RED);
        }

        /**
         * 显示警告
         *
         * @param strMessage 警告字符串
         */
        public void showWarningText(String strMessage) {
            // Same display as showError, but with literal text instead of a string resource.
            if (warningView == null || warningTextView == null || editTextLine == null) {
                return;
            }
            warningTextView.setText(strMessage);
            warningTextView.setTextColor(ContextCompat.getColor(context, R.color.scene_name_edit_warning_text));
            warningView.setVisibility(View.VISIBLE);
            editTextLine.setBackgroundColor(Color.RED);
        }

        /**
         * set ok Btn status
         *
         * @param enable enable
         */
        public void setOkBtnStatus(boolean enable) {
            if (okBtn == null) {
                return;
            }
            // A disabled button is dimmed to 40% opacity and stops taking clicks, while its
            // listener stays attached.
            okBtn.setAlpha(enable ? 1.0f : 0.4f);
            okBtn.setFocusable(enable);
            okBtn.setClickable(enable);
        }

        /**
         * clear
         *
         */
        public final void clearWarning() {
            if (warningTextView == null || editTextLine == null) {
                return;
            }
            // Puts back the prompt text and neutral colours but leaves the warning view's
            // visibility as it was.
            warningTextView.setTextColor(ContextCompat.getColor(context, R.color.emui_selector_text_secondary));
            warningTextView.setText(R.string.common_ui_naming_prompt);
            editTextLine.setBackgroundColor(ContextCompat.getColor(context,
                    R.color.edit_dialog_bottom_line_focus_color));
        }

        /**
         * setWarningTextColor
         *
         * @param color color
         */
        public void setWarningTextColor(int color) {
            if (warningView == null || warningTextView == null || editTextLine == null) {
                return;
            }
            // Shows the warning area and gives the text and underline the same colour, leaving the
            // text as it is.
            warningView.setVisibility(View.VISIBLE);
            warningTextView.setTextColor(color);
            editTextLine.setBackgroundColor(color);
        }
    }
}
