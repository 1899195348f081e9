/*
 * Holds one device from a soft-AP scan: mac and product UUID as parsed, plus the raw entry text
 * from which the device identity is parsed on first need and cached. Two devices are equal when
 * mac and product UUID both match, so the same device reported twice compares equal.
 */
package com.jd.smartcloudmobilesdk.confignet.wifi;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

/**
 * A device found by the soft-AP scan (one entry of the device's "device" list).
 */
public class WiFiScanDevice {
    private String mac;
    private String productuuid;

    private transient String original;
    private transient String iotAlpha;
    private transient DeviceIdt dIdt;

    public String getProductuuid() {
        return productuuid;
    }

    /**
     * The entry as the device sent it; the identity ("d_idt") is read from it.
     */
    public void setOriginal(String original) {
        this.original = original;
        // Clearing the cache makes the next getD_idt parse the new text instead of returning the
        // old identity.
        this.dIdt = null;
    }

    public void setIotAlpha(String iotAlpha) {
        this.iotAlpha = iotAlpha;
    }

    public DeviceIdt getD_idt() {
        // While no identity has been found, each call parses again, for example when the entry has
        // no d_idt object or is not valid JSON; null is returned in those cases.
        if (dIdt == null && original != null) {
            try {
                JSONObject idt = new JSONObject(original).optJSONObject("d_idt");
                dIdt = idt == null ? null : new DeviceIdt(idt);
            } catch (JSONException e) {
                dIdt = null;
            }
        }
        return dIdt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WiFiScanDevice)) {
            return false;
        }
        WiFiScanDevice device = (WiFiScanDevice) other;
        return Objects.equals(mac, device.mac) && Objects.equals(productuuid, device.productuuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mac, productuuid);
    }
}
