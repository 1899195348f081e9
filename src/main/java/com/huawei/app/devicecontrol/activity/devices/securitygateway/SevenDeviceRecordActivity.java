/*
 * Shows a device's history records as a list grouped by day, fetching them page by page from the
 * cloud. onCreate builds the state and reads which device to show from the intent, or falls back
 * to the current device plus its bridge sub-devices, then calls loadRecords, which has
 * requestHistory send a request for a time range. Each response goes through onHistoryResponse and
 * becomes a RecordHandler message. For product TYPE_HAND_LIGHT each page is gathered from three
 * sub-page queries and then sorted; for other products each page is appended in the order it
 * arrives. The handler then fetches another page, repeats a sub page or shows the list, stopping
 * once enough displayable records are counted or five pages (or rounds) are loaded.
 * Pull-to-refresh, load-more, the calendar dialog and the selector popups reset the paging
 * counters before reloading.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppCommonUtils;
import cafebabe.CommControl;
import cafebabe.DateUtils3;
import cafebabe.DeviceHistoryUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils2;
import cafebabe.WeakHandler2;
import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.adapter.securitygateway.SevenDeviceRecordAdapter;
import com.huawei.app.devicecontrol.view.custom.IftttCustomExpandableListView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.rule.DeviceInfoEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.ui.view.ifttt.IftttCalendarView;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * 安全网关设备记录
 */
public class SevenDeviceRecordActivity extends BiBaseActivity {
    private static final String LOG_TAG = SevenDeviceRecordActivity.class.getSimpleName();

    private static final String TYPE_ALARM = "lockAlarm";

    private static final String TYPE_NORMAL = "lockEvent";

    /**
     * Product id that sends responses to the three-sub-page path in handleAlarmHistory.
     */
    private static final String TYPE_HAND_LIGHT = "113E";

    /**
     * Records requested per page; a response shorter than this marks the end of the data.
     */
    private static final int PAGE_SIZE = 12;

    /**
     * Zero-based page sent in each request; loadRecords clears the groups only when it is 0, so
     * later pages append to what is shown.
     */
    private long pageNo = 0;

    /**
     * Displayable records gathered since loading last stopped; isAllDataLoaded compares it with
     * its threshold, and it is reset to 0 whenever loading stops.
     */
    private long recordCount = 0;

    /**
     * Raw records kept only on the sub-page path, so they can be sorted and regrouped after each
     * round; cleared on refresh, reload and date change.
     */
    private ArrayList<DeviceHistoryListEntity> historyEntries = new ArrayList<>(36);

    /**
     * Parallel to groupItems: index i of both lists describes the same group.
     */
    private ArrayList<String> groupTitles;

    private ArrayList<ArrayList<SevenDeviceRecordAdapter.ChildItem>> groupItems;

    private IftttCustomExpandableListView recordListView;

    private SevenDeviceRecordAdapter recordAdapter;

    private LinearLayout emptyLayout;

    private TextView emptyTextView;

    private TextView typeView;

    private TextView deviceView;

    /**
     * True during a pull-up load; decides whether updateLoadState ends a refresh or a load-more,
     * and whether the list sticks to the bottom.
     */
    private boolean loadingMore;

    /**
     * Set once the server returns a short page; blocks further page requests until a reset.
     */
    private boolean noMoreData;

    /**
     * Index 0 is always the current device from buildCurrentDevice; bridge sub-devices are
     * appended after it.
     */
    private ArrayList<DeviceEntry> devices;

    private List<String> recordTypeNames;

    private List<String> deviceNames;

    /**
     * Index into recordTypeNames (0 alarm, 1 normal, 2 linkage); 2 lowers the record threshold and
     * is passed to the adapter.
     */
    private int typeIndex;

    /**
     * Index into devices, or -1 when the intent named a device, in which case the intent's
     * deviceId and a product id lookup are used.
     */
    private int deviceIndex;

    private PopupWindow typePopup;

    private PopupWindow devicePopup;

    private RecordHandler handler;

    /**
     * Inflated once from the popup item layout and used only to measure device name widths.
     */
    private TextView measureView;

    /**
     * Widest device name seen so far, in pixels; it never shrinks when the popup is rebuilt.
     */
    private int maxDeviceNameWidth;

    private String selectedTypeName;

    private String deviceName;

    private String deviceId;

    // 当前选中的日期
    private String selectedDate;

    // 当前dialog
    private Dialog calendarDialog;

    // dialog的builder
    private CustomDialog.Builder calendarDialogBuilder;

    // 日历控件
    private IftttCalendarView calendarView;

    private Dialog loadingDialog;

    /**
     * On the sub-page path: true while every sub page of the current round has come back shorter
     * than PAGE_SIZE.
     */
    private boolean hasFullPage;

    /**
     * Which of the three sub-page queries comes next, 0 to 2; selects the service id for alertor
     * products.
     */
    private int subPageIndex = 0;

    // 累计分页结果
    private int loadedPageCount = 0;

    private CustomDialog.Builder loadingDialogBuilder;

    private WindowStyleHelper translucentHelper;

