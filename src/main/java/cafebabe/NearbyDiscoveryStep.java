/*
 * A device-add step that, when it starts, reads the serial number from the scan's custom data and
 * stores it as the spec data's name.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.logic.InterconnectProtocol;
import com.huawei.iotplatform.appcommon.deviceadd.protocol.NearByDiscoveryOneHopProtocol;

import java.nio.charset.StandardCharsets;

/**
 * 近距离扫描发现步骤
 *
 */
public class NearbyDiscoveryStep extends BaseDeviceAddStep {
    public NearbyDiscoveryStep(ExtendedBleSpecData specData) {
        super(specData);
    }

    @Override
    public void onStart() {
        super.onStart();
        setDeviceSnFromCustomData();
    }

    /*
       从 CustomData 获取到sn 设置到 specData
    */
    private void setDeviceSnFromCustomData() {
        byte[] customData = NearByDiscoveryOneHopProtocol.getCustomData(specData.getScanData());
        // The serial bytes are decoded as UTF-8 and replace any earlier name.
        specData.setName(new String(NearByDiscoveryOneHopProtocol.getSn(customData), StandardCharsets.UTF_8));
    }
}
