package cafebabe;

public abstract class BaseEventAction extends CounterBase {
    /**
     * The count is stored in the CounterBase field.
     */
    public BaseEventAction(int i) {
        this.count = i;
    }

    public abstract void handle(Object... objArr);
}
