package cafebabe;

import java.util.LinkedHashMap;

/**
 * 退出检测上报: reports the result of the exit check of the device-add flow as an analytics event.
 */
public class ExitDetectManager {
    private static final String TAG = "ExitDetectManager";

    private static final String EVENT_EXIT_DETECT = "key_device_add_exit_detect";

    /**
     * 上报退出检测结果
     *
     * @param result 检测结果
     */
    public static void report(String result) {
        LinkedHashMap<String, String> params = new LinkedHashMap<>(2);
        params.put("result", StringUtils5.nullToEmpty(result));
        BiAnalyticsManager.getInstance(AppGlobals.getAppContext()).onEvent(EVENT_EXIT_DETECT, params);
        LogUtil.info(true, TAG, "report exit detect");
    }
}
