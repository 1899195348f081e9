/*
 * Checks that ParameterizedKey equality and hash code follow the values of the DH group. Keys
 * built from separate parameter objects with the same numbers must be equal, and a change to one
 * number must make them differ.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.math.BigInteger;

import org.junit.Test;

public class ParameterizedKeyTest {
    // Keys over the same DH group are equal even when each holds its own copy of the parameters.
    @Test
    public void keysOverTheSameGroupAreEqual() {
        // A small group built from the numbers 23, 11 and 5, with the remaining arguments null and
        // 0.
        DhDomainParameterSpec spec = new DhDomainParameterSpec(BigInteger.valueOf(23), BigInteger.valueOf(11),
                BigInteger.valueOf(5), null, 0);
        // Each key takes the result of its own getDomainParameters call, so equality cannot rest
        // on both keys sharing one object.
        ParameterizedKey first = new ParameterizedKey(false, spec.getDomainParameters());
        ParameterizedKey second = new ParameterizedKey(false, spec.getDomainParameters());
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());

        // The same first two numbers with the third changed from 5 to 2, which must give a key
        // that is not equal.
        DhDomainParameterSpec other = new DhDomainParameterSpec(BigInteger.valueOf(23), BigInteger.valueOf(11),
                BigInteger.valueOf(2), null, 0);
        assertNotEquals(first, new ParameterizedKey(false, other.getDomainParameters()));
    }
}
