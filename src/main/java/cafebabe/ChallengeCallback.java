/*
 * Handles the reply to a device challenge request for a BleAdvRegisterTask. A nonzero code, or a
 * reply whose parsed challenge is empty, stops the flow by sending message 1002 to one of the
 * presenter's handlers. Otherwise the parsed challenge and the stored device ID go to the
 * presenter's revoke-info request.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

/**
 * challenge回调
 *
 */
public class ChallengeCallback implements BaseCallback {
    public final String deviceId;
    public final BleAdvRegisterTask presenter;

    /**
     * 构造函数
     *
     * @param presenter 蓝牙管理对象
     * @param deviceId  设备ID
     */
    public ChallengeCallback(BleAdvRegisterTask presenter, String deviceId) {
        this.presenter = presenter;
        this.deviceId = deviceId;
    }

    /**
     * 获取challenge结果
     *
     * @param code 代码
     * @param msg  消息
     * @param data 数据
     */
    public void handleChallengeResult(int code, String msg, String data) {
        // The reply data is passed through CommonLibUtil.fuzzyData before logging and is not
        // written out as received.
        Log.info(true, BleAdvRegisterTask.getTag9(), "get device challenge result: ", Integer.valueOf(code), " msg: ", msg,
            " data ", CommonLibUtil.fuzzyData(data));
        if (code != 0) {
            Log.warn(true, BleAdvRegisterTask.getTag9(), "get device challenge fail!");
            BleAdvRegisterTask.getAgentActiveHandler(this.presenter).sendEmptyMessage(1002);
            return;
        }
        String challenge = BleAdvRegisterTask.invokeParseChallenge(this.presenter, data);
        if (TextUtils.isEmpty(challenge)) {
            Log.warn(true, BleAdvRegisterTask.getTag9(), "parse challenge from rsp is null!");
            // A parse failure goes to the revoke-info handler, while a nonzero code above goes to
            // the agent-active handler; both send the same message 1002.
            BleAdvRegisterTask.getRevokeInfoHandler(this.presenter).sendEmptyMessage(1002);
            return;
        }
        BleAdvRegisterTask.invokeRequestRevokeInfo(this.presenter, this.deviceId, challenge);
    }

    @Override
    public void onResult(int code, String msg, Object data) {
        // The cast is unchecked, so data that is neither a String nor null throws
        // ClassCastException here.
        handleChallengeResult(code, msg, (String) data);
    }
}
