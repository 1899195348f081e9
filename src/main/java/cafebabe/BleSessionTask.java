/*
 * Runs a background task that builds a security payload for one BLE peer and hands it to a
 * BleLinkClient to start a session. When BleSessionManager holds a session for the peer, the
 * payload takes that session's token as its id and its sequence plus one, and the new sequence is
 * stored back. Otherwise a fresh SequenceCounter value is used and nothing is stored. The session
 * outcome goes to sessionListener, built around this task, and getCallback gives outside code the
 * caller's callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

/**
 * BLE Session task
 *
 */
public class BleSessionTask extends BaseTask<Object> {
    public static final String TAG = "cafebabe.k8f";
    public BaseCallback<String> callback;
    public String deviceId;
    public String peerId;
    public String securityData;
    public SecurityPayload session;
    public BleLinkClient sessionManager = new BleLinkClient();
    public EntityCallback2 sessionListener = new DeviceInfoQueryCallback3(this);

    public BleSessionTask(String deviceId, String peerId, String securityData, BaseCallback<String> baseCallback) {
        this.deviceId = deviceId;
        this.peerId = peerId;
        this.securityData = securityData;
        this.callback = baseCallback;
    }

    public final SecurityPayload createSession() {
        SecurityPayload plugIn = new SecurityPayload();
        DeviceSessionInfo session = BleSessionManager.getInstance().getSession(this.peerId);
        // Fallback sequence, used only when no stored session exists for peerId; the stored branch
        // overwrites it.
        long sequence = new SequenceCounter().next();
        if (session != null) {
            // Example: a stored sequence of 5 becomes 6 and is written back and into the payload,
            // so the next task for this peer sends 7.
            sequence = session.getSequence() + 1;
            session.setSequence(sequence);
            BleSessionManager.getInstance().putSession(this.peerId, session);
            plugIn.setSessId(session.getToken2());
            Log.info(true, TAG, "hichain sequence", Long.valueOf(sequence));
        } else {
            Log.warn(true, TAG, "session is null");
        }
        plugIn.setSequence(sequence);
        plugIn.setSecurityData(this.securityData);
        return plugIn;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask
    public SyncResult<Object> doInBackground() {
        // All three are required, and the returned result reports only this check, because
        // startSession's outcome is not examined here.
        if (TextUtils.isEmpty(this.peerId) || TextUtils.isEmpty(this.deviceId) || this.callback == null) {
            return new SyncResult<>(-1, "params error");
        }
        Log.info(true, TAG, "begin creatBleSessionTask", CommonLibUtil.fuzzyData(this.deviceId));
        this.session = createSession();
        this.sessionManager.startSession(this.peerId, this.session, this.sessionListener);
        Log.info(true, TAG, "end creatBleSessionTask", CommonLibUtil.fuzzyData(this.deviceId));
        return new SyncResult<>(0, "ok");
    }

    public static String getTag() {
        return TAG;
    }

    public static BaseCallback getCallback(BleSessionTask bleSessionTask) {
        return bleSessionTask.callback;
    }
}
