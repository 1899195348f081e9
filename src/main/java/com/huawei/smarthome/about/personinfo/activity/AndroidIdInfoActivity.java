/*
 * Shows how often the Android ID was collected for two businesses, fault handling and service
 * quality evaluation, over a chosen number of days. onCreate queries the last day through
 * AnalyticsReporter2. The asynchronous callback runs onRequestResult and then
 * handleHistoryResponse, which stores the list, renders it with initView and then hides both
 * content rows. A failed request, a payload of the wrong type or an empty list all fall back to
 * showDefaultHistory, which supplies two zero-count records so both sections still appear with the
 * "none" text.
 */
package com.huawei.smarthome.about.personinfo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cafebabe.AnalyticsReporter2;
import cafebabe.LogUtil;

import com.huawei.app.about.R;
import com.huawei.smarthome.personinfodata.PersonInfoHistoryEntity;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 安卓ID 信息
 */
public class AndroidIdInfoActivity extends InformationDetailActivity {
    public static final String TAG = "AndroidIdInfoActivity";

    /**
     * Last history list handed to initView; null until the first response or fallback sets it.
     */
    public List<PersonInfoHistoryEntity.HistoryData> mHistoryDataList;
    /**
     * Content rows captured when their section is shown, so hideContentViews can hide them; each
     * stays null until its section has rendered.
     */
    public View mContentOne;
    public View mContentTwo;

    private void initView() {
        if (mHistoryDataList == null) {
            LogUtil.w(true, TAG, "mHistoryData is null");
            // 请求结果为空，按0条显示
            showHandleFaultInfo(0);
            showServiceQualityInfo(0);
            return;
        }
        // Each item redraws only its own section, so a business id that appears twice shows the
        // later count. A section missing from the list is left as it was.
        for (PersonInfoHistoryEntity.HistoryData dataItem : mHistoryDataList) {
            if (dataItem == null) {
                continue;
            }
            String businessId = dataItem.getBusinessId();
            if (TextUtils.isEmpty(businessId)) {
                continue;
            }
            // 业务对应的历史记录条数
            int collectionCount = dataItem.getCount();
            // These literals must match the ids built in showDefaultHistory, or the fallback
            // records would only be logged as invalid.
            if (businessId.equals("HandleFault")) {
                showHandleFaultInfo(collectionCount);
            } else if (businessId.equals("EvaluateServiceQuality")) {
                showServiceQualityInfo(collectionCount);
            } else {
                LogUtil.w(true, TAG, "invalid business: ", businessId);
            }
        }
    }

    /**
     * sceneStr is a string resource id, not text. The container is made visible and its
     * use_scenarios and scenarios_description children get the title and the description.
     */
    private void showScenario(int viewItem, int sceneStr) {
        View viewOne = findViewById(viewItem);
        viewOne.setVisibility(View.VISIBLE);
        // 使用场景 文本的控件
        TextView scenarios = viewOne.findViewById(R.id.use_scenarios);
        scenarios.setText(R.string.use_information_scenro);
        // 使用场景 详细描述 的控件
        TextView scenariosDesc = viewOne.findViewById(R.id.scenarios_description);
        scenariosDesc.setText(sceneStr);
    }

    /**
     * Reuses the same child ids as showScenario, with the title set to the collection-situation
     * label. Example: recordCnt 0 or -3 gives the sit_zero text, while 5 gives getSituationText(5)
     * from the parent class.
     */
    private void showSituation(int viewItem, int recordCnt) {
        View viewOne = findViewById(viewItem);
        viewOne.setVisibility(View.VISIBLE);
        // 收集情况 文本的控件
        TextView collectionSit = viewOne.findViewById(R.id.use_scenarios);
        collectionSit.setText(R.string.collection_situation);
        // 从服务端获取历史条数，若收集条数为0，展示无
        String sityAnswer;
        if (recordCnt <= 0) {
            sityAnswer = getString(R.string.person_information_sit_zero);
        } else {
            sityAnswer = getSituationText(recordCnt);
        }
        // 收集情况 详细描述 的控件
        TextView collectionSitDesc = viewOne.findViewById(R.id.scenarios_description);
        collectionSitDesc.setText(sityAnswer);
    }

