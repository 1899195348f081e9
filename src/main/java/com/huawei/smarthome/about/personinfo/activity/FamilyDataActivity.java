/*
 * Shows the family-data part of the information collection screen in two sections, the first for
 * the "ManagementFamily" count and the second for the "ShareDevice" count. onCreate, onResume and
 * onDaysSelected query the "InfoFamGroup" usage history for mDay days. The callback either keeps
 * the returned entries in mHistoryData or builds defaults from the locally stored homes. initView
 * then reads mHistoryData and fills each section's purpose, scene and situation rows. A section
 * whose count is positive also gets a clickable row that opens another activity by class name.
 */
package com.huawei.smarthome.about.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cafebabe.ActivityLauncher;
import cafebabe.FamilyHomeManager;
import cafebabe.Logger;
import cafebabe.AnalyticsReporter2;
import cafebabe.Throttle;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.personinfodata.PersonInfoHistoryEntity;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭数据
 *
 */
public class FamilyDataActivity extends InformationDetailActivity {
    public static final String TAG = LocationDetailActivity.class.getSimpleName();

    /**
     * Last requested day range. It starts at one and onResume reuses it, so returning to the
     * screen queries the same range again.
     */
    public int mDay = 1;

    /**
     * Entries from the last usable query result or from useDefaultData. While it is null, initView
     * draws both sections from a count of zero.
     */
    public List<PersonInfoHistoryEntity.HistoryData> mHistoryData;

    public View mContentView1;

    public View mContentView2;

    // 使用场景
    private void initScenes(int id, int scenes) {
        // Fills the shared row layout: use_scenarios gets the scenario heading and
        // scenarios_description gets the given text resource. initPurpose and initSituation fill
        // the same two children with other headings.
        View view = findViewById(id);
        view.setVisibility(View.VISIBLE);
        TextView scenesTitle = view.findViewById(R.id.use_scenarios);
        scenesTitle.setText(R.string.use_information_scenro);
        TextView scenesDescription = view.findViewById(R.id.scenarios_description);
        scenesDescription.setText(scenes);
    }

    // 第二部分数据
    public final void initData2(int situation) {
        // A zero count is replaced by the local home check. The share row still appears when the
        // server reports nothing but a family home is stored. A negative count is kept and hides
        // the row.
        if (situation == 0) {
            situation = resolveFamilyCount(situation);
        }
        HwTextView situationName = findViewById(R.id.information_name_two);
        situationName.setText(R.string.information_family_data);
        situationName.setVisibility(View.VISIBLE);
        setInfoViewVisible(R.id.information_two);
        initPurpose(R.id.purpose_two, R.string.person_information_family_purpose_two);
        initScenes(R.id.scene_two, R.string.person_information_family_scene_two);
        // Counts of zero or below get the fixed zero text. Positive counts go through
        // getSituationText.
        initSituation(R.id.situation_two, situation);

        mContentView2 = findViewById(R.id.content_two);
        View situationDivider1 = findViewById(R.id.situation_two_divider);
        // Only a positive count shows the divider and makes the content row clickable. Otherwise
        // both use GONE, so they take no space in the layout.
        if (situation > 0) {
            situationDivider1.setVisibility(View.VISIBLE);
            mContentView2.setVisibility(View.VISIBLE);
            mContentView2.setOnClickListener(this::onFamilyClicked);
        } else {
            situationDivider1.setVisibility(View.GONE);
            mContentView2.setVisibility(View.GONE);
        }
    }

    public final int resolveFamilyCount(int situation) {
        // Returns 1 when any stored home table has the role "family", else it returns the argument
        // unchanged. For example, resolveFamilyCount(0) gives 1 with one family home and 0 with
        // none.
        List<HomeInfoTable> entityList = FamilyHomeManager.filterHomeTablesByRole(
                HomeDataBaseApi.getHomeInfo(), "family");
        return entityList != null && !entityList.isEmpty() ? 1 : situation;
    }

