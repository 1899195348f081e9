/*
 * Sends a coupon-receive request built from the batch code, activity code and channel set on this
 * object. It then turns the response into a CouponCodeEntity that is always passed to
 * requestCallback. When the response carries no object, a fresh entity with return code 9200 is
 * passed instead.
 */
package cafebabe;

import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.HttpResponse;
import com.huawei.vmall.network.MimeType;
import com.huawei.vmallsdk.data.bean.CouponCodeEntity;

public class CouponReceiveRequest extends BaseHttpCallback {
    public String batchCode;

    public String activityCode;

    public boolean isPoint = false;

    public int receiveChannel = 1;

    /**
     * The field values are read only at this point, so the setters must be called before the
     * request is sent; receiveChannel is sent as a decimal string, e.g. 1 becomes "1".
     */
    @Override
    public boolean canSendRequest(HttpRequest request, Callback4 callback) {
        request.setUrl(UrlPrefixes.mcpUrl + "ams/coupon/receive").setResDataClass(CouponCodeEntity.class)
            .setCSRFTokenRequest(true)
            .addHeaders(CookieUtils.getCookies())
            .addParam("activityCode", activityCode)
            .addParam("batchCode", batchCode)
            .addParam("receiveChannel", String.valueOf(receiveChannel))
            .addParam("modelType", UrlBuilder.getSystemModel())
            .setRequestMIMEType(MimeType.MIME_TYPE_JSON);
        // Always allows sending; none of the fields is checked here, so unset codes are passed to
        // addParam as they are.
        return true;
    }

    @Override
    public void onSuccess(HttpResponse response) {
        CouponCodeEntity object = null;
        if (response != null && response.getResObject() != null) {
            object = (CouponCodeEntity) response.getResObject();
        }
        // operateCoupon runs first, then this request's batch code, activity code and channel are
        // written over the entity, so the callback sees the values that were sent.
        if (object != null) {
            object.operateCoupon();
            object.setBatchCode(batchCode);
            object.setActivityCode(activityCode);
            object.setReceiveChannel(receiveChannel);
        } else {
            // A missing response or object still reaches the callback, as an empty entity carrying
            // only the channel and return code 9200.
            object = new CouponCodeEntity();
            object.setReceiveChannel(receiveChannel);
            object.setReturnCode(9200);
        }
        // Applied in both branches, so every entity passed on carries this request's isPoint flag.
        object.setIsPoint(isPoint);
        requestCallback.onSuccess(object);
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public void setIsPoint(boolean point) {
        isPoint = point;
    }

    public void setReceiveChannel(int receiveChannel) {
        this.receiveChannel = receiveChannel;
    }
}
