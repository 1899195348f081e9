/*
 * Checks that appendPushMessageParams reads the entity JSON extra of an intent and adds an entry
 * whose value is the entity's homeId.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.arkui.activity.BaseArkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The homeId entry handed to the page carries the entity's home id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArkBridgeHelperTest {
    @Test
    public void homeIdEntryHoldsHomeId() {
        Intent intent = new Intent();
        // The entity extra is a JSON string, and deviceId only fills out the entity.
        intent.putExtra("entity", "{\"deviceId\":\"dev1\",\"homeId\":\"home1\"}");
        JSONArray params = new JSONArray();
        // The helper is built with a null activity, null and 0, so this call must not depend on
        // them. SafeIntent wraps the plain intent.
        new ArkBridgeHelper((BaseArkActivity) null, null, 0).appendPushMessageParams(params, new SafeIntent(intent));

        // The homeId entry is expected first in the array, with the id under the key value.
        assertEquals("home1", params.getJSONObject(0).getString("value"));
    }
}
