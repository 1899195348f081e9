/*
 * Maps a linkage service string to a DeviceView subclass; an unregistered key returns null.
 */
package cafebabe;

import java.util.concurrent.ConcurrentHashMap;

public class ServiceRegistry {
    public ConcurrentHashMap<String, Class<? extends DeviceView>> serviceMap = new ConcurrentHashMap<>();

    public Class<? extends DeviceView> getServiceClass(String linkageService) {
        return this.serviceMap.get(linkageService);
    }
}
