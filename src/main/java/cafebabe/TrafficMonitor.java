/*
 * Keeps the app's view of mobile-data usage in step with a monitoring API. The shared state has
 * three parts, all static and not guarded by locks. A balance value is mirrored into shared
 * preferences. Monitoring models are cached in MCCache under string keys. A list of UI Handlers
 * receives message 0 after changes. saveMonthData sends a billing-mode request built from the
 * cached start-date model. On success, changeMonthDate patches the cache and may call
 * setMainPaperShowMode, whose callback updates the cached show-traffic value and notifies the
 * handlers. updateTrafficBalance and resetTrafficData store the balance and report usage through
 * reportTrafficUsed.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlMonitoringStatusApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringGetDailyDataLimitOEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringMonthStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStartDateResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatisticFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringTrafficStatisticsResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetTrafficUsedEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.mbbguide.flow.message.model.NetFlowQueryInfo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class TrafficMonitor {
    public static final String LOG_TAG = "hkc";

    // 流量余额
    public static long trafficBalance;

    /**
     * Handlers registered by UI code; each one gets sendEmptyMessage(0) when cached traffic
     * settings change. The 16 is only an initial capacity.
     */
    public static ArrayList<Handler> handlers = new ArrayList<>(16);

    public static String getLogTag() {
        return LOG_TAG;
    }

    public static long getTrafficBalance() {
        return trafficBalance;
    }

    /**
     * Returned as a raw type; setMainPaperShowMode casts it back to ArrayList<Handler>.
     */
    public static ArrayList getHandlers() {
        return handlers;
    }

    /**
     * 修改月计结日期 包含开关
     *
     * @param entityModel 修改月计结日期的实体类 用于获取需要被应用的属性
     * @param checked true等同选择每月，false等同选择每日
     * @param context 上下文
     */
    public static void changeMonthDate(MonitoringStartDateRequestEntityModel entityModel, boolean checked, Context context) {
        // Only delegates. saveMonthData calls it once the server accepts the new billing mode.
        applyMonthDateChange(entityModel, checked, context);
    }

    public static void addHandler(Handler handler) {
        // contains compares by equals, so adding the same handler twice keeps one entry, and it is
        // notified once per change.
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    /**
     * 应用修改的日期
     *
     * @param entityModel 修改的实体类
     * @param checked 开关状态
     * @param context 上下文
     */
    public static void applyMonthDateChange(MonitoringStartDateRequestEntityModel entityModel,
                                            boolean checked, Context context) {
        if (context == null || entityModel == null) {
            LogUtil.e(LOG_TAG, "changeMonthDate par is null");
            return;
        }
        // The instanceof test also rejects null. A missing or differently typed cache entry
        // therefore yields null, and that part of the update is skipped.
        MonitoringStartDateResponseEntityModel startDateResponseEntityModel =
            MCCache.getModelData("monitoring-start-date") instanceof MonitoringStartDateResponseEntityModel
                ? (MonitoringStartDateResponseEntityModel) MCCache.getModelData(
                "monitoring-start-date") : null;
        if (startDateResponseEntityModel != null) {
            // Only the month flag and the data limit are copied from the request into the cached
            // response. The other cached fields keep their values.
            startDateResponseEntityModel.setSetMonthData(entityModel.getSetMonthData());
            startDateResponseEntityModel.setDataLimit(entityModel.getDataLimit());
            MCCache.setModelData("monitoring-start-date", startDateResponseEntityModel);
        }
        MonitoringGetDailyDataLimitOEntityModel dataLimitOEntityModel =
            MCCache.getModelData("monitoring_daily_data_limit") instanceof MonitoringGetDailyDataLimitOEntityModel
                ? (MonitoringGetDailyDataLimitOEntityModel) MCCache.getModelData("monitoring_daily_data_limit") : null;
        MonitoringStatisticFeatureSwitchEntityModel switchEntityModel =
            MCCache.getModelData("traffic_statistics_enable") instanceof MonitoringStatisticFeatureSwitchEntityModel
                ? (MonitoringStatisticFeatureSwitchEntityModel) MCCache.getModelData("traffic_statistics_enable")
                : null;
        // When the daily-statistic limit switch is absent or not 1, no show-mode request is sent
        // and the handlers are notified at once. Otherwise they are notified later, in the
        // callback of setMainPaperShowMode.
        if (switchEntityModel == null || switchEntityModel.getDailyStatisticLimitEnable() != 1) {
            // 更新页面
            for (Handler handler : handlers) {
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }
            return;
        }
        // The show mode is picked as follows. checked gives 1. Unchecked with a cached setDayData
        // of 1 gives 2. Unchecked otherwise gives 0, including when no daily-limit model is
        // cached.
        if (checked) {
            setMainPaperShowMode(context, 1);
        } else if (dataLimitOEntityModel == null || dataLimitOEntityModel.setDayData != 1) {
            setMainPaperShowMode(context, 0);
        } else {
            setMainPaperShowMode(context, 2);
        }
    }

    public static void removeHandler(Handler handler) {
        // Removing a handler that was never added does nothing.
        if (handlers.contains(handler)) {
            handlers.remove(handler);
        }
    }

    /**
     * 余额计算时非负整数计算
     *
     * @param up 加数
     * @param down 被加数
     * @return 返回两个参数相加后的非负数
     */
    public static long sumNonNegative(long up, long down) {
        // Adds the two values and returns 0 for any sum that is not above zero. For example, 300 +
        // (-500) returns 0, and 300 + 200 returns 500.
        long sum = up + down;
        if (sum > 0L) {
            return sum;
        } else {
            return 0L;
        }
    }

    /**
     * 定位到日期，只保留包括“年”“月”“日”在内的相关信息。
     *
     * @param rawDate 需要转换的时间
     * @return 转换后的时间
     */
    public static String formatDate(String rawDate) {
        String formattedDateStr = "";
        if (TextUtils.isEmpty(rawDate)) {
            return formattedDateStr;
        }
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads. parse reads a leading yyyy-MM-dd prefix and ignores any trailing time text, so
        // only the date part is written back.
        DateFormat formetter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            formattedDateStr = formetter.format(formetter.parse(rawDate));
        } catch (ParseException catchException) {
            LogUtil.w(LOG_TAG, "parse exception");
        }
        return formattedDateStr;
    }

    /**
     * 获取流量余额
     *
     * @return 流量余额
     */
    public static long getCurrentBalance() {
        return trafficBalance;
    }

    /**
     * 重置月计量统计流量
     */
    public static void resetTrafficData() {
        // Sets the balance to 0, stores it under the fixed key "traffic_balance", and reports 0
        // used. The cache resets below run right away, without waiting for that report's callback.
        resetTrafficBalance();
        saveTrafficBalance(App.getAppContext(), "traffic_balance");
        reportTrafficUsed(App.getAppContext(), "traffic_balance", 0L);

        // Both cached statistics are zeroed in place and stored back. An entry that is absent or
        // of another type is left alone.
        BaseEntityModel reseltBaseModel = MCCache.getModelData("traffic-statistics");
        if (reseltBaseModel instanceof MonitoringTrafficStatisticsResponseEntityModel) {
            MonitoringTrafficStatisticsResponseEntityModel trafficResponseEntityModel =
                (MonitoringTrafficStatisticsResponseEntityModel) reseltBaseModel;
            trafficResponseEntityModel.setTotalUpload(0L);
            trafficResponseEntityModel.setTotalDownload(0L);
            MCCache.setModelData("traffic-statistics", trafficResponseEntityModel);
        }
        BaseEntityModel monthModelData = MCCache.getModelData("month-statistics");
        if (monthModelData instanceof MonitoringMonthStatisticsEntityModel) {
            MonitoringMonthStatisticsEntityModel entityModel = (MonitoringMonthStatisticsEntityModel) monthModelData;
            entityModel.setCurrentMonthDownload(0L);
            entityModel.setCurrentMonthUpload(0L);
            MCCache.setModelData("month-statistics", entityModel);
        }
    }

    /**
     * 重置剩余流量
     */
    public static void resetTrafficBalance() {
        trafficBalance = 0L;
    }

    /**
     * 保存计费日
     * 
     * @param context 上下文
     * @param isMonthMode 是否以月为单位刷新计费日
     */
    public static void saveMonthData(final Context context, final boolean isMonthMode) {
        if (context == null) {
            LogUtil.e(LOG_TAG, "saveMonthData context is null");
            return;
        }
        // instanceof is false for a missing entry, so with no cached start-date model only a
        // warning is logged and no request is sent.
        if (!(MCCache.getModelData("monitoring-start-date") instanceof MonitoringStartDateResponseEntityModel)) {
            LogUtil.w(LOG_TAG, "----switchButtonChangedListener----mStartDateEntity is null");
            return;
        }
        MonitoringStartDateResponseEntityModel monitoringMonthEntity = (MonitoringStartDateResponseEntityModel) MCCache.getModelData("monitoring-start-date");
        final MonitoringStartDateRequestEntityModel request = new MonitoringStartDateRequestEntityModel();
        // The request copies the cached data limit, start day, limit reminder, thresholds, maximum
        // limit and data switch. Only the month flag comes from isMonthMode, so the billing mode
        // is the one setting this call changes.
        request.setDataLimit(monitoringMonthEntity.getDataLimit());
        request.setStartDay(monitoringMonthEntity.getStartDay());
        request.setDataLimitAwoke(monitoringMonthEntity.getDataLimitAwoke());
        request.setMonthThreshold(monitoringMonthEntity.getMonthThreshold());
        request.setDayThreshold(monitoringMonthEntity.getDayThreshold());
        if (isMonthMode) {
            // 月计量统计
            request.setSetMonthData(1);
        } else {
            // 每日统计
            request.setSetMonthData(0);
        }
        request.setTrafficMaxLimit(monitoringMonthEntity.getTrafficMaxLimit());
        request.setTurnOffDataSwitch(monitoringMonthEntity.getTurnOffDataSwitch());
        XmlMonitoringStatusApi.setMonitoringStartDate(request, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                getLogTag();
                if (response == null || response.errorCode != 0) {
                    LogUtil.e(getLogTag(), "----setMonitoringStartDate----operation failed----");
                    ToastUtil.showShortToast(context, context.getResources().getString(R.string.IDS_common_failed));
                    return;
                }
                // The cache and the handlers are touched only after the server confirms. On
                // failure a toast is shown and the cache keeps the old mode.
                changeMonthDate(request, isMonthMode, context);
            }
        });
    }

    /**
     * 设置流量统计模式
     * 
     * @param context 上下文
     * @param choice 统计方式
     */
    public static void setMainPaperShowMode(final Context context, int choice) {
        if (context == null) {
            LogUtil.e(LOG_TAG, "setMainPaperShowModel context is null");
            return;
        }
        // Copied into a final local so that the anonymous callback can read it.
        final int showTraffic = choice;
        MonitoringTrafficStatisticsRequestEntityModel paramsEntityModel = new MonitoringTrafficStatisticsRequestEntityModel();
        paramsEntityModel.setShowTraffic(showTraffic);
        XmlMonitoringStatusApi.setMonitoringTrafficStatistics(paramsEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // Success and failure both end by notifying the handlers, so the UI redraws either
                // way. Only success stores the new showTraffic in the cache.
                if (response == null || response.errorCode != 0) {
                    ToastUtil.showShortToast(context, context.getResources().getString(R.string.IDS_common_failed));
                } else {
                    MonitoringTrafficStatisticsResponseEntityModel model = MCCache.getModelData("traffic-statistics") instanceof MonitoringTrafficStatisticsResponseEntityModel
                        ? (MonitoringTrafficStatisticsResponseEntityModel) MCCache.getModelData("traffic-statistics") :null;
                    if (model != null) {
                        model.setShowTraffic(showTraffic);
                        MCCache.setModelData("traffic-statistics", model);
                    }
                }
                for (Handler handler : (ArrayList<Handler>) TrafficMonitor.getHandlers()) {
                    if (handler != null) {
                        handler.sendEmptyMessage(0);
                    }
                }
            }
        });
    }

    /**
     * 更新流量余额
     * 
     * @param context 上下文
     * @param netFlowQueryInfo 网络流量查询信息
     * @param saveKey 需要保存的key
     * @return 返回最新的流量余额
     */
    public static long updateTrafficBalance(Context context, NetFlowQueryInfo netFlowQueryInfo, String saveKey) {
        // Set to 0 first, so every early return leaves the balance at 0. None of the early returns
        // saves or reports anything.
        trafficBalance = 0L;
        if (netFlowQueryInfo == null || context == null) {
            LogUtil.e(LOG_TAG, "setTrafficBalance() par is null");
            return trafficBalance;
        }
        MonitoringMonthStatisticsEntityModel monthEntityModel = MCCache.getModelData("month-statistics") instanceof MonitoringMonthStatisticsEntityModel
            ? (MonitoringMonthStatisticsEntityModel) MCCache.getModelData("month-statistics") : null;
        if (monthEntityModel == null || monthEntityModel.errorCode != 0) {
            return 0L;
        }
        // 已使用流量
        long usedFlow = monthEntityModel.getCurrentMonthUpload() + monthEntityModel.getCurrentMonthDownload();
        // 剩余流量
        trafficBalance = netFlowQueryInfo.getUsed() - usedFlow;
        saveTrafficBalance(context, saveKey);
        // The full getUsed() value is reported. If that report succeeds, its callback later sets
        // the balance to 0 and overwrites the saved value, so the returned balance can differ from
        // what ends up stored.
        reportTrafficUsed(context, saveKey, netFlowQueryInfo.getUsed());
        return trafficBalance;
    }

    /**
     * 上报每月累计流量
     * 
     * @param context 上下文
     * @param saveKey 键
     * @param currentPackageUsed 需要上报的流量
     */
    public static void reportTrafficUsed(Context context, final String saveKey, final long currentPackageUsed) {
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = CommonUtil.getCacheGlobalModuleSwitchModel();
        if (globalModuleSwitchIoEntityModel != null) {
            // Reporting is skipped only when the switch model exists and returns 0; a missing
            // model lets the report go ahead. context is not read.
            if (globalModuleSwitchIoEntityModel.getSetRemainderTrafficEnabled() == 0) {
                return;
            }
        }
        NetTrafficUsedEntityModel netTrafficUsedEntityModel = new NetTrafficUsedEntityModel();
        netTrafficUsedEntityModel.setCurrentPackageUsed(currentPackageUsed);
        XmlMonitoringStatusApi.setTrafficUsed(netTrafficUsedEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                if (response == null || response.errorCode != 0) {
                    return;
                }
                getLogTag();
                // On success the balance is zeroed and saved under saveKey. The cached month
                // statistics are then rewritten with download equal to the reported total and
                // upload 0, so upload plus download equals the reported value.
                resetTrafficBalance();
                SharedPreferencesUtil.setLongSharedPre(saveKey, getTrafficBalance());
                MonitoringMonthStatisticsEntityModel refreshMonthModel = MCCache.getModelData("month-statistics") instanceof MonitoringMonthStatisticsEntityModel
                    ? (MonitoringMonthStatisticsEntityModel) MCCache.getModelData("month-statistics") : null;
                if (refreshMonthModel != null) {
                    refreshMonthModel.setCurrentMonthDownload(currentPackageUsed);
                    refreshMonthModel.setCurrentMonthUpload(0L);
                    MCCache.setModelData("month-statistics", refreshMonthModel);
                    getLogTag();
                }
            }
        });
    }

    public static void saveTrafficBalance(Context context, String saveKey) {
        // Stores the current static balance under saveKey; context is not read.
        SharedPreferencesUtil.setLongSharedPre(saveKey, trafficBalance);
    }
}
