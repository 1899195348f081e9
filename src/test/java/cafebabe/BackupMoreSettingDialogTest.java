/*
 * Checks which title the backup more-setting dialog picks when it is built with false, the model
 * has IPv6 off and a signal item with Wi-Fi mode 1, and the dialog supports both IPv6 and the
 * Wi-Fi guide setting. After show, both the IPv6 and Wi-Fi signal rows must be visible and the
 * title must be the text that names both settings.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.BackupMoreSettingModel;
import com.huawei.smarthome.hilink.adapter.CommonDataItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackupMoreSettingDialogTest {
    /** In the short mode, IPv6 off with both rows shown keeps the title that names both settings. */
    @Test
    public void ipv6OffWithBothRowsKeepsBothTitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BackupMoreSettingModel model = new BackupMoreSettingModel();
        // With IPv6 off but its row still shown, the title must not fall back to a text for a
        // single setting.
        model.setIpv6Enable(0);
        CommonDataItem signal = new CommonDataItem();
        signal.setWifiMode(1);
        // The signal item is attached so that the Wi-Fi signal row has data to show.
        model.setSignalModel(signal);
        BackupMoreSettingDialog dialog = new BackupMoreSettingDialog(activity, model, false);
        dialog.setSupportIpv6(true);
        dialog.setSupportGuideWifiSetting(true);

        // show lays out the rows and sets the title, so the checks come after it.
        dialog.show();

        assertEquals(View.VISIBLE, dialog.ipv6Layout.getVisibility());
        assertEquals(View.VISIBLE, dialog.wifiSignalLayout.getVisibility());
        assertEquals(activity.getString(R.string.cfg_backup_more_setting_dialog_title_text_both),
            dialog.titleView.getText().toString());
    }
}
