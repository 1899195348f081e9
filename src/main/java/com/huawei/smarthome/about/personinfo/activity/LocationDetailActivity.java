/*
 * Shows the precise-location part of the collection screen and uses only the second section of the
 * shared layout. It queries the "PrecisLocation" usage history for mDay days. It keeps the
 * returned entries or a single default entry with a count of zero. Redraws from the callback are
 * posted to the main thread through TaskExecutor. initView takes the "SetScene" count, and
 * initData fills the purpose, scene and situation rows. A positive count adds a clickable row that
 * opens a personal-info-usage activity by class name.
 */
package com.huawei.smarthome.about.personinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cafebabe.ActivityLauncher;
import cafebabe.AnalyticsReporter2;
import cafebabe.Logger;
import cafebabe.TaskExecutor;
import cafebabe.Throttle;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.personinfodata.PersonInfoHistoryEntity;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 精确位置
 *
 */
public class LocationDetailActivity extends InformationDetailActivity {
    public static final String TAG = LocationDetailActivity.class.getSimpleName();

    /**
     * Last requested day range, starting at one. onResume queries it again.
     */
    public int mDay = 1;

    /**
     * Null until the first result or default is stored. initView then draws the section with a
     * count of zero.
     */
    public List<PersonInfoHistoryEntity.HistoryData> mHistoryData;

    public View mContentView;

    // 第二部分的使用场景
    private void initScenes(int id, int scenes) {
        // Unlike the family screen, the texts are filled before the row is made visible.
        View view = findViewById(id);
        TextView scenesTitle = view.findViewById(R.id.use_scenarios);
        scenesTitle.setText(R.string.use_information_scenro);
        TextView scenesDescription = view.findViewById(R.id.scenarios_description);
        scenesDescription.setText(scenes);
        view.setVisibility(View.VISIBLE);
    }

    public final void refreshView() {
        // Public entry to this class's private initView. It is used as the posted task and from
        // the lifecycle and day callbacks.
        initView();
    }

    // 第二部分数据
    public final void initData(int situation) {
        // The header and the three rows are always filled; only the divider and the content row
        // depend on the count.
        HwTextView situationName = findViewById(R.id.information_name_two);
        situationName.setText(R.string.information_precise_location);
        situationName.setVisibility(View.VISIBLE);
        setInfoViewVisible(R.id.information_two);
        initPurpose(R.id.purpose_two, R.string.person_information_loc_purpose_two);
        initScenes(R.id.scene_two, R.string.person_information_loc_scene_two);
        initSituation(R.id.situation_two, situation);
        mContentView = findViewById(R.id.content_two);
        // A count of zero, as in the default data, hides the divider and the content row, so the
        // usage page cannot be opened from here.
        if (situation > 0) {
            View situationDivider = findViewById(R.id.situation_two_divider);
            situationDivider.setVisibility(View.VISIBLE);
            mContentView.setVisibility(View.VISIBLE);
            mContentView.setOnClickListener(this::onUsageClicked);
        } else {
            View situationDivider = findViewById(R.id.situation_two_divider);
            situationDivider.setVisibility(View.GONE);
            mContentView.setVisibility(View.GONE);
        }
    }

