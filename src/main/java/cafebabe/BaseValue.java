/*
 * Abstract value wrapper whose subclasses supply cloning, copying from another value, and access
 * to the wrapped object and its class.
 */
package cafebabe;

public abstract class BaseValue {
    /**
     * One ObjectPool instance, taken when the class is initialised and shared by every subclass.
     */
    public static ObjectPool factory = ObjectPool.getInstance();

    @Override
    public abstract BaseValue clone();

    public abstract void copyFrom(BaseValue baseValue);

    public abstract Object getValue();

    public abstract Class<?> getValueClass();
}
