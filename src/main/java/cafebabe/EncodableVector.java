package cafebabe;

/**
 * The name the ASN.1 set classes use for ASN1EncodableVector, the growable list of elements.
 */
public class EncodableVector extends ASN1EncodableVector {
    public EncodableVector() {
    }

    public EncodableVector(int initialCapacity) {
        super(initialCapacity);
    }
}
