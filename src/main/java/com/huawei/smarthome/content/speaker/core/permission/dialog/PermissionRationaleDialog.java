/*
 * Serves as the abstract base for the bottom permission-rationale dialogs: a subclass supplies the
 * layout id, and this class wires up a title, a confirm button and a cancel button. The setters
 * store strings and a listener, and onCreate applies them. In onCreate it applies the app
 * language, inflates the layout, makes the dialog non-cancelable, and then runs initView, initData
 * and initEvent in that order. A button click is forwarded to the OnClickListener along with this
 * dialog, then reported to the analytics click instrumentation.
 */
package com.huawei.smarthome.content.speaker.core.permission.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

/**
 *
 * 权限说明提示框(基类）
 */
public abstract class PermissionRationaleDialog extends Dialog {
    /**
     * 取消按钮
     */
    private Button mCancelBtn;

    /**
     * 确认按钮
     */
    private Button mConfirmBtn;

    /**
     * 点击事件监听器;
     * 回调交给mConfirmBtn, mCancelBtn处理
     */
    private OnClickListener mClickListener;

    /**
     * 标题栏
     */
    private TextView mTitleTv;

    /**
     * 抬头String
     */
    private String mTitleStr;

    /**
     * 确认按钮文字String
     */
    private String mConfirmBtnStr;

    /**
     * 取消按钮文字String
     */
    private String mCancelBtnStr;

    /**
     * PermissionRationaleDialog构造函数
     *
     * @param context Context
     */
    public PermissionRationaleDialog(@NonNull Context context) {
        // Every subclass uses the permissionDialog theme, whatever the caller's context theme is.
        super(context, R.style.permissionDialog);
    }

    /**
     * 子类必须实现此接口来提供自己的对话框布局
     *
     * @return the layout resource id
     */
    public abstract int getContentViewResId();

    /**
     * 初始化按钮点击事件
     */
    private void initEvent() {
        // With no listener the buttons get no click handler.
        // PermissionRationaleDialogBuilder.build always supplies one, so a dialog built that way
        // always has handlers.
        if (ObjectUtils.isDenyEmpty(mClickListener)) {
            mConfirmBtn.setOnClickListener(view -> {
                // The dialog is not dismissed here; closing is left to the listener, as the
                // builder's default listener does with dismiss().
                mClickListener.onConfirmClick(this);
                ViewClickInstrumentation.clickOnView(view);
            });

            mCancelBtn.setOnClickListener(view -> {
                mClickListener.onCancelClick(this);
                ViewClickInstrumentation.clickOnView(view);
            });
        }
    }

    /**
     * 初始化显示字符串
     */
    public void initData() {
        // A value replaces the layout's text only if ObjectUtils.isDenyEmpty accepts it; otherwise
        // the text from the inflated layout stays.
        if (ObjectUtils.isDenyEmpty(mTitleStr)) {
            mTitleTv.setText(mTitleStr);
        }

        if (ObjectUtils.isDenyEmpty(mConfirmBtnStr)) {
            mConfirmBtn.setText(mConfirmBtnStr);
        }

        if (ObjectUtils.isDenyEmpty(mCancelBtnStr)) {
            mCancelBtn.setText(mCancelBtnStr);
        }
    }

    /**
     * 初始化布局
     */
    public void initView() {
        // Every subclass layout must contain these three ids, because initData and initEvent use
        // the results without null checks.
        mConfirmBtn = findViewById(R.id.permission_dlg_yes);
        mCancelBtn = findViewById(R.id.permission_dlg_no);
        mTitleTv = findViewById(R.id.permission_dlg_title);
    }

    /**
     * 初始化创建弹框
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is applied before setContentView, so it comes before the layout is
        // inflated.
        CommonLibUtil.applyLanguage(getContext(), LanguageUtil.getLanguageForHeader());
        setContentView(getContentViewResId());
        // Back presses and outside touches cannot close the dialog, so the two buttons are the
        // only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The order matters: views must be found before initData sets their text and initEvent
        // attaches click handlers.
        initView();
        initData();
        initEvent();
    }

    /**
     * 显示取消按钮文字设置
     * 责任：PermissionRationaleDialogBuilder
     *
     * @param cancelBtnStr String;
     */
    public void setCancelBtnStr(String cancelBtnStr) {
        // Read only in initData during onCreate, so it must be called before create() or show() to
        // take effect.
        mCancelBtnStr = cancelBtnStr;
    }

    /**
     * 显示点击监听器设置
     * 责任：PermissionRationaleDialogBuilder
     *
     * @param clickListener PermissionRationaleDialog.OnClickListener 点击监听器设置
     */
    public void setClickListener(OnClickListener clickListener) {
        // Read only in initEvent during onCreate, so setting it after creation leaves the old
        // handlers in place.
        mClickListener = clickListener;
    }

    /**
     * 显示确认按钮文字设置
     * 责任：PermissionRationaleDialogBuilder
     *
     * @param confirmBtnStr String
     */
    public void setConfirmBtnStr(String confirmBtnStr) {
        mConfirmBtnStr = confirmBtnStr;
    }

    /**
     * 显示抬头文字设置
     * 责任：PermissionRationaleDialogBuilder
     *
     * @param titleStr String
     */
    public void setTitleStr(String titleStr) {
        mTitleStr = titleStr;
    }

    /**
     * 权限文字显示点击监听器
     */
    public interface OnClickListener {
        /**
         * 按确认按钮响应
         *
         * @param dialog PermissionRationaleDialog 显示按钮
         */
        void onConfirmClick(DialogInterface dialog);

        /**
         * 按取消按钮响应
         *
         * @param dialog PermissionRationaleDialog 显示按钮
         */
        void onCancelClick(DialogInterface dialog);
    }
}
