package com.huawei.zhixuan.vmalldata.network.api;

import android.app.Activity;
import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;

import cafebabe.LogUtil4;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.zhixuan.vmalldata.okhttp.Request;
import com.huawei.zhixuan.vmalldata.okhttp.RequestFactory;

/**
 * This is a abstract class, it defines a template of how to use web api, if need, it could be used to handle some
 * common services.
 */
public abstract class BaseWebApi {
    private static final String TAG = "BaseWebApi";

    private RequestFactory mRequestManager;

    private boolean mIsActivity;

    private String mLanguage = "";

    private String mCountry = "";

    /**
     * get the request manager, falling back to the shared instance when none has been set
     *
     * @return request manager
     */
    private RequestFactory getRequestManager() {
        if (mRequestManager == null) {
            mRequestManager = RequestFactory.getInstance();
        }
        return mRequestManager;
    }

    /**
     * this method will be called after request has been created
     *
     * @param request the request which have been created
     * @param <T>     the request type
     * @return request
     */
    private <T> Request<T> handleRequestCreated(Request<T> request) {
        onRequestCreated(request);
        return request;
    }

    /**
     * Records whether later binding should target an Activity; any other component type that is
     * not a Fragment makes the cloud check fail.
     */
    private boolean initContext(ComponentCallbacks componentCallback) {
        mIsActivity = false;
        if (componentCallback instanceof Activity) {
            mIsActivity = true;
        } else if (!(componentCallback instanceof Fragment)) {
            return false;
        }
        return true;
    }

    /**
     * bind lifecycle of activity or fragment to the request
     *
     * @param request           the request to be bind
     * @param componentCallback the activity or fragment where the request lives
     */
    public void bindActivityOrFragment(Request<?> request, ComponentCallbacks componentCallback) {
        // Binding is skipped entirely when the vmall feature is off, so callers may call this
        // unconditionally.
        if (!CustCommUtil.isFeatureSupported("vmall")) {
            return;
        }
        if (request == null || componentCallback == null) {
            return;
        }
        // The branch follows the flag set by the last isCloudAvailable call on this shared
        // instance, not the type of this argument; a mismatched component is silently not bound.
        if (mIsActivity) {
            if (componentCallback instanceof Activity) {
                request.withActivity((Activity) componentCallback);
            }
        } else {
            if (componentCallback instanceof Fragment) {
                request.withFragment((Fragment) componentCallback);
            }
        }
    }

    /**
     * get current Country
     *
     * @return current Country
     */
    public String getCountry() {
        return mCountry;
    }

    /**
     * get current Language
     *
     * @return current Language
     */
    public String getLanguage() {
        return mLanguage;
    }

    /**
     * check webApi and context situation if it is available for cloud service
     *
     * @param componentCallback activity or fragment for request
     * @return boolean
     */
    public boolean isCloudAvailable(ComponentCallbacks componentCallback) {
        // The feature switch is checked before the context, so with the feature off the component
        // type is never recorded.
        if (!CustCommUtil.isFeatureSupported("vmall")) {
            LogUtil4.d(true, TAG, "do not support vmall");
            return false;
        }
        // Side effect: this updates mIsActivity, which bindActivityOrFragment relies on
        // afterwards.
        if (!initContext(componentCallback)) {
            LogUtil4.debug(true, TAG, "context init is not finished");
            return false;
        }
        return true;
    }

    /**
     * this method will be called after a request have been created
     * subClass could override this method if need
     *
     * @param request the request which have been created
     */
    public void onRequestCreated(Request<?> request) {
    }

    /**
     * create a get request with url and response type
     *
     * @param url          url
     * @param responseType responseType
     * @param <T>          type of response
     * @return Request, a request which is not commit
     */
    public <T> Request<T> request(String url, Class<T> responseType) {
        // Every failure path returns null rather than throwing, so each caller must null-check the
        // result.
        if (!CustCommUtil.isFeatureSupported("vmall")) {
            return null;
        }
        // Falls back to the shared RequestFactory instance when no manager was injected.
        RequestFactory requestManager = getRequestManager();
        if (requestManager == null) {
            return null;
        }
        Request<T> request = requestManager.createRequest(url);
        if (request == null) {
            return null;
        }
        // The response type must be set before onRequestCreated runs so subclasses see a fully
        // typed request.
        request.setResponseType(responseType);
        return handleRequestCreated(request);
    }

    /**
     * set Country
     *
     * @param country country
     */
    public void setCountry(String country) {
        this.mCountry = country;
    }

    /**
     * set Language
     *
     * @param language language
     */
    public void setLanguage(String language) {
        this.mLanguage = language;
    }

    /**
     * set web request manager
     *
     * @param requestManager request manager
     */
    public void setRequestManager(RequestFactory requestManager) {
        // First non-null manager wins; later calls cannot replace it, and null never clears it.
        if (mRequestManager == null && requestManager != null) {
            mRequestManager = requestManager;
        }
    }
}