    // 第一部分数据
    public final void initData1(int usedLocation) {
        // Part one never shows a zero count: 0 becomes 1. The home-list row is therefore visible
        // for any count of zero or more, and only a negative count hides it.
        if (usedLocation == 0) {
            usedLocation = 1;
        }
        HwTextView situationName = findViewById(R.id.information_name_one);
        situationName.setText(R.string.information_family_data);
        situationName.setVisibility(View.VISIBLE);
        setInfoViewVisible(R.id.information_one);
        initPurpose(R.id.purpose_one, R.string.person_information_family_purpose_one);
        initScenes(R.id.scene_one, R.string.person_information_family_scene_one);
        initSituation(R.id.situation_one, usedLocation);
        mContentView1 = findViewById(R.id.content_one);
        View situationDivider = findViewById(R.id.situation_one_divider);
        if (usedLocation > 0) {
            situationDivider.setVisibility(View.VISIBLE);
            mContentView1.setVisibility(View.VISIBLE);
            mContentView1.setOnClickListener(this::onHomeListClicked);
        } else {
            situationDivider.setVisibility(View.GONE);
            mContentView1.setVisibility(View.GONE);
        }
    }

    /**
     * 使用目的
     */
    private void initPurpose(int id, int purpose) {
        View view = findViewById(id);
        view.setVisibility(View.VISIBLE);
        TextView textCase = view.findViewById(R.id.use_scenarios);
        textCase.setText(R.string.use_information_purpose);
        TextView textInfo = view.findViewById(R.id.scenarios_description);
        textInfo.setText(purpose);
    }

    /**
     * 使用情况
     */
    private void initSituation(int id, int situation) {
        View view = findViewById(id);
        view.setVisibility(View.VISIBLE);
        TextView situationTextCase = view.findViewById(R.id.use_scenarios);
        situationTextCase.setText(R.string.collection_situation);
        TextView situationTextInfo = view.findViewById(R.id.scenarios_description);
        if (situation <= 0) {
            situationTextInfo.setText(getString(R.string.person_information_sit_zero));
        } else {
            situationTextInfo.setText(getSituationText(situation));
        }
    }

    private void initView() {
        // Before any result is stored, both sections are drawn from zero. Part one then shows 1,
        // and part two falls back to the local family check.
        if (mHistoryData == null) {
            Logger.warnWithFile(true, TAG, "mHistoryData is null");
            initData1(0);
            initData2(0);
            return;
        }
        // A count stays zero when its business id is missing from the list, which again triggers
        // the fallbacks in initData1 and initData2.
        int situation1 = 0;
        int situation2 = 0;
        for (PersonInfoHistoryEntity.HistoryData historyData : mHistoryData) {
            if (historyData == null) {
                continue;
            }
            String businessId = historyData.getBusinessId();
            int count = historyData.getCount();
            // Entries other than the two known ids, a null business id included, are only
            // logged. If an id appears twice, the last count wins.
            if ("ManagementFamily".equals(businessId)) {
                situation1 = count;
            } else if ("ShareDevice".equals(businessId)) {
                situation2 = count;
            } else {
                Logger.warnWithFile(true, TAG, "invalid business: ", businessId);
            }
        }
        initData1(situation1);
        initData2(situation2);
    }

    private void useDefaultData() {
        // Replaces mHistoryData with the two entries a reply would carry. ManagementFamily gets a
        // fixed count of 1, and ShareDevice gets 0 or 1 from the local family homes. The view is
        // then redrawn at once.
        mHistoryData = new ArrayList<>();
        PersonInfoHistoryEntity.HistoryData historyData1 = new PersonInfoHistoryEntity.HistoryData();
        historyData1.setBusinessId("ManagementFamily");
        historyData1.setCount(1);

        PersonInfoHistoryEntity.HistoryData historyData2 = new PersonInfoHistoryEntity.HistoryData();
        historyData2.setBusinessId("ShareDevice");
        fillFamilyCount(historyData2);
        mHistoryData.add(historyData1);
        mHistoryData.add(historyData2);
        initView();
    }

