/*
 * A BaseValue that holds one mutable int.
 */
package cafebabe;

import android.util.Log;

public class IntValueWrapper extends BaseValue {
    public int value;

    public IntValueWrapper(int value) {
        this.value = value;
    }

    @Override
    public BaseValue clone() {
        return BaseValue.factory.obtainInt(this.value);
    }

    @Override
    public void copyFrom(BaseValue baseValue) {
        // The argument must be an IntValueWrapper or the cast throws. A null argument is only
        // logged and the current value is kept.
        if (baseValue != null) {
            this.value = ((IntValueWrapper) baseValue).value;
        } else {
            Log.e("IntValue_TMTEST", "value is null");
        }
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Class<?> getValueClass() {
        return Integer.TYPE;
    }

    @Override
    public String toString() {
        return String.format("value type:int, value:%d", Integer.valueOf(this.value));
    }
}
