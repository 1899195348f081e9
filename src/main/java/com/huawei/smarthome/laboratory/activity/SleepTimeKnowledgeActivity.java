/*
 * Night sleep duration knowledge page. It titles the shared layout with the night sleep strings
 * and turns the SLEEP_HOUR and SLEEP_MINUTE extras into time items in the data area. It also lists
 * two standard sections and a reference note in the knowledge area.
 */
package com.huawei.smarthome.laboratory.activity;

import android.content.Intent;

import cafebabe.Logger4;
import cafebabe.AppGlobals;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.laboratory.R;

/**
 * Sleep time knowledge activity
 */
public class SleepTimeKnowledgeActivity extends SleepKnowledgeBaseActivity {
    public static final String TAG = SleepTimeKnowledgeActivity.class.getSimpleName();
    @Override
    public int getTitleRes() {
        return R.string.night_sleep;
    }

    @Override
    public int getReferenceRes() {
        return R.string.night_sleep_reference_time;
    }

    @Override
    public void initDataView() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "intent is null");
            return;
        }
        // -1 is the default when an extra is absent, so the check below catches a missing hour or
        // minute.
        int sleepHour = new SafeIntent(intent).getIntExtra("SLEEP_HOUR", -1);
        int sleepMinute = new SafeIntent(intent).getIntExtra("SLEEP_MINUTE", -1);
        if (sleepHour == -1 || sleepMinute == -1) {
            Logger4.warnWithFile(true, TAG, "sleep hour or sleep minute is null");
            // The activity is closed and no views are built for the missing value.
            finish();
            return;
        }
        // Clearing the container first stops repeated calls from stacking duplicate items.
        dataContainer.removeAllViews();
        // A zero hour is left out. For example, 0 h 45 min shows only 45 with the minute unit,
        // while 7 h 5 min shows 7 hour, then 5 minute.
        if (sleepHour != 0) {
            dataContainer.addView(
                    createTimeItemView(String.valueOf(sleepHour), AppGlobals.getString3(R.string.hour_long)));
        }
        dataContainer.addView(
                createTimeItemView(String.valueOf(sleepMinute), AppGlobals.getString3(R.string.minute_long)));
    }

    @Override
    public void populateContent() {
        // Cleared before adding, so the knowledge area holds exactly the two titled sections
        // followed by the reference row.
        knowledgeContainer.removeAllViews();
        knowledgeContainer.addView(
                createTitleView(R.string.night_sleep_time_standard_title, R.string.night_sleep_time_standard_content));
        knowledgeContainer.addView(
                createTitleView(R.string.night_sleep_structure_title, R.string.night_sleep_structure_content));
        knowledgeContainer.addView(createReferenceView(R.string.night_sleep_reference_text));
    }

    @Override
    public String getPageName() {
        return "start_sleep_time_knowledge_page";
    }
}
