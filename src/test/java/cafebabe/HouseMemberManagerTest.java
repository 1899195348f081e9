package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.db.DataBaseApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HouseMemberManagerTest {
    /** A third party agreed to twice and then revoked once is no longer in the agreed list. */
    @Test
    public void revokeRemovesThirdPartyAgreedTwice() {
        DataBaseApi.setInternalStorage("third_auth_agree_list_key", "[\"other\"]");

        HouseMemberManager.updateThirdAuthList(true, "speaker-app");
        HouseMemberManager.updateThirdAuthList(true, "speaker-app");
        HouseMemberManager.updateThirdAuthList(false, "speaker-app");

        assertEquals("[\"other\"]", DataBaseApi.getInternalStorage("third_auth_agree_list_key"));
    }
}
