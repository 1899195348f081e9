package com.huawei.profile.subscription.deviceinfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One subscription to device-profile changes: its type and the device type, or the service and
 * characteristic, it watches. Built through the short-named builder b: d(int) starts an entry for a
 * device type given next by c(String); c(int) starts an entry for a service given by d(String)
 * and its characteristic given by c(String); a() returns the entries.
 */
public class SubscribeInfo {
    private final int type;

    private String deviceType;

    private String serviceId;

    private String characteristicId;

    private final boolean byService;

    private SubscribeInfo(int type, boolean byService) {
        this.type = type;
        this.byService = byService;
    }

    public static b b() {
        return new b();
    }

    public int getType() {
        return type;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getCharacteristicId() {
        return characteristicId;
    }

    public static class b {
        private final List<SubscribeInfo> infos = new ArrayList<>();

        private SubscribeInfo current;

        public b d(int type) {
            current = new SubscribeInfo(type, false);
            infos.add(current);
            return this;
        }

        public b c(int type) {
            current = new SubscribeInfo(type, true);
            infos.add(current);
            return this;
        }

        public b c(String value) {
            if (current == null) {
                throw new SubscribeInfoInvalidException("no subscribe entry started");
            }
            if (current.byService) {
                current.characteristicId = value;
            } else {
                current.deviceType = value;
            }
            return this;
        }

        public b d(String serviceId) {
            if (current == null || !current.byService) {
                throw new SubscribeInfoInvalidException("service id outside a service entry");
            }
            current.serviceId = serviceId;
            return this;
        }

        public List<SubscribeInfo> a() {
            return new ArrayList<>(infos);
        }
    }
}