    /**
     * Fills the second section with the Android ID name and the service quality scene. mContentTwo
     * is captured here, so hideContentViews only affects it after this call.
     */
    public final void showServiceQualityInfo(int situationTime) {
        // 服务质量 信息名文本控件
        HwTextView infoNameTwo = findViewById(R.id.information_name_two);
        infoNameTwo.setText(R.string.person_information_android_id);
        infoNameTwo.setVisibility(View.VISIBLE);
        // 设置服务质量 总布局
        setInfoViewVisible(R.id.information_two);
        // 设置服务质量 使用场景 描述
        showScenario(R.id.scene_two, R.string.person_information_android_scene_two);
        // 设置服务质量 收集情况 描述
        showSituation(R.id.situation_two, situationTime);
        // 服务质量 内容控件
        mContentTwo = findViewById(R.id.content_two);
        // 服务质量 底线 设置为不显示
        findViewById(R.id.situation_two_divider).setVisibility(View.GONE);
    }

    /**
     * Null checks cover a section that has not been rendered yet.
     */
    public final void hideContentViews() {
        if (mContentOne != null) {
            mContentOne.setVisibility(View.GONE);
        }
        if (mContentTwo != null) {
            mContentTwo.setVisibility(View.GONE);
        }
    }

    /**
     * A code of 0 means success. Any other code shows the zero-count defaults instead of an error
     * page.
     */
    public final void onRequestResult(int code, String message, Object object) {
        if (code != 0) {
            LogUtil.w(true, TAG, "request faild");
            showDefaultHistory();
            return;
        }
        handleHistoryResponse(object);
    }

    /**
     * Builds one zero-count record per business, so initView renders both sections with the
     * sit_zero text, and then hides the content rows just as a real response does.
     */
    private void showDefaultHistory() {
        // 定义故障处理 记录，收集条数为0
        List<PersonInfoHistoryEntity.HistoryData> dataList = new ArrayList<>();
        PersonInfoHistoryEntity.HistoryData historyFault = new PersonInfoHistoryEntity.HistoryData();
        historyFault.setBusinessId("HandleFault");
        historyFault.setCount(0);
        // 定义服务质量 记录，收集条数为0
        PersonInfoHistoryEntity.HistoryData historyQuality = new PersonInfoHistoryEntity.HistoryData();
        historyQuality.setBusinessId("EvaluateServiceQuality");
        historyQuality.setCount(0);
        dataList.add(historyFault);
        dataList.add(historyQuality);
        mHistoryDataList = dataList;
        // 显示具体信息
        initView();
        hideContentViews();
    }

    @Override
    public void onDaysSelected(int daysSelect) {
        requestAndroidIdInfo(daysSelect);
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 默认查询最近一天
        final int recentDayParam = 1;
        requestAndroidIdInfo(recentDayParam);
    }

    /**
     * The callback may arrive later, after this method has returned, and always routes through
     * onRequestResult.
     */
    private void requestAndroidIdInfo(int queryDays) {
        // 查询安卓id，查n天前到现在的数据信息
        AnalyticsReporter2.getInstance().queryHistory("AndroidId", queryDays,
            (code, message, data) -> onRequestResult(code, message, data));
    }

    /**
     * A non-null, non-empty list is stored as it is. Null items and empty business ids are skipped
     * later in initView, not here.
     */
    public final void handleHistoryResponse(Object personInfoHistoryData) {
        List<PersonInfoHistoryEntity.HistoryData> dataList;
        if (!(personInfoHistoryData instanceof PersonInfoHistoryEntity)) {
            LogUtil.w(true, TAG, "object is invalid");
            showDefaultHistory();
            return;
        }
        dataList = ((PersonInfoHistoryEntity) personInfoHistoryData).getHistoryDataLists();
        if (dataList == null || dataList.isEmpty()) {
            LogUtil.w(true, TAG, "historyDataList is null");
            showDefaultHistory();
            return;
        }
        mHistoryDataList = dataList;
        // 显示具体信息
        initView();
        hideContentViews();
    }

    /**
     * Mirrors showServiceQualityInfo for the first section, using the fault-handling scene. It
     * also sets mContentOne, which hideContentViews needs.
     */
    public final void showHandleFaultInfo(int situationTime) {
        // 故障处理 信息名文本控件
        HwTextView infoNameOne = findViewById(R.id.information_name_one);
        infoNameOne.setText(R.string.person_information_android_id);
        infoNameOne.setVisibility(View.VISIBLE);
        // 设置故障处理 总布局
        setInfoViewVisible(R.id.information_one);
        // 设置故障处理 使用场景 描述
        showScenario(R.id.scene_one, R.string.person_information_android_scene_one);
        // 设置故障处理 收集情况 描述
        showSituation(R.id.situation_one, situationTime);
        // 故障处理 内容控件
        mContentOne = findViewById(R.id.content_one);
        // 故障处理 底线 设置为不显示
        findViewById(R.id.situation_one_divider).setVisibility(View.GONE);
    }
}
