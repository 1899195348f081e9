/*
 * Provides a dialog shell whose show and dismiss swallow window errors, plus an abstract builder
 * that assembles every dialog from one shared base layout. A subclass builder supplies
 * createDialog and createContentView, and build calls them. Build then places the content view in
 * the base layout's frame and fills the title; after that bindButtons wires the two buttons,
 * attaches the layout to the dialog, limits the window height and optionally focuses an input
 * field. Builder fields use -1, 0 or null to mean "not set", and build reads them once, so they
 * must all be assigned before it runs. Button clicks report to OnButtonClickListener with the
 * dialog and the builder's extraData.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.DensityUtils2;
import cafebabe.HwDialogHelper;
import cafebabe.Logger4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.homecommon.R;

/**
 * 自定义Dialog基类.
 *
 */
public abstract class BaseCustomDialog extends Dialog {
    public static final String LOG_TAG = BaseCustomDialog.class.getSimpleName();

    /**
     * 构造函数.
     *
     * @param context 上下文
     */
    public BaseCustomDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 构造函数.
     *
     * @param context 上下文
     * @param themeResId style id
     */
    public BaseCustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        // If the window is already gone or its token is invalid, the exception is logged and the
        // call returns normally, so callers get no signal that the dismiss failed.
        try {
            super.dismiss();
        } catch (IllegalArgumentException ex) {
            Logger4.error(true, LOG_TAG, "IllegalArgumentException");
        } catch (WindowManager.BadTokenException ex) {
            Logger4.error(true, LOG_TAG, "BadTokenException");
        }
    }

    @Override
    public void show() {
        // A show on a window without a valid token, such as one whose activity is no longer
        // running, is logged instead of crashing, and the dialog is then simply not shown.
        try {
            super.show();
        } catch (IllegalArgumentException ex) {
            Logger4.error(true, LOG_TAG, "IllegalArgumentException");
        } catch (WindowManager.BadTokenException ex) {
            Logger4.error(true, LOG_TAG, "BadTokenException");
        }
    }

    /**
     * BaseDialogBuilder.
     *
     */
    public abstract static class BaseDialogBuilder {
        // 上下文
        public Context context;

        // dialog标题
        public String title;

        // 正面按钮
        public Button positiveButton;

        // 正面文案
        public String positiveText;

        // 标题颜色
        public int titleColor = -1;

        // 字型
        public Typeface titleTypeface = null;

        // dialog标题dp padding
        public float titlePadding = -1f;

        // 正面文案颜色
        public int positiveTextColor = -1;

        // 取消按钮文本
        public String negativeText;

        // 取消文本颜色
        public int negativeTextColor = -1;

        // 父类回调事件
        public OnButtonClickListener positiveListener;

        // 父类回调事件
        public OnButtonClickListener negativeListener;

        // 自定义内容View
        public View contentView;

        // 设置内容区域View最大高度
        public int maxHeight = -1;

        // 用来透传的参数，放入到回调函数的参数中
        public String extraData;

        // 父类的对象实例
        public BaseCustomDialog dialog;

        // 软键盘是否显示
        public boolean showSoftInput = false;

        // 是否可以取消弹框
        public boolean cancelable = true;

        // 内容区域与按钮之间的距离
        public int buttonMarginTop = 0;

        /**
         * 构造函数
         *
         * @param context 上线文
         */
        public BaseDialogBuilder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * 创建子类的类对象
         *
         * @return BaseCustomDialog.
         */
        public abstract BaseCustomDialog createDialog();

        /**
         * 创建子类的contentview
         *
         * @return view.
         */
        public abstract View createContentView();

        /**
         * 创建dialog并返回实例.
         *
         * @return BaseCustomDialog
         */
        public BaseCustomDialog build() {
            // The dialog is created first because bindButtons, both click listeners and
            // focusEditText read this field; createContentView runs only after the base layout is
            // inflated.
            dialog = createDialog();
            // 基类view
            final View baseDialogContentView = View.inflate(context, R.layout.base_custom_dialog, null);
            contentView = createContentView();

            // 设置dialog标题
            TextView titleView = baseDialogContentView.findViewById(R.id.base_custom_dialog_title);
            // titlePadding不是初始值时才设置
            if (!(Math.abs(titlePadding - (-1f)) < 1e-6f)) {
                // titlePadding defaults to -1, so this float comparison with a 1e-6 tolerance
                // detects any value set through setTitlePadding. The title then wraps its text,
                // spans the width, and gets 24 dp on both sides and titlePadding dp above and
                // below. For example, titlePadding 12 gives 24 dp horizontal and 12 dp vertical
                // padding, each converted to px by DensityUtils2.
                ViewGroup.LayoutParams titleViewParam = titleView.getLayoutParams();
                titleViewParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                titleViewParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // 总宽度 - 24(设计要求) = padding
                int padding = DensityUtils2.dpToPxFor(context, 24.0f);
                // 标题垂直padding
                int tmpPadding = DensityUtils2.dpToPxFor(context, titlePadding);
                titleView.setLayoutParams(titleViewParam);
                titleView.setPadding(padding, tmpPadding, padding, tmpPadding);
            }
            // The positive button is kept in the field because bindButtons and its click listener
            // read it from there.
            positiveButton = baseDialogContentView.findViewById(R.id.base_custom_dialog_btn_ok);
            // An empty or null title hides the title view entirely; a color of -1 and a null
            // typeface keep the layout's defaults.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
                if (titleColor != -1) {
                    titleView.setTextColor(titleColor);
                }
                if (titleTypeface != null) {
                    titleView.setTypeface(titleTypeface);
                }
            } else {
                titleView.setVisibility(View.GONE);
            }

            // 设置dialog内容区域
            final FrameLayout dialogContentViewFrame =
                baseDialogContentView.findViewById(R.id.base_custom_dialog_container);

            // 如果子类创建contentview为空，则不会显示
            if (contentView != null) {
                // applyButtonMargin runs after addView, so the view carries the layout params it
                // has inside the frame.
                dialogContentViewFrame.addView(contentView);
                // 设置内容区域与按钮之间的距离
                applyButtonMargin(contentView);
            }

            // 底部的滑动条
            View slipView = baseDialogContentView.findViewById(R.id.base_custom_dialog_btn_slip_view);
            Button cancelButton = baseDialogContentView.findViewById(R.id.base_custom_dialog_btn_cancel);
            // bindButtons finishes the build: besides the buttons, it attaches the layout to the
            // dialog and applies the cancelable and soft input settings, so nothing after this
            // configures the window.
            bindButtons(baseDialogContentView, cancelButton, slipView);

            HwDialogHelper.getInstance().safeRegisterDialog(dialog);
            return dialog;
        }

        public final void applyButtonMargin(View view) {
            // Despite the field name, the value becomes the content view's bottom margin in px,
            // which opens space above the buttons. A value of 0 keeps the layout's margin, and
            // params of any type other than FrameLayout.LayoutParams are skipped.
            if (buttonMarginTop != 0) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
                    layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin,
                        layoutParams.rightMargin, buttonMarginTop);
                    view.setLayoutParams(layoutParams);
                }
            }
        }

        /**
         * 绑定按钮和相应dialog
         *
         * @param baseDialogContentView 视图
         * @param cancelButton 关闭按钮
         * @param slipView 滑动视图
         */
        public final void bindButtons(View baseDialogContentView, Button cancelButton, View slipView) {
            // A button is shown only when it has a listener; text set without a listener is
            // ignored and the button is hidden. These two flags track that, so the separator
            // appears only when both buttons are shown.
            boolean isBHideNegativeBtn = true;
            boolean isBHidePositiveBtn = true;

            if (positiveListener != null) {
                isBHidePositiveBtn = false;
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(final View view) {
                        // The click does not dismiss the dialog. The listener receives the dialog,
                        // the clicked button and extraData, and must dismiss the dialog itself.
                        positiveListener.onButtonClick(dialog, positiveButton, extraData);
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
                // 设置了自定义的文字
                if (!TextUtils.isEmpty(positiveText)) {
                    // Empty text keeps the label from the layout, and a color of -1 keeps its
                    // default color.
                    positiveButton.setText(positiveText);
                }
                if (positiveTextColor != -1) {
                    positiveButton.setTextColor(positiveTextColor);
                }
            } else {
                positiveButton.setVisibility(View.GONE);
            }
            if (negativeListener != null) {
                isBHideNegativeBtn = false;
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(final View view) {
                        negativeListener.onButtonClick(dialog, cancelButton, extraData);
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
                // 设置了自定义的文字
                if (!TextUtils.isEmpty(negativeText)) {
                    cancelButton.setText(negativeText);
                }
                if (negativeTextColor != -1) {
                    cancelButton.setTextColor(negativeTextColor);
                }
            } else {
                cancelButton.setVisibility(View.GONE);
            }
            // 只要有一个按钮不显示，就隐藏按钮之间的分隔视图
            if (isBHideNegativeBtn || isBHidePositiveBtn) {
                slipView.setVisibility(View.GONE);
            }
            // attachToDialog turns touch-outside cancelling off, so the two calls after it must
            // come later. That way cancelable decides both back-key and outside-touch cancelling.
            attachToDialog(dialog, baseDialogContentView, contentView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            showSoftInputIfNeeded(baseDialogContentView);
        }

        /**
         * attachToDialog.
         *
         * @param customDialog - BaseCustomDialog
         * @param baseDialogContentView - View
         * @param contentDialogView - View
         */
        public void attachToDialog(BaseCustomDialog customDialog, View baseDialogContentView, View contentDialogView) {
            if (customDialog == null) {
                return;
            }
            // The base layout is given match-parent width and wrap-content height; the window
            // width is set afterwards by DensityUtils2, once the height limit has been applied.
            customDialog.addContentView(baseDialogContentView,
                    new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            customDialog.setContentView(baseDialogContentView);
            customDialog.setCanceledOnTouchOutside(false);
            Window window = customDialog.getWindow();
            // Without a window, neither the height limit nor the default width is applied.
            if (window == null) {
                return;
            }
            // 设置最大高度
            limitDialogHeight(window, contentDialogView);
            // 设置默认宽度
            DensityUtils2.setWindowDefaultWidth(window, context);
        }

        /**
         * 设置最大高度.
         */
        public final void limitDialogHeight(Window window, View contentView) {
            // 内容View高度通过layoutParams限制
            if (contentView == null) {
                // A missing content view, decor view, window manager or display, or a maxHeight of
                // 0 or less, returns without changing any height.
                return;
            }
            View decorView = window.getDecorView();
            if (decorView == null) {
                return;
            }
            WindowManager activityWindows = window.getWindowManager();
            if (activityWindows == null) {
                return;
            }
            Display display = activityWindows.getDefaultDisplay();
            if (display == null) {
                return;
            }
            Point pointSize = new Point();
            display.getSize(pointSize);
            if (maxHeight <= 0) {
                return;
            }
            // 高度只能是80%
            decorView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int decorViewHeight = decorView.getMeasuredHeight();
            if (maxHeight + decorViewHeight > pointSize.y * 4 / 5) {
                maxHeight = pointSize.y * 4 / 5 - decorViewHeight;
                ViewGroup.LayoutParams params = contentView.getLayoutParams();
                if (params instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams layoutParamsNew = (FrameLayout.LayoutParams) params;
                    layoutParamsNew.height = maxHeight;
                    contentView.setLayoutParams(layoutParamsNew);
                }
            }
        }

        /**
         * 添加正面按钮.
         *
         * @param resId 文本
         * @param listener 回调点击事件
         * @return BaseDialogBuilder
         */
        public BaseDialogBuilder setPositiveButton(int resId, OnButtonClickListener listener) {
            // The string is resolved now from the builder's context; the listener decides whether
            // the button appears at all.
            positiveText = context.getString(resId);
            positiveListener = listener;
            return this;
        }

        /**
         * 添加正面按钮.
         *
         * @param text 按钮显示的文本
         * @param listener 回调点击事件
         * @return BaseDialogBuilder
         */
        public BaseDialogBuilder setPositiveButton(String text, OnButtonClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /**
         * 设置确定按钮颜色.
         *
         * @param color 按钮文字颜色
         * @return BaseDialogBuilder
         */
        public BaseDialogBuilder setPositiveTextColor(int color) {
            this.positiveTextColor = color;
            return this;
        }

        /**
         * 设置取消按钮.
         *
         * @param resId 文本
         * @param listener 事件
         * @return BaseDialogBuilder
         */
        public BaseDialogBuilder setNegativeButton(int resId, OnButtonClickListener listener) {
            // A null listener hides the cancel button at build time, even when text is given.
            negativeText = context.getString(resId);
            negativeListener = listener;
            return this;
        }

        /**
         * 设置取消按钮文字.
         *
         * @param text 文本
         * @param listener 事件
         * @return BaseDialogBuilder
         */
        public BaseDialogBuilder setNegativeButton(String text, OnButtonClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /**
         * 设置取消按钮字体颜色.
         *
         * @param color int
         * @return BaseDialogBuilder
         */
        public BaseDialogBuilder setNegativeTextColor(int color) {
            this.negativeTextColor = color;
            return this;
        }

        /**
         * 设置dialog弹框的标题
         *
         * @param resId 字符串ID
         * @return BaseDialogBuilder
         */
        public BaseDialogBuilder setTitle(int resId) {
            title = context.getString(resId);
            return this;
        }

        /**
         * 设置dialog弹框的标题，使用字符串
         *
         * @param title 标题
         * @return BaseDialogBuilder
         */
        public BaseDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * 设置dialog标题的垂直边距，传入dp.
         *
         * @param padding 标题
         * @return BaseDialogBuilder
         */
        public BaseDialogBuilder setTitlePadding(float padding) {
            // Any value other than -1, including 0, switches on the custom title padding in build.
            titlePadding = padding;
            return this;
        }

        /**
         * 绑定是否可以被取消
         *
         * @param cancel true,false
         * @return BaseDialogBuilder
         */
        public BaseDialogBuilder setCancelable(boolean cancel) {
            // Applied in bindButtons to both back-key cancelling and touching outside.
            this.cancelable = cancel;
            return this;
        }

        /**
         * 获取EditText获取焦点.
         */
        public final void focusEditText(EditText editText) {
            // It reads the dialog field, so it only works once build has created the dialog. The
            // soft input mode asks the window to show the keyboard whenever it gets input focus.
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }

        /**
         * 设置内容区域底部与按钮之间的距离.
         *
         * @param top 距离
         */
        public void setButtonMarginTop(int top) {
            // Takes px and returns nothing, so it cannot be chained; it must be called before
            // build for applyButtonMargin to see it.
            this.buttonMarginTop = top;
        }

        /**
         * 设置是否显示输入法.
         *
         * @param showSoftInput boolean
         */
        public void setShowSoftInput(boolean showSoftInput) {
            // Not chainable, and it must be set before build. It only has an effect if the content
            // view contains an EditText with id edit_custom_dialog_content_edit.
            this.showSoftInput = showSoftInput;
        }

        /**
         * 弹框显示，直接显示输入法.
         */
        public final void showSoftInputIfNeeded(View baseDialogContentView) {
            // The edit field is searched in the whole base layout, so it has to come from the
            // subclass content view; when it is absent, nothing happens.
            if (!showSoftInput) {
                return;
            }
            EditText editText = baseDialogContentView.findViewById(R.id.edit_custom_dialog_content_edit);
            if (editText == null) {
                return;
            }
            focusEditText(editText);
        }
    }

    /**
     * OnButtonClickListener.
     *
     */
    public interface OnButtonClickListener {
        /**
         * 点击事件回调抽象函数.
         *
         * @param dialog 当前dialog
         * @param which View 传递的不同参数来区分当前点击的是哪一个按钮
         * @param extraData 额外的数据
         */
        void onButtonClick(Dialog dialog, View which, String extraData);
    }
}
