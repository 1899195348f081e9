/*
 * Dialog fragment that shows a title, text content or a custom view, plus an OK/Cancel button row,
 * configured from a DialogInfo. The private constructor copies the title, button and
 * extend-listener settings into inherited base-class state right away and stores the cancelable
 * flag in the arguments Bundle. Later, initContentView picks the content, and onCreateView sizes
 * the buttons from the stored weights and applies the cancelable flag. Clicks always dismiss
 * first, then go to a fragment-level OnClickListener if one is set, else to the DialogInfo
 * listeners.
 */
package com.huawei.iotplatform.appcommon.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.LanguageUtil;
import com.huawei.iotplatform.appcommon.ui.R;

public class PromptDialogFragment extends BaseDialogFragment {
    static final String TAG = PromptDialogFragment.class.getSimpleName();

    /**
     * Arguments key whose boolean is read in onCreateView; it only ever turns cancelability on.
     */
    private static final String CANCELABLE = "cancelable";

    /**
     * Minimum OK-button text length at which, with margin adjustment on, the divider margins are
     * cleared.
     */
    private static final int TEXT_LENGTH_FOUR = 4;

    /**
     * Weight for each button when the system language differs from DialogInfo's language; equal
     * weights give each button half the row.
     */
    private static final float DEFAULT_WEIGHT = 0.5f;

    /**
     * Zero width lets LinearLayout size the buttons purely by weight.
     */
    private static final int DEFAULT_BUTTON_WIDTH = 0;

    /**
     * Minimum button height in dp, converted to pixels before use.
     */
    private static final int DEFAULT_BUTTON_HEIGHT = 36;

    private static final int DIVIDER_MARGIN_DP = 0;

    private ContentTextInfo mContentInfo = null;

    private DialogExtendListener mExtendListener;

    DialogInfo mDialogInfo;

    private boolean mIsAdjustButtonMargin;

    public PromptDialogFragment() {
    }

    /**
     * Only the cancelable flag goes into the arguments Bundle; every other setting stays in
     * mDialogInfo. With a null DialogInfo nothing is set, which leaves the base-class defaults.
     */
    private PromptDialogFragment(DialogInfo dialogInfo) {
        if (dialogInfo != null) {
            mDialogInfo = dialogInfo;
            Bundle bundle = new Bundle();
            bundle.putBoolean(CANCELABLE, mDialogInfo.mIsCancalAble);
            setArguments(bundle);
            initTitle();
            initButton();
            initDialogExtendListener();
        }
    }

    public static PromptDialogFragment newInstance(DialogInfo dialogInfo) {
        return new PromptDialogFragment(dialogInfo);
    }

    public static PromptDialogFragment newInstance() {
        return new PromptDialogFragment(null);
    }

    /**
     * Replaces any arguments the constructor set, which is none here because the DialogInfo is
     * null.
     */
    public static PromptDialogFragment newInstance(boolean isCancelable) {
        PromptDialogFragment fragment = new PromptDialogFragment(null);
        Bundle args = new Bundle();
        args.putBoolean(CANCELABLE, isCancelable);
        fragment.setArguments(args);

        return fragment;
    }

    private void initTitle() {
        if (mDialogInfo == null) {
            Log.warn(true, TAG, "initTitle mDialogInfo is null");
            return;
        }
        if (TextUtils.isEmpty(mDialogInfo.mTitle)) {
            setTitleVisibility(false);
        } else {
            setTitle(mDialogInfo.mTitle);
            setTitleVisibility(true);
        }
    }

    /**
     * Hiding the whole button row returns early, so text, colors and cancel visibility are not
     * applied. When the row is shown, the cancel button gets its text and color only if it is
     * visible.
     */
    private void initButton() {
        if (mDialogInfo == null) {
            Log.warn(true, TAG, "initButton mDialogInfo is null");
            return;
        }
        if (!mDialogInfo.mIsShowButtonLayout) {
            setButtonLayoutVisibility(false);
            return;
        }
        setOkBtnText(mDialogInfo.mOkButtonText);
        setOkBtnTextColor(mDialogInfo.mOkButtonColor);
        if (mDialogInfo.mIsShowCancalButton) {
            setCancleBtnVisibility(true);
            setCancelBtnText(mDialogInfo.mCancleButtonText);
            setCancelBtnTextColor(mDialogInfo.mCancleButtonColor);
            return;
        }
        setCancleBtnVisibility(false);
    }

    private void initDialogExtendListener() {
        if (mDialogInfo == null || mDialogInfo.mDialogExtendListener == null) {
            return;
        }
        setDialogExtendListener(mDialogInfo.mDialogExtendListener);
    }

