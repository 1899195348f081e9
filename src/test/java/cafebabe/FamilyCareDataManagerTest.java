package cafebabe;

import static org.junit.Assert.assertTrue;

import com.huawei.smarthome.laboratory.entity.HomeAlertEntity;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FamilyCareDataManagerTest {
    /**
     * An answer from an earlier load that arrives after the lists were cleared is not added to them.
     */
    @Test
    public void lateAnswerOfEarlierLoadIsDropped() {
        FamilyCareDataManager manager = FamilyCareDataManager.getInstance();
        CountDownLatch earlierLoad = new CountDownLatch(6);
        FamilyCareDataManager.HomeAlertCallback lateCallback = manager.new HomeAlertCallback(earlierLoad);
        manager.clearData();

        lateCallback.onSuccess(Collections.singletonList(new HomeAlertEntity()));

        assertTrue(manager.getHomeAlertSummaryList().isEmpty());
    }
}
