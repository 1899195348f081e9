/*
 * Declares a status with an int code and a ResultValue.
 */
package cafebabe;

public interface UpgradeStatus {
    int getCode();

    ResultValue get();
}
