/*
 * Queries the collection history for an information type passed in by the launching intent, and
 * shows a failure page when that cannot be done. onCreate asks for the last day.
 * requestInformation reads the name and type from the intent on every call and sends the query.
 * The asynchronous callback goes through onRequestResult to handleHistoryResponse, which stores
 * historyDataList and calls initView. A missing name, a non-zero result code or a payload of the
 * wrong type each replace the whole layout with the failure view. The showPurpose, showScenario
 * and showSituation helpers fill one section by view id, using the shared use_scenarios and
 * scenarios_description child ids.
 */
package com.huawei.smarthome.about.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cafebabe.AnalyticsReporter2;
import cafebabe.LogUtil;

import com.huawei.app.about.R;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.personinfodata.PersonInfoHistoryEntity;

import java.util.List;

/**
 * 会话信息story
 */
public class ChatInformationActivity extends InformationDetailActivity {
    public static final String TAG = "ChatInformationActivity";

    /**
     * Re-read from the intent on each requestInformation call, so setInformationName is
     * overwritten by the next query.
     */
    public String informationName;

    public String informationType;

    /**
     * Taken straight from the response entity and may be null or empty; initView only logs in that
     * case.
     */
    public List<PersonInfoHistoryEntity.HistoryData> historyDataList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestInformation(1);
    }

    /**
     * 历史数据为空时记录日志
     */
    public void initView() {
        if (historyDataList == null || historyDataList.isEmpty()) {
            LogUtil.w(true, TAG, "data is null");
        }
    }

    /**
     * 查询信息的历史数据
     *
     * @param days 查询的天数
     */
    public void requestInformation(int days) {
        Intent intent = getIntent();
        SafeIntent safeIntent = new SafeIntent(intent);
        // 从前页面接收信息名与信息类型
        informationName = safeIntent.getStringExtra("informationName");
        informationType = safeIntent.getStringExtra("informationType");
        // Only the name is checked; informationType is passed to the query as it is, even when
        // absent.
        if (TextUtils.isEmpty(informationName)) {
            LogUtil.w(true, TAG, "informationName is null");
            showQueryFailView();
            return;
        }
        // 按信息类型查询n天前到现在的数据信息
        AnalyticsReporter2.getInstance().queryHistory(informationType, days,
            (code, message, data) -> onRequestResult(code, message, data));
    }

    /**
     * 显示收集情况
     *
     * @param infoId 收集情况控件id
     * @param situationCnt 收集条数，0为无，-1为已收集
     */
    public void showSituation(int infoId, int situationCnt) {
        View situation = findViewById(infoId);
        // 收集情况 详细描述 的控件
        TextView collectionSitDesc = situation.findViewById(R.id.scenarios_description);
        String sityAnswer;
        // Example: 0 gives sit_zero, -1 gives sit_one with no count, and 3 gives
        // getSituationText(3). Other negative values such as -2 also fall through to
        // getSituationText.
        if (situationCnt == 0) {
            // 从服务端获取历史条数，若收集条数为0，展示无
            sityAnswer = getString(R.string.person_information_sit_zero);
        } else if (situationCnt == -1) {
            sityAnswer = getString(R.string.person_information_sit_one);
        } else {
            sityAnswer = getSituationText(situationCnt);
        }
        collectionSitDesc.setText(sityAnswer);
        situation.setVisibility(View.VISIBLE);
    }

    /**
     * 显示使用目的
     *
     * @param infoId 使用目的控件id
     * @param purposeCnt 使用目的描述的字符串资源id
     */
    public void showPurpose(int infoId, int purposeCnt) {
        View purposeOne = findViewById(infoId);
        TextView purpose = purposeOne.findViewById(R.id.use_scenarios);
        purpose.setText(R.string.use_information_purpose);
        TextView purposeDesc = purposeOne.findViewById(R.id.scenarios_description);
        // purposeCnt is a string resource id resolved here, not a count.
        purposeDesc.setText(getString(purposeCnt));
        purposeOne.setVisibility(View.VISIBLE);
    }

    /**
     * 显示使用场景
     *
     * @param infoId 使用场景控件id
     * @param scenarioId 使用场景描述的字符串资源id
     */
    public void showScenario(int infoId, int scenarioId) {
        // scenarioId is a string resource id; the title is always the shared usage-scenario label.
        View sceneTwo = findViewById(infoId);
        TextView scene = sceneTwo.findViewById(R.id.use_scenarios);
        scene.setText(R.string.use_information_scenro);
        TextView sceneDesc = sceneTwo.findViewById(R.id.scenarios_description);
        sceneDesc.setText(getString(scenarioId));
        sceneTwo.setVisibility(View.VISIBLE);
    }

    /**
     * 显示查询失败页面
     */
    public void showQueryFailView() {
        LogUtil.w(true, TAG, "query data fail");
        // Replacing the content view drops the old layout, so any views found before this call are
        // no longer on screen. The back button on the new app bar closes the activity.
        setContentView(R.layout.person_info_fail_view);
        HwAppBar appBar = findViewById(R.id.device_information_appbar);
        appBar.getTitleTextView().setText(R.string.collection_situation);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    public String getInformationName() {
        return informationName;
    }

    public List<PersonInfoHistoryEntity.HistoryData> getHistoryDataList() {
        return historyDataList;
    }

    public void setInformationName(String informationName) {
        this.informationName = informationName;
    }

    private void handleHistoryResponse(Object personInfoHistoryData) {
        if (!(personInfoHistoryData instanceof PersonInfoHistoryEntity)) {
            LogUtil.w(true, TAG, "object is invalid");
            showQueryFailView();
            return;
        }
        // No emptiness check here; an empty or null list still goes to initView, unlike the
        // failure paths.
        historyDataList = ((PersonInfoHistoryEntity) personInfoHistoryData).getHistoryDataLists();
        initView();
    }

    private void onRequestResult(int code, String message, Object object) {
        // Any code other than 0 counts as failure, whatever the message or data hold.
        if (code != 0) {
            LogUtil.w(true, TAG, "request faild");
            showQueryFailView();
            return;
        }
        handleHistoryResponse(object);
    }
}
