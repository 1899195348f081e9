/*
 * Builds and caches one ConnectInfo snapshot per process, filled from helpers that read from the
 * Context, and stamps it with an Adler-32 checksum of its fields. getDeviceInfo returns the cached
 * snapshot or builds one through buildDeviceInfo. Building needs a non-null Context and a
 * non-empty string from the helper. When building yields null, nothing is cached and the next call
 * tries again.
 */
package cafebabe;

import android.content.Context;

import java.util.zip.Adler32;

public class DeviceInfoCache {
    public static final Object lock = new Object();
    public static ConnectInfo deviceInfo;

    /**
     * Joins type, name, timeout, token and url with no separator, a null field becoming "null",
     * and returns their Adler-32 over the default-charset bytes; null input returns 0.
     */
    public static long computeChecksum(ConnectInfo deviceInfo) {
        if (deviceInfo != null) {
            String str;
            str = "%s%s%s%s%s";
            Object[] objArr = new Object[5];
            objArr[0] = deviceInfo.getType();
            objArr[1] = deviceInfo.getName();
            objArr[2] = Long.valueOf(deviceInfo.getTimeout());
            objArr[3] = deviceInfo.getToken();
            objArr[4] = deviceInfo.getUrl();
            String deviceInfoStr = String.format(str, objArr);
            if (!StringUtils.isEmpty(deviceInfoStr)) {
                Adler32 crc = new Adler32();
                crc.reset();
                crc.update(deviceInfoStr.getBytes());
                return crc.getValue();
            }
        }
        return 0;
    }

    public static ConnectInfo buildDeviceInfo(Context context) {
        ConnectInfo deviceInfo = null;
        if (context != null) {
            synchronized (lock) {
                com.alipay.sdk.m.s0.d bean = com.alipay.sdk.m.s0.d.a(context);
                String devInfo = bean.e();
                if (!StringUtils.isEmpty(devInfo)) {
                    // Drops a single trailing newline only.
                    if (devInfo.endsWith("\n")) {
                        devInfo = devInfo.substring(0, devInfo.length() - 1);
                    }
                    deviceInfo = new ConnectInfo();
                    long dateTimeStamp = System.currentTimeMillis();
                    String url = com.alipay.sdk.m.q0.d.a(context);
                    String token = com.alipay.sdk.m.q0.d.b(context);
                    deviceInfo.setName(url);
                    deviceInfo.setUrl(url);
                    // The timeout slot receives the current time and the timestamp slot receives
                    // the checksum; the checksum is computed last, so it covers every field set
                    // above.
                    deviceInfo.setTimeout(dateTimeStamp);
                    deviceInfo.setToken(token);
                    deviceInfo.setType(devInfo);
                    deviceInfo.setTimestamp(computeChecksum(deviceInfo));
                }
            }
        }
        return deviceInfo;
    }

    public static synchronized ConnectInfo getDeviceInfo(Context context) {
        if (deviceInfo != null) {
            return deviceInfo;
        } else if (context != null) {
            deviceInfo = buildDeviceInfo(context);
            return deviceInfo;
        } else {
            return null;
        }
    }
}
