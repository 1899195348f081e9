package cafebabe;

/**
 * Passes the cloud reply to a device group update on to the caller's callback, keeping the home and
 * group the update was sent for.
 */
public class UpdateCallbackAdapter implements RequestCallback2 {
    public static final String TAG = "UpdateCallbackAdapter";
    public String homeId;
    public String deviceGroupId;
    public ResultCallback14 callback;

    public UpdateCallbackAdapter(String homeId, String deviceGroupId, ResultCallback14 callback) {
        this.homeId = homeId;
        this.deviceGroupId = deviceGroupId;
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object data) {
        LogUtil.infoWithFile(true, TAG, "updateGroupMemberDevice success statusCode=", Integer.valueOf(statusCode));
        if (callback != null) {
            callback.onResult(0, "OK", data);
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object data) {
        LogUtil.warnWithFile(true, TAG, "updateGroupMemberDevice failed statusCode=", Integer.valueOf(statusCode),
            " group=", LogMaskUtil.maskText(deviceGroupId));
        if (callback != null) {
            callback.onResult(statusCode, "Error", "updateGroupMemberDevice");
        }
    }
}
