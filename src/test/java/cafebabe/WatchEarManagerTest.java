package cafebabe;

import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.wearengine.device.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * WatchEarManager stores a connected watch whose name matches the device card as connected.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchEarManagerTest {
    @Test
    public void matchingConnectedWatchIsStoredAsConnected() {
        AppGlobals.init(RuntimeEnvironment.getApplication());
        AiLifeDeviceEntity card = new AiLifeDeviceEntity();
        card.setDeviceName("My Watch");
        card.setDeviceInfo(new DeviceInfoEntity());
        card.getDeviceInfo().setMac("AA:BB:CC:DD:EE:01");
        Parcel parcel = Parcel.obtain();
        parcel.writeString("My Watch");
        parcel.writeString("uuid");
        parcel.writeString("model");
        parcel.writeInt(2);
        parcel.setDataPosition(0);
        Device watch = Device.CREATOR.createFromParcel(parcel);
        new WatchEarManager().onConnectedDeviceResult(card, 0, "ok", watch);
        assertTrue(BluetoothDeviceManager.isConnected("AA:BB:CC:DD:EE:01"));
    }
}
