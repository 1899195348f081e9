/*
 * Builds a free-text survey question block: a title row with an optional red asterisk, a
 * fixed-height text box and an optional bottom divider. Each text change runs afterTextChanged. An
 * empty box removes the question's answer from the listener; otherwise the text is stored on the
 * shared answer bean and passed to putAnswer. A touch listener stops parent containers from taking
 * drags that start inside the box, and an action-mode callback keeps the text-selection toolbar
 * from opening.
 */
package com.huawei.perrier.ota.ui.views;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.AnswerListener;
import cafebabe.BluetoothUtils2;
import cafebabe.Logger5;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.bean.NpsBean;
import com.huawei.perrier.ota.bean.NpsSubmitBean;

public class NpsFeedbackView extends LinearLayout {
    public AnswerListener listener;
    public LinearLayout.LayoutParams layoutParams;
    public LayoutInflater inflater;
    /**
     * One bean per view, keyed by the question id set in the constructor and updated on every
     * edit.
     */
    public NpsSubmitBean.AnswerBean answer =new NpsSubmitBean.AnswerBean();

    public NpsFeedbackView(Context context, NpsBean.SurveyContentBean.QuestionsBean questionsBean, boolean isShowDiviver, AnswerListener listener) {
        super(context);
        Logger5.log("NpsFeedbackView", "NpsFeedbackView:" + questionsBean);
        // With no question the view stays empty and listener is never set.
        if (questionsBean == null) {
            return;
        }
        // The context must be an Activity, or this cast throws ClassCastException.
        inflater = ((Activity) context).getLayoutInflater();
        this.listener = listener;
        answer.setQuestionId(questionsBean.getId());
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        View titleLayout = inflater.inflate(R.layout.nps_title_item, null);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        TextView title = titleLayout.findViewById(R.id.nps_title_tv);
        String questionname = questionsBean.getQuestion();
        // A missing or "true" required flag appends "  *", and the span covers only the last
        // character, the asterisk, in red.
        if (TextUtils.isEmpty(questionsBean.getRequired()) || "true".equals(questionsBean.getRequired())) {
            questionname = questionname + "  *";
            SpannableString spanText = new SpannableString(questionname);
            spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_red_star)), spanText.length() - 1, spanText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            title.setText(spanText);
        }else{
            if(!TextUtils.isEmpty(questionname)){
                title.setText(questionname);
            }
        }
        titleLayout.setLayoutParams(layoutParams);
        addView(titleLayout);

        View feedback = inflater.inflate(R.layout.nps_feedback_item, null);
        // The box height is fixed at 106dp converted to pixels, with 12dp side margins.
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, BluetoothUtils2.dpToPx(context, 106f));
        layoutParams.setMargins(BluetoothUtils2.dpToPx(context, 12f), 0, BluetoothUtils2.dpToPx(context, 12f), 0);
        feedback.setLayoutParams(layoutParams);
        EditText feedbackText=feedback.findViewById(R.id.feeback_text);
        feedbackText.clearFocus();// 避免自动获取焦点打开键盘
        feedbackText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, so the listener always holds the latest text; clearing the
                // box, for example deleting the last character, withdraws the answer.
                String content=s.toString();
                if(TextUtils.isEmpty(content)){
                    NpsFeedbackView.getListener(NpsFeedbackView.this)
                            .removeAnswer(NpsFeedbackView.getAnswer(NpsFeedbackView.this).getQuestionId());
                }else {
                    NpsFeedbackView.getAnswer(NpsFeedbackView.this).setAnswer(content);
                    NpsFeedbackView.getListener(NpsFeedbackView.this)
                            .putAnswer(NpsFeedbackView.getAnswer(NpsFeedbackView.this).getQuestionId(),
                                    NpsFeedbackView.getAnswer(NpsFeedbackView.this));
                }
            }
        });
        // touchListener is a field initializer, so it is assigned before this constructor body
        // runs and is non-null here.
        feedbackText.setOnTouchListener(touchListener);
        feedbackText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false cancels the action mode, so long-press selection shows no cut,
                // copy or paste toolbar.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        feedbackText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);//不使用全屏编辑界面
        addView(feedback);

        // The caller decides whether this block ends with a separator.
        if (isShowDiviver) {
            View diverLayout = inflater.inflate(R.layout.nps_list_diviver, null);
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            diverLayout.setLayoutParams(layoutParams);
            addView(diverLayout);
        }
    }

    /**
     * On press the parent is asked not to intercept touches, so a scrolling parent does not take
     * drags meant for the text box; on release it may intercept again.
     */
    public OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (MotionEvent.ACTION_UP == event.getAction()) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            // Returning false leaves the event to the EditText's own handling, such as cursor
            // placement and focus.
            return false;
        }
    };

    /**
     * Static accessors used by the text watcher to reach this view's bean and listener.
     */
    public static NpsSubmitBean.AnswerBean getAnswer(NpsFeedbackView view) {
        return view.answer;
    }

    public static AnswerListener getListener(NpsFeedbackView view) {
        return view.listener;
    }
}
