package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;


import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.hilink.entity.callback.OnHttpReqCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DetectWanStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The router guide's line detection: the router's /api/ntwk/wandetect reply, parsed by DetectWanStatusBuilder, is
 * judged by WanDetector, which reports the line type found (WanResult "2" = DHCP/IP, else PPPoE) once the search is
 * finished and the Internet answers, -1 for an unplugged cable and -2 for a PPPoE account the provider rejects.
 */
@RunWith(RobolectricTestRunner.class)
public class WanDetectorTest {
    private final List<Object> reports = new ArrayList<>(); // code, model; "failure", model

    private final OnHttpReqCallback screen = new OnHttpReqCallback() {
        @Override
        public <T> void onRequestFailure(int funcId, int errorCode, T resultObject) {
            reports.add("failure");
            reports.add(resultObject);
        }

        @Override
        public <T extends BaseEntityModel> void onRequestSuccess(int funcId, int errorCode, T resultObject) {
            reports.add(errorCode);
            reports.add(resultObject);
        }
    };

    @Before
    public void setUp() {
        App.setAppContext(RuntimeEnvironment.getApplication()); // as the plugin's start does
    }

    private static BaseEntityModel reply(String json) {
        return new DetectWanStatusBuilder().makeResponseEntity(json);
    }

    @Test
    public void finishedScanReportsTheLineTypeTheRouterFound() {
        WanDetector detector = WanDetector.getInstance();
        detector.addCallback(screen);
        BaseEntityModel dhcp = reply("{\"AccessStatus\":\"Up\",\"SearchingStatus\":\"Finished\",\"WanResult\":\"2\","
            + "\"ConnectionType\":\"IP_Routed\",\"ConnectionStatus\":\"Connected\",\"ErrReason\":\"\",\"HttpStatus\":2}");
        detector.scanningWanTypeCallback.onResponse(dhcp);
        BaseEntityModel pppoe = reply("{\"AccessStatus\":\"Up\",\"SearchingStatus\":\"Finished\",\"WanResult\":\"1\","
            + "\"ConnectionType\":\"PPP_Routed\",\"ConnectionStatus\":\"Connected\",\"ErrReason\":\"\",\"HttpStatus\":3}");
        detector.scanningWanTypeCallback.onResponse(pppoe);

        assertEquals(4, reports.size());
        assertEquals(0, reports.get(0));
        assertSame(dhcp, reports.get(1));
        assertEquals("IP_Routed", ((DetectWanStatusEntityModel) dhcp).getConnectionType());
        assertEquals(0, reports.get(2));
        assertEquals("PPP_Routed", ((DetectWanStatusEntityModel) pppoe).getConnectionType());
    }

    @Test
    public void unpluggedCableAndRejectedAccountEndTheScanWithTheirCodes() {
        WanDetector detector = WanDetector.getInstance();
        detector.addCallback(screen);
        detector.scanningWanTypeCallback.onResponse(reply("{\"AccessStatus\":\"Down\",\"AccessPortCount\":0,"
            + "\"SearchingStatus\":\"Searching\",\"WanResult\":\"0\",\"ConnectionStatus\":\"Disconnected\"}"));
        detector.scanningWanTypeCallback.onResponse(reply("{\"AccessStatus\":\"Up\",\"SearchingStatus\":\"Finished\","
            + "\"WanResult\":\"1\",\"ConnectionType\":\"PPP_Routed\",\"ConnectionStatus\":\"Disconnected\","
            + "\"ErrReason\":\"ErrAuthFail\"}"));

        assertEquals(4, reports.size());
        assertEquals(-1, reports.get(0));
        assertEquals(-2, reports.get(2));
    }

    @Test
    public void routerErrorsEndTheScanWithAFailure() {
        WanDetector detector = WanDetector.getInstance();
        detector.addCallback(screen);
        BaseEntityModel error = new DetectWanStatusEntityModel();
        error.setErrorCode(9003);
        for (int i = 0; i <= 10; i++) {
            detector.scanningWanTypeCallback.onResponse(error);
        }

        assertEquals(2, reports.size());
        assertEquals("failure", reports.get(0));
        assertSame(error, reports.get(1));
    }
}
