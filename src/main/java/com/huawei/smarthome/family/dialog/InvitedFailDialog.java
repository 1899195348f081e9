/*
 * Builds a modal dialog shown when inviting members fails: a title carrying the caller's message,
 * a detail text from a string resource and one positive button. Builder.createDialog inflates the
 * layout, fills both texts, wires the button and sets window flags and width; the builder does not
 * show the dialog. Pressing the button dismisses the dialog, then calls the ResultCallback2 if one
 * was set, always with null. The builder keeps the last dialog it made in a field, and every
 * button built by that builder dismisses that one.
 */
package com.huawei.smarthome.family.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.AppGlobals;
import cafebabe.DensityUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.house.bean.RecommendMemberInfo;
import com.huawei.smarthome.family.R;

import java.util.List;
import java.util.Locale;

/**
 * 大量邀请时失败弹窗
 *
 */
public class InvitedFailDialog extends Dialog {
    /**
     * 构造方法
     *
     * @param context uiContext
     * @param themeResId themeResId
     */
    public InvitedFailDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Generic callback for the button; the builder only declares it with List<RecommendMemberInfo>
     * and always passes null.
     */
    public interface ResultCallback2<T2> {
        /**
         * 返回操作
         *
         * @param result 确定时的结果
         */
        public void onResult(T2 result);
    }

    /**
     * Builder
     */
    public static class Builder {
        public final Context context;

        /**
         * Set by buildDialog and read by onPositiveClick, so a click dismisses the dialog built
         * most recently.
         */
        public InvitedFailDialog dialog;

        public ResultCallback2<List<RecommendMemberInfo>> callback;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * 创建弹窗
         *
         * @param message message
         *
         * @return InvitedFailDialog
         */
        public InvitedFailDialog createDialog(String message) {
            return buildDialog(message);
        }

        /**
         * Inflates with no parent, so the root's layout params come from configureDialog. The
         * title is filled before the window is configured, and the detail text after.
         */
        public final InvitedFailDialog buildDialog(String message) {
            dialog = new InvitedFailDialog(context, R.style.Custom_Dialog_Style);
            LayoutInflater inflater = LayoutInflater.from(context);
            @SuppressLint("InflateParams") View layout =
                inflater.inflate(R.layout.member_invite_fail_dialog, null);
            ((TextView) layout.findViewById(R.id.dialog_title)).setText(message);
            bindPositiveButton(layout);
            configureDialog(dialog, layout);
            DensityUtils2.setWindowDefaultWidth(dialog.getWindow(), context);
            // The English locale makes the number arguments format with ASCII digits whatever the
            // device language is.
            Locale locale = Locale.ENGLISH;
            // The resource string is used as a format whose arguments are the fixed integers 1
            // through 5, in order. A resource with more placeholders than that would throw at this
            // call.
            String format = String.format(locale,
                AppGlobals.getString3(R.string.house_invite_fail_reason_detail), 1, 2, 3, 4, 5);
            ((TextView) layout.findViewById(R.id.dialog_detail_message)).setText(format);
            return dialog;
        }

        public final void bindPositiveButton(View layout) {
            ((TextView) layout.findViewById(R.id.positive_btn)).setOnClickListener(this::onPositiveClick);
        }

        @HAInstrumented
        public final void onPositiveClick(View view) {
            // The dialog is closed before the callback runs.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // The click is still reported to analytics when no callback is set.
            if (callback == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // Always null: this dialog returns no member list.
            callback.onResult(null);
            ViewClickInstrumentation.clickOnView(view);
        }

        /**
         * 配置弹窗信息
         *
         * @param choiceDialog choiceDialog
         * @param root root
         */
        public final void configureDialog(InvitedFailDialog choiceDialog, View root) {
            choiceDialog.addContentView(root, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            choiceDialog.setContentView(root);
            // Touches outside the dialog do not close it.
            choiceDialog.setCanceledOnTouchOutside(false);
            Window window = choiceDialog.getWindow();
            // Without a window, the animation and width settings are skipped.
            if (window == null) {
                return;
            }
            window.setWindowAnimations(R.style.DialogScaleAnimation);
            DensityUtils2.setWindowDefaultWidth(window, context);
        }

        /**
         * The callback is read at click time, so it can be set before or after createDialog.
         */
        public Builder setCallback(ResultCallback2<List<RecommendMemberInfo>> callback) {
            this.callback = callback;
            return this;
        }
    }
}
