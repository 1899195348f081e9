/*
 * Runs a survey screen that shows one question at a time. It reads a survey bean and ids from the
 * launching intent, keeps only option, multioption, essay and star questions, and switches the
 * layout to match each question's type. Answers are kept on the question and option beans
 * themselves, as checked flags and feedback strings, so a question reached again shows its earlier
 * answer. The next button follows a question's or a chosen option's next id when one is present,
 * and otherwise moves on by one. Stepping past the last question, or picking an option whose next
 * id is "-1", builds one answer per kept question and hands them to NpsCheckManager; the result
 * comes back on the event bus as "nps_submit_finish".
 */
package com.huawei.smarthome.homeservice.nps.activity;

import android.content.Context;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.BundleReader;
import cafebabe.DarkModeUtil;
import cafebabe.EventBus;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.NpsCheckManager;
import cafebabe.SurveyInfoDb;
import cafebabe.TypeConverter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.nps.beans.OptionBean;
import com.huawei.smarthome.homeservice.nps.beans.QuestionBean;
import com.huawei.smarthome.homeservice.nps.beans.SubmitRepBean;
import com.huawei.smarthome.homeservice.nps.beans.SubmitReqBean;
import com.huawei.smarthome.homeservice.nps.beans.SurveyContentBean;
import com.huawei.smarthome.homeservice.nps.util.CustomWordCountEditText;
import com.huawei.smarthome.homeservice.nps.util.NewListView;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Nps的题目详情
 */
