package cafebabe;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/**
 * A sequence of bit strings joins into one bit string, and a sequence of octet strings into one
 * octet string.
 */
public class LazyEncodedSequenceTest {
    @Test
    public void bitStringSegmentsAreJoined() {
        LazyEncodedSequence sequence = new LazyEncodedSequence(new Asn1Convertible[] {
            new ByteStringValue(new byte[] {0, (byte) 0xAA}, false),
            new ByteStringValue(new byte[] {0, (byte) 0xBB}, false)}, false);
        assertArrayEquals(new byte[] {0, (byte) 0xAA, (byte) 0xBB}, sequence.toBitString().data);
    }

    @Test
    public void octetStringSegmentsAreJoined() {
        LazyEncodedSequence sequence = new LazyEncodedSequence(new Asn1Convertible[] {
            new DerOctetStringValue(new byte[] {1}), new DerOctetStringValue(new byte[] {2})}, false);
        assertArrayEquals(new byte[] {1, 2}, sequence.toOctetString().getOctets());
    }
}
