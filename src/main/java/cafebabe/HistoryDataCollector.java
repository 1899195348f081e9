/*
 * Fetches a device's daily statistics from the cloud service and builds a day-by-day HistoryEntry
 * list in the shared entries field. fetchStatistics sends the request with onStatisticsResult as
 * handler, which parses the JSON array and runs convertHistory to add entries plus empty days. It
 * then pads to seven days and passes entries to onSuccess. Every step appends to the same list, so
 * gap filling reads its last entry.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.app.devicecontrol.activity.devices.purifier.HistoryDataActivity.HistoryEntry;
import com.huawei.app.devicecontrol.activity.devices.purifier.HistoryDataActivity.HistoryResponseDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistoryDataCollector {
    public static final String TAG = "iz4";

    /**
     * convertHistory returns this very list, so padToSevenDays changes it in place and onSuccess
     * receives the padded result.
     */
    public List<HistoryEntry> entries = new ArrayList<>(90);

    /**
     * 统计数据查询的结果回调
     */
    public interface HistoryCallback {
        /**
         * the data have been fetched successfully
         *
         * @param entries the entries
         */
        void onSuccess(List<HistoryEntry> entries);

        /**
         * request failure
         */
        void onFailure();
    }

    /**
     * 添加一条历史数据
     *
     * @param entry 转化为历史数据model的实体
     */
    public final void addEntry(HistoryResponseDataEntity entry) {
        if (entry == null) {
            return;
        }
        HistoryEntry historyEntry = new HistoryEntry();
        // Parsed as yyyyMMdd; an unparseable time falls back to the current moment.
        historyEntry.setDate(parseDate(entry.getTime()));
        historyEntry.setAmount(entry.getSum());
        entries.add(historyEntry);
    }

    /**
     * 填充中间的时间
     *
     * @param lastDate last date
     * @param currentDate current date
     */
    public final void fillGapDates(Date lastDate, Date currentDate) {
        // 中间没有空缺的天数
        if (!lastDate.before(addDays(currentDate, -1))) {
            return;
        }
        // Recursive: each call appends one amount-less entry for the day after lastDate until
        // lastDate is no longer before currentDate minus a day. With D and D+3, both at midnight,
        // it adds D+1 and D+2. lastDate must be non-null.
        HistoryEntry historyEntry = new HistoryEntry();
        Date nextDay = nextDay(lastDate);
        historyEntry.setDate(nextDay);
        entries.add(historyEntry);
        fillGapDates(nextDay, currentDate);
    }

    /**
     * 用来检查最后一条数据
     *
     * @param list               转化为历史数据model的实体集合
     * @param simpleDataFormat simple Data Format
     */
    public final void checkLastData(List<HistoryResponseDataEntity> list, SimpleDateFormat simpleDataFormat) {
        // A null or empty list does nothing.
        if (list == null || list.size() - 1 < 0) {
            return;
        }
        HistoryResponseDataEntity dataEntity = list.get(list.size() - 1);
        // The item is added first, then days after it are filled toward today(). That value keeps
        // the time of day while parsed dates are midnight, so the fill reaches today's date: last
        // item D with today D+2 adds empty D+1 and D+2.
        addEntry(dataEntity);
        Date lastDate;
        try {
            lastDate = dataEntity != null ? simpleDataFormat.parse(dataEntity.getTime()) : null;
        } catch (ParseException e) {
            lastDate = null;
            Logger4.errorWithFile(true, TAG, "checkLastData lastDate is something wrong");
        }
        if (lastDate != null) {
            fillGapDates(lastDate, today());
        }
    }

    public final void padToSevenDays(List<HistoryEntry> fakeList) {
        int dataSize = fakeList.size();
        Date firstDate;
        // Shorter lists get 7 - size zero-amount entries inserted in front, each a day before the
        // first. For example, five entries from D gain D-2 and D-1. At least one entry is needed.
        if (dataSize < 7) {
            firstDate = fakeList.get(0).getDate();
            int paddingCount = 7 - dataSize;
            for (int i = 0; i < paddingCount; i++) {
                HistoryEntry historyEntry = new HistoryEntry();
                historyEntry.setDate(addDays(firstDate, -(i + 1)));
                historyEntry.setAmount(0.0f);
                fakeList.add(0, historyEntry);
            }
        }
    }

    /**
     * Adds one calendar day in the default time zone, keeping the time of day.
     */
    public final Date nextDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }

    public final Date addDays(Date date, int cnt) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, cnt);
        return calendar.getTime();
    }

    public final Date today() {
        return Calendar.getInstance().getTime();
    }

    /**
     * 获取服务
     *
     * @param deviceId 设备的deviceId
     * @param onResultCallBack 查询数据的结果回调接口，返回时间戳和累计值
     */
    public void fetchStatistics(String deviceId, HistoryCallback onResultCallBack) {
        // With a null device id or callback no request is sent and neither callback method runs.
        if (deviceId != null && onResultCallBack != null) {
            GetDeviceStatisticsDataEntity statisticsDataEntity = buildStatisticsRequest();
            CloudDeviceService.getInstance().getDeviceStatisticsData(deviceId, statisticsDataEntity,
                (errorCode, message, obj) -> onStatisticsResult(onResultCallBack, errorCode, message, obj));
        }
    }

    public final Date parseDate(String date) {
        // Unparseable input is logged and yields the current date and time.
        DateFormat simpleDataFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        Date ret;
        try {
            ret = simpleDataFormat.parse(date);
        } catch (ParseException e) {
            Logger4.errorWithFile(true, TAG, "HistoryDataActivity error");
            ret = new Date();
        }
        return ret;
    }

    /**
     * 获取当前时间，定义请求的起止时间
     *
     * @return get统计数据的请求头
     */
    @NonNull
    public final GetDeviceStatisticsDataEntity buildStatisticsRequest() {
        // 秒级时间戳
        long nowTime = System.currentTimeMillis() / 1000;
        // Bounds are in seconds, since nowTime divides millis by 1000; start lies a fixed number
        // of seconds before now.
        GetDeviceStatisticsDataEntity statisticsDataEntity = new GetDeviceStatisticsDataEntity();
        statisticsDataEntity.setServiceId("switch");
        statisticsDataEntity.setCharacter("on");
        statisticsDataEntity.setStartTime(nowTime - 86399940L);
        statisticsDataEntity.setEndTime(nowTime);
        statisticsDataEntity.setAccuracy("DAILY");
        return statisticsDataEntity;
    }

    /**
     * 转换历史数据，并填充缺失的日期
     *
     * @param data            the data need covert
     * @return the converted entities
     */
    @NonNull
    public final List<HistoryEntry> convertHistory(List<HistoryResponseDataEntity> data) {
        SimpleDateFormat simpleDataFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        Date lastDate;
        // lastDate starts from entries before this call and then follows the latest entry added
        // below, so gaps are filled between consecutive items.
        if (entries.size() - 1 < 0) {
            lastDate = null;
        } else {
            HistoryEntry lastDataResponse = entries.get(entries.size() - 1);
            lastDate = lastDataResponse != null ? lastDataResponse.getDate() : null;
        }
        // Item 0 is added directly. Each middle item first fills the gap since the last entry and
        // is then added, and the last item goes to checkLastData. Items D, D+2, D+3 with today D+5
        // give D through D+5. An empty or unparseable time skips the gap fill but still adds the
        // item.
        int dataSize = data.size();
        for (int i = 0; i < dataSize; i++) {
            if (!entries.isEmpty()) {
                HistoryEntry previousEntry = entries.get(entries.size() - 1);
                lastDate = previousEntry != null ? previousEntry.getDate() : null;
            }
            // A single item also pads empty days up to today.
            if (dataSize == 1) {
                checkLastData(data, simpleDataFormat);
                break;
            }
            if (i == 0 || lastDate == null) {
                addEntry(data.get(i));
                continue;
            }
            Date currentDate;
            try {
                HistoryResponseDataEntity dataResponse = data.get(i);
                currentDate = (!(dataResponse == null || TextUtils.isEmpty(dataResponse.getTime())))
                    ? simpleDataFormat.parse(dataResponse.getTime())
                    : null;
            } catch (ParseException e) {
                currentDate = null;
                Logger4.errorWithFile(true, TAG, "currentDate is something wrong");
            }
            if (currentDate != null) {
                fillGapDates(lastDate, currentDate);
            }
            if (i == dataSize - 1) {
                checkLastData(data, simpleDataFormat);
                break;
            }
            addEntry(data.get(i));
        }
        return entries;
    }

    public final void onStatisticsResult(HistoryCallback onResultCallBack, int resultCode, String message, Object obj) {
        Logger4.infoWithFile(true, TAG, "getDeviceStatisticsData onResult errorCode = ", resultCode);
        // A non-zero code, a null payload, or a null or empty parsed list ends in onFailure.
        if (resultCode != 0) {
            onResultCallBack.onFailure();
            return;
        }
        if (obj == null) {
            Logger4.warnWithFile(true, TAG, "obj is null");
            onResultCallBack.onFailure();
            return;
        }
        JsonUtil3 jsonParser = JsonUtil3.getInstance();
        List<HistoryResponseDataEntity> data = jsonParser.parseArray(obj.toString(), HistoryResponseDataEntity.class);

        if (data == null || data.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "parseArray is something wrong");
            onResultCallBack.onFailure();
            return;
        }

        List<HistoryEntry> fakeList = convertHistory(data);
        padToSevenDays(fakeList);
        onResultCallBack.onSuccess(entries);
    }
}
