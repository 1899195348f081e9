/*
 * Subclass of DeviceTargetInfo that adds no fields or behavior of its own.
 */
package cafebabe;

public class EmptyDeviceTargetInfo extends DeviceTargetInfo {
}
