/*
 * Handles guest access for a device. It sends a guest-use apply request on a background task and
 * turns the returned status into a log line or a toast. It also forwards guest strategy posts and
 * queries to the cloud API client and maps JSON guest entries into GuestInfo objects. One shared
 * instance is created on first use, and each request method returns without calling back when an
 * input is missing.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.entity.GuestInfo;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GuestManager {
    public static final String TAG = "ak2";
    public static final Object LOCK = new Object();
    /**
     * volatile makes sure a thread that sees a non-null value also sees a fully built instance in
     * the double-checked getInstance.
     */
    public static volatile GuestManager gManagerInstance;

    /**
     * The first check avoids taking the lock once the instance exists; the second, under LOCK,
     * keeps two racing threads from creating two instances.
     */
    public static GuestManager getInstance() {
        if (gManagerInstance == null) {
            synchronized (LOCK) {
                if (gManagerInstance == null) {
                    gManagerInstance = new GuestManager();
                }
            }
        }
        return gManagerInstance;
    }

    public void applyGuest(boolean isAllowed, String deviceId) {
        Logger4.infoWithFile(true, TAG, "isAllowed: ", isAllowed);
        // Every apply task carries this same identify string.
        String identify = TAG + "_guestUseApply";
        TaskExecutor2.execute(new AsyncTask2() {
            @Override
            public void doRun() {
                // The result comes back through onResult, which passes only the status to
                // handleApplyResult; errCode and object are ignored.
                DeviceNameManager.guestUseApply(isAllowed, deviceId, this::onResult);
            }

            private void onResult(int status, String errCode, Object object) {
                handleApplyResult(status);
            }

            @Override
            public String getIdentify() {
                return identify;
            }
        });
    }

    /**
     * Status 0 only logs success. Two specific codes each show their own toast. Any other value is
     * logged with its status and shows a general error toast.
     */
    public final void handleApplyResult(int status) {
        switch (status) {
            case 0:
                Logger4.infoWithFile(true, TAG, "Guest apply Successfully.");
                break;
            case 100310107:
                ToastUtil.showBottomToastById(R.string.group_members_reach_max);
                break;
            case 10001:
                ToastUtil.showBottomToastById(R.string.guest_mode_sharecode_expired);
                break;
            default:
                Logger4.errorWithFile(true, TAG, " fail: ", status);
                ToastUtil.showBottomToastById(R.string.hw_ifttt_delete_rule_network_erro_tip);
                break;
        }
    }

    public void requestWithObject(JSONObject param, RequestCallback2 httpCallback) {
        // Null input returns silently, so the callback is never invoked and the caller gets no
        // response. The two query methods below behave the same way for empty ids.
        if (param == null || httpCallback == null) {
            return;
        }
        CloudApiClient.getInstance().postGuestStrategy(param, httpCallback);
    }

    public void queryGuestInfo(String fullModelId, String deviceId, RequestCallback2 httpCallback) {
        if (TextUtils.isEmpty(fullModelId) || TextUtils.isEmpty(deviceId) || httpCallback == null) {
            return;
        }
        CloudApiClient.getInstance().getGuestStrategy261(fullModelId, deviceId, httpCallback);
    }

    public void queryGuestList(String fullModelId, String deviceId, RequestCallback2 httpCallback) {
        if (TextUtils.isEmpty(fullModelId) || TextUtils.isEmpty(deviceId) || httpCallback == null) {
            return;
        }
        CloudApiClient.getInstance().getGuestStrategyByType(fullModelId, deviceId, httpCallback);
    }

    /**
     * Null or empty input gives Collections.emptyList(), which cannot be added to. Null entries
     * are skipped, and a missing expiredTime becomes 0.
     */
    public List<GuestInfo> parseGuestInfos(List<JSONObject> guestInfoList) {
        if (guestInfoList == null || guestInfoList.size() == 0) {
            return Collections.emptyList();
        }
        List<GuestInfo> result = new ArrayList<>(10);
        for (JSONObject guestInfoJson : guestInfoList) {
            if (guestInfoJson == null) {
                continue;
            }
            GuestInfo temp = new GuestInfo();
            temp.setGuestNickName(JsonUtils3.getStringValue(guestInfoJson, "guestNickName"));
            temp.setExpiredTime(JsonUtils3.getLongOrDefault(guestInfoJson, "expiredTime", 0L));
            temp.setShareId(JsonUtils3.getStringValue(guestInfoJson, "shareId"));
            result.add(temp);
        }
        return result;
    }
}
