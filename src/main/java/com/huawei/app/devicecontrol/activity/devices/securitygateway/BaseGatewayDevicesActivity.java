/*
 * Loads a gateway device's history page by page and hands the collected records to a
 * subclass-supplied handler, and reports how long the page was open. requestRecords starts a fresh
 * list and calls loadDeviceHistory for page 0. The DeviceManager callback goes through
 * onHistoryResult into processHistoryEntity, which either asks for the next page with the same
 * list or posts the finished list. Both the finished and the failed paths send through handler, so
 * a subclass has to assign it before records are requested. The stay timer starts in onCreate,
 * restarts on a resume after a pause, and is reported from onStop and onDestroy.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import cafebabe.DeviceHistoryUtils;
import cafebabe.FileLogUtil;
import cafebabe.MaskUtils;
import cafebabe.WeakRefHandler;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.device.SevenDeviceRecord;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 基类 activity
 */
public abstract class BaseGatewayDevicesActivity extends BaseDeviceActivity {
    public static final String TAG = BaseGatewayDevicesActivity.class.getSimpleName();

    /**
     * Receives message 1 with the record list when a request finishes, and message 2 with the
     * device id 10 seconds after a failed history call.
     */
    public WeakRefHandler<? extends Activity> handler;

    /**
     * Epoch milliseconds at which the current stay measurement began.
     */
    public long startTime;

    public String pageName;

    public NestedScrollView scrollView;

    /**
     * When true, onStop reports the duration and the next onResume restarts the timer and clears
     * the flag.
     */
    public boolean paused = false;

    public boolean needGetRecord = true;

    public boolean requesting = false;

    /**
     * Pages fetched for the current request; reset by requestRecords and capped at 5 in
     * processHistoryEntity.
     */
    public int historyRequestCount = 0;

    /**
     * Number of records to collect, with 1 meaning single record mode; if left at 0, the loop
     * stops after the first kept record and no further page is requested.
     */
    public int requestRecordNum;

    /**
     * Caches the inflated layout so that initContentView inflates it at most once.
     */
    public View contentView;

    public abstract int getLayoutResId();

    public void updateTitle() {
        // Does nothing until both the title bar and the device info exist; onCreate calls it after
        // super.onCreate.
        if (mTitleView != null && mDeviceInfo != null) {
            mTitleView.setTitleNameAlignLeft(mDeviceInfo.getDeviceName());
            mTitleView.setTitleSize(24.0F);
        }
    }

    @Override
    public boolean shouldHideSettings() {
        return true;
    }

    /**
     * Read once in onCreate into pageName, which becomes the "page" value of the statistics
     * report.
     */
    public String getPageName() {
        return "mainpage";
    }

    @Override
    public NewCustomTitle createTitle() {
        if (mTitleView == null) {
            mTitleView = new NewCustomTitle
                .Builder(this).setStyle2(NewCustomTitle.Style.EMUI_TEEN)
                .create();
        }

        return mTitleView;
    }

    /**
     * get DeviceEntity
     *
     * @param deviceId deviceId
     * @return DeviceEntity
     */
    public AiLifeDeviceEntity getDeviceEntity(String deviceId) {
        // Ignores deviceId and always returns the page's current device; onHistoryResult stops
        // when this returns null.
        return mDeviceInfo;
    }

    /**
     * load device history
     *
     * @param deviceId       deviceId
     * @param startTime      startTime
     * @param endTime        endTime
     * @param pageIndex      pageIndex
     * @param recordEntities records
     */
    public final void loadDeviceHistory(final String deviceId, String startTime,
                                   String endTime, final long pageIndex,
                                   final ArrayList<SevenDeviceRecord> recordEntities) {
        // 设备历史信息
        GetDeviceHistoryDataEntity getDeviceHistoryDataEntity = new GetDeviceHistoryDataEntity();
        getDeviceHistoryDataEntity.setPageNo(pageIndex);
        // Page size 10 is also the full-page value that processHistoryEntity checks to decide
        // whether more pages may exist.
        getDeviceHistoryDataEntity.setPageSize(10L);

        String productId = DeviceHistoryUtils.getProductIdByDevice(deviceId);
        String serviceId = DeviceHistoryUtils.getDeviceTypeByProdId(productId);

        getDeviceHistoryDataEntity.setStartTime(startTime);
        getDeviceHistoryDataEntity.setEndTime(endTime);

        // Light-type products query "lockEvent"; other products use the type derived from their
        // product id, and if that is empty no service id is set and only a warning is logged.
        if (DeviceHistoryUtils.isLightType(productId)) {
            getDeviceHistoryDataEntity.setServiceId("lockEvent");
        } else {
            if (!TextUtils.isEmpty(serviceId)) {
                getDeviceHistoryDataEntity.setServiceId(serviceId);
            } else {
                FileLogUtil.warnWithFile(true, TAG, "iHorn gateway other device record");
            }
        }

        // The callback carries the same deviceId, page number and list, so every page appends to
        // one shared list.
        DeviceManager.getInstance().getDeviceHistory(deviceId, getDeviceHistoryDataEntity,
                (errCode, errorMsg, sevenDayHistoryEntity) -> onHistoryResult(deviceId, pageIndex,
                        recordEntities, errCode, errorMsg, sevenDayHistoryEntity));
    }

