/*
 * Holds a key as four byte arrays, copied on construction and again on each getter so callers
 * cannot alter the stored parts. The superclass receives true and the parameter spec.
 * Serialization joins the parts, sized by the spec's encoded length rather than by the parts
 * themselves.
 */
package cafebabe;

public class KeyParameterBytes extends ParameterHolder2 {
    public final byte[] partA;
    public final byte[] partB;
    public final byte[] partC;
    public final byte[] partD;

    public KeyParameterBytes(KeyParameterSpec parameters, byte[] bArr, byte[] bArr2, byte[] bArr3, byte[] bArr4) {
        super(true, parameters);
        this.partA = ByteArrayUtil2.clone(bArr);
        this.partB = ByteArrayUtil2.clone(bArr2);
        this.partC = ByteArrayUtil2.clone(bArr3);
        this.partD = ByteArrayUtil2.clone(bArr4);
    }

    public byte[] getPartA() {
        return ByteArrayUtil2.clone(this.partA);
    }

    public byte[] getPartD() {
        return ByteArrayUtil2.clone(this.partD);
    }

    public byte[] getPartB() {
        return ByteArrayUtil2.clone(this.partB);
    }

    public byte[] getPartC() {
        return ByteArrayUtil2.clone(this.partC);
    }

    // Concatenates the four parts in the order A, B, C, D.
    public byte[] getEncoded() {
        // The output size comes from the spec, so the four part lengths must add up to no more
        // than getEncodedLength or arraycopy throws. If they add up to less, the trailing bytes
        // stay zero.
        byte[] bArr = new byte[getParameters().getEncodedLength()];
        byte[] bArr2 = this.partA;
        System.arraycopy(bArr2, 0, bArr, 0, bArr2.length);
        byte[] bArr3 = this.partB;
        // Each offset is the sum of the lengths of the parts written before it.
        System.arraycopy(bArr3, 0, bArr, this.partA.length, bArr3.length);
        byte[] bArr4 = this.partC;
        System.arraycopy(bArr4, 0, bArr, this.partA.length + this.partB.length, bArr4.length);
        byte[] bArr5 = this.partD;
        System.arraycopy(bArr5, 0, bArr, this.partA.length + this.partB.length + this.partC.length, bArr5.length);
        return bArr;
    }
}
