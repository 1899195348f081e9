/*
 * Immutable holder for three ints, each set once by the constructor; subclasses give the values
 * meaning.
 */
package cafebabe;

/**
 * Three int values kept together.
 */
public abstract class AbstractIntTuple {
    public final int first;

    public final int second;

    public final int third;

    public AbstractIntTuple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
