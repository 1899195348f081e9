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

/**
 * Static helpers for the tomato timer page; one shared countdown timer at most.
 */
public class TomatoTimerHelper {
    public static final String TAG = "zic";
    public static CountDownTimer sCountDownTimer;

    public static String getLogTag() {
        return TAG;
    }

    public static String buildJavascriptCall(String str, String str2) {
        // Example: ("cb", "x") gives javascript:cb('x'). The argument is inserted without
        // escaping, so a quote inside it ends the literal.
        return "javascript:" + str + "('" + str2 + "')";
    }

    public static String buildJavascriptCallback(String str, String str2) {
        return buildJavascriptCall(str, str2);
    }

    public static void cancelCountDownTime() {
        LogUtil4.infoWithFile(true, getLogTag(), "cancelCountDownTime");
        CountDownTimer countDownTimer = sCountDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // The field is cleared so a later cancel does nothing.
            sCountDownTimer = null;
        }
    }

    /**
     * Unparseable or null input returns 0 instead of throwing.
     */
    public static int parseIntSafely(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, getLogTag(), "getInteger NumberFormatException");
            return 0;
        }
    }

    public static void setCommonTimer(final DeviceWebBridge deviceWebBridge, String str, final String str2) {
        if (deviceWebBridge == null || TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            LogUtil4.warnWithFile(true, getLogTag(), "setCommonTimer params is illegal!");
            return;
        }
        LogUtil4.infoWithFile(true, getLogTag(), "setCommonTimer totalTime == ", str);
        // Any running timer is cancelled first, even if the new time later fails to parse.
        cancelCountDownTime();
        try {
            // The time is in seconds, so "25" gives 25000 ms. A value of zero or less starts no
            // timer.
            long parseLong = Long.parseLong(str) * 1000;
            if (parseLong <= 0) {
                return;
            }
            // Ticks do nothing; only the finish callback calls the page function with an empty
            // argument.
            CountDownTimer timer = new CountDownTimer(parseLong, 1000) {
                @Override // android.os.CountDownTimer
                public final void onTick(long j) {
                }

                @Override // android.os.CountDownTimer
                public final void onFinish() {
                    LogUtil4.infoWithFile(true, TomatoTimerHelper.getLogTag(), "setCommonTimer onFinish");
                    deviceWebBridge.callJavascript(TomatoTimerHelper.buildJavascriptCallback(str2, ""));
                }
            };
            sCountDownTimer = timer;
            timer.start();
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, getLogTag(), "setCommonTimer NumberFormatException");
        }
    }

    public static void vibrate2(boolean z) {
        Object systemService;
        // Vibrates for 5000 ms at default amplitude, only when z is true and the vibrator service
        // is present.
        if (z && AppGlobals.getAppContext() != null && (systemService = AppGlobals.getAppContext().getSystemService("vibrator")) != null && (systemService instanceof Vibrator)) {
            ((Vibrator) systemService).vibrate(VibrationEffect.createOneShot(5000, -1));
        }
    }

    public static void saveTomatoWork(String str, String str2, String str3) {
        new TomatoWorkManager().insert(new TomatoWorkTable(str, str2, str3));
    }

    /**
     * Returns "" for a null list, an empty sid or a negative i.
     */
    public static String buildTomatoWorkJson(ArrayList<TomatoWorkTable> arrayList, int i, String str) {
        if (arrayList == null || TextUtils.isEmpty(str) || i < 0) {
            return "";
        }
        boolean z = false;
        // When the list is longer than i, its last element is removed from the caller's list and
        // the more flag is set. Example: 11 items with i=10 gives 10 items and true.
        if (i < arrayList.size()) {
            arrayList.remove(arrayList.size() - 1);
            z = true;
        }
        TomatoWorkDataModel tomatoWorkDataModel = new TomatoWorkDataModel();
        TomatoWorkDataModel.TomatoWorkDataEntity tomatoWorkDataEntity = new TomatoWorkDataModel.TomatoWorkDataEntity(z, i, 0, arrayList);
        tomatoWorkDataModel.setSid(str);
        tomatoWorkDataModel.setData(tomatoWorkDataEntity);
        return JSON.toJSONString(tomatoWorkDataModel);
    }
}
