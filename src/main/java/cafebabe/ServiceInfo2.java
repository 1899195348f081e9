/*
 * Read-only accessors for a service's ids, types, device and status code.
 */
package cafebabe;

public interface ServiceInfo2 {
    String getCharId();

    String getCharType();

    String getDeviceId();

    String getDeviceType();

    int getStatusCode();

    String getServiceId();

    String getServiceType();
}
