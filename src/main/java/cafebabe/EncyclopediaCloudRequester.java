/*
 * Holds one lazily created requester and turns the fetcher's CommonCallback into a
 * ResultCallback14. Success passes the object through, and failure passes the error text with a
 * null object.
 */
package cafebabe;

import com.huawei.hilinkcomp.common.lib.httpclient.CommonCallback;

/**
 * Requests the encyclopedia's supported product list; the request itself is
 * EncyclopediaProductFetcher's, the result is passed on as a ResultCallback14.
 */
public class EncyclopediaCloudRequester {
    /**
     * Passed as the fetcher's second argument on every request.
     */
    private static final int RETRY_COUNT = 2;

    private static volatile EncyclopediaCloudRequester instance;

    private EncyclopediaCloudRequester() {
    }

    public static EncyclopediaCloudRequester getInstance() {
        if (instance == null) {
            synchronized (EncyclopediaCloudRequester.class) {
                if (instance == null) {
                    instance = new EncyclopediaCloudRequester();
                }
            }
        }
        return instance;
    }

    public void requestProductList(final ResultCallback14 callback) {
        // With no callback there is no request at all.
        if (callback == null) {
            return;
        }
        EncyclopediaProductFetcher.fetchProductInfo(new CommonCallback<Object>() {
            @Override
            public void onSuccess(int httpCode, Object object) {
                // The HTTP code is passed on unchanged as the result code, and "OK" is always the
                // message.
                callback.onResult(httpCode, "OK", object);
            }

            @Override
            public void onFailure(int httpCode, String exception) {
                callback.onResult(httpCode, exception, null);
            }
        }, RETRY_COUNT);
    }
}
