package cafebabe;

/**
 * 定义属性值存取方式的抽象类，子类需实现属性的具体get/set方法
 *
 * @param <T> 目标对象类型
 */
public abstract class PropertyAccessor<T> {
    /**
     * 属性名
     */
    final String mPropertyName;

    /**
     * The name is kept for subclasses or callers in this package; the accessors read values as
     * float.
     */
    public PropertyAccessor(String propertyName) {
        mPropertyName = propertyName;
    }

    /**
     * 获取属性的值
     *
     * @param view 待获取属性的目标对象
     * @return 属性的值
     */
    public abstract float getValue(T view);

    /**
     * 设置属性的值
     *
     * @param view 待设置属性的目标对象
     * @param value 待设置的属性的值
     */
    public abstract void setValue(T view, float value);
}
