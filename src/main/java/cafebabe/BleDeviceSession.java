/*
 * Extends ParamsKeySpec with one public ECPoint2 field, queue, which getQ returns.
 */
package cafebabe;

public class BleDeviceSession extends ParamsKeySpec {

    public ECPoint2 queue;

    public ECPoint2 getQ() {
        return queue;
    }
}
