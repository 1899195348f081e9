/*
 * An Asn1OutputStream that converts each object to canonical form with toCanonical() before
 * encoding it, and returns itself from getDlOutputStream. The array writers always encode with the
 * tag, and writeElements first takes getResult() from each node; writePrimitiveTo leaves the tag
 * choice to the caller.
 */
package cafebabe;

import java.io.IOException;
import java.io.OutputStream;

public class NodeStreamWriter extends Asn1OutputStream {
    public NodeStreamWriter(OutputStream outputStream) {
        super(outputStream);
    }

    @Override
    public NodeStreamWriter getDlOutputStream() {
        return this;
    }

    @Override
    public void writePrimitives(Asn1Object[] objects) throws IOException {
        for (Asn1Object object : objects) {
            object.toCanonical().encode(this, true);
        }
    }

    @Override
    public void writeElements(Asn1Convertible[] nodes) throws IOException {
        for (Asn1Convertible node : nodes) {
            node.getResult().toCanonical().encode(this, true);
        }
    }

    @Override
    public void writePrimitiveTo(Asn1Object object, boolean withTag) throws IOException {
        object.toCanonical().encode(this, withTag);
    }
}
