/*
 * Each case inserts a profile row into an in-memory SmartHomeDatabase, builds a device whose
 * product id points at that row, and checks what the helper returns. A second case opens the
 * plugin prompt on a running activity and reads the message view of the dialog that was shown. The
 * database is set in AppGlobals before any insert, because the insert goes through
 * AppGlobals.getDatabase().
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.ContentValues;
import android.widget.TextView;

import com.huawei.smarthome.common.db.SmartHomeDatabase;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The delete dialog built from a device profile: a profile of delete type 2, 3 or 4 that carries no action
 * gives no dialog instead of failing; the plugin-not-installed prompt says what it asks.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceDeleteDialogUtilTest {
    @Test
    public void deleteTypesWithoutActionGiveNoDialog() {
        // A new database is installed for this test, so the profile lookups see only the rows
        // inserted below.
        AppGlobals.setDatabase(new SmartHomeDatabase());
        // Each type gets its own product id ("P2", "P3", "P4"), so no row replaces another and
        // each lookup sees only its own type.
        for (String type : new String[] {"2", "3", "4"}) {
            ContentValues values = new ContentValues();
            values.put("prodId", "P" + type);
            values.put("profileJson", "{}");
            // The delete JSON has a type and a uiInfo but no action key, which is the case under
            // test.
            values.put("deleteJson", "{\"type\":\"" + type + "\",\"uiInfo\":{\"title\":\"Delete\",\"content\":\"Sure?\"}}");
            AppGlobals.getDatabase().insert("DeviceProfileTable", null, values);
            AiLifeDeviceEntity device = new AiLifeDeviceEntity();
            device.setDeviceId("dev" + type);
            device.setProdId("P" + type);

            // A non-null delete info shows the profile was found and parsed, so the null dialog
            // comes from the missing action and not from a lookup that failed.
            assertNotNull(DeviceDeleteDialogUtil.getDeleteInfo(device));
            assertNull(DeviceDeleteDialogUtil.createCommonDeleteDialog(RuntimeEnvironment.getApplication(), device,
                (dialog, which) -> { }, (dialog, which) -> { }, false));
        }
    }

    @Test
    public void pluginNotInstalledPromptShowsMessage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceDeleteDialogUtil.showPluginNotInstalledDialog(activity, new AiLifeDeviceEntity());

        // getLatestDialog returns the dialog shown most recently, which is the prompt opened just
        // above.
        TextView message = ShadowDialog.getLatestDialog()
            .findViewById(com.huawei.smarthome.homecommon.R.id.dialog_message);
        assertEquals(activity.getString(com.huawei.smarthome.R.string.smarthome_storage_plugin_down_tips),
            message.getText().toString());
    }
}
