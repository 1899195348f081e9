package com.huawei.profile.client.profile;

import android.os.Bundle;

import com.huawei.profile.profile.DeviceProfile;
import com.huawei.profile.profile.DeviceProfileEx;
import com.huawei.profile.profile.ServiceCharacteristicProfile;
import com.huawei.profile.service.AbstractSubscribeProfileListener;
import com.huawei.profile.subscription.deviceinfo.SubscribeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the client of the system's device-profile service (the devices a user's account
 * holds, kept in sync with the cloud): no such service runs here, so it knows no device; it keeps
 * the subscriptions it is given. Member names are the SDK's short ones.
 */
public class ProfileClient {
    private final Map<AbstractSubscribeProfileListener, List<SubscribeInfo>> subscriptions = new ConcurrentHashMap<>();

    /**
     * Subscribes the listener to the given entries.
     */
    public void t(List<SubscribeInfo> infos, AbstractSubscribeProfileListener listener, Bundle extras) {
        if (infos != null && listener != null) {
            subscriptions.put(listener, new ArrayList<>(infos));
        }
    }

    /**
     * Withdraws the listener's subscription.
     */
    public void u(List<SubscribeInfo> infos, AbstractSubscribeProfileListener listener, Bundle extras) {
        if (listener != null) {
            subscriptions.remove(listener);
        }
    }

    /**
     * Characteristics of one service of a device; null when the device is unknown.
     */
    public ServiceCharacteristicProfile j(String deviceId, String serviceId, boolean fromCloud, List<String> uriIds, Bundle extras) {
        return null;
    }

    /**
     * Devices of the given types, with their services.
     */
    public List<DeviceProfileEx> h(List<String> deviceTypes, boolean fromCloud, List<String> uriIds, Bundle extras) {
        return new ArrayList<>();
    }

    /**
     * Profiles of one device.
     */
    public List<DeviceProfile> g(String deviceId, boolean fromCloud, List<String> uriIds) {
        return new ArrayList<>();
    }
}
