package cafebabe;

import java.io.IOException;

/**
 * interface for encodable classes to implement.
 */
public interface Encodable {

    public byte[] getEncoded() throws IOException;

}