public class NpsDetailActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "NpsDetailActivity";
    /**
     * Upper bound of the star range labelled with the middle level in onRatingChanged; together
     * with HIGH_SCORE_ONE it covers 3 and 4 stars.
     */
    private static final int HIGH_SCORE_TWO = 4;
    private static final int HIGH_SCORE_ONE = 3;
    private NewListView mListView;
    private ImageView mImageBackArrow;
    /**
     * Created with the activity but only attached to the list in initData; it draws whatever
     * mOptionBeanList holds when notifyDataSetChanged runs.
     */
    private NpsDetailActivity.OptionAdapter mOptionAdapter = new NpsDetailActivity.OptionAdapter();
    /**
     * Index into mQuestionBeanList, not into the survey's raw question list. It may briefly equal
     * the list size after the last question, which means the survey is done and gets submitted.
     */
    private int mCurrentIndex = 0;
    private QuestionBean mCurrentQuestionBean;
    /**
     * Rebuilt from empty by buildSubmitAnswers before every submission, so a second attempt after
     * a failed one does not add duplicate answers.
     */
    private ArrayList<SubmitReqBean.AnswersBean> mSubmitAnswerList = new ArrayList<>(10);
    private HwButton mButtonNext;
    private TextView mQuestionText;
    private ImageView mImageRedBrand;
    private RelativeLayout mRelativeLayoutEdit;
    private RelativeLayout mOptionalRl;
    private CustomWordCountEditText mEditAddNewMessage;
    private LinearLayout mLinearLayoutEditMsg;
    private TextView mTextViewIndex;
    private ScrollView mNpsOptionLayout;
    private LoadDialog mLoadDialog;
    private CustomWordCountEditText mOptionalText;
    private HwTextView mStarLevel;
    /**
     * Options of the question on screen, taken from its getOptions in showCurrentQuestion; the
     * adapter, the click handlers and mFeedbackWatcher all read and set checked flags and feedback
     * through this list.
     */
    private List<OptionBean> mOptionBeanList;
    private String mSurveyLocation;
    private SurveyContentBean mContentBean;
    /**
     * Supported questions only, in their original order; indices stored in mQuestionMap refer to
     * positions in this list.
     */
    private ArrayList<QuestionBean> mQuestionBeanList = new ArrayList<>(10);
    private String mNpsId;
    private RelativeLayout mRatingLayout;
    private TextView mOptionTextNumber;
    /**
     * Position in mOptionBeanList of the last clicked option that allows feedback;
     * mFeedbackWatcher writes the typed text into that option.
     */
    private int mOptionIndex;
    private RatingBar mRtbHighScore;
    /**
     * Last star grade picked, in the form "n/5", e.g. "3/5".
     */
    private String mScoreGrade;
    private String mDeviceId;
    private HwAppBar mStarAppBar;
    private HwButton mButtonRight;
    private RelativeLayout mOptionFrameLayout;
    /**
     * Read from the intent and used only to build the storage key written after a successful
     * submission for one survey id.
     */
    private int mQuestionBatch;
    /**
     * Registered in onCreate and unregistered in onDestroy; forwards every bus event to
     * dispatchEventAction.
     */
    private EventBus.Listener mListener = event -> dispatchEventAction(event);
    /**
     * Maps a question id to its index in mQuestionBeanList so next ids can be turned into
     * positions. If two questions share an id, the later put overwrites, so the last one wins.
     */
    private Map<String, Integer> mQuestionMap = new HashMap<>();
    private int mNextIndex = 0; // 记录下一题的index
    /**
     * A value of -1 means the next click on the right button submits right away, skipping the
     * required check and navigation; selectOption sets it, and 0 means normal navigation.
     */
    private int mNextAction = 0; // 记录点击按钮行为

    /**
     * Reads the extras, closes the screen when the survey bean, location or nps id is missing,
     * filters the questions, then binds the adapter and shows the first question. When there are
     * no questions, or none of a supported type, it returns without binding, so nothing is shown.
     */
    private void initData() {
        Intent safeData = getIntent();
        if (safeData == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(safeData);
        Serializable serializableData = safeIntent.getSerializableExtra("nps_surveyContentBean");
        mQuestionBatch = safeIntent.getIntExtra("question_batch", 0);
        // A missing extra or a value of another type leaves mContentBean null, and the check below
        // then finishes the activity.
        if (serializableData instanceof SurveyContentBean) {
            mContentBean = (SurveyContentBean) serializableData;
        }
        mSurveyLocation = safeIntent.getStringExtra("question_location");
        mNpsId = safeIntent.getStringExtra("nps_id");
        mDeviceId = safeIntent.getStringExtra("deviceId");

        if (mContentBean == null || TextUtils.isEmpty(mSurveyLocation) || TextUtils.isEmpty(mNpsId)) {
            finish();
            return;
        }

        List<QuestionBean> questionBeanList = mContentBean.getQuestions();
        // The list must start empty, because each map entry below takes its index from the current
        // list size.
        mQuestionBeanList.clear();
        if (questionBeanList == null) {
            LogUtil.e(true, TAG, "initData QuestionBeanList is null");
            return;
        }

        for (QuestionBean questionBean : questionBeanList) {
            if (questionBean == null) {
                LogUtil.w(true, TAG, "questionBean is null");
                continue;
            }
            // 只接受4种类型问题：单选题、多选题、主观题和评分题
            if (isSupportedType(questionBean.getType())) {
                mQuestionBeanList.add(questionBean);
                // The value is the position just filled, e.g. the third kept question maps to 2,
                // even if unsupported questions came before it in the source list.
                mQuestionMap.put(questionBean.getId(), mQuestionBeanList.size() - 1);
            }
        }

        if (mQuestionBeanList.isEmpty()) {
            LogUtil.w(true, TAG, "initData mQuestionBeanList is null");
            return;
        }
        // The adapter is bound only when there is at least one question to show.
        mListView.setAdapter(mOptionAdapter);
        showCurrentQuestion();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Layout and view lookup come before initData, because initData and showCurrentQuestion
        // use mListView and the other views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nps_layout);
        initView();
        EventBus.register(mListener, 2, "nps_submit_finish");
        initData();
    }

    @Override
    public void onDestroy() {
        // Removing the listener stops the bus from calling into this activity after it has been
        // destroyed.
        super.onDestroy();
        EventBus.unregister(mListener);
    }

    private void initView() {
        mImageBackArrow = findViewById(R.id.common_title_back);
        mTextViewIndex = findViewById(R.id.text_numbs);
        mEditAddNewMessage = findViewById(R.id.edit_add_new_input_message);
        // The edit text reports a question id and a content string; only the content is shown, in
        // mTextViewIndex.
        mEditAddNewMessage.setCallback((questionId, content) -> updateEssayCount(questionId, content));
        mQuestionText = findViewById(R.id.question);
        mListView = findViewById(R.id.lv_user_enter);
        mRatingLayout = findViewById(R.id.rating_view);
        mRtbHighScore = findViewById(R.id.rtbHighScore);
        mStarLevel = findViewById(R.id.star_level);
        mLinearLayoutEditMsg = findViewById(R.id.edit_msg_layout);
        mButtonRight = findViewById(R.id.btn_right);
        mNpsOptionLayout = findViewById(R.id.new_nps_option_layout);
        mRelativeLayoutEdit = findViewById(R.id.nps_optional_edit);
        mOptionalText = findViewById(R.id.nps_optional_text);
        mOptionTextNumber = findViewById(R.id.nps_feedback_edit_count);
        mImageRedBrand = findViewById(R.id.require_brand);
        mOptionFrameLayout = findViewById(R.id.option_frame_layout);
        LayoutSizeUtil.setMarginsCompact(mButtonRight);
        // Only the right button is given this activity as its click listener here; back navigation
        // goes through the app bar listener set in initAppBar.
        mButtonRight.setOnClickListener(this);
        initRatingBar();
    }

    // 初始化Ratingbar控件
    private void initRatingBar() {
        // An empty grade means no star has been picked yet. isUserInputOrChecked treats a star
        // question without a stored grade as unanswered.
        mScoreGrade = "";
        // Both the rating listener and the app bar setup sit inside the try, so an
        // IllegalArgumentException from either is logged and the rest of this setup is skipped.
        try {
            mRtbHighScore.setOnRatingBarChangeListener((ratingBar, ratingScore, isChange) -> {
                onRatingChanged(ratingBar, ratingScore, isChange);
            });
            initAppBar();
        } catch (IllegalArgumentException statementException) {
            LogUtil.e(true, TAG, "catch illegalArgument");
        }
    }

    /**
     * The app bar's back click is routed to onBackPressed, so it behaves like the system back key.
     */
    private void initAppBar() {
        mStarAppBar = findViewById(R.id.guide_app_bar);
        mStarAppBar.setTitle(R.string.nps_page_appbar_title);
        mStarAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
    }

    // 切换当前问题以及刷新布局，提交
    @Override
    public void onClick(View view) {
        if (view == null) {
            LogUtil.w(true, TAG, "onClick view is null");
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.common_title_back) { // click back button, back to previous page.
            finish();
            return;
        }
        if (viewId == R.id.btn_right) {
            // mNextAction is -1 only after selectOption picked an option whose next id is "-1", so
            // the survey is submitted from the current question.
            if (mNextAction == -1) {
                submitNps();
                return;
            }
            clickNextButton();
            return;
        }
        LogUtil.w(true, TAG, "onClick illegal view id");
    }

    /**
     * Checks the required rule, saves essay text, works out the next index and shows that
     * question, which may be the submit step when the index reaches the list size.
     */
    private void clickNextButton() {
        // 已超出最后一题时直接提交
        if (mCurrentIndex >= mQuestionBeanList.size()) {
            // Moves the index back onto the last question before submitting, so after a failed
            // submission the screen still points at a real question.
            mCurrentIndex--;
            submitNps();
            return;
        }
        if (mCurrentQuestionBean == null) {
            LogUtil.w(true, TAG, "clickNextButton mCurrentQuestionBean is null");
            return;
        }

        // Only required questions block the move; an optional question passes with whatever state
        // it has, even if unanswered.
        if (mCurrentQuestionBean.isRequired() && !isUserInputOrChecked()) {
            ToastUtil.showShortToastText(getString(R.string.homevision_required_question_tip));
            return;
        }
        // The essay layout is visible only for essay questions, so this copies the typed text into
        // the question, where getCurrentAnswer and a later revisit read it.
        if (mLinearLayoutEditMsg.getVisibility() == View.VISIBLE) {
            mCurrentQuestionBean.setFeedback(String.valueOf(mEditAddNewMessage.getText()));
        }
        // Example: at index 2, if the question's next id maps to index 5 the screen jumps to
        // question 5; with no next id and no option jump it moves to 3. If computeNextIndex
        // returns early, the previous mNextIndex is reused.
        computeNextIndex();
        mCurrentIndex = mNextIndex;
        showCurrentQuestion(); // 显示下一题
    }

    // 刷新当前问题页面
    private void showCurrentQuestion() {
        // A negative index or an empty list leaves the screen as it is.
        if (mContentBean == null || mQuestionBeanList.isEmpty() || mCurrentIndex < 0) {
            LogUtil.w(true, TAG, "changeQuestion mContentBean is null");
            return;
        }

        // An index at or past the end means every question was passed: this runs the same dialog,
        // build and submit steps as submitNps.
        if (mCurrentIndex >= mQuestionBeanList.size()) {
            if (mLoadDialog == null) {
                mLoadDialog = new LoadDialog(this);
                mLoadDialog.setMessage(R.string.IDS_plugin_feedback_submit_onprogress);
            }
            mLoadDialog.show();
            buildSubmitAnswers();
            if (mContentBean == null) {
                LogUtil.w(true, TAG, "onClick mContentBean is null");
                return;
            }
            NpsCheckManager.getInstance().submitNpsSurvey(mDeviceId, mSubmitAnswerList, this,
                mContentBean.getSurveyId());
            return;
        }
        mCurrentQuestionBean = mQuestionBeanList.get(mCurrentIndex);
        if (mCurrentQuestionBean == null) {
            LogUtil.w(true, TAG, "changeQuestion mCurrentQuestionBean is null");
            return;
        }
        showQuestionTitle();
        // 显示最后一题时显示提交按钮
        refreshButtonAndViews();
        // The label uses a 1-based position, e.g. index 0 of 5 questions passes 1 and 5 to the
        // format string; the last question shows the submit text instead.
        int index = mCurrentIndex + 1;
        String buttonString = getString(R.string.nps_button_next_text, index, mQuestionBeanList.size());
        SpannableString spannableString = new SpannableString(buttonString);
        if (index == mQuestionBeanList.size()) {
            mButtonRight.setText(getString(R.string.nps_submit));
        } else {
            mButtonRight.setText(spannableString);
        }
        // The option list must be swapped before notifyDataSetChanged so the adapter draws the new
        // question's options and not the previous ones.
        mOptionBeanList = mCurrentQuestionBean.getOptions();
        mListView.smoothScrollToPosition(0);
        mOptionAdapter.notifyDataSetChanged();
        LayoutSizeUtil.setMarginsCompact(mButtonRight);
    }

    // 显示问题的头布局
    private void showQuestionTitle() {
        mQuestionText.setText(mCurrentQuestionBean.getQuestion());
        if (mCurrentQuestionBean.isRequired()) {
            mImageRedBrand.setVisibility(View.VISIBLE);
        } else {
            mImageRedBrand.setVisibility(View.INVISIBLE);
        }
    }

    // 根据问题的类型，设置VIEW的显示和隐藏。
    private void refreshButtonAndViews() {
        // Skips all view changes when there is no current question or a needed view is missing.
        if (mCurrentQuestionBean == null) {
            LogUtil.w(true, TAG, "setViewsVisibility mCurrentQuestionBean is null");
            return;
        }
        if (isViewNull()) { // view have null leave the method.
            LogUtil.w(true, TAG, "setViewsVisibility view is null");
            return;
        }

        // The label set here is replaced by showCurrentQuestion right after this method returns,
        // so that method's text is what the user sees.
        if (mCurrentIndex == mQuestionBeanList.size() - 1) {
            mButtonRight.setText(R.string.nps_submit);
        } else {
            String surveyButtonText = getString(R.string.nps_button_next_text, 1,
                mQuestionBeanList.size());
            SpannableString spannableStringNext = new SpannableString(surveyButtonText);
            mButtonRight.setText(spannableStringNext);
        }
        LayoutSizeUtil.setMarginsCompact(mButtonRight);
        // 根据问题的类型，决定元素是否显示，哪些元素显示不同背景颜色
        updateViewsByType();
    }

    // 根据不同问题的类型，决定，视图控件的显示隐藏
    private void updateViewsByType() {
        // The optional feedback editor is set to INVISIBLE for every type, so it keeps its space
        // but stays hidden until a feedback option is chosen.
        if (TextUtils.equals(mCurrentQuestionBean.getType(), "option")) { // 单选题
            mOptionFrameLayout.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.VISIBLE);
            mRatingLayout.setVisibility(View.GONE);
            mLinearLayoutEditMsg.setVisibility(View.GONE);
            mRelativeLayoutEdit.setVisibility(View.INVISIBLE);
            hideEssayInput();
        } else if (TextUtils.equals(mCurrentQuestionBean.getType(), "multioption")) { // 多选题
            mOptionFrameLayout.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.VISIBLE);
            mRatingLayout.setVisibility(View.GONE);
            mLinearLayoutEditMsg.setVisibility(View.GONE);
            mRelativeLayoutEdit.setVisibility(View.INVISIBLE);
            hideEssayInput();
        } else if (TextUtils.equals(mCurrentQuestionBean.getType(), "essay")) { // 主观题
            mOptionFrameLayout.setVisibility(View.GONE);
            mListView.setVisibility(View.GONE);
            mRatingLayout.setVisibility(View.GONE);
            mLinearLayoutEditMsg.setVisibility(View.VISIBLE);
            // Shows any text saved on this question by clickNextButton, so a question reached
            // again through a next id jump shows its earlier answer.
            mEditAddNewMessage.setText(mCurrentQuestionBean.getFeedback());
            mRelativeLayoutEdit.setVisibility(View.INVISIBLE);
            showEssayInput();
        } else if (TextUtils.equals(mCurrentQuestionBean.getType(), "star")) { // 评分题
            mOptionFrameLayout.setVisibility(View.VISIBLE);
            mRatingLayout.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            mLinearLayoutEditMsg.setVisibility(View.GONE);
            mRelativeLayoutEdit.setVisibility(View.INVISIBLE);
            // The bar shows this question's own grade and the level text is cleared, so a star
            // question not rated yet starts empty and any star the user picks is taken.
            String grade = mCurrentQuestionBean.getFeedback();
            // Example: a saved grade "4/5" splits on "/" into "4" and gives a 4-star bar. Because
            // the rating is set from code, onRatingChanged ignores this change.
            mRtbHighScore.setRating(TextUtils.isEmpty(grade) ? 0 : TypeConverter.parseIntOrDefault(grade.split("/")[0]));
            mStarLevel.setText("");
            // The button keeps the plain background until the user picks a star on this question.
            mButtonRight.setBackground(ContextCompat.getDrawable(this,
                R.drawable.btn_nps_invisbie));
            hideEssayInput();
        } else {
            LogUtil.w(true, TAG, "mCurrentQuestionBean.getmType is unknow");
        }
    }

    // 任一控件为空时返回true
    private boolean isViewNull() {
        // Checks only these four views; the other views are used without a null check.
        if (mButtonRight == null) {
            LogUtil.w(true, TAG, "isViewNull mButtonRight is null");
            return true;
        }

        if (mListView == null) {
            LogUtil.w(true, TAG, "isViewNull mListView is null");
            return true;
        }
        if (mLinearLayoutEditMsg == null) {
            LogUtil.w(true, TAG, "isViewNull mLinearLayoutEditMsg is null");
            return true;
        }
        if (mEditAddNewMessage == null) {
            LogUtil.w(true, TAG, "isViewNull mEditAddNewMessage is null");
            return true;
        }
        return false;
    }

    /**
     * Shows the content string reported by the essay edit text's callback in mTextViewIndex.
     */
    private void updateEssayCount(String questionId, String content) {
        mTextViewIndex.setText(content);
    }

    // 点击星级的时候，下一步按钮颜色变化
    private void onRatingChanged(RatingBar ratingBar, float rating, boolean isFromUser) {
        // Only a star the user picks is a grade; the bar set by updateViewsByType is not.
        if (!isFromUser) {
            return;
        }
        // A user pick highlights the next button, so the button shows the question has an answer.
        mButtonRight.setBackground(ContextCompat
            .getDrawable(this, R.drawable.btn_nps_highlight));
        // Example: a 4.0 rating becomes 4 and is stored as "4/5"; storing it on the current
        // question lets each star question keep its own grade.
        int rtbInt = TypeConverter.floatToInt(rating);
        mScoreGrade = String.valueOf(rtbInt);
        mScoreGrade = mScoreGrade + "/5";
        if (mCurrentQuestionBean != null) {
            mCurrentQuestionBean.setFeedback(mScoreGrade);
        }
        // Mapping: 1 or 2 stars show level one, 3 or 4 stars show level two, and 0 or 5 stars fall
        // into the else branch and show level three.
        if (rtbInt <= 0 || rtbInt >= HIGH_SCORE_ONE) {
            if (rtbInt >= HIGH_SCORE_ONE && rtbInt <= HIGH_SCORE_TWO) {
                // 3到4星时，显示满意
                mStarLevel.setText(R.string.star_level_two);
            } else {
                // 其余情况显示非常满意
                mStarLevel.setText(R.string.star_level_three);
            }
        } else {
            mStarLevel.setText(R.string.star_level_one);
        }
    }

    /**
     * Submits from the current question. The dialog is shown first and is closed only in
     * handleSubmitFinish when the result arrives.
     */
    private void submitNps() {
        if (mLoadDialog == null) {
            mLoadDialog = new LoadDialog(this);
            mLoadDialog.setMessage(R.string.IDS_plugin_feedback_submit_onprogress);
        }
        mLoadDialog.show();
        buildSubmitAnswers();
        if (mContentBean == null) {
            LogUtil.w(true, TAG, "clickNextButton mContentBean is null");
            return;
        }
        NpsCheckManager.getInstance()
            .submitNpsSurvey(mDeviceId, mSubmitAnswerList, this, mContentBean.getSurveyId());
    }

    private void buildSubmitAnswers() { // 把每一个问题的请求信息添加进去
        // Answers are rebuilt for every kept question, including ones skipped by a jump, which are
        // sent with whatever empty or partial state they hold.
        mSubmitAnswerList.clear();
        for (QuestionBean questionBean : mQuestionBeanList) {
            if (questionBean == null) {
                LogUtil.w(true, TAG, "addSubmitBeanList questionBean is null");
                continue;
            }
            addSubmitAnswer(questionBean);
        }
    }

    /**
     * One answer per question: id, formatted answer and at most one feedback suggestion. A
     * question without options still gets an answer, with no suggestion.
     */
    private void addSubmitAnswer(QuestionBean questionBean) {
        SubmitReqBean.AnswersBean answersBean = new SubmitReqBean.AnswersBean();
        answersBean.setQuestionId(questionBean.getId());
        answersBean.setAnswer(getCurrentAnswer(questionBean));
        List<OptionBean> optionBeanList = questionBean.getOptions();
        if (optionBeanList == null) {
            mSubmitAnswerList.add(answersBean);
            return;
        }
        // Each non-empty option feedback overwrites the previous one, so if options 1 and 3 both
        // hold text, option 3's text is sent.
        for (int index = 0; index < optionBeanList.size(); index++) {
            String feedBackString = optionBeanList.get(index).getFeedback();
            if (!TextUtils.isEmpty(feedBackString)) {
                answersBean.setFeedbackSuggestion(feedBackString);
            }
        }
        mSubmitAnswerList.add(answersBean);
    }

    /**
     * Answer formats: option gives the first checked option's name, multioption gives a JSON array
     * of checked names such as ["A","C"], essay gives the saved text, and star gives "n/5" or an
     * empty string.
     */
    private String getCurrentAnswer(QuestionBean questionBean) {
        if (questionBean == null) {
            LogUtil.w(true, TAG, "getCurrentAnswer questionBean is null");
            return "";
        }
        String result = "";
        List<OptionBean> optionBeanList = questionBean.getOptions();
        // Essay and star questions do not need options; the other types give an empty answer when
        // the option list is null or empty.
        if (!TextUtils.equals("essay", questionBean.getType())
            && !TextUtils.equals("star", questionBean.getType())) {
            if (optionBeanList == null || optionBeanList.isEmpty()) {
                LogUtil.w(true, TAG, "optionBeanList is null");
                return result;
            }
        }

        if (TextUtils.equals("option", questionBean.getType())) {
            for (OptionBean optionBean : optionBeanList) {
                if (optionBean == null) {
                    LogUtil.w(true, TAG, "getCurrentAnswer optionBean is null");
                    continue;
                }
                // Returns on the first checked option; selectOption keeps a single-choice question
                // to one checked option.
                if (optionBean.getIsChecked()) {
                    return optionBean.getName();
                }
            }
        } else if (TextUtils.equals("multioption", questionBean.getType())) {
            List<String> answers = new ArrayList<>(10);
            for (OptionBean optionBean : optionBeanList) {
                if (optionBean == null) {
                    LogUtil.w(true, TAG, "getCurrentAnswer optionBean is null");
                    continue;
                }
                if (optionBean.getIsChecked()) {
                    answers.add(optionBean.getName());
                }
            }
            try {
                return JSON.toJSONString(answers);
            } catch (JSONException exception) {
                LogUtil.e(true, TAG, "getCurrentAnswer Json error");
            }
        } else if (TextUtils.equals("essay", questionBean.getType())) {
            return questionBean.getFeedback();
        } else if (TextUtils.equals("star", questionBean.getType())) {
            // Each star question keeps its own grade, stored when its rating is chosen.
            return TextUtils.isEmpty(questionBean.getFeedback()) ? "" : questionBean.getFeedback();
        } else {
            LogUtil.w(true, TAG, "getCurrentAnswer illegal type");
        }
        return result;
    }

    /**
     * Only "nps_submit_finish" is handled; any other action is ignored.
     */
    private void dispatchEventAction(EventBus.Event event) {
        if (event == null) {
            LogUtil.w(true, TAG, "dispatchEventAction event is null");
            return;
        }
        String action = event.getAction();
        if (TextUtils.isEmpty(action)) {
            LogUtil.w(true, TAG, "dispatchEventAction action is isEmpty");
            return;
        }
        switch (action) {
            case "nps_submit_finish":
                handleSubmitFinish(event);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the submission response from the event bundle and either completes the survey or
     * reports the failure and keeps the screen open for another try.
     */
    private void handleSubmitFinish(EventBus.Event event) {
        if (event == null) {
            LogUtil.w(true, TAG, "submitNpsFinish event is null");
            return;
        }
        Bundle bundle = event.getBundle();
        if (bundle == null) {
            LogUtil.w(true, TAG, "submitNpsFinish bundle is null");
            return;
        }
        if (mContentBean == null) {
            LogUtil.w(true, TAG, "submitNpsFinish mContentBean is null");
            return;
        }
        Serializable serializable;
        try {
            // A bundle that cannot be unparcelled is logged and ends handling here.
            serializable = new BundleReader(bundle).getSerializable("nps_submit_resp");
        } catch (BadParcelableException exception) {
            LogUtil.e(true, TAG, "get serializableData Failed");
            return;
        }
        if (!(serializable instanceof SubmitRepBean)) {
            LogUtil.w(true, TAG, "submitNpsFinish serializable is not instanceof SubmitRepBean");
            return;
        }
        SubmitRepBean submitBean = (SubmitRepBean) serializable;
        // A result code of 200 counts as success: the stored survey record is deleted, the
        // location flag is set to "false", and the screen closes.
        if (submitBean.getResCode() == 200) {
            ToastUtil.showShortToastById(R.string.nps_submit_success);
            SurveyInfoDb.deleteBySurveyId(mContentBean.getSurveyId());
            DataBaseApi.setInternalStorage(mSurveyLocation, "false");
            // Only for this one nps id, a "true" flag is also stored under a key made by
            // concatenation, e.g. batch 2 gives the prefix followed by "542".
            if (TextUtils.equals(mNpsId, "54")) {
                String key = "smarth_space_submit_nps" + mNpsId + mQuestionBatch;
                DataBaseApi.setInternalStorage(key, "true");
            }
            if (mLoadDialog != null && mLoadDialog.isShowing()) {
                mLoadDialog.dismiss();
            }
            finish();
        } else {
            // On failure the server's reason is shown and the activity stays open, so the user can
            // press the button again and resubmit.
            ToastUtil.showShortToastText(submitBean.getReason());
            LogUtil.w(true, TAG, "submitNpsFinish submit failed");
            if (mLoadDialog != null && mLoadDialog.isShowing()) {
                mLoadDialog.dismiss();
            }
        }
    }

    /**
     * The scroll is posted so it runs after the next layout pass, once the newly visible feedback
     * editor has been measured; fullScroll then reaches the real bottom.
     */
    private void scrollOptionToBottom() {
        mNpsOptionLayout.post(new Runnable() {
            @Override
            public void run() {
                // 滚动到最底端
                mNpsOptionLayout.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    /**
     * Sets mNextIndex for clickNextButton. A question-level next id comes first, then a
     * single-choice option's next id, and otherwise the index moves by one.
     */
    private void computeNextIndex() {
        if (mQuestionMap == null || mCurrentQuestionBean == null) {
            LogUtil.w(true, TAG, "mQuestionMap is null");
            return;
        }

        // An id missing from mQuestionMap makes get return null, so the index falls back to
        // current plus one, e.g. 3 becomes 4.
        if (mCurrentQuestionBean.getNextId() != null) {
            String nextId;
            if (mCurrentQuestionBean.getNextId() == null) {
                nextId = "";
            } else {
                nextId = mCurrentQuestionBean.getNextId();
            }

            mNextIndex = (mQuestionMap.get(nextId) != null) ? mQuestionMap.get(nextId) : mCurrentIndex + 1;
            return;
        }

        // Option-level jumps apply only to single-choice questions; when isJumpNextQuestion
        // returns true it has already set mNextIndex.
        if (TextUtils.equals("option", mCurrentQuestionBean.getType()) && isJumpNextQuestion()) {
            LogUtil.i(true, TAG, "isJumpNextQuestion");
            return;
        }
        mNextIndex = mCurrentIndex + 1; // 当不需要跳转题目时，下一题的index是加1；
    }

    /**
     * The first checked option decides: a known next id gives that question's index, and an empty
     * or unknown one gives current plus one. Returns false when no option is checked, so the
     * caller moves by one.
     */
    private boolean isJumpNextQuestion() {
        if (mQuestionMap == null || mCurrentQuestionBean == null || mCurrentQuestionBean.getOptions() == null) {
            LogUtil.w(true, TAG, "mQuestionMap or mCurrentQuestionBean is null");
            return false;
        }
        List<OptionBean> optionBeanList = mCurrentQuestionBean.getOptions();
        for (OptionBean optionBean : optionBeanList) {
            if (optionBean != null && optionBean.getIsChecked()) {
                String nextId;
                if (optionBean.getNextId() == null) {
                    nextId = "";
                } else {
                    nextId = optionBean.getNextId();
                }
                mNextIndex = (!TextUtils.equals(nextId, "") && mQuestionMap.containsKey(nextId)
                    && mQuestionMap.get(nextId) != null) ? mQuestionMap.get(nextId) : mCurrentIndex + 1;
                return true;
            }
            // Runs for every null or unchecked option that comes before the checked one.
            LogUtil.w(true, TAG, "getCurrentAnswer optionBean is null");
        }
        return false;
    }

    /**
     * Decides whether the current question counts as answered, used only for the required check in
     * clickNextButton.
     */
    private boolean isUserInputOrChecked() {
        if (TextUtils.equals("option", mCurrentQuestionBean.getType())
            || TextUtils.equals("multioption", mCurrentQuestionBean.getType())) {
            for (OptionBean optionBean : mCurrentQuestionBean.getOptions()) {
                if (optionBean == null) {
                    LogUtil.w(true, TAG, "getCurrentAnswer optionBean is null");
                    continue;
                }
                if (optionBean.getIsChecked()) {
                    return true;
                }
            }
            return false;
        }

        if (TextUtils.equals("essay", mCurrentQuestionBean.getType())) {
            // Essay reads the live edit text rather than the question's feedback, because the
            // feedback is saved only after this check passes.
            return !TextUtils.isEmpty(mEditAddNewMessage.getText());
        }

        if (TextUtils.equals("star", mCurrentQuestionBean.getType())) {
            // Star relies on the grade that onRatingChanged stored on the question; a bar set from
            // code does not count.
            return !TextUtils.isEmpty(mCurrentQuestionBean.getFeedback());
        }

        LogUtil.w(true, TAG, "isUserInputOrCheck illegal type");
        return false;
    }

    /**
     * Only these four types are kept by initData; questions of any other type are dropped before
     * indices are assigned.
     */
    private boolean isSupportedType(String type) {
        return TextUtils.equals(type, "option") || TextUtils.equals(type, "multioption")
            || TextUtils.equals(type, "essay") || TextUtils.equals(type, "star");
    }

    // 显示输入法
    private void showEssayInput() {
        // Focus has to be enabled again before requestFocus, since hideEssayInput turns it off for
        // the other question types.
        mEditAddNewMessage.setFocusable(true);
        mEditAddNewMessage.setFocusableInTouchMode(true);
        mEditAddNewMessage.requestFocus();
        Object object = getSystemService(Context.INPUT_METHOD_SERVICE);
        if (object instanceof InputMethodManager) {
            InputMethodManager inputMethodManager = (InputMethodManager) object;
            inputMethodManager.showSoftInput(mEditAddNewMessage, 0);
        }
    }

    /**
     * Turning focus off keeps the hidden essay field from taking focus; the keyboard is closed
     * using the window token of the decor view.
     */
    private void hideEssayInput() {
        mEditAddNewMessage.setFocusable(false);
        mEditAddNewMessage.setFocusableInTouchMode(false);
        Object object = getSystemService(Context.INPUT_METHOD_SERVICE);
        if (object instanceof InputMethodManager) {
            InputMethodManager inputMethodManager = (InputMethodManager) object;
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Clearing the text does not erase saved option feedback, because mFeedbackWatcher ignores
     * empty text. The editor is then scrolled into view and focused with the keyboard shown.
     */
    private void showOptionalEditor() {
        mOptionalText.setText("");
        mRelativeLayoutEdit.setVisibility(View.VISIBLE);
        scrollOptionToBottom();
        // The count callback is set again on each show and sends the reported content to
        // updateOptionalCount.
        mOptionalText.setCallback((questionId, content) -> updateOptionalCount(questionId, content));
        mOptionalText.setFocusable(true);
        mOptionalText.setFocusableInTouchMode(true);
        mOptionalText.requestFocus();
        Object object = getSystemService(Context.INPUT_METHOD_SERVICE);
        if (object instanceof InputMethodManager) {
            InputMethodManager inputMethodManager = (InputMethodManager) object;
            inputMethodManager.showSoftInput(mOptionalText, 0);
        }
    }

    /**
     * INVISIBLE keeps the editor's space in the layout while hiding it, and the keyboard is
     * closed.
     */
    private void hideOptionalEditor() {
        mRelativeLayoutEdit.setVisibility(View.INVISIBLE);
        mOptionalText.setFocusable(false);
        mOptionalText.setFocusableInTouchMode(false);
        Object object = getSystemService(Context.INPUT_METHOD_SERVICE);
        if (object instanceof InputMethodManager) {
            InputMethodManager inputMethodManager = (InputMethodManager) object;
            inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Shows the content string reported by the optional editor's callback in the count view.
     */
    private void updateOptionalCount(String questionId, String content) {
        mOptionTextNumber.setText(content);
    }

    // 选项列表适配器
    public class OptionAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // With no option list the adapter shows no rows.
            if (mOptionBeanList == null) {
                return 0;
            }
            return mOptionBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the option bean.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        // optionBeans的赋值
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new row is inflated and tagged with a holder, and a reused row
            // takes its holder back from the tag.
            NpsDetailActivity.OptionViewHolder viewHolder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(NpsDetailActivity.this).inflate(R.layout.item_nps_layout,
                    parent, false);
                viewHolder = new NpsDetailActivity.OptionViewHolder();
                viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.cbx_nps_item);
                viewHolder.nameText = (TextView) convertView.findViewById(R.id.question_name);
                viewHolder.feedbackLayout = (RelativeLayout) convertView.findViewById(R.id.nps_other_rl);
                // mOptionalText is the screen-level feedback editor, not part of the row; the
                // shared watcher is added to it each time a new row is inflated.
                mOptionalText.addTextChangedListener(mFeedbackWatcher);
                convertView.setTag(viewHolder);
            } else {
                Object obj = convertView.getTag();
                if (obj instanceof NpsDetailActivity.OptionViewHolder) {
                    viewHolder = (NpsDetailActivity.OptionViewHolder) obj;
                }
            }
            if (mOptionBeanList == null || mOptionBeanList.isEmpty()) {
                LogUtil.w(true, TAG, "getView optionList is null");
                return convertView;
            }

            if (position < 0 || position >= mOptionBeanList.size()) {
                LogUtil.w(true, TAG, "getView position is illegal");
                return convertView;
            }
            OptionBean optionBean = mOptionBeanList.get(position);
            if (optionBean == null || viewHolder == null || mCurrentQuestionBean == null) {
                LogUtil.w(true, TAG, "getView optionBean , viewHolder or mCurrentQuestionBean is null");
                return convertView;
            }
            // The checkbox is set from the bean on every bind, because a recycled row may still
            // show another option's state.
            if (optionBean.getIsChecked()) {
                viewHolder.checkBox.setChecked(true);
            } else {
                viewHolder.checkBox.setChecked(false);
            }
            // The button background is worked out again on each row bind, so it follows the
            // current checked state.
            updateSubmitButtonBackground();
            // A null remark is replaced with an empty string so the name and remark joined in
            // bindItem never print "null".
            if (TextUtils.isEmpty(optionBean.getRemark())) {
                optionBean.setRemark("");
            }
            updateCheckBoxStyle(viewHolder);
            bindItem(viewHolder, optionBean, convertView);
            return convertView;
        }

        /**
         * Sets the row text and hooks the row, checkbox and shared editor touch handlers.
         */
        private void bindItem(NpsDetailActivity.OptionViewHolder viewHolder,
            OptionBean optionBean, View convertView) {
            String content;
            if (TextUtils.equals(mCurrentQuestionBean.getType(), "star")) {
                content = optionBean.getRemark();
            } else {
                // Example: name "Other" with an empty remark shows "Other".
                content = optionBean.getName() + optionBean.getRemark();
            }
            viewHolder.nameText.setText(content);
            // The row's feedback area is hidden unless the option both allows feedback and is
            // checked.
            if (!optionBean.isIsFeedbackFlag() || !optionBean.getIsChecked()) {
                viewHolder.feedbackLayout.setVisibility(View.GONE);
            }
            // A click on the row and a click on the checkbox both lead to selectOption, so either
            // one selects the option.
            convertView.setOnClickListener(v -> onItemClick(optionBean, viewHolder, v));
            viewHolder.checkBox.setOnClickListener(v -> onFeedbackClick(optionBean, viewHolder, v));
            // A touch on the shared editor turns focus back on and shows the keyboard; returning
            // false lets the edit text handle the touch as usual.
            mOptionalText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mOptionalText.setFocusable(true);
                    mOptionalText.setFocusableInTouchMode(true);
                    mOptionalText.requestFocus();
                    Object object = getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (object instanceof InputMethodManager) {
                        InputMethodManager inputMethodManager = (InputMethodManager) object;
                        inputMethodManager.showSoftInput(mOptionalText, 0);
                    }
                    return false;
                }
            });
        }

        // 适配子view的点击事件
        private void onItemClick(OptionBean optionBean, NpsDetailActivity.OptionViewHolder viewHolder, View v) {
            // Forwards the row click to selectOption.
            selectOption(optionBean, viewHolder);
        }

        /**
         * Forwards the checkbox click to selectOption, the same path as a row click.
         */
        private void onFeedbackClick(OptionBean optionBean, NpsDetailActivity.OptionViewHolder viewHolder, View v) {
            selectOption(optionBean, viewHolder);
        }

        private void selectOption(OptionBean optionBean, NpsDetailActivity.OptionViewHolder viewHolder) {
            // On multiple choice, a click on a checked option unchecks it, so it no longer ends the survey.
            if (TextUtils.equals(optionBean.getNextId(), "-1")
                && !(TextUtils.equals(mCurrentQuestionBean.getType(), "multioption") && optionBean.getIsChecked())) {
                mButtonRight.setText(R.string.nps_submit);
                mNextAction = -1;
            } else {
                int index = mCurrentIndex + 1;
                String buttonString = getString(R.string.nps_button_next_text, index, mQuestionBeanList.size());
                SpannableString spannableString = new SpannableString(buttonString);
                mButtonRight.setText(spannableString);
                mNextAction = 0;
            }

            // The shared feedback watcher writes the typed text into the last clicked option that
            // allows feedback.
            if (optionBean.isIsFeedbackFlag()) {
                mOptionIndex = mOptionBeanList.indexOf(optionBean);
            }
            // Multiple choice toggles the clicked option; checking a feedback option opens the
            // editor, and unchecking it clears its feedback and hides the editor.
            if (TextUtils.equals(mCurrentQuestionBean.getType(), "multioption")) {
                optionBean.setIsChecked(!optionBean.getIsChecked());
                if (optionBean.isIsFeedbackFlag() && optionBean.getIsChecked()) {
                    showOptionalEditor();
                }

                if (optionBean.isIsFeedbackFlag() && !optionBean.getIsChecked()) {
                    optionBean.setFeedback("");
                    hideOptionalEditor();
                }
            }
            // Single choice ends with exactly one checked option: the loop unchecks all options
            // and clears the other options' feedback, then the clicked option is checked again.
            if (TextUtils.equals(mCurrentQuestionBean.getType(), "option")) {
                optionBean.setIsChecked(true);
                if (optionBean.isIsFeedbackFlag() && optionBean.getIsChecked()) {
                    showOptionalEditor();
                }
                if (!optionBean.isIsFeedbackFlag()) {
                    hideOptionalEditor();
                }
                for (OptionBean bean : mOptionBeanList) {
                    if (bean == null) {
                        LogUtil.w(true, TAG, "bean is null");
                        continue;
                    }
                    bean.setIsChecked(false);
                    if (bean != optionBean) {
                        bean.setFeedback("");
                    }
                }
                optionBean.setIsChecked(true);
            } else {
                LogUtil.w(true, TAG, "setOnClickListener getmType is illegal");
            }
            // Redraws the rows, which also works out the button background again.
            notifyDataSetChanged();
        }

        /**
         * For a required question the button is plain unless at least one option is checked, in
         * which case it is highlighted. For an optional question this method leaves the background
         * as it is.
         */
        private final void updateSubmitButtonBackground() {
            if (mCurrentQuestionBean.isRequired()) {
                mButtonRight.setBackground(ContextCompat.getDrawable(NpsDetailActivity.this,
                    R.drawable.btn_nps_invisbie));
                for (OptionBean optionBean : mOptionBeanList) {
                    if (optionBean == null || !optionBean.getIsChecked()) {
                        continue;
                    }
                    mButtonRight.setBackground(ContextCompat.getDrawable(NpsDetailActivity.this,
                        R.drawable.btn_nps_highlight));
                }
            }
        }

        // 更新CheckBox的样式适配
        private void updateCheckBoxStyle(NpsDetailActivity.OptionViewHolder viewHolder) {
            // Multiple choice uses a checkbox drawable chosen for dark or light mode; single
            // choice uses the radio style; other types keep the current drawable.
            if (TextUtils.equals(mCurrentQuestionBean.getType(), "multioption")) {
                if (DarkModeUtil.isDarkMode()) {
                    viewHolder.checkBox.setButtonDrawable(ContextCompat.getDrawable(NpsDetailActivity.this,
                        R.drawable.checkbox_default_style));
                } else {
                    viewHolder.checkBox.setButtonDrawable(ContextCompat.getDrawable(NpsDetailActivity.this,
                        R.drawable.checkbox_default_light_style));
                }
            } else if (TextUtils.equals(mCurrentQuestionBean.getType(), "option")) {
                viewHolder.checkBox.setButtonDrawable(ContextCompat.getDrawable(NpsDetailActivity.this,
                    R.drawable.nps_radio_button_style));
            } else {
                LogUtil.w(true, TAG, "setButtonBackground getmType is illegal");
            }
        }
    }

    // holder类，用于复用
    public static class OptionViewHolder {
        /**
         * Views of one option row, stored as the row's tag so recycled rows skip the view lookups.
         */
        public CheckBox checkBox;
        public TextView nameText;
        public RelativeLayout feedbackLayout;
    }

    /**
     * Writes the text of the shared feedback editor into the option at mOptionIndex.
     */
    private TextWatcher mFeedbackWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The bounds check covers an index left over from a question that had more options
            // than the current one.
            if (mOptionBeanList == null || mOptionIndex < 0 || mOptionIndex >= mOptionBeanList.size()) {
                LogUtil.w(true, TAG, "index is not invalid");
                return;
            }
            OptionBean bean = mOptionBeanList.get(mOptionIndex);
            // Empty text is not written, so clearing the editor in showOptionalEditor keeps the
            // option's saved feedback.
            if (!TextUtils.isEmpty(editable)) {
                bean.setFeedback(editable.toString());
            }
        }
    };
}
