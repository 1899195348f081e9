/*
 * Holds the four BigInteger values of a DSA-style private key as public fields, read through
 * getters mapping P to prime, Q to subprime, A to generator and X to privateKey.
 */
package cafebabe;

import java.math.BigInteger;
import java.security.spec.KeySpec;

/**
 * Contains elements used by a private key
 */
public class DsaKeySpec implements KeySpec {
    public BigInteger subprime;
    public BigInteger privateKey;
    public BigInteger generator;
    public BigInteger prime;

    public BigInteger getA() { return generator; }
    public BigInteger getP() { return prime; }
    public BigInteger getQ() { return subprime; }
    public BigInteger getX() { return privateKey; }
}
