/*
 * An output stream that writes ASN.1 elements by converting each one to its primitive form and
 * letting that object encode itself into this stream.
 */
package cafebabe;

import java.io.IOException;
import java.io.OutputStream;

public class PacketOutputStream extends NodeStreamWriter {
    public PacketOutputStream(OutputStream outputStream) {
        super(outputStream);
    }

    @Override
    public PacketOutputStream getDerOutputStream() {
        // Returns itself, so callers asking for the DER stream write to this same stream.
        return this;
    }

    @Override
    public void writeElements(Asn1Convertible[] encoders) throws IOException {
        // Elements are encoded in array order, each with the explicit flag set to true; only
        // writePrimitiveTo lets the caller choose the flag.
        for (Asn1Convertible node : encoders) {
            Asn1Object nodeObject = node.getResult();
            Asn1Object primitive = nodeObject.toPrimitive();
            boolean explicitRequired = true;
            primitive.encode(this, explicitRequired);
        }
    }

    @Override
    public void writePrimitiveTo(Asn1Object encoder, boolean explicit) throws IOException {
        encoder.toPrimitive().encode(this, explicit);
    }

    @Override
    public void writePrimitives(Asn1Object[] encoders) throws IOException {
        for (Asn1Object node : encoders) {
            boolean explicitRequired = true;
            node.toPrimitive().encode(this, explicitRequired);
        }
    }
}
