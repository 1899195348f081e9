/*
 * Abstract base holding public start and end ints, read through plain getters.
 */
package cafebabe;

public abstract class Span {
    public int end;
    public int start;

    public int getEnd() {
        return this.end;
    }

    public int getStart() {
        return this.start;
    }
}
