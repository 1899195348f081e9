package com.huawei.smarthome.homeskill.security.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.huawei.smarthome.homeskill.R;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The emergency contact page of the security skill is titled for what the user came to do: editing
 * an existing contact shows the edit title.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityEditContactActivityTest {
    @Test
    public void editingAContactShowsTheEditTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecurityEditContactActivity.class);
        intent.putExtra("isEdit", true);
        intent.putExtra("contact_phone_no", "13800000000");
        intent.putExtra("contact_name", "Mum");
        intent.putExtra("contactId", "c1");
        SecurityEditContactActivity activity =
            Robolectric.buildActivity(SecurityEditContactActivity.class, intent).setup().get();

        HwAppBar appBar = activity.findViewById(R.id.app_bar);
        assertEquals(activity.getString(R.string.edit_contact), appBar.getTitle());
    }
}
