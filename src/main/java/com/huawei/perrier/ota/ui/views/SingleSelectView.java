/*
 * Builds a vertical single-choice question block: a title row, one option row per option with
 * dividers between rows, and an optional bottom divider. Tapping an option's image marks it
 * checked, then selectOption clears the check on every other row whose text differs. It stores the
 * tapped text on the shared answer bean and reports it through putAnswer. Tapping the checked
 * option again re-sends the same answer, and no path calls removeAnswer.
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

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.perrier.R;
import com.huawei.perrier.ota.bean.NpsBean;
import com.huawei.perrier.ota.bean.NpsSubmitBean;

import java.util.ArrayList;
import java.util.List;

public class SingleSelectView extends LinearLayout {
    public LinearLayout.LayoutParams layoutParams;

    public AnswerListener listener;

    public LayoutInflater inflater;

    /**
     * Option rows in option order; selectOption walks this list to clear the other checks.
     */
    public List<View> itemViews = new ArrayList<>();

    /**
     * Holds the question id from construction and the most recently tapped option text.
     */
    public NpsSubmitBean.AnswerBean answer =new NpsSubmitBean.AnswerBean();

    public SingleSelectView(Context context, NpsBean.SurveyContentBean.QuestionsBean questionsBean, boolean isShowDiviver, AnswerListener listener) {
        super(context);
        Logger5.log("SingleSelectView", "SingleSelectView:" + questionsBean);
        // With no question the view stays empty, and inflater, listener and itemViews stay unset
        // or unfilled.
        if (questionsBean == null) {
            return;
        }
        // The context must be an Activity, or this cast throws ClassCastException.
        this.inflater = ((Activity) context).getLayoutInflater();
        this.listener = listener;
        itemViews.clear();
        answer.setQuestionId(questionsBean.getId());
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        View titleLayout = inflater.inflate(R.layout.nps_title_item, null);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        TextView title = titleLayout.findViewById(R.id.nps_title_tv);
        String questionname = questionsBean.getQuestion();
        // A missing or "true" required flag appends "  *", and the span over the last character
        // colours the asterisk red.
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
            for (int i = 0; i < questionsBean.getOptions().size(); i++) {
                View view = this.inflater.inflate(R.layout.nps_anwser_item, null);
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(layoutParams);

                ImageView image = view.findViewById(R.id.answer_select_image);
                TextView contentTv = view.findViewById(R.id.answer_select_content);
                image.setBackgroundResource(R.mipmap.selector_off);
                // Null or empty parts become "", and the row's text and identity is name followed
                // by remark.
                String name=TextUtils.isEmpty(questionsBean.getOptions().get(i).getName())?"":questionsBean.getOptions().get(i).getName();
                String remark=TextUtils.isEmpty(questionsBean.getOptions().get(i).getRemark())?"":questionsBean.getOptions().get(i).getRemark();
                String content=name+remark;
                contentTv.setText(content);
                view.setTag(content);
                // Both row and image carry the text: the image's tag identifies the tap, and the
                // row's tag is compared in selectOption.
                image.setTag(content);

                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View view1) {
                        // The tapped image is checked before the others are cleared; with options
                        // "A" and "B", tapping B turns B on and then A off.
                        image.setBackgroundResource(R.mipmap.selector_on);
                        if(view1.getTag()!=null){
                            handleOptionClick(SingleSelectView.this, view1.getTag().toString());
                        }
                        ViewClickInstrumentation.clickOnView(view1);
                    }
                });

                answerLayout.addView(view);
                itemViews.add(view);

                // Dividers only go between rows, so n options get n-1 dividers.
                if (i < questionsBean.getOptions().size() - 1) {
                    View diver = this.inflater.inflate(R.layout.nps_list_item_diviver, null);
                    answerLayout.addView(diver);
                }
            }
        }
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DensityUtils2.dpToPxDefault(12.0F), 0, DensityUtils2.dpToPxDefault(12.0F), 0);
        answerLayout.setLayoutParams(layoutParams);
        addView(answerLayout);

        // The caller decides whether a separator closes this block.
        if (isShowDiviver) {
            Logger5.log("SingleSelectView", "showDiviver");
            View diverLayout = this.inflater.inflate(R.layout.nps_list_diviver, null);
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            diverLayout.setLayoutParams(layoutParams);
            addView(diverLayout);
        }
    }

    /**
     * Forwards a tap's option text to the view's selectOption.
     */
    public static void handleOptionClick(SingleSelectView view, String content) {
        view.selectOption(content);
    }

    /**
     * Runs after the tapped image is already set on, so it only needs to turn the others off.
     */
    public final void selectOption(String content) {
        for (View item : itemViews) {
            // Rows whose tag equals the tapped text keep their state, so rows sharing identical
            // text stay checked together.
            if (item.getTag()!=null && !item.getTag().equals(content)) {
                item.findViewById(R.id.answer_select_image).setBackgroundResource(R.mipmap.selector_off);
            }
        }
        // Each tap replaces the previous answer with the new text and reports it again, even if
        // the same option was tapped twice.
        answer.setAnswer(content);
        listener.putAnswer(answer.getQuestionId(),answer);
    }
}
