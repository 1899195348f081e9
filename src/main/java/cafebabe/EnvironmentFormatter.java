/*
 * Turns environment readings for air quality, temperature and humidity (dimension indices 0, 1 and
 * 2 in every table here) into display text, colors, chart data and cloud request bodies. A
 * dimension's state is a set of bit flags (1, 2, 4, 8, 16). getHighestStateBit reduces it to a
 * single key for the static lookup tables filled in the static block. divideProfileToSpace and
 * applyProfileToEntity split profiles per space, and refreshSpaceStates sets each space's button
 * states before the full-house entity aggregates them; the status-text, color and button methods
 * then read those state groups. Temperature schedules are six four-hour slots, time0 to time5,
 * which the temperature helpers build, parse, validate and reduce to the value for the current
 * hour.
 */
package cafebabe;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.skill.HomeSkill;
import com.huawei.iotplatform.appcommon.base.openapi.utils.FileUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.ui.utils.DarkModeUtil;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.view.DoubleLineChart;
import com.huawei.smarthome.homeskill.common.view.EnvironmentCombinedChart;
import com.huawei.smarthome.homeskill.environment.entity.BinaryEntity;
import com.huawei.smarthome.homeskill.environment.entity.DimensionInfoEntity;
import com.huawei.smarthome.homeskill.environment.entity.EnvironmentEntity;
import com.huawei.smarthome.homeskill.environment.entity.EnvironmentHistoryData;
import com.huawei.smarthome.homeskill.environment.entity.FullEnvironmentEntity;
import com.huawei.smarthome.homeskill.environment.entity.IntentCommandEntity;
import com.huawei.smarthome.homeskill.environment.entity.LineDataArrayEntity;
import com.huawei.smarthome.homeskill.environment.entity.StateGroups;
import com.huawei.smarthome.homeskill.environment.entity.TemperatureTuple;
import com.huawei.smarthome.homeskill.environment.utils.EnvironmentColors;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UnknownFormatConversionException;

/**
 * 环境监测中，用于处理数据，页面展示的工具类
 *
 */
public class EnvironmentFormatter {
    /**
     * 不同维度的异常状态显示的文字
     */
    public static final SparseArray<SparseIntArray> dimensionStatusTexts = new SparseArray<>(10);

    /**
     * 不同维度的简单状态文字
     */
    public static final SparseArray<SparseIntArray> dimensionPlainTexts = new SparseArray<>(10);

    /**
     * 空气质量状态的文字
     */
    public static final SparseIntArray airQualityTexts = new SparseIntArray(10);

    /**
     * 温度状态的文字
     */
    public static final SparseIntArray temperatureDetailTexts = new SparseIntArray(10);

    /**
     * 湿度状态的文字
     */
    public static final SparseIntArray humidityDetailTexts = new SparseIntArray(10);

    /**
     * 维度的颜色配置
     */
    public static final SparseArray<SparseArray<EnvironmentColors>> dimensionColorMap = new SparseArray<>(10);

    /**
     * 不同维度的建议文字
     */
    public static final SparseIntArray adviceTextIds = new SparseIntArray(10);

    /**
     * Keyed by state bit, with entries only for the pollution levels 2, 4, 8 and 16, so a lookup
     * for 0 or 1 reads back as resource id 0.
     */
    public static final SparseIntArray airPollutionTexts = new SparseIntArray(10);

    /**
     * Temperature status texts keyed by state bit: 1 and 4 are the low side, 2 and 8 the high
     * side, matching the masks used in hasMixedState.
     */
    public static final SparseIntArray temperatureStatusTexts = new SparseIntArray(10);

    /**
     * Only bits 1 (low) and 2 (high) have humidity status texts; any other key reads back as
     * resource id 0.
     */
    public static final SparseIntArray humidityStatusTexts = new SparseIntArray(10);

    /**
     * Air colors for each state bit from 0 to 16, reached through dimensionColorMap by
     * getStatusColor.
     */
    public static final SparseArray<EnvironmentColors> airColors = new SparseArray<>(10);

    /**
     * Bits 1 and 4 share the cold color and bits 2 and 8 share the hot color, so the two
     * severities differ only in their text.
     */
    public static final SparseArray<EnvironmentColors> temperatureColors = new SparseArray<>(10);

    /**
     * Humidity colors exist only for keys 0, 1 and 2; getStatusColor falls back to
     * ENVIRONMENT_EXCELLENT for any other key.
     */
    public static final SparseArray<EnvironmentColors> humidityColors = new SparseArray<>(10);

    /**
     * 维度"执行异常"时按钮显示的文字
     */
    public static final SparseIntArray controlActionTexts = new SparseIntArray(10);

    /**
     * 维度状态为待执行，执行中时提示框文字
     */
    public static final SparseIntArray controllingTexts = new SparseIntArray(10);

    /**
     * Detail variant of controllingTexts, keyed by the same dimension index.
     */
    public static final SparseIntArray controllingDetailTexts = new SparseIntArray(10);

    /**
     * Tag passed to every LogUtil call in this class.
     */
    public static final String logTag = EnvironmentFormatter.class.getSimpleName();

    /**
     * 容纳折线图的空气质量渐变色的阈值数组
     */
    public static final float[] airThresholds = new float[] {250, 150, 115, 75, 35};

    /**
     * Six colors for the five airThresholds, read by buildGradientStops: color i covers values
     * between threshold i - 1 (or the top of the range) and threshold i, and the last color covers
     * values below the lowest threshold.
     */
    public static final int[] airLineColors = new int[] {
            R.color.environment_pollution_serious_line_color, R.color.environment_pollution_heavy_line_color,
            R.color.environment_pollution_moderately_line_color, R.color.environment_pollution_light_line_color,
            R.color.environment_good_line_color, R.color.environment_excellent_line_color
    };

    /**
     * Descending bounds: values above 28 are drawn in the first temperatureLineColors entry, 28
     * down to 16 in the second and below 16 in the third.
     */
    public static final float[] temperatureThresholds = new float[] {28, 16};

    public static final int[] temperatureLineColors = new int[] {
            R.color.temperature_hot_line_color, R.color.temperature_suitable_line_color, R.color.temperature_cold_line_color
    };

    /**
     * Descending humidity bounds, used like temperatureThresholds: above 70, from 70 down to 30,
     * and below 30.
     */
    public static final float[] humidityThresholds = new float[] {70, 30};

    public static final int[] humidityLineColors = new int[] {
            R.color.humidity_high_line_color, R.color.humidity_moderate_line_color, R.color.humidity_dry_line_color
    };

    /**
     * Intent names in dimension order 0, 1, 2 (air, temperature, humidity); hasTemperatureIntent
     * compares against the second name as a literal.
     */
    public static final String[] environmentIntents = {
            "environment_intent_open_air_purifier",
            "environment_intent_temperature_open",
            "environment_intent_humidity_on"
    };

    static {
        // The tables map a state bit (0, 1, 2, 4, 8, 16) or a dimension index to a string resource
        // or a color. SparseIntArray returns 0 for a key that was never put, so the text lookups
        // must cope with resource id 0; formatStatusText and getDimensionStatusText catch the
        // resource failure and return an empty string.
        airPollutionTexts.put(2, R.string.environment_mild_pollution);
        airPollutionTexts.put(4, R.string.environment_moderate_pollution);
        airPollutionTexts.put(8, R.string.environment_heavy_pollution);
        airPollutionTexts.put(16, R.string.environment_serious_pollution);

        airQualityTexts.put(0, R.string.environment_excellent);
        airQualityTexts.put(1, R.string.environment_good);
        airQualityTexts.put(2, R.string.environment_mild_pollution2);
        airQualityTexts.put(4, R.string.environment_moderate_pollution2);
        airQualityTexts.put(8, R.string.environment_heavy_pollution2);
        airQualityTexts.put(16, R.string.environment_serious_pollution2);

        airColors.put(0, EnvironmentColors.ENVIRONMENT_EXCELLENT);
        airColors.put(1, EnvironmentColors.ENVIRONMENT_GOOD);
        airColors.put(2, EnvironmentColors.ENVIRONMENT_POLLUTION_LIGHT);
        airColors.put(4, EnvironmentColors.ENVIRONMENT_POLLUTION_MODERATELY);
        airColors.put(8, EnvironmentColors.ENVIRONMENT_POLLUTION_HEAVY);
        airColors.put(16, EnvironmentColors.ENVIRONMENT_POLLUTION_SERIOUS);

        temperatureStatusTexts.put(0, R.string.environment_excellent);
        temperatureStatusTexts.put(1, R.string.environment_temp_low);
        temperatureStatusTexts.put(2, R.string.environment_temp_high);
        temperatureStatusTexts.put(4, R.string.environment_temp_too_low);
        temperatureStatusTexts.put(8, R.string.environment_temp_too_high);

        temperatureDetailTexts.put(0, R.string.environment_temp_comfortable);
        temperatureDetailTexts.put(1, R.string.environment_temp_low2);
        temperatureDetailTexts.put(2, R.string.environment_temp_high2);
        temperatureDetailTexts.put(4, R.string.environment_temp_too_low2);
        temperatureDetailTexts.put(8, R.string.environment_temp_too_high2);

        temperatureColors.put(0, EnvironmentColors.TEMPERATURE_SUITABLE);
        temperatureColors.put(1, EnvironmentColors.TEMPERATURE_COLD);
        temperatureColors.put(2, EnvironmentColors.TEMPERATURE_HOT);
        temperatureColors.put(4, EnvironmentColors.TEMPERATURE_COLD);
        temperatureColors.put(8, EnvironmentColors.TEMPERATURE_HOT);

        humidityStatusTexts.put(1, R.string.environment_humidity_low);
        humidityStatusTexts.put(2, R.string.environment_humidity_high);

        humidityDetailTexts.put(0, R.string.environment_humidity_comfortable);
        humidityDetailTexts.put(1, R.string.environment_humidity_low2);
        humidityDetailTexts.put(2, R.string.environment_humidity_high2);

        humidityColors.put(0, EnvironmentColors.HUMIDITY_MODERATE);
        humidityColors.put(1, EnvironmentColors.HUMIDITY_DRY);
        humidityColors.put(2, EnvironmentColors.HUMIDITY_HIGH);

        controlActionTexts.put(0, R.string.environment_purify);
        controlActionTexts.put(1, R.string.environment_optimize);
        controlActionTexts.put(2, R.string.environment_humidity_control);

        controllingTexts.put(0, R.string.environment_air_controlling);
        controllingTexts.put(1, R.string.environment_temp_controlling);
        controllingTexts.put(2, R.string.environment_humidity_controlling);

        controllingDetailTexts.put(0, R.string.environment_air_controlling2);
        controllingDetailTexts.put(1, R.string.environment_temp_controlling2);
        controllingDetailTexts.put(2, R.string.environment_humidity_controlling2);

        // Index 0 is air, 1 temperature, 2 humidity; the per-dimension tables and every loop over
        // dimensions 0 to 2 rely on this order.
        dimensionStatusTexts.put(0, airPollutionTexts);
        dimensionStatusTexts.put(1, temperatureStatusTexts);
        dimensionStatusTexts.put(2, humidityStatusTexts);

        dimensionPlainTexts.put(0, airQualityTexts);
        dimensionPlainTexts.put(1, temperatureDetailTexts);
        dimensionPlainTexts.put(2, humidityDetailTexts);

        dimensionColorMap.put(0, airColors);
        dimensionColorMap.put(1, temperatureColors);
        dimensionColorMap.put(2, humidityColors);

        // Temperature has its own advice wording, while air and humidity share the execute-now
        // text; buildSpaceStatusText and buildStatusSummary pass the status sentence into these as
        // a format argument.
        adviceTextIds.put(0, R.string.environment_advice_exec_right_now);
        adviceTextIds.put(1, R.string.environment_advice_exec_advice_temp);
        adviceTextIds.put(2, R.string.environment_advice_exec_right_now);
    }

