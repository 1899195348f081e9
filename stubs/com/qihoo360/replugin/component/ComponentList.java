// Stand-in for the RePlugin plug-in framework's ComponentList: the activities and services a plug-in (here the host) declares.
package com.qihoo360.replugin.component;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Only activities and services are indexed, by class name, whereas RePlugin's ComponentList also
 * collects providers and receivers.
 */
public class ComponentList {
    private final Map<String, ActivityInfo> activities = new HashMap<>();
    private final Map<String, ServiceInfo> services = new HashMap<>();

    public ComponentList(PackageInfo packageInfo) {
        if (packageInfo.activities != null) {
            for (ActivityInfo info : packageInfo.activities) {
                activities.put(info.name, info);
            }
        }
        if (packageInfo.services != null) {
            for (ServiceInfo info : packageInfo.services) {
                services.put(info.name, info);
            }
        }
    }

    public ActivityInfo getActivity(String name) {
        return activities.get(name);
    }

    public ServiceInfo getService(String name) {
        return services.get(name);
    }
}
