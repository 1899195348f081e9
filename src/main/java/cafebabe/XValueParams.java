/*
 * Adds a BigInteger x value to KeyParamsBase, read through getX; nothing here sets it.
 */
package cafebabe;

import java.math.BigInteger;

public class XValueParams extends KeyParamsBase {
    public BigInteger xValue;

    public BigInteger getX() {
        return this.xValue;
    }
}
