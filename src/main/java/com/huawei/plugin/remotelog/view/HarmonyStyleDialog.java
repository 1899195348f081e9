/*
 * A dialog with a content text and a positive and a negative button, placed at the top, center or
 * bottom of the screen. Callers configure it through chained setters that only store values.
 * onCreate, which the framework runs on the first show, inflates the layout and copies those
 * values into the views, so settings made after that are not applied. Either button calls the
 * click listener and then dismisses the dialog, but only when a listener is set.
 */
package com.huawei.plugin.remotelog.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.DeviceUtils3;
import cafebabe.StringUtils3;
import cafebabe.ViewUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hwdiagnosis.remotelogaar.R;

/**
 * 和谐底部弹窗
 *
 *
 */
public class HarmonyStyleDialog extends Dialog {
    /**
     * Amount in dp subtracted from the screen width when sizing the window.
     */
    private static final int VERTICAL_MARGIN = 24;
    private static final String TAG = "HarmonyStyleDialog";
    private static final int INVALID_DATA = -1;
    /**
     * Height in dp given to the button row when the font scale counts as large.
     */
    private static final int LARGE_FONT_TOOLBAR_HEIGHTS = 80;
    private Context mContext;
    private TextView mBtnNegative;
    private TextView mBtnPositive;
    private TextView mTextViewContainer;
    private View mDividerView;
    private int mContentResId;
    private DialogClickListener mDialogClickListener;
    private String mContentResStr;
    private int mGravity = Gravity.CENTER;
    /**
     * INVALID_DATA marks a button text id that was never set.
     */
    private int mPositiveBtnTextId = INVALID_DATA;
    private int mNegativeBtnTextId = INVALID_DATA;
    private DialogLocation mLocation = DialogLocation.BOTTOM;

    public HarmonyStyleDialog(Context context) {
        super(context);
        mContext = context;
        // Only this constructor drops the title bar; the request must come before setContentView,
        // which onCreate calls later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public HarmonyStyleDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    private void bindView() {
        mBtnNegative = findViewById(R.id.dialog_negtive);
        mBtnPositive = findViewById(R.id.dialog_positive);
        mTextViewContainer = findViewById(R.id.dialog_content);
        mDividerView = findViewById(R.id.v_divider);
        final LinearLayout linearLayout = findViewById(R.id.dialog_select_layout);
        if (ViewUtils2.isLargeFont(mContext)) {
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            // Example: at density 3, 80 dp becomes 240 px.
            layoutParams.height = DeviceUtils3.dp2px(mContext, LARGE_FONT_TOOLBAR_HEIGHTS);
            linearLayout.setLayoutParams(layoutParams);
        }
    }

    private void handleButtonStuff() {
        // The positive id goes to setText as is, so a string resource must be set through
        // setPositiveButtonText before the dialog is created.
        mBtnPositive.setText(mPositiveBtnTextId);
        if (mNegativeBtnTextId != INVALID_DATA) {
            mBtnNegative.setText(mNegativeBtnTextId);
        }
        // The divider and negative button are shown whatever was configured; without a negative
        // text id the button keeps its layout text.
        mDividerView.setVisibility(View.VISIBLE);
        mBtnNegative.setVisibility(View.VISIBLE);
    }

    private void handleContentStuff() {
        // A non-empty string wins over the resource id, and the id is used only when the string is
        // null or empty, so one of the two must be set.
        if (!TextUtils.isEmpty(mContentResStr)) {
            mTextViewContainer.setText(mContentResStr);
        } else {
            mTextViewContainer.setText(mContentResId);
        }
        mTextViewContainer.setGravity(mGravity);
    }

    private void handleWindowStuff() {
        final Window window = getWindow();
        if (window == null) {
            return;
        }
        setWindowLocation(window);
        // Example: on a 1080 px wide screen at density 3, 24 dp is 72 px, giving a 1008 px wide
        // window whose height wraps its content.
        window.setLayout(DeviceUtils3.getScreenWidth(getContext()) - DeviceUtils3.dp2px(getContext(), VERTICAL_MARGIN),
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void initEvent() {
        mBtnPositive.setOnClickListener(view -> {
            // Without a listener the tap is only reported and the dialog stays open.
            if (mDialogClickListener != null) {
                mDialogClickListener.onPositiveClick();
                dismiss();
            }
            ViewClickInstrumentation.clickOnView(view);
        });
        mBtnNegative.setOnClickListener(view -> {
            if (mDialogClickListener != null) {
                mDialogClickListener.onNegativeClick();
                dismiss();
            }
            ViewClickInstrumentation.clickOnView(view);
        });
    }

    private void initView() {
        bindView();
        handleContentStuff();
        handleButtonStuff();
        handleWindowStuff();
    }

    private void setWindowLocation(Window window) {
        // TOP and BOTTOM are combined with CENTER, so the window is pinned vertically and stays
        // centered horizontally.
        switch (mLocation) {
            case TOP:
                window.setGravity(Gravity.TOP | Gravity.CENTER);
                break;
            case CENTER:
                window.setGravity(Gravity.CENTER);
                break;
            case BOTTOM:
                window.setGravity(Gravity.BOTTOM | Gravity.CENTER);
                break;
            default:
                window.setGravity(Gravity.NO_GRAVITY);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because bindView looks up its children.
        setContentView(R.layout.bottom_dialog_layout);
        initView();
        initEvent();
    }

    /**
     * Used only when no non-empty string content was set.
     */
    public HarmonyStyleDialog setContent(int contentId) {
        mContentResId = contentId;
        return this;
    }

    public HarmonyStyleDialog setContent(String content) {
        mContentResStr = content;
        return this;
    }

    public HarmonyStyleDialog setDialogClickListener(DialogClickListener dialogClickListener) {
        mDialogClickListener = dialogClickListener;
        return this;
    }

    public HarmonyStyleDialog setDialogLocation(DialogLocation dialogLocation) {
        mLocation = dialogLocation;
        return this;
    }

    public HarmonyStyleDialog setNegativeButtonText(int negativeButtonId) {
        mNegativeBtnTextId = negativeButtonId;
        return this;
    }

    public HarmonyStyleDialog setPositiveButtonText(int positiveButtonId) {
        mPositiveBtnTextId = positiveButtonId;
        return this;
    }

    public HarmonyStyleDialog setTextViewGravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    @Override
    public void show() {
        super.show();
        final Window window = getWindow();
        if (window != null) {
            // Runs after super.show, once the window exists and is shown, and replaces its default
            // background with transparency.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * DialogClickListener
     *
     */
    public interface DialogClickListener {
        /**
         * onNegativeClick
         */
        void onNegativeClick();

        /**
         * onPositiveClick
         */
        void onPositiveClick();
    }

    /**
     * Dialog位置
     *
     */
    public enum DialogLocation {
        TOP,
        CENTER,
        BOTTOM,
    }
}
