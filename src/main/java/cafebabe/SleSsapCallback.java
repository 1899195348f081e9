/*
 * Handles SSAP link callbacks for one BleConnectionManager, updating its connect status and
 * forwarding events through its static helpers. A connected event starts service discovery. The
 * discovery result builds an SleCharacteristicConfig, enables notifications on the read entry and
 * passes the adv entry to the manager. When the adv characteristic is valid, it also reports
 * success to the connect callback. Entry changes are checked on the callback thread and then
 * posted to the manager's handler, where the entry's UUID decides which dispatch method receives
 * the bytes. The status values 1 and 4 turn repeated connect and disconnect events into no-ops.
 */
package cafebabe;

import android.bluetooth.BluetoothGattDescriptor;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import huawei.sle.SleSsapDescriptorIf;
import huawei.sle.SleSsapEntryIf;
import huawei.sle.SleSsapIf;

import java.util.List;
import java.util.UUID;

public class SleSsapCallback implements SleCallback {
    public final BleConnectionManager mSleConnectManager;

    public SleSsapCallback(BleConnectionManager sleConnectManagerIn) {
        mSleConnectManager = sleConnectManagerIn;
    }

    @Override
    public void onConnectionStateChanged(SleSsapIf ssap, int device, int state) {
        Log.info(true, BleConnectionManager.getTag(), "Sle connection state change status ", device, ", ", state);
        // Only device 0 with state 2 and a non-null ssap counts as connected; state 2 with a null
        // ssap, for example, drops into the teardown below through the state != 0 branch.
        if (device != 0 || state != 2 || ssap == null) {
            // Any nonzero state here is handled as a failed link: status 4, then disconnect, then
            // notify.
            if (state != 0) {
                BleConnectionManager.dispatchSetConnectStatus(mSleConnectManager, 4);
                mSleConnectManager.disconnect("", false);
                BleConnectionManager.dispatchNotifyConnectionState(mSleConnectManager, device, state);
                return;
            }
            int conStatus = BleConnectionManager.queryConnectStatus(mSleConnectManager);
            // A state 0 arriving after status 4 is already set is ignored, so this teardown runs
            // once per link.
            if (conStatus == 4) {
                Log.info(true, BleConnectionManager.getTag(),
                        "Sle  already disconnected ", device, ", ", state);
                return;
            }
            // For state 0, the endpoint is destroyed and the state callback released before
            // listeners are notified, and disconnect comes last.
            if (BleConnectionManager.getSleEndPoint(mSleConnectManager) != null) {
                BleConnectionManager.getSleEndPoint(mSleConnectManager).destroy();
            }
            BleConnectionManager.dispatchSetConnectStatus(mSleConnectManager, 4);
            BleConnectionManager.dispatchReleaseStateCallback(mSleConnectManager);
            BleConnectionManager.dispatchNotifyConnectionState(mSleConnectManager, device, state);
            mSleConnectManager.disconnect("", false);
            return;
        }
        int conStatus = BleConnectionManager.queryConnectStatus(mSleConnectManager);
        // A repeated connected event while status is 1 returns early, so discovery is not
        // restarted.
        if (conStatus == 1) {
            Log.info(true, BleConnectionManager.getTag(),
                    "Sle  already connected ", device, ", ", state);
            return;
        }
        // Status is set to 1 before discovery starts, so a duplicate event during discovery hits
        // the check above.
        BleConnectionManager.dispatchSetConnectStatus(mSleConnectManager, 1);
        Log.info(true, BleConnectionManager.getTag(), "Begin discover ssap services.");
        ssap.discoverSsapServices();
        BleConnectionManager.dispatchNotifyConnectionState(mSleConnectManager, device, state);
    }

