package cafebabe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A sequence or set of another encoding converts to its DER form: convert gives a DerSequence of the
 * same elements, and a BER set written as DER gets a definite length and its elements in DER order.
 */
public class DerSequenceConvertTest {
    @Test
    public void definiteLengthSequenceConvertsToDer() {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(new ASN1Integer(5L));
        vector.add(new ASN1Integer(1L));
        LazyEncodedSequence sequence = new LazyEncodedSequence(vector);

        DerSequence der = DerSequence.convert(sequence);
        assertEquals(sequence, der);
        assertEquals(2, der.size());
    }

    @Test
    public void berSetIsWrittenInDerOrder() throws Exception {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(new ASN1Integer(5L));
        vector.add(new ASN1Integer(1L));
        FallbackChannel set = new FallbackChannel(vector);

        assertArrayEquals(new byte[] {0x31, 6, 2, 1, 1, 2, 1, 5}, set.encodeToBytes("DER"));
    }
}
