package cafebabe;

import java.math.BigInteger;

/**
 * An element of the field an elliptic curve is defined over. Each curve's field element class
 * holds the value in its own form and gives the field operations; the combined operations below
 * have plain defaults that a subclass may replace with faster ones.
 */
public abstract class ECFieldElement {
    public abstract BigInteger toBigInteger();

    public abstract int getFieldSize();

    public abstract ECFieldElement add(ECFieldElement b);

    public abstract ECFieldElement addOne();

    public abstract ECFieldElement multiply(ECFieldElement b);

    public abstract ECFieldElement divide(ECFieldElement b);

    public abstract ECFieldElement negate();

    public abstract ECFieldElement square();

    public abstract ECFieldElement invert();

    public abstract ECFieldElement sqrt();

    public int bitLength() {
        return toBigInteger().bitLength();
    }

    public boolean isOne() {
        return bitLength() == 1;
    }

    public boolean isZero() {
        return toBigInteger().signum() == 0;
    }

    /**
     * this * b + x * y
     */
    public ECFieldElement multiplyPlusProduct(ECFieldElement b, ECFieldElement x, ECFieldElement y) {
        return multiply(b).add(x.multiply(y));
    }

    /**
     * this^2 + x * y
     */
    public ECFieldElement squarePlusProduct(ECFieldElement x, ECFieldElement y) {
        return square().add(x.multiply(y));
    }

    /**
     * Squares the element pow times, giving this^(2^pow).
     */
    public ECFieldElement squarePow(int pow) {
        ECFieldElement r = this;
        for (int i = 0; i < pow; ++i) {
            r = r.square();
        }
        return r;
    }

    /**
     * Elements of fields of one size are equal when their values are (PointCodec compares traces
     * with the curve's a this way); a subclass may replace this with its own form.
     */
    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof ECFieldElement
            && getFieldSize() == ((ECFieldElement) other).getFieldSize()
            && toBigInteger().equals(((ECFieldElement) other).toBigInteger()));
    }

    @Override
    public int hashCode() {
        return getFieldSize() ^ toBigInteger().hashCode();
    }

    public boolean testBitZero() {
        return toBigInteger().testBit(0);
    }

    /**
     * The byte length of the field's encoding.
     */
    public int getEncodedLength() {
        return (getFieldSize() + 7) / 8;
    }

    /**
     * The value as unsigned big-endian bytes, padded to the byte length of the field.
     */
    public byte[] getEncoded() {
        int length = getEncodedLength();
        byte[] bytes = toBigInteger().toByteArray();
        if (bytes.length == length) {
            return bytes;
        }
        int start = bytes[0] == 0 && bytes.length > 1 ? 1 : 0;
        int count = bytes.length - start;
        if (count > length) {
            throw new IllegalArgumentException("value too large for the field");
        }
        byte[] result = new byte[length];
        System.arraycopy(bytes, start, result, length - count, count);
        return result;
    }
}
