/*
 * Holds four independent boolean flags with value semantics: equals compares all four, hashCode
 * mixes them in a fixed order, and clone copies every field, which is a full copy because each one
 * is a primitive.
 */
package cafebabe;

public final class BitFlags implements Cloneable {
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;

    @Override // java.lang.Object
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new UnsupportedOperationException("GeneralPurposeBit is not Cloneable?", e);
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof BitFlags)) {
            return false;
        }
        BitFlags bitFlags = (BitFlags) obj;
        if (bitFlags.flagC == this.flagC && bitFlags.flagD == this.flagD && bitFlags.flagA == this.flagA && bitFlags.flagB == this.flagB) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Each flag counts as 0 or 1. With only flagA set: ((0*17+0)*13+1)*7+0 = 7, and 7*3 = 21.
        // Equal objects get equal hashes because equals uses the same four fields.
        return (((((((this.flagC ? 1 : 0) * 17) + (this.flagD ? 1 : 0)) * 13) + (this.flagA ? 1 : 0)) * 7) + (this.flagB ? 1 : 0)) * 3;
    }
}
