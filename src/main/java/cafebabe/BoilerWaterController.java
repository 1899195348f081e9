/*
 * Runs the water boiler screen's data and icon animation. It builds a 90-day usage chart, lookup
 * tables for faults and temperatures, and icon frame lists. It fetches recent outWater history and
 * daily statistics from the cloud, then steps three icon animations. All timed work goes through
 * one handler on the main looper: a 500 ms retry after error code -3 or -10, and one frame every
 * 100 ms. initData must run before the chart, lookup and animation methods, because they read the
 * lists and arrays it creates. The begin animation hands over to the looping pouring animation,
 * and stopAnimations clears every pending step.
 */
package cafebabe;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.app.devicecontrol.activity.devices.water.DeviceWaterActivity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceHistoryDataEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetDeviceStatisticsDataEntity;
import com.huawei.smarthome.common.entity.servicetype.StatisticsDataEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterDataWaterEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterStatisticsEntity;
import com.huawei.smarthome.common.entity.servicetype.kitchen.DeviceWaterTemperatureSettingEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class BoilerWaterController {
    public static final String TAG = "vz2";
    /**
     * Delay in milliseconds before requestHistory is sent again after onDeviceResponse sees error
     * code -3 or -10.
     */
    private static final int HISTORY_DELAY_TIME = 500;
    /**
     * Message what-codes posted to handler; in handleMessage each value selects exactly one
     * controller method.
     */
    private static final int MESSAGE_ANIMATION_BEGIN = 103;
    private static final int MESSAGE_ANIMATION_FINISH = 105;
    private static final int MESSAGE_ANIMATION_POURING = 104;
    private static final int MESSAGE_HISTORY_DELAY = 102;
    private static final int MESSAGE_STATISTICS_DELAY = 101;
    private static final int STATISTICS_DELAY_TIME = 500;
    /**
     * Each running flag guards its frame step. A frame message that arrives after a stop does
     * nothing, because the run method returns early. A start method resets its index only while
     * the flag is false.
     */
    public boolean beginAnimRunning;
    public int beginFrameIndex = 0;
    public int[] beginFrameIds;
    public int pouringFrameIndex = 0;
    public int[] pouringFrameIds;
    public int finishFrameIndex = 0;
    public int[] finishFrameIds;
    public boolean pouringAnimRunning;
    public boolean finishAnimRunning;
    public Context context;
    public DeviceWaterActivity activity;
    public String deviceId;
    public BoilerMessageHandler handler;
    /**
     * temperatureNames is keyed by temperature value. The three fault maps are keyed by position
     * in their string arrays.
     */
    public HashMap<Integer, String> temperatureNames;
    public HashMap<Integer, String> faultInfos;
    public HashMap<Integer, String> faultReasons;
    public HashMap<Integer, String> faultSolutions;
    /**
     * Holds 90 chart entries, oldest first with today last. Entries are matched to data by their
     * yyyyMMdd horizontal date.
     */
    public ArrayList<DeviceWaterStatisticsEntity> statisticsList;
    /**
     * Holds one entry per mode 0 to 10. It is built by initData or on first use by
     * getTemperatureDataList.
     */
    public ArrayList<DeviceWaterTemperatureSettingEntity> temperatureSettings;

    /**
     * Only stores references and creates the handler; the tables, chart list and frames stay null
     * until initData runs.
     */
    public BoilerWaterController(Context context, DeviceWaterActivity activity, String deviceId) {
        this.context = context;
        this.activity = activity;
        this.deviceId = deviceId;
        this.handler = new BoilerMessageHandler(this);
    }

    /**
     * On success, only a DeviceHistoryEntity payload is applied; any other payload is ignored.
     * Codes -3 and -10 queue a retry of requestHistory. Every other failure is dropped without
     * feedback.
     */
    public final void onDeviceResponse(int code, String message, Object data) {
        if (code == 0 && data != null) {
            data.toString();
            if (data instanceof DeviceHistoryEntity) {
                applyHistoryData((DeviceHistoryEntity) data);
            }
            return;
        }
        if (code == -3 || code == -10) {
            Message msg = handler.obtainMessage();
            msg.what = MESSAGE_HISTORY_DELAY;
            handler.sendMessageDelayed(msg, HISTORY_DELAY_TIME);
        }
    }

    /**
     * Requests outWater values of the dataWater service from seven days back through today. Both
     * bounds come from DateTimeUtil.getDayOffsetTime with offsets -7 and 0. The reply reaches
     * onDeviceResponse.
     */
    public void requestHistory() {
        String startTime = DateTimeUtil.getDayOffsetTime(-7);
        String endTime = DateTimeUtil.getDayOffsetTime(0);
        GetDeviceHistoryDataEntity req = new GetDeviceHistoryDataEntity();
        req.setStartTime(startTime);
        req.setEndTime(endTime);
        req.setServiceId("dataWater");
        req.setCharacter("outWater");
        CloudDeviceService.getInstance().getDeviceHistory(deviceId, req, (code, message, data)
                    -> BoilerWaterController.this.onDeviceResponse(code, message, data));
    }

    public void requestStatistics() {
        // Milliseconds become whole seconds by integer division, for example 5123 ms gives 5 s.
        long currentTimeSeconds = new Date().getTime() / 1000L;
        GetDeviceStatisticsDataEntity req = new GetDeviceStatisticsDataEntity();
        req.setServiceId("dataWater");
        req.setCharacter("outWater");
        // 89 days back plus today, matching the 90 entries of the statistics list
        req.setStartTime(currentTimeSeconds - 86400L * 89L);
        req.setEndTime(currentTimeSeconds);
        // DAILY accuracy asks for one sum per day; applyStatisticsData matches each sum to a chart
        // entry by its time string.
        req.setAccuracy("DAILY");
        CloudDeviceService.getInstance().getDeviceStatisticsData(deviceId, req, new ResultCallback14() {
            @Override
            public void onResult(int code, String message, @Nullable Object data) {
                if (code == 0 && data != null) {
                    data.toString();
                    // The payload's string form is parsed as a JSON list of per-day statistics.
                    List<StatisticsDataEntity> stats = JsonUtil.parseList(data.toString(), StatisticsDataEntity.class);
                    BoilerWaterController.this.applyStatisticsData(stats);
                    return;
                }
                // Codes -3 and -10 retry after 500 ms. Any other failure resets the first-use tip
                // to 0, as an empty result does.
                if (code == -3 || code == -10) {
                    Message msg = handler.obtainMessage();
                    msg.what = MESSAGE_STATISTICS_DELAY;
                    handler.sendMessageDelayed(msg, STATISTICS_DELAY_TIME);
                } else {
                    activity.updateFirstUseTip(0.0f);
                }
            }
        });
    }

    /**
     * Stops all three animations and also removes queued history and statistics retries. After
     * this call, no handler message from this controller re-issues a request or changes the icon.
     */
    public void stopAnimations() {
        stopBeginAnimation();
        stopPouringAnimation();
        stopFinishAnimation();
        cancelStatisticsRequest();
        cancelHistoryRequest();
    }

    /**
     * Walks the history entries in list order and shows only the first nonzero outWater. Null,
     * empty, unparseable and zero entries are skipped. For example, entries of 0, 250 and 300 show
     * 250. If no entry qualifies, the activity is not touched.
     */
    public final void applyHistoryData(DeviceHistoryEntity entity) {
        if (entity == null) {
            return;
        }
        List<DeviceHistoryListEntity> listEntities = entity.getDeviceHistoryEntities();
        if (listEntities == null || listEntities.isEmpty()) {
            return;
        }
        for (DeviceHistoryListEntity item : listEntities) {
            if (item == null) {
                continue;
            }
            String data = item.getData();
            if (TextUtils.isEmpty(data)) {
                continue;
            }
            DeviceWaterDataWaterEntity waterEntity = JsonUtil.parseObject(data, DeviceWaterDataWaterEntity.class);
            if (waterEntity != null && waterEntity.getOutWater() != 0.0f) {
                waterEntity.getOutWater();
                activity.setCurrentOutWater(waterEntity.getOutWater());
                break;
            }
        }
    }

    /**
     * The activity's water level receives the raw total of all non-null sums. Each matching chart
     * day receives its own sum divided by 1000. A null or empty list only resets the first-use
     * tip. statisticsList must already exist from initStatisticsList.
     */
    public final void applyStatisticsData(List<StatisticsDataEntity> list) {
        if (list == null || list.isEmpty()) {
            activity.updateFirstUseTip(0.0f);
            return;
        }
        float total = 0.0f;
        for (StatisticsDataEntity item : list) {
            if (item == null) {
                continue;
            }
            // Items whose time matches no chart day still count toward the total.
            total = item.getSum() + total;
        }
        // Walks chart days from newest to oldest. For each day it searches the statistics from the
        // end, and a day with sum 2500 is charted as 2.5. Each matched item is removed from the
        // caller's list, so it cannot match a second day and later searches get shorter.
        for (int i = statisticsList.size() - 1; i >= 0; i--) {
            for (int j = list.size() - 1; j >= 0; j--) {
                StatisticsDataEntity item = list.get(j);
                if (item == null || TextUtils.isEmpty(item.getTime())) {
                    continue;
                }
                if (item.getTime().equals(statisticsList.get(i).getHorizontalDate())) {
                    statisticsList.get(i).setVerticalValue(item.getSum() / 1000.0f);
                    // Removing by object inside the indexed loop is only sound because the break
                    // follows at once.
                    list.remove(item);
                    break;
                }
            }
        }
        activity.setWaterLevel(total);
    }

    /**
     * Shows the frame at beginFrameIndex, advances the index, and queues the next frame 100 ms
     * later. Once the last of the 5 frames has been shown, it calls startPouringAnimation in the
     * same call. That call clears the begin flag and shows pouring frame 0 right away. If the
     * index is out of range, nothing is shown and nothing is queued.
     */
    public final void runBeginAnimationFrame() {
        if (!beginAnimRunning) {
            return;
        }
        if (beginFrameIndex >= 0 && beginFrameIndex < beginFrameIds.length) {
            activity.setProIconResource(beginFrameIds[beginFrameIndex]);
            beginFrameIndex++;
            if (beginFrameIndex >= beginFrameIds.length) {
                startPouringAnimation();
            } else {
                Message msg = handler.obtainMessage();
                msg.what = MESSAGE_ANIMATION_BEGIN;
                handler.sendMessageDelayed(msg, 100L);
            }
        }
    }

    /**
     * Plays the finish frames once. After the last one, stopFinishAnimation clears the flag, so
     * the final frame stays on screen.
     */
    public final void runFinishAnimationFrame() {
        if (!finishAnimRunning) {
            return;
        }
        if (finishFrameIndex >= 0 && finishFrameIndex < finishFrameIds.length) {
            activity.setProIconResource(finishFrameIds[finishFrameIndex]);
            finishFrameIndex++;
            if (finishFrameIndex >= finishFrameIds.length) {
                stopFinishAnimation();
            } else {
                Message msg = handler.obtainMessage();
                msg.what = MESSAGE_ANIMATION_FINISH;
                handler.sendMessageDelayed(msg, 100L);
            }
        }
    }

    /**
     * Repeats every 100 ms for as long as pouringAnimRunning is true. With 7 frames, index 6
     * advances to 7 % 7 = 0.
     */
    public final void runPouringAnimationFrame() {
        if (!pouringAnimRunning) {
            return;
        }
        if (pouringFrameIndex >= 0 && pouringFrameIndex < pouringFrameIds.length) {
            activity.setProIconResource(pouringFrameIds[pouringFrameIndex]);
            // The pouring frames loop until the animation is stopped
            pouringFrameIndex++;
            pouringFrameIndex %= pouringFrameIds.length;
            Message msg = handler.obtainMessage();
            msg.what = MESSAGE_ANIMATION_POURING;
            handler.sendMessageDelayed(msg, 100L);
        }
    }

    /**
     * Stops pouring and finish first. If the begin animation is already running, the call changes
     * nothing else, so it never restarts mid-way. The static icon set here is replaced within the
     * same call by begin frame 0. The call needs the frame arrays from initAnimationFrames.
     */
    public void startBeginAnimation() {
        stopPouringAnimation();
        stopFinishAnimation();
        if (!beginAnimRunning) {
            beginFrameIndex = 0;
            beginAnimRunning = true;
            activity.setProIconResource(R.drawable.water_jrysb_pro_pouring);
            runBeginAnimationFrame();
        }
    }

    /**
     * Stops begin and pouring. The first finish frame is shown synchronously and the rest follow
     * at 100 ms steps.
     */
    public void startFinishAnimation() {
        stopBeginAnimation();
        stopPouringAnimation();
        if (!finishAnimRunning) {
            finishFrameIndex = 0;
            finishAnimRunning = true;
            runFinishAnimationFrame();
        }
    }

    /**
     * Stops only the begin animation, so a finish animation that is still running keeps its flag
     * and keeps posting frames.
     */
    public void startPouringAnimation() {
        stopBeginAnimation();
        if (!pouringAnimRunning) {
            pouringFrameIndex = 0;
            pouringAnimRunning = true;
            runPouringAnimationFrame();
        }
    }

    /**
     * Returns the field itself, so changes made by the caller change the chart data. It is null
     * before initData.
     */
    public ArrayList<DeviceWaterStatisticsEntity> getStatisticsDataList() {
        return statisticsList;
    }

    public ArrayList<DeviceWaterTemperatureSettingEntity> getTemperatureDataList() {
        if (temperatureSettings == null) {
            initTemperatureSettings();
        }
        return temperatureSettings;
    }

    /**
     * If the last entry is today, amount is added to it; for example 1.2 plus 0.3 gives 1.5, and
     * the chart refreshes with true. Otherwise today's entry is appended and the oldest entry is
     * dropped, which keeps 90 entries, and the chart refreshes with false.
     */
    public void addWaterUsage(float amount) {
        if (statisticsList == null || statisticsList.isEmpty()) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        String today = formatDate(calendar.getTime(), "yyyyMMdd");
        DeviceWaterStatisticsEntity last = statisticsList.get(statisticsList.size() - 1);
        if (last == null) {
            return;
        }
        if (today.equals(last.getHorizontalDate())) {
            last.setVerticalValue(last.getVerticalValue() + amount);
            activity.refreshChart(true);
            return;
        }
        DeviceWaterStatisticsEntity entity = new DeviceWaterStatisticsEntity();
        entity.setVerticalValue(amount);
        entity.setHorizontalValue(context.getResources().getString(R.string.water_bioler_today));
        entity.setHorizontalDate(formatDate(calendar.getTime(), "yyyyMMdd"));
        statisticsList.add(entity);
        // Moves the calendar back one day to build the MM/dd label for the entry that used to be
        // last.
        calendar.add(Calendar.DATE, -1);
        // size minus 2 is the former last entry, which still carries the "today" label.
        int index = statisticsList.size() - 2;
        if (index >= 0) {
            statisticsList.get(index).setHorizontalValue(formatDate(calendar.getTime(), "MM/dd"));
        }
        // Removing index 0 after the add keeps the chart window at a fixed length.
        statisticsList.remove(0);
        activity.refreshChart(false);
    }

    /**
     * Only removes a queued retry; a request already sent still reaches onDeviceResponse.
     */
    public void cancelHistoryRequest() {
        if (handler.hasMessages(MESSAGE_HISTORY_DELAY)) {
            handler.removeMessages(MESSAGE_HISTORY_DELAY);
        }
    }

    public void cancelStatisticsRequest() {
        if (handler.hasMessages(MESSAGE_STATISTICS_DELAY)) {
            handler.removeMessages(MESSAGE_STATISTICS_DELAY);
        }
    }

    /**
     * Queued frame messages are removed only while the flag is set. Any that remain do nothing,
     * because the run method checks the flag.
     */
    public void stopBeginAnimation() {
        if (beginAnimRunning) {
            beginAnimRunning = false;
            handler.removeMessages(MESSAGE_ANIMATION_BEGIN);
        }
    }

    public void stopFinishAnimation() {
        if (finishAnimRunning) {
            finishAnimRunning = false;
            handler.removeMessages(MESSAGE_ANIMATION_FINISH);
        }
    }

    public void stopPouringAnimation() {
        if (pouringAnimRunning) {
            pouringAnimRunning = false;
            handler.removeMessages(MESSAGE_ANIMATION_POURING);
        }
    }

    /**
     * Creates a new formatter on each call. The fixed locale keeps the output independent of the
     * device locale, which matters because yyyyMMdd strings are compared with equals against
     * statistics times and chart dates.
     */
    public String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    /**
     * The fault code is a position in the fault info resource array. An unknown code, or a call
     * made before loadFaultTexts, gives an empty string.
     */
    public String getFaultInfo(Integer code) {
        if (faultInfos != null && faultInfos.containsKey(code)) {
            return faultInfos.get(code);
        }
        return "";
    }

    public String getFaultReason(Integer code) {
        if (faultReasons != null && faultReasons.containsKey(code)) {
            return faultReasons.get(code);
        }
        return "";
    }

    public String getFaultSolution(Integer code) {
        if (faultSolutions != null && faultSolutions.containsKey(code)) {
            return faultSolutions.get(code);
        }
        return "";
    }

    /**
     * A linear search where mode equals the list position set by initTemperatureSettings. Unlike
     * getTemperatureDataList, it does not build the list, so it returns null until the list exists
     * or when no mode matches.
     */
    public DeviceWaterTemperatureSettingEntity findTemperatureSetting(int mode) {
        if (temperatureSettings == null || temperatureSettings.isEmpty()) {
            return null;
        }
        for (DeviceWaterTemperatureSettingEntity item : temperatureSettings) {
            if (item != null && item.getMode() == mode) {
                return item;
            }
        }
        return null;
    }

    /**
     * The lookup key is a temperature value, not a mode index. An unknown value returns an empty
     * string.
     */
    public String getTemperatureName(int temp) {
        if (temperatureNames != null && temperatureNames.containsKey(temp)) {
            return temperatureNames.get(temp);
        }
        return "";
    }

    public final void initAnimationFrames() {
        beginFrameIds = new int[] {
            R.drawable.water_jrysb_anim_begin_00,
            R.drawable.water_jrysb_anim_begin_01,
            R.drawable.water_jrysb_anim_begin_02,
            R.drawable.water_jrysb_anim_begin_03,
            R.drawable.water_jrysb_anim_begin_04
        };
        pouringFrameIds = new int[] {
            R.drawable.water_jrysb_anim_pouring_10,
            R.drawable.water_jrysb_anim_pouring_12,
            R.drawable.water_jrysb_anim_pouring_13,
            R.drawable.water_jrysb_anim_pouring_14,
            R.drawable.water_jrysb_anim_pouring_15,
            R.drawable.water_jrysb_anim_pouring_16,
            R.drawable.water_jrysb_anim_pouring_17
        };
        finishFrameIds = new int[] {
            R.drawable.water_jrysb_anim_finish_08,
            R.drawable.water_jrysb_anim_finish_09,
            R.drawable.water_jrysb_anim_finish_10,
            R.drawable.water_jrysb_anim_finish_11,
            R.drawable.water_jrysb_anim_finish_12
        };
    }

    /**
     * Builds the chart window, the fault maps, the temperature settings, the temperature names and
     * the animation frames. Each call replaces the earlier collections, including any chart values
     * already applied.
     */
    public void initData() {
        initStatisticsList();
        loadFaultTexts();
        initTemperatureSettings();
        loadTemperatureNames();
        initAnimationFrames();
    }

    /**
     * Each of the three arrays maps its positions to text on its own. If their lengths differ, a
     * code can have info but no reason or solution, and the missing parts come back as empty
     * strings.
     */
    public void loadFaultTexts() {
        String[] faultInfoArray = context.getResources().getStringArray(R.array.water_boiler_fault_info_array);
        int faultInfoCount = faultInfoArray.length;
        faultInfos = new HashMap<>(faultInfoCount);
        for (int i = 0; i < faultInfoCount; i++) {
            faultInfos.put(i, faultInfoArray[i]);
        }
        String[] faultReasonArray = context.getResources().getStringArray(R.array.water_boiler_fault_reason_array);
        int faultReasonCount = faultReasonArray.length;
        faultReasons = new HashMap<>(faultReasonCount);
        for (int i = 0; i < faultReasonCount; i++) {
            faultReasons.put(i, faultReasonArray[i]);
        }
        String[] faultSolutionArray = context.getResources().getStringArray(R.array.water_boiler_fault_solution_array);
        int faultSolutionCount = faultSolutionArray.length;
        faultSolutions = new HashMap<>(faultSolutionCount);
        for (int i = 0; i < faultSolutionCount; i++) {
            faultSolutions.put(i, faultSolutionArray[i]);
        }
    }

    /**
     * Today is added first, then 89 earlier days are each inserted at position 0. The final order
     * is therefore oldest first and today last. Index 0 ends up 89 days before today. Only today
     * uses the string resource label; the other days show MM/dd.
     */
    public void initStatisticsList() {
        statisticsList = new ArrayList<>(90);
        Calendar calendar = Calendar.getInstance();
        DeviceWaterStatisticsEntity today = new DeviceWaterStatisticsEntity();
        today.setVerticalValue(0.0f);
        today.setHorizontalValue(context.getString(R.string.water_bioler_today));
        today.setHorizontalDate(formatDate(calendar.getTime(), "yyyyMMdd"));
        statisticsList.add(today);
        for (int i = 0; i < 89; i++) {
            calendar.add(Calendar.DATE, -1);
            DeviceWaterStatisticsEntity entity = new DeviceWaterStatisticsEntity();
            entity.setVerticalValue(0.0f);
            entity.setHorizontalValue(formatDate(calendar.getTime(), "MM/dd"));
            entity.setHorizontalDate(formatDate(calendar.getTime(), "yyyyMMdd"));
            statisticsList.add(0, entity);
        }
    }

    /**
     * Creates exactly 11 modes, a count fixed by the two icon arrays. Temperature and name are set
     * only where the resource arrays are long enough; otherwise the entity defaults stay. Every
     * mode starts unselected and not commonly used.
     */
    public final void initTemperatureSettings() {
        temperatureSettings = new ArrayList<>(11);
        int[] selectorIds = new int[] {
            R.drawable.water_boiler_selector_tempereture_room,
            R.drawable.water_boiler_selector_tempereture_paoteng,
            R.drawable.water_boiler_selector_tempereture_milk,
            R.drawable.water_boiler_selector_tempereture_honey,
            R.drawable.water_boiler_selector_tempereture_gingertea,
            R.drawable.water_boiler_selector_tempereture_juice,
            R.drawable.water_boiler_selector_tempereture_greentea,
            R.drawable.water_boiler_selector_tempereture_scentedtea,
            R.drawable.water_boiler_selector_tempereture_cafe,
            R.drawable.water_boiler_selector_tempereture_blackteea,
            R.drawable.water_boiler_selector_tempereture_boiling
        };
        int[] offIcons = new int[] {
            R.drawable.water_boiler_temperature_room_off,
            R.drawable.water_boiler_temperature_paoteng_off,
            R.drawable.water_boiler_temperature_milk_off,
            R.drawable.water_boiler_temperature_honey_off,
            R.drawable.water_boiler_temperature_gingertea_off,
            R.drawable.water_boiler_temperature_juice_off,
            R.drawable.water_boiler_temperature_greentea_off,
            R.drawable.water_boiler_temperature_scentedtea_off,
            R.drawable.water_boiler_temperature_cafe_off,
            R.drawable.water_boiler_temperature_blackteea_off,
            R.drawable.water_boiler_temperature_boiling_off
        };
        int[] temperatures = context.getResources().getIntArray(R.array.water_boiler_work_mode_temperature);
        String[] modeNames = context.getResources().getStringArray(R.array.water_boiler_work_mode_name);
        for (int i = 0; i < 11; i++) {
            DeviceWaterTemperatureSettingEntity entity = new DeviceWaterTemperatureSettingEntity();
            entity.setIconId(selectorIds[i]);
            entity.setOffIconId(offIcons[i]);
            if (i < temperatures.length) {
                entity.setTemperature(temperatures[i]);
            }
            if (i < modeNames.length) {
                entity.setModeName(modeNames[i]);
            }
            entity.setMode(i);
            entity.setSelected(false);
            entity.setCommonUsed(false);
            temperatureSettings.add(entity);
        }
    }

    /**
     * Pairs temperatures and names by position, stopping at the shorter array. When two modes
     * share a temperature value, the later name overwrites the earlier one.
     */
    public final void loadTemperatureNames() {
        int[] temperatures = context.getResources().getIntArray(R.array.water_boiler_work_mode_temperature);
        String[] names = context.getResources().getStringArray(R.array.water_boiler_temperature_tea);
        temperatureNames = new HashMap<>(11);
        int tempCount = temperatures.length;
        int nameCount = names.length;
        for (int i = 0; i < tempCount && i < nameCount; i++) {
            temperatureNames.put(temperatures[i], names[i]);
        }
    }

    /**
     * Runs on the main looper, so retries and animation frames all execute on the UI thread.
     */
    public static class BoilerMessageHandler extends WeakHandler2<BoilerWaterController> {
        public BoilerMessageHandler(BoilerWaterController controller) {
            super(controller, Looper.getMainLooper());
        }

        @Override
        public void handleMessage(BoilerWaterController controller, Message msg) {
            // The controller passed in may be null, and in that case the message is dropped.
            if (controller == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case BoilerWaterController.MESSAGE_STATISTICS_DELAY:
                    controller.requestStatistics();
                    break;
                case BoilerWaterController.MESSAGE_HISTORY_DELAY:
                    controller.requestHistory();
                    break;
                case BoilerWaterController.MESSAGE_ANIMATION_BEGIN:
                    controller.runBeginAnimationFrame();
                    break;
                case BoilerWaterController.MESSAGE_ANIMATION_POURING:
                    controller.runPouringAnimationFrame();
                    break;
                case BoilerWaterController.MESSAGE_ANIMATION_FINISH:
                    controller.runFinishAnimationFrame();
                    break;
                default:
                    break;
            }
        }
    }
}