    /**
     * 使用目的
     */
    private void initPurpose(int id, int purpose) {
        View view = findViewById(id);
        TextView textCase = view.findViewById(R.id.use_scenarios);
        textCase.setText(R.string.use_information_purpose);
        TextView textInfo = view.findViewById(R.id.scenarios_description);
        textInfo.setText(purpose);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * 使用情况
     */
    private void initSituation(int id, int situation) {
        View view = findViewById(id);
        TextView situationTextCase = view.findViewById(R.id.use_scenarios);
        situationTextCase.setText(R.string.collection_situation);
        TextView situationTextInfo = view.findViewById(R.id.scenarios_description);
        // Zero or below gets the fixed zero text; positive counts use the shared singular or
        // plural text.
        if (situation <= 0) {
            situationTextInfo.setText(getString(R.string.person_information_sit_zero));
        } else {
            situationTextInfo.setText(getSituationText(situation));
        }
        view.setVisibility(View.VISIBLE);
    }

    private void initView() {
        if (mHistoryData == null) {
            Logger.warnWithFile(true, TAG, "mHistoryData is null");
            initData(0);
            return;
        }
        // Stays zero when no SetScene entry is present, which hides the content row.
        int situation = 0;
        for (PersonInfoHistoryEntity.HistoryData historyData : mHistoryData) {
            if (historyData == null) {
                continue;
            }
            String businessId = historyData.getBusinessId();
            int count = historyData.getCount();
            // Only "SetScene" entries count; a null business id is logged as invalid. If it repeats,
            // the last count wins.
            if ("SetScene".equals(businessId)) {
                situation = count;
            } else {
                Logger.warnWithFile(true, TAG, "invalid business: ", businessId);
            }
        }
        initData(situation);
    }

    private void useDefaultData() {
        // The default is one SetScene entry with count 0, so the section shows the zero text and
        // no clickable row.
        mHistoryData = new ArrayList<>();
        PersonInfoHistoryEntity.HistoryData historyData = new PersonInfoHistoryEntity.HistoryData();
        historyData.setBusinessId("SetScene");
        historyData.setCount(0);
        mHistoryData.add(historyData);
        // 切换到主线程刷新
        TaskExecutor.postToMain(this::refreshView);
    }

    private void requestLocationHistory(int day) {
        // mDay is stored before the query so onResume repeats the latest choice. The result comes
        // back through onHistoryResult.
        mDay = day;
        AnalyticsReporter2.getInstance()
            .queryHistory("PrecisLocation", day, (code, msg, errObj) -> onHistoryResult(code, msg, errObj));
    }

    private void onHistoryResult(int errorCode, String message, Object errorObj) {
        // Any non-zero code replaces the data with the zero-count default.
        if (errorCode == 0) {
            onHistoryLoaded(errorObj);
        } else {
            Logger.warnWithFile(true, TAG, "request faild");
            useDefaultData();
        }
    }

    private void onHistoryLoaded(Object errorObj) {
        // The third callback argument is the payload. A value that is not a
        // PersonInfoHistoryEntity, null included, takes the default path.
        if (!(errorObj instanceof PersonInfoHistoryEntity)) {
            Logger.warnWithFile(true, TAG, "object is invalid");
            useDefaultData();
            return;
        }

        PersonInfoHistoryEntity entity = (PersonInfoHistoryEntity) errorObj;
        List<PersonInfoHistoryEntity.HistoryData> historyDataList = entity.getHistoryDataLists();
        // An empty or null list falls back to the default. Otherwise the returned list is kept as
        // is before the posted redraw.
        if (historyDataList == null || historyDataList.isEmpty()) {
            Logger.warnWithFile(true, TAG, "historyDataList is null");
            useDefaultData();
        } else {
            mHistoryData = historyDataList;
        }
        // 切换到主线程刷新
        TaskExecutor.postToMain(() -> initView());
    }

    @Override
    public void onDaysSelected(int day) {
        // Starts the query and redraws at once from the data already held. The new range appears
        // when the posted redraw runs.
        requestLocationHistory(day);
        refreshView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate sets the layout first, so the views that initData looks up exist before
        // the result arrives.
        requestLocationHistory(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.infoWithFile(true, TAG, "select day: ", mDay);
        // onResume runs after onCreate and on every return. It queries the last chosen range again
        // and draws the current data immediately.
        requestLocationHistory(mDay);
        refreshView();
    }

    @HAInstrumented
    public final void onUsageClicked(View mView) {
        // A throttled click is still reported to the analytics instrumentation but opens nothing.
        if (Throttle.isThrottled()) {
            ViewClickInstrumentation.clickOnView(mView);
            return;
        }
        openPersonalInfoUsage();
        ViewClickInstrumentation.clickOnView(mView);
    }

    public final void openPersonalInfoUsage() {
        Logger.infoWithFile(true, TAG, "jump hiScene paper");
        Intent mIntent = new Intent();
        // The target is resolved from a class-name string at run time, and no extras are passed.
        mIntent.setClassName(this,
            "com.huawei.hiscenario.features.personalinfousage.PersonalInfoUsageActivity");
        ActivityLauncher.startActivity(this, mIntent);
    }
}
