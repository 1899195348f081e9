/*
 * Mutable container that pairs a payload of any type T with a level byte, a type byte and a
 * boolean flag. The fields are public, so writes can bypass the setters, and no value is checked.
 */
package cafebabe;

public class PayloadHolder<T> {

    public byte level;
    public T payload;
    public byte type;
    public boolean flag;

    public byte getLevel() {
        return this.level;
    }

    public void setLevel(byte b2) {
        this.level = b2;
    }

    public void setPayload(T obj) {
        this.payload = obj;
    }

    public void setFlag(boolean z) {
        this.flag = z;
    }

    public T getPayload() {
        return this.payload;
    }

    public void setType(byte b2) {
        this.type = b2;
    }

    public byte getType() {
        return this.type;
    }

    public boolean isFlag() {
        return this.flag;
    }
}
