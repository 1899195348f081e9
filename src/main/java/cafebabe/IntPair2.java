/*
 * Mutable holder of two ints, both starting at zero.
 */
package cafebabe;

public class IntPair2 {
    public int first = 0;
    public int second = 0;
}
