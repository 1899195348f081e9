package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.model.GuideSetupWifiModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;

/**
 * The router guide's Wi-Fi settings page (GuideWifiSettingsAct): on save, WifiGuidePresenter2 stores the names and
 * password the user typed in the setup model. Routers that refuse the guide-basic request are read through the old
 * settings interface instead, so no guide-basic model is held then, also in a line-bridge setup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiGuidePresenter2Test {
    private static WifiGuideView2 screen() { // a page that shows nothing
        return (WifiGuideView2) Proxy.newProxyInstance(WifiGuideView2.class.getClassLoader(),
            new Class<?>[] {WifiGuideView2.class}, (proxy, method, args) -> null);
    }

    @Test
    public void lineBridgeSaveWithoutGuideBasicModelStoresTheNames() {
        App.setAppContext(RuntimeEnvironment.getApplication());
        WifiGuidePresenter2 presenter = new WifiGuidePresenter2(screen());
        GuideSetupWifiModel model = new GuideSetupWifiModel(BizSourceType.LINE_BRIDGE_SETUP);
        presenter.setGuideSetupWifiModel(model);

        presenter.configWifiSettingInfo("Home", "Home_5G", "Home_Game", "secret123");

        assertEquals("Home", model.getWifiName());
        assertEquals("secret123", model.getWifiCipher());
    }
}
