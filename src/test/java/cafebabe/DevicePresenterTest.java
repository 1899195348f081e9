/*
 * Builds a DeviceServiceView as a dynamic proxy that answers only the two map getters, returning a
 * live map and an empty old map. The test backs up one entity, then changes the live one, and
 * reads what the backup holds.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BrightnessEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * The snapshot taken before a control keeps the values of that moment: a later change to the live
 * service entity does not change what a failed control rolls back to.
 */
@RunWith(RobolectricTestRunner.class)
public class DevicePresenterTest {
    @Test
    public void snapshotKeepsOldValues() {
        Map<String, BaseServiceTypeEntity> live = new HashMap<>();
        Map<String, BaseServiceTypeEntity> old = new HashMap<>();
        BrightnessEntity brightness = new BrightnessEntity();
        brightness.setBrightness(30);
        live.put("brightness", brightness);
        // Every other view method returns null from the proxy. A method with a primitive return
        // type would throw NullPointerException on that null, so only object-returning methods are
        // served safely.
        DeviceServiceView view = (DeviceServiceView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {DeviceServiceView.class}, (proxy, method, args) -> {
                    if ("getDeviceEntityMap".equals(method.getName())) {
                        return live;
                    }
                    return "getDeviceOldEntityMap".equals(method.getName()) ? old : null;
                });
        DevicePresenter presenter = new DevicePresenter(view, new AiLifeDeviceEntity());
        // The backup stores "brightness" in the old map while its value is still 30.
        presenter.backupOldEntity("brightness");
        // If the backup held the same object as the live map, the old entry would now read 80 as
        // well.
        brightness.setBrightness(80);
        assertEquals(30, ((BrightnessEntity) old.get("brightness")).getBrightness());
    }
}
