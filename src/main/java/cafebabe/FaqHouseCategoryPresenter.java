/*
 * Loads the whole-house FAQ category list and passes the result, or an error code, to a view
 * callback. The address request runs only when FaqApi holds no address. A flag-101 success chains
 * into the classify request on the calling thread, and every other outcome is posted to the main
 * thread. detachView clears the callback, and each posted task reads it again before use.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.presenter.BaseFaqPresenter;

/**
 * Presenter for the whole-house FAQ category page: fetches the server address if it is not known
 * yet (flag 101), then the whole-house classify list (category "WI1000000", flag 109); results
 * reach the view on the main thread.
 */
public class FaqHouseCategoryPresenter extends BaseFaqPresenter {
    public static final String TAG = FaqHouseCategoryPresenter.class.getSimpleName();
    public static final String HOUSE_CATEGORY_CODE = "WI1000000";
    public FaqCallback viewCallback;

    @Override
    public void setViewCallback(FaqCallback viewCallback) {
        this.viewCallback = viewCallback;
    }

    @Override
    public void checkNetwork() {
        super.checkNetwork();
        if (TextUtils.isEmpty(FaqApi.getMdAddress())) {
            FaqApi.getInstance().getFaqServerUrl(this);
        } else {
            FaqApi.getInstance().getFaqClassify(HOUSE_CATEGORY_CODE, this);
        }
    }

    @Override
    public void onRequestSuccess(int resultCode, final FaqBaseResponse baseResponse, final int resultFlag) {
        if (resultFlag == 101) {
            FaqApi.getInstance().getFaqClassify(HOUSE_CATEGORY_CODE, this);
            return;
        }
        ThreadPoolUtils2.postToMain(new Runnable() {
            @Override
            public void run() {
                // Results with any other flag, or a response of another type, are dropped without
                // notice.
                if (viewCallback != null && resultFlag == 109 && baseResponse instanceof FaqClassifyResponse) {
                    viewCallback.onFaqLoaded(baseResponse, resultFlag);
                }
            }
        });
    }

    @Override
    public void onRequestFailure(final int resultCode, final int resultFlag) {
        ThreadPoolUtils2.postToMain(new Runnable() {
            @Override
            public void run() {
                LogUtil4.info(true, TAG, "onRequestFailure flag=", resultFlag, " code=", resultCode);
                if (viewCallback == null) {
                    return;
                }
                // Code 405 is sent when no network is available at the moment the failure is
                // handled, and 401 otherwise. The flag tells the view which request failed.
                if (!IpAddressUtil.isNetworkAvailable(AppGlobals.getAppContext())) {
                    viewCallback.onProgressChanged2(resultFlag, 405);
                } else {
                    viewCallback.onProgressChanged2(resultFlag, 401);
                }
            }
        });
    }

    public void detachView() {
        viewCallback = null;
    }
}
