/*
 * Asks DeviceEntityUtils for air-detector statistics for one device over a day, week or month
 * window, turns the reply into a StatDataSet and hands it to a DeviceStatCallback. queryStatData
 * picks the window, and requestCubeStats builds a GetDeviceStatisticsDataEntity with a time range
 * and an accuracy. A successful reply reaches the handler class for that window, which parses it,
 * pre-fills a sorted map of empty time slots and lets fillData insert the averages and work out
 * max, min and mean. The result goes back through dispatchCallback, on the executor in the static
 * executorProvider that getInstance sets when it creates the singleton.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatData;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatDataSet;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceStatisticsDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AirStatisticsManager implements AiLifeDeviceRepository {
    public static final String TAG = "jgb";

    /**
     * Set only when getInstance creates the singleton; while it is null, dispatchCallback returns
     * without delivering any result.
     */
    public static ExecutorHolder2 executorProvider;

    /**
     * Guards only the creation step in getInstance.
     */
    public static final Object LOCK = new Object();

    /**
     * volatile so that the unsynchronized first check in getInstance sees a fully built object;
     * reset writes null back here.
     */
    public static volatile AirStatisticsManager instance;

    /**
     * Handles the 24-hour query. Only errorCode 0 with a non-null result that parses into a
     * non-empty list goes on: 24 hourly slots in yyyyMMddHH form are filled and reported as mode
     * 0. Any other reply ends here, and the DeviceStatCallback is never called.
     */
    public class DayResultHandler implements ResultCallback14 {
        public DeviceStatCallback callback;

        public String deviceId;

        public String statType2;

        public DayResultHandler(String deviceId, String statType, DeviceStatCallback callback) {
            this.deviceId = deviceId;
            this.statType2 = statType;
            this.callback = callback;
        }

        @Override
        public void onResult(int errorCode, String message, @Nullable Object result) {
            List<DeviceStatisticsDataEntity> dataList;
            LogUtil4.warnWithFile(true, AirStatisticsManager.TAG, "StatDataOfDay errorCode = ", Integer.valueOf(errorCode));
            if (errorCode == 0 && result != null && (dataList = JsonUtil3.getInstance().parseArray(result.toString(), DeviceStatisticsDataEntity.class)) != null && !dataList.isEmpty()) {
                AirStatisticsManager.getTag();
                result.toString();
                StatDataSet statDataSet = new StatDataSet();
                // Only the exact string HCHO takes the formaldehyde path; any other statType, null
                // included, is handled as PM25.
                if (TextUtils.equals("HCHO", this.statType2)) {
                    AirStatisticsManager.applyHchoHourly(AirStatisticsManager.this, dataList, "yyyyMMddHH", statDataSet);
                } else {
                    AirStatisticsManager.applyPm25Hourly(AirStatisticsManager.this, dataList, "yyyyMMddHH", statDataSet);
                }
                LogUtil4.warnWithFile(true, AirStatisticsManager.TAG, "DataSet Size : ", String.valueOf(statDataSet.getStatDataList().size()), ", DataSet Result : ", statDataSet.getStatResult().toString());
                AirStatisticsManager.dispatchStatResult(AirStatisticsManager.this, this.deviceId, this.statType2, 0, statDataSet, this.callback);
            }
        }
    }

    /**
     * Same flow as DayResultHandler, but with 30 daily yyyyMMdd slots reported as mode 2, matching
     * the 29-day look-back in requestCubeStats plus today.
     */
    public class MonthResultHandler implements ResultCallback14 {
        public DeviceStatCallback callback;

        public String deviceId;

        public String statType2;

        public MonthResultHandler(String deviceId, String statType, DeviceStatCallback callback) {
            this.deviceId = deviceId;
            this.statType2 = statType;
            this.callback = callback;
        }

        @Override
        public void onResult(int errorCode, String message, @Nullable Object result) {
            List<DeviceStatisticsDataEntity> dataList;
            LogUtil4.warnWithFile(true, AirStatisticsManager.TAG, "getCubeDeviceStatisticsData errorCode = ", Integer.valueOf(errorCode));
            if (errorCode == 0 && result != null && (dataList = JsonUtil3.getInstance().parseArray(result.toString(), DeviceStatisticsDataEntity.class)) != null && !dataList.isEmpty()) {
                AirStatisticsManager.getTag();
                result.toString();
                StatDataSet statDataSet = new StatDataSet();
                if (TextUtils.equals("HCHO", this.statType2)) {
                    AirStatisticsManager.applyHchoSeries(AirStatisticsManager.this, dataList, 30, "yyyyMMdd", statDataSet);
                } else {
                    AirStatisticsManager.applyPm25Series(AirStatisticsManager.this, dataList, 30, "yyyyMMdd", statDataSet);
                }
                LogUtil4.warnWithFile(true, AirStatisticsManager.TAG, "DataSet Size : ", String.valueOf(statDataSet.getStatDataList().size()), ", DataSet Result : ", statDataSet.getStatResult().toString());
                AirStatisticsManager.dispatchStatResult(AirStatisticsManager.this, this.deviceId, this.statType2, 2, statDataSet, this.callback);
            }
        }
    }

    /**
     * Same flow as DayResultHandler, but with 7 daily yyyyMMdd slots reported as mode 1, matching
     * the six-day look-back in requestCubeStats plus today.
     */
    public class WeekResultHandler implements ResultCallback14 {
        public DeviceStatCallback callback;

        public String deviceId;

        public String statType2;

        public WeekResultHandler(String deviceId, String statType, DeviceStatCallback callback) {
            this.deviceId = deviceId;
            this.statType2 = statType;
            this.callback = callback;
        }

        @Override
        public void onResult(int errorCode, String message, @Nullable Object result) {
            List<DeviceStatisticsDataEntity> dataList;
            LogUtil4.warnWithFile(true, AirStatisticsManager.TAG, "getCubeDeviceStatisticsData errorCode = ", Integer.valueOf(errorCode));
            if (errorCode == 0 && result != null && (dataList = JsonUtil3.getInstance().parseArray(result.toString(), DeviceStatisticsDataEntity.class)) != null && !dataList.isEmpty()) {
                AirStatisticsManager.getTag();
                result.toString();
                StatDataSet statDataSet = new StatDataSet();
                if (TextUtils.equals("HCHO", this.statType2)) {
                    AirStatisticsManager.applyHchoSeries(AirStatisticsManager.this, dataList, 7, "yyyyMMdd", statDataSet);
                } else {
                    AirStatisticsManager.applyPm25Series(AirStatisticsManager.this, dataList, 7, "yyyyMMdd", statDataSet);
                }
                LogUtil4.warnWithFile(true, AirStatisticsManager.TAG, "DataSet Size : ", String.valueOf(statDataSet.getStatDataList().size()), ", DataSet Result : ", statDataSet.getStatResult().toString());
                AirStatisticsManager.dispatchStatResult(AirStatisticsManager.this, this.deviceId, this.statType2, 1, statDataSet, this.callback);
            }
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Runs on the executor thread; dispatchCallback has already checked that callback and
     * statDataSet are non-null.
     */
    public static void notifyCallback(DeviceStatCallback callback, String deviceId, String statType, int statMode, StatDataSet statDataSet) {
        callback.onStatReceived(deviceId, statType, statMode, statDataSet);
    }

    /**
     * Passes the reply to the handler only when errorCode is 0 and both result and message are
     * non-null. On any other outcome the handler is not called, so the DeviceStatCallback gets no
     * notice of the failure.
     */
    public static void onStatisticsResult(GetDeviceStatisticsDataEntity request, ResultCallback14 callback, int errorCode, String message, Object result) {
        LogUtil4.warn("getDeviceStatisticsData result:errorCode = ", Integer.valueOf(errorCode));
        if (errorCode == 0 && result != null && message != null) {
            result.toString();
            request.toString();
            callback.onResult(0, message, result);
        }
    }

    public static void setExecutorProvider(ExecutorHolder2 executorHolder) {
        executorProvider = executorHolder;
    }

    public static void setInstance(AirStatisticsManager manager) {
        instance = manager;
    }

    @Override
    public AiLifeDeviceEntity getDeviceById(String deviceId) {
        return null;
    }

    @Override
    public List<AiLifeDeviceEntity> getDeviceListFromDb() {
        return Collections.emptyList();
    }

    @Override
    public void registerStatCallback(String deviceId, DeviceStatCallback callback) {
    }

    @Override
    public void setCallback(DeviceStatCallback callback) {
    }

    /**
     * Double-checked locking: the second null check under LOCK keeps two racing threads from both
     * creating an instance. executorHolder is stored only on creation, so later calls ignore their
     * argument.
     */
    public static AirStatisticsManager getInstance(ExecutorHolder2 executorHolder) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AirStatisticsManager();
                    setExecutorProvider(executorHolder);
                }
            }
        }
        return instance;
    }

    /**
     * Clears only the singleton. executorProvider keeps its value until a later getInstance call
     * creates a new instance and replaces it.
     */
    public void reset() {
        setInstance(null);
    }

    /**
     * Modes 0, 1 and 2 map to day, week and month. Any other value starts no request, and the
     * callback is never called.
     */
    @Override
    public void queryStatData(@NonNull String deviceId, String statType, int statMode, @NonNull DeviceStatCallback callback) {
        if (statMode == 0) {
            requestDayStats(deviceId, statType, callback);
        }
        if (statMode == 1) {
            requestWeekStats(deviceId, statType, callback);
        }
        if (statMode == 2) {
            requestMonthStats(deviceId, statType, callback);
        }
    }

    /**
     * Static bridges that take the manager as a parameter; the inner handlers pass
     * AirStatisticsManager.this.
     */
    public static void applyHchoHourly(AirStatisticsManager manager, List list, String datePattern, StatDataSet statDataSet) {
        manager.fillHchoHourly(list, datePattern, statDataSet);
    }

    public static void applyHchoSeries(AirStatisticsManager manager, List list, int count, String datePattern, StatDataSet statDataSet) {
        manager.fillHchoSeries(list, count, datePattern, statDataSet);
    }

    public static void applyPm25Hourly(AirStatisticsManager manager, List list, String datePattern, StatDataSet statDataSet) {
        manager.fillPm25Hourly(list, datePattern, statDataSet);
    }

    public static void applyPm25Series(AirStatisticsManager manager, List list, int count, String datePattern, StatDataSet statDataSet) {
        manager.fillPm25Series(list, count, datePattern, statDataSet);
    }

    public static void dispatchStatResult(AirStatisticsManager manager, String deviceId, String statType, int statMode, StatDataSet statDataSet, DeviceStatCallback callback) {
        manager.dispatchCallback(deviceId, statType, statMode, statDataSet, callback);
    }

    /**
     * Runs the callback on the executor from getSerialExecutor rather than on the thread that
     * delivered the reply. A null callback, dataset or executorProvider means nothing is
     * delivered.
     */
    public final void dispatchCallback(final String deviceId, final String statType, final int statMode, final StatDataSet statDataSet, final DeviceStatCallback callback) {
        ExecutorHolder2 executorHolder;
        if (callback != null && statDataSet != null && (executorHolder = executorProvider) != null) {
            executorHolder.getSerialExecutor().execute(() -> notifyCallback(callback, deviceId, statType, statMode, statDataSet));
        }
    }

    /**
     * The summary figures and the per-slot values are stored separately; the slot list keeps only
     * the map's values, in key order.
     */
    public final void fillStatResult(StatDataSet statDataSet, Map<String, Float> map, float maxValue, float minValue, float avgValue) {
        List<StatData> statDataList = buildStatDataList(map);
        statDataSet.setStatResult(maxValue, minValue, avgValue);
        statDataSet.setStatDataList(statDataList);
    }

    /**
     * Time keys are dropped and each StatData carries only a value. With a TreeMap from
     * buildTimeKeys, the list runs from the oldest slot to the newest.
     */
    @NonNull
    public final List<StatData> buildStatDataList(Map<String, Float> map) {
        List<StatData> statDataList = new ArrayList<>(1);
        for (Map.Entry<String, Float> entry : map.entrySet()) {
            if (entry != null) {
                StatData statData = new StatData();
                statData.setValue(entry.getValue().floatValue());
                statDataList.add(statData);
            }
        }
        return statDataList;
    }

    /**
     * Builds count slots that end at the current moment, stepping calendarField back by one each
     * time. With the yyyyMMdd and yyyyMMddHH patterns used here, the keys are fixed-width digit
     * strings, so TreeMap order is chronological. Example: yyyyMMdd with a day field and count 7
     * gives today and the six days before it, oldest first. Two steps that format to the same
     * string collapse into one key, which leaves fewer than count slots.
     */
    public final Map<String, Float> buildTimeKeys(String datePattern, int calendarField, int count) {
        Calendar calendar = Calendar.getInstance();
        // Formats in the default time zone, so a slot is overwritten only if entity.getTime()
        // produces exactly the same string.
        DateFormat dateFormat = new SimpleDateFormat(datePattern);
        Map<String, Float> timeKeys = new TreeMap<>();
        for (int index = 0; index < count; index++) {
            // Zero is a placeholder, so a slot the reply does not cover still appears in the
            // series as 0.
            timeKeys.put(dateFormat.format(calendar.getTime()), Float.valueOf(0.0f));
            calendar.add(calendarField, -1);
        }
        return timeKeys;
    }

    public final void fillHchoSeries(List<DeviceStatisticsDataEntity> list, int count, String datePattern, StatDataSet statDataSet) {
        // Calendar field 5 is Calendar.DAY_OF_MONTH, so each series slot is one day.
        fillHchoData(list, statDataSet, buildTimeKeys(datePattern, 5, count));
    }

    public final void fillPm25Series(List<DeviceStatisticsDataEntity> list, int count, String datePattern, StatDataSet statDataSet) {
        fillPm25Data(list, statDataSet, buildTimeKeys(datePattern, 5, count));
    }

    public final void fillHchoData(List<DeviceStatisticsDataEntity> list, StatDataSet statDataSet, Map<String, Float> map) {
        fillData(list, statDataSet, map, "HCHO");
    }

    public final void fillHchoHourly(List<DeviceStatisticsDataEntity> list, String datePattern, StatDataSet statDataSet) {
        // Calendar field 10 is Calendar.HOUR; the 24 slots cover the current hour and the 23 hours
        // before it.
        fillHchoData(list, statDataSet, buildTimeKeys(datePattern, 10, 24));
    }

    public final void fillPm25Hourly(List<DeviceStatisticsDataEntity> list, String datePattern, StatDataSet statDataSet) {
        fillPm25Data(list, statDataSet, buildTimeKeys(datePattern, 10, 24));
    }

    public final void fillPm25Data(List<DeviceStatisticsDataEntity> list, StatDataSet statDataSet, Map<String, Float> map) {
        fillData(list, statDataSet, map, "PM25");
    }

    /**
     * Puts each entity's converted average into the slot keyed by entity.getTime(). A time that
     * matches no placeholder adds a new key, so the data list can grow past the slot count. Max
     * and min are tracked across all entities, whatever their slot. Example: averages 2.0, -1 and
     * 4.0 leave a sum of 6 over a count of 2, so the mean is 3.0.
     */
    public final void fillData(List<DeviceStatisticsDataEntity> list, StatDataSet statDataSet, Map<String, Float> map, String statType) {
        float sum = 0.0f;
        // The handlers stop on an empty list and never reach this branch. If it is reached, the
        // zero placeholders still become data points and min is reported as Float.MAX_VALUE.
        if (list.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "dataSet is empty");
            fillStatResult(statDataSet, map, 0.0f, Float.MAX_VALUE, 0.0f);
            return;
        }
        int count = 0;
        // maxValue starts at 0, so it stays 0 unless some converted max is positive; minValue
        // stays Float.MAX_VALUE if no entity supplies a usable min.
        float maxValue = 0.0f;
        float minValue = Float.MAX_VALUE;
        // Values of the last parsed entity; an entity that fails to parse is skipped
        float avg = 0.0f;
        float max = 0.0f;
        float min = 0.0f;
        for (DeviceStatisticsDataEntity entity : list) {
            if (entity != null) {
                try {
                    if (TextUtils.equals(statType, "HCHO")) {
                        // Conversion happens before the -1 checks below, so those checks test the
                        // converted values, not the raw ones.
                        avg = MeasureConverter.hchoConverter.convert(Float.valueOf(entity.getAvg()));
                        max = MeasureConverter.hchoConverter.convert(Float.valueOf(entity.getMax()));
                        min = MeasureConverter.hchoConverter.convert(Float.valueOf(entity.getMin()));
                    } else {
                        avg = MeasureConverter.pm25Converter.convert(Float.valueOf(entity.getAvg()));
                        max = MeasureConverter.pm25Converter.convert(Float.valueOf(entity.getMax()));
                        min = MeasureConverter.pm25Converter.convert(Float.valueOf(entity.getMin()));
                    }
                } catch (NumberFormatException e) {
                    LogUtil4.errorWithFile(true, TAG, "parse to Float error");
                    continue;
                }
                // Values equal to -1 are skipped
                if (!DoubleUtils.isEqual(avg, -1.0d)) {
                    map.put(entity.getTime(), Float.valueOf(avg));
                    sum += avg;
                    count++;
                }
                if (!DoubleUtils.isEqual(max, -1.0d) && max > maxValue) {
                    maxValue = max;
                }
                if (!DoubleUtils.isEqual(min, -1.0d) && min < minValue) {
                    minValue = min;
                }
            }
        }
        // When no average is usable, count is 0 and sum is still 0, so the mean falls back to 0
        // instead of dividing by zero.
        fillStatResult(statDataSet, map, maxValue, minValue, count != 0 ? sum / count : sum);
    }

    /**
     * A null deviceId starts no request, so the callback is never invoked.
     */
    public final void requestDayStats(String deviceId, String statType, DeviceStatCallback callback) {
        if (deviceId != null) {
            requestCubeStats(deviceId, statType, 0, new DayResultHandler(deviceId, statType, callback));
        }
    }

    public final void requestWeekStats(String deviceId, String statType, DeviceStatCallback callback) {
        requestCubeStats(deviceId, statType, 1, new WeekResultHandler(deviceId, statType, callback));
    }

    public final void requestMonthStats(String deviceId, String statType, DeviceStatCallback callback) {
        requestCubeStats(deviceId, statType, 2, new MonthResultHandler(deviceId, statType, callback));
    }

    /**
     * Times are epoch seconds. The look-back is 82800 s (23 h) for mode 0, 518400 s (6 days) for
     * mode 1 and 2505600 s (29 days) for mode 2. Counting the current hour or day, the windows
     * hold 24, 7 and 30 points, matching the slot counts the handlers build. Any other mode logs
     * and returns without calling the callback.
     */
    public static void requestCubeStats(String deviceId, String statType, int statMode, ResultCallback14 callback) {
        String accuracy;
        long startTime;
        long currentTime = System.currentTimeMillis() / 1000;
        if (statMode == 0) {
            accuracy = "HOUR";
            startTime = currentTime - 82800;
        } else if (statMode == 1) {
            accuracy = "DAILY";
            startTime = currentTime - 518400;
        } else if (statMode != 2) {
            LogUtil4.warnWithFile(true, TAG, "getCubeDeviceStatisticsData invalid statMode = ", Integer.valueOf(statMode));
            return;
        } else {
            accuracy = "DAILY";
            startTime = currentTime - 2505600;
        }
        // statType is sent as the request's character, under the service id airDetector.
        requestStats(deviceId, buildStatisticsRequest("airDetector", statType, startTime, currentTime, accuracy), callback);
    }

    public static GetDeviceStatisticsDataEntity buildStatisticsRequest(String serviceId, String character, long startTime, long endTime, String accuracy) {
        LogUtil4.warnWithFile(true, TAG, "StatisticsData", " type = ", character, " from = ", Long.valueOf(startTime), " ,to = ", Long.valueOf(endTime), ",accuracy =", accuracy);
        GetDeviceStatisticsDataEntity request = new GetDeviceStatisticsDataEntity();
        request.setServiceId(serviceId);
        request.setCharacter(character);
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        request.setAccuracy(accuracy);
        return request;
    }

    /**
     * Sends the reply from DeviceEntityUtils through onStatisticsResult, which filters out
     * failures before the handler sees them.
     */
    public static void requestStats(String deviceId, GetDeviceStatisticsDataEntity request, ResultCallback14 callback) {
        StringUtils3.maskText(deviceId);
        DeviceEntityUtils.queryDeviceStatistics(deviceId, request,
                (errorCode, message, result) -> onStatisticsResult(request, callback, errorCode, message, result));
    }
}
