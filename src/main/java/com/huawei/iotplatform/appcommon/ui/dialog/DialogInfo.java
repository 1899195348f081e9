/*
 * Mutable settings holder that PromptDialogFragment reads to set up its title, buttons, content
 * and click callbacks. Title, button texts, colors, visibility, cancelability and the extend
 * listener are read when the fragment is constructed, so changing them after newInstance has no
 * effect on that fragment. The custom view, content and message are read when the content view is
 * built, the weights and language when the view is created, and the two click listeners at click
 * time.
 */
package com.huawei.iotplatform.appcommon.ui.dialog;

import android.text.TextUtils;
import android.view.View;

public class DialogInfo {
    protected PromptDialogFragment.ContentTextInfo   mContent;
    protected PromptDialogFragment.DialogExtendListener   mDialogExtendListener;
    protected DialogInfo.OkButtonOnClickListener     mOkButtonListener;
    protected DialogInfo.CancelButtonOnClickListener mCancelButtonListener;
    protected View                                   mCustomView;
    protected String                                 mTitle;
    protected String                                 mMessage;
    protected String                                 mOkButtonText;
    /**
     * -1 is the initial value and is passed unchanged to the fragment's text color setter when no
     * color is set.
     */
    protected int                                    mOkButtonColor         = -1;
    protected String                                 mCancleButtonText;
    protected int                                    mCancleButtonColor     = -1;
    protected boolean                                mIsShowCancalButton    = true;
    protected boolean                                mIsShowButtonLayout    = true;
    protected boolean                                mIsCancalAble          = false;
    /**
     * Both weights are applied only when the system language equals mLanguage; otherwise the
     * fragment uses its own 0.5 for each button.
     */
    protected float                                  mOkButtonWeight        = 1;
    protected float                                  mCancelButtonWeight    = 1;
    protected String mLanguage = "";
    
    /**
     * Resolves to the (String, String) constructor. The null title is skipped, which leaves mTitle
     * null so the fragment hides its title, and the message becomes an empty string.
     */
    public DialogInfo() {this(null, "");}
    
    public PromptDialogFragment.ContentTextInfo getContent() {return this.mContent;}
    
    public void setButtonWeight(String language, float okButtonWeight, float cancelButtonWeight) {
        this.mLanguage = language;
        this.mOkButtonWeight = okButtonWeight;
        this.mCancelButtonWeight = cancelButtonWeight;
    }
    
    public void setCancleButtonColor(int mCancalButtonColor) {
        this.mCancleButtonColor = mCancalButtonColor;
    }
    
    /**
     * Also forces the cancel button visible, so calling setIsCancelButtonVisible(false) before
     * this undoes the hiding; call it afterwards to keep the button hidden.
     */
    public void setCancleButtonText(String mCancalButtonText) {
        this.mIsShowCancalButton = true;
        this.mCancleButtonText = mCancalButtonText;
    }
    
    public void setCustomView(View customView) {
        this.mCustomView = customView;
    }
    
    public void setExtendListener(PromptDialogFragment.DialogExtendListener listener) {
        this.mDialogExtendListener = listener;
    }
    
    public void setIsCancalAble(boolean isCancalAble) {
        this.mIsCancalAble = isCancalAble;
    }
    
    public void setIsCancelButtonVisible(boolean isShowCancalButton) {
        this.mIsShowCancalButton = isShowCancalButton;
    }
    
    public void setIsShowButtonLayoutVisible(boolean bool) {
        this.mIsShowButtonLayout = bool;
    }
    
    public void setMessage(String message) {
        this.mMessage = message;
    }
    
    public void setOkButtonColor(int color) {
        this.mOkButtonColor = color;
    }
    
    public void setOkButtonText(String mOkButtonText) {
        this.mOkButtonText = mOkButtonText;
    }
    
    
    public void setOnClickListener(OkButtonOnClickListener okButtonListener, CancelButtonOnClickListener cancelButtonListener) {
        this.mOkButtonListener = okButtonListener;
        this.mCancelButtonListener = cancelButtonListener;
    }
    
    public DialogInfo(String title, PromptDialogFragment.ContentTextInfo content) {
        this.mTitle = title;
        this.mContent = content;
    }
    
    /**
     * An empty or null title leaves mTitle null; either way the fragment hides its title.
     */
    public DialogInfo(String title, String message) {
        if (!TextUtils.isEmpty(title)) {
            mTitle = title;
        }
        mMessage = message;
    }
    
    public interface OkButtonOnClickListener {
        void onOkButtonClick(View view);
    }
    
    public interface CancelButtonOnClickListener {
        void onCancelButtonClick(View view);
    }
}
