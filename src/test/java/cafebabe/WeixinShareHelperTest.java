package cafebabe;

import static org.junit.Assert.assertEquals;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * WeixinShareHelper.shareWithReport reports a successful share with the report fields of that same call.
 */
@RunWith(RobolectricTestRunner.class)
public class WeixinShareHelperTest {
    @Test
    public void successCallbackGetsTheReportIdOfThisShare() {
        WeixinShareHelper helper = new WeixinShareHelper();
        helper.setWxApi((IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
            (proxy, method, args) -> method.getReturnType() == boolean.class ? Boolean.TRUE : null));
        List<String> ids = new ArrayList<>();
        helper.shareWithReport(1, (type, reportId, extra) -> ids.add(reportId), 1, "first", "");
        helper.shareWithReport(1, (type, reportId, extra) -> ids.add(reportId), 1, "second", "");
        assertEquals(List.of("first", "second"), ids);
    }
}
