package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.vmallsdk.data.bean.WhiteListEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The mall's domain whitelist: a successful whitelist reply is stored by WhiteListManager as one "|"-joined
 * preference, APP_WHITE_LIST, holding every domain of the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class WhiteListManagerTest {
    private final WhiteListManager manager = new WhiteListManager();

    @Before
    public void setUp() {
        SharedPreferencesHelper.sSharedPreferencesHelper = null;
        SpDecryptUtils.value = new byte[32]; // the preference key, which the Android keystore gives on a phone
        manager.context = RuntimeEnvironment.getApplication(); // as init() sets it before its request
    }

    private static String stored() {
        return SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).getString("APP_WHITE_LIST", "");
    }

    @Test
    public void everyDomainOfTheReplyIsStored() {
        WhiteListEntity reply = new WhiteListEntity();
        reply.setWhiteList(Arrays.asList("a.vmall.com", "b.vmall.com"));
        manager.whiteListCallback.onSuccess(reply);
        assertEquals("a.vmall.com|b.vmall.com", stored());
    }
}