    public final void fillFamilyCount(PersonInfoHistoryEntity.HistoryData historyData2) {
        // Same family-role test as resolveFamilyCount, but run on entities converted from the
        // tables. It writes 1 when any family home exists and 0 otherwise, including a null list.
        List<AiLifeHomeEntity> entityList = HomeDataBaseApi.tablesToEntityList(HomeDataBaseApi.getHomeInfo());
        entityList = FamilyHomeManager.filterHomesByRole(entityList, "family");
        if (entityList == null || entityList.isEmpty()) {
            historyData2.setCount(0);
        } else {
            historyData2.setCount(1);
        }
    }

    private void requestUsageHistory(int day) {
        // mDay is stored before the query so onResume repeats the latest choice. The result
        // arrives later through onHistoryResult.
        mDay = day;
        AnalyticsReporter2.getInstance().queryHistory("InfoFamGroup", day,
                (code, msg, errObj) -> onHistoryResult(code, msg, errObj));
    }

    private void onHistoryResult(int errorCode, String message, Object errorObj) {
        // Any non-zero code switches to the local defaults instead of keeping the earlier data.
        if (errorCode == 0) {
            onHistoryLoaded(errorObj);
        } else {
            Logger.warnWithFile(true, TAG, "request faild");
            useDefaultData();
        }
    }

    private void onHistoryLoaded(Object errorObj) {
        // On success the third callback argument carries the payload. Anything that is not a
        // PersonInfoHistoryEntity, null included, takes the default path.
        if (!(errorObj instanceof PersonInfoHistoryEntity)) {
            Logger.warnWithFile(true, TAG, "object is invalid");
            useDefaultData();
            return;
        }

        PersonInfoHistoryEntity entity = (PersonInfoHistoryEntity) errorObj;
        List<PersonInfoHistoryEntity.HistoryData> historyDataList = entity.getHistoryDataLists();
        // An empty or null list is handled like a failure. Otherwise the list is kept as returned,
        // and the redraw below shows it.
        if (historyDataList == null || historyDataList.isEmpty()) {
            Logger.warnWithFile(true, TAG, "historyDataList is null");
            useDefaultData();
        } else {
            mHistoryData = historyDataList;
        }
        initView();
    }

    @Override
    public void onDaysSelected(int day) {
        // Starts the query and redraws at once from the data already held. The new range is shown
        // once the callback has stored its result.
        requestUsageHistory(day);
        initView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate sets the layout and binds the header first, so the views that initView
        // looks up exist before any result is drawn.
        requestUsageHistory(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.infoWithFile(true, TAG, "select day: ", mDay);
        // onResume runs after onCreate and on every return to the screen. It queries the last
        // chosen range again and draws the current data right away.
        requestUsageHistory(mDay);
        initView();
    }

    @HAInstrumented
    public final void onHomeListClicked(View mView) {
        // A throttled click is still reported to the analytics instrumentation but opens nothing.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(mView);
            return;
        }
        openHomeListActivity();
        ViewClickInstrumentation.clickOnView(mView);
    }

    @HAInstrumented
    public final void onFamilyClicked(View mView) {
        // Same throttling as onHomeListClicked: a throttled click is still reported but opens
        // nothing.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(mView);
            return;
        }
        openFamilyActivity();
        ViewClickInstrumentation.clickOnView(mView);
    }

    public final void openFamilyActivity() {
        Intent mIntent = new Intent();
        // The target is named by a class string, so it is resolved at run time. The current home
        // id goes along under "home_id".
        mIntent.setClassName(this, "com.huawei.smarthome.family.activity.FamilyActivity");
        mIntent.putExtra("home_id", DataBaseApi.getCurrentHomeId());
        ActivityLauncher.startActivity(this, mIntent);
    }

    public final void openHomeListActivity() {
        Intent mIntent = new Intent();
        // Like openFamilyActivity, it passes the current home id under "home_id" to a target named
        // by a class string.
        mIntent.setClassName(this, "com.huawei.smarthome.activity.HomeListActivity");
        mIntent.putExtra("home_id", DataBaseApi.getCurrentHomeId());
        ActivityLauncher.startActivity(this, mIntent);
    }
}
