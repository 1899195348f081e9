/*
 * Prompt dialog configured from a DialogInfo. The private constructor copies the title, button and
 * listener settings into the base-class setters before any view exists, and stores only the
 * cancelable flag in the arguments. onCreateView lets the base build the frame, then adjusts
 * button weights, minimum heights and divider margins, and restores cancelability. The content is
 * either a caller-supplied view or up to five text lines, each hidden when empty. Both buttons
 * dismiss the dialog first and then call the matching DialogInfo callback.
 */
package com.huawei.smarthome.homeskill.common.dialog;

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

import cafebabe.DialogInfo;
import cafebabe.Logger;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.iotplatform.appcommon.base.openapi.utils.LanguageUtil;
import com.huawei.smarthome.homeskill.R;

/**
 * 用于提示信息弹窗
 *
 */
public class PromptDialogFragment extends BaseDialogFragment {
    private static final String TAG = PromptDialogFragment.class.getSimpleName();

    /**
     * This is null after the public no-arg constructor. In that case the base defaults apply and
     * the content area shows no text.
     */
    private DialogInfo mDialogInfo;

    /**
     * Filled by initContentView from DialogInfo, either its ContentInfo or a new one wrapping the
     * message.
     */
    private ContentInfo mContent = null;

    /**
     * When non-null, a lone primary line is never auto-centred.
     */
    private DialogExtendListener mDialogExtendListener;

    /**
     * 长按钮标志位
     */
    private boolean mHasLongButtonText;

    /**
     * When non-null, both click handlers return right after dismissing and skip the DialogInfo
     * callbacks.
     */
    private DialogCancelListener mCancelListener;

    /**
     * This public no-arg constructor lets the framework re-instantiate the fragment. After that,
     * no DialogInfo is set.
     */
    public PromptDialogFragment() {
    }

    /**
     * 通过 DialogInfo 进行初始化
     * 如果调用方需要自定义内容布局，可以参考 {@link PromptDialogFragment#initContentView()}
     *
     * @param dialogInfo {@link DialogInfo}实例
     */
    private PromptDialogFragment(DialogInfo dialogInfo) {
        // A null DialogInfo leaves the fragment without arguments and with the base defaults.
        if (dialogInfo == null) {
            return;
        }
        mDialogInfo = dialogInfo;
        Bundle bundle = new Bundle();
        // Only cancelable goes into the arguments Bundle. Everything else is kept in fields.
        bundle.putBoolean("cancelable", mDialogInfo.cancelable);
        setArguments(bundle);
        // These run before onCreateView because the base reads the stored title and button fields
        // only there.
        initTitle();
        initButton();
        setDialogExtendListener();
    }

    /**
     * 新建实例
     *
     * @param dialogInfo {@link DialogInfo}实例
     * @return {@link PromptDialogFragment}实例
     */
    public static PromptDialogFragment newInstance(DialogInfo dialogInfo) {
        return new PromptDialogFragment(dialogInfo);
    }

