/*
 * Shows a sensor device's event history for the last three months as date-grouped lists whose
 * groups are all expanded, reading it page by page from a cloud history service. The creation
 * arguments supply the device and an end time, and loadArguments derives the time window and the
 * product-specific query, registers for rule-log change events and requests page 0. Each
 * asynchronous result is filtered by alarm value, appended to mDeviceHistoryList and regrouped
 * into mGroupList under LOCK; a DeviceLogHandler message then pushes the groups to the adapter. If
 * filtering leaves fewer than fifteen kept rows in total, the next page is requested at once,
 * while reloadHistory, rule-log events and onRefresh clear the list and start again from page 0.
 */
package com.huawei.smarthome.ifttt.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.BundleReader;
import cafebabe.CommControl;
import cafebabe.DateUtils3;
import cafebabe.DeviceHistoryGroup;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.HistoryDateUtils;
import cafebabe.LogUtil4;
import cafebabe.ResultCallback14;
import cafebabe.WeakHandler2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.ifttt.activity.IftttDeviceLogListActivity;
import com.huawei.smarthome.ifttt.entitys.DeviceLogDataEntity;
import com.huawei.smarthome.ifttt.view.IftttDeviceLogCustomExpandableListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 设备日志fragemnt
 */
public class DeviceLogFragment extends IftttBaseFragment implements IftttDeviceLogCustomExpandableListView.RefreshLoadListener {
    private static final String TAG = "DeviceLogFragment";

    /**
     * Argument keys: newInstance writes them and loadArguments reads them back.
     */
    private static final String CHOOSE_TIME = "CHOOSE_TIME";
    private static final String DEVICE_LOG_INFO = "DEVICE_LOG_INFO";

    /**
     * 过滤条件 character-alarm
     */
    private static final String FILTER_ALARM = "alarm";

    /**
     * 过滤条件 character-event
     */
    private static final String FILTER_EVENT = "event";

    /**
     * 过滤条件 character-key
     */
    private static final String FILTER_KEY = "key";

    /**
     * 过滤条件 serviceId-motionSensor
     */
    private static final String FILTER_MOTIONSENSOR = "motionSensor";

    /**
     * 过滤条件 serviceId-doorSensor
     */
    private static final String FILTER_DOORSENSOR = "doorSensor";

    /**
     * 过滤条件 serviceId-keyEvent
     */
    private static final String FILTER_KEYEVENT = "keyEvent";

    /**
     * 每页数据的个数
     */
    private static final long PAGE_SIZE = 30;

    /**
     * 过滤后数据不足此数量时继续拉取下一页
     */
    private static final int MIN_FILTERED_COUNT = 15;

    /**
     * First page number, used for every reset of the paging state.
     */
    private static final int INDEX = 0;

    /**
     * Message codes for DeviceLogHandler: 0 pushes mGroupList to the adapter, 2 ends a load by
     * stopping load-more, hiding progress and clearing mIsLoading, and 3 only hides progress and
     * clears mIsLoading.
     */
    private static final int UPDATE_LISTVIEW = 0;

    private static final int UPDATE_LISTVIEW_END = 2;

    private static final int UPDATE_LISTVIEW_NO_DATA = 3;

    /**
     * Number of calendar months computeStartTime subtracts from the end time.
     */
    private static final int NUM_TREE = 3;

    /**
     * Static, so every instance shares it; it guards the paging counters and the rebuild of
     * mGroupList against refreshAdapter reading it.
     */
    private static final Object LOCK = new Object();

    /**
     * Milliseconds onRefresh waits before it clears and reloads.
     */
    private static final int DELAYED_TIME = 2000;

    /**
     * Stays null when the host activity is not an IftttDeviceLogListActivity; it is used to show
     * and hide progress.
     */
    private IftttDeviceLogListActivity mListActivity;

    private IftttDeviceLogListAdapter mAdapter;

    /**
     * Last page requested: onLoadMore sets it, the auto-fetch in handleHistoryEntities raises it
     * by one, and the resets put it back to INDEX.
     */
    private int mPageNo = 0;

    private IftttDeviceLogCustomExpandableListView mExpandableListView;

