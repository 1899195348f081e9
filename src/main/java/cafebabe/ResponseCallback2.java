/*
 * Request callback: onSuccess receives the ResponseBean and onError receives a string error code.
 */
package cafebabe;

import com.huawei.vmallsdk.framework.base.ResponseBean;

/**
 * 响应回调
 */
public interface ResponseCallback2  {

    void onSuccess(ResponseBean reponse);

    void onError(String errorCode);
}
