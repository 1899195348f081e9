/*
 * Handles the response to a member leaving a house. Success is reported as code 0, after which
 * local house data is deleted. A failure either re-registers a retry through
 * DeviceCallbackRegistrar with one fewer attempt or reports the error to the wrapped callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HouseDataBaseApi;

/**
 * 家庭成员退出回调处理
 */
public class HouseMemberQuitCallback implements RequestCallback2 {
    public static final String TAG = "xw5";

    public ResultCallback14 callback;
    public int retryCount;
    public String houseId;

    public HouseMemberQuitCallback(ResultCallback14 callback, int retryCount, String houseId) {
        this.callback = callback;
        this.retryCount = retryCount;
        this.houseId = houseId;
    }

    @Override
    public void onRequestSuccess(int code, Object obj) {
        int errCode = code;
        ResultCallback14 resultCallback = callback;
        if (resultCallback == null) {
            return;
        }
        // Success requires status 200 and a non-null body. The caller is told first, then the
        // local house record is removed. Any other status is passed on unchanged with "Error".
        if (code == 200 && obj != null) {
            errCode = 0;
            resultCallback.onResult(errCode, "OK", obj);
            deleteLastHouse();
        } else {
            LogUtil4.warnWithFile(true, TAG, "houseMemberQuit fail, statusCode = ", errCode);
            this.callback.onResult(errCode, "Error", obj);
        }
    }

    /**
     * 删除上一个家庭信息
     */
    public final void deleteLastHouse() {
        String lastId = DataBaseApi.getInternalStorage("last_id");
        // Both the stored last_id and this houseId must be non-empty before deleteHouse is called.
        if (!TextUtils.isEmpty(lastId) && !TextUtils.isEmpty(this.houseId)) {
            HouseDataBaseApi.deleteHouse(lastId, this.houseId);
        }
    }

    @Override
    public void onRequestFailure(int code, Object obj) {
        int errCode = code;
        if (this.callback == null) {
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "houseMemberQuit onRequestFailure, statusCode = ", errCode);
        // A failure code of 0 is treated as -2, which makes it retryable. For example, with
        // retryCount 2 the next attempt is registered with 1, and no result is reported while that
        // retry is pending.
        if (errCode == 0) {
            errCode = -2;
        }
        // -2 时还有剩余次数则重试
        if (errCode == -2 && this.retryCount > 0) {
            DeviceCallbackRegistrar.registerTaskListener(this.callback, this.retryCount - 1, this.houseId);
        } else {
            this.callback.onResult(errCode, "Error", obj);
        }
    }
}
