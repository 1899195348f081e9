package cafebabe;

import java.io.IOException;
import java.io.InputStream;

/**
 * An encapsulated object whose content can be loaded as an {@link Asn1Object}
 * or read as an octet stream.
 *
 */
public interface LoadableStreamObject
    extends Asn1Convertible, ObjectLoader
{
    /**
     * Return the loaded {@link Asn1Object} that is encapsulated.
     * 
     * @return an {@link Asn1Object}.
     * @throws IOException on a parsing error.
     */
    @Override
    Asn1Object getLoadedObject()
            throws IOException;

    /**
     * Return the octets contained in this object as a stream.
     *
     * @return an InputStream containing the octets.
     */
    InputStream getOctetStream();
}