    /**
     * These stay empty until loadArguments fills them, and loadDeviceHistory does nothing while
     * any of them is empty.
     */
    private String mProductId = "";

    private String mStartTime = "";

    private String mEndTime = "";

    private String mDeviceId = "";

    /**
     * Running count of filtered rows across pages; reloadHistory and a rule-log change reset it
     * together with mPageNo.
     */
    private int mTotalCount = 0;

    private LinearLayout mNoDataHintLayout;

    /**
     * Created in loadArguments, so it is null if argument parsing returns early.
     */
    private DeviceLogHandler mHandler;

    /**
     * Gates the progress indicator in loadDeviceHistory; it is cleared when a result arrives or
     * the handler ends a load.
     */
    private boolean mIsLoading;

    /**
     * Records from every page loaded so far, filtered or raw, kept in arrival order and cleared
     * only by the reload paths.
     */
    private List<DeviceHistoryListEntity> mDeviceHistoryList = new ArrayList<>(10);

    /**
     * Rebuilt in full from mDeviceHistoryList after each successful result, never updated piece by
     * piece.
     */
    private List<DeviceHistoryGroup> mGroupList = new ArrayList<>(10);

    /**
     * Latest page response, passed to the list view together with the group count.
     */
    private DeviceHistoryEntity mDeviceHistoryEntity;