    public final void processHistoryEntity(DeviceHistoryEntity deviceHistoryEntity,
                                      AiLifeDeviceEntity deviceEntity,
                                      long pageIndex, ArrayList<SevenDeviceRecord> recordEntities) {
        // Without device info nothing is posted, so the handler gets no message for this request.
        if (deviceEntity.getDeviceInfo() == null) {
            return;
        }
        historyRequestCount++;
        int recordNumber = 0;
        List<DeviceHistoryListEntity> deviceHistoryEntities = deviceHistoryEntity.getDeviceHistoryEntities();
        if (deviceHistoryEntities != null && !deviceHistoryEntities.isEmpty()) {
            // Counts raw entries, including null and filtered ones, so the full-page test reflects
            // what the server returned and not what was kept.
            recordNumber = deviceHistoryEntities.size();
            for (DeviceHistoryListEntity deviceHistoryListEntity : deviceHistoryEntities) {
                if (deviceHistoryListEntity == null) {
                    continue;
                }
                // Entries with no display text for this product are skipped and do not count
                // toward requestRecordNum.
                if (deviceEntity.getDeviceInfo() != null && !TextUtils.isEmpty(
                        DeviceHistoryUtils.getHistoryShowStringFromHistory(this, deviceEntity.getDeviceInfo().getProductId(),
                                deviceHistoryListEntity))) {
                    SevenDeviceRecord deviceRecord = DeviceHistoryUtils.buildSevenDeviceRecord(this,
                            isSingleRecordMode(), recordEntities, deviceHistoryListEntity, deviceEntity);
                    recordEntities.add(deviceRecord);
                    if (recordEntities.size() >= requestRecordNum) {
                        break;
                    }
                }
            }
        }

        // 单设备页面有数据则不再回调
        if (recordEntities.size() < requestRecordNum && recordNumber == 10L
            && historyRequestCount < 5) {
            // For example, with requestRecordNum 3 and page 0 returning 10 entries of which 1 is
            // shown: 1 < 3, the page was full and the count 1 < 5, so page 1 is fetched. A short
            // page or a fifth fetch ends the loop. The time range is recomputed for each page.
            loadDeviceHistory(deviceEntity.getDeviceId(),
                    DeviceHistoryUtils.getStartTime(), DeviceHistoryUtils.getCurrentUtcTime(),
                    pageIndex + 1, recordEntities);
        } else {
            // In single record mode an empty result becomes one "no data" row with time 0, so the
            // page always has a row to show.
            if (requestRecordNum == 1 && recordEntities.isEmpty()) {
                // 只显示一条记录时，没有记录则加一个无记录条目
                recordEntities.add(new SevenDeviceRecord()
                        .setDeviceId(deviceEntity.getDeviceId())
                        .setDeviceName(deviceEntity.getDeviceName())
                        .setRecordTime("")
                        .setProductId(deviceEntity.getDeviceInfo().getProductId())
                        .setIsShowTitle(false)
                        .setTime(0L)
                        .setRecordText(getString(R.string.no_data)));
            }
            // Posts the final list once the target is reached or no further page will be fetched.
            Message message = Message.obtain();
            message.what = 1;
            message.obj = recordEntities;
            handler.sendMessage(message);
        }
    }

    /**
     * 拉取设备历史
     *
     * @param deviceId deviceId
     */
    public void requestRecords(final String deviceId) {
        // When record loading is disabled, nothing is requested and the handler receives no
        // message.
        if (!needGetRecord) {
            return;
        }
        // A new list and a zero counter per call keep the 5-page cap and the results separate for
        // each request.
        ArrayList<SevenDeviceRecord> records = new ArrayList<>(requestRecordNum);
        historyRequestCount = 0;
        loadDeviceHistory(deviceId, DeviceHistoryUtils.getStartTime(),
                DeviceHistoryUtils.getCurrentUtcTime(), 0L, records);
    }

