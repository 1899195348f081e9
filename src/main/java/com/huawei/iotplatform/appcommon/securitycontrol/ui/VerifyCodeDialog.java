/*
 * Abstract dialog that places a content view from a subclass between an optional title and an
 * OK/cancel button pair, and reports button taps with the current code string to a listener. On
 * first show, onCreate inflates the fixed layout, finds the title, inserts the content from
 * createContentView and finds the buttons. Each show then runs setupDialog, which applies the
 * stored title, button, height and cancelable settings. The fluent setters only store values, so
 * they take effect at the next show(). The content height cap works from mContentHeight, which
 * callers set; at or below zero no cap is applied.
 */
package com.huawei.iotplatform.appcommon.securitycontrol.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.securitycontrol.R;

public abstract class VerifyCodeDialog extends Dialog
{
    private static final String TAG = "BaseVerifyCodeDialog";
    
    public String mTitleText;
    
    /**
     * Desired content height in pixels; a value at or below zero turns off the height cap, and
     * limitContentHeight may lower it in place.
     */
    public int mContentHeight = -1;
    
    public TextView mTitleTv;
    
    public View mContentView;
    
    public String mCancelText;
    
    public String mOkText;
    
    public View mDivider;
    
    public TextView mCancelButton;
    
    public TextView mOkButton;
    
    public Context mContext;
    
    /**
     * Passed unchanged to both listener callbacks; it is null if never assigned.
     */
    public String mCode;
    
    public OnButtonClickListener mButtonClickListener;
    
    /**
     * Bottom margin given to the content view in addContentView; zero leaves the margins
     * untouched. It is read only during onCreate, so set it before the dialog is first shown.
     */
    public int mButtonMarginTop = 0;
    
    /**
     * Applied to both back-key and outside-touch cancelling on every show, replacing the false
     * that onCreate sets.
     */
    public boolean mCancelable = false;
    
    /**
     * -1 means no custom color, so the color int -1 itself cannot be applied through this field;
     * the same holds for the two button colors below.
     */
    public int mTitleColor = -1;
    
    public Typeface mTitleTypeface = null;
    
    public int mOkButtonColor = -1;
    
    public int mCancelButtonColor = -1;
    
    /**
     * Called once from addContentView during onCreate; returning null leaves the container empty
     * and skips the margin step.
     */
    public abstract View createContentView();
    
    /**
     * 点击的监听
     */
    public interface OnButtonClickListener
    {
        /**
         * Both callbacks receive the dialog itself, the tapped button view and mCode as it is at
         * tap time.
         */
        void onPositiveClick(VerifyCodeDialog dialog, View button, String code);
        
        void onNegativeClick(VerifyCodeDialog dialog, View button, String code);
    }
    
    public VerifyCodeDialog(@NonNull Context context)
    {
        super(context);
        this.mContext = context;
    }
    
    public VerifyCodeDialog(@NonNull Context context, int themeResId)
    {
        super(context, themeResId);
        this.mContext = context;
    }
    
    /**
     * 显示
     */
    @Override
    public void show() {
        try {
            // The first call runs onCreate, so the views that setupDialog uses are found before it
            // runs.
            super.show();
        }
        catch (IllegalArgumentException e) {
            Log.error(true, TAG, "show Exception");
        }
        catch (WindowManager.BadTokenException e) {
            Log.error(true, TAG, "show Exception");
        }
        
        // Runs on every show, so settings changed between shows are applied again.
        setupDialog();
    }
    
    /**
     * 调整弹框的大小
     * 
     * @param view 内容布局
     */
    public void adjustWindow(View view) {
        Window window = super.getWindow();
        if (window == null) {
            return;
        }
        // The height is capped first, then the window is handed to DensityUtils; without a window
        // neither step happens.
        limitContentHeight(window, view);
        DensityUtils.setDialogAttributes(window, mContext);
    }
    
