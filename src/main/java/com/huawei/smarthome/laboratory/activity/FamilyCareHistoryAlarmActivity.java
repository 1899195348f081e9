/*
 * Shows a history list of alarms for one device. If the launch intent carries a "deviceId" extra,
 * a background task initializes a service, negotiates a key for that device and then fetches its
 * history alerts. Without that extra, the current home hub id is used and its alerts are fetched
 * directly. Every path ends in updateAlarmView on the UI thread, which shows either the list or
 * the empty layout; a failure at any step passes null. The loading layout is shown in initView and
 * hidden by the first result.
 */
package com.huawei.smarthome.laboratory.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.FamilyCareDataManager;
import cafebabe.FamilyCareSecurityManager;
import cafebabe.HomeAlertManager;
import cafebabe.LogUtil;
import cafebabe.ScreenUtil;
import cafebabe.TaskExecutor;

import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.adapter.FamilyCareHistoryAlarmAdapter;
import com.huawei.smarthome.laboratory.entity.HomeAlertHistoryEntity;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FamilyCareHistoryAlarmActivity extends LaboratoryBaseActivity {
    public static final String TAG = FamilyCareHistoryAlarmActivity.class.getSimpleName();

    /**
     * Passed to the adapter in initView. updateAlarmView later replaces it with each delivered
     * list, which may be null.
     */
    public List<HomeAlertHistoryEntity> alarmList = new ArrayList<>(16);

    public HwRecyclerView recyclerView;

    public FamilyCareHistoryAlarmAdapter adapter;

    public LinearLayout loadingLayout;

    /**
     * Ensures the list scrolls to the top only on the first non-empty result, not on later
     * refreshes.
     */
    public boolean isFirstLoad = true;

    public HwAppBar appBar;

    /**
     * Comes from the intent, or from the current home hub when the intent has none. Background
     * work reads it through getDeviceId.
     */
    public String deviceId;

    public TextView noMessageTip;

    public RelativeLayout clearLayout;

    public RelativeLayout marginView;

    /**
     * This and the other static helpers let anonymous callbacks and lambdas reach this activity's
     * methods.
     */
    public static void loadMessageCenterAlarms(FamilyCareHistoryAlarmActivity activity) {
        activity.queryMessageCenter();
    }

    public static void handleLoadFailure(FamilyCareHistoryAlarmActivity activity) {
        activity.showNoAlarm();
    }

    public static void updateAlarmList(FamilyCareHistoryAlarmActivity activity,
        List<HomeAlertHistoryEntity> data) {
        activity.updateAlarmView(data);
    }

    public static String getDeviceId(FamilyCareHistoryAlarmActivity activity) {
        return activity.deviceId;
    }

    /**
     * Callback from initAiLife. Error code 0 moves on to key negotiation; any other code shows the
     * empty state.
     */
    private void onMessageCenterResult(int errorCode, String msg, Object reserved) {
        if (errorCode == 0) {
            startSharedKeyCreation();
        } else {
            showNoAlarm();
        }
    }

    /**
     * Alarms are fetched only after negotiation reports 0. Any other code ends in the empty state.
     */
    private void onSharedKeyCreated(int errorCode, String msg, Object reserved) {
        LogUtil.info(true, TAG, "startCreationSharedKey errorCode : ", errorCode, " msg ", msg);
        if (errorCode == 0) {
            loadDeviceAlarms();
        } else {
            showNoAlarm();
        }
    }

    @Override
    public void adjustLayoutForStatusBar() {
        updateRootViewMargin(marginView, 0, 0);
        ScreenUtil.setMainAreaMargin(recyclerView, 12, 2);
    }

    /**
     * Activity lifecycle callback invoked when the activity is created.
     *
     * @param savedInstanceState The bundle contains the data it most recently supplied
     *     in onSaveInstanceState(Bundle). Note: Otherwise it is null
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.info(true, TAG, "onCreate enter");
        setContentView(R.layout.activity_family_care_history_alarm);
        readDeviceIdFromIntent();
        initView();
        // Runs after initView because it sets margins on views that initView binds.
        adjustLayoutForStatusBar();
        ScreenUtil.adjustAppBar(appBar);
        // An empty or null id selects the home-hub path. For example, an intent without the
        // "deviceId" extra leaves the id null, so the hub's alerts are loaded.
        if (TextUtils.isEmpty(deviceId)) {
            loadAlarmsFromHomeHub();
        } else {
            loadAlarmsInBackground();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getPageName() {
        return "";
    }

    public final void loadAlarmsInBackground() {
        // Runs the initialization, negotiation and fetch chain on a TaskExecutor thread instead of
        // the UI thread.
        TaskExecutor.execute(() -> FamilyCareHistoryAlarmActivity.loadMessageCenterAlarms(FamilyCareHistoryAlarmActivity.this));
    }

    public final void loadAlarmsFromHomeHub() {
        LogUtil.info(true, TAG, "getHistoryAlarmFromHomePage");
        // Overwrites the field so the background task, through getDeviceId, queries the hub's id.
        // An empty hub id shows the empty state at once.
        deviceId = FamilyCareDataManager.getInstance().getCurrentHomeHub();
        if (TextUtils.isEmpty(deviceId)) {
            updateAlarmView(null);
            return;
        }
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                HomeAlertManager.getInstance().getHistoryAlerts(
                    FamilyCareHistoryAlarmActivity.getDeviceId(FamilyCareHistoryAlarmActivity.this),
                    new DataCallback<List<HomeAlertHistoryEntity>>() {
                        @Override
                        public void onSuccess(List<HomeAlertHistoryEntity> list) {
                            // The list is applied on the UI thread because updateAlarmView changes
                            // views.
                            FamilyCareHistoryAlarmActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    FamilyCareHistoryAlarmActivity.updateAlarmList(FamilyCareHistoryAlarmActivity.this, list);
                                }
                            });
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMsg) {
                            FamilyCareHistoryAlarmActivity.handleLoadFailure(FamilyCareHistoryAlarmActivity.this);
                        }
                    });
            }
        });
    }

    public final void queryMessageCenter() {
        LogUtil.info(true, TAG, "getHistoryAlarmFromMessageCenter");
        FamilyCareSecurityManager.getInstance().initAiLife(FamilyCareHistoryAlarmActivity.this, this::onMessageCenterResult);
    }

    public final void loadDeviceAlarms() {
        // On success the result is posted to the UI thread. On failure, handleLoadFailure posts an
        // empty result.
        HomeAlertManager.getInstance().getHistoryAlerts(deviceId, new DataCallback<List<HomeAlertHistoryEntity>>() {
            @Override
            public void onSuccess(List<HomeAlertHistoryEntity> data) {
                runOnUiThread(() -> updateAlarmList(FamilyCareHistoryAlarmActivity.this, data));
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                FamilyCareHistoryAlarmActivity.handleLoadFailure(FamilyCareHistoryAlarmActivity.this);
            }
        });
    }

    /**
     * Safe to call from any thread because it posts the null update to the UI thread.
     */
    public final void showNoAlarm() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateAlarmList(FamilyCareHistoryAlarmActivity.this, null);
            }
        });
    }

    public final void startSharedKeyCreation() {
        FamilyCareSecurityManager.getInstance().startKeyNegotiation(deviceId, this::onSharedKeyCreated);
    }

    public final void readDeviceIdFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Bundle bundle = safeIntent.getExtras();
        if (bundle == null) {
            return;
        }
        // A missing intent or missing extras leave deviceId null, which onCreate routes to the
        // home-hub path.
        deviceId = bundle.getString("deviceId");
    }

    public final void setLoadingVisibility(int visibility) {
        loadingLayout.setVisibility(visibility);
    }

    public final void setEmptyVisibility(int visibility) {
        // The tip text is set only when the empty layout is being shown.
        if (visibility == View.VISIBLE) {
            noMessageTip.setText(R.string.message_center_list_no_message);
        }
        clearLayout.setVisibility(visibility);
    }

    public final void updateAlarmView(List<HomeAlertHistoryEntity> dataList) {
        setLoadingVisibility(View.GONE);
        // Keeps the delivered reference. A null or empty list hides the recycler view and shows
        // the empty layout.
        alarmList = dataList;
        if (alarmList != null && !alarmList.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            LogUtil.info(true, TAG, "updateDataAndRefreshView num:", alarmList.size());
            adapter.setData(alarmList);
            adapter.notifyDataSetChanged();
            if (isFirstLoad) {
                isFirstLoad = false;
                recyclerView.scrollToPosition(0);
            }
        } else {
            LogUtil.warn(true, TAG, "updateDataAndRefreshView is null");
            setEmptyVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    public final void initView() {
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        marginView = findViewById(R.id.margin_view);
        loadingLayout = findViewById(R.id.msg_center_detail_loading_layout);
        appBar = findViewById(R.id.message_center_rl);
        appBar.setTitle(R.string.laboratory_history_warning);
        clearLayout = findViewById(R.id.msg_clear_layout);
        noMessageTip = findViewById(R.id.msg_none_tip);
        recyclerView = findViewById(R.id.msg_center_detail_recycler_view);
        setLoadingVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setStackFromEnd(false);
        layoutManager.setReverseLayout(false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with the empty initial list.
        adapter = new FamilyCareHistoryAlarmAdapter(this, alarmList);
        recyclerView.setAdapter(adapter);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ScreenUtil.adjustAppBar(appBar);
        adjustLayoutForStatusBar();
        if (adapter == null) {
            return;
        }
        if (recyclerView != null) {
            // Setting the same adapter again makes the recycler view drop and rebind its item
            // views for the new configuration.
            recyclerView.setAdapter(recyclerView.getAdapter());
        }
    }
}
