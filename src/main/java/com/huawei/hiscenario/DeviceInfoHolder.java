/*
 * Shared DeviceInfoSource whose getters forward to a replaceable delegate and map null results to
 * empty strings. INSTANCE is the shared holder, and setDelegate swaps its source. EMPTY, the
 * default delegate, answers every getter with an empty string.
 */
package com.huawei.hiscenario;

/**
 * 设备信息转发器，委托对象的返回值为null时返回空字符串.
 *
 */
public class DeviceInfoHolder implements DeviceInfoSource {
    public static final DeviceInfoSource EMPTY = new DeviceInfoSource() {
        @Override
        public String getDeviceName() {
            return "";
        }

        @Override
        public String getDisplayName() {
            return "";
        }

        @Override
        public String getDeviceType() {
            return "";
        }

        @Override
        public String getDeviceId() {
            return "";
        }

        @Override
        public String getProdId() {
            return "";
        }
    };

    public static final DeviceInfoHolder INSTANCE = new DeviceInfoHolder();

    /**
     * Starts as EMPTY; setDelegate substitutes EMPTY for null.
     */
    public DeviceInfoSource delegate = EMPTY;

    @Override
    public String getDeviceName() {
        final String deviceName = delegate.getDeviceName();
        // A delegate returning null yields "" here, and the same mapping applies to each getter
        // below.
        return deviceName == null ? "" : deviceName;
    }

    public void setDelegate(DeviceInfoSource delegate) {
        // Passing null resets to EMPTY, after which every getter returns an empty string.
        this.delegate = delegate == null ? EMPTY : delegate;
    }

    @Override
    public String getDisplayName() {
        final String displayName = delegate.getDisplayName();
        return displayName == null ? "" : displayName;
    }

    @Override
    public String getDeviceType() {
        final String deviceType = delegate.getDeviceType();
        return deviceType == null ? "" : deviceType;
    }

    @Override
    public String getDeviceId() {
        final String deviceId = delegate.getDeviceId();
        return deviceId == null ? "" : deviceId;
    }

    @Override
    public String getProdId() {
        final String prodId = delegate.getProdId();
        return prodId == null ? "" : prodId;
    }

}
