package com.huawei.hiscenario;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.dialog.smarthome.bean.UIWriteBack;
import com.huawei.hiscenario.create.deviceselect.vo.DeviceInfoVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A device's capability data has no main page section, and a value is then written back to it: nothing is
 * written and nothing throws.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceMainPageLoaderTest {
    @Test
    public void writeBackWithoutMainPageIsIgnored() {
        DeviceMainPageLoader loader = new DeviceMainPageLoader();
        loader.loadMainPage(new DeviceInfoVo(), new JsonObject(), new JsonObject());
        UIWriteBack writeBack = new UIWriteBack();
        writeBack.setId("brightness");
        loader.applyWriteBack(writeBack);
    }
}
