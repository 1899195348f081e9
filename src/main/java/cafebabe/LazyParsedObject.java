/*
 * Deferred ASN.1 tagged object: it keeps the tag class, the tag number and the reader, and reads
 * the object only when asked. Nothing is cached, so each call reads from source again.
 */
package cafebabe;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1ParsingException;

public class LazyParsedObject implements Asn1ObjectLoader2 {
    public final int tagClass;
    public final int tagNumber;
    public final Asn1Reader source;

    public LazyParsedObject(int tagClass, int tagNumber, Asn1Reader source) {
        this.tagClass = tagClass;
        this.tagNumber = tagNumber;
        this.source = source;
    }

    @Override
    public Asn1Object getObject() {
        try {
            return getLoadedObject();
        } catch (IOException e) {
            throw new ASN1ParsingException(e.getMessage());
        }
    }

    @Override
    public Asn1Object getLoadedObject() throws IOException {
        return this.source.readTaggedObject(this.tagClass, this.tagNumber);
    }
}
