/*
 * Interface for anything that yields a loaded Asn1Object and may throw IOException.
 */
package cafebabe;

import java.io.IOException;

public interface ObjectLoader {
    Asn1Object getLoadedObject() throws IOException;
}
