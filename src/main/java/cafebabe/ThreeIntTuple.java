/*
 * Holds three ints by passing them to AbstractIntTuple's constructor.
 */
package cafebabe;

public class ThreeIntTuple extends AbstractIntTuple {
    public ThreeIntTuple(int first, int second, int third) {
        super(first, second, third);
    }
}
