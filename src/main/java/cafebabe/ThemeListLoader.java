/*
 * Fetches the theme list from the cloud and saves it into the theme info table. loadThemeList
 * sends an authorised request and retries failures immediately, up to three times. The final
 * outcome, success or failure, reaches onThemeListCallback, which moves handling onto the thread
 * pool. There, only a 200 status with a JSON array under "themeList" is parsed into ThemeInfoTable
 * rows and stored. getInstance builds a new object each time, and no instance state is kept
 * between calls.
 */
package cafebabe;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.huawei.smarthome.common.db.dbtable.othertable.ThemeInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.ThemeInfoTableManager;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.util.List;

/**
 * 从云端请求主题列表
 *
 */
public class ThemeListLoader {
    private static final String TAG = "y15";

    /**
     * getTag
     *
     * @return TAG
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * getInstance
     *
     * @return ThemeListLoader
     */
    public static ThemeListLoader getInstance() {
        // Returns a fresh object on each call rather than a shared instance.
        return new ThemeListLoader();
    }

    /**
     * 从云侧请求主题列表，结果回调更新主题信息表
     */
    public void loadThemeList() {
        ResultCallback14 callback = (errorCode, msg, data) ->
                onThemeListCallback(errorCode, msg, data);
        // Passes 3 as the retry count, so a failing fetch makes up to four requests before giving
        // up.
        getThemeList(callback, 3);
    }

    private void getThemeList(ResultCallback14 callback, int retryCount) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "getThemeList callback is null");
            return;
        }
        RequestCallback2 requestCallback = new RequestCallback2() {
            @Override
            public void onRequestSuccess(int index, Object object) {
                getTag();
                // The request index is forwarded as the status code, which handleThemeListResult
                // later checks against 200.
                callback.onResult(index, "OK", object);
            }

            @Override
            public void onRequestFailure(int index, Object object) {
                LogUtil4.warnWithFile(true, TAG,
                        "queryThemeList onRequestFailure, statusCode = ", index);
                // Retries at once, with no delay. Starting from 3, failures run with counts 3, 2,
                // 1 and 0, so the fourth failure is passed to the callback as "Error".
                if (retryCount > 0) {
                    int count = retryCount;
                    retryGetThemeList(ThemeListLoader.this, callback, count - 1);
                } else {
                    callback.onResult(index, "Error", object);
                }
            }
        };
        requestThemeList(requestCallback);
    }

    private void requestThemeList(RequestCallback2 requestCallback) {
        if (requestCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "getTheme callback is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "request gray rules from cloud");
        // Appends the theme path to the cloud base URL from IotHostManager and sends the request
        // with null as the second argument.
        String iotHsUrl = IotHostManager.getInstance().getCloudUrl() + "/discover/v1/consumer/theme";
        RestfulService2.getAuthorized(iotHsUrl, null, requestCallback);
    }

    private static void retryGetThemeList(ThemeListLoader themeListLoader,
            ResultCallback14 callback, int retryCount) {
        themeListLoader.getThemeList(callback, retryCount);
    }

    private static void onThemeListCallback(int statusCode, String message, Object object) {
        // Parsing and the database write run on the thread pool, not on the thread that delivered
        // the response.
        ThreadPoolUtils2.execute(() -> handleThemeListResult(statusCode, object));
    }

    private static void handleThemeListResult(int statusCode, Object object) {
        // Only status 200 counts as success; any other code, including the index from a final
        // failure, is logged and dropped.
        if (statusCode != 200) {
            LogUtil4.warnWithFile(true, TAG, "getThemeList from cloud failed");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "getThemeList errorCode= ", statusCode);
        if (object == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null");
            return;
        }

        // A missing or non-array "themeList" returns the placeholder Object, which the instanceof
        // check below rejects.
        Object cloudData = FastJsonUtils2.getJsonArrayOrDefault(
                FastJsonUtils2.parseJsonObject(object.toString()), "themeList", new Object());
        if (!(cloudData instanceof JSONArray)) {
            LogUtil4.warnWithFile(true, TAG, "get themeList jsonArray format error");
            return;
        }

        // Re-serialises the array and parses it back as ThemeInfoTable beans. The whole list goes
        // to setThemeInfoTable in one call, and a false result is not logged.
        String themeListString = ((JSONArray) cloudData).toJSONString();
        List<ThemeInfoTable> themeInfoTables = JSON.parseArray(themeListString,
                ThemeInfoTable.class);
        boolean result = ThemeInfoTableManager.getInstance().setThemeInfoTable(themeInfoTables);
        if (result) {
            LogUtil4.infoWithFile(true, TAG, "save gray rules success");
        }
    }
}
