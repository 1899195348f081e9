/*
 * Abstract event action that stores the given count in the inherited count field and leaves the
 * variadic handle method to subclasses.
 */
package cafebabe;

public abstract class BaseEventAction extends CounterBase {
    public BaseEventAction(int count) {
        this.count = count;
    }

    public abstract void handle(Object... objArr);
}
