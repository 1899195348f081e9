/*
 * Reads the phone's telephony device ID and wraps it in a DeviceIdInfo tagged as id type 2.
 * getDeviceIdInfo returns null when there is no telephony service, when reading the ID throws
 * SecurityException, or when the ID is empty. DeviceIdInfo derives a second numeric type from the
 * id type and renders all three values in toString.
 */
package com.huawei.appgallery.base.os;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HwDeviceIdEx {
    public final Context context;

    public HwDeviceIdEx(@NonNull Context context) {
        // The @NonNull annotation is not enforced at runtime, so this explicit check fails fast
        // instead of failing later in getDeviceIdInfo.
        if (context == null) {
            throw new NullPointerException("context must not be null.");
        }
        this.context = context;
    }

    @Nullable
    public final DeviceIdInfo getDeviceIdInfo() {
        String deviceId;
        TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
        if (telephonyManager == null) {
            return null;
        }
        try {
            deviceId = telephonyManager.getDeviceId();
        } catch (SecurityException e) {
            deviceId = "";
        }
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        return new DeviceIdInfo(2, deviceId);
    }

    public static final class DeviceIdInfo {
        public final String id;
        public final int idType;
        public final int type;

        public DeviceIdInfo(int idType, String id) {
            this.idType = idType;
            // Only id type 2 maps to 0 and every other id type maps to 9, e.g. DeviceIdInfo(2,
            // "abc") gets type 0 and DeviceIdInfo(1, "abc") gets type 9.
            this.type = idType != 2 ? 9 : 0;
            this.id = id;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            int typeCode = this.idType;
            String typeName = "unknown";
            if (typeCode == 1) {
                typeName = "udid";
            } else if (typeCode == 2) {
                typeName = "imei|meid";
            } else if (typeCode == 3) {
                typeName = "serial_hash";
            } else if (typeCode == 4) {
                typeName = "uuid_hash";
            }
            sb.append(typeName);
            sb.append("/");
            sb.append(this.type);
            sb.append(": ");
            sb.append(this.id);
            return sb.toString();
        }
    }
}
