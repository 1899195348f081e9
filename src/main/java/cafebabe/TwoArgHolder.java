/*
 * Extends ArgHolder with a second, separately typed value, which starts null until setArg2.
 */
package cafebabe;

public class TwoArgHolder<ArgType1, ArgType2> extends ArgHolder<ArgType1> {
    public ArgType2 arg2;

    public ArgType2 getArg2() {
        return this.arg2;
    }

    public void setArg2(ArgType2 argType2) {
        this.arg2 = argType2;
    }
}
