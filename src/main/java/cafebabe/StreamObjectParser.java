/*
 * Gives an ASN.1 octet string from an Asn1Reader either as a stream or fully read into a
 * SegmentedOctetString. toAsn1Object turns read failures into an unchecked ASN1ParsingException.
 */
package cafebabe;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.asn1.ASN1ParsingException;

public class StreamObjectParser implements OctetStringStreamParser {

    public Asn1Reader source;

    public static SegmentedOctetString parseToObject(Asn1Reader asn1Reader) throws IOException {
        // Reads all remaining bytes into memory before wrapping them.
        return new SegmentedOctetString(StreamUtil.readAll(new OctetInputStream(asn1Reader)));
    }

    public StreamObjectParser(Asn1Reader asn1Reader) {
        this.source = asn1Reader;
    }

    @Override
    public InputStream getOctetStream() {
        return new OctetInputStream(this.source);
    }

    @Override
    public Asn1Object getLoadedObject() throws IOException {
        return parseToObject(this.source);
    }

    @Override
    public Asn1Object toAsn1Object() {
        try {
            return getLoadedObject();
        } catch (IOException e) {
            // Wraps the IOException because the method signature allows no checked exceptions; the
            // cause is kept.
            throw new ASN1ParsingException("IOException converting stream to byte array: " + e.getMessage(), e);
        }
    }
}
