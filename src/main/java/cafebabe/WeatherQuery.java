/*
 * Builds a weather query for one city as a HagRequestInfo, posts it as JSON and turns the reply
 * into a callback result. buildWeatherRequest fills three parts in order: a header typed
 * IntentRequest, an endpoint describing this device with no location, and an inquire section
 * holding one intent whose single ability carries a city slot and a today date slot.
 * queryWeatherByCity posts that request to HagConstant.getHagWeatherUrl with a
 * WeatherResponseListener, which parses the body, requires code 0, takes the first ability of the
 * first result intent, and reports status 0 with the Abilities object or -1 with a message.
 */
package cafebabe;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.smarthome.common.entity.hag.Abilities;
import com.huawei.smarthome.common.entity.hag.Device;
import com.huawei.smarthome.common.entity.hag.Endpoint;
import com.huawei.smarthome.common.entity.hag.ErrorInfo;
import com.huawei.smarthome.common.entity.hag.ExtendValue;
import com.huawei.smarthome.common.entity.hag.HagConstant;
import com.huawei.smarthome.common.entity.hag.HagIntent;
import com.huawei.smarthome.common.entity.hag.HagRequestInfo;
import com.huawei.smarthome.common.entity.hag.HagResponseBody;
import com.huawei.smarthome.common.entity.hag.Header;
import com.huawei.smarthome.common.entity.hag.IntentAbility;
import com.huawei.smarthome.common.entity.hag.IntentRequest;
import com.huawei.smarthome.common.entity.hag.Location;
import com.huawei.smarthome.common.entity.hag.ResultIntents;
import com.huawei.smarthome.common.entity.hag.SlotInfo;
import com.huawei.smarthome.common.entity.hag.SlotValue;
import com.huawei.smarthome.common.entity.listener.SearchWeatherCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取天气工具类
 */
public class WeatherQuery {
    /**
     * 日志标签
     */
    public static final String TAG = "b85";

    public static String getTag() {
        return TAG;
    }

    /**
     * 获取能力对象
     *
     * @param responseBody 响应体
     * @return Abilities
     */
    public static Abilities parseAbilities(HagResponseBody responseBody) {
        // Gives the same result as extractAbilities, including null whenever any level of the
        // response is missing.
        return extractAbilities(responseBody);
    }

    /**
     * 构建城市槽
     *
     * @param cityName 城市名称
     * @return 槽
     */
    @NonNull
    public static SlotInfo createCitySlot(String cityName) {
        // The slot holds one value whose real field is the city name exactly as given; a null or
        // empty name is not checked here.
        SlotValue slotValue = new SlotValue();
        slotValue.setReal(cityName);

        SlotInfo cityName1 = new SlotInfo("city", "string");
        cityName1.getValues().add(slotValue);
        return cityName1;
    }

    /**
     * 构建日期槽
     *
     * @return 槽
     */
    @NonNull
    public static SlotInfo createDateSlot() {
        Date current = new Date();
        // Formats today's date in the default time zone as yyyy-MM-dd and uses it for both start
        // and end, so the range covers just the current day; the origin is the literal word for
        // today.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = sdf.format(current);

        ExtendValue eventValue = new ExtendValue();
        eventValue.setStart(currentDate);
        eventValue.setEnd(currentDate);

        SlotValue slotValueDate = new SlotValue();
        slotValueDate.setExtendValue(eventValue);
        slotValueDate.setOrigin("今天");

        SlotInfo dateTime = new SlotInfo("datetime", "string");
        dateTime.getValues().add(slotValueDate);
        return dateTime;
    }

    /**
     * 构建意图
     *
     * @param cityName 城市槽
     * @return 意图
     */
    @NonNull
    public static HagIntent createWeatherIntent(SlotInfo cityName) {
        HagIntent intentRequest = new HagIntent();
        // Channel, category id and serial are fixed literals sent unchanged on every request.
        intentRequest.setChannel("3");
        intentRequest.setIntentCategoryId("100210011002");
        intentRequest.setIntentSn("1");
        intentRequest.setIntentAbilities(createIntentAbilities(cityName));
        return intentRequest;
    }