    /**
     * RecordType 类型枚举
     */
    public enum RecordType {
        /**
         * createRecordIntent puts one of these into the intent and uses DISPLAY_NORMAL when given
         * null.
         */
        HIDDEN_ALARM, HIDDEN_NORMAL, HIDDEN_LINKAGE, DISPLAY_ALARM, DISPLAY_NORMAL, DISPLAY_LINKAGE
    }

    /**
     * 智能场景触发原因
     */
    public static class AutoSceneTriggerReason {
        // 设备信息
        private DeviceInfoEntity mDeviceInfo;

        // 持续时间
        private int mDuration;

        // 阈值比较方式
        private String mOperator;

        // 触发条件值
        private String mValue;

        /**
         * Private, so instances can only be created from code inside SevenDeviceRecordActivity.
         */
        private AutoSceneTriggerReason() {}

        public DeviceInfoEntity getDeviceInfo() {
            return mDeviceInfo;
        }

        public int getDuration() {
            return mDuration;
        }

        public String getOperator() {
            return mOperator;
        }

        public String getValue() {
            return mValue;
        }

        public void setDeviceInfo(DeviceInfoEntity mDeviceInfo) {
            this.mDeviceInfo = mDeviceInfo;
        }

        public void setDuration(int mDuration) {
            this.mDuration = mDuration;
        }

        public void setOperator(String mOperator) {
            this.mOperator = mOperator;
        }

        public void setValue(String mValue) {
            this.mValue = mValue;
        }
    }

    /**
     * Maps message codes to activity calls; the owner is passed into handleMessage, and a null
     * owner or message is dropped.
     */
    private static class RecordHandler extends WeakHandler2<SevenDeviceRecordActivity> {
        private static final int REQUEST_DEVICE_CHILDS_DATA = 1;

        private static final int SHOW_DEVICE_RECORD_PAGE = 2;

        private static final int LOAD_DEVICE_RECORD_MORE = 3;

        private static final int UPDATE_DEVICE_RECORD_VIEW = 4;

        private static final int LOAD_DEVICE_RECORD_AGAIN = 5;

        RecordHandler(SevenDeviceRecordActivity owner) {
            super(owner);
        }

        @Override
        public void handleMessage(SevenDeviceRecordActivity owner, Message msg) {
            if (owner == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case REQUEST_DEVICE_CHILDS_DATA: {
                    if (msg.obj != null) {
                        // Converts the raw result into AiLifeDeviceEntity items; null means the
                        // sub-device query failed, which hides the device selector.
                        owner.onDevicesLoaded(AppCommonUtils.convertToList(msg.obj, AiLifeDeviceEntity.class));
                    } else {
                        owner.onDevicesLoaded(null);
                    }
                    break;
                }
                case LOAD_DEVICE_RECORD_MORE: {
                    owner.loadNextPage();
                    break;
                }
                case UPDATE_DEVICE_RECORD_VIEW: {
                    owner.refreshRecordList();
                    owner.updateLoadState();
                    showOrHideLoadingDialog(owner.loadingDialog, false);
                    break;
                }
                case LOAD_DEVICE_RECORD_AGAIN: {
                    // Repeats the current pageNo for the next sub page; the groups are cleared
                    // only at page 0 and are rebuilt from historyEntries anyway.
                    owner.loadRecords(false);
                    break;
                }
                case SHOW_DEVICE_RECORD_PAGE: {
                    // Final stop of a load: turn off load-more if the data ran out, reset the
                    // count for the next load, end the pull indicator, hide the dialog and draw
                    // the list.
                    if (owner.noMoreData) {
                        owner.recordListView.setIsMoreData(false);
                    }

                    owner.recordCount = 0;
                    owner.updateLoadState();
                    showOrHideLoadingDialog(owner.loadingDialog, false);
                    owner.refreshRecordList();
                    break;
                }
                default:
                    break;
            }
        }
    }

    // 就是创建个intent
    public static Intent createRecordIntent(Context context, String deviceId,
        String deviceName,
        RecordType recordType) {
        // Returns null for a null context; an empty id or name is left out, so the activity then
        // falls back to the current device and its sub-devices.
        if (context == null) {
            return null;
        }
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(deviceId)) {
            intent.putExtra("sub_bridge_device_id", deviceId);
        }

        if (!TextUtils.isEmpty(deviceName)) {
            intent.putExtra("record_device_name", deviceName);
        }

        if (recordType == null) {
            recordType = RecordType.DISPLAY_NORMAL;
        }

