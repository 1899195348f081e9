/*
 * Builds a three-card summary of how often the user's image or video data was handled, using
 * history records supplied by the base chat-information screen. initView scans the records from
 * getHistoryDataList, sorts each count by its business id, and hands one count to each of the
 * three bind methods. Choosing a day range in onDaysSelected calls the base request and then
 * reruns initView. Every card shows its header, purpose, scenario and count, while its divider and
 * content entry stay hidden.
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
 * 用户图像或视频
 *
 */
public class ImageOrVideoDataActivity extends ChatInformationActivity {
    public static final String LOG_TAG = "ImageOrVideoDataActivity";

    @Override
    public void initView() {
        List<HistoryData> historyDataList = getHistoryDataList();
        int handleCount = 0;
        int handleReportCount = 0;
        int handleCommunity = 0;
        int commentCount = 0;

        // With no records, every card is still drawn with a count of zero, so the screen is never
        // left blank.
        if (historyDataList == null || historyDataList.isEmpty()) {
            LogUtil.warnWithFile(true, LOG_TAG, "historyData is null");
            bindFirstInfo(handleCount);
            bindSecondInfo(handleReportCount);
            bindThirdInfo(handleCommunity);
            return;
        }

        // A matching record replaces the earlier value rather than adding to it, so a repeated
        // business id keeps only its last count. Null entries are skipped, and unknown ids are
        // only logged.
        for (HistoryData historyData : historyDataList){
            if (historyData == null) {
                continue;
            }
            if (TextUtils.equals(historyData.getBusinessId(), "HandleFault")) {
                handleCount = historyData.getCount();
            } else if (TextUtils.equals(historyData.getBusinessId(), "HandleReport")) {
                handleReportCount = historyData.getCount();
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
        // Posts and comments share the third card: for example, HandlePost 3 and HandleComment 2
        // show as 5.
        bindThirdInfo(handleCommunity + commentCount);
    }

    /**
     * Fills the first card with the fault-handling count. The divider and content entry are
     * hidden, so the card has no clickable link.
     */
    public final void bindFirstInfo(int handleCount) {
        // 绑定信息1
        HwTextView header = findViewById(R.id.information_name_one);
        header.setVisibility(View.VISIBLE);
        setInfoViewVisible(R.id.information_one);
        header.setText(getInformationName());
        showPurpose(R.id.purpose_one, R.string.person_information_chat_purpose_one);
        showScenario(R.id.scene_one, R.string.person_information_android_scene_one);
        showSituation(R.id.situation_one, handleCount);
        findViewById(R.id.situation_one_divider).setVisibility(View.GONE);
        findViewById(R.id.content_one).setVisibility(View.GONE);
    }

    /**
     * Uses the same layout as the first card, showing the report-handling count in the second
     * card's views.
     */
    public final void bindSecondInfo(int handleReportCount) {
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

    @Override
    public void onDaysSelected(int days) {
        // Calls the base class's requestInformation directly with the chosen range, then rebuilds
        // all cards from whatever history list is available afterward.
        super.requestInformation(days);
        initView();
    }

    /**
     * Shows, in the third card, the combined post and comment count passed in by initView.
     */
    public final void bindThirdInfo(int handleCommunity) {
        // 绑定信息3
        HwTextView header = findViewById(R.id.information_name_three);
        header.setText(getInformationName());
        header.setVisibility(View.VISIBLE);
        setInfoViewVisible(R.id.information_three);
        showPurpose(R.id.purpose_three, R.string.person_information_chat_purpose_six);
        showScenario(R.id.scene_three, R.string.person_information_chat_scene_five);
        showSituation(R.id.situation_three, handleCommunity);
        findViewById(R.id.situation_three_divider).setVisibility(View.GONE);
        findViewById(R.id.content_three).setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