    @Override
    public void onServicesDiscovered(SleSsapIf ssap, int status) {
        Log.info(true, BleConnectionManager.getTag(), "On ssap services discovered callback status:", status);
        if (ssap == null) {
            Log.warn(true, BleConnectionManager.getTag(), "Invalid ssap when services discovered.");
            return;
        }
        // Each failed discovery bumps the manager's counter, and retries stop once it reaches 3: a
        // counter at 2 becomes 3 on the next failure, which is logged and not retried.
        if (status != 0) {
            BleConnectionManager.nextPacketCounter(mSleConnectManager);
            if (BleConnectionManager.getPacketCounter(mSleConnectManager) >= 3) {
                Log.warn(true, BleConnectionManager.getTag(), "Retry discover sle services over max time.");
                return;
            } else {
                ssap.discoverSsapServices();
                Log.warn(true, BleConnectionManager.getTag(), "Retry discover sle services time =", BleConnectionManager.getPacketCounter(mSleConnectManager));
            }
            return;
        }
        List serviceList = ssap.getServices();
        // The new config replaces any earlier one and is what onEntryChanged reads later.
        BleConnectionManager.assignSleCharacteristicConfig(mSleConnectManager, new SleCharacteristicConfig(serviceList));
        SleSsapEntryIf erry = BleConnectionManager.getSleCharacteristicConfig(mSleConnectManager).getReadEntry();
        // 描述符2用于开启上报通知
        if (erry != null && erry.getDescriptor(2) != null) {
            SleSsapDescriptorIf descriptor = erry.getDescriptor(2);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            ssap.writeSsapDescriptor(descriptor);
        }
        SleSsapEntryIf advSsapEntryIf = BleConnectionManager.getSleCharacteristicConfig(mSleConnectManager).getAdvEntry();
        // The adv entry is handed over whether or not the adv characteristic is valid; only the
        // success report below depends on that check.
        BleConnectionManager.dispatchSleServicesDiscovered(mSleConnectManager, ssap, advSsapEntryIf);
        boolean isAdvSleCharacteristicValid = BleConnectionManager.getSleCharacteristicConfig(mSleConnectManager).isAdvCharacteristicValid();
        Log.debug(true, BleConnectionManager.getTag(), "isAdvSleCharacteristicValid:", isAdvSleCharacteristicValid);
        // No false status is sent when the check fails or no callback is set.
        if (isAdvSleCharacteristicValid && BleConnectionManager.getConnectCallback(mSleConnectManager) != null) {
            BleConnectionManager.getConnectCallback(mSleConnectManager).onConnectStatus(true);
        }
    }

    @Override
    public void onEntryRead(SleSsapIf ssap, SleSsapEntryIf ssapEntryIf, int status) {
    }

    @Override
    public void onEntryWrite(SleSsapIf ssap, SleSsapEntryIf ssapEntryIf, int status) {
    }

    @Override
    public void onDescriptorWrite(SleSsapIf ssap, SleSsapDescriptorIf ssapDescriptorIf, int status) {
    }

    @Override
    public void onEntryChanged(SleSsapIf ssap, SleSsapEntryIf ssapEntryIf) {
        Log.info(true, BleConnectionManager.getTag(), "On entry changed callback.");
        // The current config's read entry, held in advSsapEntryIf, is the reference; the event is
        // dropped when either it or the changed entry is missing.
        SleSsapEntryIf advSsapEntryIf = BleConnectionManager.getSleCharacteristicConfig(mSleConnectManager).getReadEntry();
        if (ssapEntryIf == null || advSsapEntryIf == null) {
            Log.warn(true, BleConnectionManager.getTag(), "Invalid cache read entry.");
            return;
        }
        byte[] values = ssapEntryIf.getValue();
        // Null or empty values are dropped before posting, so events posted from here carry at
        // least one byte.
        if (values == null || values.length == 0) {
            Log.warn(true, BleConnectionManager.getTag(), "Invalid entry values=", values);
            return;
        }
        // The work moves to the manager's handler, and the values array read here is the one
        // passed on.
        BleConnectionManager
                .getHandler(mSleConnectManager)
                .post(() -> handleEntryChanged(ssapEntryIf, advSsapEntryIf, values));
    }

    /**
     * When posted from onEntryChanged, this runs on the manager's handler thread.
     */
    public final void handleEntryChanged(SleSsapEntryIf ssapEntryIf, SleSsapEntryIf advSsapEntryIf, byte[] values) {
        // 获取收到消息的特征uuid
        UUID changedUuid = ssapEntryIf.getUuid();
        if (changedUuid == null) {
            Log.warn(true, BleConnectionManager.getTag(), "On entry changed uuid is null");
            return;
        }
        // 判断是否与协议的read属性uuid一致
        if (changedUuid.equals(advSsapEntryIf.getUuid())) {
            BleConnectionManager.dispatchAdvBleMessage(mSleConnectManager, values);
        } else {
            // Any other UUID is passed on in its string form together with the bytes.
            BleConnectionManager.dispatchCommonMessage(mSleConnectManager, changedUuid.toString(), values);
        }
    }
}
