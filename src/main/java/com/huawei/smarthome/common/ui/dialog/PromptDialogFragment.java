/*
 * Builds a general prompt dialog from a DialogInfo. The constructor saves the cancelable flag into
 * the fragment arguments and sets up the title, buttons and content hook before any view exists.
 * When the view is built, initContentView either returns the caller's custom view or inflates a
 * text layout, showing only the non-empty lines and centring a lone single-line message. Button
 * clicks dismiss the dialog first and then go to a ButtonListener if one is set, otherwise to the
 * DialogInfo listeners. The show, cancel and dismiss callbacks are passed on to DialogInfo after
 * the base class handles them.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LogUtil4;
import cafebabe.DensityUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.ui.R;

/**
 * 通用提示弹框
 */
public class PromptDialogFragment extends BaseDialogFragment {
    public static final String TAG = PromptDialogFragment.class.getSimpleName();

    public DialogInfo dialogInfo;

    public ContentText contentText = null;

    public ButtonListener buttonListener;

    public boolean adjustButtonMargin = false;

    public ExtendListener extendListener;

    /**
     * Leaves dialogInfo null and sets no arguments, so every DialogInfo-driven branch below takes
     * its fallback path and onCreateView never turns on cancelable.
     */
    public PromptDialogFragment() {
    }

    /**
     * A null argument returns before arguments are set, giving the same result as the no-arg
     * constructor.
     */
    public PromptDialogFragment(DialogInfo DialogInfo2) {
        if (DialogInfo2 == null) {
            return;
        }
        this.dialogInfo = DialogInfo2;
        // The flag goes through the arguments bundle because onCreateView reads it from there, not
        // from dialogInfo.
        Bundle bundle = new Bundle();
        bundle.putBoolean("cancelable", this.dialogInfo.cancelable);
        setArguments(bundle);

        // dialogInfo must already be assigned here, since each of these three init methods reads
        // it and only logs or skips when it is null.
        initTitle();
        initButton();
        initDialogExtendListener();
    }

    /**
     * 用来实例化DialogFragment
     *
     * @param mDialogInfo DialogInfo
     * @return PromptDialogFragment
     */
    public static PromptDialogFragment newInstance(DialogInfo mDialogInfo) {
        return new PromptDialogFragment(mDialogInfo);
    }

    private void initTitle() {
        if (dialogInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "initTitle mDialogInfo is null");
            return;
        }

