/*
 * Builds a survey list in which each supported question gets one prebuilt view and a submit button
 * comes last. Each question view reports its answer back through putAnswer and removeAnswer, which
 * keep the answers keyed by question id. Tapping submit hands the collected answers to
 * NpsSubmitter and starts the submission. The submit callback then posts messages to the screen's
 * handler.
 */
package com.huawei.perrier.feature.survey.adapter;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AnswerListener;
import cafebabe.Logger5;
import cafebabe.NpsManager;
import cafebabe.NpsSubmitter;

import com.huawei.perrier.ota.bean.NpsBean;
import com.huawei.perrier.ota.bean.NpsSubmitBean;
import com.huawei.perrier.ota.ui.views.MultipleSelectionView;
import com.huawei.perrier.ota.ui.views.NpsFeedbackView;
import com.huawei.perrier.ota.ui.views.SingleSelectView;
import com.huawei.smarthome.homeservice.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the survey questions ("option", "multioption" and "essay", the types the survey server
 * sends), one row each, with a submit row at the end. Messages to the screen's handler: 10001
 * shows the loading dialog, 10002 dismisses it, 10003 closes the screen.
 */
public class NpsQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements AnswerListener {
    private static final String TAG = "NpsQuestionAdapter";

    /**
     * Holds the rows in question order with the submit button last; it is filled once in the
     * constructor, so positions and the item count never change.
     */
    private final List<View> rows = new ArrayList<>();

    /**
     * Insertion order is kept, so a second put for the same id replaces the answer without moving
     * it, and remove drops it entirely.
     */
    private final Map<String, NpsSubmitBean.AnswerBean> answers = new LinkedHashMap<>();

    private final Handler handler;

    /**
     * Questions of any other type are logged and skipped, so an empty or all-unsupported list
     * yields only the submit button.
     */
    public NpsQuestionAdapter(List<NpsBean.SurveyContentBean.QuestionsBean> questions, LayoutInflater inflater,
        Activity activity, Handler handler) {
        this.handler = handler;
        for (int i = 0; i < questions.size(); i++) {
            NpsBean.SurveyContentBean.QuestionsBean question = questions.get(i);
            // Every question except the last in the input list gets a divider; with three
            // questions, indices 0 and 1 show one and index 2 does not.
            boolean isShowDivider = i < questions.size() - 1;
            String type = question.getType();
            if (TextUtils.equals(type, "option")) {
                rows.add(new SingleSelectView(activity, question, isShowDivider, this));
            } else if (TextUtils.equals(type, "multioption")) {
                rows.add(new MultipleSelectionView(activity, question, isShowDivider, this));
            } else if (TextUtils.equals(type, "essay")) {
                rows.add(new NpsFeedbackView(activity, question, isShowDivider, this));
            } else {
                Logger5.warn(TAG, "unsupported question type: " + type);
            }
        }
        Button submitButton = new Button(activity);
        submitButton.setText(R.string.nps_submit);
        submitButton.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        // The button is built in code at full width, and its click is the only path into submit.
        submitButton.setOnClickListener(view -> submit());
        rows.add(submitButton);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row keeps its own view (and the answer chosen in it), so the view type is the position.
        return new RecyclerView.ViewHolder(rows.get(viewType)) {
        };
    }

    /**
     * Nothing is bound here because each row is a fixed view that keeps its own state.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        // Giving every position its own type stops RecyclerView from reusing one row's view for
        // another; four rows give types 0 to 3.
        return position;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public void putAnswer(String questionId, NpsSubmitBean.AnswerBean answer) {
        answers.put(questionId, answer);
    }

    @Override
    public void removeAnswer(String questionId) {
        answers.remove(questionId);
    }

    private void submit() {
        handler.sendEmptyMessage(10001);
        // A fresh list is passed, so later put or remove calls on the map do not change it.
        NpsSubmitter.setAnswers(new ArrayList<>(answers.values()));
        NpsSubmitter.submit(new NpsManager.SurveyCallback() {
            @Override
            public void onSuccess() {
                // The loading dialog is dismissed first, and then the screen is closed.
                handler.sendEmptyMessage(10002);
                handler.sendEmptyMessage(10003);
            }

            @Override
            public void onFailure(int code) {
                Logger5.warn(TAG, "submit failed: " + code);
                // On failure only the dialog is dismissed; the screen and the stored answers
                // remain, so submit can be tapped again.
                handler.sendEmptyMessage(10002);
            }
        });
    }
}
