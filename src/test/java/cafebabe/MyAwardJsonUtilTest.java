package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.entity.lottery.entity.MyAwardEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Awards in the card bag are read from JSON with their exchange data.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAwardJsonUtilTest {
    /** An exchanged award with mailing data keeps its self-help exchange code. */
    @Test
    public void exchangedAwardKeepsItsExchangeCode() {
        List<MyAwardEntity> awards = MyAwardJsonUtil.parseMyAwardList("[{\"exchange_code\":\"CODE-1\","
            + "\"exchange_status\":\"is_exchange\",\"exchange\":{\"mailing\":{}}}]");
        assertEquals("CODE-1", awards.get(0).getExchange().getSelfHelp().getExchangeCode());
    }
}
