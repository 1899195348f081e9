package cafebabe;

import static org.junit.Assert.assertFalse;

import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * After a NearLink device is registered, the presenter polls the device list until the device shows up or the
 * register timeout fires.
 */
@RunWith(RobolectricTestRunner.class)
public class NearLinkAddPresenterTest {
    /** A device list that arrives after the register timeout schedules no further poll. */
    @Test
    public void lateDeviceListAfterTimeoutSchedulesNoPoll() {
        NearLinkAddPresenter presenter = new NearLinkAddPresenter(null);
        presenter.handler.handleMessage(presenter, Message.obtain(presenter.handler, 101));
        presenter.onDeviceListResult(0, "", new ArrayList<>());
        assertFalse(presenter.handler.hasMessages(100));
    }
}
