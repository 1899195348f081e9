package cafebabe;

/**
 * Result callback of a device-add flow (status, failure, success); the same contract as
 * {@link DeviceAddResultCallback}, under the name the add flows use.
 */
public interface DeviceAddCallback2 extends DeviceAddResultCallback {
}