    /**
     * 监听智能规则日志数据回复改变的广播
     */
    private EventBus4.Listener mEventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 service) {
            if (service == null) {
                return;
            }
            String action = service.getAction();
            // Any rule-log change clears the current list and paging, then reloads page 0.
            if (TextUtils.equals(action, "rule_logs_changed")) {
                if (mDeviceHistoryList != null) {
                    mDeviceHistoryList.clear();
                }
                synchronized (LOCK) {
                    mPageNo = INDEX;
                    mTotalCount = 0;
                }
                mExpandableListView.setPageNumDevice(INDEX);
                // 重新执行一次请求
                loadDeviceHistory(mProductId, mDeviceId, 0);
            }
        }
    };

    /**
     * 定义 handler 处理子线程返回的数据
     */
    private static class DeviceLogHandler extends WeakHandler2<DeviceLogFragment> {
        /**
         * Wraps the fragment so messages reach it through handleMessage(server, msg).
         */
        public DeviceLogHandler(DeviceLogFragment server) {
            super(server);
        }

        @Override
        public void handleMessage(DeviceLogFragment server, Message msg) {
            if (msg == null) {
                return;
            }
            if (server == null) {
                return;
            }
            // The no-data hint is set from the raw record list on every message before the message
            // code is handled.
            if (server.mDeviceHistoryList != null && server.mDeviceHistoryList.size() <= 0) {
                server.mNoDataHintLayout.setVisibility(View.VISIBLE);
            } else {
                server.mNoDataHintLayout.setVisibility(View.GONE);
            }
            switch (msg.what) {
                case UPDATE_LISTVIEW: // 刷新adapter
                    server.refreshAdapter();
                    break;
                case UPDATE_LISTVIEW_END: // 刷新底部的更多，加载失败
                    server.mExpandableListView.stopLoadMore(3);
                    server.mListActivity.hideProgress();
                    // 加载完成
                    server.mIsLoading = false;
                    break;
                case UPDATE_LISTVIEW_NO_DATA: // 刷新底部的更多，无数据
                    server.mListActivity.hideProgress();
                    // 加载完成
                    server.mIsLoading = false;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * newInstance
     *
     * @param serverTime 服务器时间
     * @param hilinkDeviceEntity 设备信息
     * @return DeviceLogFragment
     */
    public static DeviceLogFragment newInstance(String serverTime, AiLifeDeviceEntity hilinkDeviceEntity) {
        // serverTime may be empty; loadArguments then falls back to the current UTC time.
        Bundle bundle = new Bundle();
        DeviceLogFragment fragment = new DeviceLogFragment();
        bundle.putString(CHOOSE_TIME, serverTime);
        bundle.putSerializable(DEVICE_LOG_INFO, hilinkDeviceEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * onCreate
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadData() {
        // Runs on every resume through the base class; it requests page 0 without clearing
        // mDeviceHistoryList or resetting mPageNo, so the result is appended to the rows already
        // held.
        loadDeviceHistory(mProductId, mDeviceId, 0);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
        @Nullable final Bundle savedInstanceState) {
        // Without an inflater, initView never runs and the view fields stay null.
        if (inflater == null) {
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_device_log_list, container, false);
        mExpandableListView = view.findViewById(R.id.fragment_device_log_list_elv);
        mNoDataHintLayout = view.findViewById(R.id.fragment_device_log_list_no_data_hint_ll);
        if (getActivity() instanceof IftttDeviceLogListActivity) {
            mListActivity = (IftttDeviceLogListActivity) getActivity();
        }
        // initView ends by calling loadArguments, so the first request goes out before this view
        // is returned.
        initView();
        return view;
    }

    private void initView() {
        mExpandableListView.setDivider(null);
        mExpandableListView.setGroupIndicator(ContextCompat.getDrawable(getContext(),
                R.drawable.ifttt_expandablelistview_selector));
        mAdapter = new IftttDeviceLogListAdapter(getActivity());
        mExpandableListView.setAdapter(mAdapter);
        // The hint stays visible until a message or refreshAdapter finds rows.
        mNoDataHintLayout.setVisibility(View.VISIBLE);
        setupPullRefresh();
        initListeners();
        loadArguments();
        mIsLoading = true;
    }

    @Override
    public void onDestroy() {
        // Balances the registration made in loadArguments.
        EventBus4.unregister(mEventListener);
        mIsLoading = false;
        super.onDestroy();
    }

    private void initListeners() {
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            @HAInstrumented
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
                // The analytics hook runs first; returning true then blocks the default collapse.
                ViewClickInstrumentation.groupClickOnExpandableListView(parent, view, groupPosition);
                // 消费分组点击，分组保持展开
                return true;
            }
        });
    }

    private void loadArguments() {
        LogUtil4.warn(true, TAG, " setIsAgree ");
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        BundleReader bundleReader = new BundleReader(arguments);
        Serializable serializableHilinkDeviceEntity = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android T 及以上
            serializableHilinkDeviceEntity = bundleReader.getTypedSerializable(DEVICE_LOG_INFO, AiLifeDeviceEntity.class);
        } else {
            serializableHilinkDeviceEntity = bundleReader.getSerializable(DEVICE_LOG_INFO);
        }
        // With no device entity, the ids, time window, handler and event registration all stay
        // unset, so nothing loads.
        if (serializableHilinkDeviceEntity == null) {
            LogUtil4.error(TAG, "parseData : serializableHilinkDeviceEntity = null ");
            return;
        }
        // If the argument is of another type, the ids stay empty; the window is still computed,
        // but the load below returns early.
        if (serializableHilinkDeviceEntity instanceof AiLifeDeviceEntity) {
            AiLifeDeviceEntity hilinkDeviceEntity = (AiLifeDeviceEntity) serializableHilinkDeviceEntity;
            mDeviceId = hilinkDeviceEntity.getDeviceId();
            // Returning here leaves mProductId empty and skips the time window, handler creation
            // and event registration.
            if (hilinkDeviceEntity.getDeviceInfo() == null) {
                return;
            }
            mProductId = hilinkDeviceEntity.getDeviceInfo().getProductId();
        }
        String serverTime = bundleReader.getString(CHOOSE_TIME);
        if (!TextUtils.isEmpty(serverTime)) {
            mEndTime = serverTime;
        } else {
            mEndTime = DateUtils3.getCurTimeUtc();
        }
        // If mEndTime cannot be parsed, this is empty and blocks every later load.
        mStartTime = computeStartTime();
        // Created only once, so a second call reuses the existing handler.
        if (mHandler == null) {
            mHandler = new DeviceLogHandler(this);
        }
        // 绑定广播
        EventBus4.register(mEventListener, 0, "rule_logs_changed");
        loadDeviceHistory(mProductId, mDeviceId, INDEX);
    }

    private void setupPullRefresh() {
        // Both pull gestures are turned off; the listener still receives onLoadMore and onRefresh
        // from the list view.
        mExpandableListView.setPullLoadEnable(false);
        mExpandableListView.setPullRefreshEnable(false);
        mExpandableListView.setLoadMoreListener(this);
    }

    @Override
    public void onLoadMore(final int pageNo) {
        LogUtil4.warn(true, TAG, "onLoadMore---- pageNo = ", pageNo);
        synchronized (LOCK) {
            // The page is recorded under LOCK before the request is queued on the handler, not
            // issued inside the view callback.
            mPageNo = pageNo;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                loadDeviceHistory(mProductId, mDeviceId, pageNo);
            }
        });
    }

    @Override
    public void onRefresh() {
        // After DELAYED_TIME, the list is cleared and page 0 reloaded, but mPageNo and mTotalCount
        // are left as they are.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mDeviceHistoryList != null) {
                    mDeviceHistoryList.clear();
                }
                loadDeviceHistory(mProductId, mDeviceId, INDEX);
                mExpandableListView.stopRefresh(4);
            }
        }, DELAYED_TIME);
    }

    /**
     * 重新加载历史告警数据
     *
     * @param serverTime 服务器时间
     */
    public void reloadHistory(String serverTime) {
        // Resets the window to three months ending at serverTime, or at now if it is empty, then
        // drops all rows and paging state before reloading page 0.
        if (TextUtils.isEmpty(serverTime)) {
            mEndTime = DateUtils3.getCurTimeUtc();
        } else {
            mEndTime = serverTime;
        }
        mStartTime = computeStartTime();
        if (mDeviceHistoryList != null) {
            mDeviceHistoryList.clear();
        }
        synchronized (LOCK) {
            mPageNo = INDEX;
            mTotalCount = 0;
        }
        mExpandableListView.setPageNumDevice(INDEX);
        loadDeviceHistory(mProductId, mDeviceId, INDEX);
    }

    private void loadDeviceHistory(String productId, String deviceId, final int pageNo) {
        // Each missing input ends the load silently; an unsupported product yields an empty
        // serviceId or character and stops here.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        String serviceId = getServiceId(productId);
        if (TextUtils.isEmpty(serviceId)) {
            return;
        }
        String character = getCharacter(productId);
        if (TextUtils.isEmpty(character)) {
            return;
        }
        if (TextUtils.isEmpty(mStartTime)) {
            return;
        }
        if (TextUtils.isEmpty(mEndTime)) {
            return;
        }
        LogUtil4.warn(true, TAG, " getDeviceHistory mStartTime = ", mStartTime, " mEndTime = ", mEndTime);
        if (mIsLoading) {
            mListActivity.showProgress();
        }
        // Every page asks for PAGE_SIZE (30) records within the current mStartTime to mEndTime
        // window.
        GetDeviceHistoryDataEntity getDeviceHistoryData = buildHistoryRequest(Long.valueOf(pageNo), PAGE_SIZE,
                serviceId, character);
        // requestDeviceHistory drops the request if no home is selected.
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        requestDeviceHistory(currentHomeId, deviceId, getDeviceHistoryData);
    }

    private GetDeviceHistoryDataEntity buildHistoryRequest(Long pageNo, Long pageSize, String serviceId,
        String character) {
        GetDeviceHistoryDataEntity getDeviceHistoryData = new GetDeviceHistoryDataEntity();
        getDeviceHistoryData.setPageNo(pageNo);
        getDeviceHistoryData.setPageSize(pageSize);
        getDeviceHistoryData.setStartTime(mStartTime);
        getDeviceHistoryData.setEndTime(mEndTime);
        getDeviceHistoryData.setServiceId(serviceId);
        getDeviceHistoryData.setCharacter(character);
        return getDeviceHistoryData;
    }

    private void requestDeviceHistory(String currentHomeId, String deviceId,
        GetDeviceHistoryDataEntity getDeviceHistoryData) {
        if (TextUtils.isEmpty(currentHomeId) || TextUtils.isEmpty(deviceId) || getDeviceHistoryData == null) {
            return;
        }
        // The result arrives asynchronously and is handed to onDeviceHistoryResult.
        CommControl.getInstance().getDeviceHistory(currentHomeId, deviceId, getDeviceHistoryData,
            new ResultCallback14() {
                @Override
                public void onResult(int resultCode, String resultDesc, @Nullable Object object) {
                    onDeviceHistoryResult(resultCode, object);
                }
            });
    }

    /**
     * Handles every response: the load always ends, a success is filtered, appended and regrouped,
     * and each error code maps to its own toast.
     */
    private void onDeviceHistoryResult(int resultCode, @Nullable Object object) {
        LogUtil4.warn(true, TAG, " getDeviceHistory errCode = ", resultCode);
        // 加载完成
        mIsLoading = false;
        // Sent before the result code is checked, so progress is hidden and load-more is stopped
        // even on failure.
        mHandler.sendEmptyMessage(UPDATE_LISTVIEW_END);
        if (resultCode == 0) {
            // A success whose payload is not a DeviceHistoryEntity changes nothing beyond the END
            // message.
            if (object instanceof DeviceHistoryEntity) {
                synchronized (LOCK) {
                    // Filtering, appending and regrouping all run under LOCK, so refreshAdapter
                    // never sees a half-built mGroupList.
                    mDeviceHistoryEntity = (DeviceHistoryEntity) object;
                    handleHistoryEntities(mDeviceHistoryEntity);
                    updateGroupList();
                    mHandler.sendEmptyMessage(UPDATE_LISTVIEW);
                }
            }
        } else if (resultCode == -3) {
            // 网络断开
            ToastUtil.showShortToastById(getContext(), R.string.update_network_error);
        } else if (resultCode == -2) {
            // 网络异常
            ToastUtil.showShortToastById(getContext(), R.string.ifttt_timeout_check_network);
        } else {
            // 获取历史记录失败
            ToastUtil.showShortToastById(getContext(), R.string.scenemgr_ui_sdk_ifttt_acted_log_get_fail);
        }
        if (mIsLoading) {
            mHandler.sendEmptyMessage(UPDATE_LISTVIEW_NO_DATA);
        }
    }

    /**
     * Maps a product id to its history service: 1014 to door sensor, 101g to motion sensor, 1015
     * to key event, and anything else to an empty string, which stops the load; callers check for
     * empty first, because switching on a null String throws.
     */
    private String getServiceId(String productId) {
        String serviceId;
        switch (productId) {
            case "1014":
                // 门磁传感器
                serviceId = FILTER_DOORSENSOR;
                break;
            case "101g":
                // 移动传感器
                serviceId = FILTER_MOTIONSENSOR;
                break;
            case "1015":
                // 随身的key
                serviceId = FILTER_KEYEVENT;
                break;
            default:
                serviceId = "";
                LogUtil4.warn(true, TAG, "getServiceId | productId is not supported.");
        }
        return serviceId;
    }

    /**
     * Gives the characteristic for the same three product ids as getServiceId, so the two always
     * agree on which products are supported.
     */
    private String getCharacter(String productId) {
        String character;
        switch (productId) {
            case "1014":
                // 门磁传感器
                character = FILTER_EVENT;
                break;
            case "101g":
                // 移动传感器
                character = FILTER_ALARM;
                break;
            case "1015":
                // 随身的key
                character = FILTER_KEY;
                break;
            default:
                character = "";
                LogUtil4.warn(true, TAG, "getCharacter | prodid is not supported.");
        }
        return character;
    }

    /**
     * Returns the end time moved back NUM_TREE calendar months with the same time of day; Calendar
     * clamps the day, so a 31st lands on the last day of a shorter month. An unparsable mEndTime
     * gives an empty string.
     */
    private String computeStartTime() {
        final String utcFormat = "yyyyMMdd'T'HHmmss'Z'";
        Date endDate = HistoryDateUtils.parseDate(mEndTime, utcFormat);
        if (endDate == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(endDate);
        c.add(Calendar.MONTH, -NUM_TREE);
        String startTime = DateUtils3.formatUtc(c.getTime());
        return startTime;
    }

    /**
     * Appends one page to mDeviceHistoryList, keeping only records whose parsed alarm equals 1
     * once any record carries a valid alarm. For example, a 30-record page with 8 such records
     * raises mTotalCount from 0 to 8, which is below 15, so page 1 is requested; 9 more there
     * reach 17 and fetching stops.
     */
    private void handleHistoryEntities(DeviceHistoryEntity deviceHistoryEntity) {
        if (deviceHistoryEntity == null) {
            return;
        }
        final int alarmNoWarn = 1;
        List<DeviceHistoryListEntity> historyEntities = deviceHistoryEntity.getDeviceHistoryEntities();
        if (historyEntities == null || historyEntities.isEmpty()) {
            // An empty page sends NO_DATA and appends nothing, so no further auto-fetch happens.
            mHandler.sendEmptyMessage(UPDATE_LISTVIEW_NO_DATA);
            return;
        }
        int size = historyEntities.size();
        List<DeviceHistoryListEntity> deviceFilteredEntities = new ArrayList<>(size);
        boolean isNeedFilter = false;
        for (DeviceHistoryListEntity entity : historyEntities) {
            if (entity == null) {
                continue;
            }
            DeviceLogDataEntity deviceLogData = FastJsonUtils2.parseObjectOfClass(entity.getData(), DeviceLogDataEntity.class);
            // An unparsable record or a negative alarm is skipped; filtering applies when any
            // record on the page has a valid alarm value.
            if (deviceLogData == null || deviceLogData.getAlarm() < 0) {
                continue;
            }
            if (deviceLogData.getAlarm() == alarmNoWarn) {
                deviceFilteredEntities.add(entity);
            }
            isNeedFilter = true;
        }
        // If no record parsed to a non-negative alarm, the whole page is kept unfiltered,
        // including null and unparsable entries.
        if (isNeedFilter) {
            int filteredSize = deviceFilteredEntities.size();
            mTotalCount += filteredSize;
            // 过滤剩余返回数据
            if (mTotalCount < MIN_FILTERED_COUNT) {
                // The next page is requested before this page's rows are appended; its result is
                // appended later, when its callback runs.
                int pageNo = mPageNo + 1;
                loadDeviceHistory(mProductId, mDeviceId, pageNo);
                // Keeps the list view's page counter in step with mPageNo.
                mExpandableListView.setPageNumDevice(pageNo);
                mPageNo = pageNo;
                if (mIsLoading) {
                    mHandler.sendEmptyMessage(UPDATE_LISTVIEW_NO_DATA);
                }
            }

            mDeviceHistoryList.addAll(deviceFilteredEntities);
        } else {
            mDeviceHistoryList.addAll(historyEntities);
        }
    }

    /**
     * 更新适配器的数据
     */
    private void updateGroupList() {
        mGroupList.clear();
        if (mDeviceHistoryList != null && mDeviceHistoryList.size() > 0) {
            List<DeviceHistoryGroup> groups = HistoryDateUtils.groupByDate(mDeviceHistoryList);
            mGroupList.addAll(groups);
        }
        // The list view receives the raw latest response together with the number of date groups,
        // not the number of rows.
        mExpandableListView.updateTotalCount(mDeviceHistoryEntity, mGroupList.size());
    }

    /**
     * Runs when the handler gets UPDATE_LISTVIEW; it holds LOCK so a concurrent result cannot
     * rebuild mGroupList while the adapter reads it.
     */
    private void refreshAdapter() {
        synchronized (LOCK) {
            mAdapter.updateDataList2(mGroupList);
            mAdapter.notifyDataSetChanged();
            if (mGroupList.size() > 0) {
                // Every group is expanded, and group clicks are consumed, so groups stay open.
                for (int i = 0; i < mGroupList.size(); i++) {
                    mExpandableListView.expandGroup(i);
                }
            }
            // 如果数据为空，显示缺省页
            if (mGroupList.isEmpty()) {
                mNoDataHintLayout.setVisibility(View.VISIBLE);
            } else {
                mNoDataHintLayout.setVisibility(View.GONE);
            }
        }
    }
}
