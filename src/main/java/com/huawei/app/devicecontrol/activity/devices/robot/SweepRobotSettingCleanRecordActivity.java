/*
 * Shows a sweeping robot's lifetime totals (area, time and clean count) from an entity passed in
 * the launch intent, plus a paged list of clean records fetched from the cloud device-history
 * service. onCreate reads the extras, creates the shared record list and handler, shows the
 * loading dialog and requests the first page, then initView binds the views and an adapter over
 * that same list. Cloud results are appended on the handler's thread, then a success or failure
 * message refreshes the list or shows a toast. Scrolling to the bottom asks for the next page
 * while the total reported with the first page exceeds the rows loaded.
 */
package com.huawei.app.devicecontrol.activity.devices.robot;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import cafebabe.CleanRecordAdapter;
import cafebabe.CloudDeviceService;
import cafebabe.DensityUtils2;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;
import cafebabe.TypeConverter;
import cafebabe.WindowStyleHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.servicetype.clean.CleanRecordEntity;
import com.huawei.smarthome.common.entity.servicetype.clean.CleanRecordsEntity;
import com.huawei.smarthome.common.entity.servicetype.clean.SweepRobotEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.NewTitleView;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class SweepRobotSettingCleanRecordActivity extends BaseActivity {

    /**
     * 显示3种元素
     * 1.清扫总面积 2.累积清扫时长 3.累积清扫次数
     */
    public static final String TAG = "SweepRobotSettingCleanRecordActivity";

    /**
     * Rows per cloud page, used only to turn the loaded row count into the next page number.
     */
    private static final int SWEEP_ROBOT_CLEAN_RECORD_PAGE_SIZE = 10;

    /**
     * Used both as the initial list capacity and as the number inserted into the records title
     * string.
     */
    private static final int SWEEP_ROBOT_SETTING_CLEAN_RECORD_COUNT = 20;

    /**
     * Handler message: rows were appended, so refresh the adapter and close the dialog.
     */
    private static final int MSG_LOAD_RECORD_SUCCESS = 0;

    private static final int MSG_LOAD_RECORD_FAIL = 1;

    /**
     * Length of the "min" suffix that gets the smaller text size in initData.
     */
    private static final int SP_FOR_STR_LEN = 3;

    /**
     * Sent as the request's service id and also used to keep only matching rows from the response.
     */
    private static final String SERVICE_ID_CLEAN_RECORD = "cleanRecord";

    public NewTitleView mTitleView;

    public TextView mRecordsTitleView;

    public TextView mTotalAreaView;

    public TextView mTotalTimesView;

    public TextView mTotalTimeView;

    public ListView mListView;

    public CleanRecordAdapter mAdapter;

    public Handler mHandler;

    /**
     * 清扫记录封装类，可以分页
     */
    public CleanRecordsEntity mCleanRecordsEntity;

    /**
     * 获取信息实体类
     */
    public SweepRobotEntity mSweepRobotEntity;

    public AiLifeDeviceEntity mDeviceEntity;

    public LoadDialog mLoadingDialog;

    /**
     * Total record count reported by the first-page response; it stays 0 until then, which keeps
     * checkAndLoadMore from requesting more.
     */
    public long mTotalCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The window helper is set up before super.onCreate so the base activity starts with this
        // window info.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowInfo(this);
        super.onCreate(savedInstanceState);
        Intent safeIntent = getIntent();
        if (safeIntent == null) {
            Logger4.warn(true, TAG, "intent = null");
            finish();
            return;
        }
        setContentView(R.layout.activity_sweep_robot_clean_record);
        SafeIntent intents = new SafeIntent(safeIntent);
        Serializable robotEntity = intents.getSerializableExtra("cleanerRobot");
        Serializable deviceEntity = intents.getSerializableExtra("transfer_device");
        // Either extra may be missing or of another type; the field then stays null, giving
        // "unknown" totals or a skipped cloud request.
        if (robotEntity instanceof SweepRobotEntity) {
            mSweepRobotEntity = (SweepRobotEntity) robotEntity;
        }
        if (deviceEntity instanceof AiLifeDeviceEntity) {
            mDeviceEntity = (AiLifeDeviceEntity) deviceEntity;
        }
        mCleanRecordsEntity = new CleanRecordsEntity();
        mHandler = new CleanRecordHandler();
        mLoadingDialog = new LoadDialog(this);
        mLoadingDialog.setMessage(R.string.pull_listview_footer_hint_loading);
        List<CleanRecordEntity> cleanRecordsEntityList = mCleanRecordsEntity.getCleanRecordsEntityList();
        // With no rows yet, an empty list is attached to the records entity before the first
        // request, so the adapter and appendCleanRecords share one list.
        if (cleanRecordsEntityList == null || cleanRecordsEntityList.isEmpty()) {
            showLoadingDialog();
            cleanRecordsEntityList = new ArrayList<>(SWEEP_ROBOT_SETTING_CLEAN_RECORD_COUNT);
            mCleanRecordsEntity.setCleanRecordsEntityList(cleanRecordsEntityList);
            GetDeviceHistoryDataEntity param = new GetDeviceHistoryDataEntity();
            param.setServiceId(SERVICE_ID_CLEAN_RECORD);
            requestCleanRecords(param);
        }
        initView();
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    private void showLoadingDialog() {
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    private void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    private void initView() {
        mTitleView = findViewById(R.id.sweep_robot_setting_clean_record_title);
        mTitleView.setBackClickListener(new BackClickListener(this));
        mRecordsTitleView = findViewById(R.id.tv_clean_records_title);
        mRecordsTitleView.setText(getString(R.string.sweep_robot_setting_clean_record_new,
            SWEEP_ROBOT_SETTING_CLEAN_RECORD_COUNT));
        mTotalAreaView = findViewById(R.id.clean_record_total_area);
        mTotalTimesView = findViewById(R.id.clean_record_total_times);
        mTotalTimeView = findViewById(R.id.clean_record_total_time);
        mListView = findViewById(R.id.sweep_robot_clean_record_list_view);
        initData();
        // The adapter reads mCleanRecordsEntity directly, so rows appended later show after
        // notifyDataSetChanged.
        mAdapter = new CleanRecordAdapter(mCleanRecordsEntity);
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(makeScrollListener());
        mAdapter.getCount();
        mAdapter.notifyDataSetChanged();
    }

    private AbsListView.OnScrollListener makeScrollListener() {
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                checkAndLoadMore(firstVisibleItem, visibleItemCount, totalItemCount);
            }
        };
    }

    private void initData() {
        if (mSweepRobotEntity != null) {
            // The square-metre sign is one character, so only the last character is resized; for a
            // total of 35 the text is "35㎡" and the span covers index 2 to 3.
            SpannableString areaSystem = new SpannableString(mSweepRobotEntity.getTotalArea() + "\u33a1");
            areaSystem.setSpan(new AbsoluteSizeSpan(DensityUtils2.spToPx(this, 15.0f)), areaSystem.length() - 1,
                areaSystem.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTotalAreaView.setText(areaSystem);
            SpannableString timeSystem = new SpannableString(mSweepRobotEntity.getTotalTime() + "min");
            // For a total time of 120 the text is "120min" and the 15sp span covers index 3 to 6,
            // the "min" suffix.
            timeSystem.setSpan(new AbsoluteSizeSpan(DensityUtils2.spToPx(this, 15.0f)), timeSystem.length() - SP_FOR_STR_LEN,
                timeSystem.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTotalTimeView.setText(timeSystem);
            mTotalTimesView.setText(String.valueOf(mSweepRobotEntity.getTotalNumber()));
            mSweepRobotEntity.getTotalArea();
            mSweepRobotEntity.getTotalNumber();
            mSweepRobotEntity.getTotalTime();
        } else {
            // Without a robot entity all three totals show the same "unknown" string.
            mTotalAreaView.setText(getString(R.string.IDS_common_unknown));
            mTotalTimeView.setText(getString(R.string.IDS_common_unknown));
            mTotalTimesView.setText(getString(R.string.IDS_common_unknown));
        }
    }

    /**
     * Does nothing without a device entity, since the device id is needed for the request. Result
     * code 0 routes the data to handleHistoryResponse; any other code posts the failure message.
     */
    public void requestCleanRecords(GetDeviceHistoryDataEntity param) {
        if (mDeviceEntity == null) {
            Logger4.warn(true, TAG, "mDeviceEntity is null");
            return;
        }
        CloudDeviceService.getInstance()
            .getDeviceHistory(mDeviceEntity.getDeviceId(), param, (resultCode, message, data) -> {
                if (resultCode == 0) {
                    handleHistoryResponse(data, param);
                } else {
                    mHandler.sendEmptyMessage(MSG_LOAD_RECORD_FAIL);
                }
            });
    }

    public final void handleHistoryResponse(Object data, GetDeviceHistoryDataEntity param) {
        if (data instanceof DeviceHistoryEntity) {
            DeviceHistoryEntity historyEntity = (DeviceHistoryEntity) data;
            // The rows go into the list the adapter reads, so they are added on the handler's
            // (main) thread.
            mHandler.post(() -> appendCleanRecords(historyEntity, param));
        }
    }

    public final void appendCleanRecords(DeviceHistoryEntity historyEntity, GetDeviceHistoryDataEntity param) {
        // Runs on the handler's (main) thread and adds straight into the list the adapter reads.
        // The adapter is told of the change through the handler message sent below.
        List<CleanRecordEntity> list = mCleanRecordsEntity.getCleanRecordsEntityList();
        List<DeviceHistoryListEntity> historyListEntities = historyEntity.getDeviceHistoryEntities();
        CleanRecordEntity cleanRecordEntity;
        for (DeviceHistoryListEntity listEntity : historyListEntities) {
            if (listEntity == null) {
                continue;
            }
            // Only rows for the clean-record service are kept; each row's data is parsed as JSON,
            // and rows that fail to parse are skipped rather than ending the load.
            if (TextUtils.equals(listEntity.getServiceId(), SERVICE_ID_CLEAN_RECORD)) {
                cleanRecordEntity = JsonUtils3.parseObjectOfClass(listEntity.getData(), CleanRecordEntity.class);
                if (cleanRecordEntity == null) {
                    continue;
                }
                list.add(cleanRecordEntity);
            }
        }
        // Only the first page's response sets the total, so later pages don't change the load-more
        // limit.
        if (param.getPageNo() == 0) {
            mTotalCount = historyEntity.getTotalCount();
        }
        mHandler.sendEmptyMessage(MSG_LOAD_RECORD_SUCCESS);
    }

    /**
     * Triggers a load when the last row is visible, the list is non-empty, more records exist than
     * are loaded, and no request is under way. The open loading dialog marks a request in
     * progress, so repeated onScroll calls don't send duplicate requests. Example: 10 rows, first
     * visible 3, 7 visible, total 25: 3 + 7 = 10 and 25 > 10, so page 1 is requested.
     */
    public final void checkAndLoadMore(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        /*
         * 判断是否滑到最底部，判断是否触发加载更多
         */
        if (firstVisibleItem + visibleItemCount == totalItemCount
            && totalItemCount != 0
            && mTotalCount > totalItemCount
            && !mLoadingDialog.isShowing()) {
            showLoadingDialog();
            GetDeviceHistoryDataEntity dataEntity = new GetDeviceHistoryDataEntity();
            // Integer division: 10 loaded rows give page 1, 20 give page 2; a partial count such
            // as 15 also gives page 1.
            int pageNo = totalItemCount / SWEEP_ROBOT_CLEAN_RECORD_PAGE_SIZE;
            dataEntity.setPageNo(TypeConverter.intToLong(pageNo));
            dataEntity.setServiceId(SERVICE_ID_CLEAN_RECORD);
            requestCleanRecords(dataEntity);
        }
    }

    /**
     * Holds the activity through a SoftReference so the title view's listener does not keep a
     * strong reference to it; the back click finishes the activity only if it can still be
     * reached.
     */
    public static class BackClickListener implements View.OnClickListener {
        public SoftReference<SweepRobotSettingCleanRecordActivity> weakRef;

        /**
         * BackClickListener
         *
         * @param activity activity
         */
        public BackClickListener(SweepRobotSettingCleanRecordActivity activity) {
            weakRef = new SoftReference<>(activity);
        }

        @Override
        @HAInstrumented
        public void onClick(View view) {
            BaseActivity activity = weakRef.get();
            if (activity != null) {
                activity.finish();
            }
            // The click is reported to the analytics instrumentation after the activity is
            // finished.
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    /**
     * Created in onCreate with the no-argument constructor, so it runs on the thread that created
     * the activity; both the appended rows and the adapter refresh are handled there.
     */
    public class CleanRecordHandler extends Handler {
        public CleanRecordHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            // The else branch covers the failure message and also a success that arrives before
            // the adapter exists, so both show the time-out toast. Every path closes the loading
            // dialog, which also lets checkAndLoadMore send its next request.
            if (msg.what == MSG_LOAD_RECORD_SUCCESS && mAdapter != null) {
                mAdapter.notifyDataSetChanged();
                dismissLoadingDialog();
            } else {
                ToastUtil.showShortToastById(SweepRobotSettingCleanRecordActivity.this,
                    R.string.hw_common_device_modify_location_time_out_tip);
                dismissLoadingDialog();
            }
        }
    }
}
