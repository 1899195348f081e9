package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.MimeType;
import com.huawei.vmall.network.core.HttpResponseFormatter;
import com.huawei.vmallsdk.data.bean.CouponCodeEntity;
import com.huawei.vmallsdk.framework.VmallFrameworkApplication;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Claiming a store coupon: the request posts activityCode, batchCode and receiveChannel as JSON to the MCP
 * ams/coupon/receive path, and the reply reaches the coupon view as a CouponCodeEntity whose return code is 0 when
 * the server says success, the server's code when it says "false" (9201 if that code is no number), and 9200 when
 * no body could be read; the request's codes, channel and points flag are copied back onto it.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponReceiveRequestTest {
    private final List<Object> delivered = new ArrayList<>();

    private HttpRequest posted;

    private CouponCodeEntity claim(int httpCode, String replyJson, boolean isPoint) throws Exception {
        VmallFrameworkApplication.setApplication(RuntimeEnvironment.getApplication());
        UrlPrefixes.mcpUrl = "https://mcp.example.com/mcp/";
        CouponReceiveRequest couponRequest = new CouponReceiveRequest();
        couponRequest.setActivityCode("ACT2024");
        couponRequest.setBatchCode("BATCH88");
        couponRequest.setIsPoint(isPoint);
        couponRequest.setRequestCallback(new Callback4<Object>() {
            @Override
            public void onFailure(int code, String msg) {
                delivered.add(msg);
            }

            @Override
            public void onSuccess(Object value) {
                delivered.add(value);
            }
        });
        posted = couponRequest.getHttpRequest();
        Request sent = new Request.Builder().url(posted.getUrl()) // as HttpEngine.asyncPostRequest builds it
            .post(RequestBody.create(MediaType.parse(posted.getRequestMIMEType().toString()), posted.getParams()))
            .tag(posted).build();
        Response reply = new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(httpCode).message("m")
            .header("Content-Type", "application/json;charset=UTF-8")
            .body(ResponseBody.create(MediaType.parse("application/json"), replyJson)).build();
        couponRequest.onSuccess(HttpResponseFormatter.formatter(reply));
        return (CouponCodeEntity) delivered.get(delivered.size() - 1);
    }

    @Test
    public void claimedCouponComesBackAsSuccessForTheRequestedBatch() throws Exception {
        CouponCodeEntity coupon = claim(200, "{\"success\":\"true\",\"code\":\"0\",\"msg\":\"ok\",\"state\":1}", false);
        assertEquals(CouponCodeEntity.COUPON_SUCCESS, coupon.obtainReturnCode());
        assertEquals("BATCH88", coupon.obtainBatchCode());
        assertEquals("ACT2024", coupon.obtainActivityCode());
        assertEquals(1, coupon.getReceiveChannel());
        assertEquals(1, coupon.obtainState());
        assertEquals("https://mcp.example.com/mcp/ams/coupon/receive", posted.getUrl());
        assertEquals(MimeType.MIME_TYPE_JSON, posted.getRequestMIMEType());
        assertTrue(posted.isCSRFTokenRequest());
        JSONObject body = new JSONObject(posted.getParams());
        assertEquals("ACT2024", body.getString("activityCode"));
        assertEquals("BATCH88", body.getString("batchCode"));
        assertEquals("1", body.getString("receiveChannel"));
    }

    @Test
    public void refusedOrUnreadableRepliesCarryTheirErrorCode() throws Exception {
        assertEquals(CouponCodeEntity.USER_NO_COUPON,
            claim(200, "{\"success\":\"false\",\"code\":\"9212\"}", false).obtainReturnCode());
        assertEquals(CouponCodeEntity.PARAMETER_ERROR,
            claim(200, "{\"success\":\"false\",\"code\":\"busy\"}", false).obtainReturnCode());

        CouponCodeEntity noBody = claim(503, "{\"success\":\"true\"}", true);
        assertEquals(CouponCodeEntity.SYSTEM_ERROR, noBody.obtainReturnCode());
        assertTrue(noBody.isPoint());
        assertEquals(1, noBody.getReceiveChannel());
    }
}
