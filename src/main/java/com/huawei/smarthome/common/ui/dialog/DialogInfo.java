package com.huawei.smarthome.common.ui.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 弹框所需数据
 *
 */
public class DialogInfo
{
    /**
     * title
     */
    public String title;

    /**
     * content
     */
    public PromptDialogFragment.ContentText content;

    /**
     * message
     */
    public String message;

    /**
     * custom view
     */
    public View customView;

    /**
     * 弹框类型
     */
    public int dialogType = -1;

    /**
     * 弹框样式(PromptDialogFragment)
     */
    public int styleMode = -1;

    /**
     * set ok btn text
     */
    public String okText;

    /**
     * set cancel btn text
     */
    public String cancelText;

    /**
     * ok btn action
     */
    public OkButtonListener okListener;

    /**
     * cancel btn action
     */
    public CancelButtonListener cancelListener;

    /**
     * content listener
     */
    public PromptDialogFragment.ExtendListener contentListener;

    /**
     * should cancelable
     */
    public boolean cancelable = true;

    /**
     * 用户点击外部消失
     */
    public boolean outsideCancelable = true;

    /**
     * should auto dismiss
     */
    public boolean autoDismiss = false;

    /**
     * dialog show listener
     */
    @Nullable
    public DialogInterface.OnShowListener onShowListener;

    /**
     * dialog 消失 listener
     */
    @Nullable
    public DialogInterface.OnDismissListener onDismissListener;

    /**
     * dialog cancel listener
     */
    @Nullable
    public DialogInterface.OnCancelListener onCancelListener;

    /**
     * 字体大小
     */
    public float textSizeScale = 1.0f;

    /**
     * 行间距
     */
    public float lineSpacingScale = 1.0f;

    /**
     * 字体
     */
    public String fontFamily = "";

    public boolean needOk = true;

    public boolean needCancel = false;

    public String buttonWeightLanguage;

    public float okButtonWeight = 0.5f;

    public float cancelButtonWeight = 0.5f;

    /**
     * 构造函数（可以指定标题内容）
     *
     * @param title title
     * @param messageStr message
     */
    public DialogInfo(String title, String messageStr)
    {
        // An empty title is kept as null, so TextUtils.isEmpty checks treat it as no title.
        if (!TextUtils.isEmpty(title))
        {
            this.title = title;
        }
        this.message = messageStr;
    }


    /**
     * 构造函数（可以指定标题内容）
     *
     * @param title title
     * @param content message
     */
    public DialogInfo(String title, PromptDialogFragment.ContentText content)
    {
        this.title = title;
        this.content = content;
    }

    /**
     * 构造函数：默认构造函数
     */
    public DialogInfo()
    {
        // The default info has no title and an empty message.
        this(null, "");
    }

    /**
     * set font style
     *
     * @param fontFamily fontFamily
     * @param textSizeScale textSizeScale
     * @param lineSpacingScale lineSpacingScale
     * @return this
     */
    @NonNull
    public DialogInfo setFontStyle(String fontFamily, float textSizeScale, float lineSpacingScale)
    {
        this.fontFamily = fontFamily;
        this.textSizeScale = textSizeScale;
        this.lineSpacingScale = lineSpacingScale;
        return this;
    }

    /**
     * set style mode
     *
     * @param mode mode defined by PromptDialogFragment
     * @return this
     */
    @NonNull
    public DialogInfo setStyleMode(int mode)
    {
        this.styleMode = mode;
        return this;
    }

    /**
     * set cancel text
     *
     * @param text cancel text
     * @return this
     */
    @NonNull
    public DialogInfo setCancelText(String text)
    {
        // Setting a cancel text always makes the dialog cancelable again, even if
        // setCancelable(false) was called before.
        this.cancelable = true;
        this.needCancel = true;
        this.cancelText = text;
        return this;
    }

    /**
     * set custom view
     *
     * @param view custom view
     * @return this
     */
    @NonNull
    public DialogInfo setCustomView(View view)
    {
        this.customView = view;
        return this;
    }

    /**
     * set content listener
     *
     * @param listener content listener
     * @return this
     */
    @NonNull
    public DialogInfo setContentListener(PromptDialogFragment.ExtendListener listener)
    {
        this.contentListener = listener;
        return this;
    }

    /**
     * set auto dismiss
     *
     * @param autoDismiss -> boolean value
     * @return this
     */
    @NonNull
    public DialogInfo setAutoDismiss(boolean autoDismiss)
    {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /**
     * set isCancelable
     *
     * @param cancelable -> boolean value
     * @return this
     */
    @NonNull
    public DialogInfo setCancelable(boolean cancelable)
    {
        this.cancelable = cancelable;
        return this;
    }

    /**
     * 用户点击外部可销毁
     *
     * @param outsideCancelable boolean value
     * @return this
     */
    @NonNull
    public DialogInfo setOutsideCancelable(boolean outsideCancelable)
    {
        this.outsideCancelable = outsideCancelable;
        return this;
    }

    /**
     * 获取内容
     *
     * @return content
     */
    public PromptDialogFragment.ContentText getContent()
    {
        return content;
    }

    /**
     * set message
     *
     * @param message message
     * @return this
     */
    @NonNull
    public DialogInfo setMessage(String message)
    {
        this.message = message;
        return this;
    }

    /**
     * set dialog type
     *
     * @param dialogType dialog type
     * @return this
     */
    @NonNull
    public DialogInfo setDialogType(int dialogType)
    {
        this.dialogType = dialogType;
        return this;
    }

    /**
     * 设置弹框确定按钮的文字
     *
     * @param text ok text
     * @return this
     */
    @NonNull
    public DialogInfo setOkText(String text)
    {
        this.okText = text;
        return this;
    }

    /**
     * 为取消按钮和确定按钮设置监听
     *
     * @param ok        ok listener
     * @param cancel    cancel listener
     * @return this
     */
    @NonNull
    public DialogInfo setButtonListeners(OkButtonListener ok,
                                         CancelButtonListener cancel)
    {
        // Both listeners are overwritten together; passing null clears a listener that was set
        // earlier.
        this.okListener = ok;
        this.cancelListener = cancel;
        return this;
    }

    /**
     * set dismiss listener
     *
     * @param listener listener
     * @return this
     */
    @NonNull
    public DialogInfo setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener)
    {
        this.onDismissListener = listener;
        return this;
    }

    /**
     * 用于点击取消按钮包装的监听器
     */
    public interface CancelButtonListener
    {
        /**
         * onCancelButtonClick
         *
         * @param root the root view
         */
        void onCancelButtonClick(View root);
    }

    /**
     * 用于点击确认按钮包装的监听器
     */
    public interface OkButtonListener
    {
        /**
         * onOkButtonClick
         *
         * @param rootView the root view
         */
        void onOkButtonClick(View rootView);
    }

}