    /**
     * 构建能力
     *
     * @param cityName 城市槽
     * @return 能力
     */
    @NonNull
    public static List<IntentAbility> createIntentAbilities(SlotInfo cityName) {
        IntentAbility abilities = new IntentAbility();
        abilities.setAbilityId("BUILTIN_WEATHER");
        abilities.setIntentName("hw.weather.search");
        // One BUILTIN_WEATHER ability with exactly two slots keyed city and datetime; the date
        // slot is rebuilt on each call, so it reflects the day the request is built.
        Map<String, SlotInfo> mapSlot = new HashMap<>(16);
        mapSlot.put("city", cityName);
        mapSlot.put("datetime", createDateSlot());
        abilities.setSlots(mapSlot);
        List<IntentAbility> abilitiesList = new ArrayList<>(10);
        abilitiesList.add(abilities);
        return abilitiesList;
    }

    /**
     * 构建查询天气请求
     *
     * @param cityName 城市名称
     * @return 查询天气请求参数
     */
    public static HagRequestInfo buildWeatherRequest(String cityName) {
        HagRequestInfo requestInfo = new HagRequestInfo();
        fillHeader(requestInfo);
        fillEndpoint(requestInfo, null);
        fillInquire(requestInfo, createCitySlot(cityName));
        return requestInfo;
    }

    /**
     * 获取响应能力
     *
     * @param responseBody 响应体
     * @return Abilities
     */
    public static Abilities extractAbilities(HagResponseBody responseBody) {
        // Walks response, first result intent, first ability through CollectionUtil.firstOrNull,
        // returning null as soon as any level is missing.
        if (responseBody == null) {
            return null;
        }
        List<ResultIntents> resultIntentsList = responseBody.getResultIntents();
        if (resultIntentsList == null) {
            return null;
        }
        ResultIntents resultIntents = CollectionUtil.firstOrNull(resultIntentsList);
        if (resultIntents == null) {
            return null;
        }
        List<Abilities> abilities = resultIntents.getAbilities();
        if (abilities == null) {
            return null;
        }
        return CollectionUtil.firstOrNull(abilities);
    }

    /**
     * 设备通过城市名称获取天气
     *
     * @param cityName        城市名称
     * @param weatherCallback 回调
     */
    public static void queryWeatherByCity(String cityName, SearchWeatherCallback weatherCallback) {
        Logger4.warn("getWeatherByCityName,cityName:", cityName);
        if (TextUtils.isEmpty(cityName) || weatherCallback == null) {
            Logger4.error("params is empty");
        }
        // The result is not returned; it reaches the caller only through the
        // WeatherResponseListener callbacks.
        HagRequestInfo request = buildWeatherRequest(cityName);
        RequestCallback2 responseListener = new WeatherResponseListener(weatherCallback);
        RestfulService2.postJson(HagConstant.getHagWeatherUrl(), request, responseListener);
    }

    /**
     * 填充end point字段
     *
     * @param requestInfo 请求
     * @param location    位置
     */
    public static void fillEndpoint(HagRequestInfo requestInfo, Location location) {
        // The device id comes from UdidUtils, the product version is the app version name, and the
        // system version is the SDK level as text, so level 33 becomes the string 33. The location
        // is whatever the caller passes; buildWeatherRequest passes null.
        String udid = UdidUtils.getUdid();
        Device device = new Device();
        device.setDeviceId(udid);
        device.setProductVersion(StringUtils3.getAppVersionName(AppGlobals.getAppContext()));
        device.setSystemVersion(String.valueOf(Build.VERSION.SDK_INT));
        device.setLocation(location);
        Endpoint endpoint = new Endpoint();
        endpoint.setDevice(device);
        endpoint.setLocale("zh_ch");
        requestInfo.setEndPoint(endpoint);
    }

    /**
     * 填充header字段
     *
     * @param requestInfo 请求
     */
    public static void fillHeader(HagRequestInfo requestInfo) {
        Header header = new Header();
        header.setType("IntentRequest");
        requestInfo.setHeader(header);
    }

