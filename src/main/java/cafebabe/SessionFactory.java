/*
 * Wraps builders in sequence or payload objects, returning a shared empty instance when f() on the
 * builder is below 1.
 */
package cafebabe;

public class SessionFactory {
    /**
     * Returned for every such builder, so callers get the same object each time.
     */
    public static final LazyEncodedSequence emptySequence = new LazyEncodedSequence();
    public static final MapPayload emptyPayload = new MapPayload();

    public static LazyEncodedSequence createSequence(ASN1EncodableVector builder) {
        if (builder.f() < 1) {
            return emptySequence;
        }
        return new LazyEncodedSequence(builder);
    }

    public static MapPayload createPayload(EncodableVector asn1Builder) {
        if (asn1Builder.f() < 1) {
            return emptyPayload;
        }
        return new MapPayload(asn1Builder);
    }
}
