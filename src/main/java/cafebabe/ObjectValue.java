/*
 * Wraps an arbitrary object as a BaseValue. clone hands the same reference to the factory, and
 * copyFrom takes the other value's reference.
 */
package cafebabe;

import android.util.Log;

/**
 * 对象值
 *
 */
public class ObjectValue extends BaseValue {
    public Object value;

    public ObjectValue(Object value) {
        this.value = value;
    }

    @Override
    public BaseValue clone() {
        return BaseValue.factory.obtainObject(value);
    }

    @Override
    public void copyFrom(BaseValue var) {
        if (var != null) {
            // The argument must be an ObjectValue or the cast throws ClassCastException; a null
            // argument is only logged.
            this.value = ((ObjectValue) var).value;
        } else {
            Log.e("ObjValue_TMTEST", "value is null");
        }
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Class<?> getValueClass() {
        // value must be non-null here, since getClass on null throws NullPointerException.
        return value.getClass();
    }

    @Override
    public String toString() {
        return "value type:object, value:" + value;
    }
}
