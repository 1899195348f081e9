package cafebabe;

/**
 * Mutable string value, pooled by ObjectPool like the int, float and object values. Clones are
 * made through the shared factory, not by copying fields.
 */
public class StringValue extends BaseValue {
    public String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public BaseValue clone() {
        return BaseValue.factory.obtainString(this.value);
    }

    @Override
    public void copyFrom(BaseValue baseValue) {
        // Assumes the source is a StringValue; a null source leaves the value unchanged.
        if (baseValue != null) {
            this.value = ((StringValue) baseValue).value;
        }
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Class<?> getValueClass() {
        return String.class;
    }
}
