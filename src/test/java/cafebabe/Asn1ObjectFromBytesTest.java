package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * fromBytes reads back any one encoded object, a sequence with a nested sequence and a tagged
 * element among them.
 */
public class Asn1ObjectFromBytesTest {
    @Test
    public void encodedSequenceReadsBackEqual() throws Exception {
        ASN1EncodableVector inner = new ASN1EncodableVector();
        inner.add(new ASN1Integer(7L));
        inner.add(new DerOctetStringValue(new byte[] {1, 2}));
        ASN1EncodableVector outer = new ASN1EncodableVector();
        outer.add(new DerSequence(inner));
        outer.add(new ProtoFieldWrapper(true, 0, new ASN1Integer(300L)));
        DerSequence sequence = new DerSequence(outer);

        Asn1Object read = Asn1Object.fromBytes(sequence.getEncoded());
        assertEquals(sequence, read);
        assertEquals(sequence, Asn1Sequence2.getInstance(sequence.getEncoded()));
    }
}
