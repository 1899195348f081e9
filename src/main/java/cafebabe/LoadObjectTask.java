/*
 * Loads the tagged object for its stored tag class and number from the reader on demand, passing
 * along whether a reload is forced.
 */
package cafebabe;

import java.io.IOException;

public class LoadObjectTask extends LazyParsedObject {
    public final boolean forceReload;

    public LoadObjectTask(int i, int i2, boolean forceReload, Asn1Reader asn1Reader) {
        super(i, i2, asn1Reader);
        this.forceReload = forceReload;
    }

    @Override
    public Asn1Object getLoadedObject() throws IOException {
        return this.source.loadTaggedObject(this.tagClass, this.tagNumber, this.forceReload);
    }
}
