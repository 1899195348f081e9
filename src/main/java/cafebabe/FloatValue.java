/*
 * Wraps a mutable float as a BaseValue; it reports float.class as its type and returns the boxed
 * value from getValue.
 */
package cafebabe;

import android.util.Log;

public class FloatValue extends BaseValue {
    public float value;

    public FloatValue(float value) {
        this.value = value;
    }

    @Override
    public BaseValue clone() {
        // Obtains a new holder from the shared BaseValue.factory rather than copying this object's
        // fields.
        return BaseValue.factory.obtainFloat(value);
    }

    @Override
    public void copyFrom(BaseValue other) {
        if (other != null) {
            // other must be a FloatValue or the cast throws ClassCastException; a null only logs
            // an error and keeps the current value.
            this.value = ((FloatValue) other).value;
        } else {
            Log.e("FloatValue_TMTEST", "value is null");
        }
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Class<?> getValueClass() {
        return float.class;
    }

    @Override
    public String toString() {
        return String.format("value type:float, value:%f", value);
    }
}
