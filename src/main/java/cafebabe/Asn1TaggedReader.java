package cafebabe;

import java.io.IOException;
import java.util.Arrays;

/**
 * Base of the ASN.1 tagged objects: a tag class and number around one inner object, tagged
 * explicitly (the inner object keeps its own tag and length) or implicitly (its tag is replaced).
 */
public abstract class Asn1TaggedReader extends Asn1Object {
    public static final int DECLARED_EXPLICIT = 1;
    public static final int DECLARED_IMPLICIT = 2;
    public static final int PARSED_EXPLICIT = 3;

    /** Context-specific tag class (0x80). */
    public static final int CONTEXT_SPECIFIC = 128;

    public final int explicitness;
    public final int tagClass;
    public final int tagNo;
    public final Asn1Convertible encodable;

    public Asn1TaggedReader(int explicitness, int tagClass, int tagNo, Asn1Convertible obj) {
        if (obj == null) {
            throw new NullPointerException("'obj' cannot be null");
        }
        // The universal class (0) and values outside the two tag-class bits are not tag classes.
        if (tagClass == 0 || (tagClass & 0xC0) != tagClass) {
            throw new IllegalArgumentException("invalid tag class: " + tagClass);
        }
        this.explicitness = explicitness;
        this.tagClass = tagClass;
        this.tagNo = tagNo;
        this.encodable = obj;
    }

    public Asn1TaggedReader(boolean explicit, int tagNo, Asn1Convertible obj) {
        this(explicit ? DECLARED_EXPLICIT : DECLARED_IMPLICIT, CONTEXT_SPECIFIC, tagNo, obj);
    }

    public boolean isExplicit() {
        return explicitness == DECLARED_EXPLICIT || explicitness == PARSED_EXPLICIT;
    }

    /** Rebuilds an implicitly tagged constructed body as a sequence. */
    public abstract Asn1Sequence2 createCodec(Asn1Object body);

    /*
     * The tagged subclasses implement either writeTo/hasPresence/computeSize (ProtoFieldWrapper,
     * TaggedObject) or encode/isConstructed/encodedLength directly (CachedFieldSet); each pair
     * hands on to the other, so a subclass overrides one side of every pair.
     */

    /** Encoded size; withTag adds the identifier bytes. */
    public int computeSize(boolean withTag) throws IOException {
        return encodedLength(withTag);
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        writeTo(out, withTag);
    }

    @Override
    public int encodedLength(boolean withTag) throws IOException {
        return computeSize(withTag);
    }

    @Override
    public boolean isConstructed() {
        return hasPresence();
    }

    @Override
    public boolean asn1Equals(Asn1Object other) {
        if (!(other instanceof Asn1TaggedReader)) {
            return false;
        }
        Asn1TaggedReader that = (Asn1TaggedReader) other;
        if (tagNo != that.tagNo || tagClass != that.tagClass || isExplicit() != that.isExplicit()) {
            return false;
        }
        Asn1Object mine = encodable.getResult();
        Asn1Object theirs = that.encodable.getResult();
        if (mine == theirs) {
            return true;
        }
        // An implicit tag hides the inner type, so only the encodings can be compared.
        if (!isExplicit()) {
            try {
                return Arrays.equals(getEncoded(), that.getEncoded());
            } catch (IOException e) {
                return false;
            }
        }
        return mine.asn1Equals(theirs);
    }

    @Override
    public int hashCode() {
        return (tagClass * 7919) ^ tagNo ^ (isExplicit() ? 0x0F : 0xF0) ^ encodable.getResult().hashCode();
    }

    @Override
    public String toString() {
        return "[" + tagClass + "," + tagNo + "]" + encodable;
    }
}
