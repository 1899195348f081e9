/*
 * Runs a handle-based smart-config session. startWiFiConfig gets a handle from the SDK and starts
 * a background loop that keeps calling the SDK's loop on it. It then passes the SSID, password,
 * secret key and a 32-byte parameter block to startWifiConfig. The loop thread and its callers
 * share handle and running2 under lock: release2 clears the flag and releases the handle while
 * holding the lock, so a loop call cannot overlap the release. Both stopWiFiConfig and a failed
 * start go through release2.
 */
package app.softap.config;

import com.jd.smartcloudmobilesdk.adapter.JDSmartConfig;

import java.io.ByteArrayOutputStream;
import java.nio.ByteOrder;

import app.sdk.core.util.TaskExecutors;

public class SmartConfigStep extends BaseWifiConfig {
    public long handle = 0;
    public boolean running2 = false;
    public final Object lock = new Object();

    private void runLoop() {
        // running2 is read here without the lock as a quick check, then read again inside it,
        // because release2 may clear it between the two reads.
        while (this.running2) {
            synchronized (this.lock) {
                if (this.running2) {
                    long currentHandle = this.handle;
                    if (currentHandle != 0) {
                        JDSmartConfig.getInstance().loop(currentHandle);
                    }
                }
            }
            // Once release2 has zeroed the handle, the loop returns. While the handle is nonzero,
            // it calls loop again at once with no pause.
            if (this.handle == 0) {
                return;
            }
        }
    }

    /**
     * Writes the low 32 bits of value in the given order, e.g. 2000 little-endian gives D0 07 00 00,
     * big-endian gives 00 00 07 D0.
     */
    public final byte[] toBytes(int value, ByteOrder byteOrder) {
        byte[] bytes = new byte[4];
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            for (int index = 0; index < 4; index++) {
                // Index 0 takes the lowest byte, so 40000 (0x9C40) gives 40 9C 00 00.
                bytes[index] = (byte) ((value >> (index * 8)) & 255);
            }
        } else {
            for (int index = 0; index < 4; index++) {
                // The shift runs from 24 down to 0, so the highest byte comes first.
                bytes[index] = (byte) ((value >> ((3 - index) * 8)) & 255);
            }
        }
        return bytes;
    }

    @Override
    public void startWiFiConfig() {
        super.startWiFiConfig();
        String wifiSSID = this.configParam.getWifiSSID();
        String wifiPwd = this.configParam.getWifiPwd();
        String secretKey = this.configParam.getSecretKey();
        JDSmartConfig instance = JDSmartConfig.getInstance();
        // start() is called right after init so the loop is already running before startWifiConfig
        // is called.
        this.handle = instance.init(0, 4320);
        start();
        try {
            // Parameter block for the native config, written as little-endian ints
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
            // Eight ints in this fixed order make a 32-byte block.
            byteArrayOutputStream.write(toBytes(35, byteOrder));
            byteArrayOutputStream.write(toBytes(5, byteOrder));
            byteArrayOutputStream.write(toBytes(2000, byteOrder));
            byteArrayOutputStream.write(toBytes(10, byteOrder));
            byteArrayOutputStream.write(toBytes(20, byteOrder));
            byteArrayOutputStream.write(toBytes(40000, byteOrder));
            byteArrayOutputStream.write(toBytes(1409460416, byteOrder));
            byteArrayOutputStream.write(toBytes(0, byteOrder));
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            // A null SSID, password or secret key throws here; the handle is then released, the
            // failure is reported and scanning is not started.
            JDSmartConfig.getInstance().startWifiConfig(this.handle, wifiSSID, wifiSSID.length(), wifiPwd, wifiPwd.length(), secretKey, secretKey.length(), byteArray);
        } catch (Exception e) {
            e.printStackTrace();
            // Stops the loop and frees the handle, so a failed start leaves no native session
            // open.
            release2();
            postConfigFailed(e.toString());
            return;
        }
        startScan();
    }

    @Override
    public void stopWiFiConfig() {
        super.stopWiFiConfig();
        release2();
        stopScan();
    }

    public final void release2() {
        // The flag is cleared first without the lock so the loop stops going back in. The second
        // handle check under the lock keeps two concurrent calls from releasing the same handle
        // twice.
        this.running2 = false;
        if (this.handle != 0) {
            synchronized (this.lock) {
                this.running2 = false;
                if (this.handle != 0) {
                    JDSmartConfig.getInstance().release(this.handle);
                    this.handle = 0;
                }
            }
        }
    }

    public final void start() {
        // Does nothing while running2 is true, so only one loop task is submitted at a time;
        // release2 must clear the flag before a new start can launch another loop.
        if (!this.running2) {
            this.running2 = true;
            TaskExecutors.executor.execute(() -> {
                runLoop();
            });
        }
    }
}
