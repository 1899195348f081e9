/*
 * Parses DER content from an Asn1Reader into a CompoundElement that wraps a LazyEncodedSequence of
 * the elements the reader returns. getLoadedObject reports failures as checked IOExceptions, while
 * getObject rethrows them as the unchecked ASN1ParsingException.
 */
package cafebabe;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Exception;
import org.bouncycastle.asn1.ASN1ParsingException;

public class DerObjectParser implements LoadableObject {
    public Asn1Reader source;

    public DerObjectParser(Asn1Reader input) {
        this.source = input;
    }

    public static CompoundElement parseDer(Asn1Reader reader) throws IOException {
        try {
            return new CompoundElement(new LazyEncodedSequence(reader.readElements()));
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from reading or wrapping becomes an ASN1Exception that
            // keeps the message and cause, so callers only need to handle IOException.
            throw new ASN1Exception(e.getMessage(), e);
        }
    }

    @Override
    public Asn1Object getObject() {
        try {
            return getLoadedObject();
        } catch (IOException e) {
            throw new ASN1ParsingException("unable to get DER object", e);
        } catch (IllegalArgumentException e) {
            throw new ASN1ParsingException("unable to get DER object", e);
        }
    }

    @Override
    public Asn1Object getLoadedObject() throws IOException {
        // Nothing is cached; each call reads from the reader again.
        return parseDer(this.source);
    }
}
