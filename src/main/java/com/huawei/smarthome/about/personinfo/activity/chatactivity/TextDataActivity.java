/*
 * Builds a four-card summary of the user's text data, counting handled faults, reports,
 * satisfaction surveys, and community posts together with comments. initView scans the history
 * records from the base screen, routes each count by business id into a local variable, and passes
 * one value to each of the four bind methods. Choosing a day range in onDaysSelected calls the
 * base request and then reruns initView. Each card shows its header, purpose, scenario and count,
 * with its divider and content entry hidden.
 */
package com.huawei.smarthome.about.personinfo.activity.chatactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cafebabe.LogUtil;

import com.huawei.app.about.R;
import com.huawei.smarthome.about.personinfo.activity.ChatInformationActivity;
import com.huawei.smarthome.personinfodata.PersonInfoHistoryEntity.HistoryData;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.List;

/**
 * 文本信息
 *
 */
public class TextDataActivity extends ChatInformationActivity {
    public static final String LOG_TAG = "TextDataActivity";

    @Override
    public void initView() {
        List<HistoryData> historyDataList = getHistoryDataList();
        // 意见反馈、操作反馈、满意度的文本信息次数
        int handleCount = 0;
        int handleReportCount = 0;
        int reviewCount = 0;
        int handleCommunity = 0;
        int commentCount = 0;

        // An absent or empty list still draws all four cards, each with a count of zero.
        if (historyDataList == null || historyDataList.isEmpty()) {
            LogUtil.warnWithFile(true, LOG_TAG, "historyData is null");
            bindFirstInfo(handleCount);
            bindSecondInfo(handleReportCount);
            bindThirdInfo(reviewCount);
            bindFourthInfo(handleCommunity);
            return;
        }
        // A later record with the same business id overwrites the earlier count instead of adding
        // to it. Null entries are skipped, and unknown ids are only logged.
        for (HistoryData historyData : historyDataList){
            if (historyData == null) {
                continue;
            }
            if (TextUtils.equals(historyData.getBusinessId(), "HandleFault")) {
                handleCount = historyData.getCount();
            } else if (TextUtils.equals(historyData.getBusinessId(), "HandleReport")) {
                handleReportCount = historyData.getCount();
            } else if (TextUtils.equals(historyData.getBusinessId(), "SubmitNps")) {
                reviewCount = historyData.getCount();
            } else if(TextUtils.equals(historyData.getBusinessId(), "HandlePost")){
                handleCommunity = historyData.getCount();
            }else if(TextUtils.equals(historyData.getBusinessId(), "HandleComment")){
                commentCount = historyData.getCount();
            }else {
                LogUtil.warnWithFile(true, LOG_TAG, "invalid businessId");
            }

        }
        bindFirstInfo(handleCount);
        bindSecondInfo(handleReportCount);
        bindThirdInfo(reviewCount);
        // The fourth card sums posts and comments, so HandlePost 4 with HandleComment 1 shows as
        // 5.
        bindFourthInfo(handleCommunity + commentCount);
    }

    /**
     * Fills the first card with the fault-handling count. Like every card here, it hides its
     * divider and content entry, leaving no clickable link.
     */
    private void bindFirstInfo(int handleCount) {
        // 绑定信息1
        HwTextView header = findViewById(R.id.information_name_one);
        header.setVisibility(View.VISIBLE);
        header.setText(getInformationName());
        setInfoViewVisible(R.id.information_one);
        showPurpose(R.id.purpose_one, R.string.person_information_chat_purpose_one);
        showScenario(R.id.scene_one, R.string.person_information_android_scene_one);
        showSituation(R.id.situation_one, handleCount);
        findViewById(R.id.situation_one_divider).setVisibility(View.GONE);
        findViewById(R.id.content_one).setVisibility(View.GONE);
    }

    /**
     * Fills the second card with the report-handling count.
     */
    private void bindSecondInfo(int handleReportCount) {
        // 绑定信息2
        HwTextView header = findViewById(R.id.information_name_two);
        header.setText(getInformationName());
        header.setVisibility(View.VISIBLE);
        setInfoViewVisible(R.id.information_two);
        showPurpose(R.id.purpose_two, R.string.person_information_chat_purpose_two);
        showScenario(R.id.scene_two, R.string.person_information_chat_scene_two);
        showSituation(R.id.situation_two, handleReportCount);
        findViewById(R.id.situation_two_divider).setVisibility(View.GONE);
        findViewById(R.id.content_two).setVisibility(View.GONE);
    }

    /**
     * Fills the third card with the survey count, using the third purpose and scenario strings.
     */
    public final void bindThirdInfo(int reviewCount) {
        // 绑定信息3
        HwTextView header = findViewById(R.id.information_name_three);
        header.setText(getInformationName());
        header.setVisibility(View.VISIBLE);
        setInfoViewVisible(R.id.information_three);
        showPurpose(R.id.purpose_three, R.string.person_information_chat_purpose_three);
        showScenario(R.id.scene_three, R.string.person_information_chat_scene_three);
        showSituation(R.id.situation_three, reviewCount);
        findViewById(R.id.situation_three_divider).setVisibility(View.GONE);
        findViewById(R.id.content_three).setVisibility(View.GONE);
    }
    /**
     * Fills the fourth card, reusing the purpose and scenario strings of the image-or-video
     * screen's community card.
     */
    public final void bindFourthInfo(int handleCommunity) {
        // 绑定信息4
        HwTextView header = findViewById(R.id.information_name_four);
        header.setText(getInformationName());
        header.setVisibility(View.VISIBLE);
        setInfoViewVisible(R.id.information_four);
        showPurpose(R.id.purpose_four, R.string.person_information_chat_purpose_six);
        showScenario(R.id.scene_four, R.string.person_information_chat_scene_five);
        showSituation(R.id.situation_four, handleCommunity);
        findViewById(R.id.situation_four_divider).setVisibility(View.GONE);
        findViewById(R.id.content_four).setVisibility(View.GONE);
    }

    @Override
    public void onDaysSelected(int days) {
        // Calls the base request directly with the chosen range, then redraws all four cards from
        // the history list available afterward.
        super.requestInformation(days);
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
