/*
 * Static helpers for a timer driven from a web page. They build javascript: callback URLs and run
 * one shared countdown that calls back into a DeviceWebBridge when it ends. They also vibrate the
 * device and store and page work-log rows. setCommonTimer cancels any running countdown before
 * starting a new one, so only the last one started can fire its callback. The static
 * sCountDownTimer is the only state kept between calls.
 */
package cafebabe;

import android.os.CountDownTimer;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.entity.TomatoWorkDataModel;
import com.huawei.smarthome.common.db.dbtable.othertable.TomatoWorkManager;
import com.huawei.smarthome.common.db.dbtable.othertable.TomatoWorkTable;

import java.util.ArrayList;

public class TomatoTimerHelper {
    public static final String TAG = "zic";
    /**
     * The current countdown, or null when none is running. setCommonTimer replaces it and
     * cancelCountDownTime clears it.
     */
    public static CountDownTimer sCountDownTimer;

    public static String getLogTag() {
        return TAG;
    }

    /**
     * For example, ("done", "") gives javascript:done('').
     */
    public static String buildJavascriptCall(String functionName, String argument) {
        return "javascript:" + functionName + "('" + argument + "')";
    }

    public static String buildJavascriptCallback(String functionName, String argument) {
        return buildJavascriptCall(functionName, argument);
    }

    public static void cancelCountDownTime() {
        LogUtil4.infoWithFile(true, getLogTag(), "cancelCountDownTime");
        CountDownTimer countDownTimer = sCountDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            sCountDownTimer = null;
        }
    }

    /**
     * Returns 0 for null or non-numeric text, which cannot be told apart from a real "0".
     */
    public static int parseIntSafely(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, getLogTag(), "getInteger NumberFormatException");
            return 0;
        }
    }

    /**
     * totalTime is a count of seconds. A null bridge or an empty time or callback name is logged
     * and returns without touching the running timer.
     */
    public static void setCommonTimer(final DeviceWebBridge deviceWebBridge, String totalTime, final String callbackName) {
        if (deviceWebBridge == null || TextUtils.isEmpty(totalTime) || TextUtils.isEmpty(callbackName)) {
            LogUtil4.warnWithFile(true, getLogTag(), "setCommonTimer params is illegal!");
            return;
        }
        LogUtil4.infoWithFile(true, getLogTag(), "setCommonTimer totalTime == ", totalTime);
        // Runs before parsing, so an invalid or non-positive totalTime still stops the previous
        // countdown.
        cancelCountDownTime();
        try {
            // Example: "25" gives 25000 ms.
            long totalMillis = Long.parseLong(totalTime) * 1000;
            // Zero or negative seconds start nothing and leave no timer set.
            if (totalMillis <= 0) {
                return;
            }
            // Ticks every second, but onTick is empty; only onFinish acts.
            CountDownTimer timer = new CountDownTimer(totalMillis, 1000) {
                @Override // android.os.CountDownTimer
                public final void onTick(long millisUntilFinished) {
                }

                @Override // android.os.CountDownTimer
                public final void onFinish() {
                    LogUtil4.infoWithFile(true, TomatoTimerHelper.getLogTag(), "setCommonTimer onFinish");
                    // Calls the named function with an empty argument, for example
                    // javascript:name('').
                    deviceWebBridge.callJavascript(TomatoTimerHelper.buildJavascriptCallback(callbackName, ""));
                }
            };
            // Stored before start, so that cancelCountDownTime can find and stop it.
            sCountDownTimer = timer;
            timer.start();
        } catch (NumberFormatException e) {
            // Reached for non-numeric totalTime, after the old timer has already been cancelled.
            LogUtil4.errorWithFile(true, getLogTag(), "setCommonTimer NumberFormatException");
        }
    }

    public static void vibrate2(boolean isVibrate) {
        Object systemService;
        // Vibrates for 5000 ms at default amplitude, only when isVibrate is true and the vibrator service
        // is present.
        if (isVibrate && AppGlobals.getAppContext() != null && (systemService = AppGlobals.getAppContext().getSystemService("vibrator")) != null && (systemService instanceof Vibrator)) {
            ((Vibrator) systemService).vibrate(VibrationEffect.createOneShot(5000, -1));
        }
    }

    /**
     * Inserts one row per call through a new TomatoWorkManager.
     */
    public static void saveTomatoWork(String deviceId, String log, String timeStamp) {
        new TomatoWorkManager().insert(new TomatoWorkTable(deviceId, log, timeStamp));
    }

    /**
     * Returns "" for a null list, an empty sid or a negative pageSize.
     */
    public static String buildTomatoWorkJson(ArrayList<TomatoWorkTable> arrayList, int pageSize, String sid) {
        if (arrayList == null || TextUtils.isEmpty(sid) || pageSize < 0) {
            return "";
        }
        boolean hasMore = false;
        // When the list is longer than pageSize, its last element is removed from the caller's list and
        // the more flag is set. Example: 11 items with pageSize=10 gives 10 items and true.
        if (pageSize < arrayList.size()) {
            arrayList.remove(arrayList.size() - 1);
            hasMore = true;
        }
        // Wraps the possibly trimmed list, the more flag, pageSize and 0 in an entity under the
        // given sid, then serializes it with fastjson.
        TomatoWorkDataModel tomatoWorkDataModel = new TomatoWorkDataModel();
        TomatoWorkDataModel.TomatoWorkDataEntity tomatoWorkDataEntity = new TomatoWorkDataModel.TomatoWorkDataEntity(hasMore, pageSize, 0, arrayList);
        tomatoWorkDataModel.setSid(sid);
        tomatoWorkDataModel.setData(tomatoWorkDataEntity);
        return JSON.toJSONString(tomatoWorkDataModel);
    }
}
