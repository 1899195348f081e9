/*
 * Reads ASN.1 content from the held Asn1Reader and wraps all elements it yields in one
 * ConstructedAsn1Object. getResult is the unchecked entry point, while getLoadedObject and
 * readObject pass IOException to the caller.
 */
package cafebabe;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1ParsingException;

public class Asn1ObjectLoader
    implements ObjectLoader2
{
    public Asn1Reader source;

    public Asn1ObjectLoader(Asn1Reader input) {
        this.source = input;
    }

    @Override
    public Asn1Object getResult() {
        try {
            return getLoadedObject();
        } catch (IOException e) {
            throw new ASN1ParsingException(e.getMessage(), e);
        }
    }

    @Override
    public Asn1Object getLoadedObject() throws IOException
    {
        return readObject(this.source);
    }

    public static ConstructedAsn1Object readObject(Asn1Reader input) throws IOException {
        return new ConstructedAsn1Object(input.readElements());
    }
}
