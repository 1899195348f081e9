/*
 * Joins Asn1Convertible and ObjectLoader, declaring that getLoadedObject returns an Asn1Object and
 * may throw IOException.
 */
package cafebabe;

import java.io.IOException;

public interface ObjectSource extends Asn1Convertible, ObjectLoader {
    @Override // cafebabe.ObjectLoader
    Asn1Object getLoadedObject() throws IOException;
}
