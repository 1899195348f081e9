/*
 * Sleep-knowledge screen for fall-asleep time that supplies the base activity with its title,
 * reference text and page name. It fills the content from fixed string resources and shows the
 * hour and minute from the launching intent as two zero-padded time items.
 */
package com.huawei.smarthome.laboratory.activity;

import android.content.Intent;

import cafebabe.AppGlobals;
import cafebabe.Logger4;

import com.huawei.hms.framework.common.StringUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.laboratory.R;

/**
 * 入睡时长的activity
 *
 */
public class FallAsleepKnowledgeActivity extends SleepKnowledgeBaseActivity {
    public static final String TAG = FallAsleepKnowledgeActivity.class.getSimpleName();

    @Override
    public int getTitleRes() {
        return R.string.fall_asleep_time;
    }

    /**
     * 设置文本内容
     *
     */
    @Override
    public void populateContent() {
        // Clearing first prevents duplicate views if the content is populated more than once.
        knowledgeContainer.removeAllViews();
        knowledgeContainer.addView(createTitleView(R.string.fall_asleep_regular_title,
            R.string.fall_asleep_regular_content));
        knowledgeContainer.addView(createTitleView(R.string.fall_asleep_deep_sleep_title,
            R.string.fall_asleep_deep_sleep_content));
        knowledgeContainer.addView(createReferenceView(R.string.fall_asleep_reference_text));
    }

    /**
     * 初始化数据总容器
     *
     */
    @Override
    public void initDataView() {
        // A missing intent only logs and returns, leaving the screen open with no data. A missing
        // hour or minute extra defaults to -1, which closes the screen. Example: hour 7 and minute
        // 5 are shown as "07" and "05".
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        int hour = safeIntent.getIntExtra("FALL_ASLEEP_HOUR", -1);
        int minute = safeIntent.getIntExtra("FALL_ASLEEP_MINUTE", -1);
        // finish() does not return by itself, so return before the views are built.
        if (hour == -1 || minute == -1) {
            Logger4.warnWithFile(true, TAG, "sleep hour or sleep minute is null");
            finish();
            return;
        }
        // Old time items are removed first so each call shows exactly one hour item and one minute
        // item.
        dataContainer.removeAllViews();
        dataContainer.addView(createTimeItemView(StringUtils.format("%02d", hour),
            AppGlobals.getString3(R.string.hour_short)));
        dataContainer.addView(createTimeItemView(StringUtils.format("%02d", minute),
            AppGlobals.getString3(R.string.minute_short)));

    }

    @Override
    public int getReferenceRes() {
        return R.string.fall_asleep_reference_time;
    }

    @Override
    public String getPageName() {
        return "start_asleep_time_knowledge_page";
    }
}