    /**
     * 获取RootView
     *
     * @param inflater inflater
     * @param container 容器ViewGroup，可以为空
     * @param savedInstanceState savedInstanceState
     * @return root view
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 调用父类方法，此父类方法中包含了内容区域的初始化方法 initContentView
        View layout = super.onCreateView(inflater, container, savedInstanceState);
        // The base returns null only for a null inflater. Cancelability below is still handled.
        if (layout == null) {
            Logger.warn(true, TAG, "changeButtonSize layout is null");
        } else {
            String language = LanguageUtil.getSystemLanguage();
            TextView okBtn = layout.findViewById(R.id.ok_text);
            TextView cancelBtn = layout.findViewById(R.id.cancel_text);
            // 设置按钮宽度
            if (mDialogInfo == null || !TextUtils.equals(language, mDialogInfo.mLanguage)) {
                okBtn.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5F));
                cancelBtn.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5F));
            } else {
                okBtn.setLayoutParams(
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, mDialogInfo.okWeight));
                cancelBtn.setLayoutParams(
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, mDialogInfo.cancelWeight));
            }

            // 设置合理的高度
            okBtn.setMinHeight(DensityUtilsBase.dipToPx(36));
            cancelBtn.setMinHeight(DensityUtilsBase.dipToPx(36));

            if (mHasLongButtonText) {
                // 按钮文本较长时去除分割线两边间隔
                if (okBtn.getText() != null && okBtn.getText().length() >= 4) {
                    View divider = layout.findViewById(R.id.divider);
                    ViewGroup.LayoutParams layoutParams = divider.getLayoutParams();
                    // The params are set back on the divider so the changed margins take effect.
                    if (layoutParams instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
                        linearLayoutParams.setMarginEnd(0);
                        linearLayoutParams.setMarginStart(0);
                        divider.setLayoutParams(linearLayoutParams);
                    }
                }
            }
        }
        // This must follow super.onCreateView, which forced non-cancelable. A false or missing
        // flag keeps it that way.
        if (getArguments() != null) {
            boolean cancelable = getArguments().getBoolean("cancelable", false);
            if (cancelable) {
                setCancelable(true);
            }
        }

        return layout;
    }

    @Override
    protected final void init() {
        // 设置外层容器进行左右上下处理
        setContainerPadding();
    }

    @Override
    protected final View initContentView() {
        // The sources are checked in priority order: custom view, then ContentInfo, then the plain
        // message as primary text. A custom view is returned as is, with no fill view or text
        // handling.
        if (mDialogInfo != null) {
            if (mDialogInfo.mCustomView != null) {
                return mDialogInfo.mCustomView;
            }

            if (mDialogInfo.contentInfo != null) {
                mContent = mDialogInfo.contentInfo;
            } else {
                String content = mDialogInfo.mMessage;

                mContent = new ContentInfo();
                // A null message gives a null primaryText, which setViewText hides.
                mContent.primaryText = content;
            }
        }
        View view = View.inflate(getActivity(), R.layout.dialog_text_view, null);
        if (view == null) {
            return view;
        }
        View fillView = view.findViewById(R.id.fill_view);
        // The fill view is shown only when there is no title.
        if (mIsShowTitle) {
            fillView.setVisibility(View.GONE);
        } else {
            fillView.setVisibility(View.VISIBLE);
        }
        ContentInfo contentInfo = mContent;
        TextView mContentTextPrimaryTv = view.findViewById(R.id.dialog_content_tv_primary);
        TextView mContentTextSecondOneTv = view.findViewById(R.id.dialog_content_tv_second_1);
        TextView mContentTextSecondTwoTv = view.findViewById(R.id.dialog_content_tv_second_2);
        TextView mContentTextSecondThreeTv = view.findViewById(R.id.dialog_content_tv_second_3);
        TextView mContentTextSecondFourTv = view.findViewById(R.id.dialog_content_tv_second_4);
        if (contentInfo != null) {
            setViewText(mContentTextPrimaryTv, contentInfo.primaryText);
            setViewText(mContentTextSecondOneTv, contentInfo.secondText1);
            setViewText(mContentTextSecondTwoTv, contentInfo.secondText2);
            setViewText(mContentTextSecondThreeTv, contentInfo.secondText3);
            setViewText(mContentTextSecondFourTv, contentInfo.secondText4);
            // This is true when all four secondary texts are null or empty.
            boolean isOnlyPrimaryTxtValid = TextUtils.isEmpty(contentInfo.secondText1) && TextUtils.isEmpty(
                contentInfo.secondText2) && TextUtils.isEmpty(contentInfo.secondText3) && TextUtils.isEmpty(
                contentInfo.secondText4);
            // Centring applies only with no title, primary text alone and no extend listener. A
            // one-line message gets centred, while a message that wraps keeps the layout's
            // gravity.
            if (!mIsShowTitle && isOnlyPrimaryTxtValid && mDialogExtendListener == null
                && mContentTextPrimaryTv.getViewTreeObserver() != null) {
                mContentTextPrimaryTv.getViewTreeObserver()
                    .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            if (mContentTextPrimaryTv.getLineCount() == 1) {
                                mContentTextPrimaryTv.setGravity(Gravity.CENTER);
                            }
                            return true;
                        }
                    });
            }
        } else {
            // With no content, all five views are hidden, because an empty string counts as empty.
            setViewText(mContentTextPrimaryTv, "");
            setViewText(mContentTextSecondOneTv, "");
            setViewText(mContentTextSecondTwoTv, "");
            setViewText(mContentTextSecondThreeTv, "");
            setViewText(mContentTextSecondFourTv, "");
        }
        return view;
    }

    /**
     * Empty or null content uses GONE rather than clearing the text, so the line takes no space.
     */
    private static void setViewText(TextView view, String content) {
        if (view == null) {
            Logger.warn(true, TAG, "setViewContext view is null");
            return;
        }
        if (!TextUtils.isEmpty(content)) {
            view.setText(content);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化布局中控件显示状态及显示内容
     */
    private void initTitle() {
        if (mDialogInfo == null) {
            Logger.warn(true, TAG, "initTitle mDialogInfo is null");
            return;
        }
        // An empty title hides the title row and leaves its text unset.
        if (TextUtils.isEmpty(mDialogInfo.mTitle)) {
            setTitleVisibility(false);
        } else {
            setTitle(mDialogInfo.mTitle);
            setTitleVisibility(true);
        }
    }

    /**
     * 初始化按钮
     */
    private void initButton() {
        if (mDialogInfo == null) {
            Logger.warn(true, TAG, "initButton mDialogInfo is null");
            return;
        }

        // Hidden buttons skip all text and colour setup. A hidden cancel button likewise skips the
        // cancel text and colour.
        if (!mDialogInfo.buttonsVisible) {
            hideButtonLayout();
        } else {
            setOkText(mDialogInfo.okText);
            // A colour of -1 here keeps the layout's OK colour, because the base treats -1 as
            // unset.
            setOkTextColor(mDialogInfo.okTextColor);
            if (!mDialogInfo.cancelButtonVisible) {
                setCancleBtnVisibility(false);
            } else {
                setCancleBtnVisibility(true);
                setCancelText(mDialogInfo.cancelText);
                setCancelTextColor(mDialogInfo.cancelTextColor);
            }
        }
    }

    /**
     * 设置相应的监听器
     */
    private void setDialogExtendListener() {
        // The listener is copied only when DialogInfo provides one, and its presence is what
        // disables centring.
        if (mDialogInfo == null || mDialogInfo.dialogExtendListener == null) {
            return;
        }
        DialogExtendListener listener = mDialogInfo.dialogExtendListener;
        if (listener == null) {
            Logger.warn(true, TAG, "setDialogExtendListener listener is null");
            return;
        }
        mDialogExtendListener = listener;
    }

    /**
     * 标题和内容所需状态监听
     */
    public static final class DialogExtendListener {
    }

    /**
     * 一个用于放置提示信息内容的类
     */
    public static final class ContentInfo {
        /**
         * Unlike the secondary lines, primaryText defaults to null. Both null and "" hide the
         * line.
         */
        public String primaryText = null;

        /**
         * The secondary lines are package-private, so only code in this package can fill them.
         */
        String secondText1 = "";

        String secondText2 = "";

        String secondText3 = "";

        String secondText4 = "";
    }

    @Override
    protected final void initListener() {
        mCancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The dialog is dismissed allowing state loss, so a click after state is saved
                // still closes it before any callback runs.
                dismissAllowingStateLoss();
                if (mCancelListener != null) {
                    DialogCancelListener cancelListener = mCancelListener;
                    return;
                }
                if (mDialogInfo == null || mDialogInfo.cancelListener == null) {
                    Logger.warn(true, TAG, "mDialogInfo is null");
                } else {
                    mDialogInfo.cancelListener.onCancel();
                }
            }
        });
        // The OK button is forced visible here, whatever the layout declares.
        mOkTextView.setVisibility(View.VISIBLE);
        mOkTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The OK click follows the same order as cancel and also checks mCancelListener
                // before calling okListener.onOk.
                dismissAllowingStateLoss();
                if (mCancelListener != null) {
                    DialogCancelListener cancelListener = mCancelListener;
                    return;
                }
                if (mDialogInfo == null || mDialogInfo.okListener == null) {
                    Logger.warn(true, TAG, "mDialogInfo is null");
                } else {
                    mDialogInfo.okListener.onOk();
                }
            }
        });
    }

    /**
     * 取消时需要的监听
     */
    public static final class DialogCancelListener {
    }

}
