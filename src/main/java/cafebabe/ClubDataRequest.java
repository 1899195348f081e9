package cafebabe;

/**
 * Loads the club picture list ("pictureList" JSON) from the cloud CDN and hands the raw response
 * to the callback: code 0 with the body on success, -1 otherwise.
 */
public class ClubDataRequest {
    public static final String TAG = "ClubDataRequest";

    private ClubDataRequest() {
    }

    /**
     * 请求俱乐部数据
     *
     * @param callback 结果回调
     */
    public static void requestClubData(final ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        CloudApi2.getInstance().getHuaweiClubPictures(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object data) {
                if (statusCode == 200 && data != null) {
                    callback.onResult(0, "OK", data);
                } else {
                    callback.onResult(-1, "Error", null);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object data) {
                LogUtil4.warn(true, TAG, "requestClubData failure statusCode:", statusCode);
                callback.onResult(-1, "Error", null);
            }
        });
    }
}
