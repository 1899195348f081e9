/*
 * Joins Asn1Convertible and ObjectLoader, narrowing getLoadedObject to return an Asn1Object.
 */
package cafebabe;

import java.io.IOException;

public interface Asn1ParsedObject extends Asn1Convertible, ObjectLoader {
    @Override
    Asn1Object getLoadedObject() throws IOException;
}
