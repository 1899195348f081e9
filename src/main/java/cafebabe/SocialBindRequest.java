/*
 * Handles the reply to unbinding a social account from a device. A 200 reply with data first
 * removes the cancelled subscription from the locally stored bind record, then reports 0 "OK";
 * other success statuses go to the callback as "Error". A failure status of 0 counts as -2, and
 * with a positive code it goes to RequestDispatcher2.reportByString; otherwise it goes to
 * reportFailure.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.dbtable.operationtable.SocialBindManager;
import com.huawei.smarthome.common.entity.entity.operation.SocialBindRspBean;

import java.util.List;
import java.util.ListIterator;

/**
 * 指定设备解绑社交账号返回处理
 *
 */
public class SocialBindRequest extends ErrorCallback {
    public static final String TAG = "xob";

    public String deviceId;

    public int subscribeId;

    public SocialBindRequest(String deviceId, int subscribeId, ResultCallback14 callback, int code) {
        super(callback, code);
        this.deviceId = deviceId;
        this.subscribeId = subscribeId;
    }

    /**
     * 根据取消的订阅更新本地绑定记录
     */
    public final void unsubscribe() {
        // A subscription ID of -1 leaves the table untouched, and 0 deletes the device's whole
        // record.
        if (this.subscribeId == -1) {
            return;
        }
        if (this.subscribeId == 0) {
            SocialBindManager.delete(this.deviceId);
            handleWechat(this.deviceId);
            return;
        }
        SocialBindRspBean tableToBean = SocialAccountUtils.toSocialBindRspBean(SocialBindManager.getTable(this.deviceId));
        if (tableToBean == null) {
            return;
        }
        // Example: stored IDs [3, 5] with subscribeId 5 leave [3], which is written back; stored
        // [5] becomes empty, so the record is deleted.
        List<SocialBindRspBean.SubscribeInfo> subscribeList = tableToBean.getSubscribeList();
        if (subscribeList != null) {
            if (subscribeList.isEmpty()) {
                SocialBindManager.delete(this.deviceId);
                handleWechat(this.deviceId);
                return;
            }
            ListIterator<SocialBindRspBean.SubscribeInfo> listIterator = subscribeList.listIterator();
            while (true) {
                if (!listIterator.hasNext()) {
                    break;
                }
                SocialBindRspBean.SubscribeInfo next = listIterator.next();
                if (next != null) {
                    // Only the first entry with a matching ID is removed.
                    if (this.subscribeId == next.getSubscribeId()) {
                        listIterator.remove();
                        break;
                    }
                }
            }
            if (subscribeList.isEmpty()) {
                SocialBindManager.delete(this.deviceId);
                handleWechat(this.deviceId);
                return;
            }
            SocialBindManager.update(SocialAccountUtils.toSocialBindTable(tableToBean));
            return;
        }
        // A record without a subscription list is deleted outright.
        SocialBindManager.delete(this.deviceId);
        handleWechat(this.deviceId);
    }

    /**
     * Compares the given value, which callers here pass as the device ID, with "wechat" before
     * clearing the WeChat profile.
     */
    public static void handleWechat(String str) {
        if (TextUtils.equals(str, "wechat")) {
            SocialAccountUtils.clearWeChatAccountProfile2();
        }
    }

    @Override // cafebabe.ErrorCallback
    public void onRequestFailure(int statusCode, Object data) {
        // Example: status 0 with code 2 becomes -2 and goes to reportByString; status 500 goes to
        // reportFailure with the data text or "".
        if (statusCode == 0) {
            statusCode = -2;
        }
        if (statusCode == -2 && this.code > 0) {
            RequestDispatcher2.reportByString(this.deviceId, this.subscribeId, this.callback, this.code);
        } else {
            reportFailure(statusCode, data != null ? data.toString() : "");
        }
    }

    @Override // cafebabe.ErrorCallback
    public void onRequestSuccess(int statusCode, Object data) {
        // With no callback, nothing is reported and the local record is not touched.
        if (this.callback == null) {
            Logger4.warnWithFile(true, TAG, "mCallback == null");
        } else if (statusCode != 200 || data == null) {
            Logger4.warnWithFile(true, TAG, "fail statusCode= ", Integer.valueOf(statusCode));
            this.callback.onResult(statusCode, "Error", data);
        } else {
            unsubscribe();
            this.callback.onResult(0, "OK", data);
        }
    }
}