        // A null or empty title hides the title area.
        if (TextUtils.isEmpty(dialogInfo.title)) {
            setTitleVisibility(false);
        } else {
            setTitle(dialogInfo.title);
            setTitleVisibility(true);
        }
    }

    private void initButton() {
        if (dialogInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "initButton mDialogInfo is null");
            return;
        }

        // With needOk false the whole button row is hidden and needCancel is never checked.
        if (!dialogInfo.needOk) {
            setButtonLayoutVisibility(false);
            return;
        }

        // 设置确定按钮文字和字体颜色
        setOkBtnText(dialogInfo.okText);
        // The OK colour is chosen from dialogType, while the cancel colour below comes from
        // styleMode.
        setOkBtnTextColor(dialogInfo.dialogType);

        // 设置取消按钮文字和字体颜色
        if (dialogInfo.needCancel) {
            setCancleBtnVisibility(true);
            setCancelBtnText(dialogInfo.cancelText);
            setCancelBtnTextColor(dialogInfo.styleMode);
        } else {
            setCancleBtnVisibility(false);
        }
    }

    @Override
    public void init() {
        // 移除容器的内边距
        setContainerPadding(0, 0, 0, 0);
    }

    @Override
    public View initContentView() {
        // A custom view returns at once, so the fill view, bindContent and extendListener are all
        // skipped for it. Otherwise a DialogInfo content object wins over the plain message, and
        // the message is wrapped as primary text only. Both paths overwrite anything passed to
        // setContentText earlier.
        if (dialogInfo != null) {
            View customView = dialogInfo.customView;
            if (customView != null) {
                return customView;
            }

            ContentText content = dialogInfo.content;
            if (content != null) {
                setContentText(content);
            } else {
                setContentText(dialogInfo.message);
            }
        }

        View contentView = View.inflate(getActivity(), R.layout.dialog_text_view, null);
        if (contentView == null) {
            return contentView;
        }

        View emptyView = contentView.findViewById(R.id.fill_view);
        // The fill view shows only when the title is not visible.
        if (titleVisible) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        bindContent(contentView, contentText);

        if (extendListener != null) {
            extendListener.onContentInflated(contentView);
        }

        return contentView;
    }

    public final void bindContent(@NonNull View contentView, ContentText content) {
        TextView textViewPrimary = contentView.findViewById(R.id.dialog_content_tv_primary);
        TextView textViewSecond1 = contentView.findViewById(R.id.dialog_content_tv_second_1);
        TextView textViewSecond2 = contentView.findViewById(R.id.dialog_content_tv_second_2);
        TextView textViewSecond3 = contentView.findViewById(R.id.dialog_content_tv_second_3);
        TextView textViewSecond4 = contentView.findViewById(R.id.dialog_content_tv_second_4);
        if (content != null) {
            setViewContext(textViewPrimary, content.getPrimaryContent());
            setViewContext(textViewSecond1, content.getSecondContent1());
            setViewContext(textViewSecond2, content.getSecondContent2());
            setViewContext(textViewSecond3, content.getSecondContent3());
            setViewContext(textViewSecond4, content.getSecondContent4());
            // The default secondary strings are "", so a ContentText with only primary text set
            // gives true here.
            boolean isAllSecondContentEmpty = TextUtils.isEmpty(content.getSecondContent1())
                    && TextUtils.isEmpty(content.getSecondContent2())
                    && TextUtils.isEmpty(content.getSecondContent3())
                    && TextUtils.isEmpty(content.getSecondContent4());
            // Runs after the text is set, so the pre-draw check sees the final line count.
            centerOnPreDraw(textViewPrimary, isAllSecondContentEmpty);
        } else {
            // With no content, every view gets "" and is hidden by setViewContext.
            setViewContext(textViewPrimary, "");
            setViewContext(textViewSecond1, "");
            setViewContext(textViewSecond2, "");
            setViewContext(textViewSecond3, "");
            setViewContext(textViewSecond4, "");
        }
    }

    public final void setViewContext(TextView view, String text) {
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "setViewContext view is null");
            return;
        }

        // Null and empty text both hide the view with GONE, so it takes no space.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    public final void centerOnPreDraw(TextView textViewPrimary, boolean isAllSecondContentEmpty) {
        // Centring applies only to a bare message: no title, no secondary lines and no extend
        // listener that might change the content.
        if (titleVisible || !isAllSecondContentEmpty || extendListener != null || textViewPrimary.getViewTreeObserver() == null) {
            return;
        }
        // The listener is not removed, so the line count is checked again on every pre-draw pass.
        textViewPrimary.getViewTreeObserver().addOnPreDrawListener(() -> centerSingleLine(textViewPrimary));
    }

    /**
     * Multi-line text keeps its layout gravity. Returning true lets the draw go ahead, because a
     * pre-draw listener that returns false cancels that frame.
     */
    public static boolean centerSingleLine(final TextView textViewPrimary) {
        int textLineCount = textViewPrimary.getLineCount();
        if (textLineCount == 1) {
            textViewPrimary.setGravity(Gravity.CENTER);
        }
        return true;
    }

    @Override
    public void initListener() {
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View buttonView) {
                // The dialog is dismissed before the callback runs, so a callback that reopens a
                // dialog does not overlap this one. A set ButtonListener overrides the DialogInfo
                // cancel listener.
                dismissAllowingStateLoss();
                if (buttonListener != null) {
                    buttonListener.onCancelClick();
                } else if (dialogInfo != null && dialogInfo.cancelListener != null) {
                    dialogInfo.cancelListener.onCancelButtonClick(buttonView);
                } else {
                    LogUtil4.warnWithFile(true, TAG, "mDialogInfo is null");
                }
                // Reports the click to the analytics instrumentation after the handler has run.
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
        // Forces the OK text visible within the button row, even though initButton may have hidden
        // the whole row.
        okTextView.setVisibility(View.VISIBLE);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View buttonView) {
                dismissAllowingStateLoss();
                // ButtonListener again takes precedence, here over the DialogInfo OK listener.
                if (buttonListener != null) {
                    buttonListener.onOkClick();
                } else if (dialogInfo != null && dialogInfo.okListener != null) {
                    dialogInfo.okListener.onOkButtonClick(buttonView);
                } else {
                    LogUtil4.warnWithFile(true, TAG, "mDialogInfo is null");
                }
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Buttons are resized after the base class has inflated the layout that holds them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // 调整按钮宽度
        changeButtonSize(view);
        // 根据参数中的cancelable设置是否可取消
        if (getArguments() != null && getArguments().getBoolean("cancelable", false)) {
            setCancelable(true);
        }
        return view;
    }

    /**
     * 对取消和确定按钮进行重设大小
     *
     * @param layout 布局
     */
    public void changeButtonSize(View layout) {
        if (layout == null) {
            LogUtil4.warnWithFile(true, TAG, "changeButtonSize layout is null");
            return;
        }

        String settingLanguage = LanguageUtil.getSystemLanguage();
        TextView okButtonTv = layout.findViewById(R.id.ok_text);
        TextView cancelButtonTv = layout.findViewById(R.id.cancel_text);
        // Custom weights apply only when the system language string exactly equals
        // buttonWeightLanguage; otherwise both buttons get 0.5 and split the row evenly. A width
        // of 0 with a weight sizes each button by weight, and -2 is WRAP_CONTENT for the height.
        if (dialogInfo != null && TextUtils.equals(settingLanguage, dialogInfo.buttonWeightLanguage)) {
            okButtonTv.setLayoutParams(new LinearLayout.LayoutParams(0, -2, this.dialogInfo.okButtonWeight));
            cancelButtonTv.setLayoutParams(new LinearLayout.LayoutParams(0, -2, this.dialogInfo.cancelButtonWeight));
        } else {
            okButtonTv.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 0.5f));
            cancelButtonTv.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 0.5f));
        }
        // 36 dp is converted to pixels so the minimum touch height stays the same across screen
        // densities.
        okButtonTv.setMinHeight(DensityUtils2.dipToPx(36.0f));
        cancelButtonTv.setMinHeight(DensityUtils2.dipToPx(36.0f));

        // 调整两颗按钮中间的间距
        if (adjustButtonMargin && okButtonTv.getText() != null && okButtonTv.getText().length() >= 4) {
            View divider = layout.findViewById(R.id.divider);
            ViewGroup.LayoutParams lp = divider.getLayoutParams();
            // Margins are changed only when the divider sits in a LinearLayout.
            if (lp instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) lp;
                linearLayoutParams.setMarginEnd(0);
                linearLayoutParams.setMarginStart(0);
                divider.setLayoutParams(linearLayoutParams);
            }
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Each of these three callbacks lets the base class run first and then forwards to the
        // matching DialogInfo listener, if there is one.
        super.onCancel(dialog);
        if (dialogInfo != null && dialogInfo.onCancelListener != null) {
            dialogInfo.onCancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogInfo != null && dialogInfo.onDismissListener != null) {
            dialogInfo.onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onShow(@NonNull DialogInterface dialog) {
        super.onShow(dialog);
        if (dialogInfo != null && dialogInfo.onShowListener != null) {
            dialogInfo.onShowListener.onShow(dialog);
        }
    }

    public void setContentText(String text) {
        // Always replaces the current content, so secondary lines set earlier are reset to "".
        contentText = new ContentText();
        contentText.setPrimaryContent(text);
    }

    public void setContentText(ContentText text) {
        contentText = text;
    }

    public void setOnClickListener(ButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    public void setDialogExtendListener(ExtendListener listener) {
        // A null listener is ignored, so an extend listener cannot be cleared once set. Setting
        // one also turns off single-line centring.
        if (listener == null) {
            LogUtil4.warnWithFile(true, TAG, "setDialogExtendListener listener is null");
            return;
        }
        this.extendListener = listener;
    }

    /**
     * 是否把两颗按钮之间的margin设置为0
     *
     * @param adjustButtonMargin 两颗按钮中间的间距是否调整
     */
    public void setAdjustButtonMargin(boolean adjustButtonMargin) {
        this.adjustButtonMargin = adjustButtonMargin;
    }

    public final void initDialogExtendListener() {
        // Uses DialogInfo's content listener as the extend listener, so it receives the inflated
        // text layout.
        if (dialogInfo != null && dialogInfo.contentListener != null) {
            setDialogExtendListener(dialogInfo.contentListener);
        }
    }

    /**
     * Primary text defaults to null and the four secondary lines to "", so every line is hidden
     * unless given text.
     */
    public static class ContentText {
        public String primaryContent = null;
        public String secondContent1 = "";
        public String secondContent2 = "";
        public String secondContent3 = "";
        public String secondContent4 = "";

        public String getPrimaryContent() {
            return primaryContent;
        }

        public void setPrimaryContent(String primaryContent) {
            this.primaryContent = primaryContent;
        }

        public String getSecondContent1() {
            return secondContent1;
        }

        public void setSecondContent1(String secondContent1) {
            this.secondContent1 = secondContent1;
        }

        public String getSecondContent2() {
            return secondContent2;
        }

        public void setSecondContent2(String secondContent2) {
            this.secondContent2 = secondContent2;
        }

        public String getSecondContent3() {
            return secondContent3;
        }

        public void setSecondContent3(String secondContent3) {
            this.secondContent3 = secondContent3;
        }

        public String getSecondContent4() {
            return secondContent4;
        }

        public void setSecondContent4(String secondContent4) {
            this.secondContent4 = secondContent4;
        }
    }

    /**
     * The default does nothing. A subclass receives the inflated text layout after its text is
     * bound, but never a custom view.
     */
    public static class ExtendListener {
        public void onContentInflated(View contentView) {
        }
    }

    /**
     * Both methods do nothing by default. Once set, it replaces the DialogInfo listeners for both
     * buttons, even if it overrides only one method.
     */
    public static class ButtonListener {
        public void onCancelClick() {
        }

        public void onOkClick() {
        }
    }
}