    /**
     * 内容高度限制
     * 
     * @param window 当前窗口
     * @param view 内容布局
     */
    public final void limitContentHeight(Window window, View view) {
        // 屏幕总高度
        if (window == null || view == null) {
            return;
        }
        // Each lookup below can return null, and any missing one leaves the content height
        // unchanged.
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        WindowManager windowManager = window.getWindowManager();
        if (windowManager == null) {
            return;
        }
        Display d = windowManager.getDefaultDisplay();
        if (d == null) {
            return;
        }
        Point windowPoint = new Point();
        d.getSize(windowPoint);
        // Display.getSize reports the default display's usable size in pixels; only the height is
        // used.
        int screenHeight = windowPoint.y;
        
        // dialog height max is 4/5 of screen Height
        if (mContentHeight <= 0) {
            return;
        }
        int spec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int spec1 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Measures the whole decor view with no size limit; the content's measured height is taken
        // out, and the rest is counted as button height.
        decorView.measure(spec1, spec2);
        int buttonHeight = decorView.getMeasuredHeight() - view.getMeasuredHeight();
        int totalContentHeight = mContentHeight + buttonHeight;
        int expectedMax = screenHeight * 4 / 5;
        // Example: a 2000 px screen gives expectedMax 1600. With mContentHeight 1500, a decor
        // height of 1800 and a content height of 1400, buttonHeight is 400 and the total of 1900
        // exceeds 1600. mContentHeight becomes 1200, and the content's layout height is set to
        // 1200.
        if (totalContentHeight > expectedMax) {
            FrameLayout.LayoutParams contentLayoutParam;
            // mContentHeight is lowered before the params check, so it keeps the capped value even
            // when the view is left unchanged.
            mContentHeight = expectedMax - buttonHeight;
            if (!(view.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
                return;
            }
            contentLayoutParam = (FrameLayout.LayoutParams)view.getLayoutParams();
            contentLayoutParam.height = mContentHeight;
            view.setLayoutParams(contentLayoutParam);
        }
    }
    
    /**
     * 标题内容
     */
    public final void initTitle() {
        // Needs setContentView to have run; the cast expects the id to name a TextView.
        mTitleTv = (TextView)findViewById(R.id.verify_code_title);
    }
    
    /**
     * dismiss
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        }
        catch (IllegalArgumentException e) {
            Log.error(true, TAG, "dismiss Exception");
        }
        catch (WindowManager.BadTokenException e) {
            Log.error(true, TAG, "dismiss Exception");
        }
    }
    
    /**
     * 添加内容
     */
    public final void addContentView() {
        // Content is created once per onCreate; the container cast expects a FrameLayout under
        // that id.
        mContentView = createContentView();
        FrameLayout container = (FrameLayout)findViewById(R.id.verify_code_dialog_container);
        if (mContentView == null) {
            return;
        }
        // FrameLayout.addView gives a child without params default FrameLayout params, which the
        // margin step below depends on.
        container.addView(mContentView);
        
        // 设置按钮之间的间距
        if (mButtonMarginTop != 0) {
            FrameLayout.LayoutParams layoutParams;
            if (!(mContentView.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
                return;
            }
            layoutParams =  (FrameLayout.LayoutParams) mContentView.getLayoutParams();
            // Only the bottom margin is replaced with mButtonMarginTop; the other three are kept.
            layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin,
                    layoutParams.rightMargin, mButtonMarginTop);
            mContentView.setLayoutParams(layoutParams);
        }
    }
    
    /**
     * 初始化按钮
     */
    public final void initButtons() {
        mDivider = findViewById(R.id.verify_code_dialog_btn_slip_view);
        mCancelButton = (TextView)findViewById(R.id.verify_code_dialog_btn_cancel);
        mOkButton = (TextView)findViewById(R.id.verify_code_dialog_btn_ok);
    }
    
    /**
     * 按钮、标题和窗口等设置
     */
    public final void setupDialog() {
        
        // Title and buttons are set before adjustWindow, so the decor view is measured with their
        // final visibility.
        setupTitle();
        
        setupButtons();
        
        // 设置内容界面
        adjustWindow(mContentView);
        
        // 设置点击返回键和边缘是否可以隐藏
        setCancelable(mCancelable);
        setCanceledOnTouchOutside(mCancelable);
    }
    
    public final void setupTitle() {
        // An empty or null title hides the title view; color and typeface are applied only when a
        // title is shown.
        if (!TextUtils.isEmpty(mTitleText)) {
            // 设置标题
            mTitleTv.setText(mTitleText);
            
            if (mTitleColor != -1) {
                mTitleTv.setTextColor(mTitleColor);
            }
            
            // 设置字体
            if (mTitleTypeface != null) {
                mTitleTv.setTypeface(mTitleTypeface);
            }
        } else {
            // 标题为空，隐藏标题
            mTitleTv.setVisibility(View.GONE);
        }
    }
    
    public final void setupButtons() {
        // Both buttons depend on mButtonClickListener alone. With a listener both buttons show and
        // the divider is left as is; without one, both buttons and the divider are hidden.
        boolean noPositiveButton = true;
        boolean noNegativeButton = true;
        if (mButtonClickListener != null) {
            noPositiveButton = false;
            // The OK button starts disabled at half alpha on every show; setOkButtonEnabled(true)
            // must be called before it responds to taps.
            setOkButtonEnabled(false);
            mOkButton.setOnClickListener(
                new View.OnClickListener()
                {
                    
                    @HAInstrumented
                    @Override
                    public void onClick(View v)
                    {
                        // The listener runs first, then the tap is reported to
                        // ViewClickInstrumentation.
                        onPositiveClick();
                        ViewClickInstrumentation.clickOnView(v);
                    }
                });
            // Empty text keeps the label from the layout.
            if (!TextUtils.isEmpty(mOkText)) {
                mOkButton.setText(mOkText);
            }
            if (mOkButtonColor != -1) {
                mOkButton.setTextColor(mOkButtonColor);
            }
        } else {
            mOkButton.setVisibility(View.GONE);
        }
        
        if (mButtonClickListener != null) {
            noNegativeButton = false;
            mCancelButton.setOnClickListener(
                new View.OnClickListener()
                {
                    
                    @HAInstrumented
                    @Override
                    public void onClick(View v)
                    {
                        onNegativeClick();
                        ViewClickInstrumentation.clickOnView(v);
                    }
                });
            if (!TextUtils.isEmpty(mCancelText)) {
                mCancelButton.setText(mCancelText);
            }
            if (mCancelButtonColor != -1) {
                mCancelButton.setTextColor(mCancelButtonColor);
            }
        } else {
            mCancelButton.setVisibility(View.GONE);
        }
        if (noPositiveButton || noNegativeButton) {
            // 隐藏按钮之间的分割线
            mDivider.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a window or its attributes the method returns before setContentView, so no
        // layout is inflated and no views are found.
        Window window = super.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attrs = window.getAttributes();
        if (attrs == null) {
            return;
        }
        // The window is asked to fill both dimensions; adjustWindow later hands it to DensityUtils
        // on each show.
        attrs.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attrs.width = ViewGroup.LayoutParams.MATCH_PARENT;
        setContentView(R.layout.verify_code_dialog);
        
        // 设置点击返回键和边缘是否可以隐藏
        setCanceledOnTouchOutside(false);
        
        // All three need the layout set above, and setupDialog later uses the views found here.
        initTitle();
        addContentView();
        initButtons();
    }
    
    /**
     * 负向
     */
    public void onNegativeClick() {
        if (mButtonClickListener != null) {
            mButtonClickListener.onNegativeClick(this, mCancelButton, mCode);
        }
    }
    
    /**
     * 点击确定按钮
     */
    public void onPositiveClick() {
        if (mButtonClickListener != null) {
            mButtonClickListener.onPositiveClick(this, mOkButton, mCode);
        }
    }
    
    /**
     * 返回监听
     * 
     * @param listener 点击
     * @return 当前对象
     */
    public VerifyCodeDialog setButtonClickListener(OnButtonClickListener listener) {
        // Set this before show(), because setupButtons decides button visibility from it at that
        // time.
        this.mButtonClickListener = listener;
        return this;
    }
    
    /**
     * Read only in onCreate, so later calls do not move a content view that already exists.
     */
    public void setButtonMarginTop(int top) {
        this.mButtonMarginTop = top;
    }
    
    /**
     * 设置取消按钮的颜色
     * 
     * @param color 颜色
     * @return 当前对象
     */
    public VerifyCodeDialog setCancelButtonColor(int color) {
        this.mCancelButtonColor = color;
        return this;
    }
    
    /**
     * 取消按钮名字
     * 
     * @param name 名字
     * @return 当前对象
     */
    public VerifyCodeDialog setCancelText(String name) {
        this.mCancelText = name;
        return this;
    }
    
    /**
     * 确定按钮颜色
     * 
     * @param color 颜色
     * @return 当前对象
     */
    public VerifyCodeDialog setOkButtonColor(int color) {
        this.mOkButtonColor = color;
        return this;
    }
    
    public void setOkButtonEnabled(boolean enable) {
        // Before onCreate the button has not been found yet, so the call does nothing.
        if (mOkButton == null) {
            return;
        }
        mOkButton.setEnabled(enable);
        // Both enabled and clickable are switched, and alpha 0.5 marks the disabled state.
        mOkButton.setClickable(enable);
        if (enable) {
            mOkButton.setAlpha(1.0f);
        }
        else {
            mOkButton.setAlpha(0.5f);
        }
    }
    
    /**
     * 确定按钮名字
     * 
     * @param name 名字
     * @return 当前对象
     */
    public VerifyCodeDialog setOkText(String name) {
        this.mOkText = name;
        return this;
    }
    
    /**
     * 标题
     * 
     * @param title 标题
     * @return 当前对象
     */
    public VerifyCodeDialog setTitle(String title) {
        this.mTitleText = title;
        return this;
    }
    
    /**
     * 标题颜色
     * 
     * @param color 颜色
     * @return 当前对象
     */
    public VerifyCodeDialog setTitleColor(int color) {
        mTitleColor = color;
        return this;
    }
    
    /**
     * 标题的属性，例如斜体加粗
     * 
     * @param face 字体
     * @return 当前对象
     */
    public VerifyCodeDialog setTitleTypeface(Typeface face) {
        mTitleTypeface = face;
        return this;
    }
}
