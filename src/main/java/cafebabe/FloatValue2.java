/*
 * Holds one mutable float; the constructor stores its argument through setValue.
 */
package cafebabe;

public final class FloatValue2 {
    public float value;

    /**
     * 构造函数
     */
    public FloatValue2(float value) {
        this.value = 0;
        setValue(value);
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
