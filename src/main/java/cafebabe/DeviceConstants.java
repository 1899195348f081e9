package cafebabe;

/**
 * Constants for device
 *
 */
public final class DeviceConstants {
}