        intent.putExtra("record_type", recordType);
        intent.setClassName(context.getPackageName(), SevenDeviceRecordActivity.class.getName());
        return intent;
    }

    private void readIntentExtras() {
        if (getIntent() == null) {
            return;
        }
        // A present record_device_name later puts the page into single-device mode.
        SafeIntent intent = new SafeIntent(getIntent());

        deviceName = intent.getStringExtra("record_device_name");
        deviceId = intent.getStringExtra("sub_bridge_device_id");
    }

    /**
     * Orders newest first by comparing the timestamp strings; a null entry or null timestamp
     * compares as equal.
     */
    private static int compareByTimestamp(DeviceHistoryListEntity left, DeviceHistoryListEntity right) {
        if (left == null || right == null || left.getTimestamp() == null || right.getTimestamp() == null) {
            return 0;
        }
        return right.getTimestamp().compareTo(left.getTimestamp());
    }

    @HAInstrumented
    private static void onCalendarCancel(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Must run before initView, which reads devices, recordTypeNames and the handler.
     */
    private void initData() {
        handler = new RecordHandler(this);
        groupTitles = new ArrayList<>();
        groupItems = new ArrayList<>();
        devices = new ArrayList<>(1);

        devices.add(buildCurrentDevice());

        recordTypeNames = new ArrayList<>(3);
        recordTypeNames.add(getString(R.string.alarm_record));
        recordTypeNames.add(getString(R.string.normal_record));
        recordTypeNames.add(getString(R.string.linkage_record));

        loadingMore = false;
        noMoreData = false;
    }

    private void initListView() {
        recordListView = findViewById(R.id.list);
        recordAdapter = new SevenDeviceRecordAdapter(this);
        recordListView.setAdapter(recordAdapter);
        recordListView.setGroupIndicator(ContextCompat.getDrawable(this, R.drawable.ifttt_expandablelistview_selector));
        // The groups are still empty here, so this mainly installs the click listeners.
        expandAllGroups();

        recordListView.setPullLoadEnable(false);
        recordListView.setPullRefreshEnable(false);
        recordListView.setLoadMoreListener(new IftttCustomExpandableListView.RefreshLoadListener() {
            @Override
            public void onRefresh() {
                // pull down update event
                // highlight: to refresh the data
                recordListView.setPullLoadEnable(false);
                // A pull-down starts over: every paging counter and the raw records are reset, and
                // page 0 is fetched without the dialog.
                SevenDeviceRecordActivity.this.loadingMore = false;
                SevenDeviceRecordActivity.this.noMoreData = false;
                SevenDeviceRecordActivity.this.pageNo = 0;
                recordListView.setIsMoreData(true);
                subPageIndex = 0;
                loadedPageCount = 0;
                historyEntries.clear();
                loadRecords(false);
            }

            @Override
            public void onLoadMore(int position) {
                // the pull up update event
                // highlight: to load more data
                SevenDeviceRecordActivity.this.loadingMore = true;
                // A pull-up keeps the groups and historyEntries, because loadRecords clears them
                // only at page 0, and asks for the next page with fresh sub-page counters.
                SevenDeviceRecordActivity.this.pageNo++;
                subPageIndex = 0;
                loadedPageCount = 0;
                loadRecords(false);
            }
        });
    }

    private void initTitleView() {
        TextView center = findViewById(R.id.title);
        center.setText(R.string.device_record);
        View calendar = findViewById(R.id.right);
        calendar.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                showCalendarDialog();
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        View back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    private void initView() {
        initListView();

        deviceView = findViewById(R.id.device);
        typeView = findViewById(R.id.type);
        if (loadingDialogBuilder == null) {
            // Built once: a non-cancelable spinner dialog with a 3000 ms timeout, shared by every
            // load.
            loadingDialogBuilder =
                new CustomDialog.Builder(this).setCancelable(false).setStyle(CustomDialog.Style.CIRCLE).setTimeout2(3000)
                    .setMessageRes(R.string.IDS_device_control_device_is_controling_1);
        }
        if (loadingDialog == null) {
            loadingDialog = loadingDialogBuilder.create();
        }

        // 先读 id
        readIntentExtras();
        // Runs before the typeView text is set, because it fills selectedTypeName.
        initTypeSelection();

        // No device name in the intent: show the current device, build its selector, then fetch
        // bridge sub-devices to add to it; deviceIndex stays 0, so requests go to devices[0].
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = DeviceEntry.getDeviceName(devices.get(0));
            deviceId = DeviceEntry.getDeviceId(devices.get(0));
            initDevicePopup();
            loadBridgeSubDevices(false);
        } else {
            // With a name given, only that device is shown, and deviceIndex -1 sends id and
            // product lookups to the intent values.
            DeviceHistoryUtils.updateDeviceName(deviceId, deviceName);
            deviceView.setVisibility(View.GONE);
            deviceIndex = -1;
        }

        if (typeView.getVisibility() != View.GONE) {
            typeView.setText(selectedTypeName);
            typePopup = createPopup(true);

            typeView.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    typePopup.showAsDropDown(view, 0, LayoutSizeUtil.dpToPxFor(SevenDeviceRecordActivity.this, 13.0f));
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }

        subPageIndex = 0;
        loadedPageCount = 0;
        // Initial load with the dialog shown; pageNo is still 0, so the groups start empty.
        loadRecords(true);

        if (deviceView.getVisibility() != View.GONE) {
            deviceView.setText(deviceName);
        }
    }

    private void dismissPopup(PopupWindow window) {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
    }

    /**
     * Without a current device, the entry keeps a null name, id and product id.
     */
    private DeviceEntry buildCurrentDevice() {
        HiLinkDeviceEntity entity = DeviceHistoryUtils.getCurrentDeviceEntity();

        DeviceEntry device = new DeviceEntry();
        if (entity != null) {
            DeviceEntry.setDeviceName(device, entity.getDeviceName());
            DeviceEntry.setDeviceId(device, entity.getDeviceId());
            if (entity.getDeviceInfo() != null) {
                DeviceEntry.setProductId(device, entity.getDeviceInfo().getProductId());
            }
        }
        return device;
    }

    private String getSelectedDeviceId() {
        if (deviceIndex == -1) {
            return deviceId;
        }
        return DeviceEntry.getDeviceId(devices.get(deviceIndex));
    }

    private String getProductIdForQuery() {
        if (deviceIndex == -1) {
            return DeviceHistoryUtils.getProductIdByDevice(deviceId);
        }
        return DeviceEntry.getProductId(devices.get(deviceIndex));
    }

    private void requestHistory(boolean isAlarm) {
        String startTime;
        String endTime;

        // A chosen calendar day limits the query to that day; otherwise the range ends now and
        // starts three calendar months earlier, and Calendar.add clamps the day, so the 31st
        // becomes the last day of a shorter month.
        if (!TextUtils.isEmpty(selectedDate)) {
            startTime = DeviceHistoryUtils.formatDateToUtc(selectedDate, true);
            endTime = DeviceHistoryUtils.formatDateToUtc(selectedDate, false);
        } else {
            endTime = DeviceHistoryUtils.getCurrentUtcTime();
            // 3个月
            Date date = DateUtils3.parseUtcToDate(endTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MONTH, -3);
            startTime = DateUtils3.formatUtc(calendar.getTime());
        }

        GetDeviceHistoryDataEntity requestEntity = buildHistoryRequest(isAlarm, startTime, endTime);
        // The callback only forwards to onHistoryResponse, which turns the outcome into handler
        // messages.
        CommControl.getInstance()
            .getDeviceHistory(DeviceManager.getInstance().getHomeId(), getSelectedDeviceId(), requestEntity,
                (errCode, errMsg, result) -> {
                    onHistoryResponse(isAlarm, errCode, errMsg, result);
                });
    }

    private GetDeviceHistoryDataEntity buildHistoryRequest(boolean isAlarm, String startTime, String endTime) {
        GetDeviceHistoryDataEntity requestEntity = new GetDeviceHistoryDataEntity();
        requestEntity.setPageNo(pageNo);
        requestEntity.setPageSize(PAGE_SIZE);

        String productId = getProductIdForQuery();
        String deviceType = DeviceHistoryUtils.getDeviceTypeByProdId(productId);

        requestEntity.setStartTime(startTime);
        requestEntity.setEndTime(endTime);

        // The service id chooses what the server returns; for alertor products it changes with
        // subPageIndex, so one page is fetched as three separate queries. When no rule matches, no
        // service id is set.
        if (isAlarm) {
            requestEntity.setServiceId(TYPE_ALARM);
        } else if (DeviceHistoryUtils.isLightType(productId)) {
            requestEntity.setServiceId(TYPE_NORMAL);
        } else if (DeviceHistoryUtils.isAlertorType(productId)) {
            requestEntity.setServiceId(DeviceHistoryUtils.getDeviceTypeName(subPageIndex));
        } else if (!TextUtils.isEmpty(deviceType)) {
            // 其他产品id正常查询
            requestEntity.setServiceId(deviceType);
        } else {
            LogUtil4.warnWithFile(true, LOG_TAG, "iHorn gateway other device record");
        }
        return requestEntity;
    }

    private void onHistoryResponse(boolean isAlarm, int errCode, String errMsg, Object result) {
        // Any error ends loading and shows what is already grouped.
        if (errCode != 0) {
            sendMessage(RecordHandler.SHOW_DEVICE_RECORD_PAGE, null);
            return;
        }
        // A result of any other type sends no message, so neither the list nor the loading dialog
        // is updated.
        if (!(result instanceof DeviceHistoryEntity)) {
            return;
        }

        DeviceHistoryEntity httpHistoryListEntity = (DeviceHistoryEntity) result;
        // Only product TYPE_HAND_LIGHT takes the sub-page path; all others append the page
        // directly.
        if (TextUtils.equals(getProductIdForQuery(), TYPE_HAND_LIGHT)) {
            handleAlarmHistory(httpHistoryListEntity);
            return;
        }

        // A missing or short page, such as 7 of 12 records, means the server has nothing further.
        noMoreData = httpHistoryListEntity.getDeviceHistoryEntities() == null
                || httpHistoryListEntity.getDeviceHistoryEntities().size() < PAGE_SIZE;
        appendHistoryPage(httpHistoryListEntity, isAlarm);
    }

    private void handleAlarmHistory(DeviceHistoryEntity entity) {
        // On the first sub page the flag becomes true for a short or missing list; on later ones
        // it stays true only if it was already true and this list is short too. Example: sizes 12,
        // 5, 3 give false, false, false; sizes 4, 5, 3 give true, true, true.
        if (subPageIndex == 0) {
            hasFullPage = entity.getDeviceHistoryEntities() != null
                    && entity.getDeviceHistoryEntities().size() >= PAGE_SIZE ? false : true;
        } else {
            hasFullPage = !hasFullPage || entity.getDeviceHistoryEntities() != null
                    && entity.getDeviceHistoryEntities().size() >= PAGE_SIZE ? false : true;
        }

        // Every record is kept for the later sort, but only those with display text raise
        // recordCount.
        if (entity.getDeviceHistoryEntities() != null) {
            historyEntries.addAll(entity.getDeviceHistoryEntities());
            for (DeviceHistoryListEntity item : entity.getDeviceHistoryEntities()) {
                String text = DeviceHistoryUtils.getHistoryShowStringFromHistory(this, getProductIdForQuery(), item);
                if (!TextUtils.isEmpty(text)) {
                    recordCount++;
                }
            }
        }

        advanceSubPage();

        // This stops when a full round came back short: nothing is left on any sub page, so the
        // list is shown and no further page is requested.
        if (hasFullPage && subPageIndex == 0) {
            noMoreData = hasFullPage;
            sortAndGroupHistory();
            sendMessage(RecordHandler.SHOW_DEVICE_RECORD_PAGE, null);
            return;
        }

        // At most five complete rounds are fetched per load; after that the list is shown as it
        // stands.
        if (loadedPageCount >= 5) {
            sortAndGroupHistory();
            sendMessage(RecordHandler.SHOW_DEVICE_RECORD_PAGE, null);
            return;
        }

        // Round not finished: request the next sub page for the same pageNo.
        if (subPageIndex != 0) {
            sendMessage(RecordHandler.LOAD_DEVICE_RECORD_AGAIN, null);
            return;
        }

        // Round finished with at least one full sub page: sort and group what is held, then let
        // loadNextPage decide whether to fetch the next page.
        sortAndGroupHistory();
        sendMessage(RecordHandler.LOAD_DEVICE_RECORD_MORE, null);
    }

    /**
     * Cycles subPageIndex through 0, 1, 2, 0, and each wrap counts one completed round; going from
     * 2 back to 0 raises loadedPageCount by 1.
     */
    private void advanceSubPage() {
        subPageIndex++;
        if (subPageIndex < 3) {
            return;
        }
        subPageIndex = 0;
        loadedPageCount++;
    }

    /**
     * Rebuilds both group lists from scratch out of historyEntries, newest first.
     */
    private void sortAndGroupHistory() {
        if (historyEntries == null) {
            return;
        }

        Collections.sort(historyEntries, (left, right) -> compareByTimestamp(left, right));
        groupTitles.clear();
        groupItems.clear();

        String lastDate = "";
        for (DeviceHistoryListEntity listEntity : historyEntries) {
            // Skips an entry whose timestamp equals the last one taken, so after sorting, records
            // with the same timestamp appear once; lastDate moves even when the text turns out
            // empty.
            if (listEntity == null || TextUtils.equals(listEntity.getTimestamp(), lastDate)) {
                continue;
            }

            lastDate = listEntity.getTimestamp();
            String text = DeviceHistoryUtils.getHistoryShowStringFromHistory(this, getProductIdForQuery(), listEntity);
            if (TextUtils.isEmpty(text)) {
                continue;
            }

            addHistoryItem(listEntity, text);
        }
    }

    private void appendHistoryPage(DeviceHistoryEntity entity, boolean isAlarm) {
        // An empty page, or five pages already appended in this load, ends loading.
        if (entity.getDeviceHistoryEntities() == null || entity.getDeviceHistoryEntities().isEmpty() || loadedPageCount >= 5) {
            sendMessage(RecordHandler.SHOW_DEVICE_RECORD_PAGE, null);
            return;
        }

        loadedPageCount++;
        for (DeviceHistoryListEntity item : entity.getDeviceHistoryEntities()) {
            String text;
            // Light products describe each record by its alarm event; isAlarm is false for every
            // request made from loadRecords.
            if (DeviceHistoryUtils.isLightType(getProductIdForQuery())) {
                text = DeviceHistoryUtils.getAlarmEventText(item, isAlarm);
            } else {
                text = DeviceHistoryUtils.getHistoryShowStringFromHistory(this, getProductIdForQuery(), item);
            }

            if (TextUtils.isEmpty(text)) {
                continue;
            }

            recordCount++;
            addHistoryItem(item, text);
        }

        // Records are added in server order, unsorted; loadNextPage then decides whether another
        // page is needed.
        sendMessage(RecordHandler.LOAD_DEVICE_RECORD_MORE, null);
    }

    /**
     * Each row reads as the formatted time, two spaces, then the record text; the group title is
     * the other formatting of the same timestamp.
     */
    private void addHistoryItem(DeviceHistoryListEntity listEntity, String itemText) {
        StringBuilder builder = new StringBuilder(DeviceHistoryUtils.formatUtcTime(listEntity.getTimestamp(), false));
        builder.append("  ");
        builder.append(itemText);

        if (!groupTitles.contains(DeviceHistoryUtils.formatUtcTime(listEntity.getTimestamp(), true))) {
            groupTitles.add(DeviceHistoryUtils.formatUtcTime(listEntity.getTimestamp(), true));
            ArrayList<SevenDeviceRecordAdapter.ChildItem> childItems = new ArrayList<>(1);
            childItems.add(createRecordItem(builder.toString(), null));
            groupItems.add(childItems);
            return;
        }

        // A title already seen always adds to the last group, so rows sharing a title must arrive
        // next to each other; the bounds check drops the row if the two lists are out of step.
        int groupIndex = groupTitles.size() - 1;
        if (groupIndex < 0 || groupIndex >= groupItems.size()) {
            return;
        }
        groupItems.get(groupIndex).add(createRecordItem(builder.toString(), null));
    }

    /**
     * Every response path reports through this, so list and view changes happen in RecordHandler.
     */
    private void sendMessage(int what, Object obj) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        handler.sendMessage(msg);
    }

    /**
     * Sub-devices are cached and appended after the current device, then the selector popup is
     * rebuilt with the longer list.
     */
    private void onDevicesLoaded(List<AiLifeDeviceEntity> list) {
        if (list == null || list.isEmpty()) {
            deviceView.setVisibility(View.GONE);
            return;
        }

        for (AiLifeDeviceEntity entity : list) {
            if (entity == null) {
                continue;
            }

            DeviceHistoryUtils.cacheDevice(entity);

            DeviceEntry device = new DeviceEntry();
            DeviceEntry.setDeviceName(device, entity.getDeviceName());
            DeviceEntry.setDeviceId(device, entity.getDeviceId());
            if (entity.getDeviceInfo() != null) {
                DeviceEntry.setProductId(device, entity.getDeviceInfo().getProductId());
            }
            devices.add(device);
        }
        initDevicePopup();
    }

    /**
     * The views are looked up on first use only.
     */
    private void setEmptyView(int visibility, String text) {
        if (emptyLayout == null) {
            emptyLayout = findViewById(R.id.empty);
            emptyTextView = findViewById(R.id.empty_text);
        }

        emptyTextView.setText(text);
        emptyLayout.setVisibility(visibility);
    }

    /**
     * Does nothing while the list is hidden; otherwise expands every group and consumes group
     * clicks, so groups cannot be collapsed.
     */
    private void expandAllGroups() {
        if (recordListView.getVisibility() != View.VISIBLE) {
            return;
        }

        int groupCount = groupTitles.size();
        for (int i = 0; i < groupCount; i++) {
            recordListView.expandGroup(i);
        }

        recordListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            @HAInstrumented
            public boolean onGroupClick(ExpandableListView parent, View view, int position, long id) {
                ViewClickInstrumentation.groupClickOnExpandableListView(parent, view, position);
                return true;
            }
        });
        recordListView.setOnChildClickListener(null);
    }

    /**
     * Ends the pull-down indicator for ordinary loads; for load-more, the code passed depends on
     * noMoreData.
     */
    private void updateLoadState() {
        if (!this.loadingMore) {
            recordListView.refreshComplete();
            return;
        }

        if (noMoreData) {
            recordListView.loadComplete(5);
        } else {
            recordListView.loadComplete(3);
        }
    }

    // 初始化属性
    private void initTypeSelection() {
        // Starts on the normal record type and hides the whole selection area and its divider.
        typeIndex = 1;
        if (1 < recordTypeNames.size()) {
            selectedTypeName = recordTypeNames.get(1);
        }

        LinearLayout selectionLayout = findViewById(R.id.spinner_area);
        selectionLayout.setVisibility(View.GONE);

        View divideLine = findViewById(R.id.divide_line);
        divideLine.setVisibility(View.GONE);
    }

    /**
     * Runs again after sub-devices arrive; the name list is rebuilt each time, while the width
     * only grows.
     */
    private void initDevicePopup() {
        if (measureView == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.popup_list_item_text, null);
            if (!(view instanceof TextView)) {
                return;
            }

            measureView = (TextView) view;
        }

        deviceNames = new ArrayList<>(devices.size());
        for (DeviceEntry device : devices) {
            if (device == null) {
                continue;
            }

            // Null entries and entries without a name are left out of the popup list.
            if (!TextUtils.isEmpty(DeviceEntry.getDeviceName(device))) {
                deviceNames.add(DeviceEntry.getDeviceName(device));
                maxDeviceNameWidth = Math.max(maxDeviceNameWidth,
                    DeviceHistoryUtils.measureTextWidth(measureView, DeviceEntry.getDeviceName(device)));
            }
        }

        devicePopup = createPopup(false);

        deviceView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                devicePopup.showAsDropDown(view, 0, LayoutSizeUtil.dpToPxFor(SevenDeviceRecordActivity.this, 13.0f));
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Builds both popups: the type list is 136 dp wide, the device list is the widest name plus 32
     * dp, and both wrap their height.
     */
    private PopupWindow createPopup(boolean isTypeMode) {
        ListView listView = new ListView(this);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-2, -2);
        listView.setLayoutParams(lp);
        listView.setAdapter(new ArrayAdapter(this, R.layout.popup_list_item_text,
            isTypeMode ? recordTypeNames : deviceNames));
        listView.setDivider(ContextCompat.getDrawable(this, R.color.black_10alpha));
        listView.setDividerHeight(LayoutSizeUtil.dpToPxFor(this, 0.5f));
        listView.setVerticalScrollBarEnabled(false);
        listView.setBackgroundResource(R.drawable.background_corner_6);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @HAInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SevenDeviceRecordActivity.this.onItemSelected(isTypeMode, position);
                ViewClickInstrumentation.clickOnListView(parent, view, position);
            }
        });
        listView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            @HAInstrumented
            public void onFocusChange(View view, boolean hasFocus) {
                // Losing focus closes whichever popup this list belongs to.
                if (!hasFocus) {
                    SevenDeviceRecordActivity.this.dismissPopup(
                        isTypeMode ? typePopup : devicePopup);
                }
                ViewScrollInstrumentation.focusChangeOnView(view, hasFocus);
            }
        });
        int width = isTypeMode
                ? LayoutSizeUtil.dpToPxFor(this, 136.0f)
                : maxDeviceNameWidth + LayoutSizeUtil.dpToPxFor(this, 32.0f);
        PopupWindow popupWindow = new PopupWindow(listView, width, -2);
        // Focusable and outside-touchable, so a tap outside closes it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.background_corner_6));
        popupWindow.setElevation(LayoutSizeUtil.dpToPxFor(this, 13.0f));
        return popupWindow;
    }

    private void loadBridgeSubDevices(boolean isOnline) {
        SecurityUtils2.fuzzyData(deviceId);
        BridgeDeviceManager.getBridgeSubclassRegisteredDevices(isOnline, deviceId, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String errMsg, @Nullable Object result) {
                // Only posts message 1 to the handler, with null for an error or empty result,
                // which hides the device selector.
                if (result == null || errCode != 0) {
                    SevenDeviceRecordActivity.this.sendMessage(1, null);
                    return;
                }
                SevenDeviceRecordActivity.this.sendMessage(1, result);
            }
        }, 1);
    }

    private SevenDeviceRecordAdapter.ChildItem createRecordItem(String text, SevenDeviceRecordAdapter.SmartData smartData) {
        SevenDeviceRecordAdapter.ChildItem item = new SevenDeviceRecordAdapter.ChildItem();
        item.setMainText(text);
        item.setSmartData(smartData);
        return item;
    }

    // pop动作：dismissPopup 再加载数据的动作
    private void onItemSelected(boolean isTypeMode, int index) {
        // Picking the current entry again only closes the popup; a new type or device triggers a
        // full reload.
        boolean selectionChanged = false;
        if (isTypeMode) {
            if (typeIndex != index) {
                typeIndex = index;
                selectionChanged = true;
            }
        } else if (deviceIndex != index) {
            deviceIndex = index;
            selectionChanged = true;
        }

        resetAndReload(isTypeMode, selectionChanged);
    }

    /**
     * Resets the page, sub page, counters, raw records and end flag, updates the label of
     * whichever selector is in range, and fetches page 0 with the dialog.
     */
    private void resetAndReload(boolean isTypeMode, boolean shouldReload) {
        dismissPopup(isTypeMode ? typePopup : devicePopup);
        if (!shouldReload) {
            return;
        }

        pageNo = 0;
        loadingMore = false;
        if (recordTypeNames != null && typeIndex >= 0 && typeIndex < recordTypeNames.size()) {
            typeView.setText(recordTypeNames.get(typeIndex));
        }
        if (deviceNames != null && deviceIndex >= 0 && deviceIndex < deviceNames.size()) {
            deviceView.setText(deviceNames.get(deviceIndex));
        }
        subPageIndex = 0;
        loadedPageCount = 0;
        historyEntries.clear();
        noMoreData = false;
        loadRecords(true);
    }

    private void loadRecords(boolean isShowDialog) {
        // Load-more is re-enabled before each request; clearing groups only at page 0 is what lets
        // later pages append.
        recordListView.setIsMoreData(true);
        if (isShowDialog && loadingDialogBuilder != null) {
            showOrHideLoadingDialog(loadingDialog, true);
        }

        if (pageNo == 0) {
            groupTitles.clear();
            groupItems.clear();
        }

        requestHistory(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window transparency is set before the layout is attached and before super.onCreate.
        translucentHelper = new WindowStyleHelper();
        translucentHelper.setWindowTransparent(this);
        setContentView(R.layout.device_record);
        super.onCreate(savedInstanceState);
        initData();
        initView();
        initTitleView();
    }

    private void showCalendarDialog() {
        // The content view and builder are created once and reused; the positive button is set
        // again on each open.
        if (calendarDialogBuilder == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_ifttt_log_calendar, null);
            calendarView = contentView.findViewById(R.id.dialog_ifttt_log_calendarV);

            calendarDialogBuilder = new CustomDialog.Builder(this).setCancelable(true)
                    .setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON)
                    .setCustomView(contentView).setNoTitleMargin(true)
                    .setNegativeButtonRes(R.string.IDS_common_cancel, (dialog, which) -> onCalendarCancel(dialog, which));
        }
        calendarDialogBuilder.setPositiveButtonRes(R.string.IDS_common_ok,
                (dialog2, which2) -> onCalendarConfirm(dialog2, which2));
        if (calendarDialog == null) {
            calendarDialog = calendarDialogBuilder.create();
        }

        // Opens only when not already showing, with enableFutureStyle applied first.
        if (calendarDialog != null && !calendarDialog.isShowing()) {
            calendarView.enableFutureStyle();
            calendarDialog.show();
        }
    }

    @HAInstrumented
    private void onCalendarConfirm(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        onDateSelected();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    private void onDateSelected() {
        if (calendarView == null) {
            return;
        }

        calendarView.clearFocus();
        Date selectedDateValue = calendarView.getCurDate();
        if (selectedDateValue == null) {
            return;
        }
        String newDate = DeviceHistoryUtils.formatDateCompact(selectedDateValue);
        // Paging state is reset even when the same day is confirmed again, but only a different
        // day clears the records and reloads.
        pageNo = 0;
        loadingMore = false;

        if (TextUtils.equals(selectedDate, newDate)) {
            return;
        }

        selectedDate = newDate;
        subPageIndex = 0;
        loadedPageCount = 0;
        historyEntries.clear();
        loadRecords(true);
    }

    /**
     * Runs after each page: draws what is grouped, then fetches the next page unless the server
     * ran out or enough records were counted; otherwise it ends the load and resets the count.
     * Example: at threshold 8, pages with 3 and then 6 displayable records give counts 3 and 9, so
     * one more page is fetched and then loading stops.
     */
    private void loadNextPage() {
        refreshRecordList();
        if (noMoreData) {
            // 设备侧无历史记录更多了，app侧不能再触发加载更多
            recordListView.setIsMoreData(false);
        }

        if (!noMoreData && !isAllDataLoaded()) {
            // 加载更多数据
            pageNo += 1;
            loadRecords(false);
            return;
        }

        recordCount = 0;
        updateLoadState();
        showOrHideLoadingDialog(loadingDialog, false);
    }

    private boolean isAllDataLoaded() {
        // Displayable records needed per load: 5 for type index 2, otherwise 8.
        return recordCount >= (typeIndex == 2 ? 5 : 8);
    }

    @Override
    public String getPageName() {
        return "device_record";
    }

    private void refreshRecordList() {
        if ((groupTitles == null) || (groupTitles.isEmpty())) {
            recordListView.setVisibility(View.GONE);
            setEmptyView(View.VISIBLE, getString(R.string.no_data));
        } else {
            recordListView.setVisibility(View.VISIBLE);
            setEmptyView(View.GONE, null);
            // The third argument tells the adapter whether the linkage type (index 2) is selected.
            recordAdapter.setData(groupTitles, groupItems, typeIndex == 2);
            recordListView.setGroupListNumber(groupTitles.size());
            updateTranscriptMode();
            expandAllGroups();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes both popups so neither stays open over a paused page.
        dismissPopup(typePopup);
        dismissPopup(devicePopup);
    }

    @Override
    public void setTranslucentWindows() {
        DeviceHistoryUtils.setStatusBarStyle(this, ContextCompat.getColor(this, R.color.seven_record_tab_background), true);
    }

    private void updateTranscriptMode() {
        // Mode 2 is ALWAYS_SCROLL and mode 0 is DISABLED in AbsListView: while loading more and
        // not at the last row, the list scrolls to new rows and stacks from the bottom; any other
        // load restores the top-stacked default.
        if (loadingMore && recordListView.getTranscriptMode() != 2
            && recordListView.getLastVisiblePosition() != recordListView.getChildCount() - 1) {
            recordListView.setTranscriptMode(2);
            recordListView.setStackFromBottom(true);
        }

        if (!loadingMore && recordListView.getTranscriptMode() != 0) {
            recordListView.setTranscriptMode(0);
            recordListView.setStackFromBottom(false);
        }
    }

    /**
     * Holds one selectable device; the accessors are static, and each setter returns the value it
     * stores.
     */
    private static class DeviceEntry {
        String deviceName;

        String deviceId;

        String productId;

        static String getDeviceName(DeviceEntry entry) {
            return entry.deviceName;
        }

        static String setDeviceName(DeviceEntry entry, String deviceName) {
            entry.deviceName = deviceName;
            return deviceName;
        }

        static String getDeviceId(DeviceEntry entry) {
            return entry.deviceId;
        }

        static String setDeviceId(DeviceEntry entry, String deviceId) {
            entry.deviceId = deviceId;
            return deviceId;
        }

        static String getProductId(DeviceEntry entry) {
            return entry.productId;
        }

        static String setProductId(DeviceEntry entry, String productId) {
            entry.productId = productId;
            return productId;
        }
    }
}
