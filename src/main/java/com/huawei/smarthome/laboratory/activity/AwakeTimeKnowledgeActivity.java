/*
 * Night-awakening knowledge page built on SleepKnowledgeBaseActivity. It overrides the base hooks
 * to supply the title and reference strings, the page name, two explanatory sections with a
 * reference note, and a data row with the number of times the user woke. The count comes from the
 * launching Intent's AWAKE_TIMES extra. If that extra is absent, the activity closes.
 */
package com.huawei.smarthome.laboratory.activity;

import android.content.Intent;

import cafebabe.AppGlobals;
import cafebabe.LogUtil;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.laboratory.R;

/**
 * 夜间醒来时间
 *
 */
public class AwakeTimeKnowledgeActivity extends SleepKnowledgeBaseActivity {
    public static final String TAG = AwakeTimeKnowledgeActivity.class.getSimpleName();

    @Override
    public int getTitleRes() {
        return R.string.awake_time;
    }

    @Override
    public int getReferenceRes() {
        return R.string.awake_reference_time;
    }

    @Override
    public String getPageName() {
        return "start_awake_time_knowledge_page";
    }

    @Override
    public void populateContent() {
        // Clearing the container first means a repeated call rebuilds the two sections and the
        // reference note instead of adding them a second time.
        knowledgeContainer.removeAllViews();
        knowledgeContainer.addView(createTitleView(R.string.awake_time_night_awake_title,
                R.string.awake_time_night_awake_content));
        knowledgeContainer.addView(createTitleView(R.string.awake_time_treat_awake_title,
                R.string.awake_time_treat_awake_content));
        knowledgeContainer.addView(createReferenceView(R.string.awake_time_reference_text));
    }

    @Override
    public void initDataView() {
        Intent intent = getIntent();
        // With no Intent the method only logs and returns, so the activity stays open and
        // dataContainer is left as it was.
        if (intent == null) {
            LogUtil.w(true, TAG, "intent is null");
            return;
        }
        // A missing extra yields -1. Unlike the breath-rate page, a value of 0 is allowed and
        // shown.
        int wakeTimes = new SafeIntent(intent).getIntExtra("AWAKE_TIMES", -1);
        if (wakeTimes == -1) {
            LogUtil.w(true, "awake time is null");
            finish();
            return;
        }
        dataContainer.removeAllViews();
        // For example, AWAKE_TIMES = 3 gives the single row "3" next to the times_of_wake label.
        dataContainer.addView(createTimeItemView(String.valueOf(wakeTimes), AppGlobals.getString(R.string.times_of_wake)));
    }
}
