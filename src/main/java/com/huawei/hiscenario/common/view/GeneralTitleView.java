/*
 * A title bar inflated from hiscenario_general_layout_header with a left button, a right confirm
 * button, a share button before it, a title, a subtitle and a state indicator. XML attributes read
 * once in initViews pick a mode. NORMAL clears margins and uses back and confirm-style icons;
 * INDICATOR adds side margins, shows the indicator and uses cancel and confirm icons. Each button
 * setter takes a drawable id where -1 means hidden and disabled. Every button click goes through
 * this view's onClick to the one listener given to setOnClickListener. The right and share buttons
 * sit in rightImgLayout, which is hidden only when both are gone.
 */
package com.huawei.hiscenario.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.TitleBar;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class GeneralTitleView extends RelativeLayout implements View.OnClickListener, TitleBar {
    /**
     * Current left drawable id, or -1 when the button is hidden; setOnClickListener reapplies it.
     */
    public int leftDrawable;

    public ImageButton leftImageButton;

    public LinearLayout stateIndicatorLayout;

    /**
     * From XML; when true the title becomes INVISIBLE, keeping its space, but INDICATOR mode
     * forces it visible again.
     */
    public boolean titleViewHide;

    /**
     * setRightSecondToLastDrawable shows the share button only while this is true; when false it
     * turns every drawable passed to it into -1.
     */
    public boolean shareViewHide = true;

    public Context context;

    /**
     * When true, setRightDrawable turns every drawable into -1, so the right button stays hidden.
     */
    public boolean confirmViewHide;

    public int shareDrawable;

    /**
     * Each constant pairs a left and a right drawable for setButtonStyle; a right value of -1
     * hides the right button.
     */
    public enum ButtonStyle {
        /**
         * back
         */
        BACK(R.drawable.hiscenario_state_list_drawable_back, -1),
        /**
         * cancel
         */
        CANCEL(R.drawable.hiscenario_state_list_drawable_cancel, -1),
        /**
         * cancel and confirm
         */
        CANCEL_CONFIRM(R.drawable.hiscenario_state_list_drawable_cancel,
                R.drawable.hiscenario_state_list_drawable_confirm),
        /**
         * cancel and confirm_disabled
         */
        CANCEL_DISABLED(R.drawable.hiscenario_state_list_drawable_cancel,
                R.drawable.hiscenario_layer_drawable_confirm_disabled);

        private int mLeftButtonDrawable;

        private int mRightButtonDrawable;

        ButtonStyle(int leftDrawable, int rightDrawable) {
            this.mLeftButtonDrawable = leftDrawable;
            this.mRightButtonDrawable = rightDrawable;
        }
    }

    /**
     * Holds a Mode value read from XML: 1 for NORMAL, 2 for INDICATOR; any other value only logs
     * an error and skips mode setup.
     */
    public int mode;

    public int rightDrawable;

    public RelativeLayout headerLayout;

    /**
     * From XML, default 2; the value 1 selects the white default icons in NORMAL mode, and any
     * other value selects the state-list icons.
     */
    public int iconColor;

    /**
     * Single external listener; buttons get this view as their listener only once this is
     * non-null.
     */
    public View.OnClickListener clickListener;

    public LinearLayout rightImgLayout;

    public View stateIndicatorView;

    public HwTextView subTitleTextView;

    public ImageButton rightImageButton;

    public HwTextView titleTextView;

    public ImageButton shareImageButton;

    /**
     * mode
     */
    public enum Mode {
        /**
         * normal
         */
        NORMAL(1),
        /**
         * state indicator
         */
        INDICATOR(2);
        /**
         * Integer stored in the hiscenarioMode attribute; initViews compares mode with it.
         */
        private int value;

        Mode(int value) {
            this.value = value;
        }
    }

    /**
     * Unlike the other constructors this only calls super: it neither inflates the header nor runs
     * initViews, so every view field stays null.
     */
    public GeneralTitleView(Context context) {
        super(context);
    }

    public GeneralTitleView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public GeneralTitleView(Context context, AttributeSet attr, int defStyleAttr) {
        this(context, attr, defStyleAttr, 0);
    }

    /**
     * The header is inflated into this view before initViews because initViews finds the children
     * by id, and context is set first because initViews reads styled attributes through it.
     */
    public GeneralTitleView(Context context, AttributeSet attr, int defStyleAttr, int defStyleRes) {
        super(context, attr, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.hiscenario_general_layout_header, this);
        this.context = context;
        initViews(attr);
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    /**
     * The share button is the one placed second to last on the right.
     */
    public ImageButton getRightImageButtonSecondToLast() {
        return shareImageButton;
    }

    public View getStateIndicator() {
        return stateIndicatorView;
    }

    public HwTextView getTitleTextView() {
        return titleTextView;
    }

    public final void initViews(AttributeSet attr) {
        titleTextView = findViewById(R.id.hiscenario_tv_title);
        titleTextView.setSelected(true); // title 可以获得焦点，才能跑马灯滚动
        subTitleTextView = findViewById(R.id.hiscenario_tv_sub_title);
        leftImageButton = findViewById(R.id.hiscenario_ib_cancel);
        rightImageButton = findViewById(R.id.hiscenario_ib_confirm);
        shareImageButton = findViewById(R.id.hiscenario_ib_share);
        shareImageButton.setContentDescription(shareImageButton.getResources().getString(R.string.hiscenario_share_title));
        // Accessibility services reach the three buttons before the view with id
        // collapsing_toolbar.
        leftImageButton.setAccessibilityTraversalBefore(R.id.collapsing_toolbar);
        rightImageButton.setAccessibilityTraversalBefore(R.id.collapsing_toolbar);
        shareImageButton.setAccessibilityTraversalBefore(R.id.collapsing_toolbar);
        rightImgLayout = findViewById(R.id.hiscenario_right_img_layout);
        leftImageButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        rightImageButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        rightImageButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        stateIndicatorView = findViewById(R.id.hiscenario_iv_state_indicator);
        stateIndicatorLayout = findViewById(R.id.hiscenario_ll_state_indicator_layout);
        headerLayout = findViewById(R.id.hiscenario_rl_header);
        // With a null AttributeSet none of the drawable setters run, so the buttons keep their
        // layout state and mode stays 0.
        if (attr != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.GeneralTitleView);
            mode = typedArray.getInt(R.styleable.GeneralTitleView_hiscenarioMode, Mode.NORMAL.value);
            leftDrawable = typedArray.getResourceId(R.styleable.GeneralTitleView_hiscenarioCancelDrawable, -1);
            rightDrawable = typedArray.getResourceId(R.styleable.GeneralTitleView_hiscenarioConfirmDrawable, -1);
            shareDrawable = typedArray.getResourceId(R.styleable.GeneralTitleView_hiscenarioShareDrawable, -1);
            titleViewHide = typedArray.getBoolean(R.styleable.GeneralTitleView_hiscenarioTitleViewHide, false);
            confirmViewHide = typedArray.getBoolean(R.styleable.GeneralTitleView_hiscenarioConfirmViewHide, false);
            shareViewHide = typedArray.getBoolean(R.styleable.GeneralTitleView_hiscenarioShareViewHide, true);
            iconColor = typedArray.getInt(R.styleable.GeneralTitleView_hiscenarioLeftRightIcoColor, 2);
            int titleResId = typedArray.getResourceId(R.styleable.GeneralTitleView_hiscenarioTitleText, -1);
            // setTitle ignores -1, so a missing title attribute leaves the layout's own text.
            setTitle(titleResId);
            setTitleViewVisibility(titleViewHide ? View.INVISIBLE : View.VISIBLE);
            // Recycled after the last read; the code below uses only the copied values.
            typedArray.recycle();
            // The casts require the header's parent to give LinearLayout params and the left
            // button's parent RelativeLayout params, or a ClassCastException follows.
            ViewGroup.MarginLayoutParams headerLP = (LinearLayout.LayoutParams) FindBugs.cast(headerLayout.getLayoutParams());
            ViewGroup.MarginLayoutParams leftLP = (RelativeLayout.LayoutParams) FindBugs.cast(leftImageButton.getLayoutParams());
            Resources resources = context.getResources();
            if (mode == Mode.NORMAL.value) {
                stateIndicatorLayout.setVisibility(View.GONE);
                headerLP.setMargins(0, 0, 0, 0);
                headerLayout.setBackgroundResource(android.R.color.transparent);
                // start margin of the left button
                int margin = resources.getDimensionPixelOffset(R.dimen.hiscenario_general_op_view_start_end_margin);
                leftLP.setMargins(0, 0, 0, 0);
                leftLP.setMarginStart(margin);
                // Example: iconColor 1 and no cancel drawable give the white back icon; otherwise
                // the state-list back icon is used.
                if (leftDrawable == -1) {
                    leftDrawable = iconColor == 1 ? R.drawable.hiscenario_general_white_ico_back
                            : R.drawable.hiscenario_state_list_drawable_back;
                }
                setLeftDrawable(leftDrawable);
                if (rightDrawable == -1) {
                    rightDrawable = (iconColor == 1 ? R.drawable.hiscenario_general_white_ico_more
                            : R.drawable.hiscenario_state_list_drawable_confirm);
                }
                setRightDrawable(rightDrawable);
                if (shareDrawable == -1) {
                    shareDrawable = iconColor == 1 ? R.drawable.hiscenario_layer_drawable_share_white
                            : R.drawable.hiscenario_layer_drawable_share_normal;
                }
                // The share button starts hidden; a screen that offers sharing shows it itself
                // with setRightSecondToLastDrawable.
                setRightSecondToLastDrawable(-1);
            } else if (mode == Mode.INDICATOR.value) {
                stateIndicatorLayout.setVisibility(View.VISIBLE);
                int headerMargin = resources.getDimensionPixelOffset(R.dimen.hiscenario_dialog_header_rl_margin);
                headerLP.setMargins(headerMargin, 0, headerMargin, 0);
                // Resource 0 clears the header background.
                headerLayout.setBackgroundResource(0);
                leftDrawable = leftDrawable != -1 ? leftDrawable : R.drawable.hiscenario_state_list_drawable_cancel;
                setLeftDrawable(leftDrawable);
                rightDrawable = rightDrawable != -1 ? rightDrawable : R.drawable.hiscenario_state_list_drawable_confirm;
                setRightDrawable(rightDrawable);
                // Overrides the earlier titleViewHide choice, so the title is always visible in
                // INDICATOR mode.
                setTitleViewVisibility(View.VISIBLE);
            } else {
                FastLogger.error("error Mode value");
            }
        }
        // Runs whether or not attributes were given.
        AccessibilityAdapter.removeViewSelectable(titleTextView);
        AccessibilityAdapter.removeViewSelectable(subTitleTextView);
    }

    /**
     * Content descriptions are set before the drawables. For CANCEL and BACK the right drawable is
     * -1, so the right button is hidden. For CANCEL_DISABLED setRightDrawable still enables the
     * button, so touch clicks work while accessibility reports it disabled.
     */
    @Override
    public void setButtonStyle(ButtonStyle buttonStyle) {
        switch (buttonStyle) {
            case CANCEL:
                leftImageButton.setContentDescription(context.getString(R.string.hiscenario_cancel));
                break;
            case CANCEL_DISABLED:
            case CANCEL_CONFIRM:
                leftImageButton.setContentDescription(this.context.getString(R.string.hiscenario_cancel));
                rightImageButton.setContentDescription(context.getString(R.string.hiscenario_confirm));
                setRightButtonAccessibility(buttonStyle);
                break;
            case BACK:
                leftImageButton.setContentDescription(context.getString(R.string.hisenario_author_dialog_back));
                break;
            default:
                FastLogger.info("unkown condition");
                break;
        }
        setLeftDrawable(buttonStyle.mLeftButtonDrawable);
        setRightDrawable(buttonStyle.mRightButtonDrawable);
    }

    /**
     * Only the two confirm styles get a delegate; other styles leave any delegate installed
     * earlier in place.
     */
    private void setRightButtonAccessibility(ButtonStyle buttonStyle) {
        switch (buttonStyle) {
            case CANCEL_CONFIRM:
                rightImageButton.setAccessibilityDelegate(new CancelConfirmAccessibilityDelegate());
                break;
            case CANCEL_DISABLED:
                rightImageButton.setAccessibilityDelegate(new DisabledAccessibilityDelegate());
                break;
            default:
                break;
        }
    }

    public void setFromActivity(boolean fromActivity) {}

    /**
     * Besides showing and enabling the button, this attaches the click routing only when
     * clickListener is already set; the cancel drawable also sets the cancel description.
     */
    public void setLeftDrawable(int drawable) {
        this.leftDrawable = drawable;
        if (drawable == R.drawable.hiscenario_state_list_drawable_cancel) {
            leftImageButton.setContentDescription(leftImageButton.getResources().getString(R.string.hiscenario_cancel));
        }
        if (drawable != -1) {
            leftImageButton.setVisibility(View.VISIBLE);
            leftImageButton.setBackgroundResource(drawable);
            if (this.clickListener != null) {
                leftImageButton.setOnClickListener(this);
            }
            leftImageButton.setEnabled(true);
        } else {
            leftImageButton.setVisibility(View.GONE);
            leftImageButton.setEnabled(false);
        }
    }

    /**
     * The listener is not set on the bar itself. Reapplying the current drawables attaches this
     * view to the visible left and right buttons. The share button gets it as soon as l is
     * non-null, even while hidden. Passing null leaves those attachments, but onClick then
     * forwards nothing.
     */
    @Override
    public void setOnClickListener(View.OnClickListener l) {
        this.clickListener = l;
        setLeftDrawable(leftDrawable);
        setRightDrawable(rightDrawable);
        if (l != null) {
            shareImageButton.setOnClickListener(this);
        }
    }

    @Override
    public void setRightBtnEnabled(boolean enable) {
        // Null only when the one-argument constructor skipped initViews.
        if (rightImageButton != null) {
            rightImageButton.setEnabled(enable);
        }
    }

    @Override
    public void setRightDrawable(int drawable) {
        // Example: with confirmViewHide true, any drawable becomes -1; if the share button is also
        // gone, rightImgLayout is hidden too.
        drawable = confirmViewHide ? -1 : drawable;
        this.rightDrawable = drawable;
        if (drawable != -1) {
            rightImageButton.setVisibility(View.VISIBLE);
            rightImageButton.setBackgroundResource(drawable);
            if (this.clickListener != null) {
                rightImageButton.setOnClickListener(this);
            }
            rightImageButton.setEnabled(true);
        } else {
            rightImageButton.setVisibility(View.GONE);
            rightImageButton.setEnabled(false);
        }
        // The shared container is recomputed here and in setRightSecondToLastDrawable, so
        // whichever setter runs last leaves it consistent.
        if (rightImageButton.getVisibility() == View.GONE && shareImageButton.getVisibility() == View.GONE) {
            rightImgLayout.setVisibility(View.GONE);
        } else {
            rightImgLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setRightSecondToLastDrawable(int drawable) {
        // Example: with the default shareViewHide true, a real drawable shows the share button;
        // with false, the same call hides it.
        drawable = shareViewHide ? drawable : -1;
        this.shareDrawable = drawable;
        if (drawable != -1) {
            shareImageButton.setVisibility(View.VISIBLE);
            shareImageButton.setBackgroundResource(drawable);
            if (this.clickListener != null) {
                shareImageButton.setOnClickListener(this);
            }
            shareImageButton.setEnabled(true);
        } else {
            shareImageButton.setVisibility(View.GONE);
            shareImageButton.setEnabled(false);
        }
        if (rightImageButton.getVisibility() == View.GONE && shareImageButton.getVisibility() == View.GONE) {
            rightImgLayout.setVisibility(View.GONE);
        } else {
            rightImgLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setSubTitle(int resourceId) {
        // A -1 id is ignored and leaves the subtitle's visibility unchanged; the String overload
        // shows the subtitle even for null or empty text.
        if (subTitleTextView != null && resourceId != -1) {
            subTitleTextView.setVisibility(View.VISIBLE);
            subTitleTextView.setText(resourceId);
        }
    }

    public void setSubTitle(String title) {
        if (subTitleTextView != null) {
            subTitleTextView.setVisibility(View.VISIBLE);
            subTitleTextView.setText(title);
        }
    }

    public void setTitle(int resourceId) {
        // A -1 id is ignored, so the text already shown stays.
        if (titleTextView != null && resourceId != -1) {
            titleTextView.setText(resourceId);
        }
    }

    @Override
    public void setTitle(String title) {
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
    }

    public void setTitleViewVisibility(int visibility) {
        // Needs initViews to have run; titleTextView is null after the one-argument constructor.
        titleTextView.setVisibility(visibility);
    }

    @HAInstrumented
    @Override
    public final void onClick(View view) {
        // The click is recorded by the instrumentation whether or not a listener is set.
        if (this.clickListener != null) {
            this.clickListener.onClick(view);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void setStateIndicatorBackground(boolean isHalf) {
        // Chooses the half or full indicator image.
        stateIndicatorView.setBackgroundResource(isHalf
                ? R.drawable.hiscenario_ic_dialog_half
                : R.drawable.hiscenario_ic_dialog_full);
    }
}
