/*
 * Average-breathing-rate knowledge page built on SleepKnowledgeBaseActivity. It overrides the base
 * hooks to supply the title and long reference strings, the page name, two explanatory sections
 * with a reference note, and a data row with the average breaths per minute. The rate comes from
 * the Intent's AVERAGE_BREATH_RATE extra. When that extra is absent or zero, the activity finishes
 * instead of showing a row.
 */
package com.huawei.smarthome.laboratory.activity;

import android.content.Intent;

import cafebabe.AppGlobals;
import cafebabe.LogUtil;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.laboratory.R;

/**
 * 平均呼吸频率
 *
 */
public class BreathRateKnowledgeActivity extends SleepKnowledgeBaseActivity {
    public static final String TAG = BreathRateKnowledgeActivity.class.getSimpleName();

    @Override
    public int getTitleRes() {
        return R.string.average_breath_rate;
    }

    @Override
    public int getReferenceRes() {
        return R.string.average_breath_rate_reference_long;
    }

    @Override
    public String getPageName() {
        return "start_breath_rate_knowledge_page";
    }

    @Override
    public void populateContent() {
        // Clearing the container first means a repeated call rebuilds the content rather than
        // stacking duplicate sections.
        knowledgeContainer.removeAllViews();
        knowledgeContainer.addView(createTitleView(R.string.average_breath_rate_breath_num_title,
                R.string.average_breath_rate_breath_num_content));
        knowledgeContainer.addView(createTitleView(R.string.average_breath_rate_treat_title,
                R.string.average_breath_rate_treat_content));
        knowledgeContainer.addView(createReferenceView(R.string.average_breath_rate_reference_text));
    }

    @Override
    public void initDataView() {
        Intent intent = getIntent();
        // With no Intent the method only logs and returns without finishing, so the data area
        // keeps whatever it held before.
        if (intent == null) {
            LogUtil.w(true, TAG, "intent is null");
            return;
        }
        // A missing extra yields -1. A value of 0 or -1 reaches the finish branch below.
        int averageBreathRate = new SafeIntent(intent).getIntExtra("AVERAGE_BREATH_RATE", -1);
        if (averageBreathRate == 0 || averageBreathRate == -1) {
            LogUtil.w(true, TAG, "awake time is null");
            finish();
            return;
        }
        // Clearing first ensures the container ends up holding exactly one row. For example, a
        // rate of 16 becomes the text "16" next to the times_per_minute label.
        dataContainer.removeAllViews();
        dataContainer.addView(createTimeItemView(String.valueOf(averageBreathRate),
                AppGlobals.getString(R.string.times_per_minute)));
    }
}
