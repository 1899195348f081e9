/*
 * Gives dialog fragments a shared frame of title, content container and ok/cancel buttons with a
 * divider. Setters called before showing mostly record fields; onCreateView inflates the root,
 * finds the views, applies those fields, adds the subclass's initContentView result, then calls
 * initListener and init, while other setters act on the views directly and need that step done
 * first. Showing runs on the main thread and is skipped when the fragment is already added, and
 * several lifecycle callbacks are also reported to FragmentInstrumentation.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cafebabe.AppContextHolder2;
import cafebabe.BundleReader;
import cafebabe.DensityUtils;
import cafebabe.Logger;
import cafebabe.ThreadPoolUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.smarthome.common.ui.R;

/**
 * 基础dialog
 *
 */
public abstract class BaseDialogFragment extends DialogFragment
        implements DialogInterface.OnShowListener
{
    public static final String TAG = "BaseDialogFragment";

    /**
     * 内容布局
     */
    public View contentView;

    /**
     * 确定按钮
     */
    public TextView okTextView;

    public View rootView;

    public TextView cancelTextView;

    public TextView titleTextView;

    public FrameLayout contentContainer;

    public String title;

    /**
     * Read once in onCreateView; setTitleVisibility also updates the view directly when it already
     * exists.
     */
    public boolean titleVisible = true;

    public boolean cancelVisible = true;

    public boolean contentWarningVisible = false;

    public LinearLayout buttonLayout;

    /**
     * Filled from the buttonNum argument in onCreate; stays 0 when no arguments bundle was set.
     */
    public int buttonNum;

    /**
     * 分隔线View
     */
    public View dividerView = null;

    public LinearLayout dialogLayout;

    public boolean buttonLayoutVisible = true;

    public boolean pendingFlag = false;

    /**
     * -1 means no colour was chosen, so the layout's colour is kept; okTextColor and
     * cancelTextColor use the same sentinel, so opaque white, whose int value is -1, counts as
     * unset.
     */
    public int titleColor = -1;

    public int okTextColor = -1;

    /**
     * Empty keeps the layout's own button text; setButtonAttributes checks with TextUtils.isEmpty,
     * so null keeps it too.
     */
    public String okText = "";

    public int cancelTextColor = -1;

    public String cancelText = "";

    /**
     * 获取内容布局
     *
     * @return 内容布局的view
     */
    public abstract View initContentView();

    public void init() {
    }

    /**
     * 初始化按钮监听事件
     */
    public abstract void initListener();

    /**
     * Static accessor used by the layout listener in setTitleShow; it returns the title field,
     * which is null until setTitle is called.
     */
    public static String getTitle(BaseDialogFragment baseDialogFragment) {
        return baseDialogFragment.title;
    }

    /**
     * Runs from onStart and onConfigurationChanged, so the default width is applied again after
     * rotation or other configuration changes; it does nothing before the dialog exists.
     */
    private void initDialogAttributes() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // 设置dialog的默认宽度
            DensityUtils.setWindowDefaultWidth(window, getActivity());
        }
    }

    /**
     * Adds a global layout listener that stays registered, so the check runs on every layout pass:
     * when the title's measured width exceeds the view width, the text drops to 15sp and may wrap
     * to two lines. For example, a title measuring 300 px in a 260 px view shrinks; later passes
     * measure with the smaller paint.
     */
    private void setTitleShow() {
        titleTextView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Paint textPaint = titleTextView.getPaint();
                        // A null title is logged and skipped, since measureText rejects null.
                        if (textPaint == null || getTitle(BaseDialogFragment.this) == null) {
                            Logger.warnWithFile(true,
                                    TAG, "onGlobalLayout textPaint or mTitleText is null");
                            return;
                        }
                        int titleLength = (int) textPaint.measureText(getTitle(BaseDialogFragment.this));
                        // 如果标题文字宽度大于标题控件的宽度
                        if (titleLength > titleTextView.getWidth()) {
                            titleTextView.setTextSize(15);
                            titleTextView.setMaxLines(2);
                        }
                    }
                });
    }

    /**
     * 设置标题与按钮的间距
     */
    public void setTitlePadding() {
        // Needs both titleTextView and buttonLayout, which onCreateView sets; before that the
        // title check returns early.
        if (titleTextView == null) {
            Logger.warnWithFile(true, TAG, "setTitlePadding mTitleTextView is null");
            return;
        }
        int topPadding = AppContextHolder2.getDimensionPixelSize(R.dimen.cs_8_dp);
        titleTextView.setPadding(0, topPadding, 0, 0);
        int marginValue = AppContextHolder2.getDimensionPixelSize(R.dimen.cs_16_dp);
        DensityUtils.setAllMargins(buttonLayout, new int[] {marginValue, 0, marginValue, 0});
    }

    /**
     * Switches the container from weighted height to wrap_content, so it sizes to its content
     * instead of sharing leftover space; layout params of any other type are left unchanged.
     */
    public void updateContainerHeight() {
        if (contentContainer == null) {
            Logger.warnWithFile(true,
                    TAG, "updateContainerHeight mContentContainer is null");
            return;
        }

        // 调整布局
        if (contentContainer.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams containerParams
                    = (LinearLayout.LayoutParams) contentContainer.getLayoutParams();
            containerParams.weight = 0.0f;
            containerParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            contentContainer.setLayoutParams(containerParams);
        }
    }

    /**
     * IllegalStateException from dismissing, for example after the host has saved its state, is
     * logged instead of reaching the caller.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (IllegalStateException e) {
            Logger.errorWithFile(true, TAG, "dismiss IllegalState");
        }
    }

    /**
     * 获取按钮个数
     *
     * @return button number
     */
    public int getButtonNum() {
        return buttonNum;
    }

    /**
     * 初始化ui根控件布局
     *
     * @param inflater 加载对象
     * @param container 父布局
     * @return View 目标控件
     */
    public View initRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflates with container as parent for layout params without attaching to it, so the
        // returned view is the layout root; subclasses may override to use another layout, which
        // must still hold every id looked up in onCreateView.
        return inflater.inflate(R.layout.base_dialog_layout, container, false);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initDialogAttributes();
    }

    /**
     * setStyle runs here because it must be called before onCreateDialog builds the dialog.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(R.style.Custom_Dialog_Style, R.style.Custom_Dialog_Style);

        Bundle bundle = getArguments();
        if (bundle != null) {
            buttonNum = new BundleReader(bundle).getInt("buttonNum");
        }
    }

    /**
     * Registers this fragment as the show listener, so onShow, empty here, is the hook subclasses
     * override to act once the dialog is on screen.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // 设置Dialog的显示监听
        dialog.setOnShowListener(this);
        return dialog;
    }

    /**
     * onCreate方法后调用
     *
     * @param inflater 加载对象
     * @param container  父布局
     * @param savedInstanceState 保存信息
     * @return View 目标控件
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            Logger.warnWithFile(true, TAG, "onCreateView inflater is null");
            return null;
        }
        // Every dialog built on this class starts non-cancelable, so back presses and outside
        // touches don't dismiss it; a subclass can call setCancelable(true) later, for example in
        // init.
        setCancelable(false);

        rootView = initRoot(inflater, container);
        // 按钮的布局
        buttonLayout = rootView.findViewById(R.id.btn_layout);
        titleTextView = rootView.findViewById(R.id.title_tv);
        if (!titleVisible) {
            titleTextView.setVisibility(View.GONE);
        }
        titleTextView.setText(title);
        // 标题自适应
        setTitleShow();

        cancelTextView = rootView.findViewById(R.id.cancel_text);
        okTextView = rootView.findViewById(R.id.ok_text);
        dividerView = rootView.findViewById(R.id.divider);

        dialogLayout = rootView.findViewById(R.id.base_dialog_layout);

        setButtonAttributes();

        if (titleColor != -1) {
            titleTextView.setTextColor(titleColor);
        }

        // 子类实现内容布局
        contentView = initContentView();
        // contentContainer is looked up only after initContentView returns, so initContentView
        // cannot use it; a null content view leaves the container empty.
        contentContainer = rootView.findViewById(R.id.base_dialog_container);
        if (contentView != null) {
            contentContainer.addView(contentView);
        }

        // initListener and then init run last, when every view field is set, so both may use the
        // views and the subclass's content view.
        initListener();

        init();

        return rootView;
    }

    /**
     * This and the other HAInstrumented overrides call super first and then report the same event
     * to FragmentInstrumentation.
     */
    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    public void onShow(@NonNull DialogInterface dialog) {
    }

    /**
     * BadTokenException, thrown when the window cannot be added, is logged; the default width is
     * applied only when super.onStart completed.
     */
    @Override
    public void onStart() {
        try {
            super.onStart();
            initDialogAttributes();
        } catch (WindowManager.BadTokenException e) {
            Logger.errorWithFile(true, TAG, "onStart BadTokenException");
        }
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    /**
     * With buttonLayoutVisible false the whole row is hidden and no colour or text is applied.
     * Otherwise -1 colours and empty texts keep the layout's values, and hiding cancel also hides
     * the divider. Runs from onCreateView, so field changes made later show only if this is called
     * again.
     */
    public final void setButtonAttributes() {
        if (!buttonLayoutVisible) {
            buttonLayout.setVisibility(View.GONE);
        } else {
            if (okTextColor != -1) {
                okTextView.setTextColor(okTextColor);
            }
            if (!TextUtils.isEmpty(okText)) {
                okTextView.setText(okText);
            }

            if (cancelTextColor != -1) {
                cancelTextView.setTextColor(cancelTextColor);
            }
            if (!TextUtils.isEmpty(cancelText)) {
                cancelTextView.setText(cancelText);
            }
            if (!cancelVisible) {
                cancelTextView.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置按钮的高度，bottomMargin，topMargin，leftMargin，rightMargin
     *
     * @param height 高度
     * @param bottomMargin bottom参数
     * @param topMargin top参数
     * @param leftMargin leftMargin参数
     * @param rightMargin rightMargin参数
     */
    public void setButtonHeightAndMargin(int height, int bottomMargin, int topMargin,
            int leftMargin, int rightMargin) {
        // Reuses existing LinearLayout params so fields such as weight survive; otherwise it
        // builds new params with full width and the given height.
        ViewGroup.LayoutParams layoutParams = buttonLayout.getLayoutParams();
        LinearLayout.LayoutParams lp;
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            lp = (LinearLayout.LayoutParams) layoutParams;
            lp.height = height;
            lp.bottomMargin = bottomMargin;
            lp.topMargin = topMargin;
            lp.leftMargin = leftMargin;
            lp.rightMargin = rightMargin;
        } else {
            lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height);
            lp.bottomMargin = bottomMargin;
            lp.topMargin = topMargin;
            lp.leftMargin = leftMargin;
            lp.rightMargin = rightMargin;
        }
        buttonLayout.setLayoutParams(lp);
    }

    /**
     * Like the other button text, colour and visibility field setters, this only records the value
     * for setButtonAttributes, so call it before the dialog is shown.
     */
    public void setButtonLayoutVisibility(boolean visible) {
        buttonLayoutVisible = visible;
    }

    public void setCancelBtnText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setCancelBtnTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    /**
     * Unlike the field setters, this and the other background, alpha, clickable, divider and
     * title-view setters act on the views at once and need onCreateView to have run.
     */
    public void setCancelButtonBackground(int resId) {
        cancelTextView.setBackgroundResource(resId);
    }

    public void setCancleBtnVisibility(boolean visibility) {
        cancelVisible = visibility;
    }

    /**
     * 设置dialog内容间隔
     *
     * @param start the start 左侧
     * @param top the top 顶部
     * @param end the end 右侧
     * @param bottom the bottom 底部
     */
    public void setContainerPadding(int start, int top, int end, int bottom) {
        if (contentContainer == null) {
            Logger.warnWithFile(true, TAG, "setContainerPadding mContentContainer is null");
            return;
        }
        // Negative values are ignored as a whole: if any side is below zero, no padding changes,
        // so (16, 8, 16, -1) keeps the current padding. Start and end follow the layout direction.
        if (start >= 0 && top >= 0 && end >= 0 && bottom >= 0) {
            contentContainer.setPaddingRelative(start, top, end, bottom);
        }
    }

    public void setContentWaringVisibility(boolean visible) {
        contentWarningVisible = visible;
    }

    /**
     * 设置最外层的dialog的背景
     *
     * @param background 背景图
     */
    public void setDialogBackground(Drawable background) {
        if (background == null) {
            Logger.warnWithFile(true, TAG, "setDialogBackground background is null");
            return;
        }
        dialogLayout.setBackground(background);
    }

    public void setDividerBackground(int backgroundColor) {
        dividerView.setBackgroundColor(backgroundColor);
    }

    public void setOkBtnAlpha(float alpha) {
        okTextView.setAlpha(alpha);
    }

    public void setOkBtnClickable(boolean clickable) {
        okTextView.setClickable(clickable);
    }

    public void setOkBtnText(String okText) {
        this.okText = okText;
    }

    public void setOkBtnTextColor(int okTextColor) {
        this.okTextColor = okTextColor;
    }

    public void setOkButtonBackground(int backgroundResourceId) {
        okTextView.setBackgroundResource(backgroundResourceId);
    }

    public void setTextColor(int textColor) {
        okTextView.setTextColor(textColor);
        cancelTextView.setTextColor(textColor);
        titleTextView.setTextColor(textColor);
    }

    /**
     * Stored for the next onCreateView; setTitleDynamic changes a title already on screen but not
     * this field, so the width check in setTitleShow still measures the stored title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setTitleDynamic(String title) {
        titleTextView.setText(title);
    }

    /**
     * 设置标题字体
     *
     * @param fontFamily 字体名称
     */
    public void setTitleFont(String fontFamily) {
        if (TextUtils.isEmpty(fontFamily)) {
            Logger.warnWithFile(true, TAG, "setTitleFont fontFamily is empty");
            return;
        }
        // Typeface.create with a family name falls back to the default family when the name is
        // unknown.
        Typeface typeface = Typeface.create(fontFamily, Typeface.NORMAL);
        titleTextView.setTypeface(typeface);
    }

    /**
     * 设置标题文字对齐方式
     *
     * @param alignment 文字对齐方式
     */
    public void setTitleGravity(int alignment) {
        titleTextView.setTextAlignment(alignment);
    }

    public void setTitleTextSize(int unit, float size) {
        titleTextView.setTextSize(unit, size);
    }

    public void setTitleVisibility(boolean visibility) {
        titleVisible = visibility;
        if (titleTextView != null) {
            titleTextView.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    /**
     * A null manager or empty tag is rejected, since the tag is used to look the fragment up; off
     * the main thread the work is posted there, so show may return before the dialog is added.
     */
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        if (manager == null || TextUtils.isEmpty(tag)) {
            Logger.warnWithFile(true, TAG, "show manager is null or tag is empty");
            return;
        }

        // 非主线程时切换到主线程执行
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showInternal(manager, tag);
        } else {
            ThreadPoolUtils2.postToMain(() -> showInternal(manager, tag));
        }
    }

    /**
     * Committing an empty transaction and running pending ones first applies any show already
     * queued for this fragment, so a repeated call finds it added or registered under the tag and
     * returns instead of adding a duplicate. State-loss and bad-token exceptions are logged.
     */
    public final void showInternal(@NonNull FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().commitAllowingStateLoss();
            manager.executePendingTransactions();

            if (isAdded() || manager.findFragmentByTag(tag) == this) {
                Logger.warnWithFile(true, TAG, "Fragment already added");
                return;
            }

            super.show(manager, tag);
        } catch (IllegalStateException e) {
            Logger.errorWithFile(true, TAG, "show IllegalStateException");
        } catch (WindowManager.BadTokenException e) {
            Logger.errorWithFile(true, TAG, "show BadTokenException");
        }
    }
}