    /**
     * 单设备页面使用
     */
    public final boolean isSingleRecordMode() {
        return requestRecordNum == 1;
    }

    /**
     * 跳转历史记录页面
     *
     * @param withDeviceFilter 是否附带设备参数
     */
    public void openRecordPage(boolean withDeviceFilter) {
        // Without the filter flag, or without device info, null id and name are passed to the
        // record page.
        String filterDeviceId = null;
        String filterDeviceName = null;
        if (withDeviceFilter && mDeviceInfo != null) {
            filterDeviceId = mDeviceInfo.getDeviceId();
            filterDeviceName = mDeviceInfo.getDeviceName();
        }
        Intent intent = SevenDeviceRecordActivity.createRecordIntent(
            this, filterDeviceId,
            filterDeviceName, null);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    public final void onHistoryResult(String deviceId, long eEventPageNo,
                                 ArrayList<SevenDeviceRecord> recordEntities, int errCode, String errMsg, Object obj) {
        AiLifeDeviceEntity deviceEntity = BaseGatewayDevicesActivity.this.getDeviceEntity(deviceId);
        if (deviceEntity == null) {
            return;
        }
        // Success with a payload that is not a DeviceHistoryEntity ends silently with no message
        // posted.
        MaskUtils.maskDeviceId(deviceId);
        if (errCode == 0) {
            if (obj instanceof DeviceHistoryEntity) {
                processHistoryEntity((DeviceHistoryEntity) obj, deviceEntity, eEventPageNo, recordEntities);
            }
        } else {
            // On failure the device id is posted as message 2 after 10000 ms; onDestroy removes it
            // if it is still pending.
            Message msg = Message.obtain();
            msg.what = 2;
            msg.obj = deviceId;
            handler.sendMessageDelayed(msg, 10000L);
        }
    }

    /**
     * 上报页面停留时长统计。
     */
    public void reportStatistics() {
        // Needs both the device entity and its inner device info, because product id, SN and model
        // come from there.
        if (mDeviceInfo == null) {
            return;
        }
        if (mDeviceInfo.getDeviceInfo() == null) {
            return;
        }
        long endTime = System.currentTimeMillis();
        // Duration in milliseconds as text; for example, startTime 1000 and now 61000 give
        // "60000".
        String duration = String.valueOf(endTime - startTime);

        String startTimeStr = BiBaseActivity.formatTime(startTime);
        String endTimeStr = BiBaseActivity.formatTime(endTime);

        Map<String, String> biInfo = new HashMap<>(5);
        biInfo.put("start_time", startTimeStr);
        biInfo.put("end_time", endTimeStr);
        biInfo.put("device_product_id", mDeviceInfo.getDeviceInfo().getProductId());
        biInfo.put("duration", duration);
        biInfo.put("page", pageName);

        String sn = mDeviceInfo.getDeviceInfo().getSn();
        String model = mDeviceInfo.getDeviceInfo().getModel();
        String productId = mDeviceInfo.getDeviceInfo().getProductId();

        // SN, model and product id are passed alongside the fastjson-serialized map, not inside
        // it.
        BiReportEventUtil.reportH5EventWithSn("key_device_statistic",
                JSON.toJSONString(biInfo), sn, model, productId);
    }

    public void setSingleRecordMode() {
        requestRecordNum = 1;
    }

    @Override
    public View initContentView() {
        // Inflated with a null parent, and reused on later calls.
        contentView = contentView == null ? getLayoutInflater().inflate(getLayoutResId(), null)
                : contentView;
        return contentView;
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public boolean isDefaultFontSize() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The timer starts after super.onCreate, and pageName is captured once here.
        startTime = System.currentTimeMillis();
        pageName = getPageName();
        updateTitle();
        setTitleBgColor(ContextCompat.getColor(this, R.color.ihorn_common_bg));
    }

    @Override
    public void onEntityChanged() {
    }

    @Override
    public void onDestroy() {
        // Reports before pending messages are dropped and before the base class is destroyed.
        reportStatistics();
        if (handler != null) {
            // A null token removes every pending message and callback, including a queued retry.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (paused) {
            startTime = System.currentTimeMillis();
            paused = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reports at stop only if a pause was recorded, and onResume then restarts the timer.
        if (paused) {
            reportStatistics();
        }
    }

    public void setIsRequesting(boolean isRefreshing) {
        requesting = isRefreshing;
    }

    public void setNeedGetRecord(boolean needGetRecord) {
        this.needGetRecord = needGetRecord;
    }

    public void setRequestRecordNum(int requestRecordNum) {
        this.requestRecordNum = requestRecordNum;
    }
}
