/*
 * Builds a writer whose target is an advertising service descriptor that asks for account sync
 * info, with advertising type, message type and writer flag each set to 1.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.ble.advble.AdvBle;

/**
 * AccountSyncAdvBle
 *
 */
public class AccountSyncAdvBle extends StringBodyWriter {
    /**
     * AccountSyncAdvBle constructor
     */
    public AccountSyncAdvBle() {
        AdvServiceInfo advServiceInfo = new AdvServiceInfo();
        advServiceInfo.setAdvType((byte) 1);
        advServiceInfo.setMsgType((byte) 1);

        advServiceInfo.setServiceType(AdvBle.ServiceType.ADV_SERVICE_GET_ACCOUNT_SYNC_INFO);
        setTarget(advServiceInfo);
        setFlag((byte) 1);
    }
}
