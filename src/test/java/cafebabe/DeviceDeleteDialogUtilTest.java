package cafebabe;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;

import com.huawei.smarthome.common.db.SmartHomeDatabase;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The delete dialog built from a device profile: a profile of delete type 2, 3 or 4 that carries no action
 * gives no dialog instead of failing.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDeleteDialogUtilTest {
    @Test
    public void deleteTypesWithoutActionGiveNoDialog() {
        AppGlobals.setDatabase(new SmartHomeDatabase());
        for (String type : new String[] {"2", "3", "4"}) {
            ContentValues values = new ContentValues();
            values.put("prodId", "P" + type);
            values.put("profileJson", "{}");
            values.put("deleteJson", "{\"type\":\"" + type + "\",\"uiInfo\":{\"title\":\"Delete\",\"content\":\"Sure?\"}}");
            AppGlobals.getDatabase().insert("DeviceProfileTable", null, values);
            AiLifeDeviceEntity device = new AiLifeDeviceEntity();
            device.setDeviceId("dev" + type);
            device.setProdId("P" + type);

            assertNotNull(DeviceDeleteDialogUtil.getDeleteInfo(device));
            assertNull(DeviceDeleteDialogUtil.createCommonDeleteDialog(RuntimeEnvironment.getApplication(), device,
                (dialog, which) -> { }, (dialog, which) -> { }, false));
        }
    }
}
