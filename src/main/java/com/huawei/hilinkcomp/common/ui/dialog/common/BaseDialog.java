/*
 * Builds a two-button dialog around a content view supplied by a subclass. The constructor
 * inflates a fixed layout holding a title, a content container and confirm/cancel buttons, then
 * calls onCreateView and adds its result to the container. Each button is shown only once a
 * callback is set for it, and the divider between the buttons only when both are shown. A click
 * asks that button's callback whether to close: true, or no callback, dismisses the dialog. The
 * setters return this so calls can be chained.
 */
package com.huawei.hilinkcomp.common.ui.dialog.common;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.smarthome.hilink.R;

/**
 * 通用有标题，带确认和取消按钮的对话框基类.
 */
public abstract class BaseDialog extends Dialog {
    private static final String TAG = "BaseDialog";
    /**
     * Assigned before initView runs, so subclasses can already use it inside onCreateView.
     */
    @NonNull
    protected final Context mContext;
    private OnDialogBtnClickCallback mPositiveClickCallback;
    private OnDialogBtnClickCallback mNegativeClickCallback;
    private TextView mTitleView;
    private TextView mPositiveBtn;
    private TextView mNegativeBtn;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.Custom_Dialog_Style);
        mContext = context;
        // initView calls the abstract onCreateView before the subclass constructor has run. A
        // subclass field set there must have no initializer, or that initializer runs afterwards
        // and overwrites it.
        initView();
        DensityUtils.setPickerDialogAttributes(getWindow(), context);
    }

    /**
     * 检测底部两个按钮和中间分割线是否需要显示.
     */
    private void checkUpdateBtnVisible() {
        // A button counts as shown exactly when its callback is non-null. For example, with only a
        // positive callback set, the confirm button shows while both the cancel button and the
        // divider are gone.
        boolean neutralBtnVisible = mPositiveClickCallback != null;
        boolean negativeBtnVisible = mNegativeClickCallback != null;
        mPositiveBtn.setVisibility(neutralBtnVisible ? View.VISIBLE : View.GONE);
        mNegativeBtn.setVisibility(negativeBtnVisible ? View.VISIBLE : View.GONE);
        findViewById(R.id.btn_middle_line_view).setVisibility(
            negativeBtnVisible && neutralBtnVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Called once from the constructor to build the view placed in content_layout. The result goes
     * straight to addView, so it must not be null.
     */
    @NonNull
    public abstract View onCreateView(ViewGroup parentLayout);

    private void initView() {
        setContentView(R.layout.home_dialog_two_btn_layout);
        mTitleView = findViewById(R.id.dialog_title_view);
        mPositiveBtn = findViewById(R.id.dialog_btn_confirm);
        mNegativeBtn = findViewById(R.id.dialog_btn_cancel);
        ViewGroup contentLayout = findViewById(R.id.content_layout);
        contentLayout.addView(onCreateView(contentLayout));
        mPositiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // A callback returning false keeps the dialog open; true or no callback closes it.
                if (mPositiveClickCallback == null || mPositiveClickCallback.isOnDialogBtnClick()) {
                    dismiss();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        mNegativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (mNegativeClickCallback == null || mNegativeClickCallback.isOnDialogBtnClick()) {
                    dismiss();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Blocks both the back key and taps outside the window from closing the dialog, so only a
     * button click or a dismiss call closes it.
     */
    public BaseDialog setNotCancel() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        return this;
    }

    /**
     * Uses the shared cancel label and makes the button visible, since a callback is now set;
     * passing null hides it again.
     */
    public BaseDialog setOnCancelBtnCallback(OnDialogBtnClickCallback callback) {
        return setOnNegativeBtnCallback(mContext.getString(R.string.IDS_common_cancel), callback);
    }

    public BaseDialog setOnConfirmBtnCallback(OnDialogBtnClickCallback callback) {
        return setOnPositiveBtnCallback(mContext.getString(R.string.IDS_common_ok), callback);
    }

    public BaseDialog setOnNegativeBtnCallback(@StringRes int nameId, OnDialogBtnClickCallback callback) {
        return setOnNegativeBtnCallback(mContext.getString(nameId), callback);
    }

    public BaseDialog setOnPositiveBtnCallback(@StringRes int nameId, OnDialogBtnClickCallback callback) {
        return setOnPositiveBtnCallback(mContext.getString(nameId), callback);
    }

    public BaseDialog setPositiveBtnBlueLightStyle(boolean blueLight) {
        setTextViewShowStyle(mPositiveBtn, blueLight);
        return this;
    }

    public void setTextViewShowStyle(TextView textView, boolean isBlueLightStyle) {
        if (textView == null) {
            return;
        }
        if (isBlueLightStyle) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            textView.setBackgroundResource(R.drawable.router_button_blue_standard_selector);
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.home_color_007dff));
            textView.setBackgroundResource(R.drawable.router_button_gray_standard_selector);
        }
    }

    /**
     * super.setTitle sets the Dialog's window title, not mTitleView; setTitleText updates the
     * title shown in this layout.
     */
    @Deprecated
    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
    }

    public BaseDialog setTitleText(int titleId) {
        return setTitleText(mContext.getString(titleId));
    }

    /**
     * Stores the callback, relabels the button and recomputes button and divider visibility.
     * Calling again replaces the previous callback.
     */
    public BaseDialog setOnNegativeBtnCallback(String nameString, OnDialogBtnClickCallback callback) {
        mNegativeClickCallback = callback;
        mNegativeBtn.setText(nameString);
        checkUpdateBtnVisible();
        return this;
    }

    public BaseDialog setOnPositiveBtnCallback(String nameString, OnDialogBtnClickCallback callback) {
        mPositiveClickCallback = callback;
        mPositiveBtn.setText(nameString);
        checkUpdateBtnVisible();
        return this;
    }

    @Deprecated
    @Override
    public void setTitle(@Nullable CharSequence title) {
        super.setTitle(title);
    }

    /**
     * A null or empty string hides the title view; any other text shows it.
     */
    public BaseDialog setTitleText(String titleString) {
        mTitleView.setText(titleString);
        mTitleView.setVisibility(TextUtils.isEmpty(titleString) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * Answers a button click: true lets the dialog dismiss, false keeps it showing.
     */
    public interface OnDialogBtnClickCallback {
        boolean isOnDialogBtnClick();
    }
}
