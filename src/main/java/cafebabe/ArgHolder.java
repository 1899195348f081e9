/*
 * Holds one mutable value of the type parameter, reachable through the public field or its
 * accessors.
 */
package cafebabe;

public class ArgHolder<tomatoNumber> {
    public tomatoNumber arg1;

    public void setArg1(tomatoNumber arg1Number) {
        this.arg1 = arg1Number;
    }

    public tomatoNumber getArg1() {
        return this.arg1;
    }
}