    /**
     * Collapses per-item trend values into one. Any 1 wins, a mix of -1 and 0 also gives 1, only
     * -1 values give -1, and anything else gives 0, including null, empty or unrecognised values.
     * For example, [0, -1] returns 1, [-1, -1] returns -1 and [0, 0] returns 0.
     */
    public static int resolveTrend(List<Integer> data1) {
        if (data1 == null || data1.isEmpty()) {
            return 0;
        } else if (data1.contains(1)) {
            return 1;
        } else if (data1.contains(-1) && data1.contains(0)) {
            return 1;
        } else if (data1.contains(-1)) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * 格式化温度数据
     *
     * @param value 温度原始数据
     * @return 返回字符串数据
     */
    public static String formatValue(float value) {
        // floatEquals is exact, so only a whole number prints without a decimal: 23.0f gives 23,
        // and 23.46f gives 23.5 after String.format rounds to one place. Locale.ROOT keeps the
        // decimal separator a dot whatever the device locale.
        if (floatEquals(value, (float) Math.round(value))) {
            return String.valueOf(Math.round(value));
        } else {
            return String.format(Locale.ROOT, "%.1f", value);
        }
    }

    /**
     * 获取温度的默认数据
     *
     * @return JSONObject温度数据
     */
    @NonNull
    public static JSONObject getDefaultTemperatureValue() {
        // State 2 selects the cold preset asset in loadDefaultTemperatureValue; only state 3
        // selects the hot one.
        return loadDefaultTemperatureValue(2);
    }

    /**
     * 创建云端请求的温度数据
     *
     * @param mode 模式
     * @param createTime 创建温度的时间戳
     * @param data 数据
     * @return JSONObject云端请求的温度数据
     */
    public static JSONObject createTempJsonDataToCloud(int mode, String createTime, List<Integer> data) {
        // With fewer than six values the result is an empty object rather than a partial schedule;
        // values past index 5 are ignored.
        if (data == null || (data.size() < 6)) {
            LogUtil.info(true, logTag, "createTempJsonDataToCloud: params is invalid.");
            return new JSONObject();
        } else {
            JSONObject requestData = new JSONObject();
            for (int index = 0; index < 6; index++) {
                JSONObject modeData = new JSONObject();
                // Each slot label is its start hour followed by H0: index 0 gives 0H0, index 3
                // gives 12H0 and index 5 gives 20H0.
                modeData.put("time", (index * 4) + "H0");
                modeData.put("temp", data.get(index));
                // A zero temperature marks an unused slot and is sent as an empty object.
                // parseTemperatureTuple reads an empty slot back as 0, so a schedule survives the
                // round trip.
                if (data.get(index) == 0) {
                    requestData.put("time" + index, new JSONObject());
                } else {
                    requestData.put("time" + index, modeData);
                }
            }
            requestData.put("mode", mode);
            requestData.put("createTime", createTime);
            // This must come after the six slots are put, because getDisplayTemperature reads the
            // slot for the current four-hour window from this same object.
            requestData.put("temp", getDisplayTemperature(requestData));
            return requestData;
        }
    }

    /**
     * 获取云端温度数据，解析
     *
     * @param response 云端的数据
     * @return 云端数据对应的TemperatureTuple
     */
    public static TemperatureTuple parseTemperatureTuple(String response) {
        // Returns null only when the response does not parse to a JSON object. A missing or
        // malformed config falls back to the default schedule instead.
        TemperatureTuple tuple = new TemperatureTuple();
        JSONObject responseObject = JsonUtil.parseObject(response);
        if (responseObject == null) {
            return null;
        }

        tuple.setIsEnable(responseObject.getBooleanValue("enable"));

        // Only a JSON array under config is used. The first element's homeRoomTempData holds the
        // schedule, and any other shape leaves tempData null.
        Object configObj = JsonHelper.getObject(responseObject, "config", null);
        JSONArray configData = configObj instanceof JSONArray ? (JSONArray) configObj : null;
        JSONObject tempData = null;
        try {
            JSONObject temperature;
            if (configData != null && !configData.isEmpty()) {
                temperature = configData.getJSONObject(0);
            } else {
                temperature = new JSONObject();
            }
            if (temperature.containsKey("homeRoomTempData")) {
                tempData = JsonHelper.getJsonObject(temperature, "homeRoomTempData");
            }
        } catch (JSONException | IllegalStateException | ClassCastException | NumberFormatException responseException) {
            LogUtil.error(true, logTag, "parseTemperatureData exception");
        }
        // A missing schedule, or one whose lookup threw and was caught above, is replaced by the
        // cold default, so the tuple still gets a temperature, mode and creation time.
        if (tempData == null) {
            tempData = getDefaultTemperatureValue();
        }
        tuple.setTemp(getDisplayTemperature(tempData));
        tuple.setMode(JsonHelper.getIntValue(tempData, "mode", 0));
        tuple.setCreationTime(JsonHelper.getStringValue(tempData, "createTime"));
        List<Integer> temperatureList = new ArrayList<>();
        int timeSlotsCount = 6;
        // The six slots encode three cases: -1 when the timeN key yields no object, 0 when it is
        // an empty object (an unused slot as written by createTempJsonDataToCloud), and otherwise
        // its temp field with 0 as fallback.
        for (int i = 0; i < timeSlotsCount; i++) {
            String timeKey = "time" + i;
            JSONObject timeObject = JsonHelper.getJsonObject(tempData, timeKey);
            int temp;
            if (timeObject == null) {
                temp = -1;
            } else if (timeObject.size() == 0) {
                temp = 0;
            } else {
                temp = JsonHelper.getIntValue(timeObject, "temp", 0);
            }
            temperatureList.add(temp);
        }
        tuple.setTemperatureData(temperatureList);
        return tuple;
    }

    /**
     * Merge dimension's attribute
     *
     * @param fullHouseEntity full house dimension info
     * @param spaceEntity space dimension info
     * @param dimension dimension index
     */
    public static void mergeDimensionInfo(@NonNull FullEnvironmentEntity fullHouseEntity, @NonNull EnvironmentEntity spaceEntity,
        int dimension) {
        // Folds one space's reading range into the full-house entry for one dimension. A space
        // without data for the dimension, or one that does not support it, leaves the full house
        // untouched. On the first contribution a fresh entry is created, and the entry is always
        // written back at the end.
        DimensionInfoEntity fullHouseInfo = fullHouseEntity.getInfoEntityByDimension(dimension);
        DimensionInfoEntity spaceInfo = spaceEntity.getInfoEntityByDimension(dimension);
        if (spaceInfo == null || !spaceInfo.isSupport()) {
            return;
        }
        if (fullHouseInfo == null) {
            fullHouseInfo = new DimensionInfoEntity();
        }
        fullHouseInfo.setSupport(true);
        // When the full house has no data yet, setValue seeds it from the space minimum instead of
        // updating an empty range. The space maximum then goes through update in both branches.
        if (spaceInfo.isShowData()) {
            if (fullHouseInfo.isShowData()) {
                fullHouseInfo.update(spaceInfo.getMin());
            } else {
                fullHouseInfo.setValue(spaceInfo.getMin());
            }
            fullHouseInfo.update(spaceInfo.getMax());
        }
        int btnState = spaceEntity.getBtnState(dimension);
        // Button state 1 or 2 in the space sets the full-house state for the dimension to 1; any
        // other space state leaves the full-house value as it was.
        if (btnState == 1 || btnState == 2) {
            fullHouseEntity.setBtnState(dimension, 1);
        }
        fullHouseEntity.setInfoEntityByDimension(dimension, fullHouseInfo);
    }

    /**
     * 将profile分割到各个空间里面去
     *
     * @param profileList 需要分割的profile列表
     * @param entityMap profile分割出来的空间实体信息列表
     */
    public static void divideProfileToSpace(@Nullable List<HomeSkill.SkillProfile> profileList,
        @NonNull Map<String, EnvironmentEntity> entityMap) {
        // Only profiles with category room and non-null data are used. Each is keyed by homeId +
        // "_" + roomId, so all profiles for one room accumulate into the same EnvironmentEntity,
        // reusing one already in entityMap.
        if (profileList == null || profileList.isEmpty()) {
            LogUtil.warn(true, logTag, "divideProfileToSpace : serviceEntities is null || empty");
            return;
        }

        LogUtil.info(true, logTag, "divideProfileToSpace : serviceEntities size = ", profileList.size());
        for (HomeSkill.SkillProfile profile : profileList) {
            if (profile == null || profile.getData() == null) {
                continue;
            }
            String category = profile.getCategory();
            if (!TextUtils.equals(category, "room")) {
                continue;
            }
            String spaceId = profile.getHomeId() + "_" + profile.getRoomId();
            if (TextUtils.isEmpty(spaceId)) {
                LogUtil.warn(true, logTag, "divideProfileToSpace, spaceId is empty");
                return;
            }
            EnvironmentEntity spaceEntity;
            if (entityMap.containsKey(spaceId)) {
                spaceEntity = entityMap.get(spaceId);
            } else {
                spaceEntity = null;
            }
            if (spaceEntity == null) {
                spaceEntity = new EnvironmentEntity();
                spaceEntity.setSpaceId(spaceId);
            }
            // The entity is put back after every profile, which also registers newly created ones.
            // applyProfileToEntity ignores intent types other than pm25, temperature and humidity.
            applyProfileToEntity(profile, spaceEntity, profile.getData(), spaceId);
            entityMap.put(spaceId, spaceEntity);
        }
    }

    /**
     * 检查云端温度数据的有效性
     *
     * @param mode 模式
     * @param data 数据
     * @return 是否有效
     */
    public static boolean isValidTemperatureData(int mode, List<Integer> data) {
        // Accepts modes 2 and 3 only. Each of the first six slots must be 0 (unused) or between 16
        // and 35 inclusive: [0, 16, 35, 0, 20, 22] passes, while a 15 or a 36 in any slot fails.
        if (data == null || (data.size() < 6)) {
            LogUtil.warn(true, logTag, "temperature date is invalid.");
            return false;
        }
        if (mode != 2 && mode != 3) {
            LogUtil.warn(true, logTag, "temperature mode is invalid.");
            return false;
        }
        for (int index = 0; index < 6; index++) {
            int temperature = data.get(index);
            if (temperature != 0 && (temperature < 16 || temperature > 35)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 将空间信息处理成文案显示出来
     *
     * @param entity 空间的信息
     * @param showSpaceName 为true时显示空间名，否则显示概览标题
     * @return 显示的文案
     */
    public static String buildOverviewText(EnvironmentEntity entity, boolean showSpaceName) {
        // Returns an empty string when the entity is null or has no to-be-executed exception, so
        // an empty result means there is nothing to report.
        if (entity == null) {
            return "";
        }
        String spaceName = AppContextHolder.getString(R.string.environment_overview_title);
        if (showSpaceName) {
            spaceName = entity.getSpaceName();
        }
        SparseArray<BinaryEntity> state = entity.getStateGroup().getToBeExecExceptionGroup();
        String stateDesc = "";
        if (state.size() == 0) {
            return stateDesc;
        }

        ArrayList<Integer> exceptionAllOffline = entity.getStateGroup().getExceptionAllOffline();
        // hasOnlineException is true when the all-offline list is empty or some exceptional
        // dimension is missing from it. This flag is therefore true only when every exceptional
        // dimension is in that list, and buildSpaceStatusText then appends an offline-device hint
        // instead of advice.
        boolean hasOnline = !hasOnlineException(state, exceptionAllOffline);
        stateDesc = buildSingleStatusText(state, spaceName);
        return buildSpaceStatusText(entity, state, stateDesc, hasOnline);
    }

    public static String buildSpaceStatusText(EnvironmentEntity entity, SparseArray<BinaryEntity> state,
        String stateDesc, boolean hasOnline) {
        // When the flag is set, the hint for a single exception comes from getOfflineDeviceHint
        // for this space and dimension; for several exceptions it is the generic relative-device
        // offline text in parentheses. Otherwise the status text is wrapped in advice: the
        // dimension's own advice for one exception, the execute-now advice for several. A null
        // single entry yields an empty string.
        if (hasOnline) {
            String deviceNames;
            if (state.size() == 1) {
                BinaryEntity binaryEntity = state.get(state.keyAt(0));
                if (binaryEntity == null) {
                    return "";
                }
                int dimension = binaryEntity.getDimension();
                deviceNames = EnvironmentTextUtil.getOfflineDeviceHint(
                    new ArrayList<>(Collections.singletonList(entity.getSpaceId())), dimension);
            } else {
                deviceNames = "(" + AppContextHolder.getFormattedString(R.string.skill_device_offline1,
                    AppContextHolder.getString(R.string.environment_relative_device)) + ")";
            }
            stateDesc += " " + deviceNames;
        } else {
            int statusAdvice;
            if (state.size() == 1) {
                BinaryEntity binaryEntity = state.get(state.keyAt(0));
                if (binaryEntity == null) {
                    return "";
                }
                int names = binaryEntity.getDimension();
                // For a dimension outside 0 to 2, adviceTextIds.get returns 0.
                statusAdvice = adviceTextIds.get(names);
            } else {
                statusAdvice = R.string.environment_advice_exec_right_now;
            }
            stateDesc = AppContextHolder.getFormattedString(statusAdvice, stateDesc);
        }
        return stateDesc;
    }

    /**
     * A single exception reads as a dimension-specific sentence; several collapse to the generic
     * poor-status sentence with deviceName as subject. For temperature, state 5 (low and too low)
     * is not mixed, and its highest bit, 4, picks the too-low text. State 3 (low and high) is
     * mixed and gets the generic exception text.
     */
    public static String buildSingleStatusText(SparseArray<BinaryEntity> state, String deviceName) {
        String stateDesc = "";
        if (state.size() == 1) {
            BinaryEntity binaryEntity = state.get(state.keyAt(0));
            if (binaryEntity == null) {
                return stateDesc;
            }
            int dimension = binaryEntity.getDimension();
            int binaryEntityState = binaryEntity.getState();
            if (hasMixedState(dimension, binaryEntityState)) {
                stateDesc = EnvironmentTextUtil.getExceptionText(deviceName, dimension);
            } else {
                stateDesc = formatStatusText(deviceName, dimension, getHighestStateBit(binaryEntityState));
            }
        } else {
            stateDesc = AppContextHolder.getFormattedString(R.string.environment_status_poor, deviceName);
        }
        return stateDesc;
    }

    /**
     * Builds one sentence across all spaces. With actionDimension -1, every space with
     * to-be-executed exceptions is named, and the dimensions and state bits of all its exceptions
     * are pooled. With a specific dimension, collectException pools that dimension's entry and
     * names only spaces whose entry isException. Both paths end in buildFullHouseStateDesc and
     * then buildStatusSummary.
     */
    public static String buildFullHouseStatusText(FullEnvironmentEntity entity, int actionDimension) {
        if (entity == null) {
            return "";
        }
        HashMap<String, SparseArray<BinaryEntity>> toBeExecException = entity.getFullHouseStateGroups()
            .getAllToBeExecExceptionGroup();
        HashMap<String, ArrayList<Integer>> allOffline = entity.getFullHouseStateGroups().getAllOfflineDimension();
        ArrayList<String> deviceNames = new ArrayList<>(10);
        ArrayList<String> offlineDevices = new ArrayList<>(3);
        ArrayList<Integer> exceptionDimension = new ArrayList<>(3);
        String stateDesc = "";
        // Starts true and turns false once any exceptional dimension in any space is not in that
        // space's offline list. Only the -1 path updates it, and with no exceptions at all it
        // stays true.
        boolean isAllOffline = true;
        int state = 0;
        for (Map.Entry<String, SparseArray<BinaryEntity>> target : toBeExecException.entrySet()) {
            if (target == null) {
                continue;
            }
            String spaceId = target.getKey();
            SparseArray<BinaryEntity> binaryEntities = target.getValue();
            if (TextUtils.isEmpty(spaceId) || binaryEntities == null) {
                continue;
            }
            String spaceName = HomeSkillManager.getInstance().getSpaceName(spaceId);
            spaceName = EnvironmentTextUtil.getDeviceDisplayName(spaceId, spaceName);
            if (actionDimension != -1) {
                BinaryEntity entityData = binaryEntities.get(actionDimension);
                if (entityData == null) {
                    continue;
                }
                state = collectException(deviceNames, exceptionDimension, state, spaceName, entityData);
            } else {
                for (int dimension = 0; dimension < 3; dimension++) {
                    BinaryEntity entityData = binaryEntities.get(dimension);
                    if (entityData != null) {
                        addUniqueDimension(exceptionDimension, entityData.getDimension());
                        ArrayList<Integer> deviceOffline = allOffline.get(spaceId);
                        if (deviceOffline != null && deviceOffline.contains(entityData.getDimension())) {
                            // A space id is added once per offline dimension, so it can appear
                            // more than once in offlineDevices.
                            offlineDevices.add(spaceId);
                        } else {
                            isAllOffline = false;
                        }
                        // Bits from all spaces are ORed together: air state 2 in one room and 8 in
                        // another give 10, whose highest bit, 8, is the one reported.
                        state |= entityData.getState();
                    }
                }
                deviceNames.add(spaceName);
            }
        }
        stateDesc = buildFullHouseStateDesc(deviceNames, exceptionDimension, state, actionDimension);
        stateDesc = buildStatusSummary(actionDimension, offlineDevices, exceptionDimension, isAllOffline, stateDesc);
        return stateDesc;
    }

    /**
     * Records the dimension and ORs in its state bits even when the entry is not an exception;
     * only adding the space name depends on isException. The new state is returned because the int
     * accumulator is passed by value.
     */
    public static int collectException(ArrayList<String> deviceNames, ArrayList<Integer> exceptionDimension, int state,
        String spaceName, BinaryEntity entityData) {
        addUniqueDimension(exceptionDimension, entityData.getDimension());
        state |= entityData.getState();
        if (entityData.isException()) {
            deviceNames.add(spaceName);
        }
        return state;
    }

    /**
     * For a specific dimension, the highest pooled bit picks the status sentence. For -1 with one
     * dimension, a single bit gives the specific sentence; isPowerOfTwo also accepts 0 here.
     * Several bits, such as 5, give that dimension's generic exception sentence. More than one
     * dimension gives the poor-status sentence.
     */
    public static String buildFullHouseStateDesc(ArrayList<String> deviceNames, ArrayList<Integer> exceptionDimension,
        int state, int actionDimension) {
        String stateDesc;
        String spaceNames = EnvironmentTextUtil.connectWords(deviceNames);
        if (actionDimension != -1) {
            return formatStatusText(spaceNames, actionDimension, getHighestStateBit(state));
        }
        if (exceptionDimension.size() == 1) {
            int dimension = exceptionDimension.get(0);
            if (isPowerOfTwo(state)) {
                stateDesc = formatStatusText(spaceNames, dimension, getHighestStateBit(state));
            } else {
                stateDesc = EnvironmentTextUtil.getExceptionText(spaceNames, dimension);
            }
        } else {
            stateDesc = AppContextHolder.getFormattedString(R.string.environment_status_poor, spaceNames);
        }
        return stateDesc;
    }

    public static String buildStatusSummary(int actionDimension, ArrayList<String> offlineDevices,
        ArrayList<Integer> exceptionDimension, boolean isAllOffline, String statusText) {
        String stateString;
        // Advice applies when some exception is online or a specific dimension was requested. Only
        // the -1 case wraps statusText in advice; a specific dimension returns it unchanged. When
        // everything is offline, one dimension appends the device hint for the collected offline
        // spaces, and several dimensions append the generic offline text in parentheses.
        if (!isAllOffline || actionDimension != -1) {
            int statusAdvice;
            if (exceptionDimension.size() == 1) {
                int actionDimensionIndex = exceptionDimension.get(0);
                statusAdvice = adviceTextIds.get(actionDimensionIndex);
            } else {
                statusAdvice = R.string.environment_advice_exec_right_now;
            }
            if (actionDimension == -1) {
                stateString = AppContextHolder.getFormattedString(statusAdvice, statusText);
            } else {
                stateString = statusText;
            }
        } else if (exceptionDimension.size() == 1) {
            String deviceNames = EnvironmentTextUtil.getOfflineDeviceHint(offlineDevices, exceptionDimension.get(0));
            stateString = statusText + " " + deviceNames;
        } else {
            statusText += " (" + AppContextHolder.getFormattedString(R.string.skill_device_offline1,
                AppContextHolder.getString(R.string.environment_relative_device)) + ")";
            stateString = statusText;
        }
        return stateString;
    }

    /**
     * Checks dimensions 0 to 2 only. A null or empty offline list counts as online, and the result
     * is false only when every present entry's index is in the list. With entries at 0 and 2, an
     * offline list [0] gives true and [0, 2] gives false.
     */
    public static boolean hasOnlineException(SparseArray<BinaryEntity> entities, ArrayList<Integer> allOfflineDevices) {
        if (allOfflineDevices == null || allOfflineDevices.isEmpty()) {
            return true;
        }
        for (int index = 0; index < 3; index++) {
            BinaryEntity binaryEntity = entities.get(index);
            if (binaryEntity == null) {
                continue;
            }
            if (!allOfflineDevices.contains(index)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when no space has an online exception, which includes an empty map and entries
     * that all fail the id or null checks.
     */
    public static boolean noOnlineException(HashMap<String, SparseArray<BinaryEntity>> toBeExecException,
        HashMap<String, ArrayList<Integer>> allOfflineDevices) {
        for (Map.Entry<String, SparseArray<BinaryEntity>> target : toBeExecException.entrySet()) {
            if (target == null) {
                continue;
            }
            String spaceId = target.getKey();
            SparseArray<BinaryEntity> binaryEntities = target.getValue();
            if (TextUtils.isEmpty(spaceId) || binaryEntities == null) {
                continue;
            }
            ArrayList<Integer> offlineDeviceList = allOfflineDevices.get(spaceId);
            if (hasOnlineException(binaryEntities, offlineDeviceList)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps insertion order without duplicates, so the list size is the number of distinct
     * exceptional dimensions, which callers compare with 1.
     */
    public static void addUniqueDimension(ArrayList<Integer> exceptionDimension, int actionDimension) {
        if (!exceptionDimension.contains(actionDimension)) {
            exceptionDimension.add(actionDimension);
        }
    }

    public static String formatStatusText(String spaceNames, int actionDimension, int stateIndex) {
        // A state without text, such as air bit 1 or humidity bit 0, yields resource id 0;
        // resource or format failures are logged and become an empty string.
        int outRes = dimensionStatusTexts.get(actionDimension).get(stateIndex);
        try {
            return AppContextHolder.getFormattedString(outRes, spaceNames);
        } catch (Resources.NotFoundException | UnknownFormatConversionException notFoundException) {
            LogUtil.warn(true, logTag, "unknown state", stateIndex);
            return "";
        }
    }

    /**
     * Returns true for any value with at most one bit set, including 0: 8 is true, 10 is false and
     * 0 is true.
     */
    public static boolean isPowerOfTwo(int number) {
        return (number & (number - 1)) == 0;
    }

    /**
     * Only bits within 0x1f count, so 0 and values such as 32 return 0, and 1 returns 1. Otherwise
     * the loop tests 16, 8, 4, 2 and finally 1 and returns the first set bit: 6 gives 4, 3 gives
     * 2, and 33 gives 1 because bit 32 is ignored.
     */
    public static int getHighestStateBit(int state) {
        if ((state & 0x1f) == 0 || state == 0) {
            return 0;
        } else if (state == 1) {
            return 1;
        } else {
            int highestBit = 16;
            int times = 4;
            // times counts down from 4 and the probe is 1 << times. When times reaches 0 the probe
            // is 1 and the loop stops; that bit must then be set, because state & 0x1f is nonzero
            // and bits 2 to 16 were clear.
            while ((state & highestBit) == 0 && times > 0) {
                times--;
                highestBit = 1 << times;
            }
            return highestBit;
        }
    }

    /**
     * Mask 5 covers bits 1 and 4 (the low side) and 0xa covers bits 2 and 8 (the high side); a
     * state with bits on both sides is mixed. Air quality never counts as mixed, because its bits
     * are rising pollution levels.
     */
    public static boolean hasMixedState(int dimension, int state) {
        if (dimension == 0) {
            return false;
        }
        return (state & 5) != 0 && (state & 0xa) != 0;
    }

    /**
     * Three-way device state: 0 when offline or unknown, 1 when online and switched on, 2 when
     * online and off. Online status is checked first, so the switch of an offline device is never
     * read.
     */
    public static int getDeviceOnlineState(String deviceId) {
        if (!isDeviceOnline(deviceId)) {
            return 0;
        } else if (isDeviceOn(deviceId)) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * An empty id, or a device that DeviceInfoManager does not return, counts as offline.
     */
    public static boolean isDeviceOnline(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        DeviceInfoTable deviceInfo = DeviceInfoManager.getDevice(deviceId);
        if (deviceInfo == null) {
            return false;
        }
        return deviceInfo.isOnline();
    }

    public static boolean isDeviceOn(String deviceId) {
        AiLifeDeviceEntity curDeviceInfo = DeviceEntityManager.getDeviceById(deviceId);
        // Devices of type 09B that have no profile config are read directly from their switch
        // service. Every other device, including a null one, goes through DeviceUtil2.
        if (DeviceProfileManager.getDeviceProfileConfig(curDeviceInfo) == null && curDeviceInfo != null
            && "09B".equals(curDeviceInfo.getDeviceType())) {
            return isSwitchOn(curDeviceInfo);
        }
        return DeviceUtil2.isSwitchOn(curDeviceInfo);
    }

    /**
     * Scans services in order for one with id switch whose data parses to an object with an on
     * key. The first such service decides, and only the string 1 means on. Data that fails to
     * parse is logged and the scan continues; no match gives false.
     */
    public static boolean isSwitchOn(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        List<ServiceEntity> serviceList = aiLifeDeviceEntity.getServices();
        if (serviceList == null || serviceList.isEmpty()) {
            return false;
        }
        for (ServiceEntity curServiceEntity : serviceList) {
            if (curServiceEntity == null || !TextUtils.equals(curServiceEntity.getServiceId(), "switch")) {
                continue;
            }
            String data = curServiceEntity.getData();
            try {
                JSONObject jsonObject = JsonUtil.parseObject(data);
                if (jsonObject != null && jsonObject.containsKey("on")) {
                    return "1".equals(jsonObject.getString("on"));
                }
            } catch (JSONException exception) {
                LogUtil.error(true, logTag, "getDevice switch values exception");
            }
        }
        return false;
    }

    /**
     * 判断意图列表中是否有打开温度调节的意图
     *
     * @param entity 意图列表
     * @return 是否有打开温度调节的意图
     */
    public static boolean hasTemperatureIntent(List<IntentCommandEntity> entity) {
        // Null entries are skipped, and the first matching intent name ends the scan.
        if (entity == null || entity.isEmpty()) {
            return false;
        }
        for (IntentCommandEntity commandEntity : entity) {
            if (commandEntity == null) {
                continue;
            }
            if (TextUtils.equals(commandEntity.getIntent(), "environment_intent_temperature_open")) {
                return true;
            }
        }
        return false;
    }

    public static boolean floatEquals(float left, float right) {
        // Float.MIN_VALUE is the smallest positive float, so this passes only when the difference
        // is exactly zero; NaN on either side fails.
        return Math.abs(left - right) < Float.MIN_VALUE;
    }

    public static void updateFullHouseButton(FullEnvironmentEntity entity, HwButton btnControl, ImageView mIvLogo,
        EnvironmentViewCallback callback) {
        // Result codes passed to the callback: 0 when some space has an executable exception, 1
        // when no to-be-executed exception is online (which includes having none), and 2
        // otherwise. The temperature icon is refreshed first from the to-be-executed groups,
        // whichever branch follows.
        if (callback == null || entity == null || btnControl == null) {
            return;
        }
        HashMap<String, SparseArray<BinaryEntity>> toBeExecGroupMap = entity.getFullHouseStateGroups()
            .getAllExecutableExceptionGroup();
        HashMap<String, SparseArray<BinaryEntity>> allToBeExecExceptionGroup = entity.getFullHouseStateGroups()
            .getAllToBeExecExceptionGroup();
        HashMap<String, ArrayList<Integer>> allOfflineDevices = entity.getFullHouseStateGroups().getAllOfflineDimension();
        updateIconFromDimensions(mIvLogo, allToBeExecExceptionGroup);
        Iterator<Map.Entry<String, SparseArray<BinaryEntity>>> iterator = toBeExecGroupMap.entrySet().iterator();
        if (toBeExecGroupMap.size() > 0) {
            updateExecutableButton(btnControl, callback, iterator);
        } else {
            // Both branches set the same button text and differ only in the result code.
            if (noOnlineException(allToBeExecExceptionGroup, allOfflineDevices)) {
                btnControl.setText(AppContextHolder.getString(R.string.environment_relative_device));
                callback.onResult(1, "", null);
                return;
            }
            btnControl.setText(AppContextHolder.getString(R.string.environment_relative_device));
            callback.onResult(2, "", null);
        }
    }

    /**
     * Consumes the iterator. Each space name is added before the id and null checks, so an entry
     * skipped by those checks still contributes a name. One distinct dimension yields that
     * dimension's action and in-progress texts, the latter with the joined space names; several
     * dimensions give the generic optimize texts.
     */
    public static void updateExecutableButton(HwButton btnControl, EnvironmentViewCallback callback,
        Iterator<Map.Entry<String, SparseArray<BinaryEntity>>> iterator) {
        ArrayList<Integer> exceptionDimensions = new ArrayList<>(3);
        ArrayList<String> devices = new ArrayList<>(10);
        while (iterator.hasNext()) {
            Map.Entry<String, SparseArray<BinaryEntity>> target = iterator.next();
            String spaceId = target.getKey();
            devices.add(HomeSkillManager.getInstance().getSpaceName(spaceId));
            SparseArray<BinaryEntity> binaryEntities = target.getValue();
            if (TextUtils.isEmpty(spaceId) || binaryEntities == null) {
                continue;
            }
            for (int dimension = 0; dimension < 3; dimension++) {
                BinaryEntity binaryEntity = binaryEntities.get(dimension);
                if (binaryEntity == null) {
                    continue;
                }
                addUniqueDimension(exceptionDimensions, binaryEntity.getDimension());
            }
        }
        String btnText;
        String textViewText;
        if (exceptionDimensions.size() == 1) {
            btnText = EnvironmentTextUtil.getTitleText(controlActionTexts, exceptionDimensions.get(0), null);
            textViewText = EnvironmentTextUtil.getTitleText(controllingTexts, exceptionDimensions.get(0),
                EnvironmentTextUtil.connectWords(devices));
        } else {
            btnText = AppContextHolder.getString(R.string.environment_optimize);
            textViewText = AppContextHolder.getString(R.string.environment_optimizing);
        }
        btnControl.setText(btnText);
        callback.onResult(0, textViewText, null);
    }

    public static void updateIconFromDimensions(ImageView mIvLogo, HashMap<String, SparseArray<BinaryEntity>> toBeExecGroupMap) {
        // The seed entity collects temperature state bits ORed across all spaces. Any
        // non-temperature exception returns before the icon is touched, and with an empty map the
        // seed is passed on with only the state it was constructed with.
        BinaryEntity binaryEntity = new BinaryEntity(1, null, false);
        for (Map.Entry<String, SparseArray<BinaryEntity>> target : toBeExecGroupMap.entrySet()) {
            if (target == null) {
                continue;
            }
            SparseArray<BinaryEntity> binaryEntities = target.getValue();
            if (binaryEntities == null) {
                continue;
            }
            for (int dimension = 0; dimension < 3; dimension++) {
                BinaryEntity entityData = binaryEntities.get(dimension);
                if (entityData == null) {
                    continue;
                }
                if (entityData.getDimension() != 1) {
                    // 除了温度，别的维度不处理
                    return;
                } else {
                    binaryEntity.setState(binaryEntity.getState() | entityData.getState());
                }
            }
        }
        updateTemperatureIcon(mIvLogo, binaryEntity);
    }

    public static void updateSpaceButton(EnvironmentEntity environmentEntity, HwButton btnControl, ImageView mIvLogo,
        EnvironmentViewCallback callback) {
        if (callback == null || environmentEntity == null || btnControl == null) {
            return;
        }
        // The icon changes only when exactly one dimension waits for execution, and
        // updateTemperatureIcon ignores it unless that dimension is temperature. Result codes: 0
        // with executable exceptions, 1 when the all-offline list is non-empty, and 2 otherwise;
        // only code 2 passes the button text as the message.
        StateGroups stateGroup = environmentEntity.getStateGroup();
        SparseArray<BinaryEntity> toBeExecGroupMap = stateGroup.getToBeExecExceptionGroup();
        SparseArray<BinaryEntity> executableGroupMap = stateGroup.getExecutableExceptionGroup();
        if (toBeExecGroupMap.size() == 1) {
            BinaryEntity binaryEntity = toBeExecGroupMap.get(toBeExecGroupMap.keyAt(0));
            if (null != binaryEntity) {
                updateTemperatureIcon(mIvLogo, binaryEntity);
            }
        }
        if (executableGroupMap.size() >= 1) {
            String btnText;
            String textViewText;
            if (executableGroupMap.size() == 1) {
                BinaryEntity binaryEntity = executableGroupMap.get(executableGroupMap.keyAt(0));
                // A null entry returns before the button text or the callback is touched, so no
                // result is delivered in that case.
                if (null == binaryEntity) {
                    return;
                }
                btnText = EnvironmentTextUtil.getTitleText(controlActionTexts, binaryEntity.getDimension(), null);
                textViewText = EnvironmentTextUtil.getTitleText(controllingTexts, binaryEntity.getDimension(),
                    AppContextHolder.getString(R.string.environment_overview_title));
            } else {
                // 两个以上维度待自动调节，产生联动
                btnText = AppContextHolder.getString(R.string.environment_optimize);
                textViewText = AppContextHolder.getString(R.string.environment_optimizing);
            }
            btnControl.setText(btnText);
            callback.onResult(0, textViewText, null);
        } else if (!stateGroup.getExceptionAllOffline().isEmpty()) {
            btnControl.setText(AppContextHolder.getString(R.string.environment_relative_device));
            callback.onResult(1, "", null);
        } else {
            String btnText = AppContextHolder.getString(R.string.environment_relative_device);
            btnControl.setText(btnText);
            callback.onResult(2, btnText, null);
        }
    }

    public static void updateTemperatureIcon(ImageView mIvLogo, BinaryEntity binaryEntity) {
        if (null == binaryEntity) {
            return;
        }
        if (null == mIvLogo) {
            return;
        }

        if (binaryEntity.getDimension() != 1) {
            // 除了温度，别的维度不处理
            return;
        }

        // Bits 2 and 8 (high and too high) tint the icon hot; every other highest bit, including
        // 0, tints it cold. mutate() gives this drawable its own state, so the color filter does
        // not carry over to other users of the same resource.
        Drawable icon = ContextCompat.getDrawable(AppContextHolder.getAppContext(), R.drawable.ic_temperature_bitmap);
        int normalState = getHighestStateBit(binaryEntity.getState());
        int colorInt = R.color.temperature_cold_icon_color;
        int status = normalState;
        if (status == 2 || status == 8) {
            colorInt = R.color.temperature_hot_icon_color;
        }
        if (icon != null) {
            icon.mutate()
                .setColorFilter(ContextCompat.getColor(AppContextHolder.getAppContext(), colorInt), PorterDuff.Mode.SRC_ATOP);
            mIvLogo.setImageDrawable(icon);
        }
    }

    /**
     * Forwards only the error code; the message and result from the request are replaced by empty
     * strings.
     */
    public static void onTemperaturePosted(EnvironmentViewCallback callback, int errorCode, String errorMsg, Object result) {
        callback.onResult(errorCode, "", "");
    }

    /**
     * 将温度数据上报到云端
     *
     * @param deviceId 设备ID
     * @param enable 是否启用
     * @param data 温度数据
     * @param callback 结果回调
     */
    public static void postTemperatureDataToCloud(String deviceId, boolean enable, JSONObject data,
        @NonNull EnvironmentViewCallback callback) {
        // A null body returns without calling the callback.
        if (data == null) {
            LogUtil.info(true, logTag, "postTemperatureDataToCloud: params is invalid.");
            return;
        }
        HomeSkillManager.getInstance().executeTemperatureIntent(deviceId, enable, data,
            (errorCode, errorMsg, result) -> onTemperaturePosted(callback, errorCode, errorMsg, result));
    }

    /**
     * A plain space always gets the quality text for its highest bit, and so does the full house
     * for excellent or good. For pollution, the full house returns its status sentence when
     * isOverview is set and some space has an air exception. Otherwise it returns the quality text
     * if one bit is set, or the generic air exception text when spaces differ, as with state 6.
     */
    public static String getAirQualityText(EnvironmentEntity environmentEntity, boolean isOverview) {
        if (environmentEntity == null) {
            return "--";
        }
        int state = environmentEntity.getDimensionState(0);
        int normal = getHighestStateBit(state);
        if (!(environmentEntity instanceof FullEnvironmentEntity)) {
            return EnvironmentTextUtil.getTitleText(airQualityTexts, normal, null);
        }
        if (normal <= 1) {
            return EnvironmentTextUtil.getTitleText(airQualityTexts, normal, null);
        }

        boolean hasException = hasException(environmentEntity, 0);
        if (isOverview && hasException) {
            return buildFullHouseStatusText((FullEnvironmentEntity) environmentEntity, 0);
        }

        return isPowerOfTwo(state)
            ? EnvironmentTextUtil.getTitleText(airQualityTexts, normal, null)
            : AppContextHolder.getString(R.string.environment_air_exception2);
    }

    /**
     * Only a full-house entity can report true; a plain space returns false without looking at its
     * own state.
     */
    public static boolean hasException(EnvironmentEntity entity, int dimension) {
        if (!(entity instanceof FullEnvironmentEntity)) {
            return false;
        }
        HashMap<String, SparseArray<BinaryEntity>> binaryEntityHashMap
            = ((FullEnvironmentEntity) entity).getFullHouseStateGroups().getAllToBeExecExceptionGroup();
        for (Map.Entry<String, SparseArray<BinaryEntity>> target : binaryEntityHashMap.entrySet()) {
            if (target == null) {
                continue;
            }
            SparseArray<BinaryEntity> binaryEntities = target.getValue();
            if (binaryEntities == null) {
                continue;
            }
            BinaryEntity binary = binaryEntities.get(dimension);
            if (binary != null && binary.isException()) {
                return true;
            }
        }
        return false;
    }

    public static String getDimensionStatusText(int dimension, int temperatureState) {
        // Reads the plain-text tables with no format argument and catches only NotFoundException.
        // Humidity state 4 has no entry and reads as resource id 0.
        int status = dimensionPlainTexts.get(dimension).get(temperatureState);
        try {
            return AppContextHolder.getString(status);
        } catch (Resources.NotFoundException notFoundException) {
            LogUtil.warn(true, logTag, "unknown state", temperatureState);
            return "";
        }
    }

    /**
     * getHighestStateBit leaves already reduced values (0, 1, 2, 4, 8, 16) unchanged, so callers
     * may pass raw or reduced states. An unknown dimension, or a state without a color such as
     * humidity 4, falls back to ENVIRONMENT_EXCELLENT.
     */
    public static EnvironmentColors getStatusColor(int dimension, int index) {
        EnvironmentColors defaultColor = EnvironmentColors.ENVIRONMENT_EXCELLENT;
        int statusIndex = getHighestStateBit(index);
        SparseArray<EnvironmentColors> dimensionColors = dimensionColorMap.get(dimension);
        if (dimensionColors == null) {
            return defaultColor;
        }
        EnvironmentColors status = dimensionColors.get(statusIndex);
        if (status == null) {
            return defaultColor;
        }
        return status;
    }

    /**
     * 根据维度和状态获取应该展示的视图颜色
     *
     * @param dimension 待测维度
     * @param entity 空间的信息
     * @return {@link EnvironmentColors}
     */
    public static EnvironmentColors getDimensionColor(int dimension, EnvironmentEntity entity) {
        if (entity == null) {
            return EnvironmentColors.ENVIRONMENT_EXCELLENT;
        }
        int normalState = getHighestStateBit(entity.getDimensionState(dimension));
        return getStatusColor(dimension, normalState);
    }

    /**
     * Considers executable exceptions only. No dimension gives ENVIRONMENT_EXCELLENT and more than
     * one gives TEMPERATURE_HOT. For exactly one, the full house ORs that dimension's bits across
     * spaces and colors by the highest bit, while a plain space delegates to getDimensionColor
     * with its own dimension state.
     */
    public static EnvironmentColors getOverallColor(EnvironmentEntity environmentEntity) {
        if (environmentEntity == null) {
            return EnvironmentColors.ENVIRONMENT_EXCELLENT;
        }
        if (environmentEntity instanceof FullEnvironmentEntity) {
            HashMap<String, SparseArray<BinaryEntity>> toBeExecStateGroupMap
                = ((FullEnvironmentEntity) environmentEntity).getFullHouseStateGroups().getAllExecutableExceptionGroup();
            HashSet<Integer> exceptionDimensions = new HashSet<>(1);
            int stateAll = 0;
            stateAll = collectDimensionsAndStates(toBeExecStateGroupMap, exceptionDimensions, stateAll);
            if (exceptionDimensions.isEmpty()) {
                return EnvironmentColors.ENVIRONMENT_EXCELLENT;
            } else if (exceptionDimensions.size() == 1) {
                Integer next = exceptionDimensions.iterator().next();
                return getStatusColor(next, getHighestStateBit(stateAll));
            } else {
                return EnvironmentColors.TEMPERATURE_HOT;
            }
        } else {
            SparseArray<BinaryEntity> toBeExecStateGroup
                = environmentEntity.getStateGroup().getExecutableExceptionGroup();
            if (toBeExecStateGroup.size() > 1) {
                return EnvironmentColors.TEMPERATURE_HOT;
            } else if (toBeExecStateGroup.size() == 0) {
                return EnvironmentColors.ENVIRONMENT_EXCELLENT;
            } else {
                // This branch handles a group with exactly one entry.
                BinaryEntity binaryEntity = toBeExecStateGroup.get(toBeExecStateGroup.keyAt(0));
                if (binaryEntity == null) {
                    return EnvironmentColors.ENVIRONMENT_EXCELLENT;
                }
                return getDimensionColor(binaryEntity.getDimension(), environmentEntity);
            }
        }
    }

    /**
     * Adds each dimension found in slots 0 to 2 to the set and returns the OR of their states. The
     * caller must use the returned value, because the int argument is passed by value.
     */
    public static int collectDimensionsAndStates(HashMap<String, SparseArray<BinaryEntity>> toBeExecStateGroupMap,
        HashSet<Integer> exceptionDimensions, int stateAll) {
        for (Map.Entry<String, SparseArray<BinaryEntity>> target : toBeExecStateGroupMap.entrySet()) {
            if (target == null || target.getValue() == null) {
                continue;
            }
            SparseArray<BinaryEntity> binaryEntities = target.getValue();
            for (int dimension = 0; dimension < 3; dimension++) {
                BinaryEntity entityData = binaryEntities.get(dimension);
                if (entityData == null) {
                    continue;
                }
                exceptionDimensions.add(entityData.getDimension());
                stateAll |= entityData.getState();
            }
        }
        return stateAll;
    }

    /**
     * 创建空间列表
     *
     * @param profileDataList profile数据列表
     * @return 空间信息列表
     */
    public static ArrayList<EnvironmentEntity> buildSpaceEntities(List<HomeSkill.SkillProfile> profileDataList) {
        // profileDataList must not be null, since isEmpty is called on it directly. When profiles
        // exist but no space ids are known, the space map is rebuilt once and read again; if it is
        // still empty the result is an empty list.
        List<String> spaceList = HomeSkillManager.getInstance().getSpaceList();
        List<String> spaceIds = new ArrayList<>(spaceList);
        if (!profileDataList.isEmpty() && spaceIds.isEmpty()) {
            HomeSkillManager.getInstance().rebuildSpaceMap();
            spaceIds = HomeSkillManager.getInstance().getSpaceList();
        }

        if (spaceIds == null || spaceIds.isEmpty()) {
            return new ArrayList<>();
        }
        Map<String, EnvironmentEntity> homeSkills = new HashMap<>(16);
        divideProfileToSpace(profileDataList, homeSkills);
        ArrayList<EnvironmentEntity> entityList = new ArrayList<>(spaceIds.size());
        // Output order follows the space list. Spaces without a matching profile get a blank
        // entity, and profile-built entities whose id is not in the list are left out. The share
        // flag and the name are refreshed on every returned entity.
        for (String spaceId : spaceIds) {
            if (TextUtils.isEmpty(spaceId)) {
                continue;
            }
            EnvironmentEntity mEnvironmentEntity;
            if (homeSkills.containsKey(spaceId)) {
                mEnvironmentEntity = homeSkills.get(spaceId);
            } else {
                mEnvironmentEntity = null;
            }
            if (mEnvironmentEntity == null) {
                mEnvironmentEntity = new EnvironmentEntity();
                mEnvironmentEntity.setSpaceId(spaceId);
            }
            mEnvironmentEntity.setFromShare(HomeSkillManager.getInstance().isShareSpace(spaceId));
            mEnvironmentEntity.setSpaceName(HomeSkillManager.getInstance().getSpaceName(spaceId));
            entityList.add(mEnvironmentEntity);
        }
        return entityList;
    }

    /**
     * Full-house aggregation needs every space to have fresh button states and a rebuilt state
     * group, so it runs after the loop. A null element returns at once and skips that aggregation
     * for the whole call.
     */
    public static void refreshSpaceStates(List<EnvironmentEntity> environmentEntities) {
        if (environmentEntities == null || environmentEntities.isEmpty()) {
            return;
        }
        HomeSkillManager manager = HomeSkillManager.getInstance();
        for (EnvironmentEntity environmentEntity : environmentEntities) {
            if (environmentEntity == null) {
                return;
            }
            String spaceId = environmentEntity.getSpaceId();
            if (TextUtils.equals("fullHouse", spaceId)) {
                // 全屋的状态，需要等到全部设置完成了才能计算
                continue;
            }
            // generateStateGroup depends on these button states, so all three dimensions are set
            // before it runs.
            environmentEntity.setBtnState(0, manager.getDeviceStatus(spaceId, 0));
            environmentEntity.setBtnState(2, manager.getDeviceStatus(spaceId, 2));
            environmentEntity.setBtnState(1, manager.getDeviceStatus(spaceId, 1));
            // 状态设置完成后重建一次stateGroup
            environmentEntity.generateStateGroup();
        }
        EnvironmentEntity environmentEntity = manager.findEnvironmentEntity("fullHouse");
        if (environmentEntity instanceof FullEnvironmentEntity) {
            ((FullEnvironmentEntity) environmentEntity).aggregateSpaceInfo(environmentEntities);
        }
    }

    /**
     * Picks the slot for the current hour: hours 0 to 3 read time0, 14 reads time3 and 23 reads
     * time5. A missing slot, or a temp outside 16 to 35 such as the 0 of an unused slot, shows as
     * 23.
     */
    public static int getDisplayTemperature(@NonNull JSONObject tempData) {
        // 当前时间所在的4小时时间段
        int timeIndex = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) / 4;
        String timeKey = "time" + timeIndex;
        JSONObject timeObject = JsonHelper.getJsonObject(tempData, timeKey);
        int temp;
        if (timeObject != null) {
            temp = JsonHelper.getIntValue(timeObject, "temp", 0);
        } else {
            temp = 23;
        }
        if (temp < 16 || temp > 35) {
            temp = 23;
        }
        return temp;
    }

    /**
     * Timestamp used as createTime, in the device's default locale and time zone.
     */
    public static String getCurrentTime() {
        return formatCurrentTime("yyyyMMdd HH:mm:ss");
    }

    public static String formatCurrentTime(String pattern) {
        Calendar calendar = Calendar.getInstance();
        // SimpleDateFormat is not thread-safe, and building one per call keeps concurrent callers
        // apart.
        DateFormat mSimpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        mSimpleDateFormat.setTimeZone(calendar.getTimeZone());
        return mSimpleDateFormat.format(calendar.getTime());
    }

    /**
     * Returns the start time of the first slot whose temperature is at least 16, searching from
     * the next four-hour window and wrapping past midnight; unused slots (0) are passed over.
     * Fewer than six slots, no qualifying slot or an unparsable hour gives 00:00.
     */
    public static String getRecommendedTime(List<Integer> data) {
        if (data == null || data.size() < 6) {
            return "00:00";
        }

        try {
            int hour = Integer.parseInt(formatCurrentTime("HH"));
            // 从下一个4小时时间段开始，找到第一个温度不低于16的时间段
            int currentIndex = (hour - hour % 4 + 4) % 24 / 4;
            // currentIndex is the next window: hour 14 gives (14 - 2 + 4) % 24 / 4 = 4, and hour
            // 22 gives 24 % 24 / 4 = 0. The counter caps the wrapping loop at six checks, so a
            // schedule with no warm slot ends instead of cycling forever.
            int counter = 0;
            // The update increments and then wraps with % 6, so the loop condition always holds
            // and only break or the counter ends the loop.
            for (; currentIndex < 6; currentIndex++, currentIndex %= 6) {
                counter++;
                if (counter > 6) {
                    return "00:00";
                }
                if (data.get(currentIndex) >= 16) {
                    break;
                }
            }

            int targetHour = currentIndex * 4;
            // %2d pads with a space that is then replaced by 0: slot 1 formats as a space followed
            // by 4 and becomes 04:00, while slot 4 gives 16:00.
            String formattedHour
                = String.format(Locale.getDefault(), "%2d", targetHour).replace(" ", "0");
            return formattedHour + ":00";
        } catch (NumberFormatException numberFormatException) {
            LogUtil.error(true, logTag, "get time error.");
            return "00:00";
        }
    }

    /**
     * Maps yyyyMMddHH keys for length consecutive hours to positions 0 to length - 1, starting at
     * the hour of date itself, because the first +1 in the loop undoes the initial -1. Calendar
     * handles day and month rollover.
     */
    public static Map<String, Integer> creatHourData(Date date, int length) {
        Map<String, Integer> timeMap = new HashMap<>(length);
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHH", LocaleUtil.getLocale());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR_OF_DAY, -1);
        for (int i = 0; i < length; i++) {
            calendar.add(Calendar.HOUR_OF_DAY, 1);
            String hour = simpleDateFormat.format(calendar.getTime());
            timeMap.put(hour, i);
        }
        return timeMap;
    }

    /**
     * Builds raw hourly min and max lines for one space from its history records and stores them,
     * with the overall range, in statisticsArrayData. A missing id, list, target or date leaves
     * the target unchanged.
     */
    public static void fillTwoLineData(String spaceId, List<EnvironmentHistoryData> historyData,
        LineDataArrayEntity statisticsArrayData, Date date, String label) {
        if (TextUtils.isEmpty(spaceId) || historyData == null || statisticsArrayData == null || date == null) {
            return;
        }
        // The span is the current hour of day plus 72 hourly slots counted from date, so at 10
        // o'clock there are 82. Both arrays start at sentinels (-Float.MAX_VALUE for max,
        // Float.MAX_VALUE for min) that buildLineDataSet leaves out, so hours without a record
        // become gaps.
        int totalEntries = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 72;
        float[] maxData = new float[totalEntries];
        float maxValue = -Float.MAX_VALUE;
        Arrays.fill(maxData, -Float.MAX_VALUE);
        float[] minData = new float[totalEntries];
        float minValue = Float.MAX_VALUE;
        Arrays.fill(minData, Float.MAX_VALUE);
        Map<String, Integer> hourDataMap = creatHourData(date, totalEntries);
        String spaceName = HomeSkillManager.getInstance().getSpaceName(spaceId);
        LogUtil.info(true, logTag, "fillTwoLineData dataList.size:", historyData.size());
        for (EnvironmentHistoryData data : historyData) {
            if (data == null) {
                continue;
            }
            // Records whose time key is outside the span are skipped, and a later record for the
            // same hour overwrites an earlier one. With no usable record the stored min and max
            // stay at the sentinels.
            Integer index = hourDataMap.get(data.getTime());
            if (index == null || index < 0 || index >= totalEntries) {
                continue;
            }
            minData[index] = data.getMin();
            maxData[index] = data.getMax();
            minValue = Math.min(minValue, data.getMin());
            maxValue = Math.max(maxValue, data.getMax());
            LogUtil.info(true, logTag, "fillTwoLineData:", label, ",:" + LogMaskUtil.mask(spaceName),
                "," + data.toString());
        }
        statisticsArrayData.setMax(maxValue);
        statisticsArrayData.setMin(minValue);
        LineDataSet maxLine = buildLineDataSet(maxData, true);
        LineDataSet minLine = buildLineDataSet(minData, false);
        LineDataSet[] lineDataSetArray = new LineDataSet[2];
        // Stored as min then max: the weekly merge reduces index 0 to daily minima and index 1 to
        // daily maxima; candles and the average do not depend on the order.
        lineDataSetArray[0] = minLine;
        lineDataSetArray[1] = maxLine;
        statisticsArrayData.setLineDataSet(lineDataSetArray);
    }

    /**
     * Skips slots still holding the sentinel for this line's direction and keeps the array index
     * as x, so missing hours leave gaps instead of shifting later points left.
     */
    public static LineDataSet buildLineDataSet(float[] data, boolean isMax) {
        LineDataSet lineDataSet = new LineDataSet(new ArrayList<Entry>(), "");
        float defaultMinimum = Float.MAX_VALUE;
        float defaultMaximum = -defaultMinimum;
        float defaultValue = isMax ? defaultMaximum : defaultMinimum;
        for (int index = 0; index < data.length; index++) {
            float point = data[index];
            if (point == defaultValue) {
                continue;
            }
            Entry entry = new Entry(index, point);
            lineDataSet.addEntry(entry);
        }
        return lineDataSet;
    }

    /**
     * Averages the two lines pairwise by list position and takes x from the first set, so both
     * sets must hold entries for the same hours in the same order. Missing or empty input returns
     * the chart's blank data set and leaves the statistics untouched; otherwise the statistics
     * range is replaced by the range of the averages.
     */
    public static LineDataSet buildAverageLine(LineDataSet[] dataSetArray, LineDataArrayEntity statisticsArrayData) {
        LineDataSet averageLine = EnvironmentCombinedChart.getLineDataSet();
        if (dataSetArray == null || statisticsArrayData == null || dataSetArray.length != 2) {
            return averageLine;
        }
        float minValue = Float.MAX_VALUE;
        float maxValue = -Float.MAX_VALUE;
        DataSet<Entry> maxLineDataSet = dataSetArray[0];
        DataSet<Entry> minLineDataSet = dataSetArray[1];
        List<Entry> maxEntryList = maxLineDataSet.getValues();
        List<Entry> minEntryList = minLineDataSet.getValues();
        if (maxEntryList == null || maxEntryList.isEmpty()
            || minEntryList == null || minEntryList.isEmpty()) {
            return averageLine;
        }
        List<Entry> averageValues = new ArrayList<>();

        for (int i = 0; i < maxEntryList.size(); i++) {
            Entry averageEntry = new Entry();
            Entry maxEntry = maxEntryList.get(i);
            Entry minEntry = minEntryList.get(i);
            if (maxEntry == null || minEntry == null) {
                continue;
            }
            averageEntry.setX(maxEntry.getX());
            float average = (maxEntry.getY() + minEntry.getY()) / 2.0f;
            minValue = Math.min(average, minValue);
            maxValue = Math.max(average, maxValue);
            averageEntry.setY(average);
            averageValues.add(averageEntry);
            LogUtil.info(true, logTag, "getAverageLine:", maxEntry.getX(), ",", maxEntry.getY(), ",", minEntry.getY());
        }
        averageLine.setValues(averageValues);
        statisticsArrayData.setMin(minValue);
        statisticsArrayData.setMax(maxValue);
        return averageLine;
    }

    /**
     * Keeps the last 12 entries and renumbers their x so the series ends at 11, which right-aligns
     * short series: 5 entries become x 7 to 11, and for 20 entries, entries 8 to 19 become x 0 to
     * 11. The statistics range is widened rather than reset, so clipping two lines into one entity
     * covers both.
     */
    public static LineDataSet clipToRecentValues(LineDataSet dataArrayEntity, LineDataArrayEntity statisticsArrayEntity) {
        LineDataSet targetLineDataSet = EnvironmentCombinedChart.getLineDataSet();
        List<Entry> entryList = dataArrayEntity.getValues();
        if (entryList == null || entryList.isEmpty()) {
            return targetLineDataSet;
        }
        List<Entry> insertValues = new ArrayList<>();
        int evenCount = 12;
        int offsetIndex = 0;

        int sizeThreshold = 12;
        if (entryList.size() < sizeThreshold) {
            offsetIndex = evenCount - entryList.size();
        }
        float minValue = Math.min(Float.MAX_VALUE, statisticsArrayEntity.getMin());
        float maxValue = Math.max(-Float.MAX_VALUE, statisticsArrayEntity.getMax());

        // 只保留最近的12个点
        for (int i = 0; i < Math.min(sizeThreshold, entryList.size()); i++) {
            Entry targetEntry = new Entry();
            Entry sourceEntry = entryList.get(entryList.size() - Math.min(sizeThreshold, entryList.size()) + i);
            if (sourceEntry == null) {
                continue;
            }
            targetEntry.setX(i + offsetIndex);
            targetEntry.setY(sourceEntry.getY());
            minValue = Math.min(sourceEntry.getY(), minValue);
            maxValue = Math.max(sourceEntry.getY(), maxValue);
            insertValues.add(targetEntry);
        }
        statisticsArrayEntity.setMax(maxValue);
        statisticsArrayEntity.setMin(minValue);
        targetLineDataSet.setValues(insertValues);
        return targetLineDataSet;
    }

    /**
     * Maps intent type pm25 to dimension 0 as an int, and temperature and humidity to dimensions 1
     * and 2 as floats. Integer.MIN_VALUE and Float.MIN_VALUE are passed as fallbacks meaning no
     * current value, and then the entity is left alone; because floatEquals is exact, only that
     * exact fallback counts as missing.
     */
    public static void applyProfileToEntity(HomeSkill.SkillProfile profileData, EnvironmentEntity environmentEntity,
        String dataString, String spaceId) {
        float floatCurrent;
        String spaceName = HomeSkillManager.getInstance().getSpaceName(spaceId);
        int intCurrent;
        switch (profileData.getIntentType()) {
            case "pm25":
                intCurrent = JsonHelper.parseIntValue(dataString, "current", Integer.MIN_VALUE);
                if (intCurrent != Integer.MIN_VALUE) {
                    LogUtil.info(true, logTag, "divideProfileToSpace:", LogMaskUtil.mask(spaceName), ",",
                        profileData.getIntentType(), ",", dataString);
                    environmentEntity.updateDimensionInfo(0, true, intCurrent);
                }
                break;
            case "temperature":
                floatCurrent = JsonHelper.parseFloatValue(dataString, "current", Float.MIN_VALUE);
                if (!floatEquals(floatCurrent, Float.MIN_VALUE)) {
                    LogUtil.info(true, logTag, "divideProfileToSpace:", LogMaskUtil.mask(spaceName), ",",
                        profileData.getIntentType(), ",", dataString);
                    environmentEntity.updateDimensionInfo(1, true, floatCurrent);
                }
                break;
            case "humidity":
                floatCurrent = JsonHelper.parseFloatValue(dataString, "current", Float.MIN_VALUE);
                if (!floatEquals(floatCurrent, Float.MIN_VALUE)) {
                    LogUtil.info(true, logTag, "divideProfileToSpace:", LogMaskUtil.mask(spaceName), ",",
                        profileData.getIntentType(), ",", dataString);
                    environmentEntity.updateDimensionInfo(2, true,
                        floatCurrent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Turns a value range into color bands given as fractions of max - min, measured down from
     * max, using the dimension's descending thresholds. For temperature with min 10 and max 30:
     * threshold 28 gives 0 to 0.1 in the hot color, 16 gives 0.1 to 0.7 in the suitable color, and
     * the rest, 0.7 to 1.0, is cold. A range at or above the top threshold is one band of the
     * first color, and an unknown dimension gives an empty list.
     */
    public static ArrayList<DoubleLineChart.ColorRange> buildGradientStops(int dimension, float min, float max) {
        float[] thresHolds;
        int[] colorIds;
        switch (dimension) {
            case 0:
                thresHolds = airThresholds;
                colorIds = airLineColors;
                break;
            case 1:
                thresHolds = temperatureThresholds;
                colorIds = temperatureLineColors;
                break;
            case 2:
                thresHolds = humidityThresholds;
                colorIds = humidityLineColors;
                break;
            default:
                LogUtil.debug(true, logTag, "other dimensions");
                return new ArrayList<>(0);
        }
        ArrayList<DoubleLineChart.ColorRange> colorRanges = new ArrayList<>();
        float offset = 0f;
        if (thresHolds[0] <= min) {
            float color = 1.0f;
            DoubleLineChart.ColorRange colorRange
                = new DoubleLineChart.ColorRange(offset, color,
                    ContextCompat.getColor(AppContextHolder.getAppContext(), colorIds[0]));
            colorRanges.add(colorRange);
            return colorRanges;
        }
        for (int index = 0; index < thresHolds.length; index++) {
            float currentThreshold = thresHolds[index];
            if (currentThreshold >= min && currentThreshold < max) {
                float difference = max - min;
                float endOffset = (max - currentThreshold) / difference;
                // When the previous threshold also lies below max, the band covers the gap between
                // the two thresholds, starting at the running offset; otherwise it runs from the
                // top of the range down to this threshold.
                if (index > 0 && thresHolds[index - 1] < max) {
                    endOffset = offset + (thresHolds[index - 1] - currentThreshold) / difference;
                }
                DoubleLineChart.ColorRange colorRange = new DoubleLineChart.ColorRange(offset, endOffset,
                    ContextCompat.getColor(AppContextHolder.getAppContext(), colorIds[index]));
                colorRanges.add(colorRange);
                offset = endOffset;
            }
            // After the last threshold, the remainder down to min gets the final color, so a range
            // below every threshold becomes a single band of that color.
            if (index == thresHolds.length - 1) {
                DoubleLineChart.ColorRange colorRange = new DoubleLineChart.ColorRange(offset, 1.0f,
                    ContextCompat.getColor(AppContextHolder.getAppContext(), colorIds[colorIds.length - 1]));
                colorRanges.add(colorRange);
            }
        }
        return colorRanges;
    }

    /**
     * Needs exactly two sets with equal entry counts and pairs them by position. For AQI, each
     * pair becomes a RangeCandleEntry at the first set's x, built from the first set's y and then
     * the second's; otherwise each pair becomes one Entry holding their average. Entries are
     * appended to the caller's list, and nothing is returned.
     */
    public static void fillEntriesFromSets(ArrayList entryList,
        LineDataArrayEntity mLineDataArray, boolean isAqi) {
        if (entryList == null || mLineDataArray == null) {
            return;
        }
        LineDataSet[] dataSetArray = mLineDataArray.getLineDataSet();
        if (dataSetArray.length != 2
            || dataSetArray[0].getValues().size() != dataSetArray[1].getValues().size()) {
            return;
        }
        LineDataSet maxDataSet = dataSetArray[0];
        LineDataSet minDataSet = dataSetArray[1];
        List<Entry> maxEntryList = maxDataSet.getValues();
        List<Entry> minEntryList = minDataSet.getValues();

        if (maxEntryList == null || maxEntryList.isEmpty() || minEntryList == null || minEntryList.isEmpty()) {
            return;
        }

        float minValue = Float.MAX_VALUE;
        float maxValue = -Float.MAX_VALUE;
        for (int index = 0; index < maxEntryList.size(); index++) {
            Entry maxEntryData = maxEntryList.get(index);
            Entry minEntryData = minEntryList.get(index);
            if (maxEntryData == null || minEntryData == null) {
                continue;
            }
            float avg = (maxEntryData.getY() + minEntryData.getY()) / 2.0F;
            if (isAqi) {
                EnvironmentCombinedChart.RangeCandleEntry entry
                    = new EnvironmentCombinedChart.RangeCandleEntry(maxEntryData.getX(), maxEntryData.getY(),
                        minEntryData.getY());
                minValue = Math.min(maxEntryData.getY(), minValue);
                maxValue = Math.max(minEntryData.getY(), maxValue);
                entryList.add(entry);
            } else {
                Entry entry = new Entry(maxEntryData.getX(), avg);
                minValue = Math.min(avg, minValue);
                maxValue = Math.max(avg, maxValue);
                entryList.add(entry);
            }
        }
    }

    /**
     * When joinDeviceNames finds no devices for the space, enable and needTrigger are forced false
     * whatever the caller asked. The caller's data object gains devId in place and is nested under
     * config[0].homeRoomTempData, the same path parseTemperatureTuple reads.
     */
    public static JSONObject createTempRequestBody(String spaceId, boolean enable, JSONObject data) {
        JSONObject body = new JSONObject();
        body.put("type", "homeRoomTemp");
        body.put("deviceId", spaceId);
        String freshAirDeviceNames = joinDeviceNames(spaceId);
        if (TextUtils.isEmpty(freshAirDeviceNames)) {
            body.put("enable", false);
            body.put("needTrigger", false);
        } else {
            body.put("enable", enable);
            body.put("needTrigger", enable);
        }
        if (data == null) {
            data = new JSONObject();
        }
        data.put("devId", freshAirDeviceNames);
        JSONObject otherData = new JSONObject();
        otherData.put("homeRoomTempData", data);
        body.put("config", new JSONArray(Collections.singletonList(otherData)));
        return body;
    }

    /**
     * Comma-joins the non-empty entries. startIndex counts the names already written, so the first
     * name gets no leading comma even after skipped empty entries: entries empty, a, b give a,b.
     */
    public static String joinDeviceNames(String spaceId) {
        List<String> spaceDeviceList = HomeSkillManager.getInstance().getDeviceListForSpace(1, spaceId);
        if (spaceDeviceList == null || spaceDeviceList.isEmpty()) {
            return "";
        }

        StringBuilder deviceString = new StringBuilder("");
        int startIndex = 0;

        for (String deviceName : spaceDeviceList) {
            if (TextUtils.isEmpty(deviceName)) {
                continue;
            }
            if (startIndex != 0) {
                deviceString.append(",");
            }
            deviceString.append(deviceName);
            startIndex++;
        }
        return deviceString.toString();
    }

    /**
     * State 3 loads the hot preset and any other value loads the cold one. An unreadable or
     * unparsable asset gives an empty object, whose temp then falls back to 23 through
     * getDisplayTemperature; createTime is set to the current time in every case.
     */
    @NonNull
    public static JSONObject loadDefaultTemperatureValue(int temperatureState) {
        String assetsName = "tempDataCold.json";
        if (temperatureState == 3) {
            assetsName = "tempDataHot.json";
        }
        String content = FileUtil.getContentFromAssetsFile(assetsName);
        JSONObject defaultValue = JsonUtil.parseObject(content);
        if (defaultValue == null) {
            defaultValue = new JSONObject();
        }
        defaultValue.put("createTime", getCurrentTime());
        defaultValue.put("temp", getDisplayTemperature(defaultValue));
        return defaultValue;
    }

    /**
     * Clips each line to its last 12 points into one statistics entity, so its min and max cover
     * both lines. A single input set leaves the second slot null, and null or empty input returns
     * an entity with no line data set.
     */
    public static LineDataArrayEntity buildLineDataArray(LineDataSet[] dataSetArrayOrigin) {
        LineDataArrayEntity statisticsArrayData = new LineDataArrayEntity();
        if (dataSetArrayOrigin == null || dataSetArrayOrigin.length == 0) {
            return statisticsArrayData;
        }
        LineDataSet[] dataArray = new LineDataSet[2];
        dataArray[0] = clipToRecentValues(dataSetArrayOrigin[0], statisticsArrayData);
        if (dataSetArrayOrigin.length == 2) {
            LineDataSet minLineRaw = dataSetArrayOrigin[1];
            if (minLineRaw != null) {
                dataArray[1] = clipToRecentValues(minLineRaw, statisticsArrayData);
            }
        }
        statisticsArrayData.setLineDataSet(dataArray);
        return statisticsArrayData;
    }

    /**
     * Chooses the dark or light asset folder from the current UI mode; fileName is given without
     * the .json extension.
     */
    public static String getDarkModeAssetPath(Context context, String fileName) {
        if (DarkModeUtil.isDarkMode(context)) {
            return "dark/" + fileName + ".json";
        }
        return "light/" + fileName + ".json";
    }

}
