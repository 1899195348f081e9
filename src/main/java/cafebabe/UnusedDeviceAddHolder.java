/*
 * Declares an empty final class with no members or behavior.
 */
package cafebabe;

public final class UnusedDeviceAddHolder {
}
