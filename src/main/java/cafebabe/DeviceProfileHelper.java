/*
 * Turns callback-based DeviceConfigApi lookups into blocking calls. Each sync getter creates a
 * one-count CountDownLatch and a CopyOnWriteArrayList, starts the lookup, and waits up to one
 * second. The static result handler appends the text on success and counts the latch down on both
 * success and failure. The getter then returns the first collected entry, or an empty string if
 * there is none.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceConfigApi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 设备Profile帮助类
 */
public class DeviceProfileHelper {
    public static final String TAG = "vme";
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    public static final DeviceProfileHelper INSTANCE = new DeviceProfileHelper();

    /**
     * 获取 DeviceProfileHelper 实例
     *
     * @return 实例
     */
    public static DeviceProfileHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 获取主页设备控制补充描述
     *
     * @param deviceModel 设备模型（model）
     * @return 设备描述信息
     */
    public String getMainHelp(String deviceModel) {
        // Returns null here, unlike the sync getters, which return an empty string for an empty
        // model.
        if (TextUtils.isEmpty(deviceModel)) {
            return null;
        }
        return DeviceConfigApi.getOrigMainHelp(deviceModel);
    }

    // 获取Profile的结果回调, 失败时报警打印，profileDesc是返回的设备Profile描述
    public static void onProfileResult(List<String> profileDescList, CountDownLatch countDownLatch, int code,
                                        String msg, String profileDesc) {
        // A non-zero code or a null text counts as failure and adds nothing. The latch is counted
        // down on both paths, so a failing lookup releases the waiting caller at once instead of
        // after the timeout.
        if (code != 0 || profileDesc == null) {
            Log.warn(true, TAG, "getProfile fail: ", msg);
        } else {
            profileDescList.add(profileDesc);
        }
        countDownLatch.countDown();
    }

    /**
     * 从SDK获取设备Profile同步接口, 最多等待1秒
     *
     * @param deviceModel 设备模型（model）
     * @return Profile
     */
    public String getProfileSync(String deviceModel) {
        if (TextUtils.isEmpty(deviceModel)) {
            return "";
        }
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // A thread-safe list is used because the callback may add to it from another thread while
        // the caller reads it after waiting.
        List<String> profileDesc = new CopyOnWriteArrayList<>();
        DeviceConfigApi.getDeviceProfile(deviceModel, (code, msg, content) -> {
            DeviceProfileHelper.onProfileResult(profileDesc, countDownLatch, code, msg, content);
        });
        try {
            // The boolean result of await is ignored. On timeout the list is still empty and "" is
            // returned, and a callback that arrives later adds to a list that is no longer read.
            countDownLatch.await(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // The interrupt flag is restored here; the method falls through and returns
            // whatever the callback has added so far.
            Thread.currentThread().interrupt();
            Log.error(true, TAG, " getProfile exception");
        }
        if (profileDesc.isEmpty()) {
            return "";
        }
        return CompatUtil.getFirstElement(profileDesc);
    }


    // 获取ChatMenu的结果回调, 失败时报警打印，chatMenuDesc是返回的设备描述
    public static void onChatMenuResult(List<String> chatMenuDescList, CountDownLatch countDownLatch, int code,
            String msg, String chatMenuDesc) {
        // Same rules as onProfileResult: a failure adds nothing, and the count-down always happens
        // so the waiter is released.
        if (code != 0 || chatMenuDesc == null) {
            Log.warn(true, TAG, "getProfile fail: ", msg);
        } else {
            chatMenuDescList.add(chatMenuDesc);
        }
        countDownLatch.countDown();
    }

    /**
     * 从SDK获取设备ChatMenu同步接口, 最多等待1秒
     *
     * @param deviceModel 设备模型（model）
     * @return ChatMenu
     */
    public String getChatMenuSync(String deviceModel) {
        if (TextUtils.isEmpty(deviceModel)) {
            return "";
        }
        CountDownLatch countDownLatch = new CountDownLatch(1);
        List<String> chatMenuDesc = new CopyOnWriteArrayList<>();
        DeviceConfigApi.getDeviceChatMenu(deviceModel, (code, msg, content) ->
                DeviceProfileHelper.onChatMenuResult(chatMenuDesc, countDownLatch, code, msg, content));
        try {
            countDownLatch.await(1, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Log.error(true, TAG, " getProfile exception");
        }
        // Empty means the lookup failed, timed out or was interrupted before any result arrived.
        if (chatMenuDesc.isEmpty()) {
            return "";
        }
        return CompatUtil.getFirstElement(chatMenuDesc);
    }
}
