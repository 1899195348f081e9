/*
 * Base type that combines a BooleanFlag flag with an abstract getEncoded that can throw
 * IOException.
 */
package cafebabe;

import java.io.IOException;

public abstract class AbstractEncodedKey extends BooleanFlag implements Encodable {
    @Override
    public abstract byte[] getEncoded() throws IOException;

    public AbstractEncodedKey(boolean flag) {
        super(flag);
    }
}
