package com.huawei.app.devicecontrol.activity.devices;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.CompoundButton;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.PowerSupplyEntity;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

/**
 * A socket's settings screen opens as its control screen starts it (DeviceH5CommonActivity.jumpToSocketSetting)
 * with the power-supply entity, so it shows the power memory switch. While the socket is upgrading (control
 * status 2) no control request is sent, so a tap must leave the switch showing the socket's state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h780dp")
@LooperMode(LooperMode.Mode.PAUSED)
public class SocketSettingActivityTest {
    @Test
    public void tapWhileUpgradingLeavesTheMemorySwitchAsItWas() {
        // MainActivity marks the app alive before any device screen is reached.
        CommonLibUtil.setHiLinkIsAlive("true");
        DeviceInfoEntity info = new DeviceInfoEntity();
        info.setDeviceType("015");
        info.setProductId("S015");
        AiLifeDeviceEntity socket = new AiLifeDeviceEntity();
        socket.setDeviceId("socket-1");
        socket.setProdId("S015");
        socket.setStatus("online");
        socket.setRole("owner");
        socket.setControlStatus(2);
        socket.setDeviceInfo(info);
        PowerSupplyEntity powerSupply = new PowerSupplyEntity();
        powerSupply.setMemorySwitch(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SocketSettingActivity.class);
        intent.putExtra("otherDevice", socket);
        intent.putExtra("user_experience_flag", false);
        intent.putExtra("device_socket_power_supply", powerSupply);

        SocketSettingActivity settings = Robolectric.buildActivity(SocketSettingActivity.class, intent).setup().get();
        StartProgram.idle();
        CompoundButton memorySwitch = settings.findViewById(R.id.device_setting_socket_memory_switch);
        memorySwitch.performClick();
        StartProgram.idle();

        assertFalse(memorySwitch.isChecked());
    }
}