    /**
     * A null contentInfo hides all five text views, because setViewContext hides a view whose text
     * is empty.
     */
    private void initContentInfoView(View view, final ContentTextInfo contentInfo) {
        TextView primaryText = (TextView)view.findViewById(R.id.dialog_content_tv_primary);
        TextView secondText1 = (TextView)view.findViewById(R.id.dialog_content_tv_second_1);
        TextView secondText2 = (TextView)view.findViewById(R.id.dialog_content_tv_second_2);
        TextView secondText3 = (TextView)view.findViewById(R.id.dialog_content_tv_second_3);
        TextView secondText4 = (TextView)view.findViewById(R.id.dialog_content_tv_second_4);
        if (contentInfo == null) {
            setViewContext(primaryText, "");
            setViewContext(secondText1, "");
            setViewContext(secondText2, "");
            setViewContext(secondText3, "");
            setViewContext(secondText4, "");
            return;
        }
        setViewContext(primaryText, contentInfo.getPrimaryContent());
        setViewContext(secondText1, contentInfo.getSecondContent1());
        setViewContext(secondText2, contentInfo.getSecondContent2());
        setViewContext(secondText3, contentInfo.getSecondContent3());
        setViewContext(secondText4, contentInfo.getSecondContent4());
        final boolean secondTextIsEmpty = TextUtils.isEmpty(contentInfo.getSecondContent1())
                && TextUtils.isEmpty(contentInfo.getSecondContent2()) && TextUtils.isEmpty(contentInfo.getSecondContent3())
                && TextUtils.isEmpty(contentInfo.getSecondContent4());
        // Centering applies only when the primary text is the sole content: no title, no secondary
        // lines and no extend view.
        if (!mIsShowTitle && secondTextIsEmpty && mExtendListener == null) {
            if (primaryText.getViewTreeObserver() == null) {
                return;
            }
            // Line count is known only after layout, so the check runs before each draw; the
            // listener stays registered and returns true so drawing is never cancelled. For
            // example, a short message on one line is centered, while a message that wraps to two
            // lines keeps the layout's gravity.
            primaryText.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (primaryText.getLineCount() == 1) {
                        primaryText.setGravity(Gravity.CENTER);
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Null and empty text both hide the view with GONE, so it takes no space.
     */
    private void setViewContext(final TextView view, final String text) {
        if (view == null) {
            Log.warn(true, TAG, "setViewContext view is null");
            return;
        }
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the DialogInfo weights only when the system language equals the language passed to
     * setButtonWeight. For example, weights 2 and 1 give the OK button two thirds of the row
     * width. Any other language gives each button the 0.5 default, so each takes half.
     */
    public void changeButtonSize(final View view) {
        if (view == null) {
            Log.warn(true, TAG, "changeButtonSize layout is null");
            return;
        }
        String currentLanguage = LanguageUtil.getSystemLanguage();
        TextView okButton = (TextView) view.findViewById(R.id.ok_text);
        TextView cancelButton = (TextView) view.findViewById(R.id.cancel_text);
        LinearLayout.LayoutParams okButtonParams;
        LinearLayout.LayoutParams cancelButtonParams;
        if (mDialogInfo != null
                && TextUtils.equals(currentLanguage, mDialogInfo.mLanguage)) {
            okButtonParams = new LinearLayout.LayoutParams(DEFAULT_BUTTON_WIDTH, LinearLayout.LayoutParams.WRAP_CONTENT, mDialogInfo.mOkButtonWeight);
            cancelButtonParams = new LinearLayout.LayoutParams(DEFAULT_BUTTON_WIDTH, LinearLayout.LayoutParams.WRAP_CONTENT, mDialogInfo.mCancelButtonWeight);
        } else {
            okButtonParams = new LinearLayout.LayoutParams(DEFAULT_BUTTON_WIDTH, LinearLayout.LayoutParams.WRAP_CONTENT, DEFAULT_WEIGHT);
            cancelButtonParams = new LinearLayout.LayoutParams(DEFAULT_BUTTON_WIDTH, LinearLayout.LayoutParams.WRAP_CONTENT, DEFAULT_WEIGHT);
        }
        okButton.setLayoutParams(okButtonParams);
        cancelButton.setLayoutParams(cancelButtonParams);
        okButton.setMinHeight(DensityUtilsBase.dipToPx(DEFAULT_BUTTON_HEIGHT));
        cancelButton.setMinHeight(DensityUtilsBase.dipToPx(DEFAULT_BUTTON_HEIGHT));
        // Margin adjustment stays off unless setAdjustButtonMargin(true) was called.
        if (!mIsAdjustButtonMargin) {
            return;
        }
        if (okButton.getText() == null) {
            return;
        }
        // An OK text of four or more characters clears the divider's start and end margins; a text
        // of three characters leaves them as they are.
        if (okButton.getText().length() >= TEXT_LENGTH_FOUR) {
            adaptIpHoneX(view.findViewById(R.id.divider));
        }
    }

    /**
     * Only LinearLayout params are changed; any other param type leaves the view untouched.
     */
    private void adaptIpHoneX(final View button) {
        ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) layoutParams;
            param.setMarginEnd(DIVIDER_MARGIN_DP);
            param.setMarginStart(DIVIDER_MARGIN_DP);
            button.setLayoutParams(param);
        }
    }

    @Override
    public void init() {
        setContainerPadding(0, 0, 0, 0);
    }

    /**
     * A custom view is returned as is, skipping the inflated text layout, the fill view and the
     * extend listener. Otherwise DialogInfo's ContentTextInfo takes priority over its plain
     * message, and either one replaces any content set earlier through setContentText.
     */
    @Override
    public View initContentView() {
        if (mDialogInfo != null) {
            if (mDialogInfo.mCustomView != null) {
                return mDialogInfo.mCustomView;
            }
            if (mDialogInfo.mContent != null) {
                setContentText(mDialogInfo.mContent);
            } else {
                setContentText(mDialogInfo.mMessage);
            }
        }
        View view = View.inflate(getActivity(), R.layout.dialog_text_view, null);
        if (view == null) {
            return view;
        }
        // The fill view is shown only when the title is hidden.
        view.findViewById(R.id.fill_view).setVisibility(mIsShowTitle ? View.GONE : View.VISIBLE);
        initContentInfoView(view, mContentInfo);
        // The extend listener runs after the text is filled in, so it receives the final content
        // view and can change it.
        if (mExtendListener != null) {
            mExtendListener.showExtendView(view);
        }
        return view;
    }

    /**
     * When set, this listener handles both buttons and the DialogInfo click listeners are not
     * called.
     */
    OnClickListener mListener;

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void initListener() {
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented public void onClick(View v) {
                // Dismissing first means the callback runs with the dialog already closing; the
                // state-loss variant allows this even after the activity state is saved.
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onCancelBtnClick();
                } else {
                    if (mDialogInfo != null && mDialogInfo.mCancelButtonListener != null) {
                        mDialogInfo.mCancelButtonListener.onCancelButtonClick(v);
                    } else {
                        Log.warn(true, TAG, "mDialogInfo is null");
                    }
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        // The OK button is made visible here regardless of any earlier setting.
        mOkBtn.setVisibility(View.VISIBLE);
        mOkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented public void onClick(View v) {
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onOkBtnClick();
                } else {
                    if (mDialogInfo != null && mDialogInfo.mOkButtonListener != null) {
                        mDialogInfo.mOkButtonListener.onOkButtonClick(v);
                    } else {
                        Log.warn(true, TAG, "mDialogInfo is null");
                    }
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // changeButtonSize looks up the button and divider ids in the view the base class returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        changeButtonSize(view);
        // Missing arguments or a false flag leave cancelability as the base class set it; this
        // step only ever enables it.
        if (getArguments() != null
                && getArguments().getBoolean(CANCELABLE, false)) {
            setCancelable(true);
        }
        return view;
    }

    /**
     * Wraps plain text as the primary content, with empty secondary lines.
     */
    public void setContentText(String text) {
        mContentInfo = new ContentTextInfo();
        mContentInfo.setPrimaryContent(text);
    }

    public void setContentText(ContentTextInfo contentInfo) {
        mContentInfo = contentInfo;
    }

    public void setAdjustButtonMargin(boolean isAdjustButtonMargin) {
        mIsAdjustButtonMargin = isAdjustButtonMargin;
    }

    /**
     * A null listener is ignored, and any listener already set is kept.
     */
    public void setDialogExtendListener(DialogExtendListener listener) {
        if (listener == null) {
            Log.warn(true, TAG, "setDialogExtendListener listener is null");
            return;
        }
        mExtendListener = listener;
    }

    /**
     * Subclass and override showExtendView to add views to the inflated text layout; the default
     * only logs.
     */
    public static class DialogExtendListener {
        public void showExtendView(final View view) {
            Log.debug(TAG, "showExtendView");
        }
    }

    /**
     * Override either method; the defaults only log.
     */
    public static class OnClickListener {
        public void onOkBtnClick() {
            Log.debug(TAG, "onOkBtnClick");
        }

        public void onCancelBtnClick() {
            Log.debug(TAG, "onCancelBtnClick");
        }
    }

    public static class ContentTextInfo {
        /**
         * Null and empty values are both treated as absent and hide their text view.
         */
        private String mPrimaryContent = null;

        private String mSecondContent1 = "";

        private String mSecondContent2 = "";

        private String mSecondContent3 = "";

        private String mSecondContent4 = "";

        public String getPrimaryContent() {
            return mPrimaryContent;
        }

        public String getSecondContent1() {
            return mSecondContent1;
        }

        public String getSecondContent2() {
            return mSecondContent2;
        }

        public String getSecondContent3() {
            return mSecondContent3;
        }

        public String getSecondContent4() {
            return mSecondContent4;
        }

        public void setPrimaryContent(String mPrimaryContent) {
            this.mPrimaryContent = mPrimaryContent;
        }

        public void setSecondContent1(String mSecondContent1) {
            this.mSecondContent1 = mSecondContent1;
        }

        public void setSecondContent2(String mSecondContent2) {
            this.mSecondContent2 = mSecondContent2;
        }

        public void setSecondContent3(String mSecondContent3) {
            this.mSecondContent3 = mSecondContent3;
        }

        public void setSecondContent4(String mSecondContent4) {
            this.mSecondContent4 = mSecondContent4;
        }
    }
}
