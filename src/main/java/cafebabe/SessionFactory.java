package cafebabe;

public class SessionFactory {
    public static final LazyEncodedSequence emptySequence = new LazyEncodedSequence();
    public static final MapPayload emptyPayload = new MapPayload();

    public static LazyEncodedSequence createSequence(Asn1Builder builder) {
        // An empty builder maps to the shared empty instance, so callers may get the same object
        // back repeatedly.
        if (builder.size() < 1) {
            return emptySequence;
        }
        return new LazyEncodedSequence(builder);
    }

    public static MapPayload createPayload(Asn1Builder asn1Builder) {
        // Same sharing rule as createSequence for empty input.
        if (asn1Builder.size() < 1) {
            return emptyPayload;
        }
        return new MapPayload(asn1Builder);
    }
}
