/*
 * Downloads the multi-floor list from the cloud CDN through an authorised GET and passes the
 * outcome to a ResultCallback14 as a code, a message and a payload. The URL is rebuilt on each
 * call from the current language.
 */
package cafebabe;

public class FloorInfoLoader {

    public static final String TAG = "li4";

    public static String getTag() {
        return TAG;
    }

    /**
     * 加载所有楼层
     *
     * @param callback 回调
     */
    public static void loadFloors(ResultCallback14 callback) {
        // A null callback ends the call before any request is made, since there would be nowhere
        // to deliver the result.
        if (callback == null) {
            Logger4.log(true, TAG, "CommonCallback is null");
            return;
        }
        RestfulService2.getAuthorized(buildFloorsUrl(), null, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object data) {
                // Success needs both status 200 and a String body. Anything else, such as 200 with
                // a non-String body, reports -1 and "Error" with the raw data.
                if (statusCode == 200 && data instanceof String) {
                    Logger4.log(true, getTag(), "get floors suc");
                    callback.onResult(0, "OK", data);
                } else {
                    Logger4.log(true, getTag(), "get floors fail, statusCode = ", statusCode);
                    callback.onResult(-1, "Error", data);
                }
            }

            @Override
            public void onRequestFailure(int statusCode, Object data) {
                Logger4.log(true, getTag(), "initFloors response fail, statusCode = ", statusCode);
                callback.onResult(-1, "Error", data);
            }
        });
    }

    /**
     * Language tag "en" gives <cdn>ailife_platform/MultiFloor/en/floors.json; no separator is
     * inserted between the CDN base and the path.
     */
    public static String buildFloorsUrl() {
        String languageTag = LanguageHelper.getLanguage();
        return CloudConfig.getCloudCdnUrl()
                + "ailife_platform/MultiFloor/"
                + languageTag
                + "/floors.json";
    }
}
