/*
 * Hosts a remote-log feedback screen that shows one content area at a time (loading, indicator,
 * failure, task list or feedback form) under a toolbar, above a bar of one or two buttons.
 * onCreate picks a layout, then initView finds the views and registers each content area in
 * mStatusMap under a ViewStatus, so setViewStatus makes exactly one registered area visible.
 * Button view ids are mapped to ButtonFlag values in mButtonFlagMap, and the map is rewritten
 * whenever button labels are set or reordered. For two buttons, setButtonsLayout measures their
 * label widths against half the usable screen width to place them in a row or a stack, swapping
 * their order and equalizing sizes when stacked. The layout choice is made again on configuration
 * changes.
 */
package com.huawei.plugin.remotelog.view.impl;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import cafebabe.AccessibilityUtil;
import cafebabe.ViewUtils2;
import cafebabe.LogUtil;

import com.huawei.diagnosis.commonutil.FoldScreenUtils;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.bean.AttachmentItem;
import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.params.TaskRecord;
import com.huawei.plugin.remotelog.ui.IndicatorView;
import com.huawei.plugin.remotelog.ui.LogTaskListView;
import com.huawei.plugin.remotelog.ui.SelectAttachmentView;
import com.huawei.plugin.remotelog.ui.TextScrollView;
import com.huawei.plugin.remotelog.utils.OsUtils;
import com.huawei.plugin.remotelog.utils.RemoteLogBorderUtil;
import com.huawei.plugin.remotelog.utils.Utils;
import com.huawei.plugin.remotelog.utils.ViewUtils;
import com.huawei.plugin.remotelog.view.DiagnosisToolbar;
import com.huawei.plugin.remotelog.view.FeedbackView;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwimageview.widget.HwImageView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * The activity acts as its own click, attachment-selection and toolbar listener. All view fields
 * are assigned during onCreate, so the public setters below depend on onCreate having run first.
 */