    /**
     * 填充inquire字段
     *
     * @param requestInfo 请求
     * @param cityName    城市槽
     */
    public static void fillInquire(HagRequestInfo requestInfo, SlotInfo cityName) {
        // The single weather intent is wrapped in a one-element list before being set on the
        // inquire part.
        HagIntent intentRequest = createWeatherIntent(cityName);
        IntentRequest intentRequestList = new IntentRequest();
        //执行模式
        intentRequestList.setSelectMode("DIRECT_EXECUTE");
        List<HagIntent> intentRequests = new ArrayList<>(10);
        intentRequests.add(intentRequest);
        intentRequestList.setIntents(intentRequests);
        requestInfo.setInquire(intentRequestList);
    }

    /**
     * 查询天气唯一响应处理
     */
    public static class WeatherResponseListener implements RequestCallback2 {
        /**
         * Callback supplied by the caller; when it is null, both result paths only log and return.
         */
        public final SearchWeatherCallback mWeatherCallback;

        public WeatherResponseListener(SearchWeatherCallback weatherCallback) {
            mWeatherCallback = weatherCallback;
        }

        @Override
        public void onRequestSuccess(int statusCode, Object responseEntityModel) {
            // A null body, unparsable JSON, a code other than 0 or missing abilities each report
            // -1 with the fixed failure text; an errorInfo on the ability reports -1 with its
            // message; otherwise 0 with the Abilities object.
            Logger4.warnWithFile(true, getTag(), "onRequestSuccess, statusCode:", statusCode);
            if (mWeatherCallback == null) {
                Logger4.warnWithFile(true, getTag(), "mWeatherCallback is null");
                return;
            }
            if (responseEntityModel == null) {
                Logger4.errorWithFile(true, getTag(), "response is null");
                mWeatherCallback.onSearchWeatherResult(-1, "查询天气失败");
                return;
            }
            // The response object's toString is parsed by fastjson; JSON and number-format errors
            // are caught and treated as a null body.
            String responseBodyStr = responseEntityModel.toString();
            HagResponseBody responseBody;
            try {
                responseBody = JSON.parseObject(responseBodyStr, HagResponseBody.class);
            } catch (JSONException | NumberFormatException exception) {
                Logger4.errorWithFile(true, getTag(), "JSON conversion failed or Number format is abnormal");
                responseBody = null;
            }
            // Success requires the code string to equal 0 exactly, so a missing code counts as a
            // failure too.
            if (responseBody == null || !TextUtils.equals(responseBody.getCode(), "0")) {
                Logger4.errorWithFile(true, getTag(), "responseBody is null or code is 0");
                mWeatherCallback.onSearchWeatherResult(-1, "查询天气失败");
                return;
            }
            // 解析ability
            Abilities abilities = parseAbilities(responseBody);
            if (abilities == null) {
                Logger4.errorWithFile(true, getTag(), "abilities is null");
                mWeatherCallback.onSearchWeatherResult(-1, "查询天气失败");
                return;
            }
            // A non-null errorInfo takes precedence over the abilities: its message, which may
            // itself be null, is sent with -1.
            ErrorInfo errorInfo = abilities.getErrorInfo();
            if (errorInfo != null) {
                Logger4.errorWithFile(true, getTag(), "errorCode = ", errorInfo.getErrorCode());
                Logger4.errorWithFile(true, getTag(), "errorMessage = ", errorInfo.getErrorMessage());
                mWeatherCallback.onSearchWeatherResult(-1, errorInfo.getErrorMessage());
                return;
            }
            // Only on this path does the second argument carry an Abilities object instead of a
            // message string.
            mWeatherCallback.onSearchWeatherResult(0, abilities);
        }

        @Override
        public void onRequestFailure(int statusCode, Object responseEntityModel) {
            // Failures pass neither the status code nor the body to the callback; they always
            // report -1 with the fixed failure text.
            Logger4.errorWithFile(true, getTag(), "onRequestFailure, statusCode:", statusCode);
            if (mWeatherCallback == null) {
                Logger4.warnWithFile(true, getTag(), "mWeatherCallback is null");
                return;
            }
            mWeatherCallback.onSearchWeatherResult(-1, "查询天气失败");
        }
    }
}
