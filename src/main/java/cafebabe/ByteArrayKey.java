/*
 * Pairs an int code with a byte array so the pair can serve as a key. `equals` matches the codes
 * first and then compares the arrays with `ByteArrayUtil2.areEqual`. `hashCode` XORs the code with
 * the array's hash. The array passes through `ByteArrayUtil2.copy` in the constructor and again in
 * `getData`.
 */
package cafebabe;

public class ByteArrayKey {
    public int code;
    public byte[] data;

    public ByteArrayKey(byte[] bArr, int i) {
        this.data = ByteArrayUtil2.copy(bArr);
        this.code = i;
    }

    public int getCode() {
        return this.code;
    }

    public byte[] getData() {
        return ByteArrayUtil2.copy(this.data);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ByteArrayKey)) {
            return false;
        }
        ByteArrayKey byteArrayKey = (ByteArrayKey) obj;
        if (byteArrayKey.code != this.code) {
            return false;
        }
        return ByteArrayUtil2.areEqual(this.data, byteArrayKey.data);
    }

    @Override
    public int hashCode() {
        return this.code ^ ByteArrayUtil2.hashCode(this.data);
    }
}
