package cafebabe;

public class DeviceRequestCallback extends DeviceInfoHelper2 {
    public static final String TAG = "ww9";
    public ResultCallback14 callback;
    public String tag;

    public DeviceRequestCallback(String tag, ResultCallback14 resultCallback) {
        this.tag = tag;
        this.callback = resultCallback;
    }

    @Override
    public void onRequestSuccess(int i, Object obj) {
        LogUtil4.infoWithFile(true, TAG, "onRequestSuccess statusCode=", Integer.valueOf(i));
        ResultCallback14 resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(0, "OK", obj);
        }
    }

    @Override
    public void onRequestFailure(int i, Object obj) {
        LogUtil4.infoWithFile(true, TAG, "onRequestFailure statusCode=", Integer.valueOf(i));
        ResultCallback14 resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(i, "Error", "");
        }
    }
}