@SuppressLint("Registered")
public abstract class RemoteBaseActivity extends Activity
        implements View.OnClickListener, FeedbackView, SelectAttachmentView.OnSelectListener,
        DiagnosisToolbar.ToolbarClickListener {
    /**
     * Splits the usable width into two halves in setButtonsLayout, and also halves the horizontal
     * gap, giving 12 / 2 = 6 dp on each side of the row.
     */
    private static final int BUTTON_NUMBER = 2;
    /**
     * Subtracted from each half-width so that a label must fit inside the button's padding, not
     * just inside the half-screen.
     */
    private static final int BUTTON_INNER_PADDING = 32;
    private static final int BUTTON_HORIZONTAL_MARGIN = 12;
    private static final int BUTTON_VERTICAL_MARGIN = 16;
    /**
     * Vertical offset for the failure image in setTipImagePosition, converted from dp to pixels
     * before use.
     */
    private static final int TIP_IMAGE_HEIGHT_DP = 120;
    private static final int DEFAULT_SIZE = 4;
    /**
     * INPUT_MAX_SIZE and INPUT_MIN_SIZE only fill the size label in initContentView; their order
     * there depends on text direction.
     */
    static final int INPUT_MAX_SIZE = 500;
    static final int INPUT_MIN_SIZE = 0;
    /**
     * Outer margin subtracted from the screen width before the two-button fit test.
     */
    private static final int DEFAULT_MARGIN = 48;

    private static final String TAG = "RemoteBaseActivity";
    /**
     * Maps each content area to the status that shows it; init*View fill it with five entries, and
     * setViewStatus walks all of them.
     */
    private Map<View, ViewStatus> mStatusMap = new HashMap<>(DEFAULT_SIZE);
    /**
     * The same list object is handed to mSelectAttachmentView in initData.
     */
    LinkedList<AttachmentItem> mAttachmentItems = new LinkedList<>();
    /**
     * progress view
     */
    private TextView mTvProgressBarTip;
    private ProgressBar mProgressBar;
    SelectAttachmentView mSelectAttachmentView;
    /**
     * indicator view
     */
    private TextView mTvIndicatorSecondTip;
    IndicatorView mIndicatorView;
    private TextView mTvIndicatorThirdTip;
    private TextView mTvIndicatorFirstTip;
    /**
     * fail view
     */
    ImageView mImgFailTip;
    private TextView mTvFailTip;
    private HwColumnLinearLayout mLlFailTipsArea;
    /**
     * multiple task view
     */
    LogTaskListView mTaskListView;
    /**
     * feedback view
     */
    LinearLayout mLlFeedbackTipsArea;
    LinearLayout mLlFeedbackTipsAreaSingle;
    EditText mEtFeedbackContent;
    TextView mTvFeedbackSize;
    TextView mTvFeedbackTipSingle;
    TextView mTvFeedbackTipFirst;
    private TextView mTvFeedbackTipSecond;
    private TextView mTvFeedbackTipThird;
    CheckBox mSystemLogCheckBox;
    /**
     * buttons
     */
    private HwColumnLinearLayout mCllTwoButtonsArea;
    private HwButton mButtonFirst;
    private HwColumnLinearLayout mCllButtonFirst;
    private HwButton mButtonSecond;
    private HwColumnLinearLayout mCllButtonSecond;
    private HwColumnLinearLayout mCllOneButtonArea;
    private HwButton mButtonSingle;

    private DiagnosisToolbar mToolbar;
    /**
     * The four fields below keep the DOUBLE configuration in the order the caller gave it.
     * adaptButton always rebuilds the order from them, so repeated layouts never swap twice.
     */
    private String mFirstButtonText;
    private String mSecondButtonText;
    private ButtonFlag mFirstButtonFlag;
    private ButtonFlag mSecondButtonFlag;
    /**
     * Read by setTextTips to pick which tip views receive text. Area visibility changes only
     * through setViewStatus.
     */
    private ViewStatus mViewStatus = ViewStatus.LOADING;
    /**
     * Captured in initButtons before any call can clear it; setButtonText restores it whenever the
     * second flag is not MORE_SERVICE.
     */
    private Drawable mSecondButtonBackground;
    /**
     * map for every button
     */
    @SuppressLint("UseSparseArrays") protected Map<Integer, ButtonFlag> mButtonFlagMap = new HashMap<>(DEFAULT_SIZE);
    /**
     * Starts as NONE, matching initButtons hiding both button areas; setButtonText compares
     * against it to decide whether to switch visibility.
     */
    private ButtonsType mButtonsType = ButtonsType.NONE;

    /**
     * 该枚举表示按钮类型
     * ButtonFlag
     *
     */
    public enum ButtonFlag {
        /**
         * remote upload button
         */
        UPLOAD,
        /**
         * try again button
         */
        TRY_AGAIN,
        /**
         * other generic service
         */
        MORE_SERVICE,
        /**
         * exit button
         */
        EXIT,
        /**
         * web page
         */
        SETTING_WEB,

        /**
         * attachment
         */
        ATTACHMENT,

        /**
         * collect log
         */
        COLLECT
    }

    /**
     * 该枚举表示视图状态
     * ViewStatus
     *
     */
    public enum ViewStatus {
        /**
         * Data is loading
         */
        LOADING,
        /**
         * indicator tips
         */
        INDICATOR,
        /**
         * failure
         */
        FAIL,
        /**
         * multiple task
         */
        MULTI,
        /**
         * feedback
         */
        FEEDBACK
    }

    /**
     * 用来表示按钮的组合情况
     * ButtonsType
     *
     */
    public enum ButtonsType {
        /**
         * none button
         */
        NONE,

        /**
         * has one button
         */
        SINGLE,

        /**
         * has two buttons
         */
        DOUBLE,

        /**
         * two-button area with the first button hidden
         */
        REPAIR,
    }

    /**
     * Must run before setRingBorder and setTipImagePosition, which both use mToolbar. The title is
     * copied only when the activity title is non-empty.
     */
    private void initActionBar() {
        mToolbar = findViewById(R.id.toolbar_remote_log);
        if (!TextUtils.isEmpty(getTitle())) {
            mToolbar.setTitleText(getTitle().toString());
        }
        mToolbar.setToolbarLeftIcon(R.drawable.ic_public_back);
        mToolbar.setOnToolbarClickListener(this);
    }

    /**
     * The order matters: mToolbar is needed by setRingBorder, and setTipImagePosition runs last
     * because it uses mProgressBar and mImgFailTip found by earlier steps.
     */
    private void initView() {
        initActionBar();
        setRingBorder();
        initProgressView();
        initIndicatorView();
        initFailView();
        initMutliTaskView();
        initContentView();
        initButtons();
        setTipImagePosition();
    }

    /**
     * initListener follows initView because it attaches listeners to views initView found. The
     * accessibility adjustments run only on devices that are not third-party.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // && binds tighter than ||, so the landscape layout is used when either pair holds: a
        // non-third-party device with a scaled layout, or a foldable device that is scaled.
        if (!OsUtils.isThirdPartyDevice() && ViewUtils2.isScaledLayout(this)
                || FoldScreenUtils.isFoldable() && ViewUtils.isScaled(this)) {
            setContentView(R.layout.activity_feedback_log_landscape);
        } else {
            setContentView(R.layout.activity_feedback_log);
        }
        ViewUtils.initActionBar(getActionBar(), getTitle());
        ViewUtils.initStatusBar(this);
        initView();
        initListener();
        initData();
        if (!OsUtils.isThirdPartyDevice()) {
            adapterScreenMode();
        }
    }

    private void setRingBorder() {
        RemoteLogBorderUtil.setDisplaySideMode(getWindow());
        RemoteLogBorderUtil.setViewPadding(mToolbar);
    }

    private void initProgressView() {
        HwColumnLinearLayout progressBarArea = findViewById(R.id.cll_feedback_loading_area);
        // Content areas get column type 0 here and in the next two init methods, while every
        // button container in initButtons gets type 1.
        progressBarArea.setColumnType(0);
        mStatusMap.put(progressBarArea, ViewStatus.LOADING);
        mTvProgressBarTip = findViewById(R.id.tv_progressbar_tip);
        mProgressBar = findViewById(R.id.pb_feedback_loading);
    }

    private void initIndicatorView() {
        HwColumnLinearLayout indicatorArea = findViewById(R.id.cll_indicator_area);
        indicatorArea.setColumnType(0);
        mStatusMap.put(indicatorArea, ViewStatus.INDICATOR);
        mIndicatorView = findViewById(R.id.indicator_view);
        mTvIndicatorFirstTip = findViewById(R.id.tv_indicator_first_tip);
        mTvIndicatorSecondTip = findViewById(R.id.tv_indicator_second_tip);
        mTvIndicatorThirdTip = findViewById(R.id.tv_indicator_third_tip);
    }

    private void initFailView() {
        mLlFailTipsArea = findViewById(R.id.cll_fail_tips_area);
        mLlFailTipsArea.setColumnType(0);
        mStatusMap.put(mLlFailTipsArea, ViewStatus.FAIL);
        mTvFailTip = findViewById(R.id.tv_fail_tip);
        mImgFailTip = findViewById(R.id.img_fail_tip);
        // Both the failure text and its image map to TRY_AGAIN, so a lookup by either clicked
        // view's id yields the same flag.
        mButtonFlagMap.put(R.id.tv_fail_tip, ButtonFlag.TRY_AGAIN);
        mButtonFlagMap.put(R.id.img_fail_tip, ButtonFlag.TRY_AGAIN);
    }

    private void initMutliTaskView() {
        mTaskListView = findViewById(R.id.logtask_view);
        // The task list view itself is the MULTI area, with no wrapper layout.
        mStatusMap.put(mTaskListView, ViewStatus.MULTI);
    }

    private void initContentView() {
        TextScrollView contentLL = findViewById(R.id.ll_content_area);
        mStatusMap.put(contentLL, ViewStatus.FEEDBACK);
        mEtFeedbackContent = findViewById(R.id.et_feedback);
        mTvFeedbackSize = findViewById(R.id.tv_feedback_size);
        mLlFeedbackTipsArea = findViewById(R.id.ll_feedback_tips_area);
        mTvFeedbackTipFirst = findViewById(R.id.tv_feedback_tip_first);
        mTvFeedbackTipSecond = findViewById(R.id.tv_feedback_tip_second);
        mTvFeedbackTipThird = findViewById(R.id.tv_feedback_tip_third);
        mLlFeedbackTipsAreaSingle = findViewById(R.id.ll_feedback_tips_area_single);
        mTvFeedbackTipSingle = findViewById(R.id.tv_feedback_tip_single);
        mSystemLogCheckBox = findViewById(R.id.system_log_checkbox);
        mSelectAttachmentView = findViewById(R.id.select_attachment_view);
        // The two numbers are swapped for right-to-left text. With min 0 and max 500,
        // left-to-right passes (0, 500) and right-to-left passes (500, 0) to the same format
        // string.
        boolean isRightToLeftDirection = Utils.isRightToLeft(this);
        if (isRightToLeftDirection) {
            mTvFeedbackSize.setText(getString(R.string.diagnosis_user_input_size_new,
                INPUT_MAX_SIZE, INPUT_MIN_SIZE));
        } else {
            mTvFeedbackSize.setText(getString(R.string.diagnosis_user_input_size_new,
                INPUT_MIN_SIZE, INPUT_MAX_SIZE));
        }
        // Needs mTvFeedbackSize and mEtFeedbackContent, which were looked up just above.
        setUserRemarkPadding();
        ViewUtils.setEditTextHintSize(this, mEtFeedbackContent);
    }

    private void initButtons() {
        mCllTwoButtonsArea = findViewById(R.id.cll_two_buttons_area);
        mCllTwoButtonsArea.setColumnType(1);
        mCllButtonFirst = findViewById(R.id.cll_button_first);
        mCllButtonFirst.setColumnType(1);
        mButtonFirst = findViewById(R.id.button_first);
        mCllButtonSecond = findViewById(R.id.cll_button_second);
        mCllButtonSecond.setColumnType(1);
        mButtonSecond = findViewById(R.id.button_second);
        mCllOneButtonArea = findViewById(R.id.cll_one_button_area);
        mCllOneButtonArea.setColumnType(1);
        HwColumnLinearLayout cllButtonSingle = findViewById(R.id.cll_button_single);
        cllButtonSingle.setColumnType(1);
        mButtonSingle = findViewById(R.id.button_single);
        // Both button areas stay hidden until setButtonsType chooses one.
        mCllTwoButtonsArea.setVisibility(View.GONE);
        mCllOneButtonArea.setVisibility(View.GONE);
        // Taken before setButtonText can set the background to null, so a MORE_SERVICE second
        // button can later be restored.
        mSecondButtonBackground = mButtonSecond.getBackground();
        mButtonFlagMap.put(R.id.button_first, null);
        mButtonFlagMap.put(R.id.button_second, null);
        mButtonFlagMap.put(R.id.button_single, null);
    }

    private void initData() {
        // Binds mAttachmentItems to the attachment picker; it needs mSelectAttachmentView from
        // initView.
        mSelectAttachmentView.setAttachmentItems(mAttachmentItems);
    }

    /**
     * 使按钮等宽等高，必要时包括任务列表中的按钮
     *
     * @param useTaskButtons useTaskButtons
     */
    private void setButtonsEqualWidthAndHeight(boolean useTaskButtons) {
        // Clearing the minimum width before measuring stops a width forced by an earlier call from
        // inflating the new measurement. measure(0, 0) passes UNSPECIFIED specs, so each button
        // reports its natural size.
        mButtonFirst.setMinimumWidth(0);
        mButtonSecond.setMinimumWidth(0);
        mButtonFirst.measure(0, 0);
        mButtonSecond.measure(0, 0);

        // 获取当前按钮的宽度高度
        int buttonFirstWidth = mButtonFirst.getMeasuredWidth();
        int buttonSecondWidth = mButtonSecond.getMeasuredWidth();
        int buttonFirstHeight = mButtonFirst.getMeasuredHeight();
        int buttonSencondHeiht = mButtonSecond.getMeasuredHeight();

        // Either task list button may be null, which makes the method fall back to the two bar
        // buttons only.
        HwButton successButton = mTaskListView.getSuccessButton();
        HwButton failButton = mTaskListView.getFailButton();

        int mButtonWidth = 0;
        int mButtonHeight = 0;
        // The two-button case is used when task buttons are not wanted or either one is missing.
        // For example, widths 200 and 260 px make both bar buttons at least 260 px wide.
        if (!useTaskButtons || successButton == null || failButton == null) {
            // 获取最大的宽度高度
            int maxButtonWidth = Math.max(buttonFirstWidth, buttonSecondWidth);
            int maxButtonHeight = Math.max(buttonFirstHeight, buttonSencondHeiht);

            // 将最大的宽度高度赋值给两个按钮；
            mButtonWidth = maxButtonWidth;
            mButtonHeight = maxButtonHeight;
        } else {
            successButton.setMinimumWidth(0);
            failButton.setMinimumWidth(0);
            successButton.measure(0, 0);
            failButton.measure(0, 0);

            // 获取当前按钮的宽度高度
            int buttonSuccessWidth = successButton.getMeasuredWidth();
            int buttonFailWidth = failButton.getMeasuredWidth();
            int buttonSuccessHeight = successButton.getMeasuredHeight();
            int buttonFailHeight = failButton.getMeasuredHeight();

            // 获取最大的宽度高度
            int maxButtonWidth = max4(buttonFirstWidth, buttonSecondWidth, buttonSuccessWidth, buttonFailWidth);
            int maxButtonHeight = max4(buttonFirstHeight, buttonSencondHeiht, buttonSuccessHeight, buttonFailHeight);

            // 将最大的宽度高度赋值给两个按钮；
            mButtonWidth = maxButtonWidth;
            mButtonHeight = maxButtonHeight;
        }

        // Every button takes the largest measured width and height, so those included end up the
        // same size.
        mButtonFirst.setMinWidth(mButtonWidth);
        mButtonSecond.setMinWidth(mButtonWidth);
        mButtonFirst.setMinHeight(mButtonHeight);
        mButtonSecond.setMinHeight(mButtonHeight);

        // Task buttons are resized only when they were part of the measurement above.
        if (useTaskButtons && successButton != null && failButton != null) {
            successButton.setMinWidth(mButtonWidth);
            failButton.setMinWidth(mButtonWidth);
            successButton.setMinHeight(mButtonHeight);
            failButton.setMinHeight(mButtonHeight);
        }
    }

    /**
     * Returns the largest of four ints through two pairwise maxima.
     */
    private int max4(int one, int two, int three, int four) {
        return Math.max(Math.max(one, two), Math.max(three, four));
    }

    /**
     * 设置反馈提示区域的显示内容
     */
    public void setFeedbackTips(String firstTips, String secondTips, boolean showSecondTips) {
        // When true, the multi-line area shows firstTips in the second tip view and secondTips in
        // the third; mTvFeedbackTipFirst is left as it is. A null string hides its view, but an
        // empty string still shows it. When false, only the single-tip area is shown and both
        // strings are ignored.
        if (showSecondTips) {
            mLlFeedbackTipsArea.setVisibility(View.VISIBLE);
            mLlFeedbackTipsAreaSingle.setVisibility(View.GONE);
            setTextByString(mTvFeedbackTipSecond, firstTips);
            setTextByString(mTvFeedbackTipThird, secondTips);
        } else {
            mLlFeedbackTipsArea.setVisibility(View.GONE);
            mLlFeedbackTipsAreaSingle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses a row or a stack for the two-button area, then equalizes sizes and sets label order
     * to match. dual false always gives a stack.
     */
    private void setButtonsLayout(boolean dual) {
        ViewGroup.LayoutParams layoutParamsFirst = mCllButtonFirst.getLayoutParams();
        ViewGroup.LayoutParams layoutParamsSecond = mCllButtonSecond.getLayoutParams();

        // If either container lacks LinearLayout params, the method returns with orientation,
        // margins, sizes and labels unchanged.
        if (!(layoutParamsSecond instanceof LinearLayout.LayoutParams
            && layoutParamsFirst instanceof LinearLayout.LayoutParams)) {
            return;
        }

        LinearLayout.LayoutParams paramsFirst = (LinearLayout.LayoutParams) layoutParamsFirst;
        LinearLayout.LayoutParams paramsSencond = (LinearLayout.LayoutParams) layoutParamsSecond;

        // 判断两个按钮单行排列还是两行排列的条件
        int screenWidth = Utils.getScreenWidth(this);
        int maxButtonWidth = (screenWidth - Utils.dip2px(this, DEFAULT_MARGIN)
                - Utils.dip2px(this, BUTTON_HORIZONTAL_MARGIN)) / BUTTON_NUMBER
                - Utils.dip2px(this, BUTTON_INNER_PADDING);
        int buttonFirstWidth = getButtonTextLength(mButtonFirst);
        int buttonSecondWidth = getButtonTextLength(mButtonSecond);

        // 判断单行还是两行,true为单行排列，false为两行排列
        boolean judgeTowButtons = dual && buttonFirstWidth <= maxButtonWidth && buttonSecondWidth <= maxButtonWidth;

        if (judgeTowButtons) {
            mCllTwoButtonsArea.setOrientation(LinearLayout.HORIZONTAL);
            // Integer division gives 6 dp on each inner side, so the gap between the row buttons
            // totals the 12 dp used in the fit test.
            paramsFirst.rightMargin = Utils.dip2px(this, BUTTON_HORIZONTAL_MARGIN / BUTTON_NUMBER);
            paramsSencond.leftMargin = Utils.dip2px(this, BUTTON_HORIZONTAL_MARGIN / BUTTON_NUMBER);
            paramsSencond.topMargin = 0;
            // A row equalizes only the two bar buttons and keeps the caller's order. A stack also
            // includes the task list buttons, and adaptButton may swap the labels.
            setButtonsEqualWidthAndHeight(false);
            adaptButton(false);
        } else {
            mCllTwoButtonsArea.setOrientation(LinearLayout.VERTICAL);
            paramsFirst.rightMargin = 0;
            paramsSencond.leftMargin = 0;
            paramsSencond.topMargin = Utils.dip2px(this, BUTTON_VERTICAL_MARGIN);
            setButtonsEqualWidthAndHeight(true);
            adaptButton(true);
        }

        // The changed params are set back on the containers so the new margins take effect.
        mCllButtonFirst.setLayoutParams(paramsFirst);
        mCllButtonSecond.setLayoutParams(paramsSencond);
    }

    /**
     * Returns the label's drawn width in pixels from the button's paint, not the button's own
     * width; returns 0 when paint or text is null.
     */
    private int getButtonTextLength(HwButton button) {
        Paint paint = button.getPaint();
        CharSequence text = button.getText();
        if (paint == null || text == null) {
            return 0;
        }
        return (int) paint.measureText(text.toString());
    }

    /**
     * When stacked, the labels and flags swap so the stored second button appears first, unless
     * that second flag is MORE_SERVICE. For example, EXIT first and UPLOAD second stacked puts
     * UPLOAD on button_first. It reads the stored fields, not the current buttons.
     */
    private void adaptButton(boolean vt) {
        if (vt) {
            if (mSecondButtonFlag == ButtonFlag.MORE_SERVICE) {
                setButtonTextAndFlag(mFirstButtonText, mSecondButtonText, mFirstButtonFlag, mSecondButtonFlag);
            } else {
                setButtonTextAndFlag(mSecondButtonText, mFirstButtonText, mSecondButtonFlag, mFirstButtonFlag);
            }
        } else {
            setButtonTextAndFlag(mFirstButtonText, mSecondButtonText, mFirstButtonFlag, mSecondButtonFlag);
        }
    }

    /**
     * Text and map entries change together, so each button id's flag always matches the label now
     * shown on it.
     */
    private void setButtonTextAndFlag(String first, String second, ButtonFlag firstFlag, ButtonFlag secondFlag) {
        setText(mButtonFirst, first);
        setText(mButtonSecond, second);
        mButtonFlagMap.put(R.id.button_first, firstFlag);
        mButtonFlagMap.put(R.id.button_second, secondFlag);
    }

    /**
     * Needs initView to have run. The fail area's touch listener returns false, so touches there
     * are not consumed and normal dispatch continues.
     */
    private void initListener() {
        mImgFailTip.setOnClickListener(this);
        mTvFailTip.setOnClickListener(this);
        mButtonFirst.setOnClickListener(this);
        mButtonSecond.setOnClickListener(this);
        mButtonSingle.setOnClickListener(this);
        mSelectAttachmentView.setOnSelectListener(this);
        mLlFailTipsArea.setOnTouchListener((v, event) -> false);
    }

    /**
     * setText hides the view for null or empty strings; setTextByString below hides only for null
     * and shows an empty string as a blank visible view.
     */
    private void setText(TextView txtView, String string) {
        if (TextUtils.isEmpty(string)) {
            txtView.setVisibility(View.GONE);
        } else {
            txtView.setVisibility(View.VISIBLE);
            txtView.setText(string);
        }
    }

    private void setTextByString(TextView txtView, String string) {
        if (string == null) {
            txtView.setVisibility(View.GONE);
        } else {
            txtView.setVisibility(View.VISIBLE);
            txtView.setText(string);
        }
    }

    /**
     * The toolbar's natural height is measured first and passed as an offset. The progress bar
     * uses offset 0 and the failure image uses 120 dp converted to pixels.
     */
    private void setTipImagePosition() {
        mToolbar.measure(0, 0);
        int height = mToolbar.getMeasuredHeight();
        ViewUtils.setTipImagePosition(this, mProgressBar, 0, height);
        int pixel = Utils.dip2px(this, TIP_IMAGE_HEIGHT_DP);
        ViewUtils.setTipImagePosition(this, mImgFailTip, pixel, height);
    }

    /**
     * The bottom padding equals the size label's measured height, reserving that much space at the
     * bottom of the edit text; top and side padding come from dimension resources.
     */
    private void setUserRemarkPadding() {
        mTvFeedbackSize.measure(0, 0);
        int height = mTvFeedbackSize.getMeasuredHeight();
        int topPadding = getResources().getDimensionPixelSize(R.dimen.padding_m);
        int sidePadding = getResources().getDimensionPixelSize(R.dimen.padding_l);
        mEtFeedbackContent.setPaddingRelative(sidePadding, topPadding, sidePadding, height);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The screen width may have changed, so the row-or-stack choice is made again. This
        // happens only while the two-button area is shown with the DOUBLE type. The dual flag is
        // read from the current map entry of the second button.
        if (mCllTwoButtonsArea.getVisibility() == View.VISIBLE && mButtonsType == ButtonsType.DOUBLE) {
            setButtonsLayout(mButtonFlagMap.get(R.id.button_second) != ButtonFlag.MORE_SERVICE);
        }
        // Runs on every configuration change, whatever the button type.
        setTipImagePosition();
    }

    /**
     * 设置按钮的文字和对应的按钮标识
     *
     * @param type             buttons style
     * @param first            first button text
     * @param second           second button text
     * @param firstButtonFlag  firstButtonFlag
     * @param secondButtonFlag secondButtonFlag
     */
    public void setButtonText(@NonNull ButtonsType type, String first, String second, ButtonFlag firstButtonFlag,
            ButtonFlag secondButtonFlag) {
        // Visibility switches only when the type differs, so repeating the same type leaves the
        // areas as they are. NONE and REPAIR set no text here, and SINGLE ignores the second text
        // and flag.
        if (type != mButtonsType) {
            setButtonsType(type);
        }
        switch (mButtonsType) {
            case SINGLE:
                setText(mButtonSingle, first);
                mButtonFlagMap.put(R.id.button_single, firstButtonFlag);
                break;
            case DOUBLE:
                mFirstButtonText = first;
                mSecondButtonText = second;
                mFirstButtonFlag = firstButtonFlag;
                mSecondButtonFlag = secondButtonFlag;
                setText(mButtonFirst, first);
                setText(mButtonSecond, second);
                mButtonFlagMap.put(R.id.button_first, firstButtonFlag);
                mButtonFlagMap.put(R.id.button_second, secondButtonFlag);
                // A MORE_SERVICE second button loses its background, and passing dual false forces
                // the stacked layout without swapping its order.
                mButtonSecond.setBackground(secondButtonFlag == ButtonFlag.MORE_SERVICE
                        ? null : mSecondButtonBackground);
                setButtonsLayout(secondButtonFlag != ButtonFlag.MORE_SERVICE);
                break;
            default:
                break;
        }
    }

    /**
     * 根据按钮类型切换按钮区域的显示
     *
     * @param buttonsType buttons style
     */
    public void setButtonsType(ButtonsType buttonsType) {
        // REPAIR hides mButtonFirst. The DOUBLE case here does not show it again; only a later
        // setText with a non-empty label makes it visible.
        mButtonsType = buttonsType;
        switch (mButtonsType) {
            case SINGLE:
                mCllTwoButtonsArea.setVisibility(View.GONE);
                mCllOneButtonArea.setVisibility(View.VISIBLE);
                break;
            case DOUBLE:
                mCllTwoButtonsArea.setVisibility(View.VISIBLE);
                mCllOneButtonArea.setVisibility(View.GONE);
                break;
            case NONE:
                mCllTwoButtonsArea.setVisibility(View.GONE);
                mCllOneButtonArea.setVisibility(View.GONE);
                break;
            case REPAIR:
                mCllTwoButtonsArea.setVisibility(View.VISIBLE);
                mCllOneButtonArea.setVisibility(View.GONE);
                mButtonFirst.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * After the default handling, the new intent is passed to the analytics notification
     * instrumentation.
     */
    @Override
    @HAInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NotificationInstrumentation.onNewIntentByNotification(this, intent);
    }

    /**
     * Runs once from onCreate and only while a screen reader is active. Percent views leave the
     * accessibility tree, assertive live regions announce changing tip text, and the single
     * feedback tip becomes clickable and labels the system-log checkbox.
     */
    private void adapterScreenMode() {
        if (!AccessibilityUtil.isScreenReaderActive(this)) {
            return;
        }
        findViewById(R.id.tv_percent).setFocusable(false);
        findViewById(R.id.tv_percent).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        findViewById(R.id.tv_percent_sign).setFocusable(false);
        findViewById(R.id.tv_percent_sign).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        mTvFailTip.setClickable(false);
        mTvFailTip.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_ASSERTIVE);
        mTvProgressBarTip.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_ASSERTIVE);
        mTvIndicatorFirstTip.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_ASSERTIVE);
        mTvFeedbackTipSingle.setOnClickListener(this);
        mTvFeedbackTipSingle.setLabelFor(R.id.system_log_checkbox);
    }

    /**
     * The target views depend on mViewStatus, so setViewStatus should come first. LOADING uses
     * only the first string, and MULTI or FEEDBACK ignore all three.
     */
    public void setTextTips(String indicatorFirstTip, String indicatorSecondTip, String indicatorThirdTip) {
        switch (mViewStatus) {
            case LOADING:
                setText(mTvProgressBarTip, indicatorFirstTip);
                break;
            case INDICATOR:
                setText(mTvIndicatorFirstTip, indicatorFirstTip);
                setText(mTvIndicatorSecondTip, indicatorSecondTip);
                setText(mTvIndicatorThirdTip, indicatorThirdTip);
                mIndicatorView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                mIndicatorView.setFocusable(false);
                mIndicatorView.setClickable(false);
                break;
            case FAIL:
                setText(mTvFailTip, indicatorFirstTip);
                break;
            default:
                break;
        }
    }

    /**
     * Only the area registered under viewStatus stays visible; FEEDBACK, for example, shows the
     * content scroll view and hides the other four. Button areas are not in the map and keep their
     * visibility.
     */
    public void setViewStatus(ViewStatus viewStatus) {
        mViewStatus = viewStatus;
        for (Map.Entry<View, ViewStatus> entry : mStatusMap.entrySet()) {
            entry.getKey().setVisibility(entry.getValue() == viewStatus ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * List data is updated first in every case. setLogTask is called only when the launching
     * intent has extras with a non-empty "JSON" string; otherwise the method returns early.
     */
    public void showTaskStatusView(List<DeviceInfo> successList, List<DeviceInfo> failList, TaskRecord.LogTask task) {
        mTaskListView.updateLogTaskForData(task);
        mTaskListView.setDeviceList(successList, failList);

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }

        String json = bundle.getString("JSON");
        if (TextUtils.isEmpty(json)) {
            return;
        }
        mTaskListView.setLogTask(task, json);
    }

    /**
     * The toolbar's left icon behaves like the system back action.
     */
    @Override
    public void onLeftIconClickListener(HwImageView imageView) {
        LogUtil.log("RemoteBaseActivity", "onLeftIconClickListener: ");
        // 实现点击后左侧图标功能。
        onBackPressed();
    }

    /**
     * The right icon only logs the click and takes no other action.
     */
    @Override
    public void onRightIconClickListener(HwImageView imageView) {
        LogUtil.log("RemoteBaseActivity", "onRightIconClickListener: ");
    }
}
