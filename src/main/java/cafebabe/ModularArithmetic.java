/*
 * Static helpers for arithmetic modulo q = 3329 on 16-bit values: a Montgomery-style reduction
 * with a 16-bit shift, a Barrett reduction, and a subtraction of q that adds q back when the
 * result goes negative.
 */
package cafebabe;

/**
 * 模块化算法计算
 *
 */
public class ModularArithmetic {
    private static final int MONTGOMERY_BIT_SHIFT = 16;

    private static final short KYBER_Q = 3329;

    private static final int MONT_QQ = 62209;

    private static final int RR_MASK = 65535;

    private static final int V = 20159;

    private static final short BARRETT_MUL_SHIFT = 26;

    public static short montgomeryReduce(int val) {
        int val2 = ((val & RR_MASK) * MONT_QQ) & RR_MASK;
        short val3 = (short) val2;
        return (short) ((val - (KYBER_Q * val3)) >> MONTGOMERY_BIT_SHIFT);
    }

    public static short barrettReduce(short num) {
        return (short) (num - ((short) (((short) ((V * num) >> BARRETT_MUL_SHIFT)) * KYBER_Q)));
    }

    public static short conditionalAddQ(short val) {
        // For 4000 this gives 671 with mask 0, so 671 is returned; for 100 it gives -3229 with
        // mask -1, and 100 comes back.
        short long_val = (short) (val - KYBER_Q);
        // 结果为负时掩码全为1，加回 q
        int mask = long_val >> 15;
        return (short) (long_val + (KYBER_Q & mask));
    }
}
