/*
 * Builds a vertical multiple-choice question block from a survey question: a title row, then one
 * tappable option row per option with dividers between rows, then an optional bottom divider.
 * Tapping an option's image goes through dispatchClick to toggleOption, which flips that option in
 * selectedAnswers and swaps the check image. The shared answer bean carries the question id set at
 * construction and the current selection list. toggleOption reports the bean to the listener with
 * putAnswer on each check and calls removeAnswer once no option is left checked.
 */
package com.huawei.perrier.ota.ui.views;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.AnswerListener;
import cafebabe.DensityUtils2;
import cafebabe.Logger5;

import com.google.gson.Gson;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.perrier.R;
import com.huawei.perrier.ota.bean.NpsBean;
import com.huawei.perrier.ota.bean.NpsSubmitBean;

import java.util.ArrayList;
import java.util.List;

public class MultipleSelectionView extends LinearLayout {
    /**
     * Receives putAnswer and removeAnswer calls keyed by this question's id; stays null if the
     * constructor returned early.
     */
    public AnswerListener listener;

    public LayoutInflater inflater;

    /**
     * Option rows in the same order as the question's options; divider views are not included.
     */
    public List<View> itemViews = new ArrayList<>();

    /**
     * Texts of the currently checked options; whether a text is already present decides if a tap
     * unchecks or checks that option.
     */
    public List<String> selectedAnswers = new ArrayList<>();
    public LinearLayout.LayoutParams layoutParams;

    /**
     * Created once per view, so every putAnswer call hands the listener the same bean with the
     * updated selection.
     */
    public NpsSubmitBean.AnswerBean answer = new NpsSubmitBean.AnswerBean();

    public Gson gson = new Gson();

    public MultipleSelectionView(Context context, NpsBean.SurveyContentBean.QuestionsBean questionsBean, boolean isShowDiviver, AnswerListener listener) {
        super(context);
        Logger5.log("MultipleSelectionView", "MultipleSelectionView:" + questionsBean);
        // With no question the view stays empty and inflater and listener remain null, so no rows
        // or click handlers exist.
        if (questionsBean == null) {
            return;
        }
        // The context must be an Activity, or this cast throws ClassCastException.
        inflater = ((Activity) context).getLayoutInflater();
        this.listener = listener;
        itemViews.clear();
        selectedAnswers.clear();
        answer.setQuestionId(questionsBean.getId());
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        View titleLayout = inflater.inflate(R.layout.nps_title_item, null);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        TextView title = titleLayout.findViewById(R.id.nps_title_tv);
        String questionname = questionsBean.getQuestion();
        // A missing or "true" required flag marks the question as required: "Rate us" becomes
        // "Rate us  *", and the span from length-1 to length colours only the final asterisk red.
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

        LinearLayout answerLayout = (LinearLayout) inflater.inflate(R.layout.nps_answer_layout, null);
        if(questionsBean.getOptions() != null){
            // Each row starts unchecked with selector_off; for 3 options this adds 3 rows and 2
            // dividers.
            for (int i = 0; i < questionsBean.getOptions().size(); i++) {
                View view = inflater.inflate(R.layout.nps_anwser_item, null);
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(layoutParams);

                ImageView image = view.findViewById(R.id.answer_select_image);
                TextView contentTv = view.findViewById(R.id.answer_select_content);
                image.setBackgroundResource(R.mipmap.selector_off);
                // Empty or null name and remark become "" so they concatenate cleanly; the row
                // text is name followed directly by remark.
                String name=TextUtils.isEmpty(questionsBean.getOptions().get(i).getName())?"":questionsBean.getOptions().get(i).getName();
                String remark=TextUtils.isEmpty(questionsBean.getOptions().get(i).getRemark())?"":questionsBean.getOptions().get(i).getRemark();
                String content=name+remark;
                contentTv.setText(content);
                // The displayed text doubles as the option's identity, so two options with
                // identical text share one entry in selectedAnswers.
                view.setTag(content);
                image.setTag(content);

                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View v) {
                        // v is the image itself, which carries the option text as its tag.
                        if (v.getTag() != null) {
                            dispatchClick(MultipleSelectionView.this, v, v.getTag().toString());
                        }
                        ViewClickInstrumentation.clickOnView(v);
                    }
                });

                answerLayout.addView(view);
                itemViews.add(view);

                // A divider is added only after rows that are not the last.
                if (i < questionsBean.getOptions().size() - 1) {
                    View diver = inflater.inflate(R.layout.nps_list_item_diviver, null);
                    answerLayout.addView(diver);
                }
            }
        }
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Indents the option list by 12dp on each side, while the title keeps zero margins.
        layoutParams.setMargins(DensityUtils2.dpToPxDefault(12.0F), 0, DensityUtils2.dpToPxDefault(12.0F), 0);
        answerLayout.setLayoutParams(layoutParams);
        addView(answerLayout);

        // The caller decides this, so it can omit the separator for one block, for example the
        // last.
        if (isShowDiviver) {
            Logger5.log("SingleSelectView", "showDiviver");
            View diverLayout = inflater.inflate(R.layout.nps_list_diviver, null);
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            diverLayout.setLayoutParams(layoutParams);
            addView(diverLayout);
        }
    }

    /**
     * Forwards a tap to the view's toggleOption with the tapped image and its option text.
     */
    public static void dispatchClick(MultipleSelectionView view, View v, String finalContent) {
        view.toggleOption(v, finalContent);
    }

    /**
     * v is the ImageView, and View.findViewById returns the view itself when its own id matches,
     * so the image found below is the tapped one.
     */
    public final void toggleOption(View v, String content) {
        if (selectedAnswers.contains(content)) {
            selectedAnswers.remove(content);
            v.findViewById(R.id.answer_select_image).setBackgroundResource(R.mipmap.selector_off);
            // The answer is withdrawn only when the last checked option is cleared; unchecking one
            // of several leaves the listener's earlier answer in place.
            if(selectedAnswers.size()<=0){
                listener.removeAnswer(answer.getQuestionId());
            }
        } else {
            selectedAnswers.add(content);
            v.findViewById(R.id.answer_select_image).setBackgroundResource(R.mipmap.selector_on);
            // Checking stores the whole current selection list on the bean before it is reported.
            answer.setAnswer(selectedAnswers);
            listener.putAnswer(answer.getQuestionId(),answer);
        }
    }
}
